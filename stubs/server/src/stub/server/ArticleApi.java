// Stand-in backend server for the coaching app: articles, collections and search (server.md §2.6).
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.State.flag;
import static stub.server.State.m;

/**
 * Registers the article routes: type lists with per-type article counts, newest-first article
 * lists filtered by type or author, detail reads that add one to the view count, and like and
 * collect toggles. Each like and collect is kept in the shared State as a "kind:id:uid" key.
 * Article lists leave out authors the viewer blocked and articles the viewer folded, and every
 * list goes through State.page. Collect type 4 instead adds or removes a coach in the viewer's own
 * coach list, and a new entry sorts after the viewer's existing ones.
 */
final class ArticleApi {
    private final State s;
    private final Views v;

    ArticleApi(StubServer srv) {
        s = srv.state;
        v = srv.views;
        srv.on("article/getArticleTypeList", false, r -> {
            List<Object> out = new ArrayList<>();
            for (State.IdName t : s.seed.articleTypes) {
                int n = 0;
                for (State.Article a : s.seed.articles) if (a.typeId == t.id) n++;
                out.add(m("id", t.id, "name", t.name, "articleCount", n));
            }
            return State.page(out, r, 100);
        });
        srv.on("article/getRecommendList", false, r -> State.page(articles(r.uid, a -> true), r, 20));
        srv.on("article/getByTypeId", false, r -> { int t = r.qi("typeId", 0); return State.page(articles(r.uid, a -> a.typeId == t), r, 20); });
        srv.on("article/getArticleByCoachUserId", false, r -> { long c = r.ql("coachUserId", 0); return State.page(articles(r.uid, a -> a.userId == c), r, 20); });
        srv.on("article/getArticleById", false, r -> {
            State.Article a = v.must(v.article(r.ql("id", 0)), "文章");
            a.pageViews++;
            return v.articleItem(a, r.uid, true);
        });
        srv.on("article/like", true, r -> {
            State.Article a = v.must(v.article(r.ql("id", 0)), "文章");
            boolean on = State.toggle(s.likes, "article:" + a.id + ":" + r.uid);
            return m("id", a.id, "status", flag(on), "count", s.likeCount("article", a.id));
        });
        srv.on("user/saveCollect", true, r -> {
            JsonObject b = r.json();
            long id = State.lng(b, "id", 0);
            int type = (int) State.lng(b, "type", 0);
            if (type == 4) return toggleMyCoach(r.uid, id);
            if (type == 2) v.must(v.answer(id), "回答");
            else if (type == 3) v.must(v.article(id), "文章");
            else if (type == 5) v.must(v.course(id), "课程");
            else throw new ApiError("收藏类型错误");
            boolean on = State.toggle(s.collects, type + ":" + id + ":" + r.uid);
            return m("id", id, "status", flag(on), "count", s.collectCount(type, id));
        });
        srv.on("user/getUserCollectList", true, r -> {
            int type = r.qi("type", 3);
            List<String> keys = new ArrayList<>(s.collects.keySet());
            List<Object> out = new ArrayList<>();
            for (int i = keys.size() - 1; i >= 0; i--) {
                String[] k = keys.get(i).split(":");
                if (Integer.parseInt(k[0]) != type || Long.parseLong(k[2]) != r.uid) continue;
                long id = Long.parseLong(k[1]);
                Object row = null;
                if (type == 2 && v.answer(id) != null && v.question(v.answer(id).questionId) != null) row = v.answerRow(v.answer(id), r.uid);
                else if (type == 3 && v.article(id) != null) row = v.articleItem(v.article(id), r.uid, false);
                else if (type == 5 && v.course(id) != null) row = v.courseRow(v.course(id), r.uid);
                if (row != null) out.add(row);
            }
            return State.page(out, r, 20);
        });
        srv.on("search", false, this::search);
    }

    /** type 4 of saveCollect: adds the coach to (or removes it from) "my coaches". */
    private Object toggleMyCoach(long uid, long coachId) {
        State.User c = s.user(coachId);
        if (!c.isCoach()) throw new ApiError("该用户不是咨询师");
        boolean removed = s.myCoaches.removeIf(x -> x.userId == uid && x.coachId == coachId);
        if (!removed) {
            State.MyCoach mc = new State.MyCoach();
            mc.id = (int) s.nextId(); mc.userId = uid; mc.coachId = coachId;
            for (State.MyCoach x : s.myCoaches) if (x.userId == uid) mc.sort = Math.max(mc.sort, x.sort + 1);
            s.myCoaches.add(mc);
        }
        int n = 0;
        for (State.MyCoach x : s.myCoaches) if (x.coachId == coachId) n++;
        return m("id", coachId, "status", flag(!removed), "count", n);
    }

    private List<Object> articles(long viewer, Predicate<State.Article> which) {
        List<Object> out = new ArrayList<>();
        for (State.Article a : Views.newestFirst(s.seed.articles, x -> x.createTime + String.format("%012d", x.id)))
            if (which.test(a) && !s.blocked(viewer, a.userId) && !s.folded(viewer, 2, a.id)) out.add(v.articleItem(a, viewer, false));
        return out;
    }

    private Object search(Req r) {
        int type = r.qi("type", 1);
        String kw = r.q("params", "").trim();
        Predicate<String> hit = t -> kw.isEmpty() || (t != null && t.toLowerCase().contains(kw.toLowerCase()));
        List<Object> out = new ArrayList<>();
        switch (type) {
            case 1:
                for (State.User u : v.coaches()) if (hit.test(u.appName) || hit.test(u.coach.proficient) || hit.test(u.coach.personalIntroduction)) out.add(v.consult(u, r.uid));
                break;
            case 2:
                for (State.User u : s.users.values()) if (u.showUid != r.uid && !s.blocked(r.uid, u.showUid) && hit.test(u.appName)) out.add(v.friend(u, r.uid));
                break;
            case 3:
                for (State.Course c : s.seed.courses) if (hit.test(c.name) || hit.test(c.briefIntroduction)) out.add(v.courseRow(c, r.uid));
                break;
            case 4:
                for (State.Answer a : Views.newestFirst(s.seed.answers, x -> x.createTime)) {
                    State.Question q = v.question(a.questionId);
                    if (q != null && !s.blocked(r.uid, a.userId) && (hit.test(q.title) || hit.test(a.content))) out.add(v.answerRow(a, r.uid));
                }
                break;
            case 5:
                for (State.IdName t : s.seed.qaTypes) if (hit.test(t.name)) out.add(m("id", t.id, "name", t.name));
                break;
            case 6:
                out.addAll(articles(r.uid, a -> hit.test(a.title) || hit.test(a.articleAbstract)));
                break;
            default: throw new ApiError("搜索类型错误");
        }
        Map<String, Object> page = State.page(out, r, 20);
        page.put("type", type);
        return page;
    }
}
