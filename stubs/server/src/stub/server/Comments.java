// Stand-in backend server for the coaching app: the two-level comments of the four kinds (dynamic,
// answer, article, course): list with nextComment replies, save (reply with commentId), like, delete.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.State.flag;
import static stub.server.State.m;
import static stub.server.State.str;

/**
 * Registers a list, save, like and delete route for each of four comment kinds; the routes differ
 * only in path prefix and in the id field they read. A reply points at the top comment of its
 * thread, so threads stay two levels deep. The list route returns top comments newest first, each
 * with its replies in nextComment, and skips users the viewer blocked. A delete is allowed to the
 * comment's writer or the target's author, and it also removes the comment's replies.
 */
final class Comments {
    private final State s;
    private final Views v;

    Comments(StubServer srv) {
        s = srv.state;
        v = srv.views;
        kind(srv, "dynamic", "appDynamic/getDynamicComment", "appDynamic/", "dynamicId");
        kind(srv, "answer", "appQuestion/getQAComment", "appQuestion/", "answerId");
        kind(srv, "article", "article/getDynamicComment", "article/", "articleId");
        kind(srv, "course", "appCourse/getCourseComment", "appCourse/", "courseId");
    }

    private void kind(StubServer srv, String kind, String listPath, String base, String idField) {
        srv.on(listPath, false, r -> State.page(list(kind, r.ql("id", 0), r.uid), r, 10));
        srv.on(base + "saveComment", true, r -> {
            JsonObject b = r.json();
            long target = State.lng(b, idField, 0);
            owner(kind, target);
            return save(kind, target, str(b, "comment"), State.lng(b, "commentId", 0), r.uid);
        });
        srv.on(base + "commentLike", true, r -> {
            State.Comment c = v.must(v.comment(r.ql("id", 0)), "评论");
            boolean on = State.toggle(s.likes, "comment:" + c.id + ":" + r.uid);
            return m("id", c.id, "status", flag(on), "count", s.likeCount("comment", c.id));
        });
        srv.on(base + "deleteComment", true, r -> {
            State.Comment c = v.must(v.comment(r.ql("commentId", 0)), "评论");
            if (c.userId != r.uid && owner(c.kind, c.targetId) != r.uid) throw new ApiError("只能删除自己的评论");
            s.seed.comments.removeIf(x -> x == c || x.topCommentId == c.id);
            return new StubServer.Reply("删除成功", "删除成功");
        });
    }

    /** The author of the commented target (throws when the target is gone). */
    private long owner(String kind, long id) {
        switch (kind) {
            case "dynamic": return v.must(v.dynamic(id), "动态").userId;
            case "answer": return v.must(v.answer(id), "回答").userId;
            case "article": return v.must(v.article(id), "文章").userId;
            default: return v.must(v.course(id), "课程").teachUserId;
        }
    }

    private List<Object> list(String kind, long target, long viewer) {
        List<Object> out = new ArrayList<>();
        for (State.Comment c : Views.newestFirst(s.seed.comments, x -> x.createTime + String.format("%012d", x.id))) {
            if (!c.kind.equals(kind) || c.targetId != target || c.topCommentId != 0 || s.blocked(viewer, c.userId)) continue;
            List<Object> next = new ArrayList<>();
            for (State.Comment n : s.seed.comments) {
                if (n.topCommentId != c.id || s.blocked(viewer, n.userId)) continue;
                Map<String, Object> o = row(n, viewer);
                o.put("level", 2); o.put("topCommentId", c.id); o.put("replyUserId", n.replyUserId);
                o.put("replyName", s.name(n.replyUserId)); o.put("replyUrl", s.avatar(n.replyUserId));
                next.add(o);
            }
            Map<String, Object> o = row(c, viewer);
            o.put("nextComment", next);
            out.add(o);
        }
        return out;
    }

    private Map<String, Object> row(State.Comment c, long viewer) {
        return m("id", c.id, "userId", c.userId, "userName", s.name(c.userId), "url", s.avatar(c.userId), "comment", c.comment,
                "createTime", c.createTime, "ipAddress", c.ipAddress, "intIp", 0, "likesCount", s.likeCount("comment", c.id),
                "isLike", flag(s.liked("comment", c.id, viewer)));
    }

    private Object save(String kind, long target, String text, long replyTo, long uid) {
        if (s.user(uid).isBanSpeak == 1) throw new ApiError("您已被禁言");
        State.Comment c = new State.Comment();
        c.id = s.nextId(); c.kind = kind; c.targetId = target; c.userId = uid; c.createTime = State.now();
        c.comment = State.need(text, "评论内容");
        if (replyTo != 0) {
            State.Comment p = v.must(v.comment(replyTo), "评论");
            if (!p.kind.equals(kind) || p.targetId != target) throw new ApiError("评论不存在或已删除");
            c.topCommentId = p.topCommentId == 0 ? p.id : p.topCommentId;
            c.replyCommentId = p.id;
            c.replyUserId = p.userId;
        }
        s.seed.comments.add(c);
        // appCourse/saveComment is read both as Result<String> and Result<CourseCommentBean>: only null fits both.
        return new StubServer.Reply(kind.equals("course") ? null : "评论成功", "评论成功");
    }
}
