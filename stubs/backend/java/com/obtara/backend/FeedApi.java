// Stand-in for the app's backend: the community (feeds, comments, likes, votes, circles, topics, diaries, follows).
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * ApiUrlEx / FeedUrl / ApiUrl feed calls. Feeds, comments, circles, topics and circle types start
 * from the seed; likes, comments, votes, follows, shares, reports and views are kept per member.
 * Hidden bookkeeping fields of stored objects start with "_" and never leave the server.
 */
final class FeedApi {

    /** Feed types (Feed.TYPE_*). */
    static final String TYPE_DIARY = "5";

    private FeedApi() {
    }

    static void register(Router r) {
        // ---- square (home) and lists
        r.get("feed/circleType/index", FeedApi::circleTypesFor);
        r.get("feed/circle/circleTypes", c -> circleTypesFor(c));
        r.get("feed/index/square", c -> square(c, null));
        r.get("feed/index/circleType", c -> square(c, c.need("circleTypeId")));
        r.get("feed/index/v1.0/new/list", c ->
                views(c, J.slice(feeds(c.state, f -> true, false), c.page("pageNum"), c.size("pageSize", 10))));
        r.get("feed/subscribe/waterFlowV2", FeedApi::subscribed);
        r.get("/dj-open-api/setPage/getFeedSetPage", c -> {
            String type = c.q("type", "");
            List<JsonObject> set = feeds(c.state, f -> J.has(J.array(f, "setTypes"), type), false);
            if (set.isEmpty()) set = feeds(c.state, f -> J.bool(f, "chosen"), false);
            return J.pageAble(viewList(c, set), c.page("pageNum"), c.size("pageSize", 20));
        });
        r.get("/dj-open-api/setPage/getTaskSetPage", c -> {
            List<JsonObject> set = feeds(c.state, f -> "7".equals(J.str(f, "type")), false);
            List<JsonElement> list = viewList(c, set);
            // a fun test's cover (FunTestActivitys.coverBackgroundImg) is its feed's first picture
            for (int i = 0; i < set.size(); i++) list.get(i).getAsJsonObject().addProperty("coverBackgroundImg", firstImage(set.get(i)));
            return J.pageAble(list, c.page("pageNum"), c.size("pageSize", 20));
        });
        r.get("feed/my/myWaterFlow", c -> {
            Member m = c.member();
            return views(c, J.slice(feeds(c.state, byAuthor(m.id), "1".equals(c.q("type"))), c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("feed/my/customerWaterFlow", c -> {
            String who = c.need("customerId");
            return views(c, J.slice(feeds(c.state, byAuthor(who), "1".equals(c.q("type"))), c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("feed/topic/waterFlow", c -> {
            String topic = c.need("topicId");
            return views(c, J.slice(feeds(c.state, f -> topic.equals(J.str(f, "topicId")) && tagged(f, c.q("tagIds")),
                    "1".equals(c.q("type"))), c.page("pageNum"), c.size("pageSize", 10)));
        });
        r.get("feed/circle/waterFlow", c -> {
            String circle = c.need("circleId");
            return views(c, J.slice(feeds(c.state, f -> circle.equals(J.str(f, "circleId")) && tagged(f, c.q("tagIds")),
                    "1".equals(c.q("type"))), c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("feed/my/beenChoseWaterFlow", c -> chosenOf(c, c.member().id));
        r.get("feed/my/customerBeenChoseWaterFlow", c -> chosenOf(c, c.need("customerId")));
        r.get("feed/my/beenLikeWaterFlowWaterFlow", c -> likedBy(c, c.member().id));
        r.get("feed/my/customerBeenLikeWaterFlowWaterFlow", c -> likedBy(c, c.need("customerId")));

        // ---- footprints (feeds the member has viewed)
        r.get("feed/my/v1.0/footprint/type/list", c -> {
            Member m = c.member();
            JsonArray out = new JsonArray();
            for (JsonObject t : c.state.table("footprintTypes")) {
                JsonObject o = t.deepCopy();
                o.addProperty("count", String.valueOf(footprints(c.state, m.id, J.str(t, "footPrintType")).size()));
                out.add(o);
            }
            return out;
        });
        r.get("feed/my/v1.0/footprint/get", c -> {
            Member m = c.member();
            String type = c.need("footPrintType");
            JsonObject typeVo = c.state.find("footprintTypes", "footPrintType", type);
            List<JsonObject> seen = footprints(c.state, m.id, type);
            return J.obj("waterFlowFeedVoList", views(c, J.slice(seen, c.page("pageNum"), c.size("pageSize", 10))),
                    "footPrintTypeVo", typeVo == null ? null : typeVo.deepCopy());
        });
        r.post("feed/detail/v2/auth/browse", c -> {
            Member m = c.memberOrNull();
            int n = 0;
            for (JsonElement id : J.array(c.body(), "feedIdList")) {
                JsonObject f = c.state.find("feeds", "feedId", id.getAsString());
                if (f == null) continue;
                f.addProperty("_views", J.num(f, "_views", 0) + 1);
                if (m != null) {
                    c.state.table("footprints").removeIf(p -> m.id.equals(J.str(p, "memberId")) && id.getAsString().equals(J.str(p, "feedId")));
                    c.state.table("footprints").add(0, J.obj("memberId", m.id, "feedId", id.getAsString(), "time", System.currentTimeMillis()));
                }
                n++;
            }
            return String.valueOf(n);
        });

        // ---- one feed
        r.get("feed/detail/info", c -> view(c.state, needFeed(c.state, c.need("feedId")), c.memberOrNull()));
        r.get("feed/detail/recommend/WaterFlow", c -> {
            String self = c.need("feedId");
            JsonObject base = c.state.find("feeds", "feedId", self);
            String circle = base == null ? null : J.str(base, "circleId");
            List<JsonObject> others = feeds(c.state, f -> !self.equals(J.str(f, "feedId")), true);
            // same circle first
            others.sort(Comparator.comparing(f -> circle != null && circle.equals(J.str(f, "circleId")) ? 0 : 1));
            List<JsonObject> page = J.slice(others, c.page("pageNum"), c.size("pageSize", 20));
            return J.obj("version", System.currentTimeMillis(), "data", views(c, page));
        });
        r.post("/dj-open-api/feed/publish/auth/postFeed", FeedApi::postFeed);
        r.post("feed/detail/auth/delFeed", c -> {
            Member m = c.member();
            JsonObject f = needFeed(c.state, c.needB("feedId"));
            if (!m.id.equals(J.str(f, "userId"))) throw ApiError.bad("只能删除自己的动态");
            f.addProperty("_deleted", true);
            return new JsonObject();
        });
        r.post("feed/detail/auth/likeFeed", c -> {
            Member m = c.member();
            JsonObject f = needFeed(c.state, c.needB("feedId"));
            Set<String> likes = c.state.feedLikes.computeIfAbsent(J.str(f, "feedId"), k -> new HashSet<>());
            if (likes.add(m.id)) {
                f.addProperty("likeNum", J.num(f, "likeNum", 0) + 1);
                MemberApi.message(c.state, J.str(f, "userId"), m, 1, 1, J.obj(
                        "feedId", J.str(f, "feedId"), "feedType", J.num(f, "type", 1), "feedMemberId", J.str(f, "userId"),
                        "feedFirstImage", firstImage(f), "likeTime", System.currentTimeMillis()));
            }
            return J.obj("promptText", "", "imageBase64", null, "uuid", null);
        });
        r.post("feed/detail/auth/unLikeFeed", c -> {
            Member m = c.member();
            JsonObject f = needFeed(c.state, c.needB("feedId"));
            Set<String> likes = c.state.feedLikes.computeIfAbsent(J.str(f, "feedId"), k -> new HashSet<>());
            if (likes.remove(m.id)) f.addProperty("likeNum", Math.max(0, J.num(f, "likeNum", 0) - 1));
            return new JsonObject();
        });
        r.get("feed/detail/auth/share", c -> {
            c.member();
            JsonObject f = needFeed(c.state, c.need("targetId"));
            f.addProperty("shareNum", J.num(f, "shareNum", 0) + 1);
            return new JsonObject();
        });
        r.post("feed/detail/votePK", FeedApi::vote);

        // ---- comments
        r.get("feed/detail/v1.0/levelComments", FeedApi::comments);
        r.post("feed/detail/auth/postFirstLevelComment", FeedApi::postFirstComment);
        r.post("feed/detail/auth/postSecondLevelComment", FeedApi::postSecondComment);
        r.post("feed/detail/auth/likeComment", c -> likeComment(c, true));
        r.post("feed/detail/auth/unLikeComment", c -> likeComment(c, false));
        r.post("feed/detail/auth/delComment", c -> {
            Member m = c.member();
            JsonObject cm = c.state.need("comments", "commentId", c.needB("commentId"), "评论");
            JsonObject f = c.state.find("feeds", "feedId", J.str(cm, "feedId"));
            if (!m.id.equals(J.str(cm, "commenterId")) && (f == null || !m.id.equals(J.str(f, "userId")))) {
                throw ApiError.bad("无权删除该评论");
            }
            cm.addProperty("_deleted", true);
            return new JsonObject();
        });

        // ---- reports
        r.get("/dj-open-api/feed/detail/reportReasonsV2", c -> {
            String type = c.q("type");
            JsonArray out = new JsonArray();
            for (JsonObject reason : c.state.table("reportReasons")) {
                if (type == null || type.equals(J.str(reason, "reportedCategoryType", type))) out.add(reason.deepCopy());
            }
            return out;
        });
        r.post("/dj-open-api/feed/detail/auth/reportV2", FeedApi::report);
        r.post("feed/detail/auth/report", FeedApi::report);

        // ---- circles, topics, follows
        r.get("feed/circle/circles", c -> {
            String type = c.q("circleTypeId");
            Member viewer = c.memberOrNull();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject ci : c.state.table("circles")) {
                if (type == null || "0".equals(type) || type.equals(J.str(ci, "circleTypeId"))) out.add(circle(c.state, ci, viewer));
            }
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("feed/circle/baseInfo", c -> circle(c.state, c.state.need("circles", "circleId", c.need("circleId"), "圈子"), c.memberOrNull()));
        r.get("feed/topic/baseInfo", c -> topic(c.state, c.state.need("topics", "topicId", c.need("topicId"), "话题"), c.memberOrNull()));
        r.get("/dj-open-api/feed/publish/circles", c -> {
            String kw = c.q("keyword");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject ci : c.state.table("circles")) {
                if (kw == null || J.str(ci, "circleName", "").contains(kw)) out.add(circle(c.state, ci, c.memberOrNull()));
            }
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("/dj-open-api/feed/publish/topics", c -> {
            String kw = c.q("keyword");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : c.state.table("topics")) {
                if (kw == null || J.str(t, "topicName", "").contains(kw)) out.add(topic(c.state, t, c.memberOrNull()));
            }
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.post("feed/subscribe/auth/subscribeTarget", FeedApi::subscribe);
        r.post("feed/circleType/savaUserCircleSort", c -> {
            Member m = c.member();
            List<String> order = new ArrayList<>();
            for (JsonObject t : J.objects(J.array(c.body(), "circleTypesVoList"))) order.add(J.str(t, "circleTypeId"));
            if (order.isEmpty()) throw ApiError.bad("缺少参数:circleTypesVoList");
            c.state.table("circleTypeOrders").removeIf(o -> m.id.equals(J.str(o, "memberId")));
            c.state.table("circleTypeOrders").add(J.obj("memberId", m.id, "order", order));
            return new JsonObject();
        });
        r.get("feed/guide/gender", c -> {
            Member m = c.member();
            m.info.addProperty("gender", c.qi("gender", 0));
            return new JsonObject();
        });
        r.get("feed/guide/tastes", c -> {
            String gender = c.q("gender", "2");
            JsonArray out = new JsonArray();
            for (JsonObject t : c.state.table("tastes")) {
                if (gender.equals(J.str(t, "gender", gender))) out.add(t.deepCopy());
            }
            return out;
        });

        // ---- diaries (feeds of type 5)
        r.get("diary/detail/v1.0/get", c -> diary(c.state, needFeed(c.state, c.need("feedId"))));
        r.post("diary/detail/v1.0/addViewRecord", c -> {
            JsonObject f = c.state.find("feeds", "feedId", c.b("feedId"));
            if (f != null) f.addProperty("_views", J.num(f, "_views", 0) + 1);
            return new JsonObject();
        });
        r.get("feed/subscribe/v1.0/diary/list", c -> {
            Member m = c.member();
            Set<String> followed = c.state.follows.getOrDefault(m.id, new HashSet<>());
            return diaries(c, f -> followed.contains("1:" + J.str(f, "userId")));
        });
        r.get("feed/my/v1.0/diary/my/list", c -> {
            Member m = c.member();
            return diaries(c, byAuthor(m.id));
        });
        r.get("feed/my/v1.0/diary/customer/list", c -> diaries(c, byAuthor(c.need("userId"))));
    }

    // ------------------------------------------------------------------ views

    static JsonObject needFeed(BackendState s, String id) {
        JsonObject f = s.find("feeds", "feedId", id);
        if (f == null || J.bool(f, "_deleted")) throw ApiError.notFound("动态不存在或已删除");
        return f;
    }

    static Predicate<JsonObject> byAuthor(String memberId) {
        return f -> memberId.equals(J.str(f, "userId"));
    }

    private static boolean tagged(JsonObject f, String tagIds) {
        if (tagIds == null) return true;
        for (String t : tagIds.split(",")) {
            if (!t.isEmpty() && J.has(J.array(f, "tagIds"), t)) return true;
        }
        return false;
    }

    /** Visible feeds matching the filter: newest first, or by likes when hot. */
    static List<JsonObject> feeds(BackendState s, Predicate<JsonObject> filter, boolean hot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.table("feeds")) {
            if (!J.bool(f, "_deleted") && filter.test(f)) out.add(f);
        }
        out.sort((a, b) -> Long.compare(J.num(b, "feedTime", 0), J.num(a, "feedTime", 0)));
        if (hot) out.sort((a, b) -> Long.compare(J.num(b, "likeNum", 0), J.num(a, "likeNum", 0)));
        return out;
    }

    private static JsonArray views(Call c, List<JsonObject> feeds) {
        JsonArray out = new JsonArray();
        Member viewer = c.memberOrNull();
        for (JsonObject f : feeds) out.add(view(c.state, f, viewer));
        return out;
    }

    private static List<JsonElement> viewList(Call c, List<JsonObject> feeds) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : views(c, feeds)) out.add(e);
        return out;
    }

    static String firstImage(JsonObject f) {
        JsonArray oss = J.array(f, "ossList");
        return oss.size() > 0 && oss.get(0).isJsonObject() ? J.str(oss.get(0).getAsJsonObject(), "ossUrl", "") : "";
    }

    /** "0" none, "1" viewer follows them, "2" they follow the viewer, "3" both. */
    static String subscribeStatus(BackendState s, Member viewer, String userId) {
        if (viewer == null || userId == null || viewer.id.equals(userId)) return "0";
        boolean mine = s.follows.getOrDefault(viewer.id, new HashSet<>()).contains("1:" + userId);
        boolean theirs = s.follows.getOrDefault(userId, new HashSet<>()).contains("1:" + viewer.id);
        return String.valueOf((mine ? 1 : 0) + (theirs ? 2 : 0));
    }

    static boolean follows(BackendState s, Member viewer, String relateType, String id) {
        return viewer != null && s.follows.getOrDefault(viewer.id, new HashSet<>()).contains(relateType + ":" + id);
    }

    static JsonObject author(BackendState s, String userId, Member viewer) {
        Member a = s.memberById(userId);
        JsonObject u = a == null ? J.obj("userId", userId, "memberId", userId, "nickName", "", "headImage", "") : a.brief();
        String status = subscribeStatus(s, viewer, userId);
        u.addProperty("subscribeStatus", status);
        u.addProperty("subscribed", status.equals("1") || status.equals("3"));
        return u;
    }

    static long commentCount(BackendState s, String feedId) {
        long n = 0;
        for (JsonObject cm : s.table("comments")) {
            if (feedId.equals(J.str(cm, "feedId")) && !J.bool(cm, "_deleted")) n++;
        }
        return n;
    }

    /** The app's Feed shape for one stored feed, as the viewer sees it. */
    static JsonObject view(BackendState s, JsonObject f, Member viewer) {
        JsonObject o = new JsonObject();
        for (String k : f.keySet()) {
            if (!k.startsWith("_")) o.add(k, f.get(k).deepCopy());
        }
        String id = J.str(f, "feedId");
        String userId = J.str(f, "userId");
        JsonObject user = author(s, userId, viewer);
        o.add("feedUser", user);
        o.addProperty("nickName", J.str(user, "nickName", ""));
        o.addProperty("headImage", J.str(user, "headImage", ""));
        o.addProperty("headImageFrame", J.str(user, "headImageFrame", ""));
        o.addProperty("subscribeStatus", J.str(user, "subscribeStatus"));
        o.addProperty("isFollowee", J.bool(user, "subscribed"));
        o.addProperty("subscribe", J.bool(user, "subscribed"));
        JsonObject circle = s.find("circles", "circleId", J.str(f, "circleId"));
        o.addProperty("circleName", circle == null ? "" : J.str(circle, "circleName", ""));
        o.addProperty("isAttentionCircle", follows(s, viewer, "3", J.str(f, "circleId")));
        JsonObject topic = s.find("topics", "topicId", J.str(f, "topicId"));
        o.addProperty("topicName", topic == null ? "" : J.str(topic, "topicName", ""));
        o.addProperty("isAttentionTopic", follows(s, viewer, "2", J.str(f, "topicId")));
        o.addProperty("like", viewer != null && s.feedLikes.getOrDefault(id, new HashSet<>()).contains(viewer.id));
        o.addProperty("likeNum", J.num(f, "likeNum", 0));
        o.addProperty("commentNum", commentCount(s, id));
        o.addProperty("shareNum", J.num(f, "shareNum", 0));
        o.addProperty("feedFirstImage", firstImage(f));
        o.addProperty("ossUrl", firstImage(f));
        o.addProperty("detailShareUrl", s.baseUrl + "h5/feed/" + id);
        o.addProperty("detailShareTitle", J.str(f, "content", ""));
        o.addProperty("detailShareIcon", firstImage(f));
        o.addProperty("detailShareContent", J.str(f, "content", ""));
        if (f.has("votePkDetail")) o.add("votePkDetail", voteView(f, viewer));
        // a post about a shop (storeCode = the shop's puweiCode) shows the shop's card
        JsonObject shop = s.find("shops", "puweiCode", J.str(f, "storeCode"));
        o.addProperty("isShowStore", shop != null);
        if (shop != null) o.add("storeVo", storeVo(s, shop));
        return o;
    }

    /** FeedDetailStoreVo: the detail pages show brandName, branchStoreName + floorName, yetaiName. */
    private static JsonObject storeVo(BackendState s, JsonObject shop) {
        JsonObject building = s.find("shopBuildings", "queryId", J.str(shop, "queryId"));
        JsonObject type = s.find("shopTypes", "id", J.str(shop, "typeId"));
        return J.obj("brandName", J.str(shop, "name"), "name", J.str(shop, "name"),
                "branchStoreName", J.str(shop, "branchStoreName", building == null ? "" : J.str(building, "name", "")),
                "floorName", J.str(shop, "floorName", ""), "floorId", J.num(shop, "floorId", 0),
                "puweiCode", J.str(shop, "puweiCode"), "storeCode", J.str(shop, "puweiCode"),
                "logo", J.str(shop, "logo", ""), "imagePic", J.str(shop, "imagePic", ""),
                "bigPic", J.str(shop, "imagePicBig", J.str(shop, "imagePic", "")),
                "yetaiName", type == null ? "" : J.str(type, "name", ""), "urlH5", J.str(shop, "shopDetailUrl", ""), "status", 1);
    }

    /** The square's mixed item (SquareFeed, resultType "feed"). */
    private static JsonObject squareItem(BackendState s, JsonObject f, Member viewer) {
        JsonObject feed = view(s, f, viewer);
        JsonObject circle = s.find("circles", "circleId", J.str(f, "circleId"));
        return J.obj(
                "resultType", "feed",
                "sequenceId", J.str(f, "feedId"),
                "type", J.str(f, "type"),
                "userId", J.str(f, "userId"),
                "content", J.str(f, "content", ""),
                "circleId", J.str(f, "circleId"),
                "circleName", J.str(feed, "circleName"),
                "circleTypeId", circle == null ? null : J.str(circle, "circleTypeId"),
                "topicId", J.num(f, "topicId", 0),
                "topicName", J.str(feed, "topicName"),
                "ossList", feed.get("ossList"),
                "firstImage", firstImage(f),
                "commentNum", feed.get("commentNum"),
                "likeNum", feed.get("likeNum"),
                "shareNum", feed.get("shareNum"),
                "like", feed.get("like"),
                "position", J.str(f, "position", ""),
                "feedTime", J.num(f, "feedTime", 0),
                "hot", J.bool(f, "hot"),
                "chosen", J.bool(f, "chosen"),
                "status", 1,
                "userInfo", feed.get("feedUser"),
                "feed", feed);
    }

    /** Square tab: hot circles and topics first (all tab), then the feeds, paged. */
    private static Object square(Call c, String circleTypeId) {
        Member viewer = c.memberOrNull();
        List<JsonElement> items = new ArrayList<>();
        if (circleTypeId == null) {
            for (JsonObject ci : c.state.table("circles")) {
                if (!J.bool(ci, "squareHot")) continue;
                JsonObject o = J.obj("resultType", "circle", "sequenceId", "c" + J.str(ci, "circleId"));
                for (String k : new String[]{"circleId", "circleName", "circleTypeId", "circleIcon", "circleBackgroundImage", "circleDesc", "circleHotImage", "ownerId"}) {
                    o.add(k, ci.has(k) ? ci.get(k).deepCopy() : null);
                }
                items.add(o);
            }
            for (JsonObject t : c.state.table("topics")) {
                if (!J.bool(t, "squareHot")) continue;
                JsonObject o = J.obj("resultType", "topic", "sequenceId", "t" + J.str(t, "topicId"),
                        "topicId", J.num(t, "topicId", 0), "topicName", J.str(t, "topicName"),
                        "topicDesc", J.str(t, "topicDesc"), "topicBackgroundImage", J.str(t, "topicBackgroundImage"),
                        "topicHotImage", J.str(t, "topicHotImage"));
                items.add(o);
            }
        }
        for (JsonObject f : feeds(c.state, f -> {
            if (circleTypeId == null) return !TYPE_DIARY.equals(J.str(f, "type"));
            JsonObject ci = c.state.find("circles", "circleId", J.str(f, "circleId"));
            return ci != null && circleTypeId.equals(J.str(ci, "circleTypeId"));
        }, false)) {
            items.add(squareItem(c.state, f, viewer));
        }
        return J.arr(J.slice(items, c.page("pageNum"), c.size("pageSize", 20)));
    }

    /** Circle types, in the member's saved order when there is one. */
    private static Object circleTypesFor(Call c) {
        Member m = c.memberOrNull();
        List<JsonObject> types = new ArrayList<>(c.state.table("circleTypes"));
        if (m != null) {
            for (JsonObject o : c.state.table("circleTypeOrders")) {
                if (!m.id.equals(J.str(o, "memberId"))) continue;
                JsonArray order = J.array(o, "order");
                types.sort(Comparator.comparingInt(t -> {
                    int i = J.has(order, J.str(t, "circleTypeId")) ? indexOf(order, J.str(t, "circleTypeId")) : Integer.MAX_VALUE;
                    return J.num(t, "topFixed", 0) == 1 ? -1 : i;
                }));
            }
        }
        return J.copies(types);
    }

    private static int indexOf(JsonArray a, String v) {
        for (int i = 0; i < a.size(); i++) if (v.equals(a.get(i).getAsString())) return i;
        return -1;
    }

    /** Subscribed feeds: of followed users, circles and topics (or all feeds matching keyWord). */
    private static Object subscribed(Call c) {
        long before = c.ql("lastFeedTime", 0);
        String keyWord = c.q("keyWord");
        Predicate<JsonObject> filter;
        if (keyWord != null) {
            filter = f -> J.str(f, "content", "").contains(keyWord);
        } else {
            Member m = c.member();
            Set<String> followed = c.state.follows.getOrDefault(m.id, new HashSet<>());
            filter = f -> followed.contains("1:" + J.str(f, "userId"))
                    || followed.contains("3:" + J.str(f, "circleId"))
                    || followed.contains("2:" + J.str(f, "topicId"))
                    || m.id.equals(J.str(f, "userId"));
        }
        List<JsonObject> list = feeds(c.state, f -> filter.test(f) && (before <= 0 || J.num(f, "feedTime", 0) < before), false);
        return views(c, J.slice(list, 1, c.size("pageSize", 10)));
    }

    private static Object chosenOf(Call c, String memberId) {
        return views(c, J.slice(feeds(c.state, f -> memberId.equals(J.str(f, "userId")) && J.bool(f, "chosen"), false),
                c.page("pageNum"), c.size("pageSize", 10)));
    }

    private static Object likedBy(Call c, String memberId) {
        return views(c, J.slice(feeds(c.state,
                f -> c.state.feedLikes.getOrDefault(J.str(f, "feedId"), new HashSet<>()).contains(memberId), false),
                c.page("pageNum"), c.size("pageSize", 10)));
    }

    private static List<JsonObject> footprints(BackendState s, String memberId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("footprints")) {
            if (!memberId.equals(J.str(p, "memberId"))) continue;
            JsonObject f = s.find("feeds", "feedId", J.str(p, "feedId"));
            if (f == null || J.bool(f, "_deleted")) continue;
            if (type == null || "0".equals(type) || type.equals(J.str(f, "type"))) out.add(f);
        }
        return out;
    }

    // ------------------------------------------------------------------ publish, vote, report

    private static Object postFeed(Call c) {
        Member m = c.member();
        JsonObject b = c.body();
        String type = c.needB("type");
        JsonArray oss = J.array(b, "ossList");
        String content = J.str(b, "content", "");
        if (content.isEmpty() && oss.size() == 0) throw ApiError.bad("内容不能为空");
        if (("1".equals(type) || "2".equals(type)) && oss.size() == 0) throw ApiError.bad("请选择图片或视频");
        String circleId = J.str(b, "circleId");
        if ("0".equals(circleId)) circleId = null;
        if (circleId != null) c.state.need("circles", "circleId", circleId, "圈子");
        String topicId = J.str(b, "topicId");
        if (topicId != null) c.state.need("topics", "topicId", topicId, "话题");
        JsonObject f = J.obj(
                "feedId", c.state.newId(),
                "type", type,
                "userId", m.id,
                "content", content,
                "circleId", circleId,
                "topicId", topicId,
                "geoPoint", J.str(b, "geoPoint", ""),
                "position", J.str(b, "position", ""),
                "ossList", oss.deepCopy(),
                "feedTime", System.currentTimeMillis(),
                "likeNum", 0,
                "shareNum", 0,
                "state", 1,
                "status", "1",
                "hot", false,
                "chosen", false);
        c.state.table("feeds").add(0, f);
        if (J.bool(b, "autoSubscribe") && circleId != null) {
            c.state.follows.computeIfAbsent(m.id, k -> new HashSet<>()).add("3:" + circleId);
        }
        return view(c.state, f, m);
    }

    private static JsonObject voteView(JsonObject f, Member viewer) {
        JsonObject v = J.child(f, "votePkDetail").deepCopy();
        JsonObject voters = J.child(f, "_voters");
        JsonArray mine = viewer == null || voters == null ? new JsonArray() : J.array(voters, viewer.id);
        for (JsonObject item : J.objects(J.array(v, "itemList"))) {
            item.addProperty("choiceFlag", J.has(mine, J.str(item, "id")) ? 1 : 0);
            item.addProperty("finished", mine.size() > 0);
        }
        // Vote.voteOrPkStatus: 1 ongoing, not voted; 2 ongoing, voted; 3 finished, voted; 4 finished, not voted
        boolean ongoing = J.num(v, "voteOrPkStatus", 1) <= 2;
        v.addProperty("voteOrPkStatus", ongoing ? (mine.size() > 0 ? 2 : 1) : (mine.size() > 0 ? 3 : 4));
        return v;
    }

    private static Object vote(Call c) {
        Member m = c.member();
        JsonObject f = needFeed(c.state, c.needB("feedId"));
        JsonObject vote = J.child(f, "votePkDetail");
        if (vote == null) throw ApiError.bad("该动态没有投票");
        if (J.num(vote, "voteOrPkStatus", 1) != 1) throw ApiError.bad("投票已结束");
        JsonArray ids = J.array(c.body(), "itemIds");
        if (ids.size() == 0) throw ApiError.bad("缺少参数:itemIds");
        if (ids.size() > Math.max(1, J.num(vote, "voteChoiceNum", 1))) throw ApiError.bad("最多可选" + J.num(vote, "voteChoiceNum", 1) + "项");
        JsonObject voters = J.child(f, "_voters");
        if (voters == null) {
            voters = new JsonObject();
            f.add("_voters", voters);
        }
        if (voters.has(m.id)) throw ApiError.bad("您已经投过票了");
        List<JsonObject> items = J.objects(J.array(vote, "itemList"));
        for (JsonElement id : ids) {
            JsonObject hit = null;
            for (JsonObject item : items) if (J.str(item, "id").equals(id.getAsString())) hit = item;
            if (hit == null) throw ApiError.bad("投票选项不存在");
            hit.addProperty("totalTicketNum", J.num(hit, "totalTicketNum", 0) + 1);
        }
        voters.add(m.id, ids.deepCopy());
        return voteView(f, m);
    }

    private static Object report(Call c) {
        Member m = c.member();
        JsonObject rep = c.body().deepCopy();
        if (rep.size() == 0) throw ApiError.bad("缺少举报内容");
        rep.addProperty("reporterId", m.id);
        rep.addProperty("reportTime", System.currentTimeMillis());
        c.state.table("reports").add(rep);
        return new JsonObject();
    }

    // ------------------------------------------------------------------ comments

    private static JsonObject commentView(BackendState s, JsonObject cm, Member viewer, boolean withReplies) {
        String id = J.str(cm, "commentId");
        JsonObject feed = s.find("feeds", "feedId", J.str(cm, "feedId"));
        Member commenter = s.memberById(J.str(cm, "commenterId"));
        JsonObject o = J.obj(
                "commentId", id,
                "commenter", commenter == null ? J.obj("userId", J.str(cm, "commenterId")) : commenter.brief(),
                "author", feed != null && J.str(cm, "commenterId").equals(J.str(feed, "userId")),
                "likeNum", s.commentLikes.getOrDefault(id, new HashSet<>()).size() + J.num(cm, "likeNum", 0),
                "like", viewer != null && s.commentLikes.getOrDefault(id, new HashSet<>()).contains(viewer.id),
                "content", J.str(cm, "content", ""),
                "commentTime", J.num(cm, "commentTime", 0),
                "promptText", "");
        if ("2".equals(J.str(cm, "level"))) {
            Member target = s.memberById(J.str(cm, "replyTargetUserId"));
            o.add("replyTarget", target == null ? null : target.brief());
        } else {
            List<JsonObject> replies = replies(s, id);
            o.addProperty("replyNum", replies.size());
            if (withReplies) {
                JsonArray preview = new JsonArray();
                for (JsonObject rcm : replies.subList(0, Math.min(2, replies.size()))) preview.add(commentView(s, rcm, viewer, false));
                o.add("secondCommentList", preview);
            }
        }
        return o;
    }

    private static List<JsonObject> replies(BackendState s, String firstId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : s.table("comments")) {
            if ("2".equals(J.str(cm, "level")) && firstId.equals(J.str(cm, "firstLevelCommentId")) && !J.bool(cm, "_deleted")) out.add(cm);
        }
        out.sort(Comparator.comparingLong(x -> J.num(x, "commentTime", 0)));
        return out;
    }

    /** First-level comments (newest first) or, with firstLevelCommentId, its replies (oldest first); cursor = lastCommentId. */
    private static Object comments(Call c) {
        String feedId = c.need("feedId");
        needFeed(c.state, feedId);
        Member viewer = c.memberOrNull();
        String first = c.q("firstLevelCommentId", "0");
        List<JsonObject> list;
        if ("0".equals(first)) {
            list = new ArrayList<>();
            for (JsonObject cm : c.state.table("comments")) {
                if (feedId.equals(J.str(cm, "feedId")) && !"2".equals(J.str(cm, "level")) && !J.bool(cm, "_deleted")) list.add(cm);
            }
            list.sort((a, b) -> Long.compare(J.num(b, "commentTime", 0), J.num(a, "commentTime", 0)));
        } else {
            list = replies(c.state, first);
        }
        String last = c.q("lastCommentId", "0");
        int from = 0;
        if (!"0".equals(last)) {
            for (int i = 0; i < list.size(); i++) if (last.equals(J.str(list.get(i), "commentId"))) from = i + 1;
        }
        int size = c.size("pageSize", 6);
        JsonArray out = new JsonArray();
        for (JsonObject cm : list.subList(Math.min(from, list.size()), Math.min(list.size(), from + size))) {
            out.add(commentView(c.state, cm, viewer, "0".equals(first)));
        }
        return out;
    }

    private static Object postFirstComment(Call c) {
        Member m = c.member();
        JsonObject f = needFeed(c.state, c.needB("feedId"));
        String content = c.needB("content").trim();
        if (content.isEmpty()) throw ApiError.bad("评论内容不能为空");
        JsonObject cm = J.obj("commentId", c.state.newId(), "feedId", J.str(f, "feedId"), "level", "1",
                "commenterId", m.id, "content", content, "commentTime", System.currentTimeMillis());
        c.state.table("comments").add(cm);
        MemberApi.message(c.state, J.str(f, "userId"), m, 2, 2, J.obj(
                "feedId", J.str(f, "feedId"), "feedType", J.num(f, "type", 1), "feedMemberId", J.str(f, "userId"),
                "feedFirstImage", firstImage(f), "commentContent", content, "commentTime", J.num(cm, "commentTime", 0)));
        return commentView(c.state, cm, m, true);
    }

    private static Object postSecondComment(Call c) {
        Member m = c.member();
        JsonObject f = needFeed(c.state, c.needB("feedId"));
        JsonObject first = c.state.need("comments", "commentId", c.needB("firstLevelCommentId"), "评论");
        if (J.bool(first, "_deleted")) throw ApiError.notFound("评论不存在");
        String content = c.needB("content").trim();
        String targetId = c.b("replyTargetCommentId", J.str(first, "commentId"));
        JsonObject target = c.state.need("comments", "commentId", targetId, "评论");
        JsonObject cm = J.obj("commentId", c.state.newId(), "feedId", J.str(f, "feedId"), "level", "2",
                "firstLevelCommentId", J.str(first, "commentId"), "replyTargetCommentId", targetId,
                "replyTargetUserId", J.str(target, "commenterId"),
                "commenterId", m.id, "content", content, "commentTime", System.currentTimeMillis());
        c.state.table("comments").add(cm);
        MemberApi.message(c.state, J.str(target, "commenterId"), m, 2, 4, J.obj(
                "feedId", J.str(f, "feedId"), "feedType", J.num(f, "type", 1), "feedMemberId", J.str(f, "userId"),
                "commentContent", J.str(target, "content"), "recommentContent", content, "recommtTime", J.num(cm, "commentTime", 0)));
        return commentView(c.state, cm, m, false);
    }

    private static Object likeComment(Call c, boolean like) {
        Member m = c.member();
        JsonObject cm = c.state.need("comments", "commentId", c.needB("commentId"), "评论");
        Set<String> likes = c.state.commentLikes.computeIfAbsent(J.str(cm, "commentId"), k -> new HashSet<>());
        if (like && likes.add(m.id)) {
            MemberApi.message(c.state, J.str(cm, "commenterId"), m, 1, 3, J.obj(
                    "feedId", J.str(cm, "feedId"), "commentContent", J.str(cm, "content"), "likeTime", System.currentTimeMillis()));
        } else if (!like) {
            likes.remove(m.id);
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ circles, topics, follows

    static JsonObject circle(BackendState s, JsonObject ci, Member viewer) {
        JsonObject o = ci.deepCopy();
        String id = J.str(ci, "circleId");
        long members = 0;
        for (Set<String> f : s.follows.values()) if (f.contains("3:" + id)) members++;
        o.addProperty("displayUserNum", J.num(ci, "displayUserNum", 0) + members);
        o.addProperty("subscribed", follows(s, viewer, "3", id));
        Member owner = s.memberById(J.str(ci, "ownerId"));
        if (owner != null) {
            o.addProperty("ownerNickName", owner.nickName());
            o.addProperty("ownerHeadImage", J.str(owner.info, "headImage", ""));
        }
        o.addProperty("circleShareUrl", s.baseUrl + "h5/circle/" + id);
        o.remove("squareHot");
        return o;
    }

    static JsonObject topic(BackendState s, JsonObject t, Member viewer) {
        JsonObject o = t.deepCopy();
        String id = J.str(t, "topicId");
        long subs = 0;
        for (Set<String> f : s.follows.values()) if (f.contains("2:" + id)) subs++;
        o.addProperty("subscribeNum", J.num(t, "subscribeNum", 0) + subs);
        o.addProperty("feedNum", feeds(s, f -> id.equals(J.str(f, "topicId")), false).size());
        o.addProperty("subscribed", follows(s, viewer, "2", id));
        o.addProperty("topicShareUrl", s.baseUrl + "h5/topic/" + id);
        o.remove("squareHot");
        return o;
    }

    /** FollowRequest: operateType "1" follow / "0" unfollow; relateType "1" user, "2" topic, "3" circle. */
    private static Object subscribe(Call c) {
        Member m = c.member();
        String relateId = c.needB("relateId");
        String op = c.needB("operateType");
        String type = c.needB("relateType");
        switch (type) {
            case "1":
                if (c.state.memberById(relateId) == null) throw ApiError.notFound("用户不存在");
                if (relateId.equals(m.id)) throw ApiError.bad("不能关注自己");
                break;
            case "2":
                c.state.need("topics", "topicId", relateId, "话题");
                break;
            case "3":
                c.state.need("circles", "circleId", relateId, "圈子");
                break;
            default:
                throw ApiError.bad("relateType错误");
        }
        Set<String> mine = c.state.follows.computeIfAbsent(m.id, k -> new HashSet<>());
        String key = type + ":" + relateId;
        if ("1".equals(op)) {
            if (mine.add(key) && "1".equals(type)) {
                MemberApi.message(c.state, relateId, m, 3, 5, J.obj("subscribeTime", System.currentTimeMillis(),
                        "isSubscribe", FeedApi.follows(c.state, c.state.memberById(relateId), "1", m.id) ? 1 : 0));
            }
            if (mine.contains(key)) {
                c.state.table("followTimes").add(J.obj("memberId", m.id, "key", key, "time", System.currentTimeMillis()));
            }
        } else if ("0".equals(op)) {
            mine.remove(key);
        } else {
            throw ApiError.bad("operateType错误");
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ diaries

    private static JsonObject diary(BackendState s, JsonObject f) {
        Member a = s.memberById(J.str(f, "userId"));
        return J.obj("feedUser", a == null ? null : a.brief(), "feedId", J.str(f, "feedId"),
                "diaryUrl", firstImage(f), "feedTime", J.num(f, "feedTime", 0));
    }

    private static Object diaries(Call c, Predicate<JsonObject> who) {
        List<JsonObject> list = feeds(c.state, f -> TYPE_DIARY.equals(J.str(f, "type")) && who.test(f), false);
        JsonArray out = new JsonArray();
        for (JsonObject f : J.slice(list, c.page("pageNum"), c.size("pageSize", 20))) out.add(diary(c.state, f));
        return out;
    }
}
