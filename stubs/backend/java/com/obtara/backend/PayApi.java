// Stand-in for the app's backend: pay orders and the cashier; nothing is ever paid here except through BackendState.markPaid.
package com.obtara.backend;

import com.google.gson.JsonObject;

/**
 * IUnionPayApi: queryCashierInfo, choosePayMethod, queryPaymentOrder, orderDetail; IPayApi:
 * payWechat / payAli; ApiUrlEx.getPayOrder; EShopUrl: mallAliPay, mallWeChatPay. Every priced
 * order gets a pay order (table "payOrders": paymentId, orderSn, kind, amount, status). The
 * channel calls hand out the request the payment SDK would take; the SDKs are stand-ins that
 * answer "not paid", and only a test's own call ({@link BackendState#markPaid}) pays an order.
 */
final class PayApi {

    static final String UNPAID = "UNPAID";
    static final String PAID = "PAID";

    /** Cashier methods (UnionPayUtil): Alipay mini program, WeChat mini program, cloud QuickPass, e-wallet. */
    private static final int[] METHODS = {10, 11, 13, 14};

    private PayApi() {
    }

    static void register(Router r) {
        r.post("mall-api/payment/v1/queryCashierInfo", c -> {
            Member m = c.member();
            JsonObject p = mine(c, m, c.needB("paymentId"));
            if (PAID.equals(J.str(p, "status"))) throw ApiError.bad("订单已支付");
            String wallet = J.str(m.info, "walletBalance", "0.00");
            com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
            for (int method : METHODS) methods.add(method);
            return J.obj("paymentId", J.str(p, "paymentId"), "walletBalance", wallet, "walletBalanceString", wallet,
                    "supportPaymethods", methods, "surplusPayAmount", J.str(p, "amount"), "surplusPayAmountString", J.str(p, "amount"),
                    "whetherMixedPayment", false, "whetherInputPassword", true, "dynamicAesKey", "");
        });
        r.post("mall-api/payment/v1/choosePayMethod", c -> {
            Member m = c.member();
            JsonObject p = mine(c, m, c.needB("paymentId"));
            if (PAID.equals(J.str(p, "status"))) throw ApiError.bad("订单已支付");
            String method = c.needB("paymentMethod");
            p.addProperty("paymentMethod", method);
            return J.obj("payRequest", J.GSON.toJson(J.obj("paymentId", J.str(p, "paymentId"), "merOrderId", J.str(p, "orderSn"),
                    "totalAmount", J.str(p, "amount"), "paymentMethod", method, "tn", "TN" + J.str(p, "paymentId"))));
        });
        r.post("mall-api/payment/v1/queryPaymentOrder", c -> {
            Member m = c.member();
            JsonObject p = mine(c, m, c.needB("paymentId"));
            boolean paid = PAID.equals(J.str(p, "status"));
            return J.obj("paymentId", J.str(p, "paymentId"), "merOrderId", J.str(p, "orderSn"), "memberId", m.id,
                    "paymentAmount", J.str(p, "amount"), "paymentMethod", J.str(p, "paymentMethod", ""),
                    "paymentStatus", paid ? "SUCCESS" : "WAIT_PAY", "payTime", paid ? String.valueOf(J.num(p, "payTime", 0)) : "",
                    "tradeSn", J.str(p, "paymentId"));
        });
        r.get("mall-api/oms/v1/order/detail", c -> {
            Member m = c.member();
            JsonObject p = mine(c, m, c.need("orderSn"));
            boolean paid = PAID.equals(J.str(p, "status"));
            return J.obj("id", J.str(p, "orderSn"), "orderSn", J.str(p, "orderSn"), "buyerId", m.id,
                    "paymentId", J.str(p, "paymentId"), "paymentStatus", paid ? "prepaid" : "unpaid",
                    "orderStatus", paid ? "paid" : "unpaid", "totalAmount", J.str(p, "amount"), "paidAmount", paid ? J.str(p, "amount") : "0.00",
                    "orderTime", J.num(p, "createTime", 0), "paymentTime", paid ? String.valueOf(J.num(p, "payTime", 0)) : "",
                    "orderType", J.str(p, "kind"), "groupDetailVos", new com.google.gson.JsonArray());
        });

        // ticket / activity orders through the Alipay or WeChat SDK
        r.post("app/ticket/v1.0/payment", c -> {
            Member m = c.member();
            JsonObject p = mine(c, m, c.needB("orderId"));
            if (PAID.equals(J.str(p, "status"))) throw ApiError.bad("订单已支付");
            String type = c.needB("paidType");
            p.addProperty("paymentMethod", type);
            if ("WECHAT".equals(type)) return wechatRequest(p);
            if ("ALIPAY".equals(type)) return alipayRequest(p);
            throw ApiError.bad("不支持的支付方式");
        });

        // mall orders (made on the mall's H5 pages, kept in table "mallOrders")
        r.post("pay/orders/{oid}/pay", c -> {
            Member m = c.member();
            JsonObject p = mallPayOrder(c, m, c.v("oid"));
            boolean paid = PAID.equals(J.str(p, "status"));
            return J.obj("orderId", J.str(p, "orderSn"), "orderSn", J.str(p, "orderSn"), "totalFee", J.str(p, "amount"),
                    "totalValue", J.str(p, "amount"), "paymentStatus", paid ? "paid" : "unpaid", "orderStatus", paid ? "paid" : "unpaid",
                    "orderDescription", J.str(p, "description", ""), "continuePay", !paid, "paymentItems", new com.google.gson.JsonArray());
        });
        r.get("api/aliPay/appPay", c -> alipayRequest(mallPayOrder(c, c.member(), c.need("orderId"))));
        r.get("api/wxPay/appPay", c -> wechatRequest(mallPayOrder(c, c.member(), c.need("orderId"))));
    }

    static JsonObject newPayOrder(BackendState s, Member m, String orderSn, String kind, double amount) {
        JsonObject p = J.obj("paymentId", s.newSn("PAY"), "orderSn", orderSn, "memberId", m.id, "kind", kind,
                "amount", TicketApi.money(amount), "status", UNPAID, "createTime", System.currentTimeMillis());
        s.table("payOrders").add(p);
        return p;
    }

    static JsonObject payOrder(BackendState s, String id) {
        if (id == null) return null;
        for (JsonObject p : s.table("payOrders")) {
            if (id.equals(J.str(p, "paymentId")) || id.equals(J.str(p, "orderSn"))) return p;
        }
        return null;
    }

    private static JsonObject mine(Call c, Member m, String id) {
        JsonObject p = payOrder(c.state, id);
        if (p == null || !m.id.equals(J.str(p, "memberId"))) throw ApiError.notFound("订单不存在");
        return p;
    }

    /** The pay order of a mall order, made on first use from the order's amount. */
    private static JsonObject mallPayOrder(Call c, Member m, String orderId) {
        JsonObject p = payOrder(c.state, orderId);
        if (p != null) {
            if (!m.id.equals(J.str(p, "memberId"))) throw ApiError.notFound("订单不存在");
            return p;
        }
        JsonObject order = c.state.find("mallOrders", "orderSn", orderId);
        if (order == null || !m.id.equals(J.str(order, "memberId"))) throw ApiError.notFound("订单不存在");
        p = newPayOrder(c.state, m, orderId, "mall", J.dec(order, "amount", 0));
        p.addProperty("description", J.str(order, "description", ""));
        return p;
    }

    private static JsonObject wechatRequest(JsonObject p) {
        long ts = System.currentTimeMillis() / 1000;
        // This WeChat App Pay request has a fixed appid and a sign made only from the paymentId
        // and the timestamp, cut to 32 hex characters. WeChat Pay expects the merchant's own appid
        // and a sign computed with the merchant key over the appid, partnerid, prepayid, package,
        // noncestr and timestamp fields, so WeChat would not take this request as a real payment.
        return J.obj("appid", "YOUR_WX_APP_ID", "partnerid", "deji-backend", "prepayid", "wx" + J.str(p, "paymentId"),
                "packageStr", "Sign=WXPay", "noncestr", Long.toHexString(ts * 7919), "timestamp", String.valueOf(ts),
                "sign", Signature.hex("SHA-256", J.str(p, "paymentId") + ts).substring(0, 32).toUpperCase());
    }

    private static String alipayRequest(JsonObject p) {
        // Alipay's app payment takes an order string signed with the merchant's key, carrying
        // fields such as app_id, method, biz_content and sign. This string is an unsigned list of
        // the order's own fields.
        return "out_trade_no=" + J.str(p, "orderSn") + "&total_amount=" + J.str(p, "amount")
                + "&payment_id=" + J.str(p, "paymentId") + "&subject=deji";
    }

    /** BackendState.markPaid: the payment channel's notice. */
    static boolean markPaid(BackendState s, String id) {
        JsonObject p = payOrder(s, id);
        if (p == null || !UNPAID.equals(J.str(p, "status"))) return false;
        p.addProperty("status", PAID);
        p.addProperty("payTime", System.currentTimeMillis());
        String sn = J.str(p, "orderSn");
        switch (J.str(p, "kind", "")) {
            case "ticket":
            case "annualCard":
                JsonObject order = s.find("ticketOrders", "masterOrderSn", sn);
                if (order != null) TicketApi.paid(s, order);
                break;
            case "promotion":
                PromotionApi.paid(s, sn);
                break;
            case "mall":
                JsonObject mall = s.find("mallOrders", "orderSn", sn);
                if (mall != null) mall.addProperty("status", "paid");
                break;
            default:
                break;
        }
        return true;
    }
}
