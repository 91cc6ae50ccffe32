/*
 * Part of the stand-in backend (see StubServer): live courses the teacher broadcasts, observes or
 * assists, a live course's detail, and the live platform's webinar information for watching. The
 * streaming itself is the live SDK's and is not here.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class LiveRoutes {
    private final StubServer s;

    private LiveRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new LiveRoutes(s).live();
    }

    private static String state(JSONObject c) {
        switch (c.getString("liveState")) {
            case "1":
                return "直播中";
            case "2":
                return "已结束";
            default:
                return "未开始";
        }
    }

    /** The teacher's live courses of one group: 2 broadcasting, 5 observing, 6 assisting. */
    private List<JSONObject> group(StubServer.Req r, String kind) throws StubServer.Fail {
        String me = Routes.teacher(s, r).getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.col("liveCourses").toJavaList(JSONObject.class)) {
            boolean in = "2".equals(kind) ? me.equals(c.getString("teacherId"))
                    : c.getJSONArray("5".equals(kind) ? "watchers" : "assistants").contains(me);
            if (in) {
                JSONObject o = StubServer.pick(c, "curriculumId", "title", "imageAddress", "liveStartTime", "courseNum");
                o.put("imageNewAddress", c.getString("imageAddress"));
                o.put("stateLab", state(c));
                out.add(o);
            }
        }
        return out;
    }

    private JSONObject page(List<JSONObject> all, int pageNo, int pageSize) {
        JSONObject out = new JSONObject(true);
        out.put("list", StubServer.page(all, pageNo, pageSize).get("records"));
        out.put("count", all.size());
        return out;
    }

    private void live() {
        s.route("A:/currs/v2/TeachercurrsIndex", r -> {
            JSONObject out = new JSONObject(true);
            out.put("myCurr", page(group(r, "2"), 1, 5));
            out.put("mywatchBroad", page(group(r, "5"), 1, 5));
            out.put("assistant", page(group(r, "6"), 1, 5));
            return out;
        });
        s.route("A:/currs/v2/myBroadIng", r -> page(group(r, "2"), r.intOr("pageNo", 1), r.intOr("pageSize", 15)));
        s.route("A:/currs/v2/mywatchBroad", r -> page(group(r, "5"), r.intOr("pageNo", 1), r.intOr("pageSize", 15)));
        s.route("A:/currs/v2/assistant", r -> page(group(r, "6"), r.intOr("pageNo", 1), r.intOr("pageSize", 15)));
        s.route("A:/broadcast/v2/getBroadInfo", r -> {
            JSONObject c = s.need("liveCourses", "curriculumId", r.need("currId"));
            JSONObject o = StubServer.pick(c, "subject", "introduce", "imageAddress", "liveStartTime", "liveState", "webinarId", "kValue",
                    "playBack", "discuss", "eval", "liveDuration");
            o.put("currId", c.getString("curriculumId"));
            boolean live = "1".equals(c.getString("liveState"));
            boolean replay = "2".equals(c.getString("liveState")) && !c.getString("playBack").isEmpty();
            o.put("condition", live || replay ? "2" : "1");
            o.put("liveName", c.getString("webinarId").isEmpty() ? "无法操作" : live ? "进入直播" : replay ? "观看回放" : "未开始");
            return o;
        });
        // The live platform's webinar information, as the SDK asks for it when watching (a replay's
        // address is its video); the webinar's key is its password.
        s.route("L:/webinar/watch", r -> {
            JSONObject c = s.find("liveCourses", "webinarId", r.need("id"));
            if (c == null || !c.getString("kValue").equals(r.get("pass"))) throw new StubServer.Fail(404, "活动不存在或密码错误");
            JSONObject o = new JSONObject(true);
            o.put("webinar_id", c.getString("webinarId"));
            o.put("status", c.getIntValue("liveState"));
            o.put("video", c.getString("playBack"));
            o.put("watermark", c.get("watermark"));
            return o;
        });
        s.route("A:/currs/queryTeachInfoByCurrId", r -> {
            JSONObject c = s.need("liveCourses", "curriculumId", r.need("currId"));
            JSONObject t = s.need("teachers", "id", c.getString("teacherId"));
            JSONObject o = new JSONObject(true);
            o.put("name", t.getString("name"));
            o.put("teacingName", c.getString("subjectName"));
            o.put("currNum", s.where("liveCourses", "teacherId", t.getString("id")).size());
            int fans = 0;
            for (JSONObject own : s.where("liveCourses", "teacherId", t.getString("id"))) fans += own.getJSONArray("watchers").size();
            o.put("fansNum", fans);
            o.put("headImg", t.getString("headImg"));
            return o;
        });
    }
}
