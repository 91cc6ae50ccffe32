package com.pelvador.httpclient.api;

import com.pelvador.httpclient.core.IVHNetCallback;
import com.pelvador.httpclient.core.IVHRequest;
import com.pelvador.httpclient.core.VHGlobalConfig;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 请求入口
 */
public class VHNetApi {

    /**
     * Created lazily by getNetApi; the double check keeps the lock off the path once the instance
     * exists.
     */
    private static VHNetApi api;
    public static VHNetApi getNetApi() {
        if (api == null) {
            synchronized (VHNetApi.class) {
                if (api == null) {
                    api = new VHNetApi();
                }
            }
        }
        return api;
    }

    /**
     * 设置全局配置
     * @param config 配置类
     */
    public void setGlobalConfig(VHGlobalConfig config) {
        // The setting goes to OKHttpUtils, so it applies to every later request made through any
        // VHNetApi.
        OKHttpUtils.setConfig(config);
    }

    /**
     * 同步POST请求
     * @param url
     * @param jsonObject
     * @return String 字符串结果
     */
    public String doPost(String url, JSONObject jsonObject) {
        IVHRequest request = new IVHRequest.Builder()
                .setUrl(url)
                .setJson(jsonObject)
                .build();
        // Blocks the calling thread until the body is read; returns null if the call throws
        // IOException.
        return VHNetInternal.doPostImpl(request);
    }

    /**
     * 同步POST请求
     * @param url
     * @param params 表单参数
     * @return String 字符串结果
     */
    public String doPost(String url, Map<String, String> params) {
        IVHRequest request = new IVHRequest.Builder()
                .setUrl(url)
                .addFormParas(params)
                .build();
        return VHNetInternal.doPostImpl(request);
    }

    /**
     * 同步POST请求
     * @param request 请求体
     * @return String 字符串结果
     */
    public String doPost(IVHRequest request) {
        // The request is sent as given; no fields are filled in here.
        return VHNetInternal.doPostImpl(request);
    }

    /**
     * 异步POST请求
     * @param request 请求体
     * @param callback 请求回调
     */
    public void doPost(IVHRequest request, IVHNetCallback callback){
        // Returns at once; the callback runs later through ExecutorUtils.postUiThread.
        VHNetInternal.doPostImpl(request,callback);
    }

    /**
     * 同步Get请求
     * @param url
     * @param paras
     * @return
     */
    public String doGet(String url, Map<String, String> paras) {


        // Always returns null; the url and paras arguments are never read.
        return null;
    }
}
