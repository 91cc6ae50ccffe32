/*
 * Stand-in for the live SDK's user repository (com.pelvador.business.data.source.
 * UserInfoRepository), which is not in the first commit and no registry serves. The live
 * platform's server is not rebuilt: comments and questions fail as unreachable.
 */
package com.pelvador.business.data.source;

import android.content.Context;

import com.pelvador.business.ErrorCode;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.source.local.UserInfoLocalDataSource;
import com.pelvador.business.data.source.remote.UserInfoRemoteDataSource;

public class UserInfoRepository {
    private static final UserInfoRepository INSTANCE = new UserInfoRepository();

    public static UserInfoRepository getInstance(UserInfoRemoteDataSource remote, UserInfoLocalDataSource local) {
        return INSTANCE;
    }

    public void sendComment(String webinarId, String text, String userId, RequestCallback callback) {
        PelvadorCallback.ErrorCallback(callback, 20002, ErrorCode.ERROR_NO_SERVER);
    }

    public void sendQuestion(String userId, String webinarId, String content, RequestCallback callback) {
        PelvadorCallback.ErrorCallback(callback, 20002, ErrorCode.ERROR_NO_SERVER);
    }

    public String getAppkey(Context context) {
        return PelvadorSDK.APP_KEY;
    }
}
