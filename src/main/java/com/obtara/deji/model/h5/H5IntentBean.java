/*
 * Carries navigation instructions between an H5 page and native screens: a status code, names,
 * URLs, a free-form param, and nested DataBean display and back-navigation options. Both classes
 * are Serializable, so the whole bean can be passed through Java serialization.
 */
package com.obtara.deji.model.h5;

import java.io.Serializable;

public class H5IntentBean implements Serializable {
    public String status;
    public String name;
    public DataBean data;
    public String url;
    public String currentUrl;
    /**
     * Typed as Object, so serializing the bean succeeds only if whatever is stored here is itself
     * Serializable.
     */
    public Object param;
    /**
     * 跳转下个页面前是否移除当前页面/1仅显示主activity（当前页）
     */
    public boolean removeLastVC = false;

    //status返回跳转特殊处理 0：不处理 1：关闭当前界面、返回原生首页；2：H5路由跳转（可跳任意界面）；101：智能停车场；102：智能停车场自助缴费；103：自助停车缴费；104：我的车位；
    //H5页面隐藏NavBar
    //name当status=1时，会有
    //0：给原生传递页面名称
    //1：原生跳转页面名称
    public static class DataBean implements Serializable {
        /*******H5返回原生参数********/
        public boolean backToHome = false;//当回退原生首页时，是否需要回到首页，否则只回退一步
        public String whichShedUrl;//0: 本店，1：咖啡小屋，默认回退0里面的业态
        public String title;//是否需要返回不同的标题(原生那边单独处理)

        /*******原生跳转H5参数********/
        public String rightTitle; //截屏分享url 、收藏文字 、取消收藏
        public boolean navBarTransparent; //导航栏背景是否透明
        public boolean isHidenNativeNav; //是否隐藏原生nav
        /**
         * This is separate from the outer removeLastVC. It defaults to false implicitly, while the
         * outer one is set to false explicitly.
         */
        public boolean removeLastVC;//跳转当前界面之前是否需要移除当前VC【1代表移除】
        public String isNeedLogin = "0";//是否需要登录 ，isNeedLogin为1的时候，原生需判断登录状态，没有登录则需要跳转登录界面
        public String nativeBackToHome = "0";//H5界面原生点击返回时(非H5内部返回)是否需要返回首页

        public String webViewBgColor;
    }
}
