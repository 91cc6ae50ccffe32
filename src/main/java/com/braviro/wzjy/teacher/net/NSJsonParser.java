/*
 * Turns a server reply into calls on an NSCallback. The text is read into JsonResponse. If status
 * or code is 200, the data field is handed to a different onSuccess overload depending on its
 * runtime type: list, object, string or boolean. Otherwise onFail receives the status. Each path
 * that does not throw shows a toast from getMsg, and parse errors end in onFail(-1, "").
 */
package com.braviro.wzjy.teacher.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonSyntaxException;
import com.lib.utils.AppTips;

import java.util.ArrayList;
import java.util.List;

class NSJsonParser {
    public static final String TAG = NSJsonParser.class.getSimpleName();
    public <T> void parse(String json, final Class<T> clazz, NSCallback<T> callback, Context context) {
        try {
            JsonResponse jr = JSONObject.parseObject(json, JsonResponse.class);

            // Either field equal to 200 counts as success; code starts at 3333, so a reply with no
            // code depends on status alone.
            if (jr.getStatus() == 200||jr.getCode()==200) {
                if (clazz == null) {
                    Log.w(TAG, "null parse class");
                    AppTips.showToast(context, jr.getMsg());
                    callback.onSuccess(null);
                } else if (jr.getData() == null) {
                    Log.w(TAG, json);
                    AppTips.showToast(context, jr.getMsg());
                    callback.onSuccess(null);
                } else if (jr.getData() instanceof JSONArray) {
                    JSONArray array = (JSONArray)jr.getData();
                    List<T> result = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        // Each element is written back to JSON text and parsed again as clazz, so
                        // the list holds clazz instances rather than raw JSON maps; its size is
                        // passed along with it.
                        T t = JSONObject.parseObject(JSONObject.toJSONString(array.get(i)), clazz);
                        result.add(t);
                    }
                    AppTips.showToast(context, jr.getMsg());
                    callback.onSuccess(result, result.size());
                } else if (jr.getData() instanceof JSONObject) {
                    callback.onSuccess(JSONObject.parseObject(JSONObject.toJSONString(jr.getData()), clazz));
                    AppTips.showToast(context, jr.getMsg());
                }else if (jr.getData()  instanceof String) {
                    if(TextUtils.isEmpty(jr.getData().toString())){
                        callback.onSuccess(null);
                    }else {
                        // A non-empty string goes to the two-argument onSuccess with null as the
                        // second argument; an empty string is reported like missing data.
                        callback.onSuccess(jr.getData().toString(), null);
                    }
                    AppTips.showToast(context, jr.getMsg());
                } else if (jr.getData() instanceof Boolean) {
                    callback.onSuccess((Boolean)jr.getData(), false);
                    AppTips.showToast(context, jr.getMsg());
                } else {

                    // Any other data type, such as a number, is reported as success with null.
                    callback.onSuccess(null);
                    AppTips.showToast(context, jr.getMsg());
                }
            } else {
                AppTips.showToast(context, jr.getMsg());
                // Passes status even when the reply failed on code, so a reply with status 0 and a
                // non-200 code reaches onFail with 0.
                callback.onFail(jr.getStatus(),"");
            }
        }catch (JsonSyntaxException je)
        {   je.printStackTrace();
            Log.e(TAG,"解析异常");
            callback.onFail(-1,"");
        }catch (JSONException je){
            je.printStackTrace();
            callback.onFail(-1,"");
        }catch (NullPointerException nu)
        {   nu.printStackTrace();
            // A null jr raises NullPointerException at getStatus and ends here as onFail(-1, "").
            Log.e(TAG,"解析异常");
            callback.onFail(-1,"");
        }
    }
       static class JsonResponse {

        int status;
        String msg;
       int code= 3333;


       int mustShow = 0;
        String message;

        public int getMustShow() {
            return mustShow;
        }

        public void setMustShow(int mustShow) {
            this.mustShow = mustShow;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

           /**
            * Prefers msg. When msg is empty, message is returned only if mustShow is 1, otherwise
            * an empty string. Example: msg null, message "ok" and mustShow 0 give "".
            */
           public String getMsg() {
            if(TextUtils.isEmpty(msg)){
                if(mustShow==1){
                    return message;
                }else{
                    return "";
                }
            }else{
                return msg;
            }

		}
        public String getMessage() {
             return message;
        }

        /**
         * Despite its parameter name, this sets message, not msg.
         */
        public void setMessage(String msg) {
            this.message = msg;
        }
        public void setMsg(String msg) {
            this.msg = msg;
    	}

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        Object data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }



    }
}
