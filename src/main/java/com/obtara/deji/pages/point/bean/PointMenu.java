/*
 * Holds the data for one section of the points page: its status, its title and "more" links, its
 * drawer type code, banner entries and gift list. getDrawerTypeName turns the type code into a
 * Chinese section label, with a fallback for codes it does not know. getListDrawerData never
 * returns null, but getGiftSimple can.
 */
package com.obtara.deji.pages.point.bean;

import com.obtara.deji.model.order.gift.Gift;

import java.util.ArrayList;
import java.util.List;

public class PointMenu {
    /**
     * Drawer type codes "1" to "6"; getDrawerTypeName compares drawerType against them.
     */
    public static final String TYPE_GUIDE = "1";
    public static final String TYPE_BANNER = "2";
    public static final String TYPE_GAME = "3";
    public static final String TYPE_SYSTEM_RECOMMEND = "4";
    public static final String TYPE_EXCHANGE_GIFT = "5";
    public static final String TYPE_PRODUCT_RECOMMEND = "6";
    /**
     * Shares the value "2" with STATE_UN_USE and TYPE_BANNER, so a code's meaning depends on which
     * field it is compared with.
     */
    public static final String MORE_UN_USE = "2";

    /**
     * Status codes; "1" and "2" are the only values named here.
     */
    public static final String STATE_ON_USE = "1";
    public static final String STATE_UN_USE = "2";
    private String status;
    private String locationName;
    private String titleName;
    private String titlePicture;
    private String titleGoType;
    private String titleGoUrl;
    private String moreStatus;
    private String moreName;
    private String morePicture;
    private String moreGoType;
    private String moreGoUrl;
    /**
     * Expected to hold one of the TYPE_ codes; getDrawerTypeName throws if it is null.
     */
    private String drawerId;
    private String drawerType;

    private String subtitleName;
    /**
     * May be null when unset; the getter substitutes an empty list.
     */
    private List<DraweDataBean> listDrawerData;

    private String moreGoUrlApp;
    /**
     * May be null; its getter passes the null through.
     */
    private List<Gift> giftSimple;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitlePicture() {
        return titlePicture;
    }

    public void setTitlePicture(String titlePicture) {
        this.titlePicture = titlePicture;
    }

    public String getTitleGoType() {
        return titleGoType;
    }

    public void setTitleGoType(String titleGoType) {
        this.titleGoType = titleGoType;
    }

    public String getTitleGoUrl() {
        return titleGoUrl;
    }

    public String getSubtitleName() {
        return subtitleName;
    }

    public void setSubtitleName(String subtitleName) {
        this.subtitleName = subtitleName;
    }

    public void setTitleGoUrl(String titleGoUrl) {
        this.titleGoUrl = titleGoUrl;
    }

    public String getMoreStatus() {
        return moreStatus;
    }

    public void setMoreStatus(String moreStatus) {
        this.moreStatus = moreStatus;
    }

    public String getMoreName() {
        return moreName;
    }

    public void setMoreName(String moreName) {
        this.moreName = moreName;
    }

    public String getMorePicture() {
        return morePicture;
    }

    public void setMorePicture(String morePicture) {
        this.morePicture = morePicture;
    }

    public String getMoreGoType() {
        return moreGoType;
    }

    public void setMoreGoType(String moreGoType) {
        this.moreGoType = moreGoType;
    }

    public String getMoreGoUrl() {
        return moreGoUrl;
    }

    public void setMoreGoUrl(String moreGoUrl) {
        this.moreGoUrl = moreGoUrl;
    }

    public String getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(String drawerId) {
        this.drawerId = drawerId;
    }

    public String getDrawerType() {
        return drawerType;
    }

    public String getDrawerTypeName() {
        // A switch on a String calls hashCode, so a null drawerType throws NullPointerException.
        // Unknown codes such as "7" get the same label as TYPE_GUIDE.
        switch (drawerType) {
            case TYPE_PRODUCT_RECOMMEND:
                return "产品推荐楼层";
            case TYPE_EXCHANGE_GIFT:
                return "兑换好礼";
            case TYPE_GAME:
                return "小游戏";
            case TYPE_BANNER:
                return "轮播";
            case TYPE_GUIDE:
                return "类目导航栏";
            case TYPE_SYSTEM_RECOMMEND:
                return "系统自动推荐";
            default:
                return "类目导航栏";
        }
    }

    public void setDrawerType(String drawerType) {
        this.drawerType = drawerType;
    }

    public List<DraweDataBean> getListDrawerData() {
        // When the field is null, the getter returns a new empty list each time, and anything
        // added to it is not stored. Otherwise callers receive the stored list itself.
        return null == listDrawerData ? new ArrayList<>() : listDrawerData;
    }

    public void setListDrawerData(List<DraweDataBean> listDrawerData) {
        this.listDrawerData = listDrawerData;
    }

    public String getMoreGoUrlApp() {
        return moreGoUrlApp;
    }

    public void setMoreGoUrlApp(String moreGoUrlApp) {
        this.moreGoUrlApp = moreGoUrlApp;
    }

    public List<Gift> getGiftSimple() {
        // Unlike getListDrawerData, this can return null, so callers must check before iterating.
        return giftSimple;
    }

    public void setGiftSimple(List<Gift> giftSimple) {
        this.giftSimple = giftSimple;
    }
}
