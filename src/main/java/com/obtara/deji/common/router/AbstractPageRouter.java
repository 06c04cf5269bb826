/*
 * Turns navigation strings into page launches. A web address, a JSON object carrying a pageType
 * code, or a URI whose path parameter holds such JSON is reduced to a pageType and its data.
 * dispatchRouter then deserializes the data into the route bean for that code and hands it to a
 * concrete subclass's route method. Subclasses are created on first use of a code and kept in a
 * static table, so later navigations of the same type reuse one instance. Public entry points
 * report success as a boolean and turn parse failures and unsupported codes into false; the
 * two-argument parseRouteUri skips all of this and navigates through ARouter instead.
 */
package com.obtara.deji.common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.UrlUtilsKt;
import com.obtara.deji.base.utils.JsonUtil;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.bean.route.CircleRoute;
import com.obtara.deji.bean.route.DiaryDetailRoute;
import com.obtara.deji.bean.route.FeedRoute;
import com.obtara.deji.bean.route.FunTestActivitysRoute;
import com.obtara.deji.bean.route.IdRoute;
import com.obtara.deji.bean.route.ImageViewPageRoute;
import com.obtara.deji.bean.route.OnlineServiceRoute;
import com.obtara.deji.bean.route.PKAndVoteListRoute;
import com.obtara.deji.bean.route.TopicRoute;
import com.obtara.deji.bean.route.UrlRoute;
import com.obtara.deji.bean.route.UserRoute;
import com.obtara.deji.bean.route.VisitorRoute;
import com.obtara.deji.common.router.page.CartListPageRouter;
import com.obtara.deji.common.router.page.CirclePageRouter;
import com.obtara.deji.common.router.page.CircleSquarePageRouter;
import com.obtara.deji.common.router.page.DiaryDetailPageRouter;
import com.obtara.deji.common.router.page.EditProfilePageRouter;
import com.obtara.deji.common.router.page.FeedFunTestActivitysPageRouter;
import com.obtara.deji.common.router.page.FeedTimeSequencePageRouter;
import com.obtara.deji.common.router.page.FollowFansPageRouter;
import com.obtara.deji.common.router.page.HomePageRouter;
import com.obtara.deji.common.router.page.ImageViewPageRouter;
import com.obtara.deji.common.router.page.IntelligentParkingRouter;
import com.obtara.deji.common.router.page.OnlineServiceRouter;
import com.obtara.deji.common.router.page.PKAndVoteListPageRouter;
import com.obtara.deji.common.router.page.PhotoFeedPageRouter;
import com.obtara.deji.common.router.page.PointGiftPageRouter;
import com.obtara.deji.common.router.page.PointPageRouter;
import com.obtara.deji.common.router.page.PointTimeLimitPageRouter;
import com.obtara.deji.common.router.page.QRCodePageRouter;
import com.obtara.deji.common.router.page.ScanRouter;
import com.obtara.deji.common.router.page.TopicPageRouter;
import com.obtara.deji.common.router.page.UserCenterPageRouter;
import com.obtara.deji.common.router.page.VideoFeedPageRouter;
import com.obtara.deji.common.router.page.WaterPageRouter;
import com.obtara.deji.common.router.page.WebBrowserPageRouter;
import com.obtara.deji.helper.SenSorsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*路由导航*/
public abstract class AbstractPageRouter<T extends BaseRoute> {

    protected static final String TAG = "AbstractPageRouter";
    /**
     * Maps a pageType code to the router instance built for it. Only dispatchRouter writes to it,
     * and only after a code has been accepted, so unsupported codes never enter it. Nothing here
     * clears it, so each code keeps one shared instance and routers see every later navigation of
     * their type.
     */
    private static final HashMap<String, AbstractPageRouter> ROUTE_TABLE;
    static {
        ROUTE_TABLE = new HashMap<>();
    }

    /**
     * Implemented by each concrete router to open its page; dispatchRouter calls it with the bean
     * deserialized for that pageType, after animType has been set on the bean.
     */
    public abstract void route(Context context, T route);

    /*代理类型*/
    public static boolean parseRouteUri(Context context, String pathValue, String animType) {
        // Null or empty input returns false before any parsing.
        if (TextUtils.isEmpty(pathValue)) {
            return false;
        }
        Uri uri = Uri.parse(pathValue);
        // Web addresses go straight to the in-app browser. The check accepts text whose first
        // dot-separated segment is www, so no scheme is needed, or whose scheme is http or https.
        if ("www".equals(pathValue.split("[.]")[0]) ||
                "http".equals(uri.getScheme()) ||
                "https".equals(uri.getScheme())) {
            UrlRoute urlRoute = new UrlRoute();
            urlRoute.setUrl(pathValue);
            try {
                // Code -1 selects the branch that wraps the raw string in a UrlRoute, so the whole
                // address reaches the browser router unparsed.
                dispatchRouter(context, "-1", pathValue, animType);
                return true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        try {
            // Other URIs must carry the JSON route in a path parameter, looked up in both the
            // query and the fragment. That JSON goes through the two-argument parseRouteUriValue,
            // which uses animType 0 rather than the animType given here. Any failure is printed,
            // reported to SenSorsHelper under TAG, and ends in false, as does a URI with no path
            // parameter.
            Map<String, String> params = UrlUtilsKt.getQueryParamsIncludeFragment(uri);
            if (params.containsKey("path")) {
                String pathStr = params.get("path");
                return parseRouteUriValue(context, pathStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SenSorsHelper.throwableEvent(TAG, "parseRouteUri", e);
        }
        return false;
    }


    /**
     * 通过 ARouter 跳转自定义协议
     */
    public static boolean parseRouteUri(Context context, String pathValue) {
        if (TextUtils.isEmpty(pathValue)) {
            return false;
        }

        try {
            Uri uri = Uri.parse(pathValue);
            LogUtils.e("do redirect ARouter:" + pathValue);
            // Returns true only when ARouter reports a route for the URI and navigation is
            // started; a missing route or any exception gives false.
            if (ARouter.getInstance().isRouteAvailable(context, uri)) {
                ARouter.getInstance().build(uri).navigation(context);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解析 pageType
     * */
    public static String parseRouteType(String pathValue) {
        // Reads the pageType code from either a bare JSON object or a URI whose path query
        // parameter holds one, returning -1 when neither parses or the key is absent. For example
        // {"pageType":"3"} gives 3, and a numeric value 3 also comes back as the string 3 through
        // optString.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(pathValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The string is treated as a URI only when it is not JSON itself; getQueryParameter
        // decodes the parameter before it is parsed.
        if (jsonObject == null && pathValue != null) {
            Uri uri = Uri.parse(pathValue);
            String path = uri.getQueryParameter("path");
            if (path != null) {
                try {
                    jsonObject = new JSONObject(path);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (jsonObject != null) {
            return jsonObject.optString("pageType", "-1");
        }
        return "-1";
    }

    public static <T extends BaseRoute> boolean parseRouteUriValue(Context context, String pathValue, String animType) {
        try {
            Uri uri = Uri.parse(pathValue);
            String scheme = uri.getScheme();

            JSONObject pathJson = new JSONObject();
            String pageType = "-1";
            /*http/https 链接默认按 h5 跳转*/
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                try {
                    pathJson = new JSONObject(pathValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // For {"pageType":"2","id":7} the code 2 is read here. The whole JSON text, not the
            // parsed object, is passed on as data so dispatchRouter can deserialize it into
            // CircleRoute.
            if (pathJson.has("pageType")) {
                pageType = pathJson.getString("pageType");
            }
            dispatchRouter(context, pageType, pathValue, animType);
            return true;
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static <T extends BaseRoute> boolean parseRouteUriValue(Context context, String pathValue) {
        // Defaults animType to 0.
        return parseRouteUriValue(context, pathValue, "0");
    }

    private static void dispatchRouter(Context context, String pageType, String data, String animType) throws IllegalArgumentException {
        BaseRoute pageRoute = null;
        AbstractPageRouter pageRouter = null;
        // A cached router for this code is reused, and otherwise each case builds one. The route
        // bean is built anew on every call; only routers are cached.
        if (ROUTE_TABLE.containsKey(pageType)) {
            pageRouter = ROUTE_TABLE.get(pageType);
        }

        // Each case fixes which bean class the JSON is read into and which router opens it.
        // Several codes share BaseRoute or IdRoute but differ in router. Codes 1 and 4 both read
        // FeedRoute but open the photo and video feeds.
        switch (pageType) {
            case "1":
                FeedRoute feedRoute = JsonUtil.jsonToObj(FeedRoute.class, data);
                pageRoute = feedRoute;
                if(pageRouter == null) {
                    pageRouter = new PhotoFeedPageRouter();
                }
                break;
            case "2":
                CircleRoute circleRoute = JsonUtil.jsonToObj(CircleRoute.class, data);
                pageRoute = circleRoute;
                if(pageRouter == null) {
                    pageRouter = new CirclePageRouter();
                }
                break;
            case "3":
                TopicRoute topicRoute = JsonUtil.jsonToObj(TopicRoute.class, data);
                pageRoute = topicRoute;
                if(pageRouter == null) {
                    pageRouter = new TopicPageRouter();
                }
                break;
            case "4":
                FeedRoute videoRoute = JsonUtil.jsonToObj(FeedRoute.class, data);
                pageRoute = videoRoute;
                if(pageRouter == null) {
                    pageRouter = new VideoFeedPageRouter();
                }
                break;
            case "5":
                VisitorRoute visitorRoute = JsonUtil.jsonToObj(VisitorRoute.class, data);
                pageRoute = visitorRoute;
                if(pageRouter == null) {
                    pageRouter = new UserCenterPageRouter();
                }
                break;
            case "6":
                IdRoute idRoute = JsonUtil.jsonToObj(IdRoute.class, data);
                pageRoute = idRoute;
                if(pageRouter == null) {
                    pageRouter = new PointGiftPageRouter();
                }
                break;
            case "7":
                IdRoute pointTimeLimitRoute = JsonUtil.jsonToObj(IdRoute.class, data);
                pageRoute = pointTimeLimitRoute;
                if(pageRouter == null) {
                    pageRouter = new PointTimeLimitPageRouter();
                }
                break;
            case "8":
                BaseRoute pointRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = pointRoute;
                if(pageRouter == null) {
                    pageRouter = new PointPageRouter();
                }
                break;
            case "9":
                BaseRoute waterRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = waterRoute;
                if(pageRouter == null) {
                    pageRouter = new WaterPageRouter();
                }
                break;
            case "-1":
                // Code -1 does not parse data as JSON: the raw string becomes the URL of a
                // UrlRoute.
                UrlRoute urlRoute = new UrlRoute();
                pageRoute = urlRoute;
                urlRoute.setUrl(data);
                if(pageRouter == null) {
                    pageRouter = new WebBrowserPageRouter();
                }
                break;
            case "10":
                BaseRoute circleSquareRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = circleSquareRoute;
                if(pageRouter == null) {
                    pageRouter = new CircleSquarePageRouter();
                }
                break;
            case "11":
                IdRoute homeRoute = JsonUtil.jsonToObj(IdRoute.class, data);
                pageRoute = homeRoute;
                if(pageRouter == null) {
                    pageRouter = new HomePageRouter();
                }
                break;
            case "12":
                BaseRoute editProfileRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = editProfileRoute;
                if(pageRouter == null) {
                    pageRouter = new EditProfilePageRouter();
                }
                break;
            case "13":
                UserRoute userRoute = JsonUtil.jsonToObj(UserRoute.class, data);
                pageRoute = userRoute;
                if(pageRouter == null) {
                    pageRouter = new FollowFansPageRouter();
                }
                break;
            case "17":
                BaseRoute scanRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = scanRoute;
                if(pageRouter == null) {
                    pageRouter = new ScanRouter();
                }
                break;
            case "18":
                DiaryDetailRoute diaryDetailRoute = JsonUtil.jsonToObj(DiaryDetailRoute.class, data);
                pageRoute = diaryDetailRoute;
                if(pageRouter == null) {
                    pageRouter = new DiaryDetailPageRouter();
                }
                break;
            case "19":
                BaseRoute feedTimeSquenceRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = feedTimeSquenceRoute;
                if(pageRouter == null) {
                    pageRouter = new FeedTimeSequencePageRouter();
                }
                break;
            case "20":
                FunTestActivitysRoute feedFunTestActivitysPageRoute = JsonUtil.jsonToObj(FunTestActivitysRoute.class, data);
                pageRoute = feedFunTestActivitysPageRoute;
                if(pageRouter == null) {
                    pageRouter = new FeedFunTestActivitysPageRouter();
                }
                break;
            case "21":
                PKAndVoteListRoute pkAndVoteListRoute = JsonUtil.jsonToObj(PKAndVoteListRoute.class, data);
                pageRoute = pkAndVoteListRoute;
                if(pageRouter == null) {
                    pageRouter = new PKAndVoteListPageRouter();
                }
                break;
            case "22":
                ImageViewPageRoute imageViewPageRoute = JsonUtil.jsonToObj(ImageViewPageRoute.class, data);
                pageRoute = imageViewPageRoute;
                if(pageRouter == null) {
                    pageRouter = new ImageViewPageRouter();
                }
                break;
            case "23":
                BaseRoute qrcodePageRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = qrcodePageRoute;
                if(pageRouter == null) {
                    pageRouter = new QRCodePageRouter();
                }
                break;
            case "24": {
                BaseRoute cartListRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = cartListRoute;
                if (pageRouter == null) {
                    pageRouter = new CartListPageRouter();
                }
            }
                break;
            case "26":
                BaseRoute intelligentParkingRoute = JsonUtil.jsonToObj(BaseRoute.class, data);
                pageRoute = intelligentParkingRoute;
                if (pageRouter == null) {
                    pageRouter = new IntelligentParkingRouter();
                }
                break;
            case "27":
                OnlineServiceRoute onlineServiceRouter = JsonUtil.jsonToObj(OnlineServiceRoute.class, data);
                pageRoute = onlineServiceRouter;
                if (pageRouter == null) {
                    pageRouter = new OnlineServiceRouter();
                }
                break;
            default:
                // Codes without a case, such as 14 or 25, throw here before the table is touched.
                // The callers in this class catch this and return false.
                throw new IllegalArgumentException(String.format("%s 不是支持的跳转类型type！", pageType));
        }

        // On the first use of a code this put caches the new router; on later calls it stores the
        // same instance again. animType is set on the bean before route runs so the router can
        // read it.
        ROUTE_TABLE.put(pageType, pageRouter);
        pageRoute.setAnimType(animType);
        pageRouter.route(context, pageRoute);

    }
}
