/*
 * Stand-in for the live SDK's room-module base (pelvador.com.vss2.utils.rxutils.BasePresenter),
 * which is not in the first commit and no registry serves: the room entered last, with its token
 * and id, and the shared request parts of the room modules.
 */
package pelvador.com.vss2.utils.rxutils;

import android.text.TextUtils;

import java.util.HashMap;

import pelvador.com.vss2.VssSdk;
import pelvador.com.vss2.api.VssApiConstant;
import pelvador.com.vss2.data.ResponseRoomInfo;

public class BasePresenter {
    protected static ResponseRoomInfo roomInfo;
    protected static String vssToken = "", roomId = "";

    /** The token, room and app id of a request, with room for fieldCount more fields. */
    protected HashMap<String, String> getDefaultParam(String vssToken, String roomId, int fieldCount) {
        HashMap<String, String> params = new HashMap<>(fieldCount + 3);
        params.put("vss_token", vssToken);
        if (!TextUtils.isEmpty(roomId)) params.put("room_id", roomId);
        params.put("app_id", VssSdk.getInstance().getAppId());
        return params;
    }

    protected String createVssUrl(String path) {
        return VssApiConstant.API_HOST + "/" + path;
    }
}
