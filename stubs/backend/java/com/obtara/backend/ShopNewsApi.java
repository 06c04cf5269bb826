// Stand-in for the app's backend: the old shop-news videos (list, detail list, like, play count, share, comments).
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ApiUrl: getVideolist, getVideoDetaillist, getSubjectTypeDetail, checkIsUp, sendDianZan,
 * sendPayCount, sendFenXian, getPinLunList, sendPinLun. Videos and subjects come from the seed
 * ("videos", "videoSubjects"); likes, plays, shares and comments are counted here.
 */
final class ShopNewsApi {

    private ShopNewsApi() {
    }

    static void register(Router r) {
        r.get("shopnews/list", c -> {
            String subject = c.q("subjectTypeId");
            String words = c.q("keyWords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.state.table("videos")) {
                if (subject != null && !subject.equals(J.str(v, "videoTypeId"))) continue;
                if (words != null && !J.str(v, "title", "").contains(words)) continue;
                out.add(view(c.state, v, c.q("memberId")));
            }
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.get("shopnews/detail/video/{id}", c -> {
            JsonObject first = video(c.state, c.v("id"));
            JsonArray out = new JsonArray();
            out.add(view(c.state, first, c.q("memberId")));
            for (JsonObject v : c.state.table("videos")) {
                if (v != first && J.str(first, "videoTypeId").equals(J.str(v, "videoTypeId")) && out.size() < c.size("cacheSize", 50)) {
                    out.add(view(c.state, v, c.q("memberId")));
                }
            }
            return out;
        });
        r.get("shopnews/cmsSubjectTypeDetail/{id}", c -> c.state.need("videoSubjects", "id", c.v("id"), "专题").deepCopy());
        r.get("shopnews/detail/subCmsVideoDetailRespDto", c -> view(c.state, video(c.state, c.need("id")), c.q("memberId")));
        r.post("shopnews/support", c -> {
            Member m = c.member();
            JsonObject v = video(c.state, c.needB("videoId"));
            Set<String> likes = likes(v);
            if ("0".equals(c.b("isAdd"))) likes.remove(m.id);
            else likes.add(m.id);
            v.add("_likes", J.tree(new ArrayList<>(likes)));
            return view(c.state, v, m.id);
        });
        r.get("shopnews/video/play", c -> {
            JsonObject v = video(c.state, c.need("videoId"));
            v.addProperty("playCount", J.num(v, "playCount", 0) + 1);
            return new JsonObject();
        });
        r.post("shopnews/share", c -> {
            JsonObject v = video(c.state, c.needB("videoId"));
            v.addProperty("shareCount", J.num(v, "shareCount", 0) + 1);
            return new JsonObject();
        });
        r.get("shopnews/videoComments", c -> {
            String id = c.need("videoId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cm : c.state.table("videoComments")) if (id.equals(J.str(cm, "videoId"))) out.add(cm.deepCopy());
            out.sort((a, b) -> Long.compare(J.num(b, "createTime", 0), J.num(a, "createTime", 0)));
            return J.arr(J.slice(out, c.page("pageNum"), c.size("pageSize", 20)));
        });
        r.post("shopnews/evaluation", c -> {
            Member m = c.member();
            JsonObject v = video(c.state, c.needB("videoId"));
            String content = c.needB("content").trim();
            if (content.isEmpty()) throw ApiError.bad("评论内容不能为空");
            JsonObject cm = J.obj("id", c.state.newId(), "videoId", J.str(v, "id"), "videoTitle", J.str(v, "title"),
                    "memberId", m.id, "memberNickName", m.nickName(), "memberHeadIconUri", J.str(m.info, "headImage", ""),
                    "headImageFrame", J.str(m.info, "headImageFrame", ""), "comment", content, "createTime", System.currentTimeMillis());
            c.state.table("videoComments").add(cm);
            cm.addProperty("commentCount", comments(c.state, J.str(v, "id")));
            return cm;
        });
    }

    private static JsonObject video(BackendState s, String id) {
        return s.need("videos", "id", id, "视频");
    }

    private static Set<String> likes(JsonObject v) {
        Set<String> out = new HashSet<>();
        for (com.google.gson.JsonElement e : J.array(v, "_likes")) out.add(e.getAsString());
        return out;
    }

    private static int comments(BackendState s, String id) {
        int n = 0;
        for (JsonObject cm : s.table("videoComments")) if (id.equals(J.str(cm, "videoId"))) n++;
        return n;
    }

    private static JsonObject view(BackendState s, JsonObject v, String memberId) {
        JsonObject o = new JsonObject();
        for (String k : v.keySet()) if (!k.startsWith("_")) o.add(k, v.get(k).deepCopy());
        Set<String> likes = likes(v);
        o.addProperty("upCount", J.num(v, "upCount", 0) + likes.size());
        o.addProperty("isMemberUp", memberId != null && likes.contains(memberId) ? "1" : "0");
        o.addProperty("commentCount", comments(s, J.str(v, "id")));
        o.addProperty("shareCount", J.num(v, "shareCount", 0));
        o.addProperty("playCount", J.num(v, "playCount", 0));
        return o;
    }
}
