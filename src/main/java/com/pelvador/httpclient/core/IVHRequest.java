/*
 * Describes one HTTP request as a resolved URL, optional headers, optional form parameters and an
 * optional JSON body string, which VHNetApi builds and OKHttpUtils.buildRequest consumes. Builder
 * collects these values, and build() returns an anonymous view over the Builder's fields, so the
 * URL is resolved again on each getUrl() call.
 */
package com.pelvador.httpclient.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public interface IVHRequest {

    String getBaseUrl();
    /**
     * 获取请求地址
     * @return String
     */
    String getUrl();

    /**
     * 获取请求头
     * @return  Map<String,String>
     */
    Map<String,String> getHeader();

    /**
     * 获取表单参数
     * @return Map<String,String>
     */
    Map<String,String> getFormParams();

    /**
     * 获取json的post请求
     * @return String
     */
    String getPostJson();
    class Builder{
        private String baseUrl;
        private String url;
        /**
         * Stays null until a header is added, so getHeader() returns null for a request with no
         * headers; the same holds for formParams.
         */
        private Map<String,String> headers;
        private Map<String,String> formParams;
        private String json;
        public Builder setBaseUrl(String baseUrl){
            this.baseUrl = baseUrl;
            return this;
        }
        public Builder setUrl(String url){
            this.url = url;
            return this;
        }
        public Builder addHeader(String key,String value){
            if (headers == null){
                headers = new HashMap<>();
            }
            headers.put(key,value);
            return this;
        }
        public Builder addHeaders(Map<String,String> headers){
            if (this.headers == null){
                this.headers = new HashMap<>();
            }
             // The argument map must not be null; its entries overwrite same-named headers already
             // added.
             this.headers.putAll(headers);
            return this;

        }
        public Builder addFormParas(Map<String,String> formParams){
            if (this.formParams == null){
                this.formParams = new HashMap<>();
            }
            this.formParams.putAll(formParams);
            return this;
        }
        public Builder addFormParam(String key,String value){
            if (formParams == null){
                formParams = new HashMap<>();
            }
            formParams.put(key,value);
            return this;
        }

        /**
         * 设置json请求体
         * @param params
         * @return Builder
         */
        public Builder setJson(JSONObject params){
            // A null object leaves any JSON set earlier in place; otherwise the body is the
            // object's toString() form.
            if (params != null){
                json = params.toString();
            }
            return this;
        }

        public String getRequestUrl(){
            if(url.startsWith("http")){
                return url;
            }
            return String.format("%s%s", baseUrl, url);
        }
        public IVHRequest build(){
            return new IVHRequest() {
                @Override
                public String getBaseUrl() {
                    return baseUrl;
                }

                @Override
                public String getUrl() {
                    // Resolved on every call, so setUrl or setBaseUrl after build() changes the
                    // result.
                    return getRequestUrl();
                }

                @Override
                public Map<String, String> getHeader() {
                    return headers;
                }

                @Override
                public Map<String, String> getFormParams() {
                    return formParams;
                }

                @Override
                public String getPostJson() {
                    return json;
                }

            };
        }
    }
}
