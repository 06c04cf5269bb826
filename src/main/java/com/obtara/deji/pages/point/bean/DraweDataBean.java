/*
 * Plain Java bean for one drawer entry, filled through setters; every field starts as null. Its
 * three link getters implement JumpRoute, so code written against that interface can read urlApp,
 * urlH5 and urlMp without knowing this class.
 */
package com.obtara.deji.pages.point.bean;

import com.obtara.deji.mall.tickets.bean.JumpRoute;
import com.obtara.deji.model.order.gift.Gift;

/**
 * One entry of a drawer (PointMenu.listDrawerData): a menu tile, banner image or gift, and where a
 * click on it leads.
 */
public class DraweDataBean implements JumpRoute {
    private String id;
    private String maintitle;
    private String subtitle;
    private String picture;
    private String goType;
    private String urlApp;
    private String urlH5;
    private String urlMp;
    /**
     * Gift data carried by the entry; it stays null unless setGoodsInfo is called.
     */
    private Gift goodsInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaintitle() {
        return maintitle;
    }

    public void setMaintitle(String maintitle) {
        this.maintitle = maintitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoType() {
        return goType;
    }

    public void setGoType(String goType) {
        this.goType = goType;
    }

    /**
     * This getter and the two below it are the JumpRoute overrides; the other getters belong to
     * this class only.
     */
    @Override
    public String getUrlApp() {
        return urlApp;
    }

    public void setUrlApp(String urlApp) {
        this.urlApp = urlApp;
    }

    @Override
    public String getUrlH5() {
        return urlH5;
    }

    public void setUrlH5(String urlH5) {
        this.urlH5 = urlH5;
    }

    @Override
    public String getUrlMp() {
        return urlMp;
    }

    public void setUrlMp(String urlMp) {
        this.urlMp = urlMp;
    }

    public Gift getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(Gift goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
