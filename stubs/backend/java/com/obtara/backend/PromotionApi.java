// Stand-in for the app's backend: activities (list, detail, sign-up with or without fee, my sign-ups, cancel).
package com.obtara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * MallApi: getPromotionList, getPromotionById, applyPromotionReserve, getIdByMasterOrderSn,
 * getMyPromotionList, getMyPromotionDetail, cancelPromotionReserve. Activities come from the seed;
 * sign-ups (table "promotionApplies") are made by the requests. A sign-up with a fee waits unpaid
 * (status 0) until its pay order is paid; a free one is confirmed at once (status 1, with a
 * verification code).
 *
 * <p>activityStatusType: 1 not yet open, 2 open for sign-up, 3 over. Sign-up status: 0 waiting
 * for payment, 1 signed up, 2 attended (verified), 3 cancelled.
 */
final class PromotionApi {

    static final int WAIT_PAY = 0;
    static final int SIGNED = 1;
    static final int ATTENDED = 2;
    static final int CANCELLED = 3;

    private PromotionApi() {
    }

    static void register(Router r) {
        r.get("app/ticket/v1.0/activity/getList", c -> {
            String type = c.q("activityStatusType", "1");
            Member viewer = c.memberOrNull();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : c.state.table("promotions")) {
                int st = statusType(p);
                if ("3".equals(type) ? st == 3 : st != 3) out.add(view(c.state, p, viewer));
            }
            return J.pageAble(out, c.page("pageNum"), c.size("pageSize", 10));
        });
        r.get("app/ticket/v1.0/activity/getById", c -> view(c.state, promotion(c.state, c.need("activityId")), c.memberOrNull()));
        r.post("app/ticket/v1.0/activityApplyRecord/apply", PromotionApi::apply);
        r.get("app/ticket/v1.0/activityApplyRecord/getIdByMasterOrderSn", c -> {
            Member m = c.member();
            String sn = c.need("masterOrderSn");
            for (JsonObject a : applies(c.state, m)) if (sn.equals(J.str(a, "masterOrderSn"))) return applyView(c.state, a, NO_DTO);
            throw ApiError.notFound("报名记录不存在");
        });
        r.get("app/ticket/v1.0/activityApplyRecord/pageList", c -> {
            Member m = c.member();
            String type = c.q("statusType", "1");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : applies(c.state, m)) {
                int st = (int) J.num(a, "status", 0);
                boolean hit = "1".equals(type) ? (st == WAIT_PAY || st == SIGNED) : "2".equals(type) ? st == ATTENDED : st == CANCELLED;
                if (hit) out.add(applyView(c.state, a, LIST_DTO));
            }
            return J.pageAble(out, c.page("pageNum"), c.size("pageSize", 10));
        });
        r.get("app/ticket/v1.0/activityApplyRecord/getDetails", c -> applyView(c.state, apply(c.state, c.member(), c.need("enrollmentActivityApplyRecordId")), FULL_DTO));
        r.post("app/ticket/v1.0/activityApplyRecord/cancelApply", c -> {
            Member m = c.member();
            JsonObject a = apply(c.state, m, c.needB("enrollmentActivityApplyRecordId"));
            int st = (int) J.num(a, "status", 0);
            if (st != WAIT_PAY && st != SIGNED) throw ApiError.bad("该报名不能取消");
            JsonObject p = promotion(c.state, J.str(a, "enrollmentActivityId"));
            long deadline = J.num(p, "cancellationDeadlineSec", Long.MAX_VALUE);
            if (System.currentTimeMillis() / 1000 > deadline) throw ApiError.bad("已过取消截止时间");
            a.addProperty("status", CANCELLED);
            JsonObject pay = PayApi.payOrder(c.state, J.str(a, "masterOrderSn"));
            if (pay != null && PayApi.UNPAID.equals(J.str(pay, "status"))) pay.addProperty("status", "CLOSED");
            return new JsonObject();
        });
    }

    static JsonObject promotion(BackendState s, String id) {
        return s.need("promotions", "activityId", id, "活动");
    }

    static int statusType(JsonObject p) {
        long now = System.currentTimeMillis() / 1000;
        if (now < J.num(p, "enrollmentStartTimeSec", 0)) return 1;
        if (now > J.num(p, "verificationEndTimeSec", J.num(p, "enrollmentEndTimeSec", Long.MAX_VALUE))) return 3;
        if (now > J.num(p, "enrollmentEndTimeSec", Long.MAX_VALUE)) return 3;
        return 2;
    }

    private static int taken(BackendState s, JsonObject p) {
        int n = 0;
        for (JsonObject a : s.table("promotionApplies")) {
            if (J.str(p, "activityId").equals(J.str(a, "enrollmentActivityId")) && J.num(a, "status", 0) != CANCELLED) n++;
        }
        return n;
    }

    static JsonObject view(BackendState s, JsonObject p, Member viewer) {
        JsonObject v = p.deepCopy();
        int taken = taken(s, p);
        v.addProperty("activityStatusType", statusType(p));
        v.addProperty("activityStatus", statusType(p) == 2);
        v.addProperty("attendNum", taken + (int) J.num(p, "attendBase", 0));
        v.addProperty("restNum", Math.max(0, (int) J.num(p, "limitNum", 0) - taken));
        JsonObject mine = null;
        if (viewer != null) {
            for (JsonObject a : applies(s, viewer)) {
                if (J.str(p, "activityId").equals(J.str(a, "enrollmentActivityId")) && J.num(a, "status", 0) != CANCELLED) mine = a;
            }
        }
        v.addProperty("bookingStatus", mine != null);
        v.addProperty("enrollmentActivityApplyRecordId", mine == null ? null : J.str(mine, "enrollmentActivityApplyRecordId"));
        v.remove("attendBase");
        return v;
    }

    private static List<JsonObject> applies(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.table("promotionApplies")) if (m.id.equals(J.str(a, "memberId"))) out.add(a);
        out.sort((x, y) -> Long.compare(J.num(y, "enrollTimeSec", 0), J.num(x, "enrollTimeSec", 0)));
        return out;
    }

    private static JsonObject apply(BackendState s, Member m, String id) {
        for (JsonObject a : applies(s, m)) if (id.equals(J.str(a, "enrollmentActivityApplyRecordId"))) return a;
        throw ApiError.notFound("报名记录不存在");
    }

    private static Object apply(Call c) {
        Member m = c.member();
        JsonObject p = promotion(c.state, c.needB("enrollmentActivityId"));
        String phone = c.needB("memberPhone");
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        if (statusType(p) != 2) throw ApiError.bad("不在报名时间内");
        if (J.bool(view(c.state, p, m), "bookingStatus")) throw ApiError.bad("您已报名该活动");
        if (J.bool(p, "limitFlag") && taken(c.state, p) >= J.num(p, "limitNum", 0)) throw ApiError.bad("名额已满");
        // what the detail page asks for: a deposit for register types 1 and 2, the fee for type 3
        double fee = J.num(p, "registerType", 1) == 3 ? J.dec(p, "feeAmount", 0) : J.dec(p, "depositAmount", 0);
        long now = System.currentTimeMillis() / 1000;
        String sn = c.state.newSn("AO");
        JsonObject a = J.obj("enrollmentActivityApplyRecordId", c.state.newId(), "enrollmentActivityId", J.str(p, "activityId"),
                "enrollmentActivityName", J.str(p, "displayName"), "enrollmentActivityType", J.num(p, "registerType", 1),
                "memberId", m.id, "memberPhone", phone, "masterOrderSn", sn, "orderSn", sn,
                "payMoney", TicketApi.money(fee), "payAmount", TicketApi.money(fee), "payStatus", fee > 0 ? 0 : 1,
                "status", fee > 0 ? WAIT_PAY : SIGNED, "enrollTimeSec", now * 1000, "createTimeSec", now, "submitTimeMills", now * 1000,
                // the sign-up's times that MyPromotionDetailResponse shows are read as milliseconds
                "validTimeStartSec", J.num(p, "verificationStartTimeSec", 0) * 1000, "validTimeEndSec", J.num(p, "verificationEndTimeSec", 0) * 1000);
        if (fee <= 0) a.addProperty("verificationCode", c.state.digits(8));
        c.state.table("promotionApplies").add(a);
        if (fee > 0) PayApi.newPayOrder(c.state, m, sn, "promotion", fee);
        return applyView(c.state, a, NO_DTO);
    }

    /** A paid sign-up is confirmed. */
    static void paid(BackendState s, String masterOrderSn) {
        for (JsonObject a : s.table("promotionApplies")) {
            if (masterOrderSn.equals(J.str(a, "masterOrderSn")) && J.num(a, "status", 0) == WAIT_PAY) {
                a.addProperty("status", SIGNED);
                a.addProperty("payStatus", 1);
                a.addProperty("paymentTimeSec", System.currentTimeMillis());
                a.addProperty("verificationCode", s.digits(8));
            }
        }
    }

    /** PromotionReserveBean carries the activity as text (left out), the list and detail as an object. */
    private static final int NO_DTO = 0;
    private static final int LIST_DTO = 1;
    private static final int FULL_DTO = 2;

    private static JsonObject applyView(BackendState s, JsonObject a, int dtoMode) {
        JsonObject v = a.deepCopy();
        JsonObject p = s.find("promotions", "activityId", J.str(a, "enrollmentActivityId"));
        if (p != null && dtoMode != NO_DTO) {
            JsonObject dto = view(s, p, null);
            if (dtoMode == LIST_DTO) {
                for (String k : new String[]{"urlApp", "urlMp", "urlH5", "miniAppId", "businessDomain", "mpImage", "enrollmentDesc", "restNum", "attendNum", "bookingStatus"}) dto.remove(k);
            }
            v.add("enrollmentActivityDTO", dto);
        }
        v.addProperty("orderStatus", String.valueOf(J.num(a, "status", 0)));
        return v;
    }
}
