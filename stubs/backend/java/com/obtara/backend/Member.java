// Stand-in for the app's backend: one member account (login data and the profile the app reads as UserInfo).
package com.obtara.backend;

import com.google.gson.JsonObject;

public final class Member {

    public final String id;
    public String phone;
    /** Plain password; the app sends it DES-encrypted and the server decrypts before comparing. */
    String password;
    /** Set by account cancellation (login/loginBlackList): no more logins. */
    boolean cancelled;
    String cancelReason;
    /** The profile in the app's UserInfo shape (nickName, headImage, credit, ...). */
    final JsonObject info;

    Member(String id, String phone, String password, JsonObject info) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.info = info;
        info.addProperty("memberId", id);
        info.addProperty("userId", id);
        info.addProperty("phone", phone);
    }

    public String nickName() {
        return J.str(info, "nickName", "");
    }

    public long credit() {
        return J.num(info, "longCredit", 0);
    }

    void setCredit(long credit) {
        info.addProperty("longCredit", credit);
        info.addProperty("credit", String.valueOf(credit));
    }

    /** The short author/commenter form used inside feeds and comments. */
    JsonObject brief() {
        return J.obj(
                "userId", id,
                "memberId", id,
                "nickName", nickName(),
                "headImage", J.str(info, "headImage", ""),
                "headImageFrame", J.str(info, "headImageFrame", ""),
                "accountLevel", J.str(info, "accountLevel", ""),
                "signature", J.str(info, "signature", ""));
    }
}
