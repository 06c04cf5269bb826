/*
 * Keeps a list of popup ads in preferences as JSON and picks at most one to show per call.
 * updateLocationAdInfo stores a fresh list while carrying over each ad's shown flag. showAdInfo
 * reads that list, marks the chosen ad as shown and writes the list back, then opens an AdDialog
 * and reports an exposure event. A single second-level ad and an update flag sit under their own
 * keys, and showAdBannerInfo sets up a banner whose clicks open each ad's jump URL.
 */
package com.obtara.deji.helper;

import android.content.Context;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.widget.indicator.NumIndicator;
import com.obtara.deji.arouter.services.JsonService;
import com.obtara.deji.base.dialog.AdDialog;
import com.obtara.deji.base.dialog.IDialogWatcher;
import com.obtara.deji.base.utils.JsonUtil;
import com.obtara.deji.bean.AdInfo;
import com.obtara.deji.bean.AdTargetInfo;
import com.obtara.deji.common.router.AbstractPageRouter;
import com.obtara.deji.ui.circle.adapter.AdBannerAdapter;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import org.json.JSONObject;

public class AdHelper {
    private static final String TAG = "AdHelper";
    /**
     * Time in milliseconds of the last banner click that was acted on; because it is static, the
     * 500 ms guard is shared by every banner set up here.
     */
    private static long clickTime;

    /**
     * 更新存储的广告信息
     *
     * @param adInfos 网络加载广告
     */
    public static void updateLocationAdInfo(List<AdInfo> adInfos) {
        // A null or empty list returns without writing, so the stored ads and their shown flags
        // are kept as they were.
        if (null == adInfos || adInfos.size() == 0) {
            return;
        }
        List<AdInfo> preAdInfos = getLocationAdInfos();
        if (null != preAdInfos && preAdInfos.size() > 0) {
            // Each fresh ad takes the shown flag of the first stored ad with the same id. Fresh
            // ads with no match keep their own flag, and stored ads missing from the fresh list
            // are lost when the list is overwritten below.
            for (int i = 0; i < adInfos.size(); i++) {
                for (int j = 0; j < preAdInfos.size(); j++) {
                    if (adInfos.get(i).getId() == preAdInfos.get(j).getId()) {
                        adInfos.get(i).setHasShowed(preAdInfos.get(j).isHasShowed());
                        break;
                    }
                }
            }
        }
        setLocationAdInfos(adInfos);
    }

    /**
     * Same as the four-argument form with no watcher, so nothing is told when no ad is shown.
     */
    public static void showAdInfo(Context mActivity, int cPosition, String targetId) {
        showAdInfo(mActivity, cPosition, targetId, null);
    }

    /**
     * A cPosition below 4 matches an ad's target location; a cPosition above 3 needs the ad's
     * target list to contain targetId. Any exception, such as a null targetId on the second path,
     * is logged and reported, and the watcher is not called.
     */
    public static void showAdInfo(Context mActivity, int cPosition, String targetId, IDialogWatcher watcher) {
        try {
            //取出保存的广告位信息
            List<AdInfo> adInfos = getLocationAdInfos();
            AdInfo adInfo = null;
            if (adInfos != null && adInfos.size() > 0) {
                //取可以显示的广告（未显示、在有效期内）
                for (AdInfo item : adInfos) {
                    // Only the first unshown ad whose end time, compared in seconds, is still
                    // ahead can qualify; once adInfo is set, this test skips every later item. For
                    // example, with cPosition 2 the first such ad whose target location is 2 is
                    // chosen.
                    if (adInfo == null && !item.isHasShowed() && item.getAdEndTime() > System.currentTimeMillis() / 1000) {
                        if (cPosition < 4 && item.getAdTargetLocation() == cPosition) {
                            //一级页面
                            adInfo = item;
                            item.setHasShowed(true);
                        } else if (cPosition > 3) {
                            //二级页面
                            boolean isShow = false;
                            for (AdTargetInfo ad : item.getAdTargetInfoLists()) {
                                if (targetId.equals(ad.getLocationTargetId())) {
                                    isShow = true;
                                    break;
                                }
                            }
                            if (isShow) {
                                adInfo = item;
                                item.setHasShowed(true);
                            }
                        }
                    }
                }
            }
            if (adInfo != null) {
                LogUtils.d(TAG, "show adInfo " + JsonService.getGson().toJson(adInfo));
                // The shown flag was set on the list element itself, so this write saves it before
                // the dialog opens, and a later call picks a different ad.
                setLocationAdInfos(adInfos);
                AdDialog dialog = new AdDialog(mActivity, adInfo, watcher);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                JSONObject obj = new JSONObject();
                //内容标识
                obj.put("content_key", adInfo.getAdJumpUrl());
                //内容类型
                obj.put("content_type", AbstractPageRouter.parseRouteType(adInfo.getAdJumpUrl()));
                //当前页面
                obj.put("current_page", pageName(cPosition));
                //事件：弹窗曝光事件
                SenSorsHelper.reportEvent("popupShow", obj);
            } else {
                // Reached when nothing is stored or no ad qualifies; the watcher is told of a
                // cancel so the caller's flow can go on.
                LogUtils.d(TAG, "Have no effective ads, cancel ads popup.");
                if (null != watcher) {
                    watcher.onDialogCanceled();
                }
            }
        } catch (Throwable e) {
            LogUtils.d(TAG, "showAdInfo error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "showAdInfo", e);
        }
    }

    /**
     * Shows the given ad with no shown or expiry check and no write to the stored list, and always
     * reports pageName(1) as the current page.
     */
    public static void showAdInfo(Context mActivity, AdInfo adInfo, IDialogWatcher watcher) {

        try {
            if (adInfo != null) {
                LogUtils.d(TAG, "show adInfo " + JsonService.getGson().toJson(adInfo));
                AdDialog dialog = new AdDialog(mActivity, adInfo, watcher);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                JSONObject obj = new JSONObject();
                //内容标识
                obj.put("content_key", adInfo.getAdJumpUrl());
                //内容类型
                obj.put("content_type", AbstractPageRouter.parseRouteType(adInfo.getAdJumpUrl()));
                //当前页面
                obj.put("current_page", pageName(1));
                //事件：弹窗曝光事件
                SenSorsHelper.reportEvent("popupShow", obj);
            } else {
                LogUtils.d(TAG, "Have no effective ads, cancel ads popup.");
                if (null != watcher) {
                    watcher.onDialogCanceled();
                }
            }
        } catch (Throwable e) {
            LogUtils.d(TAG, "showAdInfo error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "showAdInfo", e);
        }
    }

    /**
     * 获取二级页面跳转广告信息
     */
    public static AdInfo getLocationTwoLevelInfos() {
        // Null when nothing is stored under this key or the stored JSON fails to parse.
        AdInfo locationTwoLevelInfos = null;
        try {
            String preJsonAds = PreferHelper.getString("LOCATION_TWO_LEVEL_INFOS", "");
            if (!TextUtils.isEmpty(preJsonAds)) {
                locationTwoLevelInfos = JsonService.getGson().fromJson(preJsonAds, new TypeToken<AdInfo>() {
                }.getType());
            }
        } catch (Throwable e) {
            LogUtils.d(TAG, "showAdInfo error " + e.getMessage());
        }
        return locationTwoLevelInfos;
    }

    /**
     * The click listener indexes adInfos by the clicked position, so this list must match the data
     * given to the adapter.
     */
    public static void showAdBannerInfo(Context mActivity, Banner mBanner, List<AdInfo> adInfos) {
        try {
            mBanner.setAdapter(new AdBannerAdapter(adInfos));
            mBanner.setIndicator(new NumIndicator(mActivity));
            mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            mBanner.setIndicator(new RectangleIndicator(mActivity));
            mBanner.setIntercept(false);
            mBanner.setOnBannerListener((data, position) -> {
                // Clicks within 500 ms of the last accepted one are dropped; for example, a click
                // at 1000 ms after one at 700 ms is ignored, and clickTime stays at 700.
                if (System.currentTimeMillis() - clickTime < 500) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                AbstractPageRouter.parseRouteUri(mActivity, adInfos.get(position).getAdJumpUrl());
                LogUtils.d(TAG, "click position is " + position);
            });
        } catch (Throwable e) {
            LogUtils.d(TAG, "initBanner error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "showAdBannerInfo", e);
        }
    }

    /**
     * 存储广告位信息
     */
    public static void setLocationAdInfos(List<AdInfo> adInfos) {
        // Replaces the whole list with no merge, which is why updateLocationAdInfo merges the
        // flags first.
        PreferHelper.setString("LOCATION_ADINFOS", JsonUtil.objToJson(adInfos));
    }

    /**
     * 存储二级页面跳转广告信息
     */
    public static void setLocationTwoLevelInfos(AdInfo infos) {
        PreferHelper.setString("LOCATION_TWO_LEVEL_INFOS", JsonUtil.objToJson(infos));
    }

    /**
     * 存储广告更新标识
     */
    public static void setUpdateAdInfos(boolean showed) {
        PreferHelper.setBool("LOCATION_UPDATE_ADINFOS", showed);
    }

    /**
     * 获取位置广告位信息
     */
    public static List<AdInfo> getLocationAdInfos() {
        // Null when nothing is stored; a parse error is not caught here and reaches the caller.
        List<AdInfo> locationAdInfos = null;
        String preJsonAds = PreferHelper.getString("LOCATION_ADINFOS", "");
        if (!TextUtils.isEmpty(preJsonAds)) {
            locationAdInfos = JsonService.getGson().fromJson(preJsonAds, new TypeToken<List<AdInfo>>() {
            }.getType());
        }
        return locationAdInfos;
    }

    /**
     * 当前页面名称
     */
    public static String pageName(int cPosition) {
        // Positions 1 to 5 map to fixed page labels, and any other value maps to the empty string.
        return cPosition == 1 ? "首页" : cPosition == 2 ? "关注" : cPosition == 3 ? "积分" : cPosition == 4 ? "圈子" : cPosition == 5 ? "话题" : "";
    }
}
