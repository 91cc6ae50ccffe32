/*
 * Part of the stand-in backend (see StubServer): the teacher's resource library — courseware,
 * micro-lessons and task sheets, and the teacher's own questions — and deleting them, with the
 * classes' and papers' uses of what is deleted.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class LibraryRoutes {
    private final StubServer s;

    private LibraryRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new LibraryRoutes(s).library();
    }

    private void library() {
        s.route("A:/currs/getCurrResources", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject res : s.where("resources", "teacherId", Routes.teacher(s, r).getString("id"), "dataType", r.need("datatype"))) {
                out.add(StubServer.pick(res, "dataLibId", "dataType", "dataName", "dataAddress", "createDate"));
            }
            return out;
        });
        s.route("A:/currs/resourcesdelete", r -> {
            JSONObject res = s.need("resources", "teacherId", Routes.teacher(s, r).getString("id"),
                    "dataLibId", r.need("dataLibId"), "dataType", r.need("dataType"));
            s.col("resources").remove(res);
            s.col("previews").removeAll(s.where("previews", "dataLibId", res.getString("dataLibId")));
            s.col("homework").removeAll(s.where("homework", "resourceId", res.getString("dataLibId")));
            return null;
        });
        s.route("B:/app/tea/getMyAllQuestion", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject q : s.where("questions", "teacherId", Routes.teacher(s, r).getString("id"))) {
                mine.add(StubServer.pick(q, "questionId", "content", "createDate"));
            }
            return StubServer.page(mine, r.intOr("currentPage", 1), 20);
        });
        s.route("B:/app/course/deleteCourseQuestion", r -> {
            JSONObject q = s.need("questions", "teacherId", Routes.teacher(s, r).getString("id"), "questionId", r.need("id"));
            s.col("questions").remove(q);
            s.col("hdQues").removeAll(s.where("hdQues", "questionId", q.getString("questionId")));
            s.col("answers").removeAll(s.where("answers", "questionId", q.getString("questionId")));
            s.col("paperAnswers").removeAll(s.where("paperAnswers", "questionId", q.getString("questionId")));
            for (JSONObject paper : s.where("papers")) {
                paper.getJSONArray("questions").removeIf(o -> q.getString("questionId").equals(((JSONObject) o).getString("questionId")));
            }
            return null;
        });
    }
}
