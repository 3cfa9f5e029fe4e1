// Stand-in backend server for the coaching app: consulting (server.md §2.7): coaches, packages, time
// slots, appointments (orders), "my coaches", reviews and the video-call room token.
package stub.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.server.State.m;

/**
 * Registers the consulting routes over the shared State: coach lists and details, packages, time
 * slots from today through the next six days, orders, the viewer's coach list, reviews and a
 * video-call room. An appointment either books a free slot, moving its status from 1 to 2, or buys
 * the coach's first shown package. It then records an order in status 1, adds the coach to the
 * viewer's coaches if absent, and answers a payment query string. Unpaid orders close as expired
 * (status 5) after 15 minutes, checked whenever slots, orders or a new appointment are read;
 * cancelling sets status 4, and both free the order's slot. Room numbers are kept in this object's
 * map for each unordered pair of users, so both sides of a call get the same room.
 */
final class ConsultApi {
    private static final int PAY_MINUTES = 15;
    private final State s;
    private final Views v;
    private final Map<String, Integer> rooms = new HashMap<>();

    ConsultApi(StubServer srv) {
        s = srv.state;
        v = srv.views;
        srv.on("consult/getList", false, r -> {
            List<Object> out = new ArrayList<>();
            for (State.User u : v.coaches()) if (!s.blocked(r.uid, u.showUid)) out.add(v.consult(u, r.uid));
            return State.page(out, r, 10);
        });
        srv.on("consult/getNotCollectedList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (State.User u : v.coaches()) if (!v.isMyCoach(r.uid, u.showUid) && !s.blocked(r.uid, u.showUid)) out.add(v.consult(u, r.uid));
            return State.page(out, r, 20);
        });
        srv.on("consult/getCoachDetails", false, r -> v.consult(coach(r.ql("coachId", 0)), r.uid));
        srv.on("consult/getCoachPackage", false, r -> {
            long coach = coach(r.ql("coachUserId", 0)).showUid;
            List<Object> out = new ArrayList<>();
            for (State.Pkg p : s.seed.packages) if (p.coachUserId == coach && p.isShow == 1)
                out.add(m("id", p.id, "userId", p.coachUserId, "packageName", p.packageName, "packageDescription", p.packageDescription,
                        "originalPrice", p.originalPrice, "discountedPrice", p.discountedPrice, "numberOfSessions", p.numberOfSessions,
                        "singleDuration", p.singleDuration, "validityDuration", p.validityDuration, "purchaseLimit", p.purchaseLimit,
                        "type", p.type, "isShow", p.isShow, "createTime", p.createTime, "colors", 0, "drawable", 0));
            return out;
        });
        srv.on("consult/getSubscribeList", false, r -> {
            long coach = coach(r.ql("coachUserId", 0)).showUid;
            expireOrders();
            String from = State.today(), to = State.fmt("yyyy-MM-dd", System.currentTimeMillis() + 6 * 86_400_000L);
            List<Object> out = new ArrayList<>();
            for (State.Slot sl : s.seed.slots)
                if (sl.coachUserId == coach && sl.bookingDate.compareTo(from) >= 0 && sl.bookingDate.compareTo(to) <= 0)
                    out.add(m("id", sl.id, "bookingDate", sl.bookingDate, "startTime", sl.startTime, "endTime", sl.endTime, "status", sl.status));
            return m("describe", s.seed.subscribeDescribe, "list", out);
        });
        srv.on("consult/makeAppointment", true, this::makeAppointment);
        srv.on("consult/cancelOrder", true, r -> {
            long id = State.lng(r.json(), "orderId", 0);
            for (State.Order o : s.orders) if (o.id == id && o.userId == r.uid) {
                if (o.status != 1) throw new ApiError("订单当前状态不能取消");
                close(o, 4);
                return new StubServer.Reply("取消成功", "取消成功");
            }
            throw new ApiError("订单不存在");
        });
        srv.on("consult/getConsultList", true, r -> {
            expireOrders();
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                State.Order o = s.orders.get(i);
                if (o.userId != r.uid) continue;
                State.Slot sl = slot(o.slotId);
                long left = o.status == 1 ? Math.max(0, PAY_MINUTES - (now - o.createdAt) / 60_000) : 0;
                out.add(m("id", o.id, "orderNumber", o.orderNumber, "coachUserId", o.coachUserId, "coachName", s.name(o.coachUserId),
                        "coachIconUrl", s.avatar(o.coachUserId), "bookingDate", sl == null ? "" : sl.bookingDate, "startTime", sl == null ? "" : sl.startTime,
                        "endTime", sl == null ? "" : sl.endTime, "createTime", o.createTime, "originalPrice", o.originalPrice, "actualPrice", o.actualPrice,
                        "status", o.status, "expirationMinutes", left, "isOnline", 1, "isImproveInformation", 2));
            }
            return State.page(out, r, 10);
        });
        srv.on("consult/getUserCoach", true, r -> {
            List<Object> out = new ArrayList<>();
            List<State.MyCoach> mine = State.filter(s.myCoaches, x -> x.userId == r.uid);
            mine.sort((a, b) -> a.sort - b.sort);
            for (State.MyCoach mc : mine) {
                State.User u = s.userOrNull(mc.coachId);
                if (u == null || !u.isCoach()) continue;
                boolean booked = false;
                for (State.Order o : s.orders) if (o.userId == r.uid && o.coachUserId == u.showUid && o.status != 4 && o.status != 5) booked = true;
                out.add(m("id", mc.id, "coachId", u.showUid, "coachName", u.appName, "coachUrl", u.appUrl, "halfBodyIcon", u.coach.halfBodyIcon,
                        "userurl", u.appUrl, "personalIntroduction", u.coach.personalIntroduction, "consultationFrequency", u.coach.consultationFrequency + v.ordersOf(u.showUid),
                        "serviceDuration", u.coach.serviceDuration, "speechPrice", u.coach.speechPrice, "videoPrice", u.coach.videoPrice,
                        "isCollect", 1, "isAppointment", State.flag(booked), "sort", mc.sort, "colors", 0, "businessCard", u.coach.businessCard));
            }
            return out;
        });
        srv.on("consult/deleteUserCoach", true, r -> {
            long coach = r.ql("id", 0);
            if (!s.myCoaches.removeIf(x -> x.userId == r.uid && x.coachId == coach)) throw new ApiError("该咨询师不在我的咨询师中");
            return new StubServer.Reply("删除成功", "删除成功");
        });
        srv.on("consult/getConsultantReview", false, r -> {
            long coach = coach(r.ql("coachUserId", 0)).showUid;
            int tag = r.qi("typeId", 0), sort = r.qi("sortType", 2);
            List<State.Review> all = State.filter(s.seed.reviews, x -> x.coachUserId == coach);
            List<State.Review> shown = State.filter(all, x -> tag == 0 || x.tagId == tag);
            if (sort == 2) shown = Views.newestFirst(shown, x -> x.createTime); else shown.sort((a, b) -> b.score - a.score);
            List<Object> rows = new ArrayList<>(), tags = new ArrayList<>();
            for (State.Review x : shown) rows.add(m("userId", x.userId, "userName", s.name(x.userId), "url", s.avatar(x.userId), "score", x.score,
                    "content", x.content, "tagId", x.tagId, "tagName", v.typeName(s.seed.reviewTags, x.tagId), "createTime", x.createTime));
            for (State.IdName t : s.seed.reviewTags) tags.add(m("id", t.id, "name", t.name, "count", State.filter(all, x -> x.tagId == t.id).size()));
            int size = 10, index = Math.max(1, r.qi("pageIndex", 1));
            return m("count", all.size(), "reviewList", rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size)), "tags", tags);
        });
        srv.on("user/getOpenVideoToken", true, r -> {
            long target = Long.parseLong(r.q("targetId", "0").trim());
            s.user(target);
            String key = Math.min(r.uid, target) + ":" + Math.max(r.uid, target);
            int room = rooms.computeIfAbsent(key, k -> 100000 + rooms.size() + 1);
            return m("room", room, "token", UUID.randomUUID().toString().replace("-", ""));
        });
    }

    private State.User coach(long uid) {
        State.User u = s.userOrNull(uid);
        if (u == null || !u.isCoach()) throw new ApiError("咨询师不存在");
        return u;
    }

    private State.Slot slot(int id) { for (State.Slot x : s.seed.slots) if (x.id == id) return x; return null; }

    /** Unpaid orders older than the payment window close (status 5) and free their slot. */
    private void expireOrders() {
        long now = System.currentTimeMillis();
        for (State.Order o : s.orders) if (o.status == 1 && now - o.createdAt > PAY_MINUTES * 60_000L) close(o, 5);
    }

    private void close(State.Order o, int status) {
        o.status = status;
        State.Slot sl = slot(o.slotId);
        if (sl != null) sl.status = 1;
    }

    /** JSON {type, scheduleId, payType} books a slot; query showUserId buys the coach's first package. Answers the Alipay order string. */
    private Object makeAppointment(Req r) {
        expireOrders();
        State.Order o = new State.Order();
        String subject;
        if (r.q("showUserId") != null) {
            State.User c = coach(r.ql("showUserId", 0));
            State.Pkg p = null;
            for (State.Pkg x : s.seed.packages) if (x.coachUserId == c.showUid && x.isShow == 1 && p == null) p = x;
            if (p == null) throw new ApiError("该咨询师暂无套餐");
            o.coachUserId = c.showUid; o.originalPrice = p.originalPrice; o.actualPrice = p.discountedPrice;
            subject = p.packageName;
        } else {
            JsonObject b = r.json();
            State.Slot sl = slot((int) State.lng(b, "scheduleId", 0));
            if (sl == null) throw new ApiError("请选择预约时间");
            if (sl.status != 1) throw new ApiError("该时间段已被预约");
            State.User c = coach(sl.coachUserId);
            if (c.showUid == r.uid) throw new ApiError("不能预约自己");
            sl.status = 2;
            o.slotId = sl.id; o.coachUserId = c.showUid; o.originalPrice = c.coach.videoPrice; o.actualPrice = c.coach.videoPrice;
            subject = c.appName + " 视频咨询 " + sl.bookingDate + " " + sl.startTime;
        }
        o.id = (int) s.nextId(); o.userId = r.uid; o.createdAt = System.currentTimeMillis(); o.createTime = State.now();
        o.orderNumber = "CO" + State.fmt("yyyyMMddHHmmss", o.createdAt) + o.id;
        s.orders.add(o);
        if (!v.isMyCoach(r.uid, o.coachUserId)) {
            State.MyCoach mc = new State.MyCoach();
            mc.id = (int) s.nextId(); mc.userId = r.uid; mc.coachId = o.coachUserId; mc.sort = s.myCoaches.size();
            s.myCoaches.add(mc);
        }
        return new StubServer.Reply("app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.orderNumber
                + "&total_amount=" + String.format("%.2f", o.actualPrice) + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                + "&timeout_express=" + PAY_MINUTES + "m", "下单成功");
    }
}
