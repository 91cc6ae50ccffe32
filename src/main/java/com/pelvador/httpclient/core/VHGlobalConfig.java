/*
 * Describes settings shared by every request: log tag, logging switch and callback, common
 * headers, a common JSON object with its key, common form parameters and interceptors.
 * VHNetApi.setGlobalConfig hands an instance to OKHttpUtils.setConfig. Builder gathers the values,
 * and build() returns an anonymous view over the Builder's fields. The built config therefore
 * tracks later Builder changes, and its collection getters return the Builder's own maps and list.
 */
package com.pelvador.httpclient.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface VHGlobalConfig {

    /**
     * 返回log Tag
     * @return
     */
    String getLogTag();

    /**
     * 是否开启日志
     * @return
     */
    boolean logEnable();

    /**
     * 打印回调
     * @return
     */
    IVHNetLogCallback getCallback();

    /**
     * 公用Head头
     * @return
     */
    Map<String, String> getPubHeaders();

    /**
     * 公共请求Json字符串
     * @return
     */
    JSONObject getPubJson();
    /**
     * 公共请求Json字符串key
     * @return
     */
    String getPubJsonKey();

    /**
     * 公共请求表单参数
     * @return
     */
    Map<String, String> getPubParams();

    /**
     * 获取拦截器
     * @return List<VHNetInterceptor>
     */
    List<VHNetInterceptor> getInterceptors();

     class Builder{
        /**
         * The default tag is "pelvador_httpclient"; enableLog defaults to false, so logging is off
         * unless set.
         */
        private String logTag = "pelvador_httpclient";
        private boolean enableLog;
        /**
         * No default, so getCallback() returns null until setVHNetLogCallback is called.
         */
        private IVHNetLogCallback logCallback;
        /**
         * pubHeaders, pubParams and vhNetInterceptors stay null until their first add call, so the
         * matching getters return null on a Builder that never added to them.
         */
        private Map<String, String> pubHeaders;
        private JSONObject pubJson;
        /**
         * Set on its own by setPubJsonKey, or together with the object by setPubJson(String,
         * JSONObject); setPubJson(JSONObject) leaves it unchanged.
         */
        private String pubJsonKey;
        private Map<String, String> pubParams;
         private List<VHNetInterceptor> vhNetInterceptors;

         /**
          * 设置是否打印log
          * @param enableLog
          * @return Builder
          */
         public Builder setEnableLog(boolean enableLog){
             this.enableLog =enableLog;
             return this;
         }

         /**
          * 设置log Tag
          * @param logTag
          * @return Builder
          */
         public Builder setLogTag(String logTag){
             this.logTag = logTag;
             return this;
         }

         /**
          * * 设置log 回调
          * @param logCallback
          * @return Builder
          */
         public Builder setVHNetLogCallback(IVHNetLogCallback logCallback){
             this.logCallback = logCallback;
             return  this;
         }

         /**
          * 增加公用头
          * @param key
          * @param value
          * @return Builder
          */
         public Builder addHeader(String key,String value){
             if (pubHeaders == null){
                 pubHeaders = new HashMap<>();
             }
             // A repeated key replaces the earlier value.
             pubHeaders.put(key,value);
             return this;
         }

         /**
          * 增加公用头列表
          * @param headers
          * @return
          */
         public Builder addHeaders(Map<String,String> headers){
             if (pubHeaders == null){
                 pubHeaders = new HashMap<>();
             }
             // headers must not be null, since unlike addParams there is no null check before
             // putAll; an existing key takes the new value.
             pubHeaders.putAll(headers);
             return this;
         }

         /**
          * 设置公共josn参数
          * @param pubJson
          * @return
          */
         public Builder setPubJson(JSONObject pubJson){
             this.pubJson  = pubJson;
             return this;
         }

         public Builder setPubJsonKey(String jsonKey){
             this.pubJsonKey = jsonKey;
             return this;
         }
         /**
          * Replaces both key and object in one call, overriding whatever the separate setters
          * stored.
          */
         public Builder setPubJson(String jsonKey,JSONObject pubJson){
             this.pubJsonKey = jsonKey;
             this.pubJson = pubJson;
             return this;
         }

         /**
          * 设置公共表单参数
          * @param key
          * @param value
          * @return
          */
         public Builder addParam(String key,String value){
             if (pubParams == null){
                 pubParams = new HashMap<>();
             }
             pubParams.put(key,value);
             return this;
         }

         /**
          * 设置公共表单参数
          * @param params
          * @return
          */
         public Builder addParams(Map<String,String> params){
             // The map is created even when params is null, so after addParams(null)
             // getPubParams() returns an empty map rather than null.
             if (pubParams == null){
                 pubParams = new HashMap<>();
             }
             if (params != null){
                 pubParams.putAll(params);
             }
             return this;
         }

         /**
          * 增加拦截器
          * @param interceptor 拦截器
          * @return Builder
          */
         public Builder addInterceptor(VHNetInterceptor interceptor){
            if (vhNetInterceptors == null) {
                vhNetInterceptors = new ArrayList<>();
            }
            // Kept in insertion order with duplicates and nulls allowed, since ArrayList.add
            // accepts both; getInterceptors() returns this same list.
            vhNetInterceptors.add(interceptor);
            return this;
         }

         public VHGlobalConfig build(){
             return new VHGlobalConfig() {
                 @Override
                 public String getLogTag() {
                     return logTag;
                 }

                 @Override
                 public boolean logEnable() {
                     return enableLog;
                 }

                 @Override
                 public IVHNetLogCallback getCallback() {
                     return logCallback;
                 }

                 @Override
                 public Map<String, String> getPubHeaders() {
                     return pubHeaders;
                 }

                 @Override
                 public JSONObject getPubJson() {
                     return pubJson;
                 }

                 @Override
                 public String getPubJsonKey() {
                     return pubJsonKey;
                 }

                 @Override
                 public Map<String, String> getPubParams() {
                     return pubParams;
                 }

                 @Override
                 public List<VHNetInterceptor> getInterceptors() {
                     return vhNetInterceptors;
                 }
             };
         }

     }

}
