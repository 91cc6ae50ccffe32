/*
 * Request contract: set params and headers, then doRequest sends the request and returns it.
 */
package com.braviro.wzjy.teacher.net;

import java.util.Map;

/**
 *  网络请求基本类，不同的库有不同的实现
 * 
 *
 */
public interface NSRequest {
    enum RequestMethod { GET, POST, POST_JSON, POST_FILE }

    void setParams(Map<String, String> params);
    void setHeaders(Map<String, String> headers);
    NSRequest doRequest();

}
