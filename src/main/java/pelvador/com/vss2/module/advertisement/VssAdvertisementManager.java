/*
 * Provides one process-wide advertisement manager whose wechatShow method checks an image file and
 * the session token. It then gathers the file, token, room id, app id and the given status and
 * alert type into multipart form fields.
 */
package pelvador.com.vss2.module.advertisement;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.VssSdk;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

public class VssAdvertisementManager extends BasePresenter {
    private static volatile VssAdvertisementManager instance;
    private static String TAG = "VssAdvertisementManager";

    /**
     * Uses double-checked locking: the volatile field lets threads skip the lock once the instance
     * exists, and the second null test inside the lock stops two threads from each constructing
     * one. A null roomInfo from BasePresenter is only logged, and the instance is still returned.
     */
    public static VssAdvertisementManager getInstance() {
        if (roomInfo == null) {
            Log.e(TAG, "room data error");
        }
        if (instance == null) {
            synchronized (VssAdvertisementManager.class) {
                if (instance == null) {
                    instance = new VssAdvertisementManager();
                }
            }
        }
        return instance;
    }

    /**
     * 向公众号添加图片
     */
    public void wechatShow(File file, String status, String alertType, CallBack callBack) {
        // The file check runs first, then the token check; each failure reports code -1 and
        // returns before any request body is made.
        if (file == null) {
            callBack.onError(-1, "file is  null");
            return;
        }
        if (TextUtils.isEmpty(vssToken)) {
            if (callBack != null) {
                callBack.onError(-1, "vssToken 不能为空");
            }
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/"), file);
        new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile)
                .addFormDataPart("vss_token", vssToken)
                .addFormDataPart("room_id", roomId)
                .addFormDataPart("app_id", VssSdk.getInstance().getAppId())
                .addFormDataPart("from", "android_app")
                .addFormDataPart("status", status)
                .addFormDataPart("alert_type", alertType)
                .build();
    }
}
