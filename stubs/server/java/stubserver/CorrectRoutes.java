/*
 * Part of the stand-in backend (see StubServer): correcting preview task sheets and homework.
 * Students' submissions are "taskAnswers" (task sheets) and "paperAnswers" (papers); the scores
 * the teacher gives are stored on them and show in every later read.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CorrectRoutes {
    private final StubServer s;

    private CorrectRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new CorrectRoutes(s).correcting();
    }

    private boolean isPaper(String dataLibId) {
        return s.find("papers", "id", dataLibId) != null;
    }

    /** Who handed in the item: for a task sheet its answers, for a paper one row per student. */
    private List<JSONObject> submissions(String dataLibId, String currId) {
        if (!isPaper(dataLibId)) return s.where("taskAnswers", "dataLibId", dataLibId, "currId", currId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : s.where("paperAnswers", "paperId", dataLibId, "currId", currId)) {
            boolean seen = false;
            for (JSONObject o : out) seen |= o.getString("userId").equals(a.getString("userId"));
            if (!seen) out.add(a);
        }
        return out;
    }

    /** A student's score for the item: the task sheet's score, or the paper's objective and corrected points. */
    private String score(String dataLibId, String currId, String userId) {
        if (!isPaper(dataLibId)) {
            JSONObject a = s.find("taskAnswers", "dataLibId", dataLibId, "currId", currId, "userId", userId);
            return a == null ? "" : a.getString("score");
        }
        int total = 0;
        for (Object o : s.find("papers", "id", dataLibId).getJSONArray("questions")) {
            JSONObject pq = (JSONObject) o;
            JSONObject q = s.find("questions", "questionId", pq.getString("questionId"));
            JSONObject a = s.find("paperAnswers", "paperId", dataLibId, "currId", currId, "userId", userId, "questionId", q.getString("questionId"));
            if (a == null) continue;
            if (ResultRoutes.objective(q)) {
                if (a.getString("answer").equals(q.getString("correctAnswer"))) total += pq.getIntValue("score");
            } else {
                total += a.getIntValue("score");
            }
        }
        return String.valueOf(total);
    }

    private static JSONArray images(JSONArray urls) {
        JSONArray out = new JSONArray();
        if (urls == null) return out;
        for (Object url : urls) {
            JSONObject o = new JSONObject();
            o.put("imageAddress", url);
            out.add(o);
        }
        return out;
    }

    /** The day's preview items (type 1) or homework (type 2) of the teacher's classes. */
    private List<JSONObject> work(StubServer.Req r, String day) throws StubServer.Fail {
        JSONObject t = Routes.teacher(s, r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("hdCurrs", "teacherId", t.getString("id"), "classId", r.get("classId"))) {
            if (!day.isEmpty() && !c.getString("startTime").startsWith(day)) continue;
            String currId = c.getString("currId");
            int students = s.where("students", "classId", c.getString("classId")).size();
            List<JSONObject> items = new ArrayList<>();
            if ("1".equals(r.get("type"))) {
                for (JSONObject p : s.where("previews", "currId", currId)) {
                    JSONObject res = s.find("resources", "dataLibId", p.getString("dataLibId"));
                    JSONObject o = StubServer.pick(res, "dataLibId", "dataName");
                    o.put("type", res.getString("dataType"));
                    o.put("textName", res.getString("dataName"));
                    items.add(o);
                }
            } else {
                for (JSONObject h : s.where("homework", "currId", currId)) {
                    JSONObject o = new JSONObject(true);
                    o.put("dataLibId", h.getString("resourceId"));
                    o.put("type", h.getString("type"));
                    o.put("textName", h.getString("textName"));
                    o.put("dataName", h.getString("textName"));
                    items.add(o);
                }
            }
            for (JSONObject o : items) {
                o.put("currId", currId);
                o.put("currName", c.getString("currName"));
                o.put("subjectName", c.getString("subjectName"));
                o.put("className", s.find("classes", "classId", c.getString("classId")).getString("className"));
                o.put("studentCount", students);
                o.put("finishedCount", submissions(o.getString("dataLibId"), currId).size());
                out.add(o);
            }
        }
        return out;
    }

    private void correcting() {
        s.route("A:/currs/getTodayWork", r -> work(r, r.need("date")));
        s.route("A:/currs/getTeaTodayWork", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject o : work(r, "")) {
                if (o.getString("textName").contains(r.get("currName")) || o.getString("currName").contains(r.get("currName"))) found.add(o);
            }
            return StubServer.page(found, r.intOr("pageNum", 1), 20);
        });
        s.route("B:/app/test/getExamCondition", r -> {
            for (Object o : s.need("papers", "id", r.need("paperId")).getJSONArray("questions")) {
                JSONObject q = s.find("questions", "questionId", ((JSONObject) o).getString("questionId"));
                if (!ResultRoutes.objective(q) && !s.where("paperAnswers", "paperId", r.get("paperId"), "questionId", q.getString("questionId")).isEmpty()) {
                    return true;
                }
            }
            return false;
        });
        s.route("A:/currs/previewScoreStatis", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : submissions(r.need("dataLibId"), r.need("currId"))) {
                JSONObject st = s.find("students", "userId", a.getString("userId"));
                JSONObject o = StubServer.pick(st, "userId", "name");
                o.put("score", score(r.get("dataLibId"), r.get("currId"), a.getString("userId")));
                o.put("createDate", a.getString("createDate"));
                out.add(o);
            }
            return out;
        });
        s.route("A:/currs/correctPreview", r -> {
            String dataLibId = r.need("dataLibId");
            JSONObject c = s.need("hdCurrs", "currId", r.need("currId"));
            JSONObject t = s.need("teachers", "id", c.getString("teacherId"));
            List<JSONObject> handedIn = submissions(dataLibId, c.getString("currId"));
            List<JSONObject> students = new ArrayList<>();
            int corrected = 0;
            for (JSONObject st : s.where("students", "classId", c.getString("classId"))) {
                JSONObject o = StubServer.pick(st, "userId", "name");
                o.put("studentphoto", st.getString("photo"));
                o.put("dataLibId", dataLibId);
                boolean reply = false;
                for (JSONObject a : handedIn) reply |= a.getString("userId").equals(st.getString("userId"));
                o.put("reply", reply);
                students.add(o);
                if (reply && corrected(dataLibId, c.getString("currId"), st.getString("userId"))) corrected++;
            }
            JSONObject info = StubServer.pick(c, "currId", "currName", "subjectName");
            info.put("teacherName", t.getString("name"));
            info.put("teacherPhoto", t.getString("headImg"));
            info.put("studentCount", String.valueOf(students.size()));
            info.put("finishedCount", String.valueOf(corrected));
            JSONObject out = new JSONObject(true);
            out.put("kechengInfo", info);
            out.put("answerInfo", students);
            return out;
        });
        s.route("A:/currs/findStem", r -> ClassRoutes.courseWare(s.need("resources", "dataLibId", r.need("dataLibId")), ""));
        s.route("A:/currs/answerinfo", r -> {
            JSONObject a = s.find("taskAnswers", "dataLibId", r.need("dataLibId"), "currId", r.need("currId"), "userId", r.need("userId"));
            JSONObject out = new JSONObject(true);
            out.put("score", a == null ? "" : a.getString("score"));
            out.put("comment", a == null ? "" : a.getString("comment"));
            out.put("imageAddress", images(a == null ? null : a.getJSONArray("images")));
            return out;
        });
        s.route("A:/currs/addScore", r -> {
            JSONObject a = s.find("taskAnswers", "dataLibId", r.need("dataLibId"), "currId", r.need("currId"), "userId", r.need("userId"));
            if (a == null) {
                a = new JSONObject(true);
                a.put("dataLibId", r.get("dataLibId"));
                a.put("currId", r.get("currId"));
                a.put("userId", r.get("userId"));
                a.put("images", new JSONArray());
                a.put("createDate", StubServer.now());
                s.col("taskAnswers").add(a);
            }
            a.put("score", r.need("score"));
            a.put("comment", r.get("comment"));
            return null;
        });
        s.route("B:/app/test/getStudentExamCondition", r -> {
            JSONObject paper = s.need("papers", "id", r.need("paperId"));
            List<JSONObject> out = new ArrayList<>();
            int index = 0;
            for (Object o : paper.getJSONArray("questions")) {
                JSONObject pq = (JSONObject) o;
                JSONObject q = s.find("questions", "questionId", pq.getString("questionId"));
                index++;
                if (ResultRoutes.objective(q)) continue;
                JSONObject a = s.find("paperAnswers", "paperId", paper.getString("id"), "userId", r.need("studentId"), "questionId", q.getString("questionId"));
                JSONObject row = new JSONObject(true);
                row.put("stuAnswerId", a == null ? 0 : a.getLongValue("id"));
                row.put("questionId", q.getLongValue("questionId"));
                row.put("questionIndex", String.valueOf(index));
                row.put("questionTitles", q.getString("content"));
                row.put("questionScore", pq.getIntValue("score"));
                row.put("studentScore", a == null || !a.containsKey("score") ? null : a.getInteger("score"));
                boolean pictures = a != null && a.getJSONArray("pics") != null && !a.getJSONArray("pics").isEmpty();
                row.put("answerMethod", a == null ? "" : pictures ? "2" : "1");
                row.put("stundentAnswer", a == null ? "" : a.getString("answer"));
                row.put("imageAddress", images(a == null ? null : a.getJSONArray("pics")));
                row.put("paperQuestionChildResponses", new JSONArray());
                out.add(row);
            }
            return out;
        });
        s.route("B:/app/paper/correctPaper", r -> {
            JSONObject a = s.need("paperAnswers", "id", r.need("stuAnswerId"), "paperId", r.need("paperId"));
            a.put("score", Integer.parseInt(r.need("score")));
            if ("1".equals(r.get("finishStatus"))) a.put("finished", true);
            return null;
        });
    }

    /** Whether the teacher has scored this student's task sheet, or every written question of the paper. */
    private boolean corrected(String dataLibId, String currId, String userId) {
        if (!isPaper(dataLibId)) return !score(dataLibId, currId, userId).isEmpty();
        for (JSONObject a : s.where("paperAnswers", "paperId", dataLibId, "currId", currId, "userId", userId)) {
            JSONObject q = s.find("questions", "questionId", a.getString("questionId"));
            if (!ResultRoutes.objective(q) && !a.containsKey("score")) return false;
        }
        return true;
    }
}
