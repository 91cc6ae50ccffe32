/*
 * Part of the stand-in backend (see StubServer): the paper libraries (the teacher's own, the
 * school's, the system's), adopting a paper, and the exams the teacher has published.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ExamRoutes {
    private final StubServer s;

    private ExamRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new ExamRoutes(s).exams();
    }

    private void exams() {
        s.route("B:/app/tea/getPaperLists", r -> {
            JSONObject t = Routes.teacher(s, r);
            String classify = r.need("paperClassify");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : s.where("papers", "paperClassify", classify)) {
                boolean visible = "3".equals(classify)
                        || ("2".equals(classify) && t.getString("schoolcode").equals(p.getString("schoolcode")))
                        || t.getString("id").equals(p.getString("teacherId"));
                if (visible) {
                    out.add(StubServer.pick(p, "id", "paperName", "testName", "status", "gradeName", "courseName", "answerType",
                            "createTime", "creatorName", "startTime", "finishTime", "source", "useCount"));
                }
            }
            out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return StubServer.page(out, r.intOr("pageNum", 1), r.intOr("pageSize", 20));
        });
        s.route("B:/app/paper/copyPaper", r -> {
            JSONObject t = Routes.teacher(s, r);
            JSONObject paper = s.need("papers", "id", r.need("paperId"));
            JSONObject copy = (JSONObject) paper.clone();
            copy.put("id", s.nextId(""));
            copy.put("paperName", r.need("newPaperName"));
            copy.put("paperClassify", "1");
            copy.put("teacherId", t.getString("id"));
            copy.put("creatorName", t.getString("name"));
            copy.put("createTime", StubServer.now());
            copy.put("source", 2);
            copy.put("useCount", 0);
            copy.put("copyOf", paper.getString("id"));
            s.col("papers").add(copy);
            paper.put("useCount", paper.getIntValue("useCount") + 1);
            return new StubServer.Said(null, "采纳成功");
        });
        s.route("B:/app/paper/getPaperClass", r -> {
            JSONObject t = Routes.teacher(s, r);
            s.need("papers", "id", r.need("paperId"));
            String school = s.find("schools", "schoolcode", t.getString("schoolcode")).getString("name");
            List<JSONObject> out = new ArrayList<>();
            for (Object id : t.getJSONArray("classIds")) {
                JSONObject c = s.find("classes", "classId", (String) id);
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("classId"));
                o.put("className", c.getString("className"));
                o.put("schoolName", school);
                out.add(o);
            }
            return out;
        });
    }
}
