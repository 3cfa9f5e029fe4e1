// Stand-in backend server for the coaching app: account and login (server.md §2.1), my profile and
// settings (§2.2): SMS codes, the four sign-in ways, token refresh, password, profile, phone change,
// account cancellation, questionnaires, app feedback and coupons.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.State.m;
import static stub.server.State.need;
import static stub.server.State.str;

final class AccountApi {
    private static final long TOKEN_LIFE = 1641600000L; // 19 days, as the app proposes in key3
    private final State s;
    private final StubServer srv;

    AccountApi(StubServer srv) {
        this.srv = srv;
        this.s = srv.state;
        srv.on("user/sendSms", false, this::sendSms);
        srv.on("user/smsLogin", false, r -> {
            JsonObject b = r.json();
            String phone = need(str(b, "uPhone"), "手机号");
            s.checkSms(phone, "2", str(b, "code"));
            State.User u = s.byPhone(phone);
            return login(u == null ? s.newUser(phone) : u);
        });
        srv.on("user/passwordLogin", false, r -> {
            JsonObject b = decryptJson(r.text());
            State.User u = s.byPhone(need(str(b, "uPhone"), "手机号"));
            String pwd = need(str(b, "password"), "密码");
            if (u == null || u.password == null || !u.password.equals(pwd)) throw new ApiError("账号或密码错误");
            return login(u);
        });
        srv.on("user/umengLogin", false, r -> {
            String token = srv.rsa.decrypt(need(str(r.json(), "umengToken"), "umengToken"));
            // The one-click stand-in hands "umverify:<phone>": the phone is what follows the colon.
            if (!token.startsWith("umverify:") || token.length() <= "umverify:".length()) throw new ApiError("一键登录失败，请使用其他方式登录");
            String phone = token.substring(token.lastIndexOf(':') + 1).trim();
            State.User u = s.byPhone(phone);
            return login(u == null ? s.newUser(phone) : u);
        });
        srv.on("user/thirdPartyLogin", false, r -> {
            JsonObject b = r.json();
            State.User u = byOpenId(need(str(b, "openId"), "openId"), (int) State.lng(b, "type", 2));
            if (u == null) throw new ApiError("用户不存在");
            return login(u);
        });
        srv.on("user/bindThirdPartyLogin", false, r -> {
            JsonObject b = r.json();
            String phone = need(str(b, "phone"), "手机号"), openId = need(str(b, "openId"), "openId");
            int type = (int) State.lng(b, "type", 2);
            s.checkSms(phone, "4", str(b, "code"));
            State.User u = s.byPhone(phone);
            State.User bound = byOpenId(openId, type);
            if (bound != null && u != null && bound != u) throw new ApiError("该第三方账号已绑定其他手机号");
            if (u == null) u = s.newUser(phone);
            if (bound == null) { State.OpenId o = new State.OpenId(); o.openId = openId; o.type = type; u.openIds.add(o); }
            return login(u);
        });
        srv.on("user/token", false, this::refresh);
        srv.on("user/updatePassword", false, r -> {
            JsonObject b = decryptJson(r.text());
            String phone = need(str(b, "uPhone"), "手机号"), pwd = need(str(b, "password"), "密码");
            State.User u = s.byPhone(phone);
            if (u == null) throw new ApiError("该手机号未注册");
            s.checkSms(phone, "3", str(b, "code"));
            if (pwd.length() < 6) throw new ApiError("密码至少6位");
            u.password = pwd;
            return new StubServer.Reply("修改成功", "修改成功");
        });
        srv.on("user/logOut", true, r -> { s.tokens.remove(r.token); return "退出成功"; });
        srv.on("user/getRegisterQuestionnaireList", false, r -> s.seed.registerQuestionnaire);
        srv.on("user/saveRegisterQuestionnaire", false, r -> {
            // The app sends this without a token: it belongs to the token's user if one is sent, else to the last sign-in.
            long uid = r.uid != 0 ? r.uid : s.lastLoginUid;
            if (uid == 0 || s.userOrNull(uid) == null) throw new ApiError("请先登录");
            State.User u = s.user(uid);
            u.registerAnswers = r.json();
            u.isWriteRegisterQuestionnaire = 1;
            return new StubServer.Reply("提交成功", "提交成功");
        });
        srv.on("user/getUserInfo", true, r -> userInfo(s.user(r.uid), r.token));
        srv.on("user/queryUserInfo", false, r -> {
            State.User u = s.user(r.ql("queryUserId", 0));
            return m("userId", u.showUid, "userName", u.appName, "url", u.appUrl, "briefIntroduction", u.briefIntroduction,
                    "isCoach", State.flag(u.isCoach()), "isVip", u.isVip, "isFollow", State.flag(s.follows(r.uid, u.showUid)),
                    "isBlock", State.flag(s.blocked(r.uid, u.showUid)));
        });
        srv.on("user/getJobList", false, r -> s.seed.jobs);
        srv.on("user/updateUserInfo", true, this::updateUserInfo);
        srv.on("user/sendUserSms", true, r -> {
            State.User u = s.user(r.uid);
            int type = r.qi("type", 1);
            if (type == 2) {
                String np = need(r.q("newPhone"), "新手机号");
                if (s.byPhone(np) != null) throw new ApiError("该手机号已被使用");
                s.issueSms(np, "u2");
            } else if (type == 1 || type == 3) s.issueSms(u.phone, "u" + type);
            else throw new ApiError("验证码类型错误");
            return "验证码已发送";
        });
        srv.on("user/updateMobile", true, r -> {
            State.User u = s.user(r.uid);
            String np = need(r.q("newMobile"), "新手机号");
            if (s.byPhone(np) != null) throw new ApiError("该手机号已被使用");
            s.peekSms(u.phone, "u1", r.q("oldCode"));
            s.checkSms(np, "u2", r.q("newCode"));
            s.checkSms(u.phone, "u1", r.q("oldCode"));
            u.phone = np;
            return new StubServer.Reply("修改成功", "修改成功");
        });
        srv.on("user/cancelAccount", true, r -> {
            State.User u = s.user(r.uid);
            s.checkSms(u.phone, "u3", r.q("code"));
            s.purge(u.showUid);
            StubServer.log("account " + u.showUid + " cancelled");
            return new StubServer.Reply("注销成功", "注销成功");
        });
        srv.on("user/getPersonalProfile", true, r -> profile(s.user(r.uid)));
        srv.on("user/updatePersonalProfile", true, r -> {
            State.User u = s.user(r.uid);
            JsonElement e = r.jsonAny();
            if (!e.isJsonArray()) throw new ApiError("请求数据格式错误");
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                int qid = (int) State.lng(o, "questionId", -1);
                String a = str(o, "answer");
                // The archive is filled in parts (completeness is shown), so a required answer may stay empty
                // until given, but once given it can't be cleared. The gender item (index 1) comes back as
                // the code 1/2 and is kept as 男/女, the form the profile answers with.
                List<State.ProfileQuestion> qs = s.seed.profileQuestions;
                for (int i = 0; i < qs.size(); i++) {
                    State.ProfileQuestion q = qs.get(i);
                    if (q.questionId != qid) continue;
                    String old = u.profile.get(qid);
                    if (q.isRequired == 1 && (a == null || a.trim().isEmpty()) && old != null && !old.isEmpty())
                        throw new ApiError("请填写" + q.question);
                    if (i == 1 && ("1".equals(a) || "2".equals(a))) a = "1".equals(a) ? "男" : "女";
                    u.profile.put(qid, a == null ? "" : a.trim());
                }
            }
            return new StubServer.Reply("保存成功", "保存成功");
        });
        srv.on("feedBack/saveAppFeedback", true, r -> {
            JsonObject d = r.dataPart();
            need(str(d, "content"), "反馈内容");
            List<String> paths = new ArrayList<>();
            for (Req.Part p : r.files()) paths.add(s.store(p, "feedback"));
            d.addProperty("userId", r.uid);
            d.addProperty("files", String.join(",", paths));
            d.addProperty("createTime", State.now());
            s.seed.feedbacks.add(d);
            return new StubServer.Reply("反馈成功", "感谢您的反馈");
        });
        srv.on("coupon/shareClaimCoupon", true, r -> {
            if (s.seed.couponTemplates.isEmpty()) throw new ApiError("暂无可领取的优惠券");
            State.CouponTemplate t = s.seed.couponTemplates.get(0);
            for (State.Coupon c : s.coupons) if (c.userId == r.uid && c.templateId == t.id) throw new ApiError("您已领取过该优惠券");
            State.Coupon c = new State.Coupon();
            c.couponId = (int) s.nextId(); c.templateId = t.id; c.userId = r.uid;
            long now = System.currentTimeMillis();
            c.receiveDate = State.fmt("yyyy-MM-dd HH:mm:ss", now);
            c.expirationTime = State.fmt("yyyy-MM-dd HH:mm:ss", now + t.validDays * 86_400_000L);
            s.coupons.add(c);
            return new StubServer.Reply("领取成功", "分享成功，优惠券已发放到您的账户");
        });
        srv.on("coupon/getUserCouponList", true, r -> {
            List<Object> rows = new ArrayList<>();
            String now = State.now();
            for (State.Coupon c : s.coupons) {
                if (c.userId != r.uid) continue;
                State.CouponTemplate t = template(c.templateId);
                int status = c.status == 1 && c.expirationTime.compareTo(now) < 0 ? 3 : c.status;
                rows.add(m("couponId", c.couponId, "description", t.description, "discountAmount", t.discountAmount, "expirationTime", c.expirationTime,
                        "img", t.img, "minAmount", t.minAmount, "receiveDate", c.receiveDate, "relationId", t.relationId, "relationName", t.relationName,
                        "status", status, "type", t.type, "userId", c.userId));
            }
            return State.page(rows, r, 20);
        });
    }

    private Object sendSms(Req r) {
        JsonObject b = r.json();
        String phone = need(str(b, "uPhone"), "手机号");
        if (!phone.matches("\\d{5,15}")) throw new ApiError("手机号格式错误");
        String type = String.valueOf(State.lng(b, "type", 2));
        if (type.equals("3") && s.byPhone(phone) == null) throw new ApiError("该手机号未注册");
        s.issueSms(phone, type);
        return new StubServer.Reply("验证码已发送", "验证码已发送");
    }

    private State.User byOpenId(String openId, int type) {
        for (State.User u : s.users.values()) for (State.OpenId o : u.openIds) if (o.openId.equals(openId) && o.type == type) return u;
        return null;
    }

    private JsonObject decryptJson(String body) {
        String plain = srv.rsa.decrypt(Req.stripQuotes(need(body, "请求数据")));
        try { return JsonParser.parseString(plain).getAsJsonObject(); } catch (RuntimeException e) { throw new ApiError("请求数据格式错误"); }
    }

    private Map<String, Object> login(State.User u) {
        u.lastLoginTime = System.currentTimeMillis();
        s.lastLoginUid = u.showUid;
        String token = s.issueToken(u.showUid, u.lastLoginTime + TOKEN_LIFE);
        return loginBean(u, token);
    }

    Map<String, Object> loginBean(State.User u, String token) {
        return m("appName", u.appName, "appUrl", u.appUrl, "showUid", u.showUid, "token", token,
                "appPassword", u.password == null ? "" : "******", "birthday", u.birthday, "education", u.education,
                "fansNum", s.fansCount(u.showUid), "followNum", s.followCount(u.showUid), "id", u.showUid, "integral", u.integral,
                "lastLoginTime", u.lastLoginTime, "likeTotalNum", s.likesReceived(u.showUid), "sex", u.sex, "appPhone", u.phone,
                "job", jobText(u.job), "address", u.address, "marriageStatus", u.marriageStatus, "briefIntroduction", u.briefIntroduction,
                "isWriteRegisterQuestionnaire", u.isWriteRegisterQuestionnaire, "isBanSpeak", u.isBanSpeak, "isBanLogin", u.isBanLogin,
                "accountCancellationTime", u.accountCancellationTime);
    }

    /** The profile screen sends the job as its id; the app reads the user's job as its text. */
    private String jobText(String id) {
        for (State.Job j : s.seed.jobs) if (String.valueOf(j.id).equals(id)) return j.info;
        return id;
    }

    private Map<String, Object> userInfo(State.User u, String token) {
        Map<String, Object> o = loginBean(u, token);
        o.remove("lastLoginTime"); // UserInfoBean reads it as an Int, which a time in ms overflows
        int moods = 0;
        for (State.MoodRecord mr : s.moodRecords) if (mr.userId == u.showUid) moods++;
        o.put("moodNum", moods);
        return o;
    }

    /** GET user/token?encrypt=RSA({key1: userId, key2, key3: proposed expiry, key4: lastLoginTime}); key2 is not checked. */
    private Object refresh(Req r) {
        JsonObject b = decryptJson(need(r.q("encrypt"), "encrypt"));
        State.User u = s.userOrNull(State.lng(b, "key1", 0));
        long expires = State.lng(b, "key3", 0), last = State.lng(b, "key4", -1);
        if (u == null || u.lastLoginTime != last || expires <= System.currentTimeMillis()) throw ApiError.token();
        s.revokeTokens(u.showUid);
        return loginBean(u, s.issueToken(u.showUid, Math.min(expires, System.currentTimeMillis() + TOKEN_LIFE)));
    }

    private Object updateUserInfo(Req r) {
        State.User u = s.user(r.uid);
        JsonObject d = r.dataPart();
        String name = str(d, "appName");
        if (name != null && !name.trim().isEmpty()) {
            // The nickname screen sends a fresh bean: only the name is meant.
            if (name.trim().length() > 20) throw new ApiError("昵称不能超过20个字");
            u.appName = name.trim();
        } else if (d.size() > 0) {
            // The profile screen leaves 0 (or null) for "not changed"; the ban flags are the server's own.
            if (State.lng(d, "sex", 0) != 0) u.sex = (int) State.lng(d, "sex", 0);
            if (str(d, "birthday") != null) u.birthday = str(d, "birthday");
            if (str(d, "address") != null) u.address = str(d, "address");
            if (str(d, "job") != null) u.job = str(d, "job");
            if (State.lng(d, "marriageStatus", 0) != 0) u.marriageStatus = (int) State.lng(d, "marriageStatus", 0);
            if (State.lng(d, "education", 0) != 0) u.education = (int) State.lng(d, "education", 0);
            if (str(d, "briefIntroduction") != null) u.briefIntroduction = str(d, "briefIntroduction");
        }
        List<Req.Part> files = r.files();
        if (!files.isEmpty()) u.appUrl = s.store(files.get(0), "avatar");
        return new StubServer.Reply(u.appUrl, "修改成功");
    }

    private Object profile(State.User u) {
        JsonArray out = new JsonArray();
        List<State.ProfileQuestion> qs = s.seed.profileQuestions;
        for (int i = 0; i < qs.size(); i++) {
            State.ProfileQuestion q = qs.get(i);
            String a = u.profile.get(q.questionId);
            // Item 1 is the gender question: unanswered, it shows the account's sex (1 男, 2 女).
            if (a == null) a = i == 1 ? (u.sex == 2 ? "女" : "男") : "";
            JsonObject o = new JsonObject();
            o.addProperty("questionId", q.questionId); o.addProperty("question", q.question); o.addProperty("answer", a);
            o.addProperty("isRequired", q.isRequired); o.addProperty("type", q.type);
            out.add(o);
        }
        return out;
    }

    private State.CouponTemplate template(int id) {
        for (State.CouponTemplate t : s.seed.couponTemplates) if (t.id == id) return t;
        throw new ApiError("优惠券不存在");
    }
}
