// Stand-in backend server for the coaching app: courses (server.md §2.8): category lists, my courses,
// details, videos and their play authorisation, likes and shares (comments are in Comments).
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static stub.server.State.flag;
import static stub.server.State.m;

/**
 * Registers the course routes: lists by category, the viewer's bought or collected courses,
 * details with teacher data, total video length and buy state, video lists, likes and shares. The
 * video/auth route grants playback only for free videos or bought courses, and it counts a play.
 * It answers a Base64 JSON auth that holds a random AuthInfo and the video's duration.
 */
final class CourseApi {
    private final State s;
    private final Views v;

    CourseApi(StubServer srv) {
        s = srv.state;
        v = srv.views;
        srv.on("appCourse/getCourseListByType", false, r -> { int t = r.qi("type", 1); return State.page(courses(r.uid, c -> c.type == t), r, 10); });
        srv.on("appCourse/getUserCourse", true, r -> {
            int type = r.qi("type", 1);
            String name = r.q("courseName", "");
            Predicate<State.Course> mine = type == 2 ? c -> s.collected(5, c.id, r.uid) : c -> v.bought(r.uid, c.id);
            return State.page(courses(r.uid, c -> mine.test(c) && (name.isEmpty() || c.name.contains(name))), r, 100);
        });
        srv.on("appCourse/getUserAllCourse", true, r -> State.page(courses(r.uid, c -> v.bought(r.uid, c.id) || s.collected(5, c.id, r.uid)), r, 20));
        srv.on("appCourse/getCourseDetailsById", false, r -> {
            State.Course c = v.must(v.course(r.ql("id", 0)), "课程");
            State.User t = s.userOrNull(c.teachUserId);
            int total = 0;
            boolean paid = false;
            for (State.Video x : c.videos) { total += x.duration; paid |= x.isPaid == 1; }
            boolean bought = v.bought(r.uid, c.id);
            Map<String, Object> o = v.courseRow(c, r.uid);
            o.putAll(m("teachId", c.teachUserId, "teachType", t != null && t.isCoach() ? 1 : 2,
                    "teachPersonalIntroduction", t != null && t.coach != null ? t.coach.personalIntroduction : t == null ? "" : t.briefIntroduction,
                    "businessCard", t != null && t.coach != null ? t.coach.businessCard : "", "buyType", flag(bought), "totalDuration", total,
                    "numberOfStudents", c.buyNumber + v.buyers(c.id), "isPaid", paid ? 1 : 0, "isAllBuy", flag(bought), "isOneBuy", flag(bought),
                    "isFollow", flag(s.follows(r.uid, c.teachUserId)), "zansNumber", s.likeCount("course", c.id), "playNumber", c.playNumber,
                    "shareDescription", c.shareDescription, "createTime", c.createTime));
            return o;
        });
        srv.on("appCourse/getVideoList", false, r -> {
            State.Course c = v.must(v.course(r.ql("courseId", 0)), "课程");
            boolean bought = v.bought(r.uid, c.id);
            List<Object> out = new ArrayList<>();
            for (State.Video x : c.videos)
                out.add(m("id", x.id, "courseId", c.id, "title", x.title, "description", x.description, "coverUrl", x.coverUrl, "duration", x.duration,
                        "createTime", x.createTime, "isPaid", x.isPaid, "originalPrice", x.originalPrice, "discountPrice", x.discountPrice,
                        "isBuy", bought ? 1 : 0));
            return out;
        });
        srv.on("video/auth", false, r -> {
            long id = r.num();
            for (State.Course c : s.seed.courses) for (State.Video x : c.videos) if (x.id == id) {
                boolean free = x.isPaid == 0 || x.discountPrice == 0.0;
                if (!free && r.uid == 0) throw ApiError.token();
                if (!free && !v.bought(r.uid, c.id)) throw new ApiError("请先购买课程");
                c.playNumber++;
                // An Aliyun play auth is Base64 JSON whose VideoMeta tells the player the video's duration (seconds).
                String meta = "{\"AuthInfo\":\"" + UUID.randomUUID().toString().replace("-", "") + "\",\"VideoMeta\":{\"VideoId\":\"" + x.id + "\",\"Duration\":" + x.duration + "}}";
                return m("video_id", String.valueOf(x.id), "play_auth", java.util.Base64.getEncoder().encodeToString(meta.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "isTransverse", "1");
            }
            throw new ApiError("视频不存在");
        });
        srv.on("appCourse/like", true, r -> {
            State.Course c = v.must(v.course(r.num()), "课程");
            boolean on = State.toggle(s.likes, "course:" + c.id + ":" + r.uid);
            return m("id", c.id, "status", flag(on), "count", s.likeCount("course", c.id));
        });
        srv.on("appCourse/shareCourse", true, r -> {
            State.Course c = v.must(v.course(State.lng(r.json(), "id", 0)), "课程");
            return new StubServer.Reply(String.valueOf(s.addShare("course", c.id)), "分享成功");
        });
    }

    private List<Object> courses(long viewer, Predicate<State.Course> which) {
        List<Object> out = new ArrayList<>();
        for (State.Course c : s.seed.courses) if (which.test(c)) out.add(v.courseRow(c, viewer));
        return out;
    }
}
