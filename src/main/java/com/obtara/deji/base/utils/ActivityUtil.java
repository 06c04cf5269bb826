/*
 * Keeps the login state in AppContext in step with the GlobalViewModel live values, and sends the
 * app's common jumps through ARouter paths. setUserLocalInfo and clearLoginInfo write that shared
 * state. checkUserLoginAndForbidden reads it and opens the login route before pages that need a
 * member. Links from points tiles, adverts and notifications pass the usable check before ARouter
 * gets them as URIs. The page-name helpers read the context chain and the application's activity
 * stack.
 */
package com.obtara.deji.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.obtara.deji.bean.CustomActionParam;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.model.ad.AdvertisementBean;
import com.obtara.deji.model.order.gift.Gift;
import com.obtara.deji.pages.point.bean.DraweDataBean;
import com.obtara.deji.profile.bean.LoginResult;

import java.util.List;

/**
 * Login state and the common page jumps.
 */
public class ActivityUtil {

    public static final String TAG = "ActivityUtil";

    /**
     * ARouter route paths used by the jumps below.
     */
    private static final String LOGIN = "/user/login";
    private static final String USER_HOME = "/user/home";
    private static final String QR_CODE = "/user/qrcode";
    private static final String FEED_POST = "/community/post";
    private static final String FEED_VIDEO = "/community/video";
    private static final String DIARY_DETAIL = "/community/diarydetail";
    private static final String MAIN = "/app/main";

    /**
     * Keeps a login answer: token, member id and sid go to AppContext, and the login flag is raised.
     */
    public static void setUserLocalInfo(LoginResult loginResult) {
        if (loginResult == null) {
            return;
        }
        // A result without accessToken leaves the stored token as it was.
        if (loginResult.accessToken != null) {
            AppContext.setAccessToken(loginResult.accessToken.access_token);
        }
        if (loginResult.response != null) {
            // A non-empty id always wins. Example: id "" and memberId "m1" store m1.
            String memberId = !TextUtils.isEmpty(loginResult.response.id)
                    ? loginResult.response.id : loginResult.response.memberId;
            AppContext.setMemberId(memberId);
            // sid is written even when null. The phone only replaces the stored account number
            // when it is non-empty.
            AppContext.setSidId(loginResult.response.sid);
            if (!TextUtils.isEmpty(loginResult.response.phone)) {
                AppContext.setLoginAccountNo(loginResult.response.phone);
            }
        }
        // The login flag is published last, after every AppContext field is written. Its value
        // comes from isHasLogined, not a literal true, so it follows AppContext's own rule.
        AppContext.setLoginResult(loginResult);
        AppContext.setForBiddenMember(false);
        GlobalViewModel.getLogined().setValue(AppContext.getInstance().isHasLogined());
    }

    /**
     * Forgets the logged-in member: token, ids, saved login answer and user info.
     */
    public static void clearLoginInfo() {
        // The member id goes back to UN_LOGIN_USER_ID rather than to an empty string. Token and
        // sid become empty strings.
        AppContext.setAccessToken("");
        AppContext.setMemberId(AppContext.UN_LOGIN_USER_ID);
        AppContext.setSidId("");
        AppContext.setLoginEmptyResult();
        AppContext.setLocalMemberInfoEmpty();
        AppContext.setForBiddenMember(false);
        // The live values are cleared after AppContext, ending with logined false, so observers
        // that react to the logout read the emptied state.
        GlobalViewModel.getUserInfo().setValue(null);
        GlobalViewModel.getImUserInfo().setValue(null);
        GlobalViewModel.getLogined().setValue(false);
    }

    /**
     * True when a member is logged in and not muted; otherwise opens the login page (or tells the
     * member about the mute) and returns false.
     */
    public static boolean checkUserLoginAndForbidden(Context context) {
        if (!AppContext.getInstance().isHasLogined()) {
            startLogin(context);
            return false;
        }
        // A logged-in but forbidden member gets false, and this method opens no page and shows no
        // message.
        return !AppContext.getInstance().isForbidden();
    }

    private static void startLogin(Context context) {
        ARouter.getInstance().build(LOGIN).navigation(context);
    }

    /**
     * Opens a feed's detail: video feeds on the video page, diaries on the diary page, all others
     * on the post page. fromUserCenter marks a jump from the member's own page.
     */
    public static void startFeedDetailActivity(Context context, String feedId, String userId, String type,
                                               boolean fromUserCenter, Feed feed) {
        if (context == null || TextUtils.isEmpty(feedId)) {
            return;
        }
        // targetType is "2" from the member's own page and "1" otherwise. The video and post pages
        // receive it; the diary page does not.
        String targetType = fromUserCenter ? "2" : "1";
        if (Feed.TYPE_VIDEO.equals(type)) {
            ARouter.getInstance().build(FEED_VIDEO)
                    .withString("feedId", feedId)
                    .withString("userId", userId)
                    .withString("targetType", targetType)
                    .navigation(context);
        } else if (Feed.TYPE_DIARY.equals(type) || Feed.TYPE_DIARY_USER.equals(type)) {
            // The diary page receives userId under the key "id", with no Feed object and no
            // targetType.
            ARouter.getInstance().build(DIARY_DETAIL)
                    .withString("id", userId)
                    .withString("feedId", feedId)
                    .navigation(context);
        } else {
            // Only the post page receives the Feed object itself, as a serializable extra next to
            // its id. feed may be null; feedId is always non-empty here.
            ARouter.getInstance().build(FEED_POST)
                    .withSerializable("feed", feed)
                    .withString("feedId", feedId)
                    .withString("userId", userId)
                    .withString("targetType", targetType)
                    .navigation(context);
        }
    }

    public static void startUserCenterActivity(Context context, String userId) {
        // A null context or an empty userId does nothing.
        if (context == null || TextUtils.isEmpty(userId)) {
            return;
        }
        ARouter.getInstance().build(USER_HOME).withString("userId", userId).navigation(context);
    }

    /**
     * The member code page needs a login.
     */
    public static void startQrCodeActivity(Context context) {
        // When logged out, the login page opens instead. When forbidden, the method just returns.
        if (!checkUserLoginAndForbidden(context)) {
            return;
        }
        // Any navigation Throwable is logged and dropped, so this jump cannot crash the caller.
        try {
            ARouter.getInstance().build(QR_CODE).navigation(context);
        } catch (Throwable e) {
            LogUtils.d(TAG, "startQrCodeActivity error");
        }
    }

    /**
     * Opens the report page for a feed (FeedInformActivity reads the feed from "tag argument feed").
     */
    public static void startFeedInformActivity(Context context, Feed feed) {
        if (!checkUserLoginAndForbidden(context)) {
            return;
        }
        // Targets the page by class-name string, not by route. The extra key must match the one
        // that page reads.
        Intent intent = new Intent().setClassName(context, "com.obtara.deji.ui.feed.view.FeedInformActivity");
        intent.putExtra("tag argument feed", feed);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The points task centre (H5); members only.
     */
    public static void startWebviewTaskActivity(Context context) {
        if (!checkUserLoginAndForbidden(context)) {
            return;
        }
        LandingPage.start(context, LandingPageKey.TaskCenter);
    }

    /**
     * A tile of the points page: a gift opens its detail, anything else follows its app link, or
     * else its H5 link.
     */
    public static void clickPointMenu(Context context, DraweDataBean item) {
        if (context == null || item == null) {
            return;
        }
        Gift gift = item.getGoodsInfo();
        // A gift whose goGiftUrl handles the tap ends here. Otherwise the tile's own links are
        // tried, app link first.
        if (gift != null && gift.goGiftUrl(context)) {
            return;
        }
        String url = usable(item.getUrlApp()) ? item.getUrlApp() : item.getUrlH5();
        // The gift's links are used only when neither tile link is usable. Example: urlApp "null",
        // urlH5 "" and a gift with urlH5 set both fail usable, so the gift's H5 link opens.
        if (gift != null && !usable(url)) {
            url = usable(gift.getUrlApp()) ? gift.getUrlApp() : gift.getUrlH5();
        }
        if (usable(url)) {
            ARouter.getInstance().buildUriFrom(url).navigation(context);
        }
    }

    public static void clickAdvertisement(Context context, AdvertisementBean advertisement) {
        // An advert whose link fails usable is ignored.
        if (context == null || advertisement == null || !usable(advertisement.getAdUrl())) {
            return;
        }
        ARouter.getInstance().buildUriFrom(advertisement.getAdUrl()).navigation(context);
    }

    /**
     * A tapped push notification. The content is either the JSON of CustomActionParam (param holds
     * the link) or the link itself. Without a link the main page opens.
     */
    public static void clickNotify(Context context, String content) {
        // path starts as the whole content, so a payload that is not JSON is used as the link
        // itself.
        String path = content;
        boolean needLogin = false;
        try {
            CustomActionParam param = JsonUtil.jsonToObj(CustomActionParam.class, content);
            if (param != null) {
                // When the JSON parses, its param replaces path even if param is empty, and an
                // empty param leads to the main page below.
                path = param.getParam();
                needLogin = param.isNeedLogin();
            }
        } catch (Exception ignored) {
            // not JSON: the content is the link
        }
        // needLogin can only come from parsed JSON. A logged-out member is sent to login, and the
        // link is not passed along.
        if (needLogin && !AppContext.getInstance().isHasLogined()) {
            // Every jump from a notification adds FLAG_ACTIVITY_NEW_TASK, so it also starts from a
            // non-activity context.
            ARouter.getInstance().build(LOGIN).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
            return;
        }
        if (!usable(path)) {
            ARouter.getInstance().build(MAIN).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
            return;
        }
        ARouter.getInstance().buildUriFrom(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
    }

    /**
     * Name of the page shown in context (its activity's class name).
     */
    public static String getCurrentPageName(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity appears. An application context ends on
        // its non-wrapper base and yields an empty string.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c.getClass().getSimpleName();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return "";
    }

    /**
     * Name of the page the member came from: the activity under the top one.
     */
    public static String getSourcePageName() {
        List<Activity> stack = BaseApplication.getActivityStack();
        // With fewer than two entries there is no earlier page. Otherwise the second-to-last entry
        // of the list is taken.
        if (stack == null || stack.size() < 2) {
            return "";
        }
        return stack.get(stack.size() - 2).getClass().getSimpleName();
    }

    private static boolean usable(String url) {
        // Rejects null, blank text, and the words null, nil and undefined in any letter case after
        // trimming; for example " NULL " is rejected.
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())
                && !"null".equalsIgnoreCase(url.trim())
                && !"nil".equalsIgnoreCase(url.trim())
                && !"undefined".equalsIgnoreCase(url.trim());
    }
}
