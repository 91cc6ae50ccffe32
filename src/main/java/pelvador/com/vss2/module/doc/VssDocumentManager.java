/*
 * Manages room documents through one shared instance. Delete and list requests start from
 * getDefaultParam with the session token and room id, add their own keys, and POST to paths built
 * by createVssUrl. Each reply goes back through a VssNetCallback wrapping the caller's callback.
 * docUpload checks a file against the SDK's allowed extensions and size limit before assembling
 * multipart fields, and getExtensionName is the static helper that supplies the extension for that
 * check.
 */
package pelvador.com.vss2.module.doc;

import android.text.TextUtils;
import android.util.Log;

import com.pelvador.framework.PelvadorSDK;
import com.pelvador.httpclient.api.VHNetApi;
import com.pelvador.httpclient.core.IVHRequest;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.VssSdk;
import pelvador.com.vss2.data.ResponseDocListInfo;
import pelvador.com.vss2.net.VssNetCallback;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

/*对于文档的管理*/
public class VssDocumentManager extends BasePresenter {
    private static volatile VssDocumentManager instance;
    private static String TAG = "VssDocumentManager";

    /**
     * Lazy double-checked singleton; a null roomInfo is only logged, so callers still receive the
     * instance.
     */
    public static VssDocumentManager getInstance() {
        if (roomInfo == null) {
            Log.e(TAG, "room data error");
        }
        if (instance == null) {
            synchronized (VssDocumentManager.class) {
                if (instance == null) {
                    instance = new VssDocumentManager();
                }
            }
        }
        return instance;
    }

    /*delete a document*/
    public void documentDelete(String paasdocumentId, final CallBack callBack) {
        // The third argument to getDefaultParam differs per call (3 here, 4 in documentLists);
        // paas_document_id is then added on top of the defaults.
        HashMap<String, String> param = getDefaultParam(vssToken, roomId, 3);
        param.put("paas_document_id", paasdocumentId);
        IVHRequest request =
                new IVHRequest.Builder().addFormParas(param).setUrl(createVssUrl("document/delete")).build();
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack));
    }

    /**
     * 获取传递的文件的扩展名名
     */
    public static String getExtensionName(String filename) {
        // Returns the text after the last dot, or an empty string when the name is null, empty,
        // has no dot, or ends in a dot. For example, "a.b.pdf" gives "pdf", "notes." gives "", and
        // ".env" gives "env", because a dot at index 0 still counts.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * 上传一个文档
     */
    public void docUpload(File file, CallBack<String> callBack) {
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
        // The extension is matched exactly against documentExt, so "PDF" and "pdf" are treated as
        // different.
        if (!PelvadorSDK.getInstance().documentExt.contains(getExtensionName(file.getName()))) {
            if (callBack != null) {
                callBack.onError(-1, "document type error");//文件类型不支持
            }
            return;
        }
        // documentMaxSize is a byte count compared with File.length. The message converts it with
        // integer division, so 15728640 bytes shows as 15M and any limit under 1048576 bytes shows
        // as 0M.
        if (file.length() > PelvadorSDK.getInstance().documentMaxSize) {
            int documentMaxM = PelvadorSDK.getInstance().documentMaxSize / 1024 / 1024;
            callBack.onError(-1, "The maximum file size is  " + documentMaxM + "M");
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("document",file.getName(),requestFile)
                .addFormDataPart("vss_token", vssToken)
                .addFormDataPart("room_id", roomId)
                .addFormDataPart("app_id", VssSdk.getInstance().getAppId())
                .addFormDataPart("from", "android_app")
                .build();
    }

    /**
     * 获取文档列表
     *  @param accountId ：用户id
     */
    public void documentLists(String accountId, String fileName, final CallBack callBack) {
        HashMap<String, String> param = getDefaultParam(vssToken, roomId, 4);
        param.put("account_id", accountId);
        // A null or empty fileName leaves the file_name key out of the request entirely.
        if (!TextUtils.isEmpty(fileName)) {
            param.put("file_name", fileName);
        }
        IVHRequest request =
                new IVHRequest.Builder().addFormParas(param).setUrl(createVssUrl("document/lists")).build();
        // Unlike documentDelete, this call also passes ResponseDocListInfo.class to the callback
        // wrapper.
        VHNetApi.getNetApi().doPost(request, new VssNetCallback(callBack, ResponseDocListInfo.class));
    }
}
