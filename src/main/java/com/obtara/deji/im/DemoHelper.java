/*
 * Keeps, in one process-wide instance, the display profile (nickname and avatar) that EaseIM's
 * chat screens show for each IM user name. setEaseUserInfo copies the logged-in member's profile
 * from AppContext into the users map. setEaseUIProviders installs a provider that reads that map
 * on every lookup. Because the provider reads the map each time, it doesn't matter which of the
 * two is called first.
 */
package com.obtara.deji.im;

import android.text.TextUtils;

import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.profile.bean.ImUserInfo;
import com.obtara.deji.profile.bean.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 环信 IM 的全局帮助类：保存聊天界面要显示的用户资料（昵称、头像），并提供给 EaseIM。
 */
public class DemoHelper {

    /**
     * 环信用户名 -> 用户资料
     */
    private final Map<String, EaseUser> users = new ConcurrentHashMap<>();

    private DemoHelper() {
    }

    /**
     * The holder class is loaded only on first use, and class initialisation makes that single
     * instance creation thread-safe without locking.
     */
    public static DemoHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 把当前登录用户的昵称和头像同步为环信用户资料；还没有环信账号时不做任何事。
     */
    public void setEaseUserInfo() {
        ImUserInfo imUserInfo = AppContext.getImUserInfo();
        UserInfo userInfo = AppContext.getUserInfo();
        if (imUserInfo == null || TextUtils.isEmpty(imUserInfo.getHxUserName()) || userInfo == null) {
            return;
        }
        EaseUser user = new EaseUser(imUserInfo.getHxUserName());
        user.setNickname(userInfo.getNickName());
        user.setAvatar(userInfo.getHeadImage());
        // Putting under the same IM user name replaces the earlier entry, so calling this again
        // after a profile edit refreshes what the chat screens show.
        users.put(user.getUsername(), user);
    }

    /**
     * 让聊天界面从这里取用户资料；不认识的用户只显示用户名。
     */
    public void setEaseUIProviders() {
        // The lambda never returns null: an unknown name gets a bare EaseUser built from the name
        // alone, which carries no nickname or avatar.
        EaseIM.getInstance().setUserProvider(username -> {
            EaseUser user = users.get(username);
            return user != null ? user : new EaseUser(username);
        });
    }

    private static final class Holder {
        private static final DemoHelper INSTANCE = new DemoHelper();
    }
}
