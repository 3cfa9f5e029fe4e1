// Stand-in backend server for the coaching app: rows rendered from state with the field names of the
// app's beans (dynamic/answer/article items, comments, courses, coaches), shared by the handlers.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.State.flag;
import static stub.server.State.m;

final class Views {
    private final State s;

    Views(State s) { this.s = s; }

    // ---- lookups ----
    State.Dynamic dynamic(long id) { for (State.Dynamic d : s.seed.dynamics) if (d.id == id) return d; return null; }
    State.Question question(long id) { for (State.Question q : s.seed.questions) if (q.id == id) return q; return null; }
    State.Answer answer(long id) { for (State.Answer a : s.seed.answers) if (a.id == id) return a; return null; }
    State.Article article(long id) { for (State.Article a : s.seed.articles) if (a.id == id) return a; return null; }
    State.Course course(long id) { for (State.Course c : s.seed.courses) if (c.id == id) return c; return null; }
    State.Comment comment(long id) { for (State.Comment c : s.seed.comments) if (c.id == id) return c; return null; }
    <T> T must(T t, String what) { if (t == null) throw new ApiError(what + "不存在或已删除"); return t; }

    String typeName(List<State.IdName> cat, int id) { for (State.IdName t : cat) if (t.id == id) return t.name; return ""; }

    static <T> List<T> newestFirst(List<T> list, java.util.function.Function<T, String> time) {
        List<T> out = new ArrayList<>(list);
        out.sort(Comparator.comparing(time).reversed());
        return out;
    }

    // ---- dynamics ----
    /** Whether a viewer may see a dynamic: 1 public, 2 private, 3 friends (mutual), 4 people the author follows, 5 the author's followers. */
    boolean canSee(long viewer, State.Dynamic d) {
        if (viewer == d.userId) return true;
        if (s.blocked(viewer, d.userId)) return false;
        switch (d.permission) {
            case 2: return false;
            case 3: return s.follows(viewer, d.userId) && s.follows(d.userId, viewer);
            case 4: return s.follows(d.userId, viewer);
            case 5: return s.follows(viewer, d.userId);
            default: return true;
        }
    }

    Map<String, Object> dynamicItem(State.Dynamic d, long viewer) {
        Map<String, Object> o = m("id", d.id, "userId", d.userId, "userName", s.name(d.userId), "uiconUrl", s.avatar(d.userId),
                "isFollow", flag(s.follows(viewer, d.userId)), "createTime", d.createTime, "ipAddress", d.ipAddress,
                "content", d.content, "imgs", d.imgs, "type", d.type, "shareType", d.shareType, "shareId", d.shareId,
                "isLike", flag(s.liked("dynamic", d.id, viewer)), "likesCount", s.likeCount("dynamic", d.id),
                "commentCount", s.commentCount("dynamic", d.id), "shareCount", s.shareCount("dynamic", d.id), "isDeleted", 2);
        if (d.type > 3) {
            boolean gone = true;
            switch (d.shareType) {
                case 0: { State.Dynamic t = dynamic(d.shareId); if (t != null) { gone = false; o.put("dynamicContent", t.content); o.put("dynamicImgs", t.imgs); } break; }
                case 1: { State.Question q = question(d.shareId); if (q != null) { gone = false; o.put("questionTitle", q.title); o.put("questionDescription", q.description); } break; }
                case 2: {
                    State.Answer a = answer(d.shareId);
                    State.Question q = a == null ? null : question(a.questionId);
                    if (q != null) { gone = false; o.put("questionTitle", q.title); o.put("questionDescription", q.description);
                        o.put("answererName", s.name(a.userId)); o.put("answerContent", a.content); o.put("questionId", q.id); o.put("answerId", a.id); }
                    break;
                }
                case 3: { State.Article a = article(d.shareId); if (a != null) { gone = false; o.put("articleTitle", a.title); o.put("articleAbstract", a.articleAbstract); o.put("articleImgs", a.imgs); } break; }
                case 4: { State.Course c = course(d.shareId); if (c != null) { gone = false; o.put("courseName", c.name); o.put("courseBriefIntroduction", c.briefIntroduction); o.put("courseImgs", c.coverUrl); } break; }
                default: break;
            }
            o.put("isDeleted", flag(gone));
        }
        return o;
    }

    // ---- questions and answers ----
    int answerCount(long questionId) { int n = 0; for (State.Answer a : s.seed.answers) if (a.questionId == questionId) n++; return n; }
    int hotScore(State.Question q) { return answerCount(q.id) * 10 + State.countPrefix(s.qFollows, q.id + ":") * 5 + (q.isHot == 1 ? 50 : 0); }

    /** An answer row (CircleAdapter QuestionVH, PageUtilItem, QATopic, QADetailAnswerBean share these names). */
    Map<String, Object> answerRow(State.Answer a, long viewer) {
        State.Question q = question(a.questionId);
        Map<String, Object> o = m("id", a.id, "answerId", a.id, "questionId", a.questionId, "questionTitle", q == null ? "" : q.title,
                "questionDescription", q == null ? "" : q.description, "description", q == null ? "" : q.description,
                "questionType", q == null ? "" : joinTypes(q), "answerContent", a.content, "content", a.content,
                "questionCreateTime", q == null ? "" : q.createTime, "createTime", a.createTime, "answerCreateTime", a.createTime,
                "userId", a.userId, "userName", s.name(a.userId), "uiconUrl", s.avatar(a.userId), "uIconUrl", s.avatar(a.userId),
                "ipAddress", a.ipAddress, "intIp", 0, "isFollowUser", flag(s.follows(viewer, a.userId)),
                "isFollow", flag(viewer != 0 && s.qFollows.containsKey(a.questionId + ":" + viewer)),
                "isLike", flag(s.liked("answer", a.id, viewer)), "likesCount", s.likeCount("answer", a.id),
                "isCollect", flag(s.collected(2, a.id, viewer)), "collectCount", s.collectCount(2, a.id),
                "commentCount", s.commentCount("answer", a.id), "shareCount", s.shareCount("answer", a.id),
                "answerCount", q == null ? 0 : answerCount(q.id), "isHot", q == null ? 2 : q.isHot, "isRecommend", q == null ? 2 : q.isRecommend,
                "isVip", s.userOrNull(a.userId) == null ? 2 : s.userOrNull(a.userId).isVip, "hotScore", q == null ? 0 : hotScore(q));
        return o;
    }

    /** A question row with no answer (answerId 0), as getMyQuestionAndAnswer and the follow list show it. */
    Map<String, Object> questionRow(State.Question q, long viewer) {
        return m("id", q.id, "answerId", 0, "questionId", q.id, "questionTitle", q.title, "questionDescription", q.description,
                "description", q.description, "questionType", joinTypes(q), "content", q.description, "answerContent", "",
                "questionCreateTime", q.createTime, "createTime", q.createTime, "userId", q.userId, "userName", s.name(q.userId),
                "uiconUrl", s.avatar(q.userId), "uIconUrl", s.avatar(q.userId), "ipAddress", q.ipAddress,
                "isFollow", flag(viewer != 0 && s.qFollows.containsKey(q.id + ":" + viewer)), "isFollowUser", flag(s.follows(viewer, q.userId)),
                "answerCount", answerCount(q.id), "hotScore", hotScore(q), "isHot", q.isHot, "isRecommend", q.isRecommend,
                "isLike", 2, "likesCount", 0, "isCollect", 2, "collectCount", 0, "commentCount", 0, "shareCount", s.shareCount("question", q.id));
    }

    String joinTypes(State.Question q) {
        List<String> out = new ArrayList<>();
        for (Integer t : q.types) out.add(String.valueOf(t));
        return String.join(",", out);
    }

    // ---- articles ----
    Map<String, Object> articleItem(State.Article a, long viewer, boolean withContent) {
        Map<String, Object> o = m("id", a.id, "userId", a.userId, "userName", s.name(a.userId), "uiconUrl", s.avatar(a.userId),
                "title", a.title, "articleAbstract", a.articleAbstract, "imgs", a.imgs, "createTime", a.createTime, "ipAddress", a.ipAddress,
                "typeName", typeName(s.seed.articleTypes, a.typeId), "isReprint", a.isReprint, "pageViews", a.pageViews,
                "isFollow", flag(s.follows(viewer, a.userId)), "isFollowUser", flag(s.follows(viewer, a.userId)),
                "isLike", flag(s.liked("article", a.id, viewer)), "likesCount", s.likeCount("article", a.id),
                "isCollect", flag(s.collected(3, a.id, viewer)), "collectCount", s.collectCount(3, a.id),
                "commentCount", s.commentCount("article", a.id), "shareCount", s.shareCount("article", a.id));
        if (withContent) o.put("content", a.content);
        return o;
    }

    // ---- courses ----
    boolean bought(long uid, long courseId) {
        if (uid == 0) return false;
        for (State.Purchase p : s.seed.purchases) if (p.userId == uid && p.courseId == courseId) return true;
        return false;
    }
    int buyers(long courseId) { int n = 0; for (State.Purchase p : s.seed.purchases) if (p.courseId == courseId) n++; return n; }

    Map<String, Object> courseRow(State.Course c, long viewer) {
        State.User t = s.userOrNull(c.teachUserId);
        String half = t != null && t.coach != null ? t.coach.halfBodyIcon : "";
        return m("id", c.id, "courseId", c.id, "name", c.name, "coverUrl", c.coverUrl, "teachName", s.name(c.teachUserId),
                "teachAvatar", s.avatar(c.teachUserId), "teachUrl", s.avatar(c.teachUserId), "halfBodyIcon", half, "uiconUrl", s.avatar(c.teachUserId),
                "briefIntroduction", c.briefIntroduction, "buyNumber", c.buyNumber + buyers(c.id), "courseNumber", c.videos.size(),
                "originalPrice", c.originalPrice, "discountPrice", c.discountPrice, "likeNumber", s.likeCount("course", c.id),
                "shareNumber", s.shareCount("course", c.id), "collectNumber", s.collectCount(5, c.id), "commentCount", s.commentCount("course", c.id),
                "commentNumber", s.commentCount("course", c.id), "type", c.type, "isLike", flag(s.liked("course", c.id, viewer)),
                "isCollect", flag(s.collected(5, c.id, viewer)), "colors", 0, "drawable", 0);
    }

    // ---- coaches ----
    Map<String, Object> consult(State.User u, long viewer) {
        State.Coach c = u.coach;
        int reviews = 0, good = 0;
        for (State.Review r : s.seed.reviews) if (r.coachUserId == u.showUid) { reviews++; if (r.score >= 4) good++; }
        List<Map<String, String>> fields = c.proficientFieldList;
        return m("userId", u.showUid, "userName", u.appName, "uiconUrl", u.appUrl, "userurl", u.appUrl, "halfBodyIcon", c.halfBodyIcon,
                "city", c.city, "level", c.level, "employmentTime", c.employmentTime, "personalIntroduction", c.personalIntroduction,
                "qualificationCertificate", c.qualificationCertificate, "businessCard", c.businessCard, "proficient", c.proficient,
                "howConsult", c.howConsult, "proficientFieldList", fields, "proficientField", fields.isEmpty() ? "[{}]" : StubServer.GSON.toJson(fields),
                "proficientGroup", "", "trainingExperience", StubServer.GSON.toJson(c.trainingExperience), "serviceDuration", c.serviceDuration,
                "consultationFrequency", c.consultationFrequency + ordersOf(u.showUid), "videoPrice", c.videoPrice, "speechPrice", c.speechPrice,
                "fansNumber", s.fansCount(u.showUid), "totalReviews", reviews, "positiveRate", reviews == 0 ? c.positiveRate : good * 100 / reviews,
                "isFollow", flag(s.follows(viewer, u.showUid)), "isCollect", flag(isMyCoach(viewer, u.showUid)), "tags", "", "review", "", "colors", 0);
    }

    int ordersOf(long coachUid) { int n = 0; for (State.Order o : s.orders) if (o.coachUserId == coachUid && o.status != 4) n++; return n; }

    boolean isMyCoach(long uid, long coachId) {
        if (uid == 0) return false;
        for (State.MyCoach c : s.myCoaches) if (c.userId == uid && c.coachId == coachId) return true;
        return false;
    }

    List<State.User> coaches() {
        List<State.User> out = new ArrayList<>();
        for (State.User u : s.users.values()) if (u.isCoach()) out.add(u);
        return out;
    }

    // ---- users ----
    Map<String, Object> friend(State.User u, long viewer) {
        return m("showUserId", u.showUid, "nikeName", u.appName, "avatarUrl", u.appUrl, "isCoach", flag(u.isCoach()),
                "isMutualAttention", flag(s.follows(viewer, u.showUid) && s.follows(u.showUid, viewer)), "isVip", u.isVip,
                "userId", u.showUid, "userName", u.appName, "url", u.appUrl, "isFollow", flag(s.follows(viewer, u.showUid)));
    }
}
