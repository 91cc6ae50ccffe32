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
        routes.wizard();
        routes.classroom();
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

    /** The parts of a comma-separated list (none for an empty one). */
    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        if (value == null || value.isEmpty()) return out;
        for (String part : value.split(",")) out.add(part.trim());
        return out;
    }

    /** A resource as the wizard and the classroom read it (both key styles). */
    static JSONObject courseWare(JSONObject res, String currId) {
        JSONObject o = StubServer.pick(res, "dataLibId", "dataType", "dataName", "dataAddress", "createDate", "teacherId");
        o.put("type", res.getString("fileType"));
        o.put("currId", currId);
        o.put("data_address", res.getString("dataAddress"));
        o.put("data_library_id", res.getString("dataLibId"));
        return o;
    }

    /** A question of a class, with when it was launched and ended. */
    private JSONObject classQuestion(JSONObject hq) {
        JSONObject o = StubServer.pick(s.find("questions", "questionId", hq.getString("questionId")), "questionId", "questionType", "content", "createDate");
        o.put("pushTime", hq.getString("pushTime"));
        o.put("finishTime", hq.getString("finishTime"));
        return o;
    }

    /** Replaces the records of a class in a collection with new ones. */
    private void replace(String collection, String currId, List<JSONObject> records) {
        s.col(collection).removeIf(o -> currId.equals(((JSONObject) o).getString("currId")));
        s.col(collection).addAll(records);
    }

    private void wizard() {
        s.route("A:/currs/v2/querySubjectList", r -> s.col("subjects"));
        s.route("A:/currs/addHdCurr", r -> {
            JSONObject t = Routes.teacher(s, r);
            JSONObject subject = s.need("subjects", "subjectId", r.need("subjectId"));
            String start = r.need("startTime") + ":00";
            String end = r.need("endTime") + ":00";
            if (start.compareTo(end) > 0) throw new StubServer.Fail(201, "结束时间不能小于开始时间");
            JSONObject c = new JSONObject(true);
            c.put("currId", s.nextId("HD"));
            c.put("currName", r.need("hdName"));
            c.put("subjectId", subject.getString("subjectId"));
            c.put("subjectName", subject.getString("name"));
            c.put("classId", r.need("classId"));
            c.put("teacherId", t.getString("id"));
            c.put("startTime", start);
            c.put("endTime", end);
            s.col("hdCurrs").add(c);
            return StubServer.pick(c, "currId");
        });
        s.route("A:/space/getHdCurrPreviewList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : s.where("previews", "currId", r.need("currId"))) {
                JSONObject res = s.find("resources", "dataLibId", p.getString("dataLibId"), "dataType", r.get("dataType"));
                if (res != null) out.add(courseWare(res, r.get("currId")));
            }
            return out;
        });
        s.route("A:/currs/getTeacherResouces", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject res : s.where("resources", "teacherId", Routes.teacher(s, r).getString("id"), "dataType", r.get("dataType"))) {
                out.add(courseWare(res, ""));
            }
            return out;
        });
        s.route("A:/currs/addPreviewList", r -> {
            String currId = s.need("hdCurrs", "currId", r.need("hdCurrId")).getString("currId");
            List<JSONObject> previews = new ArrayList<>();
            for (String id : csv(r.get("datalib"))) {
                JSONObject p = new JSONObject(true);
                p.put("currId", currId);
                p.put("dataLibId", s.need("resources", "dataLibId", id).getString("dataLibId"));
                previews.add(p);
            }
            replace("previews", currId, previews);
            return null;
        });
        s.route("A:/currs/getHdQues", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject hq : s.where("hdQues", "currId", r.need("currId"))) out.add(classQuestion(hq));
            return out;
        });
        s.route("B:/app/tea/getMyQuestion", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject q : s.where("questions", "teacherId", Routes.teacher(s, r).getString("id"), "questionType", r.get("questionType"))) {
                mine.add(StubServer.pick(q, "questionId", "questionType", "content", "createDate"));
            }
            return StubServer.page(mine, r.intOr("currentPage", 1), 10);
        });
        s.route("A:/currs/addHdCurrQues", r -> {
            String currId = s.need("hdCurrs", "currId", r.need("currId")).getString("currId");
            List<JSONObject> kept = new ArrayList<>();
            for (String id : csv(r.get("questionId"))) {
                JSONObject old = s.find("hdQues", "currId", currId, "questionId", id);
                JSONObject hq = new JSONObject(true);
                hq.put("currId", currId);
                hq.put("questionId", s.need("questions", "questionId", id).getString("questionId"));
                hq.put("pushTime", old == null ? "" : old.getString("pushTime"));
                hq.put("finishTime", old == null ? "" : old.getString("finishTime"));
                kept.add(hq);
            }
            replace("hdQues", currId, kept);
            return null;
        });
        s.route("B:/app/course/addQuestionByCurr", r -> {
            for (String id : csv(r.get("questionBaseInfoIds"))) {
                if (s.find("hdQues", "currId", r.need("currId"), "questionId", id) == null) {
                    throw new StubServer.Fail(201, "题目不属于该课堂");
                }
            }
            return null;
        });
        s.route("B:/app/tea/getHallsTestList", r -> {
            List<JSONObject> papers = new ArrayList<>();
            for (JSONObject p : s.where("papers", "teacherId", Routes.teacher(s, r).getString("id"), "paperClassify", "1", "status", "2")) {
                papers.add(StubServer.pick(p, "id", "paperName", "gradeName", "courseName", "createTime"));
            }
            return StubServer.page(papers, r.intOr("pageNum", 1), r.intOr("pageSize", 20));
        });
        s.route("B:/app/paper/copyTest", r -> {
            List<String> ids = new ArrayList<>();
            for (String id : csv(r.need("paperId"))) ids.add(copyPaper(s.need("papers", "id", id), r));
            return String.join(",", ids);
        });
        s.route("A:/currs/addTest", r -> {
            String currId = s.need("hdCurrs", "currId", r.need("currId")).getString("currId");
            List<String> contents = csv(r.get("content"));
            List<String> stages = csv(r.get("stage"));
            List<String> subjects = csv(r.get("subject"));
            List<JSONObject> tests = new ArrayList<>();
            List<String> ids = csv(r.get("paperId"));
            for (int i = 0; i < ids.size(); i++) {
                JSONObject paper = s.need("papers", "id", ids.get(i));
                JSONObject t = new JSONObject(true);
                t.put("currId", currId);
                t.put("paperId", paper.getString("id"));
                t.put("content", i < contents.size() ? contents.get(i) : paper.getString("paperName"));
                t.put("stage", i < stages.size() ? stages.get(i) : paper.getString("gradeName"));
                t.put("subject", i < subjects.size() ? subjects.get(i) : paper.getString("courseName"));
                t.put("createDate", StubServer.now());
                t.put("pushTime", "");
                tests.add(t);
            }
            replace("tests", currId, tests);
            return null;
        });
        s.route("A:/space/getCurrHomeWork", r -> s.where("homework", "currId", r.need("currId")));
        s.route("A:/space/addCurrHomeWork", r -> {
            JSONObject c = s.need("hdCurrs", "currId", r.need("currId"));
            List<String> ids = csv(r.get("resourceId"));
            List<String> types = csv(r.get("type"));
            List<String> names = csv(r.get("textName"));
            if (ids.size() != types.size()) throw new StubServer.Fail(201, "作业参数不完整");
            List<JSONObject> homework = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                JSONObject h = new JSONObject(true);
                h.put("currId", c.getString("currId"));
                h.put("resourceId", ids.get(i));
                h.put("type", types.get(i));
                h.put("textName", i < names.size() ? names.get(i) : "");
                homework.add(h);
            }
            replace("homework", c.getString("currId"), homework);
            return c.getString("startTime");
        });
    }

    private void classroom() {
        s.route("A:/currs/pushHdQuesContent", r -> {
            JSONObject hq = s.need("hdQues", "currId", r.need("currId"), "questionId", r.need("questionId"));
            hq.put("pushTime", StubServer.now());
            hq.put("finishTime", "");
            JSONObject q = s.find("questions", "questionId", hq.getString("questionId"));
            List<JSONObject> options = new ArrayList<>();
            for (Object o : q.getJSONArray("quesBody")) {
                JSONObject body = (JSONObject) o;
                JSONObject c = new JSONObject(true);
                c.put("questionLable", body.getString("label"));
                c.put("questionContent", body.getString("option"));
                c.put("isCorrect", body.getString("label").equals(q.getString("correctAnswer")) ? "1" : "0");
                options.add(c);
            }
            JSONObject info = new JSONObject(true);
            info.put("quesContent", options);
            return info;
        });
        s.route("A:/currs/getAllTest", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : s.where("tests", "currId", r.need("currId"))) {
                out.add(StubServer.pick(t, "paperId", "currId", "content", "stage", "subject", "createDate", "pushTime"));
            }
            return out;
        });
        s.route("A:/currs/pushHdTestTime", r -> {
            s.need("tests", "currId", r.need("currId"), "paperId", r.need("paperId")).put("pushTime", StubServer.now());
            return null;
        });
        s.route("A:/currs/getAllStudent", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject st : s.where("students", "classId", r.need("classId"))) {
                JSONObject o = StubServer.pick(st, "userId", "name", "sex", "photo");
                boolean checked = false;
                for (JSONObject c : s.where("checkins", "userId", st.getString("userId"))) {
                    checked |= c.getString("time").startsWith(StubServer.today());
                }
                o.put("isCheck", checked ? "1" : "0");
                out.add(o);
            }
            return out;
        });
        s.route("A:/currs/addPictureNote", r -> {
            JSONObject c = s.need("hdCurrs", "currId", r.need("currId"));
            String url = s.keep(r, "file", "note_" + c.getString("currId"));
            JSONObject note = new JSONObject(true);
            note.put("currId", c.getString("currId"));
            note.put("userType", r.get("userType"));
            note.put("userId", r.get("teacherId"));
            note.put("kind", "screenshot");
            note.put("name", "课堂截图 " + StubServer.now().substring(11, 16));
            note.put("imageNote", url);
            note.put("createDate", StubServer.now());
            s.col("notes").add(note);
            JSONObject image = new JSONObject();
            image.put("imagepath", url);
            return image;
        });
        s.route("A:/space/newTpersonSpaceCurrNote", r -> {
            List<JSONObject> notes = new ArrayList<>();
            for (JSONObject n : s.where("notes", "currId", r.need("currId"), "userType", "1")) {
                notes.add(StubServer.pick(n, "contentNote", "imageNote"));
            }
            JSONObject day = new JSONObject(true);
            day.put("noteList", notes);
            List<JSONObject> out = new ArrayList<>();
            out.add(day);
            return out;
        });
    }

    /**
     * Copies a paper for use: answerType 3 class practice, 4 homework (both for currId), 2 a
     * published exam for the given classes and time window. Answers the copy's id.
     */
    private String copyPaper(JSONObject paper, StubServer.Req r) throws StubServer.Fail {
        JSONObject copy = (JSONObject) paper.clone();
        copy.put("id", s.nextId(""));
        copy.put("copyOf", paper.getString("id"));
        copy.put("answerType", r.intOr("answerType", 0));
        copy.put("createTime", StubServer.now());
        if (r.intOr("answerType", 0) == 2) {
            copy.put("paperClassify", "4");
            copy.put("teacherId", Routes.teacher(s, r).getString("id"));
            copy.put("testName", r.need("testName"));
            copy.put("startTime", r.need("paperStartTime"));
            copy.put("finishTime", r.need("paperFinishTime"));
            copy.put("classIds", csv(r.need("classId")));
            copy.put("classNames", csv(r.get("className")));
        } else {
            copy.put("paperClassify", "5");
            copy.put("currId", s.need("hdCurrs", "currId", r.need("currId")).getString("currId"));
        }
        s.col("papers").add(copy);
        return copy.getString("id");
    }

    /** A class's preview material, as its record and the personal space list it. */
    static List<JSONObject> previewItems(StubServer s, String currId) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject p : s.where("previews", "currId", currId)) {
            JSONObject res = s.find("resources", "dataLibId", p.getString("dataLibId"));
            JSONObject o = StubServer.pick(res, "dataLibId", "dataName", "dataAddress");
            o.put("currId", currId);
            o.put("dataType", DATA_TYPES[res.getIntValue("dataType")]);
            o.put("type", res.getString("dataType"));
            items.add(o);
        }
        return items;
    }

    /** A class's questions, as its record and the personal space's review list them. */
    static List<JSONObject> reviewQuestions(StubServer s, String currId) {
        List<JSONObject> questions = new ArrayList<>();
        for (JSONObject q : s.where("hdQues", "currId", currId)) {
            questions.add(StubServer.pick(s.find("questions", "questionId", q.getString("questionId")), "questionId", "questionType", "content"));
        }
        return questions;
    }

    /** A class's practice papers, as its record and the personal space's review list them. */
    static List<JSONObject> reviewTests(StubServer s, String currId) {
        List<JSONObject> tests = new ArrayList<>();
        for (JSONObject t : s.where("tests", "currId", currId)) tests.add(StubServer.pick(t, "paperId", "content"));
        return tests;
    }

    /** A class's record: preview, review, homework and notes. */
    private JSONObject record(JSONObject c) {
        String currId = c.getString("currId");
        JSONObject out = new JSONObject(true);
        out.put("currInfo", StubServer.pick(c, "currId", "currName", "subjectName", "startTime"));
        out.put("yuxi", previewItems(s, currId));
        JSONObject fuxi = new JSONObject(true);
        fuxi.put("test", reviewTests(s, currId));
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
        fuxi.put("hudongwenda", reviewQuestions(s, currId));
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
