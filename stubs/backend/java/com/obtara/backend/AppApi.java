// Stand-in for the app's backend: what the program's start asks for (ads, update, system config, agreements) and the CMS pages.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * ApiUrlEx: getAdvertisement, getNewAdInfo, getAppActivityByType, openRecommend,
 * queryRecommendIsOpen, closeRecommend; ApiUrl: getAppVersion; SystemConfigUrl: systemConfig,
 * getServiceConfigDate; CmsUrl: getCmsPage; BookingUrl: getAcsResponse; ShareUrl: getShareInfo;
 * plus placeholder pictures under img/ (seed data) and static/ (BuildType's logos and icons), and the
 * update package under download/.
 */
final class AppApi {

    private AppApi() {
    }

    static void register(Router r) {
        // pictures: the seed's (img/) and BuildType's static files (static/: logos, share icons)
        r.getUnsigned("img/{name}", c -> new BackendServer.Raw("image/png", Captcha.placeholder(c.v("name"))));
        r.getUnsigned("static/{name}", c -> c.v("name").endsWith(".css")
                ? new BackendServer.Raw("text/css", new byte[0])
                : new BackendServer.Raw("image/png", Captcha.placeholder(c.v("name"))));

        // splash / home radio ads by location
        r.get("advertisement/ads", c -> {
            String location = c.q("locationId", "12");
            String terminal = c.q("terminalType", "2");
            JsonArray out = new JsonArray();
            for (JsonObject ad : c.state.table("ads")) {
                if (location.equals(J.str(ad, "locationId")) && terminal.equals(J.str(ad, "terminalType", "2"))) {
                    JsonObject copy = ad.deepCopy();
                    copy.add("advertisementDetailList", current(J.array(ad, "advertisementDetailList"), "beginTime", "endTime"));
                    out.add(copy);
                }
            }
            return out;
        });
        // popup ads and the hidden (floating) ad
        r.get("ad/hideList", c -> {
            JsonObject seed = c.state.seedObject("popAds");
            JsonObject out = new JsonObject();
            out.add("pop", current(J.array(seed, "pop"), "adBeginTime", "adEndTime"));
            JsonArray hide = current(J.array(seed, "hide"), "adBeginTime", "adEndTime");
            out.add("hide", hide.size() > 0 ? hide.get(0) : null);
            return out;
        });

        r.get("app/update", c -> {
            JsonObject latest = c.state.seedObject("appVersion").deepCopy();
            long current = c.qi("vcode", 0);
            latest.addProperty("hasUpdate", J.num(latest, "versionCode", 0) > current);
            return latest;
        });

        // the update package that app/update names (appVersion.downloadUrl): the build's resource apk (aapt's
        // output: this app's manifest, package and version code, and its resources), streamed; unsigned, the
        // app's updater downloads it as a plain URL
        r.getUnsigned("download/{name}", c -> {
            if (!J.str(c.state.seedObject("appVersion"), "downloadUrl", "").endsWith("/download/" + c.v("name"))) {
                throw new java.io.FileNotFoundException("no such package: " + c.v("name"));
            }
            return new BackendServer.Raw("application/vnd.android.package-archive", updatePackage());
        });

        r.post("system/config/keys/get", c -> {
            JsonArray keys = J.array(c.body(), "keys");
            if (keys.size() == 0) throw ApiError.bad("缺少参数:keys");
            JsonArray out = new JsonArray();
            for (JsonElement k : keys) {
                String key = k.getAsString();
                if (c.state.config.containsKey(key)) {
                    out.add(J.obj("configKey", key, "configValue", c.state.config.get(key)));
                }
            }
            return out;
        });
        r.get("app/systemConfig", c -> c.state.config.getOrDefault(c.need("key"), ""));
        // the H5 page addresses (app_urlConfig_downloadUrl): a file the app downloads as a plain URL, not signed
        r.getUnsigned("h5/urlConfig.json", c -> new BackendServer.Raw("application/json",
                J.GSON.toJson(c.state.seedObject("urlConfig")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        // agreement switches (the personal recommendation switch of the settings page)
        r.get("agreement/v1.0/queryAgreementRecord", c -> {
            String key = c.q("type", "system") + ":" + c.q("subType", "recommend_switch");
            Member m = c.memberOrNull();
            if (m == null || !c.state.agreements.containsKey(m.id)) {
                return J.bool(J.child(c.state.seed, "agreementDefaults"), key);
            }
            return c.state.agreements.get(m.id).contains(key);
        });
        r.post("agreement/v1.0/saveAgreementRecord", c -> agreement(c, true));
        r.post("agreement/v1.0/cancelAgreementRecord", c -> agreement(c, false));

        // home activity lists: the params are the tab's "ext" from the home_activity_tab config
        r.get("app/activity/manage/v1.0/getAppActivityByType", c -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject a : c.state.table("homeActivities")) {
                boolean ok = true;
                for (Map.Entry<String, String> q : c.query.entrySet()) {
                    if (a.has(q.getKey()) && !q.getValue().equals(J.str(a, q.getKey(), ""))) ok = false;
                }
                if (ok) hits.add(a.deepCopy());
            }
            hits.sort((x, y) -> Long.compare(J.num(x, "sortNum", 0), J.num(y, "sortNum", 0)));
            return J.pageAble(hits, c.page("pageNum"), c.size("pageSize", 20));
        });

        r.get("newCms/v1.0/getPage", AppApi::cmsPage);

        // temporary upload credentials for the picture uploads (OSS itself is not this server)
        r.get("app/ticket/v1.0/getAcsResponse", c -> {
            Member m = c.member();
            return J.obj(
                    "accessKeyId", "STS." + m.id,
                    "accessKeySecret", c.state.digits(24),
                    "securityToken", "STS-" + c.state.digits(32),
                    "expiration", java.time.Instant.now().plusSeconds(3600).toString(),
                    "statusCode", 200);
        });

        // the object store (OSS, path style: /<bucket>/<key>): every key the app's uploads build
        // (PublishHelper: "<folder>/<yyyyMM>/<md5>.<type>" for posts and report pictures (feed),
        // head images (headImg) and backgrounds (backgroundImage); "<ms>.jpg" for a picture's bytes),
        // kept so that the returned URL shows the picture
        r.putUnsigned("deji/{folder}/{month}/{name}", c -> putObject(c, c.v("folder") + "/" + c.v("month") + "/" + c.v("name")));
        r.putUnsigned("deji/{name}", c -> putObject(c, c.v("name")));
        r.getUnsigned("deji/{folder}/{month}/{name}", c -> getObject(c, c.v("folder") + "/" + c.v("month") + "/" + c.v("name")));
        r.getUnsigned("deji/{name}", c -> getObject(c, c.v("name")));

        r.get("mall-api/trading/v1/sharing/management/detail", c ->
                c.state.need("shareInfos", "sharingInfoId", c.need("sharingInfoId"), "分享信息").deepCopy());
    }

    /**
     * The resource apk the build's aapt step wrote, where Robolectric's test config (on the test classpath, as
     * for the start command's app/target/test-classes) names it.
     */
    private static java.nio.file.Path updatePackage() throws java.io.IOException {
        java.util.Properties config = new java.util.Properties();
        try (java.io.InputStream in = AppApi.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in == null) throw new java.io.FileNotFoundException("no com/android/tools/test_config.properties on the classpath");
            config.load(in);
        }
        java.nio.file.Path apk = java.nio.file.Paths.get(config.getProperty("android_resource_apk", ""));
        if (!java.nio.file.Files.isRegularFile(apk)) throw new java.io.FileNotFoundException("no package at " + apk);
        return apk;
    }

    private static Object putObject(Call c, String key) {
        if (c.state.refuseUploads) throw new IllegalStateException("object store unavailable");
        c.state.objects.put(key, c.bodyBytes);
        return new BackendServer.Raw("text/plain", new byte[0]);
    }

    private static Object getObject(Call c, String key) {
        byte[] bytes = c.state.objects.get(key);
        if (bytes == null) throw ApiError.notFound("对象不存在");
        String name = key.toLowerCase(java.util.Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        return new BackendServer.Raw(type, bytes);
    }

    private static Object agreement(Call c, boolean on) {
        Member m = c.member();
        String key = c.b("type", "system") + ":" + c.b("subType", "recommend_switch");
        java.util.Set<String> set = c.state.agreements.computeIfAbsent(m.id, k -> {
            java.util.Set<String> defaults = new HashSet<>();
            JsonObject d = J.child(c.state.seed, "agreementDefaults");
            if (d != null) {
                for (String dk : d.keySet()) if (J.bool(d, dk)) defaults.add(dk);
            }
            return defaults;
        });
        if (on) set.add(key);
        else set.remove(key);
        return new JsonObject();
    }

    /** Entries whose time window (epoch ms, 0 or absent = open) holds now. */
    static JsonArray current(JsonArray items, String beginField, String endField) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objects(items)) {
            long begin = J.num(o, beginField, 0);
            long end = J.num(o, endField, 0);
            if ((begin == 0 || begin <= now) && (end == 0 || end >= now)) out.add(o.deepCopy());
        }
        return out;
    }

    /**
     * A CMS page by code. Floors marked "fill" get live data: "gifts" fills giftList from the
     * points mall, "exhibitions" fills cmsExhibitionRespList (all but the ended), "promotions" fills
     * cmsNewEnrollmentActivityVoList. An unknown code gives an empty page.
     */
    private static Object cmsPage(Call c) {
        String code = c.need("pageCode");
        JsonObject page = c.state.find("cmsPages", "pageCode", code);
        if (page == null) {
            return J.obj("pageCode", code, "pageId", code, "pageName", "", "pageTitle", "", "cmsNewFloorVOList", new JsonArray());
        }
        JsonObject out = page.deepCopy();
        for (JsonObject floor : J.objects(J.array(out, "cmsNewFloorVOList"))) {
            String fill = J.str(floor, "fill");
            if ("gifts".equals(fill)) {
                floor.add("giftList", J.copies(c.state.table("gifts")));
            } else if ("exhibitions".equals(fill)) {
                JsonArray list = new JsonArray();
                for (JsonObject e : c.state.table("exhibitions")) if (TicketApi.phase(e) != 3) list.add(TicketApi.exhibitionBrief(c.state, e, c.memberOrNull()));
                floor.add("cmsExhibitionRespList", list);
            } else if ("promotions".equals(fill)) {
                JsonArray list = new JsonArray();
                for (JsonObject p : c.state.table("promotions")) list.add(PromotionApi.view(c.state, p, c.memberOrNull()));
                floor.add("cmsNewEnrollmentActivityVoList", list);
            }
            floor.remove("fill");
        }
        return out;
    }
}
