/*
 * Part of the stand-in backend (see StubServer): the interactive classes (timetable, search and a
 * class's record), computed from the stored classes and what is attached to them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ClassRoutes {
    static final String[] DATA_TYPES = {"", "课件", "微课", "任务单"};
    private final StubServer s;

    private ClassRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        ClassRoutes routes = new ClassRoutes(s);
        routes.timetable();
    }

    /** The teacher's classes of the current class group, by start time. */
    private List<JSONObject> classes(StubServer.Req r) throws StubServer.Fail {
        List<JSONObject> out = s.where("hdCurrs", "teacherId", Routes.teacher(s, r).getString("id"), "classId", r.get("classId"));
        out.sort((a, b) -> a.getString("startTime").compareTo(b.getString("startTime")));
        return out;
    }

    /** What the timetable shows of a class. */
    private JSONObject calendarItem(JSONObject c) {
        JSONObject o = StubServer.pick(c, "currId", "currName", "subjectName", "startTime");
        o.put("dateTime", c.getString("startTime").substring(0, 10));
        o.put("currStatus", Routes.currStatus(c));
        o.put("haveCurr", true);
        o.put("havePreview", !s.where("previews", "currId", c.getString("currId")).isEmpty());
        o.put("haveHomeWork", !s.where("homework", "currId", c.getString("currId")).isEmpty());
        return o;
    }

    private void timetable() {
        s.route("A:/currs/getHdCurrWeekCount", r -> {
            List<JSONObject> classes = classes(r);
            List<JSONObject> out = new ArrayList<>();
            for (String day : StubServer.weekOf(r.need("datetime"))) {
                int count = 0;
                for (JSONObject c : classes) {
                    if (c.getString("startTime").startsWith(day)) count++;
                }
                JSONObject o = new JSONObject(true);
                o.put("date", day);
                o.put("currCount", count);
                out.add(o);
            }
            return out;
        });
        s.route("A:/currs/getHdCurrinfoweek", r -> {
            String day = r.get("datetime");
            String key = r.get("searchKey");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : classes(r)) {
                boolean match = !key.isEmpty()
                        ? c.getString("currName").contains(key) || c.getString("subjectName").contains(key)
                        : c.getString("startTime").startsWith(day);
                if (match) out.add(calendarItem(c));
            }
            return out;
        });
        s.route("A:/currs/getHdCurrInfo", r -> record(s.need("hdCurrs", "currId", r.need("currId"))));
    }

    /** A class's record: preview, review, homework and notes. */
    private JSONObject record(JSONObject c) {
        String currId = c.getString("currId");
        JSONObject out = new JSONObject(true);
        out.put("currInfo", StubServer.pick(c, "currId", "currName", "subjectName", "startTime"));
        List<JSONObject> yuxi = new ArrayList<>();
        for (JSONObject p : s.where("previews", "currId", currId)) {
            JSONObject res = s.find("resources", "dataLibId", p.getString("dataLibId"));
            JSONObject o = StubServer.pick(res, "dataLibId", "dataName", "dataAddress");
            o.put("currId", currId);
            o.put("dataType", DATA_TYPES[res.getIntValue("dataType")]);
            o.put("type", res.getString("dataType"));
            yuxi.add(o);
        }
        out.put("yuxi", yuxi);
        JSONObject fuxi = new JSONObject(true);
        List<JSONObject> tests = new ArrayList<>();
        for (JSONObject t : s.where("tests", "currId", currId)) tests.add(StubServer.pick(t, "paperId", "content"));
        fuxi.put("test", tests);
        List<JSONObject> shots = new ArrayList<>();
        List<JSONObject> teacherNotes = new ArrayList<>();
        List<JSONObject> studentNotes = new ArrayList<>();
        for (JSONObject n : s.where("notes", "currId", currId)) {
            if ("screenshot".equals(n.getString("kind"))) {
                JSONObject o = new JSONObject(true);
                o.put("name", n.getString("name"));
                o.put("notePic", n.getString("imageNote"));
                shots.add(o);
            } else {
                ("1".equals(n.getString("userType")) ? teacherNotes : studentNotes).add(StubServer.pick(n, "contentNote", "imageNote"));
            }
        }
        fuxi.put("kechengjietu", shots);
        List<JSONObject> questions = new ArrayList<>();
        for (JSONObject q : s.where("hdQues", "currId", currId)) {
            questions.add(StubServer.pick(s.find("questions", "questionId", q.getString("questionId")), "questionId", "questionType", "content"));
        }
        fuxi.put("hudongwenda", questions);
        out.put("fuxi", fuxi);
        JSONObject homework = new JSONObject(true);
        List<JSONObject> tasks = new ArrayList<>();
        List<JSONObject> papers = new ArrayList<>();
        for (JSONObject h : s.where("homework", "currId", currId)) {
            if ("3".equals(h.getString("type"))) {
                JSONObject res = s.find("resources", "dataLibId", h.getString("resourceId"));
                JSONObject o = StubServer.pick(res, "dataLibId", "dataName", "dataAddress", "fileType");
                o.put("textName", h.getString("textName"));
                tasks.add(o);
            } else {
                JSONObject o = new JSONObject(true);
                o.put("paperId", h.getString("resourceId"));
                o.put("textName", h.getString("textName"));
                papers.add(o);
            }
        }
        homework.put("TastList", tasks);
        homework.put("TestPaperId", papers);
        out.put("homework", homework);
        JSONObject notes = new JSONObject(true);
        notes.put("StudentNote", studentNotes);
        notes.put("TeacherNote", teacherNotes);
        out.put("noteList", notes);
        return out;
    }
}
