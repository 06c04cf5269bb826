// Stand-in for the app's backend: member profile, follow lists, messages, member code, avatar frames, coupons count.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ApiUrl/ApiUrlEx/FeedUrl: myBaseInfo, customerBaseInfo, editUserInfo, my/customer circles, fans
 * and follows, getQrCodeInfo (and the venue gate's scan of its code), messages (memberUnReadNewsCount, getMsgNum, getUserMessage,
 * updateMessageReadStatusNew); VirtualGoodUrl; IUnionPayApi: getUserQnFinished, getMemberHxUUID,
 * getCouponCount.
 */
final class MemberApi {

    /** Message tabs (mold): 1 likes, 2 comments, 3 new fans, 4 system. */
    static final int MOLD_SYS = 4;
    /** A member code's lifetime: QrCodePresenter.REFRESH_SEQUENCE, the page fetches a new one every 175 s. */
    static final long CODE_LIFETIME_MS = 175_000;

    /** Profile fields feed/my/edit may change. */
    private static final String[] EDITABLE = {"nickName", "headImage", "backgroundImage", "signature", "gender",
            "birthday", "constellation", "location", "job", "desc"};

    private MemberApi() {
    }

    static void register(Router r) {
        r.get("feed/my/myBaseInfo", c -> {
            Member m = c.member();
            for (String k : new String[]{"deviceToken", "deviceId", "osName", "appType"}) {
                if (c.q(k) != null) m.info.addProperty("_" + k, c.q(k));
            }
            return userInfo(c.state, m, m);
        });
        r.get("feed/my/customerBaseInfo", c -> {
            Member who = c.state.memberById(c.need("customerId"));
            if (who == null || who.cancelled) throw ApiError.notFound("用户不存在");
            return userInfo(c.state, who, c.memberOrNull());
        });
        r.post("feed/my/edit", c -> {
            Member m = c.member();
            int changed = 0;
            for (String k : EDITABLE) {
                JsonElement v = c.body().get(k);
                if (v == null || v.isJsonNull()) continue;
                if (k.equals("nickName")) {
                    String name = v.getAsString().trim();
                    if (name.isEmpty() || name.length() > 16) throw ApiError.bad("昵称长度为1-16个字");
                    for (Member other : c.state.members.values()) {
                        if (other != m && name.equals(other.nickName())) throw ApiError.bad("昵称已被使用");
                    }
                }
                m.info.add(k, v.deepCopy());
                changed++;
            }
            if (changed == 0) throw ApiError.bad("没有要修改的内容");
            return new JsonObject();
        });

        r.get("feed/my/myCircles", c -> circlesOf(c, c.member().id));
        r.get("feed/my/customerCircles", c -> circlesOf(c, c.need("customerId")));
        r.get("feed/my/myFollows", c -> following(c, c.member().id));
        r.get("feed/my/customerFollows", c -> following(c, c.need("customerId")));
        r.get("feed/my/myFans", c -> fans(c, c.member().id));
        r.get("feed/my/customerFans", c -> fans(c, c.need("customerId")));

        // member code: the text the member code page turns into a QR code, remembered with its time
        r.get("member/v1.0/createQRCode", c -> {
            Member m = c.member();
            String code = "DJM" + J.str(m.info, "crmVipCard", m.id) + (System.currentTimeMillis() / 60000);
            c.state.memberCodes.put(code, new String[]{m.id, String.valueOf(System.currentTimeMillis())});
            return code;
        });
        // the venue gate's scan (a device; unsigned): a code shown within the page's refresh time pushes
        // the game link to its member's member code page socket (GateSocket)
        r.postUnsigned("gate/scan", c -> {
            String[] issued = c.state.memberCodes.get(c.needB("code"));
            if (issued == null) throw ApiError.notFound("无效的会员码");
            if (System.currentTimeMillis() - Long.parseLong(issued[1]) > CODE_LIFETIME_MS) throw ApiError.bad("会员码已过期");
            JsonObject push = J.obj("memberId", issued[0], "code", 200,
                    "clientConfig", J.obj("jumpUrl", c.state.config.get("exhibition_game_uri")));
            return J.obj("memberId", issued[0], "pushed", BackendServer.gate().push(issued[0], J.GSON.toJson(push)));
        });

        r.get("member/new/memberUnReadNewsCount", c -> {
            Member m = c.member();
            int[] n = new int[5];
            for (JsonObject msg : messages(c.state, m)) {
                if (!J.bool(msg, "read")) n[(int) J.num(msg, "mold", MOLD_SYS)]++;
            }
            return J.obj("praise", n[1], "comment", n[2], "fans", n[3], "sys", n[4], "total", n[1] + n[2] + n[3] + n[4]);
        });
        // the unread count of the main page and the mine tab's badge (MessageNum)
        r.get("member/{mid}/newsCount", c -> {
            Member m = PointsMallApi.owner(c, c.v("mid"));
            int n = 0;
            for (JsonObject msg : messages(c.state, m)) if (!J.bool(msg, "read")) n++;
            return J.obj("count", n);
        });
        r.get("member/new/getUserMessage", c -> {
            Member m = c.member();
            int mold = c.qi("mold", 1);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject msg : messages(c.state, m)) {
                if (J.num(msg, "mold", 0) == mold) out.add(messageView(c.state, msg, m));
            }
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("member/new/updateMessageReadStatusNew", c -> {
            Member m = c.member();
            int mold = c.qi("mold", 0);
            for (JsonObject msg : c.state.table("messages")) {
                if (m.id.equals(J.str(msg, "memberId")) && J.num(msg, "mold", 0) == mold) msg.addProperty("read", true);
            }
            if (mold == MOLD_SYS) {
                for (JsonObject sys : c.state.table("systemMessages")) {
                    c.state.table("systemMessageReads").add(J.obj("memberId", m.id, "msgId", J.str(sys, "msgId")));
                }
            }
            return new JsonObject();
        });

        r.post("mall-api/trading/v1/activity/crm/answer/getMemberInfoQnStatus", c -> J.bool(c.member().info, "qnFinished"));
        r.post("mall-api/trading/v1/chat/yht/getMemberHxUUID", c -> {
            Member m = c.member();
            return J.obj("memberId", Long.parseLong(m.id), "hxUserName", "dj" + m.id, "hxPassword", "",
                    "hxUserToken", "hx-" + m.id, "fixedFlag", "0", "storeUserId", null);
        });
        r.get("mall-api/trading/v1/coupon/query/qryCouponQuantityByCondition", c -> {
            Member m = c.member();
            String store = c.q("screenIssueStoreIds");
            String statuses = "," + c.q("couponSerialStatusList", "1,2") + ",";
            int n = 0;
            for (JsonObject cp : c.state.table("coupons")) {
                if (m.id.equals(J.str(cp, "memberId")) && statuses.contains("," + J.str(cp, "status") + ",")
                        && (store == null || store.equals(J.str(cp, "storeId")))) n++;
            }
            return J.obj("quantity", n);
        });

        // avatar frames
        r.get("virtualGood/v1.0/avatar", c -> {
            Member m = c.member();
            String wearing = J.str(m.info, "_frameId");
            JsonArray all = new JsonArray();
            JsonArray mine = new JsonArray();
            int index = 0;
            JsonObject worn = null;
            for (JsonObject g : c.state.table("avatarFrames")) {
                JsonObject v = g.deepCopy();
                // VirtualGood.status: 1 worn, 2 owned, 3 not owned; the seed's frames never expire (timeStatus 1)
                v.addProperty("status", J.str(g, "goodId").equals(wearing) ? 1 : owns(c.state, m, g) ? 2 : 3);
                if (!v.has("timeStatus")) v.addProperty("timeStatus", 1);
                all.add(v);
                if (owns(c.state, m, g)) {
                    mine.add(v.deepCopy());
                    if (J.str(g, "goodId").equals(wearing)) worn = J.obj("goodId", wearing, "index", index);
                    index++;
                }
            }
            return J.obj("all", all, "myHave", mine, "good", worn);
        });
        r.post("virtualGood/v1.0/wearAvatar", c -> {
            Member m = c.member();
            JsonObject g = c.state.need("avatarFrames", "goodId", c.needB("goodId"), "头像框");
            if (!owns(c.state, m, g)) throw ApiError.bad("请先兑换该头像框");
            m.info.addProperty("_frameId", J.str(g, "goodId"));
            m.info.addProperty("headImageFrame", J.str(g, "avatarImg", ""));
            return new JsonObject();
        });
        r.get("virtualGood/v1.0/virtualGoodRecord/get", c -> {
            Member m = c.member();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject rec : c.state.table("virtualGoodRecords")) {
                if (m.id.equals(J.str(rec, "memberId"))) out.add(rec.deepCopy());
            }
            return J.pageAble(out, c.page("pageNum"), c.size("pageSize", 20));
        });
    }

    private static boolean owns(BackendState s, Member m, JsonObject frame) {
        if (J.bool(frame, "isFree")) return true;
        for (JsonObject rec : s.table("virtualGoodRecords")) {
            if (m.id.equals(J.str(rec, "memberId")) && J.str(frame, "goodId").equals(J.str(rec, "goodId"))) return true;
        }
        return false;
    }

    /** The app's UserInfo for one member, counts computed, relation as the viewer sees it. */
    static JsonObject userInfo(BackendState s, Member m, Member viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.info.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        Set<String> mine = s.follows.getOrDefault(m.id, new HashSet<>());
        long following = mine.stream().filter(k -> k.startsWith("1:")).count();
        long circles = mine.stream().filter(k -> k.startsWith("3:")).count();
        long fans = 0;
        for (Set<String> f : s.follows.values()) if (f.contains("1:" + m.id)) fans++;
        long likes = 0;
        long feeds = 0;
        long chosen = 0;
        for (JsonObject f : FeedApi.feeds(s, FeedApi.byAuthor(m.id), false)) {
            feeds++;
            likes += J.num(f, "likeNum", 0);
            if (J.bool(f, "chosen")) chosen++;
        }
        long footprints = 0;
        for (JsonObject p : s.table("footprints")) if (m.id.equals(J.str(p, "memberId"))) footprints++;
        o.addProperty("feedNum", feeds);
        o.addProperty("chosenNum", String.valueOf(chosen));
        o.addProperty("subscribeNum", following);
        o.addProperty("followNum", fans);
        o.addProperty("likeNum", likes);
        o.addProperty("footprintNum", String.valueOf(footprints));
        o.addProperty("colonyNum", String.valueOf(circles));
        o.addProperty("ticketCount", String.valueOf(TicketApi.validTicketCount(s, m)));
        String status = FeedApi.subscribeStatus(s, viewer, m.id);
        o.addProperty("subscribeStatus", status);
        o.addProperty("subscribed", status.equals("1") || status.equals("3"));
        o.addProperty("forbiddenMember", J.bool(m.info, "forbiddenMember"));
        return o;
    }

    private static Object circlesOf(Call c, String memberId) {
        Member viewer = c.memberOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (String key : c.state.follows.getOrDefault(memberId, new HashSet<>())) {
            if (!key.startsWith("3:")) continue;
            JsonObject ci = c.state.find("circles", "circleId", key.substring(2));
            if (ci == null) continue;
            JsonObject v = FeedApi.circle(c.state, ci, viewer);
            v.addProperty("relateTime", String.valueOf(followTime(c.state, memberId, key)));
            out.add(v);
        }
        return relatePage(c, out);
    }

    private static Object following(Call c, String memberId) {
        Member viewer = c.memberOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (String key : c.state.follows.getOrDefault(memberId, new HashSet<>())) {
            if (!key.startsWith("1:")) continue;
            Member u = c.state.memberById(key.substring(2));
            if (u != null) out.add(followRow(c.state, u, viewer, memberId, u.id, followTime(c.state, memberId, key)));
        }
        return relatePage(c, out);
    }

    private static Object fans(Call c, String memberId) {
        Member viewer = c.memberOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : c.state.follows.entrySet()) {
            if (!e.getValue().contains("1:" + memberId)) continue;
            Member u = c.state.memberById(e.getKey());
            if (u != null) out.add(followRow(c.state, u, viewer, u.id, memberId, followTime(c.state, u.id, "1:" + memberId)));
        }
        return relatePage(c, out);
    }

    private static JsonObject followRow(BackendState s, Member u, Member viewer, String fan, String followed, long time) {
        String status = FeedApi.subscribeStatus(s, viewer, u.id);
        return J.obj("fansUserId", fan, "followUserId", followed, "headImage", J.str(u.info, "headImage", ""),
                "headImageFrame", J.str(u.info, "headImageFrame", ""), "nickName", u.nickName(),
                "signature", J.str(u.info, "signature", ""), "subscribed", status.equals("1") || status.equals("3"),
                "subscribeStatus", status, "relateTime", String.valueOf(time),
                "accountLevel", J.str(u.info, "accountLevel", ""));
    }

    static long followTime(BackendState s, String memberId, String key) {
        long t = 0;
        for (JsonObject o : s.table("followTimes")) {
            if (memberId.equals(J.str(o, "memberId")) && key.equals(J.str(o, "key"))) t = Math.max(t, J.num(o, "time", 0));
        }
        return t;
    }

    /** Newest relation first; lastRelateTime (exclusive) is the cursor. */
    private static Object relatePage(Call c, List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(J.num(b, "relateTime", 0), J.num(a, "relateTime", 0)));
        long before = c.ql("lastRelateTime", 0);
        JsonArray out = new JsonArray();
        int size = c.size("pageSize", 20);
        for (JsonObject row : rows) {
            if (before > 0 && J.num(row, "relateTime", 0) >= before) continue;
            if (out.size() >= size) break;
            out.add(row);
        }
        return out;
    }

    // ------------------------------------------------------------------ messages

    /** Records a message for a member (not for one's own actions). */
    static void message(BackendState s, String toMemberId, Member from, int mold, int subType, JsonObject subData) {
        if (toMemberId == null || toMemberId.equals(from.id) || s.memberById(toMemberId) == null) return;
        subData.addProperty("operatorId", from.id);
        subData.addProperty("memberId", toMemberId);
        subData.add("operatorUser", from.brief());
        s.table("messages").add(J.obj("msgId", s.newId(), "memberId", toMemberId, "mold", mold, "subType", subType,
                "operatorNum", 1, "addTime", System.currentTimeMillis(), "content", "", "read", false, "subData", subData));
    }

    private static List<JsonObject> messages(BackendState s, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject msg : s.table("messages")) if (m.id.equals(J.str(msg, "memberId"))) out.add(msg);
        for (JsonObject sys : s.table("systemMessages")) {
            JsonObject v = sys.deepCopy();
            v.addProperty("mold", MOLD_SYS);
            boolean read = false;
            for (JsonObject rd : s.table("systemMessageReads")) {
                if (m.id.equals(J.str(rd, "memberId")) && J.str(sys, "msgId").equals(J.str(rd, "msgId"))) read = true;
            }
            v.addProperty("read", read);
            out.add(v);
        }
        out.sort((a, b) -> Long.compare(J.num(b, "addTime", 0), J.num(a, "addTime", 0)));
        return out;
    }

    private static JsonObject messageView(BackendState s, JsonObject msg, Member viewer) {
        JsonObject v = msg.deepCopy();
        // the system message list reads its time in seconds (MessageSystemHolder), the others in milliseconds
        if (J.num(v, "mold", 0) == MOLD_SYS) v.addProperty("addTime", J.num(v, "addTime", 0) / 1000);
        JsonObject sub = J.child(v, "subData");
        if (sub != null && sub.has("operatorId")) {
            // follow-back state as it is now
            sub.addProperty("isSubscribe", FeedApi.follows(s, viewer, "1", J.str(sub, "operatorId")) ? 1 : 0);
            String feedId = J.str(sub, "feedId");
            if (feedId != null) {
                JsonObject f = s.find("feeds", "feedId", feedId);
                sub.addProperty("feedIsDelete", f == null || J.bool(f, "_deleted") ? 1 : 0);
            }
        }
        return v;
    }
}
