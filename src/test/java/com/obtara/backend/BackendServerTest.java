/*
 * JUnit tests that start BackendServer once per class on a free port and talk to it over
 * HttpURLConnection. They send signed JSON POSTs to the API, PUT and GET to the object store, and
 * read the server's member state directly. The host system property is saved before start and
 * restored or cleared after stop, so other test classes find it as they left it.
 */
package com.obtara.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The backend stand-in's own rules: a request must carry the app's sign, a member made by a
 * first SMS login must not take the id of a seed member (it once did, and the seed member's
 * password login then failed), and the object store takes every key the app's uploads build.
 */
public class BackendServerTest {

    private static String base;
    /** A backend of other test classes (e.g. in Robolectric's sandbox) may own the host setting: keep it. */
    private static String savedHost;

    @BeforeClass
    public static void start() {
        savedHost = System.getProperty(BackendServer.HOST_PROPERTY);
        // Port 0 lets the server pick a free port; the one it bound is returned and built into the
        // base URL.
        base = "http://127.0.0.1:" + BackendServer.start(0) + "/dj-open-api/";
    }

    @AfterClass
    public static void stop() {
        BackendServer.stop();
        if (savedHost != null) System.setProperty(BackendServer.HOST_PROPERTY, savedHost);
        else System.clearProperty(BackendServer.HOST_PROPERTY);
    }

    /** POSTs a body signed as SignInterceptor signs it. */
    private static JsonObject post(String path, String body, boolean signed) throws Exception {
        // The query carries the time in seconds and an empty access_token; Signature.sign covers
        // it together with the method and body.
        String query = "access_token=&tm=" + (System.currentTimeMillis() / 1000) + "&appkey=APP_KEY_PLACEHOLDER&signtype=sha";
        // An unsigned request sends 0 in place of a sign.
        String sign = signed ? Signature.sign(query, "POST", body, "SHA-1") : "0";
        // The sign is URL-encoded, as it may hold characters that are not allowed as they stand in
        // a query.
        HttpURLConnection http = (HttpURLConnection) new URL(base + path + "?" + query + "&sign=" + URLEncoder.encode(sign, "UTF-8")).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request. Outcomes are read from the JSON code field, so a
        // refusal still arrives as a readable body, as the BAD_SIGN check shows.
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void unsignedRequestIsRefused() throws Exception {
        assertEquals(ApiError.BAD_SIGN, post("member/needImageCard", "{\"mac\":\"m\"}", false).get("code").getAsInt());
        assertEquals(200, post("member/needImageCard", "{\"mac\":\"m\"}", true).get("code").getAsInt());
    }

    @Test
    public void objectStoreTakesEveryKeyTheAppBuildsAndServesItBack() throws Exception {
        // Object store URLs share the host and port but use their own path.
        String oss = base.replace("dj-open-api/", "oss/deji/");
        // PublishHelper's keys: posts and report pictures, head images, backgrounds, a picture's bytes
        for (String key : new String[]{"feed/202401/a1.jpg", "headImg/202401/b2.jpg", "backgroundImage/202401/c3.png", "1700000000000.jpg"}) {
            // Each stored picture is its own key's bytes, so every GET is matched against its own
            // PUT.
            byte[] picture = key.getBytes(StandardCharsets.UTF_8);
            HttpURLConnection put = (HttpURLConnection) new URL(oss + key).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(picture);
            // The key is the assertion message, naming which upload failed.
            assertEquals(key, 200, put.getResponseCode());
            HttpURLConnection get = (HttpURLConnection) new URL(oss + key).openConnection();
            try (InputStream in = get.getInputStream()) {
                assertEquals(key, new String(picture, StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void newMemberDoesNotReplaceSeedMember() throws Exception {
        String seedMember = BackendServer.state().memberIdOf("13800000001");
        // Getting a token for a new number makes a member; the seed number must keep its id
        // afterwards.
        BackendServer.state().tokenFor("13900000009");
        assertEquals(seedMember, BackendServer.state().memberIdOf("13800000001"));
        // "123456" DES-encrypted with the app's login key
        JsonObject login = post("authentication/password",
                "{\"loginNo\":\"13800000001\",\"password\":\"86932e60ea0f7bf5\",\"mac\":\"t\"}", true);
        assertEquals(200, login.get("code").getAsInt());
        // The member id is read from data.response.id and must be the seed member's.
        assertEquals(seedMember, login.getAsJsonObject("data").getAsJsonObject("response").get("id").getAsString());
    }

    @Test
    public void wechatSignInOfANewOpenidKeepsTheMemberItMade() throws Exception {
        String body = "{\"openid\":\"o-new-openid\",\"accessToken\":\"wx-token\"}";
        JsonObject first = post("authentication/wechat", body, true);
        assertEquals(200, first.get("code").getAsInt());
        String id = first.getAsJsonObject("data").getAsJsonObject("response").get("id").getAsString();
        // A new openid must not take the seed member's id.
        assertNotEquals(BackendServer.state().memberIdOf("13800000001"), id);
        // the same WeChat account signs in to the same member
        assertEquals(id, post("authentication/wechat", body, true).getAsJsonObject("data").getAsJsonObject("response").get("id").getAsString());
        // without the token WeChat gave there is no sign-in
        assertEquals(400, post("authentication/wechat", "{\"openid\":\"o-new-openid\"}", true).get("code").getAsInt());
    }
}
