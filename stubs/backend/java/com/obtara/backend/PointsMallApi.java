// Stand-in for the app's backend: the points mall (gift categories, gifts, flash sales, cart, gift orders).
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * ApiUrlEx: getPointConfiguration, getPointMallCartNum, getGiftTypes, getGiftByType, addToCart,
 * getSecKillId; ApiUrl: getCartList, delCartItems, updateCartSecectStatus, updateCartNum,
 * delCartItem, getGiftOrderList, cancelGiftOrder, confirmGiftOrder, deleteGiftOrder.
 * Cart lines are stored in table "cartItems" (id, memberId, giftId, count, checked).
 */
final class PointsMallApi {

    /** Gift order status: waiting for delivery, on the way, received, waiting for pickup, cancelled. */
    static final int WAIT_DELIVERY = 1;
    static final int DELIVERING = 2;
    static final int RECEIVED = 3;
    static final int WAIT_PICKUP = 4;
    static final int CANCELLED = 5;
    private static final int GIFT_PAGE_SIZE = 20;

    private PointsMallApi() {
    }

    static void register(Router r) {
        r.get("cms/index/getConfiguration", c -> {
            String layout = c.need("layoutCode");
            JsonArray out = new JsonArray();
            for (JsonObject menu : c.state.table("pointMenus")) {
                if (!layout.equals(J.str(menu, "layoutCode"))) continue;
                JsonObject v = menu.deepCopy();
                if ("gifts".equals(J.str(menu, "fill"))) v.add("giftSimple", J.arr(giftViews(c.state, gifts(c.state, J.str(menu, "giftType"), null, ""))));
                v.remove("fill");
                // an entry naming a gift (a product-recommend floor's) carries that gift as it is held now
                for (JsonElement e : J.array(v, "listDrawerData")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject g = entry.has("giftId") ? c.state.find("gifts", "id", J.str(entry, "giftId")) : null;
                    if (g != null) entry.add("goodsInfo", giftView(c.state, g));
                    entry.remove("giftId");
                }
                out.add(v);
            }
            return out;
        });
        r.get("cshop/gifts/types", c -> J.copies(c.state.table("giftTypes")));
        r.get("cshop/gifts/list", c -> J.arr(J.slice(giftViews(c.state,
                gifts(c.state, c.q("type"), c.q("creditPeriod"), c.q("sortby", ""))), c.page("page"), GIFT_PAGE_SIZE)));
        r.get("cshop/getSeckill/{seckillId}", c -> {
            JsonObject sk = c.state.need("seckills", "id", c.v("seckillId"), "秒杀活动").deepCopy();
            JsonArray gifts = new JsonArray();
            for (JsonElement id : J.array(sk, "giftIds")) {
                JsonObject g = c.state.find("gifts", "id", id.getAsString());
                if (g != null) gifts.add(giftView(c.state, g));
            }
            sk.remove("giftIds");
            sk.add("seckillGifts", gifts);
            // SecKillBean's times are epoch seconds (TimeLimitExchangeActivity counts down from them)
            sk.addProperty("startTime", J.num(sk, "startTime", 0) / 1000);
            sk.addProperty("endTime", J.num(sk, "endTime", 0) / 1000);
            sk.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return sk;
        });

        r.get("cart/{mid}/cshop/cart/items/count", c -> J.obj("count", lines(c.state, owner(c, c.v("mid"))).size()));
        r.post("cart/add", c -> {
            Member m = c.member();
            JsonObject g = c.state.need("gifts", "id", c.needB("addedId"), "礼品");
            int count = c.bi("count", 1);
            int min = (int) Math.max(1, J.num(g, "minExchangeNum", 1));
            if (count < min) throw ApiError.bad("最少兑换" + min + "件");
            JsonObject line = null;
            for (JsonObject l : lines(c.state, m)) if (J.str(g, "id").equals(J.str(l, "giftId"))) line = l;
            int total = count + (line == null ? 0 : (int) J.num(line, "count", 0));
            if (total > J.num(g, "stockNum", Long.MAX_VALUE)) throw ApiError.bad("库存不足");
            if (line == null) {
                c.state.table("cartItems").add(J.obj("id", Long.parseLong(c.state.newId()), "memberId", m.id,
                        "giftId", J.str(g, "id"), "count", total, "checked", true, "time", System.currentTimeMillis()));
            } else {
                line.addProperty("count", total);
            }
            return new JsonObject();
        });
        r.get("cart/{mid}/cshop/cart/list", c -> cart(c.state, owner(c, c.v("mid"))));
        r.post("cart/deleteItems", c -> {
            Member m = c.member();
            JsonArray ids = J.array(c.body(), "itemsIds");
            if (ids.size() == 0) throw ApiError.bad("请选择要删除的礼品");
            c.state.table("cartItems").removeIf(l -> m.id.equals(J.str(l, "memberId")) && J.has(ids, J.str(l, "id")));
            return cart(c.state, m);
        });
        r.post("cart/items/checked", c -> {
            Member m = c.member();
            JsonObject b = c.body();
            for (JsonObject l : lines(c.state, m)) {
                if (J.bool(b, "checkAll")) l.addProperty("checked", true);
                if (J.bool(b, "uncheckAll")) l.addProperty("checked", false);
                if (J.has(J.array(b, "checkItemIds"), J.str(l, "id"))) l.addProperty("checked", true);
                if (J.has(J.array(b, "uncheckItemIds"), J.str(l, "id"))) l.addProperty("checked", false);
            }
            return cart(c.state, m);
        });
        r.post("cart/items/{itemid}/count", c -> {
            Member m = c.member();
            JsonObject line = line(c.state, m, c.v("itemid"));
            int count = c.bi("count", 0);
            JsonObject g = c.state.need("gifts", "id", J.str(line, "giftId"), "礼品");
            if (count < Math.max(1, J.num(g, "minExchangeNum", 1))) throw ApiError.bad("不能再少了");
            if (count > J.num(g, "stockNum", Long.MAX_VALUE)) throw ApiError.bad("库存不足");
            line.addProperty("count", count);
            return cart(c.state, m);
        });
        r.get("cart/items/{itemid}", c -> {
            Member m = c.member();
            JsonObject line = line(c.state, m, c.v("itemid"));
            c.state.table("cartItems").remove(line);
            return cart(c.state, m);
        });

        r.get("member/{memberId}/cshop/records", c -> {
            Member m = owner(c, c.v("memberId"));
            String status = c.q("status", "all");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : c.state.table("giftOrders")) {
                if (!m.id.equals(J.str(o, "memberId")) || J.bool(o, "_deleted")) continue;
                int st = (int) J.num(o, "status", 0);
                boolean hit = "all".equals(status)
                        || ("waitDelivery".equals(status) && st == WAIT_DELIVERY)
                        || ("delivering".equals(status) && st == DELIVERING)
                        || ("waitPickup".equals(status) && st == WAIT_PICKUP);
                if (hit) out.add(orderView(c.state, o));
            }
            int size = c.size("pagesize", 20);
            return J.arr(J.slice(out, c.page("page"), size));
        });
        r.get("member/{memberId}/cancel/{recordId}/record", c -> {
            Member m = owner(c, c.v("memberId"));
            JsonObject o = order(c.state, m, c.v("recordId"));
            int st = (int) J.num(o, "status", 0);
            if (st != WAIT_DELIVERY && st != WAIT_PICKUP) throw ApiError.bad("该订单不能取消");
            o.addProperty("status", CANCELLED);
            m.setCredit(m.credit() + J.num(o, "payedCredit", 0));
            JsonObject g = c.state.find("gifts", "id", J.str(o, "giftId"));
            if (g != null) g.addProperty("stockNum", J.num(g, "stockNum", 0) + J.num(o, "count", 1));
            return new JsonObject();
        });
        r.post("member/{memberId}/cshop/records/{recordId}/receive", c -> {
            Member m = owner(c, c.v("memberId"));
            JsonObject o = order(c.state, m, c.v("recordId"));
            int st = (int) J.num(o, "status", 0);
            if (st != DELIVERING && st != WAIT_PICKUP) throw ApiError.bad("该订单不能确认收货");
            o.addProperty("status", RECEIVED);
            return new JsonObject();
        });
        r.get("member/{memberId}/cshop/records/{recordId}", c -> {
            Member m = owner(c, c.v("memberId"));
            JsonObject o = order(c.state, m, c.v("recordId"));
            int st = (int) J.num(o, "status", 0);
            if (st != RECEIVED && st != CANCELLED) throw ApiError.bad("该订单不能删除");
            o.addProperty("_deleted", true);
            return new JsonObject();
        });
    }

    /** The logged-in member, who must be the one the path names. */
    static Member owner(Call c, String pathMemberId) {
        Member m = c.member();
        if (pathMemberId != null && !pathMemberId.equals(m.id)) throw ApiError.bad("会员信息不一致");
        return m;
    }

    static List<JsonObject> gifts(BackendState s, String type, String creditPeriod, String sortby) {
        long low = 0;
        long high = Long.MAX_VALUE;
        if (creditPeriod != null && creditPeriod.contains("-")) {
            String[] p = creditPeriod.split("-", -1);
            if (!p[0].isEmpty()) low = Long.parseLong(p[0].trim());
            if (p.length > 1 && !p[1].isEmpty()) high = Long.parseLong(p[1].trim());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.table("gifts")) {
            long credit = J.num(g, "useCredit", 0);
            if (type != null && !type.equals("0") && !type.equals(J.str(g, "type"))) continue;
            if (credit < low || credit > high) continue;
            out.add(g);
        }
        if ("credit".equals(sortby)) out.sort(Comparator.comparingLong(g -> J.num(g, "useCredit", 0)));
        else if ("creditDesc".equals(sortby)) out.sort((a, b) -> Long.compare(J.num(b, "useCredit", 0), J.num(a, "useCredit", 0)));
        else out.sort((a, b) -> Long.compare(J.num(b, "sold", 0), J.num(a, "sold", 0)));
        return out;
    }

    static JsonObject giftView(BackendState s, JsonObject g) {
        JsonObject v = g.deepCopy();
        long stock = J.num(g, "stockNum", 0);
        v.addProperty("stock", (int) stock);
        v.addProperty("totalNum", String.valueOf(stock));
        v.addProperty("statusText", stock > 0 ? "立即兑换" : "已兑完");
        v.addProperty("status", stock > 0 ? 1 : 0);
        return v;
    }

    private static List<JsonElement> giftViews(BackendState s, List<JsonObject> gifts) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : gifts) out.add(giftView(s, g));
        return out;
    }

    private static List<JsonObject> lines(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.table("cartItems")) if (m.id.equals(J.str(l, "memberId"))) out.add(l);
        return out;
    }

    private static JsonObject line(BackendState s, Member m, String id) {
        for (JsonObject l : lines(s, m)) if (id.equals(J.str(l, "id"))) return l;
        throw ApiError.notFound("购物车中没有该礼品");
    }

    /** CartResult: lines newest first, totals over the checked lines. */
    static JsonObject cart(BackendState s, Member m) {
        JsonArray items = new JsonArray();
        int count = 0;
        long credit = 0;
        List<JsonObject> lines = lines(s, m);
        lines.sort((a, b) -> Long.compare(J.num(b, "time", 0), J.num(a, "time", 0)));
        for (JsonObject l : lines) {
            JsonObject g = s.find("gifts", "id", J.str(l, "giftId"));
            if (g == null) continue;
            int n = (int) J.num(l, "count", 1);
            boolean checked = J.bool(l, "checked");
            items.add(J.obj("id", J.str(l, "id"), "count", n, "editCount", n, "checked", checked, "gift", giftView(s, g)));
            if (checked) {
                count += n;
                credit += n * J.num(g, "useCredit", 0);
            }
        }
        return J.obj("cartItems", items, "checkedTotalCount", count, "checkedTotalCredit", String.valueOf(credit));
    }

    private static JsonObject order(BackendState s, Member m, String id) {
        for (JsonObject o : s.table("giftOrders")) {
            if (m.id.equals(J.str(o, "memberId")) && id.equals(J.str(o, "id")) && !J.bool(o, "_deleted")) return o;
        }
        throw ApiError.notFound("订单不存在");
    }

    private static final String[] STATUS_TEXT = {"", "待发货", "待收货", "已收货", "待自提", "已取消"};

    private static JsonObject orderView(BackendState s, JsonObject o) {
        JsonObject v = o.deepCopy();
        int st = (int) J.num(o, "status", 0);
        v.addProperty("statusText", st > 0 && st < STATUS_TEXT.length ? STATUS_TEXT[st] : "");
        v.addProperty("canCancel", st == WAIT_DELIVERY || st == WAIT_PICKUP);
        v.addProperty("canDelete", st == RECEIVED || st == CANCELLED);
        v.addProperty("canDelivery", st == DELIVERING || st == WAIT_PICKUP);
        v.addProperty("showLogistics", st == DELIVERING || st == RECEIVED);
        JsonObject g = s.find("gifts", "id", J.str(o, "giftId"));
        if (g != null) v.add("gift", giftView(s, g));
        v.remove("giftId");
        return v;
    }
}
