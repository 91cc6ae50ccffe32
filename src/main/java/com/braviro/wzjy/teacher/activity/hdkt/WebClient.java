/*
 * Wraps a WebSocket connection that the app keeps as a single static instance. initWebSocket
 * builds the endpoint from a fixed base plus userId, userType and currid, then creates and
 * connects the client on a new thread. Open, incoming-text and close events are passed on to the
 * ReceiveMsgListener given at creation. getmWebClient returns the current instance, which stays
 * null until that thread has assigned it. disConnect closes the connection and clears the static
 * field, so a later initWebSocket starts afresh.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;

import com.lib.utils.AppLog;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket客户端，用来连接WebSocket服务端
 */

public class WebClient extends WebSocketClient {


    public static final String ACTION_RECEIVE_MESSAGE = "com.example.app.servermanager";
    public static final String KEY_RECEIVED_DATA = "data";
    private static final String mAddress = "http://ws-host.example:8881/sews/websocket/";
    /**
     * Written by the connecting thread and by disConnect, so other threads can read null until
     * initWebSocket's thread has run.
     */
    private static WebClient mWebClient;
    private Context mContext;
    ReceiveMsgListener receiveMsgListener;

    public static WebClient getmWebClient() {
        return mWebClient;
    }

    private void showLog(String msg) {
        AppLog.d("WebClient---->", msg);
    }

    private WebClient(URI serverUri, Context context, ReceiveMsgListener receiveMsgListener) {
        // Draft_6455 selects the standard RFC 6455 protocol for the handshake and message framing.
        super(serverUri, new Draft_6455());
        this.mContext = context;
        this.receiveMsgListener = receiveMsgListener;
        showLog("WebClient");
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        showLog("open->" + handshakedata.toString());
        // Listener callbacks run on the library's connection thread, not the main thread, so
        // listeners that touch views have to switch threads themselves.
        receiveMsgListener.onConnect();
    }

    @Override
    public void onMessage(String message) {
        showLog("onMessage->" + message);
        receiveMsgListener.receiveMsg(message);

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        showLog("onClose->" + reason);
        // Called for both local and remote closes; the close code and the remote flag are not
        // passed to the listener.
        receiveMsgListener.onDisConnect();

    }

    @Override
    public void onError(Exception ex) {
        // Errors are only logged here and are not passed to the listener.
        showLog("onError->" + ex.toString());
    }

    public interface ReceiveMsgListener {
        void onConnect();

        void onDisConnect();

        void receiveMsg(String msgbody);
    }


    /**
     * The URI is the base followed by userId, '/', userType, '/', currid; for example 12, 2 and 7
     * add '12/2/7' to the base. Connecting happens on a new thread, so this method returns before
     * the connection is open.
     */
    public static void initWebSocket(final Context context, final String userId, final String userType, final String currid, final ReceiveMsgListener receiveMsgListener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the ids contain characters that are illegal in a URI, the
                    // URISyntaxException leaves mWebClient at its previous value.
                    mWebClient = new WebClient(new URI(mAddress + userId + "/" + userType + "/" + currid), context, receiveMsgListener);

                    try {
                        // Blocks only this worker thread until the handshake succeeds or fails.
                        mWebClient.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

        thread.start();
    }

    private void sendMessageBroadcast(String message) {
        // Empty messages are not broadcast. Otherwise the text goes out under KEY_RECEIVED_DATA
        // with action ACTION_RECEIVE_MESSAGE.
        if (!message.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(ACTION_RECEIVE_MESSAGE);
            intent.putExtra(KEY_RECEIVED_DATA, message);
            showLog("发送收到的消息");
            mContext.sendBroadcast(intent);
        }
    }

    public static void disConnect() {
        // Returns at once when no client exists.
        if (mWebClient == null) {
            return;
        }
        try {
            // close starts the closing handshake and closeBlocking then waits on the calling
            // thread for it to finish. The field is cleared only if that wait is not interrupted.
            mWebClient.close();
            mWebClient.closeBlocking();

            mWebClient = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
