// Stand-in for the app's backend: search (recommendations, suggestions, results) over services, feeds, users, circles, topics.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ApiUrlEx: getSearchRecommend / getLoginSearchRecommend, getSearchFuzzyMatching /
 * getLoginSearchFuzzyMatching, getSearchResult / getLoginSearchResult. The "touristSearch" paths
 * serve anyone, the "search" ones the logged-in member. Result types (SearchResultResponse):
 * 0 all, 1 topics, 2 circles, 3 users, 4 services, 5 feeds.
 */
final class SearchApi {

    static final int ALL = 0;
    static final int TOPIC = 1;
    static final int CIRCLE = 2;
    static final int USER = 3;
    static final int SERVICE = 4;
    static final int FEED = 5;
    /** Items of each kind in a suggestion list. */
    private static final int SUGGEST = 3;

    private SearchApi() {
    }

    static void register(Router r) {
        r.get("touristSearch/v1.0/list", c -> recommend(c, null));
        r.get("search/v1.0/list", c -> recommend(c, c.member()));
        r.get("touristSearch/v1.0/systemSearchResult", c -> suggest(c, null));
        r.get("search/v1.0/systemSearchResult", c -> suggest(c, c.member()));
        r.get("touristSearch/v1.0/searchResult", c -> result(c, null));
        r.get("search/v1.0/searchResult", c -> result(c, c.member()));
    }

    private static Object recommend(Call c, Member m) {
        JsonObject seed = c.state.seedObject("searchRecommend");
        JsonArray recommends = new JsonArray();
        int i = 0;
        for (JsonObject rec : J.objects(J.array(seed, "recommends"))) {
            JsonObject v = rec.deepCopy();
            v.addProperty("index", i++);
            recommends.add(v);
        }
        JsonArray circles = new JsonArray();
        JsonArray topics = new JsonArray();
        for (JsonObject ci : c.state.table("circles")) {
            if (J.bool(ci, "squareHot") || FeedApi.follows(c.state, m, "3", J.str(ci, "circleId"))) circles.add(circleVo(c, ci, m));
        }
        for (JsonObject t : c.state.table("topics")) {
            if (J.bool(t, "squareHot") || FeedApi.follows(c.state, m, "2", J.str(t, "topicId"))) topics.add(topicVo(c, t, m));
        }
        return J.obj("defaultWord", J.str(seed, "defaultWord", ""), "recommends", recommends,
                "circleFeedsVos", circles, "topicFeedsVos", topics);
    }

    private static Object suggest(Call c, Member m) {
        String word = c.need("word");
        return J.obj(
                "searchServiceInfos", J.arr(J.slice(services(c, word), 1, SUGGEST)),
                "circleFeedsVos", J.arr(J.slice(circles(c, word, m), 1, SUGGEST)),
                "topicFeedsVos", J.arr(J.slice(topics(c, word, m), 1, SUGGEST)),
                "userSearchVos", J.arr(J.slice(users(c, word, m), 1, SUGGEST)),
                "waterFlowFeedVos", J.arr(J.slice(feeds(c, word, m), 1, SUGGEST)));
    }

    private static Object result(Call c, Member m) {
        int type = c.qi("type", ALL);
        String word = c.need("word");
        int page = c.page("pageNum");
        int size = c.size("pageSize", 20);
        JsonObject out = new JsonObject();
        if (type == ALL || type == TOPIC) out.add("topicFeedsVos", J.pageAble(topics(c, word, m), page, size));
        if (type == ALL || type == CIRCLE) out.add("circleFeedsVos", J.pageAble(circles(c, word, m), page, size));
        if (type == ALL || type == USER) out.add("userSearchVos", J.pageAble(users(c, word, m), page, size));
        if (type == ALL || type == SERVICE) out.add("searchServiceInfos", J.pageAble(services(c, word), page, size));
        if (type == ALL || type == FEED) out.add("waterFlowFeedVoPageInfo", J.pageAble(feeds(c, word, m), page, size));
        if (out.size() == 0) throw ApiError.bad("type错误");
        return out;
    }

    private static boolean hit(String text, String word) {
        return text != null && text.toLowerCase().contains(word.toLowerCase());
    }

    private static List<JsonElement> services(Call c, String word) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : c.state.table("searchServices")) {
            if (hit(J.str(s, "serviceName"), word) || hit(J.str(s, "associatedWord"), word)) out.add(s.deepCopy());
        }
        return out;
    }

    private static List<JsonElement> circles(Call c, String word, Member m) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject ci : c.state.table("circles")) {
            if (hit(J.str(ci, "circleName"), word) || hit(J.str(ci, "circleDesc"), word)) out.add(circleVo(c, ci, m));
        }
        return out;
    }

    private static List<JsonElement> topics(Call c, String word, Member m) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : c.state.table("topics")) {
            if (hit(J.str(t, "topicName"), word) || hit(J.str(t, "topicDesc"), word)) out.add(topicVo(c, t, m));
        }
        return out;
    }

    private static List<JsonElement> users(Call c, String word, Member m) {
        List<JsonElement> out = new ArrayList<>();
        for (Member u : c.state.members.values()) {
            if (u.cancelled || !hit(u.nickName(), word)) continue;
            JsonObject info = MemberApi.userInfo(c.state, u, m);
            out.add(J.obj("userId", u.id, "nickName", u.nickName(), "headImage", J.str(info, "headImage", ""),
                    "headImageFrame", J.str(info, "headImageFrame", ""), "accountLevel", J.str(info, "accountLevel", ""),
                    "feedNum", J.str(info, "feedNum"), "followNum", J.str(info, "followNum"),
                    "subscribe", J.str(info, "subscribeStatus")));
        }
        return out;
    }

    private static List<JsonElement> feeds(Call c, String word, Member m) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject f : FeedApi.feeds(c.state, f -> hit(J.str(f, "content"), word), false)) {
            out.add(FeedApi.view(c.state, f, m));
        }
        return out;
    }

    /** A few feeds of a circle or topic, as search shows them. */
    private static JsonArray previews(Call c, String field, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject f : J.slice(FeedApi.feeds(c.state, f -> id.equals(J.str(f, field)), false), 1, 3)) {
            out.add(J.obj("feedId", J.str(f, "feedId"), "type", J.str(f, "type"), "userId", J.str(f, "userId"),
                    "ossList", J.array(f, "ossList").deepCopy()));
        }
        return out;
    }

    private static JsonObject circleVo(Call c, JsonObject ci, Member m) {
        JsonObject v = FeedApi.circle(c.state, ci, m);
        return J.obj("circleId", J.str(v, "circleId"), "circleName", J.str(v, "circleName"),
                "circleIcon", J.str(v, "circleIcon"), "displayUserNum", J.num(v, "displayUserNum", 0),
                "subscribed", J.bool(v, "subscribed"), "circleFeeds", previews(c, "circleId", J.str(ci, "circleId")));
    }

    private static JsonObject topicVo(Call c, JsonObject t, Member m) {
        JsonObject v = FeedApi.topic(c.state, t, m);
        return J.obj("topicId", J.str(v, "topicId"), "topicName", J.str(v, "topicName"),
                "topicBackgroundImage", J.str(v, "topicBackgroundImage"), "subscribeNum", J.num(v, "subscribeNum", 0),
                "subscribed", J.bool(v, "subscribed"), "topicFeeds", previews(c, "topicId", J.str(t, "topicId")));
    }
}
