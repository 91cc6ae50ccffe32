/*
 * Part of the stand-in backend (see StubServer): the classroom socket. A server that commands
 * other machines is not rebuilt; this is a plain relay. It accepts
 * /sews/websocket/{userId}/{userType}/{currId}, answers a heartbeat (type 99) with type 100, and
 * passes every other frame between the teacher (userType 1) and the students (userType 0) of the
 * same currId.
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

    ClassroomRelay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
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
