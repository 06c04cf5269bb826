// Stand-in for the app's backend: login (SMS code, password, WeChat and its phone bind), captcha images, logout, account cancellation, password change.
package com.obtara.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * ApiUrl: imageCaptcha (v1, v2), smsLoginSendCode, smsLogin, pwdLogin, checkIsNeedImageCard,
 * checkPhone, wechatLogin, wechatBindWithToken, loginOut;
 * ApiUrlEx: loginOut, loginBlackList, smsSetPwdSendCode, modifyPassword.
 */
final class AccountApi {

    /** DES key PwdLoginFragment encrypts the password with (DES/CBC/PKCS5Padding, IV = key). */
    static final String LOGIN_DES_KEY = "CHANGEME";
    /** DES key ModifyPwdViewModel encrypts the new password with. */
    static final String MODIFY_DES_KEY = "DES_KEY_";
    /** Failed password logins from one device after which an image captcha is asked for. */
    static final int FAILURES_BEFORE_CAPTCHA = 3;

    private AccountApi() {
    }

    static void register(Router r) {
        // image captcha of the password page, keyed by the device's mac
        r.getUnsigned("member/show/imageCaptcha", c ->
                image(c.state.newImageCaptcha(c.need("mac"))));
        // image captcha of the SMS pages, keyed by the page's uuid
        r.getUnsigned("member/v2.0/show/imageCaptcha", c ->
                image(c.state.newImageCaptcha(c.need("uuid"))));

        r.post("member/v2.0/send/captcha/login", AccountApi::sendLoginSms);
        r.post("authentication/v2/mobile", AccountApi::smsLogin);
        r.post("authentication/password", AccountApi::passwordLogin);
        r.post("authentication/wechat", AccountApi::wechatLogin);
        r.post("member/wechat/bind/phone", AccountApi::wechatBindPhone);
        r.post("member/needImageCard", c -> J.obj(
                "isNeedImageCode", needsCaptcha(c.state, c.b("mac")),
                "imgUrl", ""));
        r.post("member/{memberId}/check/phone", AccountApi::checkPhone);
        r.post("logout", c -> {
            c.member();
            c.state.revokeToken(c.q("access_token"));
            return new JsonObject();
        });
        r.post("login/loginBlackList", c -> {
            Member m = c.member();
            m.cancelled = true;
            m.cancelReason = c.b("reason");
            c.state.revokeAll(m);
            return new JsonObject();
        });
        r.post("member/v2.0/send/captcha", c -> {
            String phone = phone(c.needB("phone"));
            c.state.sendSms(phone, c.b("smsType", "changePassword"));
            return new JsonObject();
        });
        r.post("member/modify/vipcard/password", AccountApi::modifyPassword);
    }

    private static BackendServer.Raw image(String digits) {
        return new BackendServer.Raw("image/png", Captcha.png(digits));
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("手机号格式错误");
        return phone;
    }

    private static boolean needsCaptcha(BackendState s, String mac) {
        return mac != null && s.passwordFailures.getOrDefault(mac, 0) >= FAILURES_BEFORE_CAPTCHA;
    }

    /** SMS code for login or phone check: the image captcha of the same uuid must be right first. */
    private static Object sendLoginSms(Call c) {
        String phone = phone(c.needB("phone"));
        String type = c.b("smsType", "smsLogin");
        if (!c.state.checkImageCaptcha(c.b("uuid"), c.b("imageCaptcha"))) {
            throw new ApiError(ApiError.IMAGE_CAPTCHA_WRONG, "图形验证码错误");
        }
        Member m = c.state.memberByPhone(phone);
        if (m != null && m.cancelled) throw ApiError.bad("该账号已注销");
        c.state.sendSms(phone, type);
        return new JsonObject();
    }

    /** SMS quick login: a phone never seen before becomes a new member. */
    private static Object smsLogin(Call c) {
        String phone = phone(c.needB("phone"));
        String code = c.needB("captcha");
        if (!c.state.checkSms(phone, c.b("smsType", "smsLogin"), code)) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误或已失效");
        }
        Member m = c.state.memberByPhone(phone);
        if (m != null && m.cancelled) throw ApiError.bad("该账号已注销");
        if (m == null) m = c.state.createMember(phone);
        return loginResult(c.state, m);
    }

    /** WeChat sign-in with the openid WeChat gave the login page: the member bound to it, else a new member bound to it. */
    private static Object wechatLogin(Call c) {
        String openid = c.needB("openid");
        c.needB("accessToken");
        Member m = memberByOpenid(c.state, openid);
        if (m != null && m.cancelled) throw ApiError.bad("该账号已注销");
        if (m == null) {
            m = c.state.createMember(null);
            m.info.addProperty("wechatOpenid", openid);
        }
        return loginResult(c.state, m);
    }

    /**
     * Binds a phone after a WeChat sign-in (the sign-in's token, an SMS code of smsType "wechat"):
     * the phone's member takes the openid, else the signing-in member takes the phone.
     */
    private static Object wechatBindPhone(Call c) {
        String openid = c.needB("openid");
        Member self = c.member();
        String phone = phone(c.needB("phone"));
        if (!c.state.checkSms(phone, c.b("smsType", "wechat"), c.needB("captcha"))) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误或已失效");
        }
        Member m = c.state.memberByPhone(phone);
        if (m != null && m.cancelled) throw ApiError.bad("该账号已注销");
        if (m == null) {
            m = self;
            m.phone = phone;
            m.info.addProperty("phone", phone);
        }
        self.info.remove("wechatOpenid");
        m.info.addProperty("wechatOpenid", openid);
        return loginResult(c.state, m);
    }

    private static Member memberByOpenid(BackendState s, String openid) {
        Member m = null;
        for (Member any : s.members.values()) {
            if (openid.equals(J.str(any.info, "wechatOpenid"))) m = any;
        }
        return m;
    }

    /** Password login by phone (11 digits) or VIP card number (16 digits). */
    private static Object passwordLogin(Call c) {
        String loginNo = c.needB("loginNo");
        String encrypted = c.needB("password");
        String mac = c.b("mac");
        if (needsCaptcha(c.state, mac) && !c.state.checkImageCaptcha(mac, c.b("captcha"))) {
            throw new ApiError(ApiError.IMAGE_CAPTCHA_WRONG, "图形验证码错误");
        }
        Member m = c.state.memberByPhone(loginNo);
        if (m == null) {
            for (Member any : c.state.members.values()) {
                if (loginNo.equals(J.str(any.info, "crmVipCard"))) m = any;
            }
        }
        String plain = decrypt(encrypted, LOGIN_DES_KEY);
        if (m == null || m.password == null || plain == null || !plain.equals(m.password)) {
            if (mac != null) c.state.passwordFailures.merge(mac, 1, Integer::sum);
            throw new ApiError(ApiError.PASSWORD_WRONG, "账号或密码错误");
        }
        if (m.cancelled) throw ApiError.bad("该账号已注销");
        if (mac != null) c.state.passwordFailures.remove(mac);
        return loginResult(c.state, m);
    }

    static JsonObject loginResult(BackendState s, Member m) {
        String token = s.issueToken(m);
        JsonObject response = J.obj(
                "id", m.id,
                "memberId", m.id,
                "phone", m.phone,
                "sid", token,
                "nickName", m.nickName(),
                "crmVipCard", J.str(m.info, "crmVipCard"),
                "needBindPhone", m.phone == null,
                "checkPhone", false,
                "needBindCrmCard", false);
        return J.obj("accessToken", J.obj("access_token", token), "response", response);
    }

    /** Confirms the phone of the member in the path with an SMS code ("checkPhone"). */
    private static Object checkPhone(Call c) {
        String phone = phone(c.needB("phone"));
        if (!c.state.checkSms(phone, c.b("smsType", "checkPhone"), c.needB("captcha"))) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误或已失效");
        }
        Member self = c.state.memberById(c.v("memberId"));
        if (self == null) throw ApiError.notFound("会员不存在");
        Member owner = c.state.memberByPhone(phone);
        if (owner != null && owner != self) {
            return J.obj("haveOtherCrmCard", true, "cardCode", J.str(owner.info, "crmVipCard"));
        }
        self.phone = phone;
        self.info.addProperty("phone", phone);
        return J.obj("haveOtherCrmCard", false, "cardCode", J.str(self.info, "crmVipCard"));
    }

    private static Object modifyPassword(Call c) {
        Member m = c.member();
        String phone = c.needB("phone");
        if (!phone.equals(m.phone)) throw ApiError.bad("手机号与当前账号不一致");
        if (!c.state.checkSms(phone, c.b("smsType", "changePassword"), c.needB("captcha"))) {
            throw new ApiError(ApiError.SMS_CODE_WRONG, "验证码错误或已失效");
        }
        String plain = decrypt(c.needB("newPassword"), MODIFY_DES_KEY);
        if (plain == null || plain.length() < 6) throw ApiError.bad("新密码格式错误");
        m.password = plain;
        return new JsonObject();
    }

    /** Reverses helper/DES.encrypt: hex text, DES/CBC/PKCS5Padding, key and IV from the key's first 8 bytes. */
    static String decrypt(String hex, String key) {
        try {
            if (hex.length() % 2 != 0) return null;
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            byte[] iv = new byte[8];
            System.arraycopy(k, 0, iv, 0, 8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k)),
                    new IvParameterSpec(iv));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
