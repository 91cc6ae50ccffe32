/*
 * Starts, previews and stops rebroadcasting from a source room through form POSTs under
 * rebroadcast/. Each method adds source_room_id to the fields from getDefaultParam and passes the
 * server reply to the caller's CallBack through a VssNetCallback. Start and stop build the same
 * fields and differ only in the path they post to.
 */
package pelvador.com.vss2.module.rebroadcast;

import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.util.HashMap;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

/**
 * Description: 转播管理类（主要用来管理转播相关功能）
 */
public class VssRebroadcastManager extends BasePresenter {

    private static volatile VssRebroadcastManager instance = null;

    public static VssRebroadcastManager getInstance() {
        if (instance == null) {
            synchronized (VssRebroadcastManager.class) {
                if (instance == null) {
                    instance = new VssRebroadcastManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始转播
     *
     * @param sourceRoomId 转播源房间
     * @param callBack     回调
     */
    public void rebroadcastStart(String sourceRoomId, CallBack callBack){
        // The inherited vssToken and roomId are read at call time, so both must be set before
        // starting or stopping.
        HashMap<String, String> params = getDefaultParam(VssRebroadcastManager.this.vssToken, VssRebroadcastManager.this.roomId, 3);
        params.put("source_room_id", sourceRoomId);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("rebroadcast/start")).build();
        VHNetApi.getNetApi().doPost(request,new VssNetCallback(callBack));
    }
    /**
     * 提前预览待转播的源
     *
     * @param sourceRoomId 转播源房间
     * @param callBack     回调
     */
    public void rebroadcastPreview(String sourceRoomId, CallBack callBack){
        // Preview passes null where start and stop pass the inherited roomId, together with a
        // different third argument, so it does not read the current room at all.
        HashMap<String, String> params = getDefaultParam(VssRebroadcastManager.this.vssToken,null, 2);
        params.put("source_room_id", sourceRoomId);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("rebroadcast/preview")).build();
        VHNetApi.getNetApi().doPost(request,new VssNetCallback(callBack));
    }
    /**
     * 结束转播
     *
     * @param sourceRoomId 转播源房间
     * @param callBack     回调
     */
    public void rebroadcastStop(String sourceRoomId, CallBack callBack){
        HashMap<String, String> params = getDefaultParam(VssRebroadcastManager.this.vssToken,VssRebroadcastManager.this.roomId, 3);
        params.put("source_room_id", sourceRoomId);
        IVHRequest request = new IVHRequest.Builder().addFormParas(params).setUrl(createVssUrl("rebroadcast/stop")).build();
        VHNetApi.getNetApi().doPost(request,new VssNetCallback(callBack));
    }
}
