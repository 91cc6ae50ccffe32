/*
 * Stand-in for the school platform's backend, which can't be had here: one HTTP server that
 * answers for the app's three hosts (api.school.example, exam.example, update.example) and the live
 * platform's watch request (api.pelvador.example) by the
 * request's Host and absolute URI (the app reaches it through http.proxyHost/http.proxyPort), plus
 * the classroom socket relay (ClassroomRelay). It holds a store loaded from seed.json, whose dates
 * are relative to the day the server starts, and does the real work of each path the app calls:
 * reads filter the store by the request's parameters, writes change it, statistics are computed
 * from the stored answers.
 *
 * Password reset rule (/login/resetTPass): when the name, login name and ID-card number match a
 * teacher, that teacher's password becomes the last six characters of the ID-card number.
 *
 * Start on its own: see the README (prints the JVM settings that point the app at it).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final String API = "api.school.example";
    public static final String EXAM = "exam.example";
    public static final String UPDATE = "update.example";
    public static final String LIVE = "api.pelvador.example";
    public static final String FILES = "http://" + API + "/files/";

    /** The store: one JSON array per collection. */
    public final JSONObject store;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ClassroomRelay relay;

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A reply whose data comes with a message for the teacher. */
    static class Said {
        final Object data;
        final String msg;

        Said(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A failed request: answered with this status and message. */
    static class Fail extends Exception {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its parameters (query, form or multipart) and uploaded files. */
    static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        final Map<String, String> uploadNames = new LinkedHashMap<>();

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        String need(String key) throws Fail {
            String v = p.get(key);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数" + key);
            return v;
        }

        int intOr(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public StubServer() {
        this(loadSeed());
    }

    public StubServer(JSONObject seed) {
        store = new JSONObject(true);
        load(seed);
        Routes.register(this);
    }

    private void load(JSONObject seed) {
        store.clear();
        store.putAll(seed);
        files.clear();
        Seed loader = new Seed(this);
        loader.resolveDates(new Date());
        loader.makeFiles();
    }

    /** Back to the seed, with dates relative to now. */
    public void reset() {
        synchronized (store) {
            load(loadSeed());
        }
    }

    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    private static JSONObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts HTTP on httpPort (0 for any) and the classroom socket on wsPort. */
    public StubServer start(int httpPort, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        relay = new ClassroomRelay(wsPort, this);
        relay.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ClassroomRelay relay() {
        return relay;
    }

    public void stop() throws Exception {
        http.stop(0);
        relay.stop();
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json;charset=utf-8";
        int code = 200;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
            String path = uri.getPath().replaceAll("/+", "/");
            if (path.startsWith("/files/")) {
                body = files.get(path.substring("/files/".length()));
                if (body == null) {
                    code = 404;
                    body = new byte[0];
                }
                type = "application/octet-stream";
            } else {
                Req req = new Req();
                parseQuery(uri.getRawQuery(), req.p);
                parseBody(ex, req);
                body = answer(key(host, path), req).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = envelope("status", 500, "服务器错误：" + e, null).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** The route key: host letter (A api, B exam, U update, L live platform) and the path after the host's base. */
    static String key(String host, String path) {
        if (LIVE.equals(host)) return "L:" + path;
        if (EXAM.equals(host)) return "B:" + path.replaceFirst("^/esApi", "");
        if (UPDATE.equals(host)) return "U:" + path;
        return "A:" + path.replaceFirst("^(/testtest)?/a/app", "");
    }

    String answer(String key, Req req) {
        // The live platform's replies carry their status under "code".
        String field = key.startsWith("L:") ? "code" : "status";
        Handler handler = routes.get(key);
        if (handler == null) return envelope(field, 404, "接口不存在：" + key, null);
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(req);
            }
            if (data instanceof Said) return envelope(field, 200, ((Said) data).msg, ((Said) data).data);
            return envelope(field, 200, "", data);
        } catch (Fail f) {
            return envelope(field, f.status, f.getMessage(), null);
        }
    }

    static String envelope(String field, int status, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put(field, status);
        o.put("msg", msg);
        o.put("data", data);
        return JSON.toJSONString(o, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/form-data")) {
            parseMultipart(body, "--" + ct.replaceFirst(".*boundary=", ""), req);
        } else if (ct != null && ct.startsWith("application/json")) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String k : json.keySet()) req.p.put(k, json.getString(k));
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.p);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                req.uploads.put(name.group(1), bytes);
                req.uploadNames.put(name.group(1), file.group(1));
            } else {
                req.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file and answers its address. */
    String keep(Req r, String part, String prefix) throws Fail {
        byte[] bytes = r.uploads.get(part);
        if (bytes == null) throw new Fail(400, "没有上传文件");
        String name = r.uploadNames.get(part);
        String stored = prefix + "_" + nextId("") + name.substring(Math.max(0, name.lastIndexOf('.')));
        files.put(stored, bytes);
        return FILES + stored;
    }

    // ---- store helpers ----

    public JSONArray col(String name) {
        JSONArray a = store.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            store.put(name, a);
        }
        return a;
    }

    /** Records of a collection whose fields equal the given key/value pairs (an empty value matches all). */
    public List<JSONObject> where(String name, String... kv) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : col(name)) {
            JSONObject rec = (JSONObject) o;
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] != null && !kv[i + 1].isEmpty() && !kv[i + 1].equals(rec.getString(kv[i]))) {
                    match = false;
                }
            }
            if (match) out.add(rec);
        }
        return out;
    }

    public JSONObject find(String name, String... kv) {
        List<JSONObject> found = where(name, kv);
        return found.isEmpty() ? null : found.get(0);
    }

    JSONObject need(String name, String... kv) throws Fail {
        JSONObject rec = find(name, kv);
        if (rec == null) throw new Fail(404, "记录不存在");
        return rec;
    }

    String nextId(String prefix) {
        int n = store.getIntValue("seq") + 1;
        store.put("seq", n);
        return prefix + n;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static Date parse(String date) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(date);
            } catch (Exception e) {
                // next pattern
            }
        }
        return null;
    }

    /** Monday..Sunday of the week holding the given day, as yyyy-MM-dd. */
    static List<String> weekOf(String day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse(day));
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DATE, dow == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dow);
        List<String> days = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            days.add(f.format(cal.getTime()));
            cal.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** A copy of the record with only the given fields. */
    static JSONObject pick(JSONObject rec, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) out.put(f, rec.get(f));
        return out;
    }

    /** One page of a list, as {records, pages, total}. */
    static JSONObject page(List<?> all, int pageNum, int pageSize) {
        int pages = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        int from = Math.min(all.size(), (Math.max(1, pageNum) - 1) * pageSize);
        JSONObject out = new JSONObject(true);
        out.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        out.put("pages", pages);
        out.put("total", all.size());
        return out;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer().start(port, ClassroomRelay.PORT);
        System.out.println("stand-in server on 127.0.0.1:" + server.port() + ", classroom socket on 127.0.0.1:" + ClassroomRelay.PORT);
        System.out.println("point the app at it with: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port()
                + " -Djdk.net.hosts.file=stubs/server/hosts");
    }
}
