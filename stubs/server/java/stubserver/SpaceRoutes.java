/*
 * Part of the stand-in backend (see StubServer): the teacher's personal space — a day's classes
 * with their preview material, review questions and tests, and the teacher's own notes, the
 * week's preview counts — and the search of each by class name.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class SpaceRoutes {
    private final StubServer s;

    private SpaceRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new SpaceRoutes(s).space();
    }

    /** The teacher's classes whose name has the searched text, or else those of the day, by start time. */
    private List<JSONObject> classes(StubServer.Req r, String day) throws StubServer.Fail {
        String name = r.get("currName");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("hdCurrs", "teacherId", Routes.teacher(s, r).getString("id"), "subjectName", r.get("subject"))) {
            if (r.p.containsKey("currName") ? c.getString("currName").contains(name) : c.getString("startTime").startsWith(day)) out.add(c);
        }
        out.sort((a, b) -> a.getString("startTime").compareTo(b.getString("startTime")));
        return out;
    }

    private JSONObject group(JSONObject c, String key, List<JSONObject> items) {
        JSONObject o = StubServer.pick(c, "currId", "subjectName", "currName", "startTime");
        o.put("teacherName", s.find("teachers", "id", c.getString("teacherId")).getString("name"));
        o.put(key, items);
        return o;
    }

    private List<JSONObject> previews(StubServer.Req r) throws StubServer.Fail {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : classes(r, r.get("date"))) {
            List<JSONObject> items = ClassRoutes.previewItems(s, c.getString("currId"));
            if (!items.isEmpty()) out.add(group(c, "previewList", items));
        }
        return out;
    }

    private JSONObject reviews(StubServer.Req r) throws StubServer.Fail {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : classes(r, r.get("date"))) {
            List<JSONObject> questions = ClassRoutes.reviewQuestions(s, c.getString("currId"));
            List<JSONObject> tests = ClassRoutes.reviewTests(s, c.getString("currId"));
            if (questions.isEmpty() && tests.isEmpty()) continue;
            JSONObject o = group(c, "HdQuesList", questions);
            o.put("testList", tests);
            out.add(o);
        }
        JSONObject review = new JSONObject(true);
        review.put("reviewList", out);
        return review;
    }

    private List<JSONObject> notes(StubServer.Req r) throws StubServer.Fail {
        String teacherId = Routes.teacher(s, r).getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : classes(r, r.get("date"))) {
            List<JSONObject> notes = new ArrayList<>();
            for (JSONObject n : s.where("notes", "currId", c.getString("currId"), "userType", "1", "userId", teacherId)) {
                notes.add(StubServer.pick(n, "contentNote", "imageNote"));
            }
            if (!notes.isEmpty()) out.add(group(c, "noteList", notes));
        }
        return out;
    }

    /** The searched page (20 a page) of what matched. */
    private static Object page(StubServer.Req r, List<JSONObject> found) {
        return StubServer.page(found, r.intOr("pageNum", 1), 20).get("records");
    }

    private void space() {
        s.route("A:/currs/getTHdCurrWeek", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String day : StubServer.weekOf(r.need("datetime"))) {
                int count = 0;
                for (JSONObject c : classes(r, day)) count += ClassRoutes.previewItems(s, c.getString("currId")).size();
                JSONObject o = new JSONObject(true);
                o.put("date", day);
                o.put("allCount", count);
                out.add(o);
            }
            return out;
        });
        s.route("A:/space/TpersonSpacePreview", this::previews);
        s.route("A:/space/getTHdCurrReviewList", this::reviews);
        s.route("A:/space/TpersonSpaceCurrNote", this::notes);
        s.route("A:/space/teaPreview", r -> page(r, previews(r)));
        s.route("A:/space/teaReviewList", this::reviews);
        s.route("A:/space/teaCurrNote", r -> page(r, notes(r)));
    }
}
