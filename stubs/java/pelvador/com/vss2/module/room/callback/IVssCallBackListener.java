/*
 * Stand-in for the live SDK's room connection listener (pelvador.com.vss2.module.room.callback.
 * IVssCallBackListener), which is not in the first commit and no registry serves.
 */
package pelvador.com.vss2.module.room.callback;

import com.pelvador.message.ConnectServer;

public interface IVssCallBackListener {
    void onStateChanged(ConnectServer.State state, int code);

    void onError(int code, String msg);
}
