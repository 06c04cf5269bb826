/*
 * Gathers the shared setup for the publish choose screens: a global auto-subscribe flag, two mock
 * lists parsed from inline JSON with the app's Gson instance, a helper that returns a chosen item
 * to the calling activity, and three factories keyed by an integer type. Each factory maps 1, 2
 * and 3 to the location, circle and topic variant of what it builds, and throws
 * IllegalArgumentException for any other value. The adapter, refresh listener and search
 * controller for one screen must be requested with the same type to work together.
 */
package com.obtara.deji.ui.publish.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.adapter.ChooseCircleAdapter;
import com.obtara.deji.ui.publish.adapter.ChooseLocationAdapter;
import com.obtara.deji.ui.publish.adapter.ChooseTopicAdapter;
import com.obtara.deji.ui.publish.fragment.PublishChooseActivity;
import com.obtara.deji.ui.publish.fragment.PublishChooseFragment;
import com.obtara.deji.ui.topic.bean.Topic;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The type Publish choose helper.
 * <p>
 * 发表选择全局配置
 */
public class PublishChooseHelper {
    /**
     * Static and mutable, so a value set anywhere lasts for the process and is written into every
     * result that closeChooseWithCallback sends.
     */
    public static boolean autoSubscribeCircle = true;

    /**
     * Parse mock circles array list.
     *
     * @return the array list
     */
    public static ArrayList<Circle> parseMockCircles() {
        // Parses a fixed JSON array of ten circles into Circle objects. The anonymous TypeToken
        // keeps the generic element type that a plain class literal would lose. Each call parses
        // again and returns a new list.
        return JsonService.getGson().fromJson("[{\n" +
                "\"circleId\": 1,\n" +
                "\"circleName\": \"撸猫圈子\",\n" +
                "\"circleDesc\": \"撸猫圈子撒的发斯蒂芬适当师傅的国风大赏,ad非凡哥阿斯顿发发放到位地方,告诉对方。\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596617709700&di=ce3f864588636ba2e823195cd2226dc0&imgtype=0&src=http%3A%2F%2Fimg.redocn.com%2Fshejigao%2F20140219%2F20140219_3dc48ed0fab889046481179AYYIgIM07.jpg\",\n" +
                "\"joinNum\": 8451,\n" +
                "\"subscribed\": true\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"二次元圈子\",\n" +
                "\"circleDesc\": \"二次元圈子简介是打饭地方对方公司发的森岛帆高双方都\",\n" +
                "\"circleBackgroundImage\": \"https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1994976433,2572090194&fm=26&gp=0.jpg\",\n" +
                "\"joinNum\": 848753,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"海贼王圈子\",\n" +
                "\"circleDesc\": \"十多个的方式给对方尔特人VB的十分广泛的的发挥电饭锅电饭锅和股份大森岛帆高双方都\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596617655183&di=3665d48216c689a35c751649c5af1f32&imgtype=0&src=http%3A%2F%2Fimg3.a0bi.com%2Fupload%2Fttq%2F20140730%2F1406689737065.jpg\",\n" +
                "\"joinNum\": 32145,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"火影圈子\",\n" +
                "\"circleDesc\": \"撒的发生的施工的发挥过分的话法国恢复规划大概师傅大哥的符合法规的的方式告诉对方都\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596617677385&di=c5432fe051856337f62860cd8395343a&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201805%2F12%2F20180512224235_ZjWnP.jpeg\",\n" +
                "\"joinNum\": 1351,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"美食圈子\",\n" +
                "\"circleDesc\": \"梵蒂冈地方回复的规划法国恢复的规划的是否公司工会\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596617593837&di=2f8869e258d96411ae5f12d51b6983d0&imgtype=0&src=http%3A%2F%2Fimg.sccnn.com%2Fbimg%2F338%2F25312.jpg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"美食圈子\",\n" +
                "\"circleDesc\": \"发的是官方的桂花树法规的非官方的的复合弓\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596015462156&di=d33d7f892540ddeb7792ffab7f3f2db7&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_70%2Cc_zoom%2Cw_640%2Fimages%2F20190115%2F87868f21befc4e7f9007aa71efa79621.jpeg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"美食圈子\",\n" +
                "\"circleDesc\": \"暗示法扔掉跟双方的鬼斧神工回复的规划梵蒂冈法规的恢复规划 煽风点火规划\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596015498683&di=ff4045a91d51690e9f36f67d91e3fdcc&imgtype=0&src=http%3A%2F%2Fgss0.baidu.com%2F9vo3dSag_xI4khGko9WTAnF6hhy%2Fzhidao%2Fpic%2Fitem%2F3b292df5e0fe99257d8c844b34a85edf8db1712d.jpg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"分公司发的\",\n" +
                "\"circleDesc\": \"阿斯顿发达阿斯顿法国当地是\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596015462136&di=c6433c2e73f2655a2b123f42a7890e88&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201808%2F25%2F20180825003435_TwrYE.thumb.700_0.jpeg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"请师傅大\",\n" +
                "\"circleDesc\": \"阿士大夫撒大概是打发的分公司的\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596017258956&di=6fff08b0bbdd65792aec1c608e73f69c&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F20%2F56%2F19300001056606131348564606754.jpg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}, {\n" +
                "\"circleId\": 2,\n" +
                "\"circleName\": \"谁给我而士大夫撒的士大夫撒的\",\n" +
                "\"circleDesc\": \"发电公司的格式大法官史蒂芬森岛帆高师傅大哥发到森岛帆高第三方公司的股份\",\n" +
                "\"circleBackgroundImage\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1596017258956&di=072295bbe1983ced41220baeb7d73472&imgtype=0&src=http%3A%2F%2Fa4.att.hudong.com%2F34%2F02%2F01200000023973136325023926706.jpg\",\n" +
                "\"joinNum\": 5842,\n" +
                "\"subscribed\": false\n" +
                "}]", new TypeToken<ArrayList<Circle>>(){}.getType());
    }

    /**
     * Parse mock topics array list.
     *
     * @return the array list
     */
    public static ArrayList<Topic> parseMockTopics() {
        // Same approach for two topics; the TypeToken carries ArrayList<Topic>, so Gson builds
        // Topic elements rather than generic maps.
        return JsonService.getGson().fromJson("[\n" +
                "    {\n" +
                "      \"topicId\": 1,\n" +
                "      \"topicName\": \"会说话的泰迪\",\n" +
                "      \"topicDesc\": \"会说话的泰迪话题简介\",\n" +
                "      \"topicIcon\": \"http://xxx.jpg\"\n" +
                "    },\n" +
                "   {\n" +
                "      \"topicId\": 2,\n" +
                "      \"topicName\": \"海贼王公映\",\n" +
                "      \"topicDesc\": \"海贼王公映话题简介\",\n" +
                "      \"topicIcon\": \"http://xxx.jpg\"\n" +
                "    }\n" +
                "  ]", new TypeToken<ArrayList<Topic>>(){}.getType());
    }

    /**
     * Close choose with callback.
     *
     * @param <T>      the type parameter
     * @param activity the activity
     * @param obj      the obj
     */
    public static  <T extends Serializable> void closeChooseWithCallback(Activity activity, T obj){
        // The chosen item travels as a Serializable extra and the current auto-subscribe flag goes
        // under its own key, so the receiver reads both from this one Intent.
        Intent ret = new Intent();
        ret.putExtra("argument_choose_result", obj);
        ret.putExtra("argument choose circle auto subscribe", autoSubscribeCircle);
        // The result code is REQUEST_CHOOSE_RESULT_CODE, not RESULT_OK, so the caller has to check
        // for it. setResult must come before finish for the result to be delivered.
        activity.setResult(PublishChooseActivity.REQUEST_CHOOSE_RESULT_CODE, ret);
        activity.finish();
    }

    /**
     * Gets adapter.
     *
     * @param activity  the activity
     * @param extraType the extra type
     * @param extraId   the extra id
     * @return the adapter
     */
    public static MultipleViewBaseAdapter getAdapter(Activity activity, int extraType, long extraId) {
        MultipleViewBaseAdapter adapter;
        // extraType picks the list adapter; for example, 3 gives a ChooseTopicAdapter. extraId is
        // passed unchanged to the chosen adapter's constructor.
        switch (extraType){
            case 1:
                adapter = new ChooseLocationAdapter(activity, extraId);
                break;
            case 2:
                adapter = new ChooseCircleAdapter(activity, extraId);
                break;
            case 3:
                adapter = new ChooseTopicAdapter(activity, extraId);
                break;
            default:
                // An unknown type fails here at once rather than leaving the screen with no
                // adapter.
                throw new IllegalArgumentException("无效的Fragment标记");
        }
        return adapter;
    }

    /**
     * Gets smart refresh listener.
     *
     * @param fragment the fragment
     * @param extraType the extra type
     * @return the smart refresh listener
     */
    public static PublishChooseFragment.ChooseSmartRefreshListener getSmartRefreshListener(PublishChooseFragment fragment, int extraType){
        PublishChooseFragment.ChooseSmartRefreshListener switcher;
        // Type 3 yields TopicSmartRefreshListener, which re-runs the fragment's searchController
        // on refresh and load-more, so that controller must come from getSearchController with the
        // same type.
        switch (extraType){
            case 1:
                switcher = new ChooseLocationExtensions.LocationSmartRefreshListener(fragment);
                break;
            case 2:
                switcher = new ChooseCircleExtensions.CircleSmartRefreshListener(fragment);
                break;
            case 3:
                switcher = new ChooseTopicExtensions.TopicSmartRefreshListener(fragment);
                break;
            default:
                throw new IllegalArgumentException("无效的Fragment标记");
        }
        return switcher;
    }

    /**
     * Gets search controller.
     *
     * @param fragment the fragment
     * @param extraType extra type
     * @return the search controller
     */
    public static PublishChooseFragment.SearchController getSearchController(BaseFragment fragment, int extraType){
        // Checked before the switch, so a wrong fragment class fails with its own message even for
        // a valid type, and the casts below cannot throw.
        if (!(fragment instanceof PublishChooseFragment)){
            throw new IllegalArgumentException("无效的Fragment类");
        }
        PublishChooseFragment.SearchController controller;
        // Type 3 yields TopicSearchController, which builds its own TopicTextWatcher on the same
        // fragment, so query building and rendering share that fragment's paging state.
        switch (extraType){
            case 1:
                controller = new ChooseLocationExtensions.LocationSearchController((PublishChooseFragment) fragment);
                break;
            case 2:
                controller = new ChooseCircleExtensions.CircleSearchController((PublishChooseFragment) fragment);
                break;
            case 3:
                controller = new ChooseTopicExtensions.TopicSearchController((PublishChooseFragment) fragment);
                break;
            default:
                throw new IllegalArgumentException("无效的Fragment标记");
        }
        return controller;
    }
}
