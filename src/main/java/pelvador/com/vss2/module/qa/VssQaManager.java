/*
 * Sends question-and-answer requests to the backend as form POSTs. Each method starts from
 * getDefaultParam with the inherited vssToken and roomId, adds its own fields, and posts to a qa/
 * path built by createVssUrl. The reply goes to the caller's CallBack through a VssNetCallback.
 * Results arrive only through that callback, since every method returns nothing.
 */
package pelvador.com.vss2.module.qa;

import android.text.TextUtils;

import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.util.HashMap;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

/**
 * Description: 问答管理类
 */
public class VssQaManager extends BasePresenter {

    private static volatile VssQaManager instance = null;
    private static String TAG = VssQaManager.class.getSimpleName();


    public static VssQaManager getInstance() {
        if (instance == null) {
            synchronized (VssQaManager.class) {
                if (instance == null) {
                    instance = new VssQaManager();
                }
            }
        }
        return instance;
    }

    public void qaCreate(String room_join_id, String content, CallBack callBack) {
        // vssToken and roomId are read when the call is made, so they must already be set on the
        // shared instance before any request is sent.
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 2);
        params.put("room_join_id", room_join_id);
        params.put("content", content);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/create")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    public void qaAnswer(String room_join_id, String content,String ques_id,String is_open,String type, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 5);
        params.put("room_join_id", room_join_id);
        params.put("content", content);
        params.put("ques_id", ques_id);
        // TextUtils.isEmpty treats null and "" alike, so either value leaves is_open out of the
        // form instead of sending an empty field; type below follows the same rule.
        if (!TextUtils.isEmpty(is_open)){
            params.put("is_open", is_open);
        }
        if (!TextUtils.isEmpty(type)){
            params.put("type", type);
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/answer")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * curr_page and page_size are always put, even when empty; only status is dropped when it is
     * null or empty.
     */
    public void qaLists(String curr_page, String page_size,String status, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 4);
        params.put("curr_page", curr_page);
        params.put("page_size", page_size);
        if (!TextUtils.isEmpty(status)){
            params.put("status", status);
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/lists")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }
    public void qaLists(CallBack callBack) {
        // Example: this sends curr_page="" and page_size="", while status is left out because it
        // is empty.
        qaLists("","","", callBack);

    }

    /**
     * Unlike the other methods, this takes a CallBack<String>, and status is put without the empty
     * check that qaDeal applies.
     */
    public void qaSwitch(String status, CallBack<String> callBack) {
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 3);
        params.put("status", status);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/switch")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }


    public void qaDeal(String id, String status, CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 4);
        params.put("id", id);
        if (!TextUtils.isEmpty(status)){
            params.put("status", status);
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/deal")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * is_backout is optional; when it is null or empty, the request carries only the default
     * fields and id.
     */
    public void qaDealAnswer(String id, String is_backout,CallBack callBack) {
        HashMap<String, String> params = getDefaultParam(VssQaManager.this.vssToken, VssQaManager.this.roomId, 3);
        params.put("id", id);
        if (!TextUtils.isEmpty(is_backout)){
            params.put("is_backout", is_backout);
        }
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("qa/deal-answer")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));

    }

}
