/*
 * Creates a new SimpleVHNetWork on each call, sets the given base URL and request config on it,
 * and returns it typed as IVHNetWork.
 */
package com.pelvador.httpclient;

import com.pelvador.httpclient.core.IVHNetRequestConfig;
import com.pelvador.httpclient.core.IVHNetWork;
import com.pelvador.httpclient.impl.SimpleVHNetWork;

public class NetWorkFactory {
    /**
     * 获取简单网络请求
     *
     * @param baseUrl  网络请求前缀
     * @param config 网络请求配置
     */
    public static IVHNetWork getSimpleNetWork(String baseUrl, IVHNetRequestConfig config) {
        SimpleVHNetWork network = new SimpleVHNetWork();
        network.setBaseUrl(baseUrl);
        network.setVHNetConfig(config);
        return network;
    }
}
