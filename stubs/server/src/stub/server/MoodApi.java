// Stand-in backend server for the coaching app: moods and achievements (server.md §2.9): the mood
// catalogue, daily mood records with at most 3 make-ups a month, achievements earned from the user's
// activity and the one worn.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.State.m;
import static stub.server.State.str;

/**
 * Registers the mood and achievement routes over the shared State. Saving a mood for a date the
 * user already recorded overwrites that record, and future dates are refused. A new record for a
 * past date counts as a make-up, limited to three per calendar month. Achievement progress is
 * counted on each read from the user's mood records, dynamics, answers, fans or likes received.
 * The first completion time is remembered, and only an earned achievement can be worn.
 */
final class MoodApi {
    private static final int MAKE_UPS_PER_MONTH = 3;
    private final State s;

    MoodApi(StubServer srv) {
        s = srv.state;
        srv.on("moodAchievement/getMoodList", false, r -> {
            List<Object> out = new ArrayList<>();
            for (State.Mood md : s.seed.moods) out.add(m("id", md.id, "name", md.name, "url", md.url, "description", md.description, "type", md.type));
            return State.page(out, r, 100);
        });
        srv.on("moodAchievement/getMoodRecordList", true, r -> {
            String from = day(r.q("startTime", "0000-00-00")), to = day(r.q("endTime", "9999-99-99"));
            List<Object> out = new ArrayList<>();
            for (State.MoodRecord x : s.moodRecords)
                if (x.userId == r.uid && x.recordTime.compareTo(from) >= 0 && x.recordTime.compareTo(to) <= 0)
                    out.add(m("recordId", x.recordId, "moodId", x.moodId, "recordTime", x.recordTime, "description", x.description,
                            "userId", x.userId, "showUserId", x.userId, "userName", s.name(x.userId)));
            return m("list", out, "pageIndex", 1, "pageSize", out.size(), "signInCount", makeUps(r.uid, from.substring(0, 7)), "listTotal", out.size());
        });
        srv.on("moodAchievement/saveMoodRecord", true, r -> {
            JsonObject b = r.json();
            int moodId = (int) State.lng(b, "moodId", 0);
            boolean known = false;
            for (State.Mood md : s.seed.moods) known |= md.id == moodId;
            if (!known) throw new ApiError("请选择心情");
            String date = day(State.need(str(b, "recordTime"), "记录日期")), today = State.today();
            if (date.compareTo(today) > 0) throw new ApiError("不能记录未来的心情");
            String desc = str(b, "description");
            for (State.MoodRecord x : s.moodRecords) if (x.userId == r.uid && x.recordTime.equals(date)) {
                x.moodId = moodId;
                if (desc != null) x.description = desc;
                return new StubServer.Reply("记录成功", "记录成功");
            }
            boolean makeUp = date.compareTo(today) < 0;
            if (makeUp && makeUps(r.uid, date.substring(0, 7)) >= MAKE_UPS_PER_MONTH) throw new ApiError("本月补签次数已用完");
            State.MoodRecord x = new State.MoodRecord();
            x.recordId = (int) s.nextId(); x.userId = r.uid; x.moodId = moodId; x.recordTime = date; x.makeUp = makeUp;
            x.description = desc == null ? "" : desc;
            s.moodRecords.add(x);
            return new StubServer.Reply("记录成功", makeUp ? "补签成功" : "记录成功");
        });
        srv.on("moodAchievement/getAchievementList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (State.Achievement a : s.seed.achievements) {
                int have = progress(r.uid, a.metric), times = a.need <= 0 ? 0 : have / a.need;
                String key = r.uid + ":" + a.achievementId;
                if (times > 0) s.achievedAt.putIfAbsent(key, State.now());
                Map<String, Object> o = m("achievementId", a.achievementId, "achievementName", a.achievementName,
                        "achievementCondition", a.achievementCondition, "achievementUrl", a.achievementUrl, "achievementNumber", a.achievementNumber,
                        "goldenSentence", a.goldenSentence, "isOwned", State.flag(times > 0),
                        "isUse", State.flag(times > 0 && Integer.valueOf(a.achievementId).equals(s.wornAchievement.get(r.uid))),
                        "receiveFrequency", times, "canReceiveFrequency", times, "achievementCompletionTime", s.achievedAt.getOrDefault(key, ""));
                out.add(o);
            }
            return State.page(out, r, 100);
        });
        srv.on("moodAchievement/wearAchievement", true, r -> {
            int id = (int) State.lng(r.json(), "achievementId", 0);
            for (State.Achievement a : s.seed.achievements) if (a.achievementId == id) {
                if (progress(r.uid, a.metric) < Math.max(1, a.need)) throw new ApiError("尚未获得该成就");
                s.wornAchievement.put(r.uid, id);
                return new StubServer.Reply("佩戴成功", "佩戴成功");
            }
            throw new ApiError("成就不存在");
        });
    }

    private static String day(String s) { return s.length() >= 10 ? s.substring(0, 10) : s; }

    private int makeUps(long uid, String month) {
        int n = 0;
        for (State.MoodRecord x : s.moodRecords) if (x.userId == uid && x.makeUp && x.recordTime.startsWith(month)) n++;
        return n;
    }

    /** The user's count for an achievement metric: mood records, dynamics, answers, fans or likes received. */
    private int progress(long uid, String metric) {
        int n = 0;
        switch (metric == null ? "" : metric) {
            case "mood": for (State.MoodRecord x : s.moodRecords) if (x.userId == uid) n++; return n;
            case "dynamic": for (State.Dynamic x : s.seed.dynamics) if (x.userId == uid) n++; return n;
            case "answer": for (State.Answer x : s.seed.answers) if (x.userId == uid) n++; return n;
            case "fans": return s.fansCount(uid);
            case "like": return s.likesReceived(uid);
            default: return 0;
        }
    }
}
