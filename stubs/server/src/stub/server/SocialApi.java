// Stand-in backend server for the coaching app: social graph, blocks, folds and reports (server.md
// §2.3) and circle dynamics (§2.4): follow, friend lists, posting, forwarding, likes, deleting.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.State.flag;
import static stub.server.State.m;
import static stub.server.State.str;

final class SocialApi {
    static final String[] SHARE_KINDS = {"dynamic", "question", "answer", "article", "course"};
    private final State s;
    private final Views v;

    SocialApi(StubServer srv) {
        s = srv.state;
        v = srv.views;
        // ---- follows and friends ----
        srv.on("user/followUser", true, r -> {
            long target = r.num();
            if (target == r.uid) throw new ApiError("不能关注自己");
            s.user(target);
            boolean on = State.toggle(s.follows, r.uid + ":" + target);
            return m("id", target, "status", flag(on), "count", s.fansCount(target));
        });
        srv.on("user/getRecommendUser", false, r -> {
            List<Object> out = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (u.showUid == r.uid || s.follows(r.uid, u.showUid) || s.blocked(r.uid, u.showUid)) continue;
                out.add(m("userId", u.showUid, "userName", u.appName, "url", u.appUrl, "isFollow", 2));
                if (out.size() == 8) break;
            }
            return out;
        });
        srv.on("user/getFriendList", true, r -> friendList(r));
        srv.on("user/getUserByType", true, r -> {
            int type = r.qi("type", 1);
            String name = r.q("name", "");
            List<Object> out = new ArrayList<>();
            for (State.User u : people(r.uid, type)) if (name.isEmpty() || u.appName.contains(name)) out.add(v.friend(u, r.uid));
            return out;
        });
        // ---- blocks, folds, reports ----
        srv.on("user/blockUser", true, r -> {
            JsonObject b = r.json();
            long target = State.lng(b, "blockShowUserId", 0);
            int type = (int) State.lng(b, "type", 2);
            if (target == r.uid) throw new ApiError("不能屏蔽自己");
            s.user(target);
            for (State.Block x : s.blocks) if (x.userId == r.uid && x.blocked == target && x.type == type) throw new ApiError("已屏蔽该用户");
            State.Block x = new State.Block();
            x.id = (int) s.nextId(); x.userId = r.uid; x.blocked = target; x.type = type;
            s.blocks.add(x);
            return new StubServer.Reply("屏蔽成功", "屏蔽成功");
        });
        srv.on("user/cancelBlockUser", true, r -> {
            JsonObject b = r.json();
            long target = State.lng(b, "blockShowUserId", 0);
            int type = (int) State.lng(b, "type", 2);
            if (!s.blocks.removeIf(x -> x.userId == r.uid && x.blocked == target && x.type == type)) throw new ApiError("未屏蔽该用户");
            return new StubServer.Reply("已取消屏蔽", "已取消屏蔽");
        });
        srv.on("userBlock/getUserBlockList", true, r -> {
            int type = r.qi("type", 2);
            List<Object> out = new ArrayList<>();
            for (State.Block x : s.blocks) {
                State.User u = s.userOrNull(x.blocked);
                if (x.userId == r.uid && x.type == type && u != null)
                    out.add(m("id", x.id, "showUid", u.showUid, "appName", u.appName, "appUrl", u.appUrl, "isCoach", flag(u.isCoach()), "blockType", x.type));
            }
            return State.page(out, r, 20);
        });
        srv.on("feedBack/saveFeedback", true, r -> {
            JsonObject b = r.json();
            State.Fold f = new State.Fold();
            f.id = (int) s.nextId(); f.userId = r.uid; f.relationshipId = State.lng(b, "relationshipId", 0);
            f.type = (int) State.lng(b, "type", 1); f.feedbackType = (int) State.lng(b, "feedbackType", 1);
            if (foldTitle(f) == null) throw new ApiError("内容不存在或已删除");
            s.folds.add(f);
            return new StubServer.Reply("反馈成功", f.feedbackType == 1 ? "将减少此类内容的推荐" : "感谢您的反馈");
        });
        srv.on("userBlock/getUserFoldList", true, r -> {
            int type = r.qi("type", 1);
            List<Object> out = new ArrayList<>();
            for (State.Fold f : s.folds) {
                String[] tc = foldTitle(f);
                if (f.userId == r.uid && f.type == type && f.feedbackType == 1 && tc != null) out.add(m("id", f.id, "title", tc[0], "content", tc[1], "type", f.type));
            }
            return State.page(out, r, 20);
        });
        srv.on("userBlock/deleteUserFold", true, r -> {
            long id = r.ql("id", 0);
            if (!s.folds.removeIf(f -> f.id == id && f.userId == r.uid)) throw new ApiError("记录不存在");
            return new StubServer.Reply("已恢复", "已恢复");
        });
        srv.on("feedBack/getReportBackTag", false, r -> s.seed.reportTags);
        srv.on("feedBack/reportBack", true, r -> {
            JsonObject d = r.dataPart();
            if (State.lng(d, "reportBackTagId", 0) == 0) throw new ApiError("请选择举报类型");
            List<Req.Part> files = r.files();
            if (files.isEmpty()) throw new ApiError("请上传至少一张图片");
            List<String> paths = new ArrayList<>();
            for (Req.Part p : files) paths.add(s.store(p, "report"));
            d.addProperty("userId", r.uid);
            d.addProperty("files", String.join(",", paths));
            d.addProperty("createTime", State.now());
            s.seed.reports.add(d);
            return new StubServer.Reply("举报成功", "举报成功，我们会尽快处理");
        });
        // ---- dynamics ----
        srv.on("appDynamic/getRecommendDynamic", false, r -> dynamics(r, d -> true));
        srv.on("appDynamic/getFollowDynamic", true, r -> dynamics(r, d -> s.follows(r.uid, d.userId)));
        srv.on("appDynamic/getMyDynamic", true, r -> dynamics(r, d -> d.userId == r.uid));
        srv.on("appDynamic/getByUserId", false, r -> { long q = r.ql("queryShowUserId", 0); return dynamics(r, d -> d.userId == q); });
        srv.on("appDynamic/getCommentAndLikesById", false, r -> {
            State.Dynamic d = v.must(v.dynamic(r.ql("dynamicId", 0)), "动态");
            if (!v.canSee(r.uid, d)) throw new ApiError("无权查看该动态");
            return v.dynamicItem(d, r.uid);
        });
        srv.on("appDynamic/release", true, r -> {
            if (s.user(r.uid).isBanSpeak == 1) throw new ApiError("您已被禁言");
            State.Dynamic d = new State.Dynamic();
            Req.Part perm = r.part("permission"), content = r.part("content");
            d.permission = perm == null ? 1 : Integer.parseInt(perm.text().isEmpty() ? "1" : perm.text());
            if (d.permission < 1 || d.permission > 5) throw new ApiError("可见范围错误");
            d.content = content == null ? "" : content.text();
            List<String> imgs = new ArrayList<>();
            for (Req.Part p : r.files()) imgs.add(s.store(p, "dynamic"));
            if (d.content.trim().isEmpty() && imgs.isEmpty()) throw new ApiError("内容不能为空");
            d.imgs = String.join(",", imgs);
            d.id = s.nextId(); d.userId = r.uid; d.type = imgs.isEmpty() ? 1 : 2; d.createTime = State.now();
            s.seed.dynamics.add(d);
            return new StubServer.Reply(m("id", d.id, "type", d.type, "content", d.content, "imgs", d.imgs, "strAddress", d.ipAddress, "createTime", d.createTime), "发布成功");
        });
        srv.on("appDynamic/share", true, r -> {
            JsonObject b = r.json();
            int type = (int) State.lng(b, "type", 0);
            long id = State.lng(b, "id", 0);
            if (type < 0 || type > 4) throw new ApiError("分享类型错误");
            targetExists(type, id);
            State.Dynamic d = new State.Dynamic();
            d.id = s.nextId(); d.userId = r.uid; d.type = 4; d.shareType = type; d.shareId = id; d.createTime = State.now();
            d.permission = (int) State.lng(b, "viewPermissions", 1);
            String c = str(b, "content");
            d.content = c == null ? "" : c;
            s.seed.dynamics.add(d);
            return new StubServer.Reply(String.valueOf(s.addShare(SHARE_KINDS[type], id)), "成功");
        });
        srv.on("appDynamic/like", true, r -> {
            State.Dynamic d = v.must(v.dynamic(r.ql("id", 0)), "动态");
            boolean on = State.toggle(s.likes, "dynamic:" + d.id + ":" + r.uid);
            return m("id", d.id, "status", flag(on), "count", s.likeCount("dynamic", d.id));
        });
        srv.on("appDynamic/delete", true, r -> {
            State.Dynamic d = v.must(v.dynamic(r.ql("id", 0)), "动态");
            if (d.userId != r.uid) throw new ApiError("只能删除自己的动态");
            s.seed.dynamics.remove(d);
            s.seed.comments.removeIf(c -> c.kind.equals("dynamic") && c.targetId == d.id);
            return new StubServer.Reply("删除成功", "删除成功");
        });
    }

    void targetExists(int type, long id) {
        switch (type) {
            case 0: v.must(v.dynamic(id), "动态"); break;
            case 1: v.must(v.question(id), "问题"); break;
            case 2: v.must(v.answer(id), "回答"); break;
            case 3: v.must(v.article(id), "文章"); break;
            default: v.must(v.course(id), "课程"); break;
        }
    }

    private Object dynamics(Req r, java.util.function.Predicate<State.Dynamic> which) {
        List<Object> out = new ArrayList<>();
        for (State.Dynamic d : Views.newestFirst(s.seed.dynamics, x -> x.createTime + String.format("%012d", x.id)))
            if (which.test(d) && v.canSee(r.uid, d)) out.add(v.dynamicItem(d, r.uid));
        return State.page(out, r, 20);
    }

    /** type 1 my follows, 2 my fans, 3 mutual. */
    private List<State.User> people(long uid, int type) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : s.users.values()) {
            boolean iFollow = s.follows(uid, u.showUid), followsMe = s.follows(u.showUid, uid);
            if (type == 1 ? iFollow : type == 2 ? followsMe : iFollow && followsMe) out.add(u);
        }
        return out;
    }

    private Object friendList(Req r) {
        int type = r.qi("type", 1);
        long now = System.currentTimeMillis(), dayStart = now - now % 86_400_000L, weekStart = now - 7 * 86_400_000L;
        int likeCount = 0, week = 0, today = 0;
        List<Object> rows = new ArrayList<>();
        List<Map.Entry<String, Long>> received = new ArrayList<>();
        for (Map.Entry<String, Long> e : s.likes.entrySet()) if (s.ownerOfLike(e.getKey()) == r.uid) received.add(e);
        for (Map.Entry<String, Long> e : received) { likeCount++; if (e.getValue() >= weekStart) week++; if (e.getValue() >= dayStart) today++; }
        if (type == 3) {
            for (int i = received.size() - 1; i >= 0; i--) {
                Map.Entry<String, Long> e = received.get(i);
                String[] k = e.getKey().split(":");
                long liker = Long.parseLong(k[2]), id = Long.parseLong(k[1]);
                Map<String, Object> o = m("likerId", liker, "likerName", s.name(liker), "likerUrl", s.avatar(liker),
                        "likeTime", State.fmt("yyyy-MM-dd HH:mm:ss", e.getValue()), "likesCount", s.likeCount(k[0], id),
                        "commentCount", k[0].equals("comment") ? 0 : s.commentCount(k[0], id), "collectCount", 0, "answerContent", likedText(k[0], id));
                rows.add(o);
            }
        } else for (State.User u : people(r.uid, type)) rows.add(v.friend(u, r.uid));
        Map<String, Object> page = State.page(rows, r, type == 3 ? Math.max(1, rows.size()) : 20);
        page.put("fansCount", s.fansCount(r.uid)); page.put("followCount", s.followCount(r.uid)); page.put("likeCount", likeCount);
        page.put("thisWeekLikeCount", week); page.put("todayLikeCount", today);
        return page;
    }

    private String likedText(String kind, long id) {
        switch (kind) {
            case "dynamic": { State.Dynamic d = v.dynamic(id); return d == null ? "" : d.content; }
            case "answer": { State.Answer a = v.answer(id); return a == null ? "" : a.content; }
            case "article": { State.Article a = v.article(id); return a == null ? "" : a.title; }
            case "comment": { State.Comment c = v.comment(id); return c == null ? "" : c.comment; }
            default: return "";
        }
    }

    /** {title, content} of a folded item, or null when it is gone. Type 1: an answer (or question) id; type 2: an article id. */
    private String[] foldTitle(State.Fold f) {
        if (f.type == 2) { State.Article a = v.article(f.relationshipId); return a == null ? null : new String[]{a.title, a.articleAbstract}; }
        State.Answer a = v.answer(f.relationshipId);
        if (a != null) { State.Question q = v.question(a.questionId); return new String[]{q == null ? "" : q.title, a.content}; }
        State.Question q = v.question(f.relationshipId);
        return q == null ? null : new String[]{q.title, q.description};
    }
}
