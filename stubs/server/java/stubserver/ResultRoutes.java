/*
 * Part of the stand-in backend (see StubServer): what the students answered. Results of an
 * interactive question and the statistics of a class practice are computed from the stored
 * answers ("answers" for questions launched in class, "paperAnswers" for papers), and a question's
 * answer history from both.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ResultRoutes {
    private final StubServer s;

    private ResultRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new ResultRoutes(s).results();
    }

    static boolean objective(JSONObject question) {
        return !"3".equals(question.getString("questionType"));
    }

    /** The question as the result screens read it. */
    static JSONObject quesInfo(JSONObject q) {
        JSONObject info = StubServer.pick(q, "questionId", "questionType", "chooseType", "correctAnswer", "analysis");
        info.put("questionContent", q.getString("content"));
        JSONArray body = new JSONArray();
        for (Object o : q.getJSONArray("quesBody")) {
            JSONObject option = (JSONObject) o;
            JSONObject b = StubServer.pick(option, "label", "option");
            b.put("optionTxt", option.getString("option"));
            b.put("isCorrect", option.getString("label").equals(q.getString("correctAnswer")) ? "1" : "0");
            b.put("isSelect", 0);
            body.add(b);
        }
        info.put("quesBody", body);
        return info;
    }

    private List<JSONObject> classStudents(String currId) throws StubServer.Fail {
        return s.where("students", "classId", s.need("hdCurrs", "currId", currId).getString("classId"));
    }

    /** Counts per option, who answered what, and how many were right (onLineAnswerBean). */
    private JSONObject choiceResult(JSONObject q, List<JSONObject> answers, String currId, String beginTime) throws StubServer.Fail {
        JSONObject out = new JSONObject(true);
        int correct = 0;
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object o : q.getJSONArray("quesBody")) counts.put(((JSONObject) o).getString("label"), 0);
        List<JSONObject> students = new ArrayList<>();
        for (JSONObject a : answers) {
            String label = a.getString("answer");
            if (label.equals(q.getString("correctAnswer"))) correct++;
            counts.computeIfPresent(label, (k, v) -> v + 1);
            JSONObject st = s.find("students", "userId", a.getString("userId"));
            JSONObject info = StubServer.pick(st, "name", "photo");
            info.put("label", label);
            students.add(info);
        }
        List<JSONObject> perOption = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject c = new JSONObject(true);
            c.put("quesLabel", e.getKey());
            c.put("count", String.valueOf(e.getValue()));
            perOption.add(c);
        }
        out.put("allStudent", String.valueOf(classStudents(currId).size()));
        out.put("finishCount", String.valueOf(answers.size()));
        out.put("correctCount", String.valueOf(correct));
        out.put("answer", perOption);
        out.put("studentInfo", students);
        out.put("beginTime", beginTime);
        out.put("quesInfo", quesInfo(q));
        return out;
    }

    /** Every student of the class with what they wrote or photographed (onLineShortAnswerBean). */
    private JSONObject shortResult(JSONObject q, List<JSONObject> answers, String currId, String beginTime) throws StubServer.Fail {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : classStudents(currId)) {
            JSONObject item = StubServer.pick(st, "name", "photo");
            JSONObject a = null;
            for (JSONObject x : answers) {
                if (x.getString("userId").equals(st.getString("userId"))) a = x;
            }
            item.put("isFinish", a != null);
            item.put("myanswer", a == null ? "" : a.getString("answer"));
            item.put("piclist", a == null || a.getJSONArray("pics") == null ? new JSONArray() : a.getJSONArray("pics"));
            item.put("answerType", a != null && a.getJSONArray("pics") != null && !a.getJSONArray("pics").isEmpty() ? "2" : "1");
            list.add(item);
        }
        JSONObject out = new JSONObject(true);
        out.put("answered", String.valueOf(answers.size()));
        out.put("studentCount", String.valueOf(list.size()));
        out.put("questionContent", quesInfo(q));
        out.put("beginTime", beginTime);
        out.put("listanswer", list);
        return out;
    }

    /** A paper of a class's practice, its questions in order. */
    private JSONObject paperOf(StubServer.Req r) throws StubServer.Fail {
        return s.need("papers", "id", r.need("paperId"));
    }

    private String testBegin(StubServer.Req r) {
        JSONObject t = s.find("tests", "currId", r.get("currId"), "paperId", r.get("paperId"));
        return t == null ? "" : t.getString("pushTime");
    }

    private List<JSONObject> paperAnswers(StubServer.Req r, String questionId) {
        return s.where("paperAnswers", "paperId", r.get("paperId"), "currId", r.get("currId"), "questionId", questionId);
    }

    private static String rate(int part, int whole) {
        return whole == 0 ? "0%" : Math.round(part * 100.0 / whole) + "%";
    }

    private void results() {
        s.route("B:/app/questionWrong/getSuccessiveAnswersList", r -> {
            JSONObject q = s.need("questions", "questionId", r.need("questionId"));
            List<JSONObject> all = new ArrayList<>(s.where("answers", "questionId", q.getString("questionId")));
            all.addAll(s.where("paperAnswers", "questionId", q.getString("questionId")));
            all.sort((a, b) -> b.getString("createDate").compareTo(a.getString("createDate")));
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject a : all) {
                JSONObject source = a.containsKey("paperId") ? s.find("papers", "id", a.getString("paperId")) : s.find("hdCurrs", "currId", a.getString("currId"));
                JSONObject o = new JSONObject(true);
                o.put("sourceName", (a.containsKey("paperId") ? source.getString("paperName") : source.getString("currName"))
                        + " " + s.find("students", "userId", a.getString("userId")).getString("name"));
                o.put("answer", a.getString("answer"));
                o.put("piclist", a.containsKey("pics") ? a.getJSONArray("pics") : new JSONArray());
                o.put("mark", objective(q) ? 1 : 0);
                o.put("answerWay", a.getString("answer").isEmpty() ? 2 : 1);
                o.put("correct", a.getString("answer").equals(q.getString("correctAnswer")) ? 1 : 0);
                o.put("createTime", StubServer.parse(a.getString("createDate")).getTime());
                records.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("pageAnswer", StubServer.page(records, r.intOr("pageNum", 1), r.intOr("pageSize", 20)));
            return out;
        });
        s.route("B:/app/tea/onLineAnswer", r -> {
            JSONObject hq = s.need("hdQues", "currId", r.need("currId"), "questionId", r.need("questionId"));
            JSONObject q = s.need("questions", "questionId", hq.getString("questionId"));
            return choiceResult(q, s.where("answers", "currId", r.get("currId"), "questionId", r.get("questionId")), r.get("currId"), hq.getString("pushTime"));
        });
        s.route("B:/app/tea/onShortLineAnswer", r -> {
            JSONObject hq = s.need("hdQues", "currId", r.need("currId"), "questionId", r.need("questionId"));
            JSONObject q = s.need("questions", "questionId", hq.getString("questionId"));
            return shortResult(q, s.where("answers", "currId", r.get("currId"), "questionId", r.get("questionId")), r.get("currId"), hq.getString("pushTime"));
        });
        s.route("B:/app/tea/onShortLineAnswerByPaper", r -> {
            JSONObject q = s.need("questions", "questionId", r.need("questionId"));
            return shortResult(q, paperAnswers(r, q.getString("questionId")), r.need("currId"), testBegin(r));
        });
        s.route("B:/app/tea/getQuestionAnswerInfo", r -> {
            JSONObject q = s.need("questions", "questionId", r.need("questionId"));
            return choiceResult(q, paperAnswers(r, q.getString("questionId")), r.need("currId"), testBegin(r));
        });
        s.route("A:/currs/endCurrQues", r -> {
            s.need("hdQues", "currId", r.need("currId"), "questionId", r.need("questionId")).put("finishTime", StubServer.now());
            return null;
        });
        s.route("B:/app/tea/deleteLineAnswer", r -> {
            s.need("hdQues", "currId", r.need("currId"), "questionId", r.need("questionId"));
            s.col("answers").removeIf(o -> r.get("currId").equals(((JSONObject) o).getString("currId"))
                    && r.get("questionId").equals(((JSONObject) o).getString("questionId")));
            return null;
        });
        s.route("B:/app/tea/getHallTestStatic", r -> {
            JSONObject paper = paperOf(r);
            List<JSONObject> students = classStudents(r.need("currId"));
            int total = 0;
            for (Object o : paper.getJSONArray("questions")) {
                JSONObject pq = (JSONObject) o;
                if (objective(s.find("questions", "questionId", pq.getString("questionId")))) total += pq.getIntValue("score");
            }
            List<JSONObject> rows = new ArrayList<>();
            int sum = 0, pass = 0, excellent = 0;
            for (JSONObject st : students) {
                int score = 0;
                String last = null;
                for (Object o : paper.getJSONArray("questions")) {
                    JSONObject pq = (JSONObject) o;
                    JSONObject q = s.find("questions", "questionId", pq.getString("questionId"));
                    for (JSONObject a : s.where("paperAnswers", "paperId", paper.getString("id"), "currId", r.get("currId"),
                            "questionId", q.getString("questionId"), "userId", st.getString("userId"))) {
                        if (objective(q) && a.getString("answer").equals(q.getString("correctAnswer"))) score += pq.getIntValue("score");
                        if (last == null || a.getString("createDate").compareTo(last) > 0) last = a.getString("createDate");
                    }
                }
                if (last == null) continue;
                JSONObject row = StubServer.pick(st, "userId", "name");
                row.put("score", String.valueOf(score));
                row.put("createDate", last);
                rows.add(row);
                sum += score;
                if (total > 0 && score * 100 >= total * 60) pass++;
                if (total > 0 && score * 100 >= total * 85) excellent++;
            }
            JSONObject out = new JSONObject(true);
            out.put("allStudent", students.size());
            out.put("finishCount", rows.size());
            out.put("totalScore", total);
            out.put("avgScore", rows.isEmpty() ? 0 : Math.round(sum * 10.0 / rows.size()) / 10.0);
            out.put("passRate", rate(pass, rows.size()));
            out.put("excellentRate", rate(excellent, rows.size()));
            out.put("studentExamStatic", rows);
            return out;
        });
        s.route("B:/app/tea/getQuestionCorrectRate", r -> {
            JSONObject paper = paperOf(r);
            List<JSONObject> out = new ArrayList<>();
            int index = 0;
            for (Object o : paper.getJSONArray("questions")) {
                JSONObject pq = (JSONObject) o;
                JSONObject q = s.find("questions", "questionId", pq.getString("questionId"));
                List<JSONObject> answers = paperAnswers(r, q.getString("questionId"));
                int right = 0;
                for (JSONObject a : answers) {
                    right += objective(q) ? (a.getString("answer").equals(q.getString("correctAnswer")) ? 1 : 0)
                            : (a.getIntValue("score") == pq.getIntValue("score") ? 1 : 0);
                }
                JSONObject row = new JSONObject(true);
                row.put("questionIndex", String.valueOf(++index));
                row.put("questionId", q.getString("questionId"));
                row.put("questionType", objective(q) ? 1 : 3);
                row.put("childId", "");
                row.put("correctRate", rate(right, answers.size()));
                out.add(row);
            }
            return out;
        });
    }
}
