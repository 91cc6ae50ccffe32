/*
 * Stand-in for the live SDK's room reply parser (pelvador.com.vss2.net.VssNetCallback), which is
 * not in the first commit and no registry serves: a reply's "data" goes to the callback, read as
 * the given class (or the generic type it extends), as text when none is given; a code other than
 * 200 or a failed request goes to onError.
 */
package pelvador.com.vss2.net;

import com.google.gson.Gson;
import com.pelvador.httpclient.core.IVHNetCallback;
import com.pelvador.httpclient.core.VHNetResponse;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import pelvador.com.vss2.CallBack;

public class VssNetCallback implements IVHNetCallback {
    private final CallBack callBack;
    private final Type type;

    public VssNetCallback(CallBack callBack) {
        this(callBack, null);
    }

    public VssNetCallback(CallBack callBack, Class<?> cls) {
        this.callBack = callBack;
        this.type = cls != null && cls.getGenericSuperclass() instanceof ParameterizedType ? cls.getGenericSuperclass() : cls;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void response(VHNetResponse response) {
        try {
            JSONObject result = new JSONObject(response.getResult());
            int code = result.optInt("code");
            if (code != 200) {
                callBack.onError(code, result.optString("msg"));
                return;
            }
            String data = result.optString("data");
            callBack.onSuccess(type == null ? data : new Gson().fromJson(data, type));
        } catch (Exception e) {
            callBack.onError(-1, e.getMessage());
        }
    }

    @Override
    public void onFailure(VHNetResponse response, Exception e) {
        callBack.onError(-1, e.getMessage());
    }
}
