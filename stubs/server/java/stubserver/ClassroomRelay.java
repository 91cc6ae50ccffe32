/*
 * Part of the stand-in backend (see StubServer): the classroom socket. A server that commands
 * other machines is not rebuilt; this is a plain relay. It accepts
 * /sews/websocket/{userId}/{userType}/{currId}, answers a heartbeat (type 99) with type 100, and
 * passes every other frame between the teacher (userType 1) and the students (userType 0) of the
 * same currId. A student's check-in (type 1) is also kept in the store, so the roll call lists
 * that student as checked in.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClassroomRelay extends WebSocketServer {
    public static final int PORT = 8881;

    /** Every frame the relay passed on, oldest first, as "userType:frame". */
    public final List<String> relayed = new CopyOnWriteArrayList<>();

    private final StubServer server;

    ClassroomRelay(int port, StubServer server) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    private static String[] parts(WebSocket conn) {
        // /sews/websocket/{userId}/{userType}/{currId}
        String[] p = conn.getResourceDescriptor().split("/");
        return p.length >= 6 ? new String[]{p[3], p[4], p[5]} : null;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (parts(conn) == null) {
            conn.close(1008, "bad path");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String[] me = parts(conn);
        JSONObject frame = JSON.parseObject(message);
        if (frame.getIntValue("type") == 99) {
            frame.put("type", 100);
            conn.send(frame.toJSONString());
            return;
        }
        relayed.add(me[1] + ":" + message);
        if ("0".equals(me[1]) && frame.getIntValue("type") == 1) {
            JSONObject checkin = new JSONObject();
            checkin.put("currId", me[2]);
            checkin.put("userId", me[0]);
            checkin.put("time", StubServer.now());
            synchronized (server.store) {
                server.col("checkins").add(checkin);
            }
        }
        for (WebSocket other : getConnections()) {
            String[] them = parts(other);
            if (other != conn && them != null && them[2].equals(me[2]) && !them[1].equals(me[1])) {
                other.send(message);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
