// Stand-in for the app's backend: all its data, in memory, seeded from seed.json.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server's memory. Seed data (members, config values, ads, CMS pages, feeds, gifts, shops,
 * halls, exhibitions, tickets, activities...) comes from seed.json; everything the requests change
 * lives here until the server stops. Tests reach it through {@link BackendServer#state()}.
 */
public final class BackendState {

    /** Seed file on the class path; the system property deji.backend.seed may name another file. */
    static final String SEED_RESOURCE = "/com/obtara/backend/seed.json";
    static final String SEED_PROPERTY = "deji.backend.seed";

    private static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;

    final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    /** New ids (members, feeds, comments, records...) count from here, above every seed id. */
    private final AtomicLong ids = new AtomicLong(1000000);

    // ---- accounts
    final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Every access_token issued, revoked ones too. */
    private final java.util.Set<String> issued = new java.util.HashSet<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> imageCaptchas = new HashMap<>();
    final Map<String, Integer> passwordFailures = new HashMap<>();
    /** Member codes issued (member/v1.0/createQRCode): code -> {memberId, issued at in ms}. */
    final Map<String, String[]> memberCodes = new HashMap<>();
    /** While true the object store refuses uploads (HTTP 500), as when it is down. */
    public volatile boolean refuseUploads;
    /** The object store's objects (pictures the app uploaded) by key, e.g. "headImg/202401/<md5>.jpg". */
    final Map<String, byte[]> objects = new HashMap<>();

    // ---- everything else: named tables of seed-shaped objects, plus relations
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> config = new LinkedHashMap<>();
    /** memberId -> "relateType:relateId" the member follows (1 user, 2 topic, 3 circle). */
    final Map<String, Set<String>> follows = new HashMap<>();
    /** feedId -> members who like it. */
    final Map<String, Set<String>> feedLikes = new HashMap<>();
    /** commentId -> members who like it. */
    final Map<String, Set<String>> commentLikes = new HashMap<>();
    /** memberId -> agreement switches that are on (type:subType). */
    final Map<String, Set<String>> agreements = new HashMap<>();
    /** exhibitionId -> members who want to see it. */
    final Map<String, Set<String>> wantSee = new HashMap<>();

    /** The server's own address, put where the seed data says ${backend} (picture URLs). */
    final String baseUrl;

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = loadSeed(baseUrl);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                tables.put(e.getKey(), J.objects(e.getValue().getAsJsonArray()));
            }
        }
        JsonObject cfg = J.child(seed, "config");
        if (cfg != null) {
            for (Map.Entry<String, JsonElement> e : cfg.entrySet()) {
                JsonElement v = e.getValue();
                // The app reads every value as a string (often JSON text it parses itself).
                config.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : J.GSON.toJson(v));
            }
        }
        for (JsonObject m : table("members")) {
            JsonObject info = m.deepCopy();
            String id = J.str(m, "memberId");
            String phone = J.str(m, "phone");
            String password = J.str(m, "password");
            info.remove("password");
            members.put(id, new Member(id, phone, password, info));
        }
        for (JsonObject f : table("follows")) {
            follows.computeIfAbsent(J.str(f, "memberId"), k -> new HashSet<>())
                    .add(J.str(f, "relateType") + ":" + J.str(f, "relateId"));
        }
    }

    /** Where the seed file lies in the project, from the project's root or from a module folder. */
    private static final String[] SEED_FILES = {
            "stubs/backend/resources" + SEED_RESOURCE, "../stubs/backend/resources" + SEED_RESOURCE};

    private static InputStream openSeed() throws IOException {
        String file = System.getProperty(SEED_PROPERTY);
        if (file != null && !file.isEmpty()) return new FileInputStream(file);
        InputStream in = BackendState.class.getResourceAsStream(SEED_RESOURCE);
        if (in != null) return in;
        for (String f : SEED_FILES) {
            if (new java.io.File(f).isFile()) return new FileInputStream(f);
        }
        return null;
    }

    private static JsonObject loadSeed(String baseUrl) {
        try (InputStream in = openSeed()) {
            if (in == null) throw new IllegalStateException("seed data not found: " + SEED_RESOURCE);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${backend}", baseUrl);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            relativeDates(seed, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException("seed data unreadable", e);
        }
    }

    /**
     * Seed times are written relative to today so the data never goes stale: "xxxSec@days": -30
     * becomes "xxxSec" = today 00:00 minus 30 days in epoch seconds ("xxx@days" without the Sec
     * suffix gives epoch milliseconds; "xxxSec@daysMs" gives milliseconds too, for the fields the app reads
     * as milliseconds despite their name).
     */
    private static void relativeDates(JsonElement e, long todayMs) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) relativeDates(item, todayMs);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.endsWith("@days") || key.endsWith("@daysMs")) {
                    String field = key.substring(0, key.lastIndexOf('@'));
                    long ms = todayMs + Math.round(o.get(key).getAsDouble() * 86400000L);
                    o.remove(key);
                    o.addProperty(field, field.endsWith("Sec") && key.endsWith("@days") ? ms / 1000 : ms);
                } else {
                    relativeDates(o.get(key), todayMs);
                }
            }
        }
    }

    // ------------------------------------------------------------------ tables

    /** A seed table (changeable); an unknown name gives a new empty table. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String idField, String id) {
        if (id == null) return null;
        for (JsonObject o : table(table)) {
            if (id.equals(J.str(o, idField))) return o;
        }
        return null;
    }

    JsonObject need(String table, String idField, String id, String what) {
        JsonObject o = find(table, idField, id);
        if (o == null) throw ApiError.notFound(what + "不存在");
        return o;
    }

    /** A seed object (not a table) such as "appVersion". */
    JsonObject seedObject(String name) {
        return J.child(seed, name);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** An order number: prefix + time + sequence. */
    String newSn(String prefix) {
        return prefix + System.currentTimeMillis() + ids.incrementAndGet();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ------------------------------------------------------------------ accounts

    Member memberByPhone(String phone) {
        if (phone == null) return null;
        for (Member m : members.values()) {
            if (phone.equals(m.phone)) return m;
        }
        return null;
    }

    /** The member with this id or VIP card number. */
    Member memberById(String id) {
        return id == null ? null : members.get(id);
    }

    Member memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        Member m = id == null ? null : members.get(id);
        return m == null || m.cancelled ? null : m;
    }

    /** A new member with this phone (null: a WeChat sign-in's member without one). */
    Member createMember(String phone) {
        String id = newId();
        JsonObject info = J.obj(
                "nickName", phone == null ? "微信用户" : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headImage", "",
                "gender", 0,
                "crmVipCard", "8800" + digits(12),
                "accountLevel", "1",
                "levelBaseName", "普卡会员",
                "credit", "0",
                "longCredit", 0,
                "walletBalance", "0.00",
                "couponNum", "0",
                "cardNum", "0",
                "ticketCount", "0",
                "initFlag", 1);
        Member m = new Member(id, phone, null, info);
        members.put(id, m);
        return m;
    }

    String issueToken(Member m) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, m.id);
        issued.add(token);
        return token;
    }

    synchronized java.util.Set<String> issuedTokens() {
        return new java.util.HashSet<>(issued);
    }

    void revokeToken(String token) {
        if (token != null) tokens.remove(token);
    }

    void revokeAll(Member m) {
        tokens.values().removeIf(id -> id.equals(m.id));
    }

    /** Sends (records) a 6-digit SMS code for phone and type; returns it. */
    String sendSms(String phone, String smsType) {
        String code = digits(6);
        smsCodes.put(phone + "|" + smsType, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_CODE_LIFETIME_MS)});
        lastSms.put(phone, code);
        BackendServer.log("SMS to " + phone + " (" + smsType + "): " + code);
        return code;
    }

    /** Checks and uses up an SMS code. */
    boolean checkSms(String phone, String smsType, String code) {
        String key = phone + "|" + smsType;
        String[] sent = smsCodes.get(key);
        if (sent == null || code == null) return false;
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            smsCodes.remove(key);
            return false;
        }
        if (!sent[0].equals(code)) return false;
        smsCodes.remove(key);
        return true;
    }

    String newImageCaptcha(String key) {
        String code = digits(4);
        imageCaptchas.put(key, code);
        return code;
    }

    /** Checks and uses up an image captcha. */
    boolean checkImageCaptcha(String key, String code) {
        String want = key == null ? null : imageCaptchas.remove(key);
        return want != null && want.equalsIgnoreCase(code == null ? "" : code.trim());
    }

    // ------------------------------------------------------------------ for tests (the "phone" and the payer)

    /** Sets a system config value (what the operators change on the server). */
    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    /** The last SMS code sent to a phone (what the member reads on the phone), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The digits shown in the image captcha under this uuid (SMS page) or mac (password page). */
    public synchronized String imageCaptcha(String key) {
        return imageCaptchas.get(key);
    }

    /** The member id for a phone, or null. */
    public synchronized String memberIdOf(String phone) {
        Member m = memberByPhone(phone);
        return m == null ? null : m.id;
    }

    /** Logs a member in without the app (returns an access_token). */
    public synchronized String tokenFor(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) m = createMember(phone);
        return issueToken(m);
    }

    /**
     * Marks a pay order paid, the way the payment channel's notice would: the order behind it
     * (ticket, annual card, activity, mall order) becomes paid. Accepts a paymentId or an order sn.
     * Returns false when no unpaid order has that number.
     */
    public synchronized boolean markPaid(String paymentIdOrOrderSn) {
        return PayApi.markPaid(this, paymentIdOrOrderSn);
    }

    /** The status of a pay order ("UNPAID", "PAID", "CLOSED") by paymentId or order sn, or null. */
    public synchronized String payStatus(String paymentIdOrOrderSn) {
        JsonObject p = PayApi.payOrder(this, paymentIdOrOrderSn);
        return p == null ? null : J.str(p, "status");
    }

    /** A copy of a table (e.g. "feeds", "ticketOrders") for checks. */
    public synchronized JsonArray snapshot(String table) {
        return J.copies(table(table));
    }
}
