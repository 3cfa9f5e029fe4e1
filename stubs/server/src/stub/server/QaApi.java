// Stand-in backend server for the coaching app: circle questions and answers (server.md §2.5): lists,
// hot topics, asking, answering, likes, question follows, deleting, everyone's questions.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.State.flag;
import static stub.server.State.m;
import static stub.server.State.str;

final class QaApi {
    private final State s;
    private final Views v;

    QaApi(StubServer srv) {
        s = srv.state;
        v = srv.views;
        srv.on("appQuestion/getRecommendQuestions", false, r -> State.page(answers(r.uid, a -> true), r, 20));
        srv.on("appQuestion/getHotQuestions", false, r -> {
            List<Object> types = new ArrayList<>();
            for (State.IdName t : s.seed.qaTypes) types.add(m("id", t.id, "name", t.name, "hotScore", typeScore(t.id)));
            List<State.Question> qs = new ArrayList<>(s.seed.questions);
            qs.sort((a, b) -> v.hotScore(b) - v.hotScore(a));
            List<Object> rows = new ArrayList<>();
            for (State.Question q : qs) if (!s.blocked(r.uid, q.userId)) rows.add(v.questionRow(q, r.uid));
            return m("displayQuantity", Math.min(5, rows.size()), "typeList", types, "pageUtils", State.page(rows, r, 20));
        });
        srv.on("appQuestion/getFollowQuestions", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (State.Question q : questionsNewest())
                if (s.qFollows.containsKey(q.id + ":" + r.uid)) rows.add(latestRow(q, r.uid));
            return State.page(rows, r, 20);
        });
        srv.on("appQuestion/getMyQuestionAndAnswer", true, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Question q : s.seed.questions) if (q.userId == r.uid) rows.add(v.questionRow(q, r.uid));
            for (State.Answer a : s.seed.answers) if (a.userId == r.uid) rows.add(v.answerRow(a, r.uid));
            rows.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
            return State.page(rows, r, 20);
        });
        srv.on("appQuestion/getQuestionByType", false, r -> {
            long type = r.ql("typeId", 0);
            List<Object> rows = new ArrayList<>();
            for (State.Question q : questionsNewest())
                if ((type == 0 || q.types.contains((int) type)) && !s.blocked(r.uid, q.userId)) rows.add(latestRow(q, r.uid));
            return State.page(rows, r, 20);
        });
        srv.on("appDynamic/getQAType", false, r -> {
            List<Object> types = new ArrayList<>();
            for (State.IdName t : s.seed.qaTypes) types.add(m("id", t.id, "name", t.name, "hotScore", typeScore(t.id)));
            return State.page(types, r, 100);
        });
        srv.on("appQuestion/release", true, r -> {
            if (s.user(r.uid).isBanSpeak == 1) throw new ApiError("您已被禁言");
            State.Question q = new State.Question();
            q.title = State.need(r.q("title"), "问题标题");
            q.description = r.q("description", "");
            for (String t : r.q("questionsType", "").split(",")) {
                if (t.trim().isEmpty()) continue;
                int id = Integer.parseInt(t.trim());
                if (v.typeName(s.seed.qaTypes, id).isEmpty()) throw new ApiError("话题类型不存在");
                q.types.add(id);
            }
            if (q.types.isEmpty() || q.types.size() > 3) throw new ApiError("请选择1到3个话题类型");
            q.id = s.nextId(); q.userId = r.uid; q.createTime = State.now();
            s.seed.questions.add(q);
            s.qFollows.put(q.id + ":" + r.uid, System.currentTimeMillis());
            return new StubServer.Reply(m("id", q.id, "title", q.title, "description", q.description, "questionType", v.joinTypes(q),
                    "createTime", q.createTime, "strAddress", q.ipAddress), "发布成功");
        });
        srv.on("appQuestion/getQuestionAnswer", false, r -> {
            State.Question q = v.must(v.question(r.ql("id", 0)), "问题");
            List<Object> rows = answers(r.uid, a -> a.questionId == q.id);
            boolean answered = false;
            for (State.Answer a : s.seed.answers) if (a.questionId == q.id && a.userId == r.uid && r.uid != 0) answered = true;
            return m("isFollowed", r.uid != 0 && s.qFollows.containsKey(q.id + ":" + r.uid), "isAnswered", answered, "pageUtils", State.page(rows, r, 10));
        });
        srv.on("appQuestion/getAnswerByAnswerId", false, r -> {
            State.Answer a = v.answer(r.ql("answerId", 0));
            if (a == null || v.question(a.questionId) == null) throw new ApiError("回答已删除"); // the text QADetailActivity looks for
            return v.answerRow(a, r.uid);
        });
        srv.on("appQuestion/getUserAnswerByQuestionId", true, r -> {
            long qid = r.ql("questionId", 0);
            for (State.Answer a : s.seed.answers) if (a.questionId == qid && a.userId == r.uid) return m("answer", a.content);
            return m("answer", "");
        });
        srv.on("appQuestion/saveAnswer", true, r -> {
            if (s.user(r.uid).isBanSpeak == 1) throw new ApiError("您已被禁言");
            JsonObject b = r.json();
            State.Question q = v.must(v.question(State.lng(b, "questionId", 0)), "问题");
            String content = State.need(str(b, "content"), "回答内容");
            State.Answer mine = null;
            for (State.Answer a : s.seed.answers) if (a.questionId == q.id && a.userId == r.uid) mine = a;
            if (mine == null) {
                mine = new State.Answer();
                mine.id = s.nextId(); mine.questionId = q.id; mine.userId = r.uid;
                s.seed.answers.add(mine);
            }
            mine.content = content;
            mine.createTime = State.now();
            return new StubServer.Reply(State.page(answers(r.uid, a -> a.questionId == q.id), r, 10), "回答成功");
        });
        srv.on("appQuestion/deleteAnswer", true, r -> {
            State.Answer a = v.must(v.answer(r.ql("answerId", 0)), "回答");
            if (a.userId != r.uid) throw new ApiError("只能删除自己的回答");
            s.seed.answers.remove(a);
            s.seed.comments.removeIf(c -> c.kind.equals("answer") && c.targetId == a.id);
            return new StubServer.Reply("删除成功", "删除成功");
        });
        srv.on("appQuestion/delete", true, r -> {
            State.Question q = v.must(v.question(r.ql("questionId", 0)), "问题");
            if (q.userId != r.uid) throw new ApiError("只能删除自己的问题");
            s.seed.questions.remove(q);
            for (State.Answer a : new ArrayList<>(s.seed.answers)) if (a.questionId == q.id) {
                s.seed.answers.remove(a);
                s.seed.comments.removeIf(c -> c.kind.equals("answer") && c.targetId == a.id);
            }
            return new StubServer.Reply("删除成功", "删除成功");
        });
        srv.on("appQuestion/like", true, r -> {
            State.Answer a = v.must(v.answer(r.num()), "回答");
            boolean on = State.toggle(s.likes, "answer:" + a.id + ":" + r.uid);
            return new StubServer.Reply(m("id", a.id, "status", flag(on), "count", s.likeCount("answer", a.id)), on ? "点赞成功" : "已取消点赞");
        });
        srv.on("appQuestion/follow", true, r -> {
            State.Question q = v.must(v.question(r.num()), "问题");
            boolean on = State.toggle(s.qFollows, q.id + ":" + r.uid);
            return m("id", q.id, "status", flag(on), "count", State.countPrefix(s.qFollows, q.id + ":"));
        });
        srv.on("appQuestion/getAnswerByCoachUserId", false, r -> {
            long coach = r.ql("coachUserId", 0);
            return State.page(answers(r.uid, a -> a.userId == coach), r, 20);
        });
        srv.on("appQuestion/getEveryoneQuestion", false, r -> {
            List<Object> hot = new ArrayList<>(), fresh = new ArrayList<>(), ordinary = new ArrayList<>();
            List<State.Question> qs = questionsNewest();
            for (int i = 0; i < qs.size(); i++) {
                State.Question q = qs.get(i);
                if (s.blocked(r.uid, q.userId)) continue;
                Map<String, Object> o = m("questionId", q.id, "title", q.title, "description", q.description, "userIcon", s.avatar(q.userId),
                        "userId", q.userId, "userName", s.name(q.userId));
                if (q.isHot == 1) hot.add(o); else if (i < 3) fresh.add(o); else ordinary.add(o);
            }
            return m("hot", hot, "new", fresh, "ordinary", ordinary);
        });
    }

    private int typeScore(int typeId) {
        int n = 0;
        for (State.Question q : s.seed.questions) if (q.types.contains(typeId)) n += v.hotScore(q);
        return n;
    }

    private List<State.Question> questionsNewest() { return Views.newestFirst(s.seed.questions, q -> q.createTime + String.format("%012d", q.id)); }

    /** Answer rows, newest first, without blocked authors or folded answers. */
    private List<Object> answers(long viewer, Predicate<State.Answer> which) {
        List<Object> out = new ArrayList<>();
        for (State.Answer a : Views.newestFirst(s.seed.answers, x -> x.createTime + String.format("%012d", x.id)))
            if (which.test(a) && !s.blocked(viewer, a.userId) && !s.folded(viewer, 1, a.id) && v.question(a.questionId) != null) out.add(v.answerRow(a, viewer));
        return out;
    }

    /** A question with its most-liked answer, or the bare question when nobody has answered. */
    private Map<String, Object> latestRow(State.Question q, long viewer) {
        State.Answer best = null;
        for (State.Answer a : s.seed.answers)
            if (a.questionId == q.id && !s.blocked(viewer, a.userId) && (best == null || s.likeCount("answer", a.id) > s.likeCount("answer", best.id))) best = a;
        Map<String, Object> o = best == null ? v.questionRow(q, viewer) : v.answerRow(best, viewer);
        o.put("isFollow", flag(viewer != 0 && s.qFollows.containsKey(q.id + ":" + viewer)));
        return o;
    }
}
