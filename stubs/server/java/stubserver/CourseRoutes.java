/*
 * Part of the stand-in backend (see StubServer): on-demand video courses, their filters (grade,
 * textbook, chapter), their lessons, and what the teacher has studied ("studies").
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CourseRoutes {
    private final StubServer s;

    private CourseRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new CourseRoutes(s).courses();
    }

    /** "0" not started, "1" started, "2" finished, for this user. */
    private String progress(String courseId, String userId) {
        JSONObject study = s.find("studies", "courseId", courseId, "userId", userId);
        if (study == null || userId.isEmpty()) return "0";
        return study.getBooleanValue("complete") ? "2" : "1";
    }

    private JSONObject topInfo(JSONObject c) {
        JSONObject o = StubServer.pick(c, "curriculumId", "curriculumName", "imageAddress", "viceTitle", "isOpen", "starNum");
        int learners = 0;
        List<String> seen = new ArrayList<>();
        for (JSONObject st : s.where("studies", "currId", c.getString("curriculumId"))) {
            if (!seen.contains(st.getString("userId"))) {
                seen.add(st.getString("userId"));
                learners++;
            }
        }
        o.put("userNum", String.valueOf(learners));
        return o;
    }

    private List<JSONObject> lessons(JSONObject c, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : c.getJSONArray("lessons")) {
            JSONObject lesson = (JSONObject) ((JSONObject) o).clone();
            lesson.put("isPlay", "0");
            lesson.put("isComplete", progress(lesson.getString("courseId"), userId));
            out.add(lesson);
        }
        return out;
    }

    private JSONObject study(StubServer.Req r) throws StubServer.Fail {
        JSONObject c = s.need("videoCourses", "curriculumId", r.need("currId"));
        boolean known = false;
        for (Object o : c.getJSONArray("lessons")) known |= ((JSONObject) o).getString("courseId").equals(r.need("courseId"));
        if (!known) throw new StubServer.Fail(404, "课时不存在");
        JSONObject st = s.find("studies", "courseId", r.get("courseId"), "userId", r.need("userId"));
        if (st == null) {
            st = new JSONObject(true);
            st.put("currId", c.getString("curriculumId"));
            st.put("courseId", r.get("courseId"));
            st.put("userId", r.get("userId"));
            st.put("complete", false);
            st.put("time", StubServer.now());
            s.col("studies").add(st);
        }
        return st;
    }

    private void courses() {
        s.route("A:/currs/querySubjectList", r -> s.col("subjects"));
        s.route("A:/currs/queryStageGradeList", r -> {
            List<JSONObject> grades = new ArrayList<>();
            for (JSONObject g : s.col("grades").toJavaList(JSONObject.class)) {
                if (!s.where("textbooks", "subjectId", r.need("subjectId"), "sgId", g.getString("sgId")).isEmpty()) {
                    grades.add(StubServer.pick(g, "sgId", "name"));
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("stageGradeJson", grades);
            out.put("deSgId", grades.isEmpty() ? "" : grades.get(0).getString("sgId"));
            return out;
        });
        s.route("A:/currs/queryTeachMateList", r -> {
            List<JSONObject> books = new ArrayList<>();
            for (JSONObject b : s.where("textbooks", "subjectId", r.need("subjectId"), "sgId", r.need("sgId"))) {
                books.add(StubServer.pick(b, "tmId", "name"));
            }
            JSONObject out = new JSONObject(true);
            out.put("teachMateJson", books);
            return out;
        });
        s.route("A:/currs/queryChapterList", r -> {
            JSONObject out = new JSONObject(true);
            out.put("chapterJson", s.need("textbooks", "tmId", r.need("tmId")).getJSONArray("chapters"));
            return out;
        });
        s.route("A:/currs/queryCurrList", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : s.where("videoCourses", "subjectId", r.get("subjectId"), "sgId", r.get("sgId"), "tmId", r.get("tmId"), "sectionId", r.get("sectionId"))) {
                if (c.getString("curriculumName").contains(r.get("title"))) {
                    found.add(StubServer.pick(c, "curriculumId", "curriculumName", "imageAddress", "maxPerson", "isOpen"));
                }
            }
            JSONObject page = StubServer.page(found, r.intOr("pageNo", 1), r.intOr("pageSize", 20));
            JSONObject info = new JSONObject();
            info.put("pageCount", found.size());
            JSONObject out = new JSONObject(true);
            out.put("dataList", page.get("records"));
            out.put("page", info);
            return out;
        });
        s.route("A:/currs/mydianboCurr", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : s.where("videoCourses", "teacherId", Routes.teacher(s, r).getString("id"))) {
                JSONObject o = StubServer.pick(c, "imageAddress", "maxPerson");
                o.put("currId", c.getString("curriculumId"));
                o.put("title", c.getString("curriculumName"));
                mine.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("MyCurrList", StubServer.page(mine, r.intOr("pageNo", 1), r.intOr("pageSize", 15)).get("records"));
            out.put("MyCurrCount", mine.size());
            return out;
        });
        s.route("A:/currs/querycurrinfo", r -> {
            JSONObject c = s.need("videoCourses", "curriculumId", r.need("currId"));
            JSONObject out = new JSONObject(true);
            out.put("currInfo", topInfo(c));
            if ("1".equals(r.get("searchType"))) {
                out.put("currIntroduce", StubServer.pick(c, "introduce", "point"));
            } else {
                out.put("courseList", lessons(c, r.get("userId")));
            }
            return out;
        });
        s.route("A:/currs/queryStudyCourseList", r -> {
            JSONObject out = new JSONObject(true);
            out.put("courseList", lessons(s.need("videoCourses", "curriculumId", r.need("curriculumId")), r.get("userId")));
            return out;
        });
        s.route("A:/currs/addStudyCourse", r -> {
            study(r);
            return null;
        });
        s.route("A:/currs/addCompleteCourse", r -> {
            study(r).put("complete", true);
            return null;
        });
    }
}
