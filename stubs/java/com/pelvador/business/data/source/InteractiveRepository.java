/*
 * Stand-in for the live SDK's interactive repository (com.pelvador.business.data.source.
 * InteractiveRepository), which is not in the first commit and no registry serves. The live
 * platform's server is not rebuilt: its requests fail as unreachable.
 */
package com.pelvador.business.data.source;

import com.pelvador.business.ErrorCode;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.source.remote.InteractiveRemoteDataSource;

public class InteractiveRepository {
    private static final InteractiveRepository INSTANCE = new InteractiveRepository();

    public static InteractiveRepository getInstance(InteractiveRemoteDataSource remote) {
        return INSTANCE;
    }

    public void onDownMic(String joinId, String webinarId, String receiveJoinId, RequestCallback callback) {
        PelvadorCallback.ErrorCallback(callback, 20002, ErrorCode.ERROR_NO_SERVER);
    }

    public void onSwitchDevice(String joinId, String webinarId, int device, int type, String receiveJoinId, RequestCallback callback) {
        PelvadorCallback.ErrorCallback(callback, 20002, ErrorCode.ERROR_NO_SERVER);
    }
}
