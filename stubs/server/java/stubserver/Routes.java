/*
 * Part of the stand-in backend (see StubServer): sign-in, the home page, settings and the update
 * check. Each route reads the store, filters it by the request's parameters, or changes it.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class Routes {
    private final StubServer s;

    private Routes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Routes routes = new Routes(s);
        routes.login();
        routes.settings();
        ClassRoutes.register(s);
        ResultRoutes.register(s);
        CorrectRoutes.register(s);
        ExamRoutes.register(s);
        CourseRoutes.register(s);
        LiveRoutes.register(s);
        LibraryRoutes.register(s);
        SpaceRoutes.register(s);
    }

    /** The signed-in teacher, from the teacherId that the app adds to every request. */
    static JSONObject teacher(StubServer s, StubServer.Req r) throws StubServer.Fail {
        JSONObject t = s.find("teachers", "id", r.get("teacherId"));
        if (t == null || r.get("teacherId").isEmpty()) throw new StubServer.Fail(401, "请先登录");
        return t;
    }

    /** What the app stores as user_info. */
    static JSONObject loginInfo(StubServer s, JSONObject t) {
        JSONObject info = StubServer.pick(t, "id", "name", "schoolcode", "headImg", "idCard", "classId");
        JSONObject school = s.find("schools", "schoolcode", t.getString("schoolcode"));
        info.put("schoolname", school.getString("name"));
        info.put("schoolName", school.getString("name"));
        JSONArray classes = new JSONArray();
        for (Object id : t.getJSONArray("classIds")) {
            classes.add(StubServer.pick(s.find("classes", "classId", (String) id), "classId", "className"));
        }
        info.put("classJsonList", classes);
        return info;
    }

    /** 1 not started, 2 in progress, 3 over, by the current time. */
    static int currStatus(JSONObject curr) {
        String now = StubServer.now();
        if (now.compareTo(curr.getString("startTime")) < 0) return 1;
        if (now.compareTo(curr.getString("endTime")) <= 0) return 2;
        return 3;
    }

    private void settings() {
        s.route("A:/space/teacherInfo", r -> loginInfo(s, teacher(s, r)));
        s.route("A:/login/updateTPass", r -> {
            JSONObject t = s.need("teachers", "id", r.need("userId"));
            if (!t.getString("password").equals(r.get("oldpass"))) throw new StubServer.Fail(201, "旧密码不正确");
            t.put("password", r.need("newpass"));
            return new StubServer.Said(null, "密码修改成功");
        });
        s.route("A:/login/updateUserPhoto", r -> {
            JSONObject t = teacher(s, r);
            String url = s.keep(r, "file", "head_" + t.getString("id"));
            t.put("headImg", url);
            JSONObject image = new JSONObject();
            image.put("imagepath", url);
            return image;
        });
    }

    private void login() {
        s.route("A:/login/loginAppV2", r -> {
            JSONObject t = s.find("teachers", "loginName", r.need("loginName"));
            if (t == null || !t.getString("password").equals(r.get("password"))) {
                throw new StubServer.Fail(201, "用户名或密码错误");
            }
            return loginInfo(s, t);
        });
        s.route("B:/user/auth/loginTheme", r -> {
            JSONObject t = s.find("teachers", "loginName", r.need("loginName"));
            if (t == null || !t.getString("password").equals(r.get("passWord"))) {
                throw new StubServer.Fail(201, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            JSONObject rec = new JSONObject();
            rec.put("token", token);
            rec.put("teacherId", t.getString("id"));
            s.col("tkTokens").add(rec);
            return token;
        });
        s.route("A:/login/resetTPass", r -> {
            JSONObject t = s.find("teachers", "name", r.need("teachername"), "loginName", r.need("schoolnum"), "idCard", r.need("idcard"));
            if (t == null) throw new StubServer.Fail(201, "姓名、登录名或身份证号不正确");
            String idCard = t.getString("idCard");
            t.put("password", idCard.substring(Math.max(0, idCard.length() - 6)));
            return null;
        });
        s.route("A:/login/setTeacherClass", r -> {
            JSONObject t = teacher(s, r);
            String classId = r.need("classId");
            if (!t.getJSONArray("classIds").contains(classId)) throw new StubServer.Fail(201, "不是该老师的班级");
            t.put("classId", classId);
            return null;
        });
        s.route("A:/space/todayTeacHdCurr", r -> {
            JSONObject t = teacher(s, r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.where("hdCurrs", "teacherId", t.getString("id"), "classId", r.get("classId"))) {
                if (c.getString("startTime").startsWith(StubServer.today())) {
                    JSONObject o = StubServer.pick(c, "currId", "currName", "startTime", "subjectName");
                    o.put("currStatus", currStatus(c));
                    out.add(o);
                }
            }
            out.sort((a, b) -> a.getString("startTime").compareTo(b.getString("startTime")));
            return out;
        });
        s.route("U:/app/notice/update", r -> {
            JSONObject app = s.need("apps", "packages", r.need("packages"), "type", r.get("type"));
            JSONObject out = StubServer.pick(app, "version", "versionNote", "jumpUpdateHTML", "filePath");
            out.put("code", app.getIntValue("version") > r.intOr("version", 0) ? "yes" : "no");
            return out;
        });
    }
}
