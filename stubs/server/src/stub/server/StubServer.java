// Stand-in backend server for the coaching app (docs/server.md): a small HTTP server on the JDK's
// com.sun.net.httpserver with Gson and in-memory state seeded from seed.json. API paths live under
// /cgy/app/; uploaded files are served under /images/, the agreement pages under /agreement/.
// Every API reply is HTTP 200 with the envelope {code, msg, message, data, timestamp}.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint: returns the envelope's `data` (or a {@link Reply} to set its message too). */
    interface Handler { Object handle(Req r); }

    /** A success answer with its own message text. */
    static final class Reply {
        final Object data; final String msg;
        Reply(Object data, String msg) { this.data = data; this.msg = msg; }
    }

    static final String API = "/cgy/app/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    final State state;
    final Views views;
    final Rsa rsa = new Rsa();
    private HttpServer http;

    /** A server seeded from the default seed file (system property `coaching.seed`, else found from the working dir). */
    public StubServer() { this(defaultSeed()); }

    public StubServer(File seed) {
        state = new State(seed);
        views = new Views(state);
        new AccountApi(this);
        new Comments(this);
        new SocialApi(this);
        new QaApi(this);
        new ArticleApi(this);
        new ConsultApi(this);
        new CourseApi(this);
        new MoodApi(this);
    }

    /** Starts on the given port (0 = a free one). */
    public synchronized StubServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) { throw new IllegalStateException("cannot bind port " + port, e); }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        log("listening on " + url());
        return this;
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); http = null; }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's `coaching.server` setting, e.g. {@code http://127.0.0.1:8080/}. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The value for the app's `coaching.publicKey` setting. */
    public String publicKeyBase64() { return rsa.publicKeyBase64(); }

    /** Encrypts text with this server's public key as the app does (for tests building RSA bodies). */
    public String encrypt(String text) { return Rsa.encrypt(text, publicKeyBase64()); }

    /** The last SMS code issued to a phone (any type), or null. */
    public String lastSmsCode(String phone) { synchronized (state) { return state.lastSms.get(phone); } }

    /** The showUid of the account with this phone, or 0. */
    public long userIdByPhone(String phone) {
        synchronized (state) { State.User u = state.byPhone(phone); return u == null ? 0 : u.showUid; }
    }

    /** For tests: the showUid a token signs in (0 when unknown or expired). */
    public long userIdForToken(String token) { synchronized (state) { return state.uidForToken(token); } }

    /** For tests: ends every token of a user, as their expiry would. */
    public void expireTokens(long uid) { synchronized (state) { state.revokeTokens(uid); } }

    /** For tests: sets a user's ban flags (1 banned, 2 not), as an operator would. */
    public void setBans(long uid, int banLogin, int banSpeak) {
        synchronized (state) { State.User u = state.user(uid); u.isBanLogin = banLogin; u.isBanSpeak = banSpeak; }
    }

    /** For tests: the registration questionnaire a user saved (JSON), or null; saving also sets the user's flag to 1. */
    public String registerAnswers(long uid) {
        synchronized (state) { State.User u = state.user(uid); return u.isWriteRegisterQuestionnaire == 1 && u.registerAnswers != null ? u.registerAnswers.toString() : null; }
    }

    /** For tests: whether the account with this phone is bound to a third-party openId of the given type. */
    public boolean boundOpenId(String phone, String openId, int type) {
        synchronized (state) {
            State.User u = state.byPhone(phone);
            if (u != null) for (State.OpenId o : u.openIds) if (o.openId.equals(openId) && o.type == type) return true;
            return false;
        }
    }

    /** For tests: whether a relation holds; relation "like" (key kind:id:uid), "collect" (type:id:uid), "follow" (from:to), "qfollow" (question:user). */
    public boolean holds(String relation, String key) { synchronized (state) { return relation(relation).containsKey(key); } }

    /** For tests: how many entries of a relation (as in {@link #holds}) start with the prefix, e.g. ("like", "course:1:"). */
    public int count(String relation, String prefix) { synchronized (state) { return State.countPrefix(relation(relation), prefix); } }

    /** For tests: the share count of a target, e.g. ("course", 1). */
    public int shares(String kind, long id) { synchronized (state) { return state.shareCount(kind, id); } }

    /** For tests: how often a course's videos were handed out to play (video/auth). */
    public int plays(long courseId) {
        synchronized (state) { for (State.Course c : state.seed.courses) if (c.id == courseId) return c.playNumber; return -1; }
    }

    /** For tests: the texts of the comments (replies included) on a target of a kind (dynamic, answer, article, course), oldest first. */
    public java.util.List<String> commentTexts(String kind, long targetId) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (State.Comment c : state.seed.comments) if (c.kind.equals(kind) && c.targetId == targetId) out.add(c.comment);
            return out;
        }
    }

    /** For tests: the reports a user sent (JSON, with the stored file paths), oldest first. */
    public java.util.List<String> reports(long uid) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject r : state.seed.reports) if (State.lng(r, "userId", 0) == uid) out.add(r.toString());
            return out;
        }
    }

    /** For tests: the coach ids in a user's "my coaches", in their order. */
    public java.util.List<Long> myCoaches(long uid) {
        synchronized (state) {
            java.util.List<State.MyCoach> mine = State.filter(state.myCoaches, x -> x.userId == uid);
            mine.sort((a, b) -> a.sort - b.sort);
            java.util.List<Long> out = new java.util.ArrayList<>();
            for (State.MyCoach c : mine) out.add(c.coachId);
            return out;
        }
    }

    /** For tests: a user's orders, oldest first, each as "coachUserId:slotId:status". */
    public java.util.List<String> orders(long uid) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (State.Order o : state.orders) if (o.userId == uid) out.add(o.coachUserId + ":" + o.slotId + ":" + o.status);
            return out;
        }
    }

    /** For tests: the status of a time slot (1 free, 2 taken), or 0 when there is none. */
    public int slotStatus(int slotId) {
        synchronized (state) { for (State.Slot x : state.seed.slots) if (x.id == slotId) return x.status; return 0; }
    }

    /** For tests: a user's mood records as "yyyy-MM-dd moodId description", by date. */
    public java.util.List<String> moodRecords(long uid) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (State.MoodRecord x : state.moodRecords) if (x.userId == uid) out.add(x.recordTime + " " + x.moodId + " " + x.description);
            java.util.Collections.sort(out);
            return out;
        }
    }

    /** For tests: the id of the achievement a user wears, or 0. */
    public int wornAchievement(long uid) { synchronized (state) { return state.wornAchievement.getOrDefault(uid, 0); } }

    /** For tests: a user's stored answer to a profile question, or null. */
    public String profileAnswer(long uid, int questionId) { synchronized (state) { return state.user(uid).profile.get(questionId); } }

    /** For tests: the app feedback a user sent (JSON, with the stored file paths), oldest first. */
    public java.util.List<String> feedbacks(long uid) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject f : state.seed.feedbacks) if (State.lng(f, "userId", 0) == uid) out.add(f.toString());
            return out;
        }
    }

    private Map<String, Long> relation(String name) {
        switch (name) {
            case "like": return state.likes;
            case "collect": return state.collects;
            case "follow": return state.follows;
            case "qfollow": return state.qFollows;
            default: throw new IllegalArgumentException("no relation " + name);
        }
    }

    void on(String path, boolean login, Handler h) { routes.put(path, h); needsLogin.put(path, login); }

    static void log(String s) { System.out.println("[stub-server] " + s); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) api(ex, path.substring(API.length()));
            else if (path.startsWith("/images/")) image(ex, path.substring("/images/".length()));
            else if (path.startsWith("/agreement/")) page(ex, path.substring("/agreement/".length()));
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        Object data = null;
        int code = 0;
        String msg = "成功";
        try {
            Handler h = routes.get(path);
            if (h == null) throw new ApiError("接口不存在: " + path);
            Req r = new Req(ex, path);
            synchronized (state) {
                r.uid = state.uidForToken(r.token);
                if (needsLogin.get(path) && r.uid == 0) throw r.token == null ? new ApiError("请先登录") : ApiError.token();
                Object out = h.handle(r);
                if (out instanceof Reply) { data = ((Reply) out).data; msg = ((Reply) out).msg; } else data = out;
            }
        } catch (ApiError e) {
            code = e.code; msg = e.getMessage(); data = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500; msg = "服务器错误: " + e.getMessage(); data = null;
        }
        env.put("code", code);
        env.put("msg", msg);
        env.put("message", msg);
        env.put("data", data);
        env.put("timestamp", System.currentTimeMillis());
        String json = GSON.toJson(env);
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + (code == 0 ? "" : " " + msg));
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String name) throws IOException {
        State.Stored f;
        synchronized (state) {
            f = state.files.get(name);
            if (f == null && name.startsWith("seed/")) state.files.put(name, f = placeholder(name));
        }
        if (f == null) send(ex, 404, "text/plain; charset=utf-8", "no such image".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, f.contentType, f.bytes);
    }

    /** Seed data names pictures under seed/: each is drawn once as a plain 96×96 PNG in a colour taken from its name. */
    private static State.Stored placeholder(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return new State.Stored(out.toByteArray(), "image/png");
    }

    /** The agreement and help pages ConstUrl names, each a small HTML page with its title. */
    static final Map<String, String[]> PAGES = new LinkedHashMap<>();
    static {
        PAGES.put("yinsi.html", new String[]{"隐私政策", "我们只收集提供服务所需的信息：手机号、昵称、头像和您主动填写的资料。未经您同意，我们不会向第三方提供您的个人信息。"});
        PAGES.put("shequ.html", new String[]{"社区公约", "请友善交流，尊重他人；禁止发布违法、广告、骚扰或侵犯隐私的内容。违规内容将被删除，账号可能被禁言。"});
        PAGES.put("yonghu.html", new String[]{"用户协议", "使用本应用即表示您同意本协议。请妥善保管账号和验证码，账号下的操作视为您本人的行为。"});
        PAGES.put("chongzhi.html", new String[]{"充值协议", "充值金额用于购买咨询与课程服务。支付成功后，服务按订单说明提供；未使用的服务可按规则申请退款。"});
        PAGES.put("zixun.html", new String[]{"咨询须知", "请在预约时间准时进入咨询。如需改期，请在开始前 24 小时取消预约。"});
        PAGES.put("quanzi.html", new String[]{"圈子说明", "圈子里可以发布动态、提问、回答和阅读文章。举报与屏蔽功能帮助您管理看到的内容。"});
        PAGES.put("xinlizixun.html", new String[]{"心理咨询服务说明", "咨询师均经过资质审核。咨询内容严格保密，紧急情况请拨打当地心理援助热线。"});
        PAGES.put("xinlikecheng.html", new String[]{"心理课程服务说明", "课程购买后可反复观看。免费章节无需购买即可观看。"});
        PAGES.put("zhanghaowenti.html", new String[]{"账号问题", "忘记密码可通过短信验证码重置；更换手机号需同时验证新旧手机号；注销账号后数据将被清除。"});
        PAGES.put("appjianjie.html", new String[]{"应用简介", "一款提供心理咨询、心理课程与交流圈子的应用。"});
    }

    private void page(HttpExchange ex, String name) throws IOException {
        String[] p = PAGES.get(name);
        if (p == null) { send(ex, 404, "text/plain; charset=utf-8", "no such page".getBytes(StandardCharsets.UTF_8)); return; }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0] + "</title></head><body><h1>"
                + p[0] + "</h1><p>" + p[1] + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** `coaching.seed` if set, else stubs/server/src/stub/server/seed.json found upwards from the working dir. */
    static File defaultSeed() {
        String prop = System.getProperty("coaching.seed");
        if (prop != null && !prop.isEmpty()) return new File(prop);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/src/stub/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("seed.json not found: set -Dcoaching.seed=<path>");
    }

    /**
     * Starts the server alone: optional port (else system property `coaching.port`, default 8080; 0 = a free one)
     * and seed file path. The property form suits `mvn exec:java`, where `-Dexec.args` would also reach the pom's exec steps.
     */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("coaching.port", "8080"));
        StubServer s = (args.length > 1 ? new StubServer(new File(args[1])) : new StubServer()).start(port);
        System.out.println("coaching.server=" + s.url());
        System.out.println("coaching.publicKey=" + s.publicKeyBase64());
    }
}
