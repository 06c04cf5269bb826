// Stand-in for the app's backend: culture & ticketing (halls, exhibitions, tickets, bookings, tourists, annual cards, ticket gifts).
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * BookingUrl and MallApi ticket calls, TicketGiftApi, ApiUrlEx.getPrizeCount. Halls, exhibitions,
 * tickets, annual-card products, books, audio guides and lockers come from the seed; orders,
 * ticket records, tourists, annual cards and prize records are made by the requests. A priced
 * order waits unpaid until its pay order is marked paid ({@link BackendState#markPaid}).
 *
 * <p>Ticket record status (TicketBean.status): 0 unpaid (not listed), 1 to book, 2 booked (to
 * enter), 4 used, 5 closed, 6 expired. Annual card status: 1 to activate, 2 in use, 3 expired,
 * 4 invalid, 5 being given away, 6 given away.
 *
 * <p>Time fields go in the unit their screen reads: the ticket detail and code list
 * (bookingTimeSec, codeEffectiveDateSec, codeEndDateSec, orderSubmitTimeSec) and the annual card
 * list and detail (orderTimeSec, activationTimeSec, expireDateSec, giveTimeSec,
 * giveTimeInvalidSec) take milliseconds despite the names; the ticket gifts' prize*TimeSec are
 * seconds (the gift detail multiplies them by 1000).
 */
final class TicketApi {

    static final int UNPAID = 0;
    static final int TO_BOOK = 1;
    static final int BOOKED = 2;
    static final int USED = 4;
    static final int CLOSED = 5;
    static final int EXPIRED = 6;

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final String[] WEEK = {"", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private TicketApi() {
    }

    static void register(Router r) {
        // ---- halls and exhibitions
        r.get("app/ticket/v1.0/exhibitionHall/detail", c -> hallDetail(c.state, hall(c.state, c.need("exhibitionHallId"))));
        r.get("app/ticket/v1.0/exhibitionHall/getYearTicketExhibitionHall", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : c.state.table("halls")) {
                if (annualProduct(c.state, J.str(h, "exhibitionHallId")) != null) {
                    out.add(J.obj("exhibitionHallId", J.str(h, "exhibitionHallId"), "exhibitionHallName", J.str(h, "exhibitionHallName")));
                }
            }
            return out;
        });
        r.get("app/ticket/v1.0/exhibition/getEffectiveTimeExhibition", c -> {
            String hallId = c.q("exhibitionHallId");
            String type = c.q("type", "1");
            JsonArray out = new JsonArray();
            for (JsonObject e : c.state.table("exhibitions")) {
                if (hallId != null && !"0".equals(hallId) && !hallId.equals(J.str(e, "exhibitionHallId"))) continue;
                // type 1: showing and coming (showFlag marks the coming ones), type 2: ended (the app draws it so)
                if (!type.equals(phase(e) == 3 ? "2" : "1")) continue;
                JsonObject v = exhibitionBrief(c.state, e, c.memberOrNull());
                v.addProperty("exhibitionType", phase(e));
                v.addProperty("showFlag", phase(e) == 2);
                out.add(v);
            }
            return out;
        });
        r.get("app/ticket/v1.0/exhibition/detail", c -> exhibitionDetail(c, exhibition(c.state, c.need("exhibitionId")),
                !"false".equals(c.q("packageTicketFlag", "true"))));
        r.get("app/ticket/v1.0/exhibition/getRecommendExhibition", c ->
                recommend(c, J.str(exhibition(c.state, c.need("exhibitionId")), "exhibitionHallId"), c.need("exhibitionId")));
        r.get("app/ticket/v1.0/exhibitionTicket/getRecommendExhibition", c -> {
            JsonObject t = ticket(c.state, c.need("exhibitionTicketId"));
            return recommend(c, J.str(t, "exhibitionHallId"), J.str(t, "exhibitionId"));
        });
        r.get("app/ticket/v1.0/exhibition/getRecommendBookByExhibitionId", c -> books(c.state, c.need("exhibitionId")));
        r.get("app/ticket/v1.0/exhibition/getRecommendBook", c ->
                books(c.state, J.str(ticket(c.state, c.need("exhibitionTicketId")), "exhibitionId")));
        r.post("app/ticket/v1.0/exhibition/wantSee", c -> {
            Member m = c.member();
            JsonObject e = exhibition(c.state, c.needB("exhibitionId"));
            Set<String> set = c.state.wantSee.computeIfAbsent(J.str(e, "exhibitionId"), k -> new HashSet<>());
            if (J.bool(c.body(), "wantSeeFlag")) set.add(m.id);
            else set.remove(m.id);
            return J.obj("wantSeeCount", String.valueOf(wantSeeCount(c.state, e)), "wantSeeMemberHeadList", wantSeeHeads(c.state, e));
        });
        r.get("app/ticket/v1.0/audio/getAllByExhibitionId", c -> {
            JsonObject e = exhibition(c.state, c.need("exhibitionId"));
            JsonObject guide = c.state.find("audioGuides", "exhibitionId", J.str(e, "exhibitionId"));
            JsonObject h = c.state.find("halls", "exhibitionHallId", J.str(e, "exhibitionHallId"));
            return J.obj("exhibitionId", J.num(e, "exhibitionId", 0), "exhibitionName", J.str(e, "exhibitionName"),
                    "exhibitionHallName", h == null ? "" : J.str(h, "exhibitionHallName"),
                    "mainPicture", J.str(e, "mainPicture"), "mainPicture2", J.str(e, "mainPicture2"),
                    "mainPicture3", J.str(e, "mainPicture3"), "mainPictureBg", J.str(e, "mainPictureBg"),
                    "allExhibitionGuideH5Url", guide == null ? "" : J.str(guide, "allExhibitionGuideH5Url", ""),
                    "audioClassificationList", guide == null ? new JsonArray() : J.array(guide, "audioClassificationList").deepCopy());
        });
        r.get("app/ticket/v1.0/exhibition/getArtInfoAll", c -> {
            Member m = c.member();
            JsonArray lockers = new JsonArray();
            for (JsonObject l : c.state.table("lockers")) {
                if (!m.id.equals(J.str(l, "memberId"))) continue;
                JsonObject v = l.deepCopy();
                v.remove("memberId");
                lockers.add(v);
            }
            return J.obj("cabinetInfo", lockers, "bangleInfo", J.obj("userHasWristbandFlag", J.bool(m.info, "hasWristband")));
        });
        r.get("app/ticket/v1.0/getTicketTips", c -> J.str(c.state.seed, "ticketTips", ""));

        // ---- tickets and ordering
        r.get("app/ticket/v1.0/exhibitionTicket/getNotice", c -> ticketNotice(c.state, ticket(c.state, c.need("exhibitionTicketId"))));
        r.get("app/ticket/v1.0/exhibitionTicket/getInfoForOrder", c -> infoForOrder(c, ticket(c.state, c.need("exhibitionTicketId"))));
        r.get("app/ticket/v1.0/qryBookingSituation", c -> {
            Member m = c.memberOrNull();
            JsonObject t = ticket(c.state, c.need("tickerInfoId"));
            JsonArray out = new JsonArray();
            LocalDate day = today();
            for (int i = 0; i < J.num(t, "bookingDays", 7); i++, day = day.plusDays(1)) {
                int left = left(c.state, t, day);
                String err = closedReason(c.state, t, day);
                int whether = err != null ? 3 : left > 0 ? 1 : 2;
                out.add(J.obj("bookingDate", day.format(YMD), "originBookingDate", day.format(YMD),
                        "surplusNum", Math.max(0, left), "whetherBooking", whether,
                        // errorMsg is a message for the whole list (the care/free page shows the first one and
                        // blocks booking); a day's own state is in whetherBooking
                        "errorMsg", "", "week", WEEK[day.getDayOfWeek().getValue()]));
            }
            return out;
        });
        r.get("app/ticket/v1.0/orderCenter/ticket/ticketPayInit", c -> {
            JsonObject t = ticket(c.state, c.need("ticketId"));
            int n = c.qi("productQuantity", 1);
            if (n < 1) throw ApiError.bad("数量错误");
            double price = J.dec(t, "exhibitionTicketPrice", 0);
            return J.obj("price", money(price), "payAmount", money(price * n), "totalAmount", money(price * n),
                    "productQuantity", n, "productId", J.str(t, "productId"));
        });
        r.get("/app/ticket/v1.0/exhibitionTicket/getReservationTicketInfo", c -> {
            // asked before a priced ticket is ordered: a member holding the hall's card may book the exhibition's
            // card ticket (category 700) instead, which the dialog's other button opens
            Member m = c.member();
            JsonObject t = ticket(c.state, c.need("exhibitionTicketId"));
            JsonObject card = activeCard(c.state, m, J.str(t, "exhibitionHallId"));
            JsonObject cardTicket = null;
            for (JsonObject o : c.state.table("exhibitionTickets")) {
                if (J.str(t, "exhibitionId").equals(J.str(o, "exhibitionId")) && "700".equals(J.str(o, "exhibitionTicketCategory"))) cardTicket = o;
            }
            boolean show = card != null && cardTicket != null && J.dec(t, "exhibitionTicketPrice", 0) > 0;
            return J.obj("reservationTicketId", cardTicket == null ? null : J.str(cardTicket, "exhibitionTicketId"),
                    "reservationTips", show ? "您持有" + J.str(card, "timeCardName") + "，可免费预约本展" : "",
                    "reservationFlag", show);
        });
        r.post("app/ticket/v1.0/placeOrder", c -> placeOrder(c, false));
        r.post("app/ticket/v1.0/addBookingCode", c -> placeOrder(c, true));
        r.post("app/ticket/v1.0/directCreateOrder", TicketApi::directOrder);
        r.post("app/ticket/v1.0/reBookingCode", TicketApi::rebook);

        // ---- tourists
        r.get("app/ticket/v1.0/qryTouristBindInfo", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (JsonObject t : c.state.table("tourists")) if (m.id.equals(J.str(t, "memberId"))) out.add(touristView(t));
            return out;
        });
        r.post("app/ticket/v1.0/editTouristBindInfo", TicketApi::editTourist);
        r.get("app/ticket/v1.0/deleteTouristBindInfo", c -> {
            Member m = c.member();
            JsonObject t = tourist(c.state, m, c.need("touristId"));
            c.state.table("tourists").remove(t);
            return new JsonObject();
        });
        r.get("/app/ticket/v1.0/qrySupportTouristInfo", c -> {
            Member m = c.member();
            JsonObject rec = record(c.state, m, c.need("ticketRecordId"));
            JsonArray list = new JsonArray();
            for (JsonObject t : c.state.table("tourists")) if (m.id.equals(J.str(t, "memberId"))) list.add(touristView(t));
            JsonObject self = c.state.find("tourists", "touristId", J.str(rec, "touristId"));
            return J.obj("bookingDate", J.str(rec, "bookingDate"), "mobileNum", J.str(rec, "mobileNum", m.phone),
                    "touristInfos", list, "itselfTicketInfo", self == null ? null : touristView(self));
        });

        // ---- my tickets
        r.get("app/ticket/v1.0/myTicketRecordList", c -> {
            Member m = c.member();
            int status = c.qi("status", 0);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject rec : records(c.state, m)) {
                int st = status(rec);
                if (st == UNPAID || J.bool(rec, "_deleted") || (status != 0 && st != status) || category(c.state, rec) == 400) continue;
                list.add(ticketBean(c.state, rec));
            }
            return J.obj("tickets", J.arr(J.slice(list, c.page("pageNum"), c.size("pageSize", 20))),
                    "totalCount", list.size(), "showTips", J.str(c.state.seed, "ticketListTips", ""));
        });
        r.get("app/ticket/v1.0/ticketRecordDetail", c -> {
            Member m = c.member();
            JsonObject rec = record(c.state, m, c.need("ticketRecordId"));
            JsonObject e = c.state.find("exhibitions", "exhibitionId", J.str(rec, "exhibitionId"));
            JsonObject order = c.state.find("ticketOrders", "masterOrderSn", J.str(rec, "masterOrderSn"));
            return J.obj("tickerRecordBaseRespDto", ticketBean(c.state, rec), "bookingRecordResDTO", booking(rec),
                    "exhibitionNotice", e == null ? "" : J.str(e, "exhibitionNotice", ""),
                    "orderSubmitTimeSec", order == null ? 0 : J.num(order, "createTime", 0),
                    "retinueInfos", new JsonArray());
        });
        r.get("app/ticket/v1.0/getTicketInfo", c -> {
            Member m = c.member();
            String recordId = c.q("ticketRecordId");
            String orderSn = c.q("orderSn");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject rec : records(c.state, m)) {
                if (recordId != null ? recordId.equals(J.str(rec, "ticketRecordId")) : orderSn != null && orderSn.equals(J.str(rec, "masterOrderSn"))) {
                    recs.add(rec);
                }
            }
            if (recs.isEmpty()) throw ApiError.notFound("门票不存在");
            JsonObject master = recs.get(0);
            for (JsonObject rec : recs) if (category(c.state, rec) == 400) master = rec;
            JsonObject order = c.state.find("ticketOrders", "masterOrderSn", J.str(master, "masterOrderSn"));
            // the codes page (TicketCodeListBean.realTickets) lists a package's (400) son tickets, the tickets it
            // holds; else the master and its retinue tickets: every ticket of the order is listed once
            boolean pack = category(c.state, master) == 400;
            JsonArray sons = new JsonArray();
            JsonArray retinue = new JsonArray();
            JsonArray ids = new JsonArray();
            for (JsonObject rec : recs) {
                ids.add(J.str(rec, "ticketRecordId"));
                if (!pack) {
                    if (rec != master) retinue.add(ticketBean(c.state, rec));
                } else if (category(c.state, rec) != 400) {
                    sons.add(J.obj("ticket", ticketBean(c.state, rec), "retinueTickets", null));
                }
            }
            JsonArray prizes = new JsonArray();
            for (JsonObject p : c.state.table("prizeRecords")) {
                if (J.has(ids, J.str(p, "ticketRecordId"))) prizes.add(J.obj("prizeId", J.str(p, "prizeId"), "prizeName", J.str(p, "giftName"), "prizeImg", J.str(p, "giftImg")));
            }
            return J.obj("ticketRecordInfoRespDto", J.obj(
                    "ticketRecordGroupBaseRespDto", J.obj("masterTicket", ticketBean(c.state, master), "sonTickets", sons, "retinueTickets", retinue),
                    "orderInfo", orderInfo(order),
                    "ticketRecordIds", ids,
                    "prizeBeanList", prizes),
                    // issuingStatus 1: codes still being issued (the page keeps polling), 0: issued
                    "issuingStatus", status(master) == UNPAID ? 1 : 0, "prsentInfo", "");
        });
        r.post("app/ticket/v1.0/delTicketRecord", c -> {
            Member m = c.member();
            JsonObject rec = record(c.state, m, c.needB("ticketRecordId"));
            int st = status(rec);
            if (st != USED && st != CLOSED && st != EXPIRED) throw ApiError.bad("该门票不能删除");
            rec.addProperty("_deleted", true);
            return new JsonObject();
        });

        // ---- annual cards
        r.get("app/ticket/v1.0/exhibitionTicket/yearTicketDetail", c -> {
            JsonObject p = annualProduct(c.state, c.need("exhibitionHallId"));
            if (p == null) throw ApiError.notFound("该场馆暂无年卡");
            JsonObject h = hall(c.state, J.str(p, "exhibitionHallId"));
            JsonObject v = p.deepCopy();
            v.addProperty("exhibitionHallName", J.str(h, "exhibitionHallName"));
            v.addProperty("exhibitionHallMainPicture", J.str(h, "mainPicture"));
            v.addProperty("exhibitionHallMainPictureBg", J.str(h, "mainPictureBg"));
            v.addProperty("effectiveTime", J.num(p, "cardDay", 365));
            v.addProperty("tips", J.str(p, "exhibitionTip", ""));
            return v;
        });
        r.post("app/ticket/v1.0/orderCenter/core/createTicketAnnualOrder", TicketApi::annualOrder);
        r.get("app/ticket/v1.0/timeCard/userTimeCardList", c -> {
            Member m = c.member();
            String source = c.q("sourceType", "0");
            String status = c.q("timeCardStatus", "0");
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject card : cards(c.state, m)) {
                if (!"0".equals(source) && !source.equals(J.str(card, "sourceType"))) continue;
                if (!"0".equals(status) && !status.equals(cardStatus(card))) continue;
                list.add(cardView(c.state, card));
            }
            return J.obj("list", J.arr(J.slice(list, c.page("pageNum"), c.size("pageSize", 20))), "total", String.valueOf(list.size()));
        });
        r.get("app/ticket/v1.0/timeCard/getTimeCardRecordById", c -> cardView(c.state, card(c.state, c.member(), c.need("cardRecordId"))));
        r.get("app/ticket/v1.0/timeCard/queryMemberTimeCardInfo", c -> {
            Member m = c.member();
            JsonArray list = new JsonArray();
            JsonObject active = null;
            boolean any = false;
            for (JsonObject card : cards(c.state, m)) {
                String st = cardStatus(card);
                if ("2".equals(st)) {
                    list.add(cardView(c.state, card));
                    if (active == null) active = cardView(c.state, card);
                }
                if ("1".equals(st)) any = true;
            }
            JsonObject identity = J.child(m.info, "_identity");
            boolean general = false;
            for (JsonObject g : c.state.table("generalTickets")) if (m.id.equals(J.str(g, "memberId"))) general = true;
            return J.obj("bindIdentityInfoFlag", identity != null,
                    "yearTicketIdentityInfoDTO", identity == null ? null : J.obj("identityName", J.str(identity, "identityName"),
                            "identityNo", mask(J.str(identity, "identityNo")), "identityType", J.num(identity, "identityType", 1)),
                    "timeCardMemberDTO", active, "timeCardMemberDTOList", list,
                    "memberCardFlag", active != null ? 1 : any ? 2 : 0,
                    "isHaveGeneralTicket", String.valueOf(general),
                    "backImg", J.str(c.state.seed, "annualCardBackImg", ""));
        });
        r.post("app/ticket/v1.0/timeCard/isActiveMember", c -> String.valueOf(J.child(c.member().info, "_identity") != null));
        r.post("app/ticket/v1.0/timeCard/yearIdentify/bindCardNo", c -> {
            Member m = c.member();
            bindIdentity(c, m);
            String cardId = c.b("cardRecordId");
            if (cardId != null) card(c.state, m, cardId).add("identity", J.child(m.info, "_identity").deepCopy());
            return new JsonObject();
        });
        r.post("app/ticket/v1.0/timeCard/activateTimeCard", c -> {
            Member m = c.member();
            JsonObject card = card(c.state, m, c.needB("cardRecordId"));
            if (c.b("identityNo") != null) bindIdentity(c, m);
            JsonObject identity = J.child(m.info, "_identity");
            if (identity == null) throw ApiError.bad("请先绑定身份信息");
            if (!"1".equals(cardStatus(card))) throw ApiError.bad("该卡不能激活");
            long now = System.currentTimeMillis();
            card.addProperty("timeCardStatus", "2");
            card.addProperty("activationTimeSec", now);
            card.addProperty("expireDateSec", now + J.num(card, "cardDay", 365) * 86400000L);
            card.add("identity", identity.deepCopy());
            return new JsonObject();
        });
        r.post("app/ticket/v1.0/timeCard/giveTimeCard", c -> {
            Member m = c.member();
            JsonObject card = card(c.state, m, c.needB("cardRecordId"));
            if (!"1".equals(cardStatus(card)) && !"5".equals(cardStatus(card))) throw ApiError.bad("该卡不能赠送");
            if ("2".equals(J.str(card, "sourceType"))) throw ApiError.bad("受赠的卡不能再次赠送");
            card.addProperty("timeCardStatus", "5");
            card.addProperty("giveTimeSec", System.currentTimeMillis());
            card.addProperty("giveTimeInvalidSec", System.currentTimeMillis() + 86400000L);
            return new JsonObject();
        });
        r.post("app/ticket/v1.0/timeCard/cancelTimeCard", c -> {
            JsonObject card = card(c.state, c.member(), c.needB("cardRecordId"));
            if (!"5".equals(cardStatus(card))) throw ApiError.bad("该卡不在赠送中");
            card.addProperty("timeCardStatus", "1");
            return new JsonObject();
        });
        r.post("app/ticket/v1.0/timeCard/userDeleteTimeCard", c -> {
            JsonObject card = card(c.state, c.member(), c.needB("cardRecordId"));
            String st = cardStatus(card);
            if (!"3".equals(st) && !"4".equals(st) && !"6".equals(st)) throw ApiError.bad("该卡不能删除");
            card.addProperty("_deleted", true);
            return new JsonObject();
        });
        r.get("app/ticket/v1.0/exhibitionTicket/getReservationType", c -> {
            JsonObject h = hall(c.state, c.need("exhibitionHallId"));
            return J.array(h, "reservationTypes").deepCopy();
        });
        r.get("app/ticket/v1.0/exhibitionTicket/getYearTicketUseChooseTime", c -> {
            Member m = c.member();
            String hallId = c.need("exhibitionHallId");
            hall(c.state, hallId);
            JsonObject card = activeCard(c.state, m, hallId);
            JsonArray out = new JsonArray();
            LocalDate day = today();
            for (int i = 0; i < 14; i++, day = day.plusDays(1)) {
                boolean open = card != null && hallOpen(c.state, hallId, day)
                        && day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000 < J.num(card, "expireDateSec", 0);
                out.add(J.obj("time", day.format(YMD), "flag", open));
            }
            return out;
        });
        r.get("app/ticket/v1.0/exhibitionTicket/yearTicketUseList", c -> {
            String hallId = c.need("exhibitionHallId");
            String date = c.q("ChooseTimeSec");
            String type = c.q("useType");
            LocalDate day = date == null ? today() : parseDay(date);
            JsonArray out = new JsonArray();
            for (JsonObject e : c.state.table("exhibitions")) {
                if (!hallId.equals(J.str(e, "exhibitionHallId"))) continue;
                if (type != null && !type.equals(J.str(e, "reservationTypeCode", type))) continue;
                if (!showing(e, day)) continue;
                out.add(recommendView(c.state, e));
            }
            return out;
        });

        // ---- universal tickets, ticket gifts
        r.get("app/ticket/v1.0/generalTicketRecord/pageList", c -> {
            Member m = c.member();
            // statusType: 0 usable, 1 overdue (the app's UniversalTicketList page types)
            String statusType = c.q("statusType", "0");
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject g : c.state.table("generalTickets")) {
                if (!m.id.equals(J.str(g, "memberId"))) continue;
                boolean overdue = J.num(g, "validEndSec", Long.MAX_VALUE) < System.currentTimeMillis() / 1000 || "2".equals(J.str(g, "status"));
                if ("1".equals(statusType) != overdue) continue;
                JsonObject v = g.deepCopy();
                v.remove("memberId");
                list.add(v);
            }
            return J.pageAble(list, c.page("pageNum"), c.size("pageSize", 20));
        });
        r.get("prize/prize/v1.0/queryPrizeList", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (JsonObject p : prizes(c.state, m)) {
                if (c.q("activityId") != null && !c.q("activityId").equals(J.str(p, "activityId", c.q("activityId")))) continue;
                // status: 1 activated, 0 not yet (ticketGiftStatus -1); prizeStatus: 0 unused, 1 used, 2 void or expired
                String st = prizeStatus(p);
                boolean active = !"-1".equals(st);
                if (c.q("status") != null && !c.q("status").equals(active ? "1" : "0")) continue;
                if (c.q("prizeStatus") != null && !c.q("prizeStatus").equals(active ? st : "0")) continue;
                out.add(prizeView(p));
            }
            return out;
        });
        r.get("prize/prize/v1.0/queryPrizeInfo", c -> {
            Member m = c.member();
            for (JsonObject p : prizes(c.state, m)) {
                if (c.need("prizeRecordId").equals(J.str(p, "prizeRecordId"))) return prizeView(p);
            }
            throw ApiError.notFound("礼品不存在");
        });
        r.post("prize/prize/v1.0/queryPrizeInfoByTicketRecordId", c -> {
            Member m = c.member();
            String recordId = c.needB("ticketRecordId");
            JsonArray out = new JsonArray();
            for (JsonObject p : prizes(c.state, m)) if (recordId.equals(J.str(p, "ticketRecordId"))) out.add(prizeView(p));
            return out;
        });
        r.get("v1.0/ticket/getPrizeCount", c -> {
            Member m = c.member();
            int n = 0;
            for (JsonObject p : prizes(c.state, m)) if ("0".equals(prizeStatus(p))) n++;
            return n;
        });
    }

    // ------------------------------------------------------------------ lookups and dates

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static LocalDate parseDay(String s) {
        String digits = s.replace("-", "").replace(".", "").trim();
        if (digits.length() == 8) return LocalDate.parse(digits, YMD);
        if (digits.matches("\\d{9,13}")) {
            long v = Long.parseLong(digits);
            if (v < 100000000000L) v *= 1000;
            return java.time.Instant.ofEpochMilli(v).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        throw ApiError.bad("日期格式错误:" + s);
    }

    static long epochSec(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonObject hall(BackendState s, String id) {
        return s.need("halls", "exhibitionHallId", id, "场馆");
    }

    static JsonObject exhibition(BackendState s, String id) {
        return s.need("exhibitions", "exhibitionId", id, "展览");
    }

    static JsonObject ticket(BackendState s, String id) {
        return s.need("exhibitionTickets", "exhibitionTicketId", id, "门票");
    }

    static JsonObject annualProduct(BackendState s, String hallId) {
        return s.find("annualCardProducts", "exhibitionHallId", hallId);
    }

    /** 1 showing now, 2 coming, 3 ended. */
    static int phase(JsonObject e) {
        // the exhibition times are epoch milliseconds (the app formats them as such)
        long now = System.currentTimeMillis();
        if (now < J.num(e, "effectiveTimeBeginSec", 0)) return 2;
        if (now > J.num(e, "effectiveTimeEndSec", Long.MAX_VALUE)) return 3;
        return 1;
    }

    static boolean showing(JsonObject e, LocalDate day) {
        long ms = epochSec(day) * 1000;
        return ms + 86399999 >= J.num(e, "effectiveTimeBeginSec", 0) && ms <= J.num(e, "effectiveTimeEndSec", Long.MAX_VALUE);
    }

    /** Hall closing days: "closedWeekdays" 1..7 (Monday = 1). */
    static boolean hallOpen(BackendState s, String hallId, LocalDate day) {
        JsonObject h = s.find("halls", "exhibitionHallId", hallId);
        return h == null || !J.has(J.array(h, "closedWeekdays"), String.valueOf(day.getDayOfWeek().getValue()));
    }

    private static String closedReason(BackendState s, JsonObject t, LocalDate day) {
        if (!hallOpen(s, J.str(t, "exhibitionHallId"), day)) return "闭馆";
        JsonObject e = s.find("exhibitions", "exhibitionId", J.str(t, "exhibitionId"));
        if (e != null && !showing(e, day)) return "不在展期";
        return null;
    }

    /** Places left on a day: the ticket's daily quota minus the records (paid or waiting for payment) on that day. */
    private static int left(BackendState s, JsonObject t, LocalDate day) {
        String date = day.format(YMD);
        int used = 0;
        for (JsonObject rec : s.table("ticketRecords")) {
            if (J.str(t, "exhibitionTicketId").equals(J.str(rec, "tickerInfoId")) && date.equals(J.str(rec, "bookingDate"))) {
                int st = (int) J.num(rec, "status", 0);
                if (st == UNPAID || st == BOOKED || st == USED) used++;
            }
        }
        return (int) J.num(t, "dailyQuota", 100) - used;
    }

    // ------------------------------------------------------------------ exhibitions

    static long wantSeeCount(BackendState s, JsonObject e) {
        return J.num(e, "wantSeeBase", 0) + s.wantSee.getOrDefault(J.str(e, "exhibitionId"), new HashSet<>()).size();
    }

    static JsonArray wantSeeHeads(BackendState s, JsonObject e) {
        JsonArray heads = new JsonArray();
        for (String id : s.wantSee.getOrDefault(J.str(e, "exhibitionId"), new HashSet<>())) {
            Member m = s.memberById(id);
            if (m != null && heads.size() < 5) heads.add(J.str(m.info, "headImage", ""));
        }
        return heads;
    }

    static double lowestPrice(BackendState s, JsonObject e) {
        double low = -1;
        for (JsonObject t : s.table("exhibitionTickets")) {
            if (!J.str(e, "exhibitionId").equals(J.str(t, "exhibitionId"))) continue;
            double p = J.dec(t, "exhibitionTicketPrice", 0);
            if (low < 0 || p < low) low = p;
        }
        return Math.max(0, low);
    }

    /** The short exhibition form (CMS floors, exhibition lists). */
    static JsonObject exhibitionBrief(BackendState s, JsonObject e, Member viewer) {
        boolean wants = viewer != null && s.wantSee.getOrDefault(J.str(e, "exhibitionId"), new HashSet<>()).contains(viewer.id);
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(e, "exhibitionHallId"));
        return J.obj("exhibitionId", J.str(e, "exhibitionId"), "exhibitionName", J.str(e, "exhibitionName"),
                "exhibitionHallId", J.num(e, "exhibitionHallId", 0), "exhibitionHallName", h == null ? "" : J.str(h, "exhibitionHallName"),
                "mainPicture", J.str(e, "mainPicture"), "mainPicture2", J.str(e, "mainPicture2"), "mainPicture3", J.str(e, "mainPicture3"),
                "exhibitionMainPicture", J.str(e, "mainPicture"),
                "effectiveTimeBeginSec", J.num(e, "effectiveTimeBeginSec", 0), "effectiveTimeEndSec", J.num(e, "effectiveTimeEndSec", 0),
                "exhibitionTicketPrice", money(lowestPrice(s, e)), "buttonShowType", J.num(e, "buttonShowType", 1),
                "interfaceTemplate", J.str(e, "interfaceTemplate", "1"),
                "mainPictureBg", J.str(e, "mainPictureBg"), "exhibitionIntroduce", J.str(e, "exhibitionIntroduce"),
                "exhibitionDescribe", J.str(e, "exhibitionDescribe"), "headImgList", wantSeeHeads(s, e),
                "wantSeeRealCount", wantSeeCount(s, e), "wantSeeflag", wants, "wantSeeFlag", wants,
                "urlApp", exhibitionRoute(e));
    }

    /** The app route of an exhibition's page, as startExhibition picks it: template "2.0" opens the art-style page. */
    static String exhibitionRoute(JsonObject e) {
        return ("2.0".equals(J.str(e, "interfaceTemplate")) ? "deji://app/culture/exhibitionArt" : "deji://app/culture/exhibition")
                + "?exhibitionID=" + J.str(e, "exhibitionId");
    }

    private static JsonObject recommendView(BackendState s, JsonObject e) {
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(e, "exhibitionHallId"));
        return J.obj("exhibitionId", J.str(e, "exhibitionId"), "exhibitionName", J.str(e, "exhibitionName"),
                "exhibitionHallName", h == null ? "" : J.str(h, "exhibitionHallName"),
                "exhibitionDescribe", J.str(e, "exhibitionDescribe"), "exhibitionTicketIntroduce", J.str(e, "exhibitionDescribe"),
                "exhibitionTicketPrice", money(lowestPrice(s, e)),
                "mainPicture", J.str(e, "mainPicture"), "mainPicture2", J.str(e, "mainPicture2"), "mainPicture3", J.str(e, "mainPicture3"),
                "effectiveTimeEndSec", J.num(e, "effectiveTimeEndSec", 0), "viewerNumber", J.num(e, "viewerNumber", 0),
                "buttonShowType", J.num(e, "buttonShowType", 1), "interfaceTemplate", J.str(e, "interfaceTemplate", "1"),
                "wantSeeRealCount", wantSeeCount(s, e), "adultTicketFlag", true);
    }

    private static JsonArray recommend(Call c, String hallId, String exceptId) {
        JsonArray out = new JsonArray();
        for (JsonObject e : c.state.table("exhibitions")) {
            if (hallId.equals(J.str(e, "exhibitionHallId")) && !J.str(e, "exhibitionId").equals(exceptId) && phase(e) != 3) {
                out.add(recommendView(c.state, e));
            }
        }
        return out;
    }

    private static JsonArray books(BackendState s, String exhibitionId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : s.table("books")) if (exhibitionId.equals(J.str(b, "exhibitionId"))) out.add(b.deepCopy());
        return out;
    }

    private static JsonObject hallDetail(BackendState s, JsonObject h) {
        JsonObject v = h.deepCopy();
        JsonArray recent = new JsonArray();
        for (JsonObject e : s.table("exhibitions")) {
            if (J.str(h, "exhibitionHallId").equals(J.str(e, "exhibitionHallId")) && phase(e) != 3) {
                recent.add(J.obj("exhibitionId", J.str(e, "exhibitionId"), "exhibitionName", J.str(e, "exhibitionName"),
                        "mainPicture", J.str(e, "mainPicture"), "mainPicture2", J.str(e, "mainPicture2"), "mainPicture3", J.str(e, "mainPicture3"),
                        "effectiveTimeBeginSec", J.num(e, "effectiveTimeBeginSec", 0), "effectiveTimeEndSec", J.num(e, "effectiveTimeEndSec", 0),
                        "buttonShowType", J.num(e, "buttonShowType", 1), "interfaceTemplate", J.str(e, "interfaceTemplate", "1")));
            }
        }
        v.add("recentExhibitionList", recent);
        v.addProperty("exhibitionHallShareUrl", s.baseUrl + "h5/hall/" + J.str(h, "exhibitionHallId"));
        v.remove("closedWeekdays");
        v.remove("reservationTypes");
        return v;
    }

    private static JsonObject exhibitionDetail(Call c, JsonObject e, boolean withPackages) {
        BackendState s = c.state;
        Member viewer = c.memberOrNull();
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(e, "exhibitionHallId"));
        JsonObject v = e.deepCopy();
        for (String k : new String[]{"exhibitionHallName", "exhibitionHallAddress", "latitude", "longitude", "contactWay", "openTimeText"}) {
            if (!v.has(k) && h != null && h.has(k)) v.add(k, h.get(k).deepCopy());
        }
        JsonArray tickets = new JsonArray();
        for (JsonObject t : s.table("exhibitionTickets")) {
            if (!J.str(e, "exhibitionId").equals(J.str(t, "exhibitionId"))) continue;
            if (!withPackages && "400".equals(J.str(t, "exhibitionTicketCategory"))) continue;
            tickets.add(ticketListItem(s, t));
        }
        v.add("ticketList", tickets);
        v.add("recommendExhibition", recommend(c, J.str(e, "exhibitionHallId"), J.str(e, "exhibitionId")));
        v.addProperty("exhibitionTicketPrice", money(lowestPrice(s, e)));
        v.addProperty("wantSeeRealCount", wantSeeCount(s, e));
        v.add("wantSeeMemberHeadList", wantSeeHeads(s, e));
        v.addProperty("wantSeeflag", viewer != null && s.wantSee.getOrDefault(J.str(e, "exhibitionId"), new HashSet<>()).contains(viewer.id));
        v.addProperty("exhibitionType", phase(e));
        v.addProperty("exhibitionShareH5Url", s.baseUrl + "h5/exhibition/" + J.str(e, "exhibitionId"));
        // the page's gallery header: the exhibition itself, with its pictures and who wants to see it
        JsonArray gallery = new JsonArray();
        gallery.add(J.obj("exhibitionId", J.str(e, "exhibitionId"), "exhibitionName", J.str(e, "exhibitionName"),
                "exhibitionMainPicture", J.str(e, "mainPicture"), "exhibitionMainPicture2", J.str(e, "mainPicture2"),
                "exhibitionMainPicture3", J.str(e, "mainPicture3"), "exhibitionMainPictureBg", J.str(e, "mainPictureBg"),
                "effectiveTimeBeginSec", J.num(e, "effectiveTimeBeginSec", 0), "effectiveTimeEndSec", J.num(e, "effectiveTimeEndSec", 0),
                "wantSeeflag", v.get("wantSeeflag").getAsBoolean(), "wantSeeRealCount", wantSeeCount(s, e),
                "wantSeeMemberHeadList", wantSeeHeads(s, e), "buttonShowType", J.num(e, "buttonShowType", 1),
                "interfaceTemplate", J.str(e, "interfaceTemplate", "1")));
        v.add("exhibitionList", gallery);
        v.remove("wantSeeBase");
        v.remove("reservationTypeCode");
        return v;
    }

    private static JsonObject ticketListItem(BackendState s, JsonObject t) {
        JsonArray prizeNames = new JsonArray();
        JsonArray prizeList = new JsonArray();
        for (JsonElement id : J.array(t, "prizeIds")) {
            JsonObject p = s.find("prizes", "prizeId", id.getAsString());
            if (p == null) continue;
            prizeNames.add(J.str(p, "giftTicketShortName", J.str(p, "prizeName")));
            prizeList.add(J.obj("prizeId", J.str(p, "prizeId"), "prizeName", J.str(p, "prizeName"),
                    "giftTicketName", J.str(p, "prizeName"), "giftTicketShortName", J.str(p, "giftTicketShortName"), "prizeImg", J.str(p, "giftImg")));
        }
        // a ticket without its own validity is valid for its exhibition's period (milliseconds, as the row formats it)
        JsonObject period = t.has("effectiveTimeEndSec") ? t : s.find("exhibitions", "exhibitionId", J.str(t, "exhibitionId"));
        if (period == null) period = t;
        return J.obj("exhibitionTicketId", J.str(t, "exhibitionTicketId"),
                "exhibitionTicketName", J.str(t, "exhibitionTicketName"), "exhibitionTicketLabel", J.str(t, "exhibitionTicketLabel", ""),
                "exhibitionTicketNotice", J.str(t, "exhibitionTicketNotice", ""), "exhibitionTicketPrice", J.str(t, "exhibitionTicketPrice"),
                "exhibitionTicketCategory", J.num(t, "exhibitionTicketCategory", 1), "yearPrice", J.str(t, "yearPrice", ""),
                "effectiveTimeBeginSec", J.num(period, "effectiveTimeBeginSec", 0), "effectiveTimeEndSec", J.num(period, "effectiveTimeEndSec", 0),
                "sellQuantity", String.valueOf(J.num(t, "sold", 0)), "effectiveTimeShow", J.str(t, "effectiveTimeShow", validity(s, t)),
                "prizeShortNameList", prizeNames, "couponShortNameList", new JsonArray(),
                "prizeList", prizeList, "couponList", new JsonArray());
    }

    private static JsonObject ticketNotice(BackendState s, JsonObject t) {
        JsonObject e = s.find("exhibitions", "exhibitionId", J.str(t, "exhibitionId"));
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(t, "exhibitionHallId"));
        return J.obj("exhibitionPrice", J.str(t, "exhibitionTicketPrice"), "exhibitionImg", e == null ? "" : J.str(e, "mainPicture"),
                "yearPrice", J.str(t, "yearPrice", ""), "exhibitionName", e == null ? "" : J.str(e, "exhibitionName"),
                "exhibitionTicketName", J.str(t, "exhibitionTicketName"), "exhibitionHallName", h == null ? "" : J.str(h, "exhibitionHallName"),
                "effectiveTimeEndSec", e == null ? 0 : J.num(e, "effectiveTimeEndSec", 0),
                "exhibitionTicketCategory", J.str(t, "exhibitionTicketCategory", "1"),
                "exhibitionHallAddress", h == null ? "" : J.str(h, "exhibitionHallAddress"),
                "exhibitionTicketNotice", J.str(t, "exhibitionTicketNotice", ""), "effectiveTimeShow", J.str(t, "effectiveTimeShow", validity(s, t)),
                "interfaceTemplate", e == null ? "1" : J.str(e, "interfaceTemplate", "1"), "exhibitionHallId", J.num(t, "exhibitionHallId", 0));
    }

    private static JsonObject infoForOrder(Call c, JsonObject t) {
        BackendState s = c.state;
        Member m = c.memberOrNull();
        JsonObject e = s.find("exhibitions", "exhibitionId", J.str(t, "exhibitionId"));
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(t, "exhibitionHallId"));
        JsonObject v = J.obj(
                "exhibitionName", e == null ? "" : J.str(e, "exhibitionName"),
                "exhibitionTicketPrice", J.str(t, "exhibitionTicketPrice"), "yearPrice", J.str(t, "yearPrice", ""),
                "exhibitionTicketCategory", J.str(t, "exhibitionTicketCategory", "1"), "exhibitionTicketName", J.str(t, "exhibitionTicketName"),
                "maxDailyReservationTimes", J.num(t, "maxDailyReservationTimes", 5),
                "mainPicture", e == null ? "" : J.str(e, "mainPicture"), "mainPicture2", e == null ? "" : J.str(e, "mainPicture2"),
                "mainPicture3", e == null ? "" : J.str(e, "mainPicture3"), "mainPictureBg", e == null ? "" : J.str(e, "mainPictureBg"),
                "effectiveTimeBeginSec", e == null ? 0 : J.num(e, "effectiveTimeBeginSec", 0),
                "effectiveTimeEndSec", e == null ? 0 : J.num(e, "effectiveTimeEndSec", 0),
                "exhibitionTicketNotice", J.str(t, "exhibitionTicketNotice", ""),
                "openTime", h == null ? "" : J.str(h, "openTimeText", ""), "openTimeText", h == null ? "" : J.str(h, "openTimeText", ""),
                "hongliId", J.str(t, "productId"), "exhibitionTicketId", J.str(t, "exhibitionTicketId"),
                "storeId", J.str(t, "storeId", ""), "productId", J.str(t, "productId"),
                "exhibitionHallAddress", h == null ? "" : J.str(h, "exhibitionHallAddress"),
                "exhibitionHallId", J.str(t, "exhibitionHallId"), "exhibitionHallName", h == null ? "" : J.str(h, "exhibitionHallName"),
                "exhibitionTicketLabel", J.str(t, "exhibitionTicketLabel", ""),
                "isBuyYearTicket", m != null && activeCard(s, m, J.str(t, "exhibitionHallId")) != null,
                "effectiveTimeShow", J.str(t, "effectiveTimeShow", validity(s, t)), "confirmOrder", J.str(t, "confirmOrder", ""));
        JsonArray types = J.array(t, "exhibitionTicketTypeList").deepCopy();
        v.add("exhibitionTicketTypeList", types);
        v.add("touristList", types.deepCopy());
        JsonObject brief = ticketListItem(s, t);
        v.add("prizeList", brief.get("prizeList"));
        v.add("couponList", new JsonArray());
        return v;
    }

    // ------------------------------------------------------------------ orders

    private static int status(JsonObject rec) {
        int st = (int) J.num(rec, "status", 0);
        if (st == BOOKED) {
            String date = J.str(rec, "bookingDate");
            if (date != null && LocalDate.parse(date, YMD).isBefore(today())) return EXPIRED;
        }
        return st;
    }

    private static List<JsonObject> records(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : s.table("ticketRecords")) if (m.id.equals(J.str(rec, "memberId"))) out.add(rec);
        out.sort((a, b) -> Long.compare(J.num(b, "createTime", 0), J.num(a, "createTime", 0)));
        return out;
    }

    private static JsonObject record(BackendState s, Member m, String id) {
        for (JsonObject rec : s.table("ticketRecords")) {
            if (id.equals(J.str(rec, "ticketRecordId")) && m.id.equals(J.str(rec, "memberId")) && !J.bool(rec, "_deleted")) return rec;
        }
        throw ApiError.notFound("门票不存在");
    }

    /** Tickets a member can still use (to book or booked), for the profile's count. */
    static int validTicketCount(BackendState s, Member m) {
        int n = 0;
        for (JsonObject rec : records(s, m)) {
            int st = status(rec);
            if ((st == TO_BOOK || st == BOOKED) && !J.bool(rec, "_deleted") && category(s, rec) != 400) n++;
        }
        return n;
    }

    private static JsonObject newRecord(BackendState s, Member m, JsonObject t, String orderSn, String date, int touristType,
                                        JsonObject tourist, String mobile, double price, int attribute) {
        JsonObject e = s.find("exhibitions", "exhibitionId", J.str(t, "exhibitionId"));
        JsonObject rec = J.obj("ticketRecordId", s.newId(), "ticketRecordSn", s.newSn("TR"), "masterOrderSn", orderSn,
                "memberId", m.id, "tickerInfoId", J.str(t, "exhibitionTicketId"), "ticketName", J.str(t, "exhibitionTicketName"),
                "exhibitionId", J.str(t, "exhibitionId"), "exhibitionHallId", J.str(t, "exhibitionHallId"),
                "exhibitionName", e == null ? "" : J.str(e, "exhibitionName"), "showImage", e == null ? "" : J.str(e, "mainPicture"),
                "bookingDate", date, "touristType", touristType, "price", price, "ticketAttribute", attribute,
                "mobileNum", mobile, "status", UNPAID, "createTime", System.currentTimeMillis(), "source", 8);
        if (tourist != null) {
            rec.addProperty("touristId", J.str(tourist, "touristId"));
            rec.addProperty("touristUserName", J.str(tourist, "touristUserName"));
            rec.addProperty("certificateNo", J.str(tourist, "certificateNo"));
            rec.addProperty("certificateType", J.str(tourist, "certificateType"));
        }
        s.table("ticketRecords").add(rec);
        return rec;
    }

    private static JsonObject newOrder(BackendState s, Member m, String kind, double amount, List<JsonObject> records) {
        String sn = records.isEmpty() ? s.newSn("TO") : J.str(records.get(0), "masterOrderSn");
        JsonObject order = J.obj("masterOrderSn", sn, "memberId", m.id, "kind", kind, "payAmount", money(amount),
                "totalAmount", money(amount), "status", 0, "createTime", System.currentTimeMillis());
        s.table("ticketOrders").add(order);
        String paymentId = null;
        if (amount > 0) {
            paymentId = PayApi.newPayOrder(s, m, sn, kind, amount).get("paymentId").getAsString();
        } else {
            paid(s, order);
        }
        order.addProperty("paymentId", paymentId);
        return J.obj("masterOrderSn", sn, "payAmount", money(amount), "payScene", kind, "paymentId", paymentId);
    }

    /** Called when an order's payment arrives (or at once for free orders): records become usable, cards and prizes issued. */
    static void paid(BackendState s, JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("paymentTime", System.currentTimeMillis());
        String sn = J.str(order, "masterOrderSn");
        Member m = s.memberById(J.str(order, "memberId"));
        for (JsonObject rec : s.table("ticketRecords")) {
            if (!sn.equals(J.str(rec, "masterOrderSn")) || J.num(rec, "status", 0) != UNPAID) continue;
            rec.addProperty("status", J.str(rec, "bookingDate") == null ? TO_BOOK : BOOKED);
            if (J.str(rec, "bookingDate") != null) rec.addProperty("voucherCode", s.digits(12));
            JsonObject t = s.find("exhibitionTickets", "exhibitionTicketId", J.str(rec, "tickerInfoId"));
            if (t == null || rec.has("packageRecordId")) continue;
            t.addProperty("sold", J.num(t, "sold", 0) + 1);
            for (JsonElement pid : J.array(t, "prizeIds")) {
                JsonObject p = s.find("prizes", "prizeId", pid.getAsString());
                if (p == null || m == null) continue;
                long now = System.currentTimeMillis() / 1000;
                s.table("prizeRecords").add(J.obj("prizeRecordId", s.newId(), "memberId", m.id, "prizeId", J.str(p, "prizeId"),
                        "ticketRecordId", J.str(rec, "ticketRecordId"), "activityId", J.str(p, "activityId", ""),
                        "giftName", J.str(p, "prizeName"), "giftImg", J.str(p, "giftImg"), "ticketName", J.str(t, "exhibitionTicketName"), "ticketGiftStatus", 0,
                        "prizeBeginTimeSec", now, "prizeEndTimeSec", now + J.num(p, "validDays", 30) * 86400,
                        "verificationCode", s.digits(10)));
            }
        }
        if ("annualCard".equals(J.str(order, "kind")) && m != null) {
            for (JsonObject item : J.objects(J.array(order, "items"))) {
                JsonObject p = s.find("annualCardProducts", "productId", J.str(item, "productId"));
                if (p == null) continue;
                JsonObject h = s.find("halls", "exhibitionHallId", J.str(p, "exhibitionHallId"));
                for (int i = 0; i < J.num(item, "productQuantity", 1); i++) {
                    s.table("annualCards").add(J.obj("cardRecordId", s.newId(), "memberId", m.id, "timeCardId", J.str(p, "productId"),
                            "timeCardName", J.str(p, "exhibitionTicketName"), "timeCardImg", J.str(p, "timeCardImg", ""),
                            "originalPrice", J.str(p, "exhibitionTicketPrice"), "orderPayPrice", J.str(p, "exhibitionTicketPrice"),
                            "timeCardStatus", "1", "sourceType", "1", "channelType", 1, "orderSn", sn,
                            "galleryId", J.str(p, "exhibitionHallId"), "galleryName", h == null ? "" : J.str(h, "exhibitionHallName"),
                            "cardDay", J.num(p, "cardDay", 365), "cardType", 1, "orderTimeSec", System.currentTimeMillis(),
                            "refundRules", J.str(p, "refundRules", "")));
                }
            }
        }
    }

    /**
     * placeOrder / addBookingCode. Each ticketList entry books one date; each ticketInfo is a
     * visitor (mastTicketInfo) with companions (presentedInfo, free). addBookingCode books without
     * payment: a ticket record waiting for a date (masterTicketRecordId) or the hall's annual card.
     */
    private static Object placeOrder(Call c, boolean bookingOnly) {
        Member m = c.member();
        JsonArray list = J.array(c.body(), "ticketList");
        if (list.size() == 0) throw ApiError.bad("缺少参数:ticketList");
        List<JsonObject> records = new ArrayList<>();
        String sn = c.state.newSn("TO");
        double total = 0;
        for (JsonObject entry : J.objects(list)) {
            String dateText = J.str(entry, "bookingDate");
            if (dateText == null) throw ApiError.bad("请选择预约日期");
            LocalDate day = parseDay(dateText);
            if (day.isBefore(today())) throw ApiError.bad("预约日期已过");
            for (JsonObject info : J.objects(J.array(entry, "ticketInfo"))) {
                JsonObject master = J.child(info, "mastTicketInfo");
                if (master == null) throw ApiError.bad("缺少参数:mastTicketInfo");
                JsonObject t = ticket(c.state, J.str(master, "tickerInfoId"));
                String closed = closedReason(c.state, t, day);
                if (closed != null) throw ApiError.bad(day.format(DOTTED) + closed + "，不可预约");
                int visitors = 1 + J.array(info, "presentedInfo").size();
                if (left(c.state, t, day) < visitors) throw ApiError.bad(day.format(DOTTED) + "已约满");
                int mine = 0;
                for (JsonObject rec : records(c.state, m)) {
                    if (J.str(t, "exhibitionTicketId").equals(J.str(rec, "tickerInfoId")) && day.format(YMD).equals(J.str(rec, "bookingDate"))
                            && status(rec) != CLOSED) mine++;
                }
                if (mine + visitors > J.num(t, "maxDailyReservationTimes", 5)) throw ApiError.bad("超过每日预约上限");
                JsonObject tourist = null;
                if (J.str(master, "touristId") != null) tourist = tourist(c.state, m, J.str(master, "touristId"));
                else if (J.bool(t, "realName")) throw ApiError.bad("请选择游玩人");
                String mobile = J.str(master, "mobileNum", m.phone);
                double price = J.dec(t, "exhibitionTicketPrice", 0);
                if (bookingOnly) {
                    String waiting = J.str(master, "masterTicketRecordId");
                    if (waiting != null) {
                        JsonObject rec = record(c.state, m, waiting);
                        if (status(rec) != TO_BOOK) throw ApiError.bad("该门票不能预约");
                        rec.addProperty("bookingDate", day.format(YMD));
                        rec.addProperty("status", BOOKED);
                        rec.addProperty("voucherCode", c.state.digits(12));
                        if (tourist != null) rec.addProperty("touristId", J.str(tourist, "touristId"));
                        continue;
                    }
                    if (activeCard(c.state, m, J.str(t, "exhibitionHallId")) == null) throw ApiError.bad("您没有可用的年卡");
                    price = 0;
                }
                records.add(newRecord(c.state, m, t, sn, day.format(YMD), (int) J.num(master, "tourist", 1), tourist, mobile, price, 1));
                total += price;
                for (JsonObject extra : J.objects(J.array(info, "presentedInfo"))) {
                    JsonObject et = ticket(c.state, J.str(extra, "tickerInfoId", J.str(t, "exhibitionTicketId")));
                    JsonObject companion = J.str(extra, "touristId") == null ? null : tourist(c.state, m, J.str(extra, "touristId"));
                    records.add(newRecord(c.state, m, et, sn, day.format(YMD), (int) J.num(extra, "tourist", 2), companion, mobile, 0, 2));
                }
            }
        }
        if (records.isEmpty()) return bookingOnly ? new JsonObject() : J.obj("masterOrderSn", sn, "payAmount", "0.00", "payScene", "ticket", "paymentId", null);
        JsonObject resp = newOrder(c.state, m, "ticket", total, records);
        return bookingOnly ? new JsonObject() : resp;
    }

    /** directCreateOrder: tickets without a date (package tickets), booked later. */
    private static Object directOrder(Call c) {
        Member m = c.member();
        JsonObject t = ticket(c.state, c.needB("tickerInfoId"));
        int count = c.bi("count", 1);
        if (count < 1 || count > J.num(t, "maxDailyReservationTimes", 5)) throw ApiError.bad("购买数量错误");
        String sn = c.state.newSn("TO");
        List<JsonObject> records = new ArrayList<>();
        double price = J.dec(t, "exhibitionTicketPrice", 0);
        // a package (400) holds packageCount tickets of its packageTicketId, each booked on its own later
        JsonObject inside = t.has("packageTicketId") ? ticket(c.state, J.str(t, "packageTicketId")) : null;
        for (int i = 0; i < count; i++) {
            JsonObject rec = newRecord(c.state, m, t, sn, null, 1, null, m.phone, price, 1);
            records.add(rec);
            for (int k = 0; inside != null && k < J.num(t, "packageCount", 1); k++) {
                newRecord(c.state, m, inside, sn, null, 1, null, m.phone, 0, 1).addProperty("packageRecordId", J.str(rec, "ticketRecordId"));
            }
        }
        return newOrder(c.state, m, "ticket", price * count, records);
    }

    private static Object rebook(Call c) {
        Member m = c.member();
        JsonObject rec = record(c.state, m, c.needB("ticketRecordId"));
        int st = status(rec);
        if (st != TO_BOOK && st != BOOKED) throw ApiError.bad("该门票不能修改预约");
        LocalDate day = parseDay(c.needB("bookingDate"));
        if (day.isBefore(today())) throw ApiError.bad("预约日期已过");
        JsonObject t = ticket(c.state, J.str(rec, "tickerInfoId"));
        String closed = closedReason(c.state, t, day);
        if (closed != null) throw ApiError.bad(day.format(DOTTED) + closed + "，不可预约");
        if (!day.format(YMD).equals(J.str(rec, "bookingDate")) && left(c.state, t, day) < 1) throw ApiError.bad(day.format(DOTTED) + "已约满");
        rec.addProperty("bookingDate", day.format(YMD));
        rec.addProperty("status", BOOKED);
        rec.addProperty("voucherCode", c.state.digits(12));
        if (c.b("touristId") != null) {
            JsonObject tourist = tourist(c.state, m, c.b("touristId"));
            rec.addProperty("touristId", J.str(tourist, "touristId"));
            rec.addProperty("touristUserName", J.str(tourist, "touristUserName"));
        }
        if (c.b("mobileNum") != null) rec.addProperty("mobileNum", c.b("mobileNum"));
        return new JsonObject();
    }

    private static Object annualOrder(Call c) {
        Member m = c.member();
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject core : J.objects(J.array(c.body(), "coreDTOList"))) {
            for (JsonObject item : J.objects(J.array(core, "orderItemDTOList"))) {
                JsonObject p = c.state.need("annualCardProducts", "productId", J.str(item, "productId"), "年卡");
                int n = (int) J.num(item, "productQuantity", 1);
                int owned = 0;
                for (JsonObject card : cards(c.state, m)) if (J.str(p, "productId").equals(J.str(card, "timeCardId"))) owned++;
                if (n < 1 || owned + n > J.num(p, "limitNum", 5)) throw ApiError.bad("超过限购数量");
                items.add(J.obj("productId", J.str(p, "productId"), "productQuantity", n));
                total += n * J.dec(p, "exhibitionTicketPrice", 0);
            }
        }
        if (items.size() == 0) throw ApiError.bad("请选择年卡");
        String sn = c.state.newSn("YO");
        JsonObject order = J.obj("masterOrderSn", sn, "memberId", m.id, "kind", "annualCard", "items", items,
                "payAmount", money(total), "totalAmount", money(total), "status", 0, "createTime", System.currentTimeMillis());
        c.state.table("ticketOrders").add(order);
        String paymentId = PayApi.newPayOrder(c.state, m, sn, "annualCard", total).get("paymentId").getAsString();
        order.addProperty("paymentId", paymentId);
        return J.obj("masterOrderSn", sn, "payAmount", money(total), "payScene", "annualCard", "paymentId", paymentId);
    }

    private static JsonObject orderInfo(JsonObject order) {
        if (order == null) return null;
        return J.obj("id", J.str(order, "masterOrderSn"), "orderMasterSn", J.str(order, "masterOrderSn"),
                "memberId", J.str(order, "memberId"), "totalAmount", J.str(order, "totalAmount"), "payAmount", J.str(order, "payAmount"),
                "paymentId", J.str(order, "paymentId"), "status", J.num(order, "status", 0), "orderType", 1, "businessType", 1,
                "submitTimeMills", String.valueOf(J.num(order, "createTime", 0)),
                "paymentTimeSec", order.has("paymentTime") ? String.valueOf(J.num(order, "paymentTime", 0) / 1000) : null);
    }

    /** TicketBean for one record. */
    private static JsonObject ticketBean(BackendState s, JsonObject rec) {
        int st = status(rec);
        String date = J.str(rec, "bookingDate");
        LocalDate day = date == null ? null : LocalDate.parse(date, YMD);
        JsonObject h = s.find("halls", "exhibitionHallId", J.str(rec, "exhibitionHallId"));
        double price = J.dec(rec, "price", 0);
        return J.obj("ticketRecordId", J.str(rec, "ticketRecordId"), "ticketRecordSn", J.str(rec, "ticketRecordSn"),
                "ticketName", J.str(rec, "ticketName"), "ticketType", category(s, rec), "tickerInfoId", J.str(rec, "tickerInfoId"),
                "status", st, "source", J.num(rec, "source", 8), "bookingRecordId", J.num(rec, "ticketRecordId", 0),
                "orderSn", J.str(rec, "masterOrderSn"), "masterOrderSn", J.str(rec, "masterOrderSn"), "orderPayPrice", money(price),
                "bookingCount", 1, "galleryName", h == null ? "" : J.str(h, "exhibitionHallName"), "showName", J.str(rec, "exhibitionName"),
                "showImage", J.str(rec, "showImage"), "galleryAddress", h == null ? "" : J.str(h, "exhibitionHallAddress"),
                "memberId", J.str(rec, "memberId"), "goodsPrice", money(price), "goodsPriceStr", money(price),
                "activeStatus", true, "ticketAttribute", J.num(rec, "ticketAttribute", 1),
                "codeEffectiveDate", day == null ? null : epochSec(day) * 1000, "codeEndDateSec", day == null ? null : (epochSec(day) + 86399) * 1000,
                "galleryId", J.str(rec, "exhibitionHallId"), "showId", J.str(rec, "exhibitionId"),
                "canReBooking", (st == TO_BOOK || st == BOOKED), "showDateStr", day == null ? validity(s, rec) : day.format(DOTTED),
                "ticketLabel", "", "ticketTypeShow", TYPE_NAMES.getOrDefault(category(s, rec), "成人票"),
                "bookingRecordResDTO", booking(rec), "prsentInfo", "", "exhibitionCopywriting", "");
    }

    /** The row label of a ticket type (TicketBean.getTicketTypeDesc). */
    private static final java.util.Map<Integer, String> TYPE_NAMES = java.util.Map.of(100, "成人票", 200, "关爱票", 300, "儿童票",
            400, "套票", 600, "免费预约票", 700, "会员卡预约票", 900, "单次票");

    /** An undated ticket's validity (the rows of package and single-use tickets show it): its exhibition's period. */
    private static String validity(BackendState s, JsonObject rec) {
        JsonObject e = s.find("exhibitions", "exhibitionId", J.str(rec, "exhibitionId"));
        if (e == null) return "";
        ZoneId zone = ZoneId.systemDefault();
        return java.time.Instant.ofEpochMilli(J.num(e, "effectiveTimeBeginSec", 0)).atZone(zone).format(DOTTED) + "-"
                + java.time.Instant.ofEpochMilli(J.num(e, "effectiveTimeEndSec", 0)).atZone(zone).format(DOTTED);
    }

    /** A record's ticket type: its ticket's category (TicketBean.TYPE_*). */
    private static int category(BackendState s, JsonObject rec) {
        JsonObject t = s.find("exhibitionTickets", "exhibitionTicketId", J.str(rec, "tickerInfoId"));
        return t == null ? 100 : (int) J.num(t, "exhibitionTicketCategory", 100);
    }

    private static JsonObject booking(JsonObject rec) {
        String date = J.str(rec, "bookingDate");
        LocalDate day = date == null ? null : LocalDate.parse(date, YMD);
        int st = status(rec);
        return J.obj("bookingRecordId", J.num(rec, "ticketRecordId", 0), "memberId", J.num(rec, "memberId", 0),
                "tickerInfoId", J.str(rec, "tickerInfoId"), "touristId", J.str(rec, "touristId"),
                "touristUserName", J.str(rec, "touristUserName"), "certificateNo", mask(J.str(rec, "certificateNo")),
                "certificateType", J.num(rec, "certificateType", 1), "touristType", J.num(rec, "touristType", 1),
                "mobileNum", J.str(rec, "mobileNum"), "voucherCode", J.str(rec, "voucherCode"),
                "serialNo", J.str(rec, "ticketRecordSn"), "codeStatus", st, "productId", J.str(rec, "tickerInfoId"),
                "bookingTime", day == null ? null : day.format(DASHED), "bookingTimeSec", day == null ? null : epochSec(day) * 1000,
                "codeEffectiveDate", day == null ? null : day.format(DASHED), "codeEffectiveDateSec", day == null ? null : epochSec(day) * 1000,
                "codeEndDate", day == null ? null : day.format(DASHED), "activeStatus", 1, "source", 8);
    }

    static String mask(String no) {
        if (no == null || no.length() < 8) return no;
        return no.substring(0, 4) + "**********".substring(0, no.length() - 8) + no.substring(no.length() - 4);
    }

    // ------------------------------------------------------------------ tourists

    private static JsonObject tourist(BackendState s, Member m, String id) {
        for (JsonObject t : s.table("tourists")) {
            if (id.equals(J.str(t, "touristId")) && m.id.equals(J.str(t, "memberId"))) return t;
        }
        throw ApiError.notFound("游玩人不存在");
    }

    /** The member's own visitor, as stored (the edit dialog sends the number back unchanged). */
    private static JsonObject touristView(JsonObject t) {
        return t.deepCopy();
    }

    private static Object editTourist(Call c) {
        Member m = c.member();
        String name = c.needB("touristUserName").trim();
        String no = c.needB("certificateNo").trim().toUpperCase();
        String type = c.b("certificateType", "1");
        String mobile = c.b("mobileNum", "");
        if ("1".equals(type) && !no.matches("\\d{17}[\\dX]")) throw ApiError.bad("身份证号格式错误");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        String id = c.b("touristId");
        for (JsonObject t : c.state.table("tourists")) {
            if (m.id.equals(J.str(t, "memberId")) && no.equals(J.str(t, "certificateNo")) && !J.str(t, "touristId").equals(id)) {
                throw ApiError.bad("该证件已添加");
            }
        }
        JsonObject t = id == null ? null : tourist(c.state, m, id);
        if (t == null) {
            t = J.obj("touristId", c.state.newId(), "memberId", m.id);
            c.state.table("tourists").add(t);
        }
        t.addProperty("touristUserName", name);
        t.addProperty("certificateNo", no);
        t.addProperty("certificateType", type);
        t.addProperty("mobileNum", mobile);
        t.addProperty("touristType", 1);
        return touristView(t);
    }

    // ------------------------------------------------------------------ annual cards

    private static List<JsonObject> cards(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : s.table("annualCards")) {
            if (m.id.equals(J.str(card, "memberId")) && !J.bool(card, "_deleted")) out.add(card);
        }
        return out;
    }

    private static JsonObject card(BackendState s, Member m, String id) {
        for (JsonObject card : cards(s, m)) if (id.equals(J.str(card, "cardRecordId"))) return card;
        throw ApiError.notFound("年卡不存在");
    }

    /** The stored status, with an active card past its end date shown as expired ("3"). */
    private static String cardStatus(JsonObject card) {
        String st = J.str(card, "timeCardStatus", "1");
        if ("2".equals(st) && J.num(card, "expireDateSec", Long.MAX_VALUE) < System.currentTimeMillis()) return "3";
        return st;
    }

    static JsonObject activeCard(BackendState s, Member m, String hallId) {
        for (JsonObject card : cards(s, m)) {
            if ("2".equals(cardStatus(card)) && hallId.equals(J.str(card, "galleryId"))) return card;
        }
        return null;
    }

    private static final String[] CARD_STATUS_TEXT = {"", "待激活", "使用中", "已过期", "已失效", "赠送中", "已赠出"};

    private static JsonObject cardView(BackendState s, JsonObject card) {
        JsonObject v = new JsonObject();
        for (String k : card.keySet()) if (!k.startsWith("_") && !k.equals("identity")) v.add(k, card.get(k).deepCopy());
        String st = cardStatus(card);
        v.addProperty("timeCardStatus", st);
        v.addProperty("statusDesc", CARD_STATUS_TEXT[Integer.parseInt(st)]);
        Member owner = s.memberById(J.str(card, "memberId"));
        if (owner != null) {
            v.addProperty("nickname", owner.nickName());
            v.addProperty("headImg", J.str(owner.info, "headImage", ""));
        }
        JsonObject p = s.find("annualCardProducts", "productId", J.str(card, "timeCardId"));
        if (p != null && p.has("share")) {
            JsonObject share = J.child(p, "share").deepCopy();
            share.addProperty("exhibitionHallId", J.str(card, "galleryId"));
            v.add("timeCardShareDTO", share);
        }
        return v;
    }

    private static void bindIdentity(Call c, Member m) {
        String name = c.needB("identityName").trim();
        String no = c.needB("identityNo").trim().toUpperCase();
        String type = c.b("identityType", "1");
        if ("1".equals(type) && !no.matches("\\d{17}[\\dX]")) throw ApiError.bad("身份证号格式错误");
        JsonObject bound = J.child(m.info, "_identity");
        if (bound != null && !no.equals(J.str(bound, "identityNo"))) throw ApiError.bad("已绑定其他身份信息");
        for (Member other : c.state.members.values()) {
            JsonObject id = J.child(other.info, "_identity");
            if (other != m && id != null && no.equals(J.str(id, "identityNo"))) throw ApiError.bad("该身份信息已被其他账号绑定");
        }
        m.info.add("_identity", J.obj("identityName", name, "identityNo", no, "identityType", Integer.parseInt(type)));
    }

    // ------------------------------------------------------------------ prizes

    private static List<JsonObject> prizes(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("prizeRecords")) if (m.id.equals(J.str(p, "memberId"))) out.add(p);
        return out;
    }

    /** "0" to claim, "1" claimed, "2" expired. */
    private static String prizeStatus(JsonObject p) {
        String st = J.str(p, "ticketGiftStatus", "0");
        if ("0".equals(st) && J.num(p, "prizeEndTimeSec", Long.MAX_VALUE) < System.currentTimeMillis() / 1000) return "2";
        return st;
    }

    private static JsonObject prizeView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("memberId");
        v.addProperty("ticketGiftStatus", Integer.parseInt(prizeStatus(p)));
        return v;
    }
}
