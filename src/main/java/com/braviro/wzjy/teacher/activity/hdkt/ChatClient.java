/*
 * Keeps one TCP connection to a chat server and reports everything through a single listener:
 * server messages as they arrive, plus the plain strings "connect" and "unconnect" for status
 * changes. connect opens the socket on a new thread, then starts a read loop and retries on
 * failure. send writes each message on its own thread. disconnect closes the streams and marks the
 * close as deliberate, so the read loop that then fails does not reconnect. Messages are framed
 * with writeUTF and readUTF, so the server must use the same length-prefixed format.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.os.AsyncTask;

import com.lib.utils.AppLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

/**
 * 聊天
 */
public class ChatClient {
    private static ChatClient instance;
    public boolean connected = false;
    private boolean connecting = false;
    /**
     * Set by disconnect; the next retryConnect call consumes it and stops instead of reconnecting.
     */
    private boolean isDisconnect=false;
    private Socket socket = null;
    private DataOutputStream outputStream = null;
    private DataInputStream inputStream = null;
    ReceiveMsgListener receiveMsgListener;

    String serverUrl = "203.0.113.10";

    int port = 6666;
    int retryCount = 0;

    interface ReceiveMsgListener {
        void receiveMsg(String msg);
    }

    /**
     * The first call creates the shared instance. Later calls keep the existing connection and
     * only swap the listener, so only the latest listener hears messages.
     */
    public static ChatClient getInstance(ReceiveMsgListener listener) {
        if (instance == null) {
            instance = new ChatClient(listener);
        } else {
            instance.setListener(listener);
        }
        return instance;
    }

    public ChatClient(ReceiveMsgListener receiveMsgListener) {
        this.receiveMsgListener = receiveMsgListener;
    }

    public void setListener(ReceiveMsgListener receiveMsgListener) {
        this.receiveMsgListener = receiveMsgListener;
    }


    public void connect() {
        // connecting is set inside the worker thread and cleared before retryConnect runs, which
        // lets the retry call connect again.
        if (connecting) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    connecting = true;
                    socket = new Socket(serverUrl, port);
                    outputStream = new DataOutputStream(socket.getOutputStream());
                    inputStream = new DataInputStream(socket.getInputStream());
                    AppLog.w("TTT", "Socket连接成功!");
                    connected = true;
                    connecting = false;
                    retryCount = 0;
                    // The read loop starts before "connect" is reported. retryCount is reset so
                    // that a later drop gets the full retry budget.
                    startReceive();
                    // The listener is called here on the worker thread, and from send and
                    // receiveRun on background threads, so it must move any UI work to the main
                    // thread itself.
                    receiveMsgListener.receiveMsg("connect");
                } catch (Exception e) {
                    connecting = false;
                    connected = false;
                    e.printStackTrace();
                    AppLog.w("TTT", "连接失败，message：" + e.getMessage());
                    receiveMsgListener.receiveMsg("unconnect");
                    retryConnect();
                }

            }
        }).start();
    }

    public void send(final String str) {
        // Messages sent while not connected are dropped without notice.
        if (!connected)
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (outputStream != null) {
                        outputStream.writeUTF(str);
                        AppLog.w("TTT", str);
                        outputStream.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.w("TTT", "发送失败，message：" + e.getMessage());
                    receiveMsgListener.receiveMsg("unconnect");
                }
            }
        }).start();

    }

    public void disconnect() {
        if (!connected)
            return;
        isDisconnect = true;
        connected = false;
        try {
            outputStream.close();
            inputStream.close();
            socket.close();
            receiveMsgListener.receiveMsg("unconnect");
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("TTT", "断开连接，message：" + e.getMessage());
            receiveMsgListener.receiveMsg("unconnect");
        }
    }

    /**
     * Retries start at once with no delay. After the 21st failed retry the check sees 21 > 20,
     * resets the count and gives up with a last "unconnect".
     */
    private void retryConnect() {
        if (isDisconnect){
            isDisconnect=false;
            return;
        }
        if (retryCount > 20) {
            retryCount = 0;
            receiveMsgListener.receiveMsg("unconnect");
            return;
        }
        retryCount++;
        receiveMsgListener.receiveMsg("unconnect");
        AppLog.w("TTT", "断开重连！！");
        connect();
    }

    private void startReceive() {
        AppLog.w("TTT", "startReceive");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AppLog.w("TTT", "doInBackground");
                receiveRun();
                return null;
            }
        }.execute();

    }

    private void receiveRun() {
        AppLog.w("TTT", "receiveRun");
        try {
            // The loop ends through an exception. readUTF blocks, and it throws when the socket is
            // closed or the server drops, so the catch handles both deliberate closes and lost
            // connections.
            while (connected) {
                String str = inputStream.readUTF();
                receiveMsgListener.receiveMsg(str);
                AppLog.w("TTT", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            connected = false;
            AppLog.w("TTT", "接收失败，message：" + e.getMessage());
            receiveMsgListener.receiveMsg("unconnect");
            retryConnect();
        }
    }

    private class ReceiveRunnable implements Runnable {

        @Override
        public void run() {
            receiveRun();
        }
    }

}
