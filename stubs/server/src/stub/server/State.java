// Stand-in backend server for the coaching app: the in-memory state (seeded from seed.json) and the
// helpers the handlers share (tokens, SMS codes, relations such as likes/follows/collects, paging, files).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class State {
    // ---- entities (field names as in seed.json) ----
    static final class User {
        long showUid; String phone, password, appName = "", appUrl = "", birthday = "", job = "", address = "", briefIntroduction = "";
        int sex = 1, education = 0, marriageStatus = 1, isVip = 2, isBanLogin = 2, isBanSpeak = 2, isWriteRegisterQuestionnaire = 2, integral;
        long lastLoginTime; String ipAddress = "本地", accountCancellationTime = "";
        List<OpenId> openIds = new ArrayList<>();
        Coach coach;
        Map<Integer, String> profile = new HashMap<>();
        JsonObject registerAnswers;
        boolean isCoach() { return coach != null; }
    }
    static final class OpenId { String openId; int type; }
    static final class Coach {
        String city = "", level = "", employmentTime = "", personalIntroduction = "", qualificationCertificate = "", halfBodyIcon = "",
                businessCard = "", proficient = "", howConsult = "";
        List<Map<String, String>> proficientFieldList = new ArrayList<>();
        List<Map<String, String>> trainingExperience = new ArrayList<>();
        int serviceDuration, consultationFrequency, positiveRate = 100;
        double videoPrice, speechPrice;
    }
    static final class Pkg { int id; long coachUserId; String packageName, packageDescription, createTime; double originalPrice, discountedPrice;
        int numberOfSessions, singleDuration, validityDuration, purchaseLimit, type = 1, isShow = 1; }
    static final class Slot { int id; long coachUserId; int day; String bookingDate, startTime, endTime; int status = 1; }
    static final class Course { long id; int type; long teachUserId; String name, coverUrl = "", briefIntroduction = "", shareDescription = "", createTime;
        double originalPrice, discountPrice; int buyNumber, playNumber; List<Video> videos = new ArrayList<>(); }
    static final class Video { long id; String title, description = "", coverUrl = "", createTime; int duration, isPaid; double originalPrice, discountPrice; }
    static final class Article { long id, userId; int typeId, isReprint, pageViews; String title, articleAbstract = "", content = "", imgs = "", createTime, ipAddress = "本地"; }
    static final class Question { long id, userId; String title, description = "", createTime, ipAddress = "本地"; List<Integer> types = new ArrayList<>(); int isHot = 2, isRecommend = 2; }
    static final class Answer { long id, questionId, userId; String content, createTime, ipAddress = "本地"; }
    static final class Dynamic { long id, userId; int type = 1, permission = 1, shareType; long shareId; String content = "", imgs = "", createTime, ipAddress = "本地"; }
    static final class Comment { long id; String kind; long targetId, userId, topCommentId, replyCommentId, replyUserId; String comment, createTime, ipAddress = "本地"; }
    static final class Review { long coachUserId, userId; int score, tagId; String content, createTime; }
    static final class IdName { int id; String name; }
    static final class Job { int id; String info; }
    static final class Mood { int id, type; String name, url = "", description = ""; }
    // achievementNumber is the code the app maps to a task link (AchievementSkipUtils); need is the count that earns it.
    static final class Achievement { int achievementId, achievementNumber, need; String achievementName, achievementCondition, achievementUrl = "", goldenSentence = "", metric; }
    static final class ProfileQuestion { int questionId, isRequired, type; String question; }
    static final class CouponTemplate { int id, type = 1, validDays = 30; String description, img = "", relationId = "", relationName = ""; double discountAmount, minAmount; }
    static final class Purchase { long userId, courseId; }
    // runtime rows
    static final class Order { int id; String orderNumber; long userId, coachUserId; int slotId; double originalPrice, actualPrice; int status = 1; long createdAt; String createTime; }
    static final class Coupon { int couponId, templateId, status = 1; long userId; String receiveDate, expirationTime; }
    static final class MoodRecord { int recordId; long userId; int moodId; String recordTime, description = ""; boolean makeUp; }
    static final class Block { int id; long userId, blocked; int type; }
    static final class Fold { int id; long userId, relationshipId; int type, feedbackType; }
    static final class MyCoach { int id; long userId, coachId; int sort; }
    static final class Stored { final byte[] bytes; final String contentType; Stored(byte[] b, String t) { bytes = b; contentType = t; } }
    static final class Tok { final long uid; final long expires; Tok(long uid, long expires) { this.uid = uid; this.expires = expires; } }
    static final class Sms { final String code; final long expires; Sms(String c, long e) { code = c; expires = e; } }

    /** The seed file's shape. */
    static final class Seed {
        List<User> users = new ArrayList<>(); List<Pkg> packages = new ArrayList<>(); List<Slot> slots = new ArrayList<>();
        List<Course> courses = new ArrayList<>(); List<Purchase> purchases = new ArrayList<>(); List<Article> articles = new ArrayList<>();
        List<Question> questions = new ArrayList<>(); List<Answer> answers = new ArrayList<>(); List<Dynamic> dynamics = new ArrayList<>();
        List<Comment> comments = new ArrayList<>(); List<Review> reviews = new ArrayList<>(); List<long[]> follows = new ArrayList<>();
        List<Job> jobs = new ArrayList<>(); List<IdName> reportTags = new ArrayList<>(), qaTypes = new ArrayList<>(), articleTypes = new ArrayList<>(), reviewTags = new ArrayList<>();
        List<Mood> moods = new ArrayList<>(); List<Achievement> achievements = new ArrayList<>(); JsonArray registerQuestionnaire = new JsonArray();
        List<ProfileQuestion> profileQuestions = new ArrayList<>(); List<CouponTemplate> couponTemplates = new ArrayList<>();
        JsonArray subscribeDescribe = new JsonArray(); List<JsonObject> feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    }

    final Seed seed;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Tok> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    /** Relations keyed "kind:target:user" (likes), "type:id:user" (collects), "from:to" (follows), "question:user" (question follows) → time ms. */
    final Map<String, Long> likes = new LinkedHashMap<>(), collects = new LinkedHashMap<>(), follows = new LinkedHashMap<>(), qFollows = new LinkedHashMap<>();
    final Map<String, Integer> shares = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<MoodRecord> moodRecords = new ArrayList<>();
    final List<Block> blocks = new ArrayList<>();
    final List<Fold> folds = new ArrayList<>();
    final List<MyCoach> myCoaches = new ArrayList<>();
    final Map<Long, Integer> wornAchievement = new HashMap<>();
    final Map<String, String> achievedAt = new HashMap<>();
    long lastLoginUid;
    private long nextId = 100000;
    private final SecureRandom random = new SecureRandom();

    State(File seedFile) {
        try {
            seed = StubServer.GSON.fromJson(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) { throw new IllegalStateException("cannot read seed " + seedFile, e); }
        for (User u : seed.users) { users.put(u.showUid, u); if (u.lastLoginTime == 0) u.lastLoginTime = System.currentTimeMillis(); }
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        for (Slot s : seed.slots) if (s.bookingDate == null) s.bookingDate = fmt("yyyy-MM-dd", now + s.day * day);
        for (long[] f : seed.follows) follows.put(f[0] + ":" + f[1], now);
        for (Course c : seed.courses) for (Video v : c.videos) if (v.createTime == null) v.createTime = c.createTime;
    }

    // ---- ids and time ----
    synchronized long nextId() { return ++nextId; }
    static String fmt(String pattern, long ms) { return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms)); }
    static String now() { return fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()); }
    static String today() { return fmt("yyyy-MM-dd", System.currentTimeMillis()); }

    // ---- users and tokens ----
    User byPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }
    User user(long uid) {
        User u = users.get(uid);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }
    User userOrNull(long uid) { return users.get(uid); }
    String name(long uid) { User u = users.get(uid); return u == null ? "已注销用户" : u.appName; }
    String avatar(long uid) { User u = users.get(uid); return u == null ? "" : u.appUrl; }

    long uidForToken(String token) {
        if (token == null) return 0;
        Tok t = tokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis() || !users.containsKey(t.uid)) return 0;
        return t.uid;
    }
    String issueToken(long uid, long expires) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Tok(uid, expires));
        return t;
    }
    /** Removes a cancelled account with its posts, comments and relations. */
    void purge(long uid) {
        revokeTokens(uid);
        users.remove(uid);
        String id = String.valueOf(uid);
        follows.keySet().removeIf(k -> k.startsWith(id + ":") || k.endsWith(":" + id));
        for (Map<String, Long> rel : List.of(likes, collects, qFollows)) rel.keySet().removeIf(k -> k.endsWith(":" + id));
        seed.dynamics.removeIf(d -> d.userId == uid);
        seed.questions.removeIf(q -> q.userId == uid);
        seed.answers.removeIf(a -> a.userId == uid);
        seed.comments.removeIf(c -> c.userId == uid);
        blocks.removeIf(b -> b.userId == uid || b.blocked == uid);
        folds.removeIf(f -> f.userId == uid);
        myCoaches.removeIf(c -> c.userId == uid);
        moodRecords.removeIf(m -> m.userId == uid);
        coupons.removeIf(c -> c.userId == uid);
    }
    void revokeTokens(long uid) { tokens.values().removeIf(t -> t.uid == uid); }

    User newUser(String phone) {
        User u = new User();
        u.showUid = 10000 + users.size() + 1;
        while (users.containsKey(u.showUid)) u.showUid++;
        u.phone = phone;
        u.appName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.showUid, u);
        StubServer.log("new account " + u.showUid + " for phone " + phone);
        return u;
    }

    // ---- SMS codes: kept per (type, phone), written to the log ----
    String issueSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(type + ":" + phone, new Sms(code, System.currentTimeMillis() + 5 * 60_000));
        lastSms.put(phone, code);
        StubServer.log("SMS code for " + phone + " (" + type + "): " + code);
        return code;
    }
    /** Checks a code and uses it up. */
    void checkSms(String phone, String type, String code) {
        peekSms(phone, type, code);
        sms.remove(type + ":" + phone);
    }
    /** Checks a code without using it up (for calls that check two codes). */
    void peekSms(String phone, String type, String code) {
        Sms s = sms.get(type + ":" + phone);
        if (s == null || code == null || !s.code.equals(code.trim())) throw new ApiError("验证码错误");
        if (s.expires < System.currentTimeMillis()) throw new ApiError("验证码已过期");
    }

    // ---- relations ----
    /** Sets the key if absent, removes it if present; returns true when now set. */
    static boolean toggle(Map<String, Long> rel, String key) {
        if (rel.remove(key) != null) return false;
        rel.put(key, System.currentTimeMillis());
        return true;
    }
    static int countPrefix(Map<String, Long> rel, String prefix) {
        int n = 0;
        for (String k : rel.keySet()) if (k.startsWith(prefix)) n++;
        return n;
    }
    static int flag(boolean b) { return b ? 1 : 2; }
    boolean liked(String kind, long id, long uid) { return uid != 0 && likes.containsKey(kind + ":" + id + ":" + uid); }
    int likeCount(String kind, long id) { return countPrefix(likes, kind + ":" + id + ":"); }
    boolean collected(int type, long id, long uid) { return uid != 0 && collects.containsKey(type + ":" + id + ":" + uid); }
    int collectCount(int type, long id) { return countPrefix(collects, type + ":" + id + ":"); }
    boolean follows(long from, long to) { return from != 0 && follows.containsKey(from + ":" + to); }
    int followCount(long uid) { return countPrefix(follows, uid + ":"); }
    int fansCount(long uid) { int n = 0; for (String k : follows.keySet()) if (k.endsWith(":" + uid)) n++; return n; }
    int shareCount(String kind, long id) { return shares.getOrDefault(kind + ":" + id, 0); }
    int addShare(String kind, long id) { int n = shareCount(kind, id) + 1; shares.put(kind + ":" + id, n); return n; }
    boolean blocked(long viewer, long author) {
        if (viewer == 0) return false;
        for (Block b : blocks) if (b.userId == viewer && b.blocked == author) return true;
        return false;
    }
    boolean folded(long viewer, int type, long id) {
        if (viewer == 0) return false;
        for (Fold f : folds) if (f.userId == viewer && f.type == type && f.relationshipId == id && f.feedbackType == 1) return true;
        return false;
    }
    /** Total likes received on a user's dynamics, answers, articles and comments. */
    int likesReceived(long uid) {
        int n = 0;
        for (String k : likes.keySet()) if (ownerOfLike(k) == uid) n++;
        return n;
    }
    long ownerOfLike(String key) {
        String[] p = key.split(":");
        long id = Long.parseLong(p[1]);
        switch (p[0]) {
            case "dynamic": for (Dynamic d : seed.dynamics) if (d.id == id) return d.userId; break;
            case "answer": for (Answer a : seed.answers) if (a.id == id) return a.userId; break;
            case "article": for (Article a : seed.articles) if (a.id == id) return a.userId; break;
            case "comment": for (Comment c : seed.comments) if (c.id == id) return c.userId; break;
            default: break;
        }
        return -1;
    }

    // ---- comments (dynamic, answer, article, course) ----
    int commentCount(String kind, long targetId) {
        int n = 0;
        for (Comment c : seed.comments) if (c.kind.equals(kind) && c.targetId == targetId) n++;
        return n;
    }

    // ---- files ----
    /** Keeps an uploaded file and returns its path under /images/. */
    String store(Req.Part p, String dir) {
        String name = p.fileName == null ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = dir + "/" + nextId() + "_" + name;
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".webp") ? "image/webp" : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        files.put(path, new Stored(p.bytes, type));
        StubServer.log("stored file /images/" + path + " (" + p.bytes.length + " bytes)");
        return path;
    }

    // ---- output helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
    static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (p.test(t)) out.add(t);
        return out;
    }
    /** One page of rows as {list, pageIndex, pageSize, totalCount, totalPage}, read from the request's pageIndex/pageSize. */
    static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int size = Math.max(1, r.qi("pageSize", defSize)), index = Math.max(1, r.qi("pageIndex", 1));
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        return m("list", new ArrayList<>(all.subList(from, to)), "pageIndex", index, "pageSize", size,
                "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size);
    }
    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : null;
    }
    static long lng(JsonObject o, String k, long def) {
        try { String s = str(o, k); return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }
    static String need(String v, String what) {
        if (v == null || v.trim().isEmpty()) throw new ApiError(what + "不能为空");
        return v.trim();
    }
}
