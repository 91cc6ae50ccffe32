/*
 * Builds and sends the app's HTTP requests. Each send method first passes the caller's map through
 * addParams. For GET it then encodes the map into the url with buildUrl; for POST it hands the map
 * over with setParams. It then adds one of the static base urls, wraps everything in
 * DefaultRequest or MultipartRequest and calls doRequest. The base urls are shared static state,
 * so init must run before any method that uses BASE_URL.
 */
package com.braviro.wzjy.teacher.net;

import android.text.TextUtils;

import com.lib.utils.AppLog;
import com.braviro.wzjy.teacher.Constants;
import com.braviro.wzjy.teacher.StuApplication;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

/**
 *  网络请求基本类，用于组装请求params、header等信息
 * 
 *
 */

public class NSHttpClent {
    private static String Tag = NSHttpClent.class.getSimpleName();
    /**
     * Prefix used by get, post, postZH, postJson and upload; it holds no host until init assigns
     * the caller's baseUrl.
     */
    private static String BASE_URL = "";
    public static String   BASE_URL2 = "";
    public  static  String BASE_URL_TK = "http://exam.example/esApi/app";
    public  static String BASE_URL_TK_base = "http://exam.example/esApi";

    /**
     * Sets BASE_URL from the argument and assigns BASE_URL2 and the TK urls according to
     * Constants.DEBUG. The send methods read these fields on every call, so calling init again
     * redirects all later requests.
     */
    public static void init(String baseUrl) {
        BASE_URL = baseUrl;
        if (Constants.DEBUG == true) {
            BASE_URL2 = "http://exam.example/esApi/";
            BASE_URL_TK= "http://exam.example/esApi/app";
            BASE_URL_TK_base="http://exam.example/esApi";
        } else {
            BASE_URL2 = "http://exam.example/esApi/";
            BASE_URL_TK= "http://exam.example/esApi/app";
            BASE_URL_TK_base="http://exam.example/esApi";
        }
    }

    /**
     * addParams changes the caller's map in place, and the map is then encoded into the url, so
     * GET sends no body. Example: url "list" with only a stored token t gives
     * list?teacherId=t&userId=t&createId=t&userType=1&, with pairs in the map's iteration order.
     */
    public static NSRequest get(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        url = buildUrl(url, params);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.GET, BASE_URL + url, callback);
        return request.doRequest();
    }


    /**
     * Same as get, but sent to a fixed update host instead of BASE_URL.
     */
    public static NSRequest getUpdate(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        url = buildUrl(url, params);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.GET, "http://update.example/"+url, callback);
        return request.doRequest();
    }
    /**
     * Params go to the request through setParams rather than into the url.
     */
    public static NSRequest post(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST, BASE_URL + url, callback);
        request.setParams(params);
        return request.doRequest();
    }


    public static NSRequest post2(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        LoginInfoBean loginInfoBean = SharedPreferencesUtil.
            StringToJson(SharedPreferencesUtil.getString(StuApplication.getInstance().getApplicationContext(), "user_info", ""), LoginInfoBean.class);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST, BASE_URL2 + url, callback);
        request.setParams(params);
        return request.doRequest();
    }


    public static NSRequest get2(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        LoginInfoBean loginInfoBean = SharedPreferencesUtil.
            StringToJson(SharedPreferencesUtil.getString(StuApplication.getInstance().getApplicationContext(), "user_info", ""), LoginInfoBean.class);
        url = buildUrl(url, params);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.GET, BASE_URL2 + url, callback);

        return request.doRequest();
    }


    public static NSRequest post3(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST, BASE_URL2+url, callback);
        request.setParams(params);
        return request.doRequest();
    }




    public static NSRequest getFromTK(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        url = buildUrl(url, params);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.GET, BASE_URL_TK + url, callback);
        return request.doRequest();
    }




    public static NSRequest postFromTK(Map<String, String> pamas, String url, NSCallback callback) {
        // userId must be checked before addParams runs, because addParams adds userId whenever a
        // token is stored, which would make every request look like a student's.
        boolean isAskStu =false;
        if(pamas.containsKey("userId")){
            isAskStu = true;
        }
        Map<String, String> params = addParams(pamas);
        LoginInfoBean loginInfoBean = SharedPreferencesUtil.
            StringToJson(SharedPreferencesUtil.getString(StuApplication.getInstance().getApplicationContext(), "user_info", ""), LoginInfoBean.class);
        loginInfoBean.getIdCard();

        // a caller-supplied userId marks the request as coming from a student
        if(isAskStu){
            // put overwrites the default userType of 1 that addParams adds, and also any userType
            // the caller passed.
            params.put("userType","0");

        }


        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST, BASE_URL_TK + url, callback);
        request.setParams(params);
        return request.doRequest();
    }







    /**
     * Behaves the same as post: params are POSTed to BASE_URL + url.
     */
    public static NSRequest postZH(Map<String, String> pamas, String url, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST, BASE_URL + url, callback);
        request.setParams(params);
        return request.doRequest();
    }

    /**
     * Same flow as post, but marked POST_JSON; DefaultRequest decides how that method encodes the
     * params.
     */
    public static NSRequest postJson(String url, Map<String, String> pamas, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        NSRequest request = new DefaultRequest(NSRequest.RequestMethod.POST_JSON, BASE_URL + url, callback);
        request.setParams(params);
        return request.doRequest();
    }

    /**
     * Uses MultipartRequest so the file is posted together with the completed params to BASE_URL +
     * url.
     */
    public static NSRequest upload(String url, Map<String, String> pamas, File file, NSCallback callback) {
        Map<String, String> params = addParams(pamas);
        NSRequest request = new MultipartRequest(NSRequest.RequestMethod.POST, BASE_URL + url, file, callback);
        request.setParams(params);
        return request.doRequest();
    }

    /**
     * Returns without starting a task or calling any callback method when url is empty or target
     * is null; otherwise a FileDownloadTask is started with execute.
     */
    public static void download(final String url, final File target, FileDownloadCallback callback) {

        if (TextUtils.isEmpty(url) || target == null)
            return;
        FileDownloadTask task = new FileDownloadTask(url, target, callback);
        task.execute();
    }

    /**
     * Fills in stored values only for keys the caller left out, so caller values always win. The
     * token goes into teacherId, userId and createId; classId and schoolcode are added only when
     * stored and non-empty; userType defaults to 1. The given map is changed and returned, so it
     * must be non-null and mutable.
     */
    public static Map<String, String> addParams(Map<String, String> params) {
       String classId = SharedPreferencesUtil.
         getClassID(StuApplication.getInstance().getApplicationContext());
        String teacherId = SharedPreferencesUtil.
            getToken(StuApplication.getInstance().getApplicationContext());
        String schoolcode = SharedPreferencesUtil.
            getSchoolCode(StuApplication.getInstance().getApplicationContext());
        if(classId!=null && !classId.equals("")) {
            if (!params.containsKey("classId"))
              params.put("classId", classId);
        }

      if(teacherId!=null && !teacherId.equals("")) {
        if (!params.containsKey("teacherId"))
          params.put("teacherId", teacherId);
        if (!params.containsKey("userId"))
          params.put("userId", teacherId);
        if (!params.containsKey("createId"))
          params.put("createId", teacherId);
      }
      if (!params.containsKey("userType"))
            params.put("userType", "1");
      if (schoolcode != null && !schoolcode.equals("")) {
            if (!params.containsKey("schoolcode"))

              params.put("schoolcode", schoolcode);
      }

      return params;
    }



    private static String buildUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(URLEncoder.encode(entry.getKey(), "utf-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                // Every pair ends with '&', so the query always has a trailing ampersand, and an
                // empty map still gives the url followed by '?'.
                sb.append('&');
            }
            url = url + "?" + sb.toString();
            return url;
        } catch (Exception e) {
            AppLog.e(Tag, e.getMessage());
            return url;
        }
    }

}
