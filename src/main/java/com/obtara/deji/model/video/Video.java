/*
 * Models a Serializable video item: storage path, display texts, store and product links, counters
 * and release details, all public. Flags such as isProduct, isTop and isMemberUp are strings, so
 * callers compare text rather than booleans.
 */
package com.obtara.deji.model.video;

import java.io.Serializable;

/**
 * 视频
 */

public class Video implements Serializable {


    /**
     * createTime : 20171115113405
     * shareCount : 8
     * storeLink : /code808080
     * videoTypeId : 2
     * storeName : 导览图
     * productSubTitle :
     * logoUri : http://files.example/test/20171111184807.png
     * productLinkForApp : exampleapp://page.shelf/module.shelf/code808080
     * title : 撸串
     * shareSubTitle : 撸串
     * id : 1
     * picSpecifications : 0
     * ossPath : c30face1d82fbebebb5a123f96d514e5.mp4
     * upCount : 0
     * productAbbr :
     * content : 撸串
     * videoPic : 7dfd374b904034536a54f3857557b64a.png
     * commentCount : 0
     * createId : 2
     * productLink : exampleapp://page.shelf/module.shelf/code808080
     * isProduct : 1
     */

    public long createTime;
    /**
     * The counters are ints and stay 0 until set.
     */
    public int shareCount;
    public String storeLink;
    public String videoTypeId;
    public String storeName;
    public String productSubTitle;
    public String logoUri;
    public String productLinkForApp;
    public String title;
    public String shareSubTitle;
    public String id;
    public String picSpecifications;
    public String ossPath;
    public int upCount;
    public String productAbbr;
    public String content;
    public String videoPic;
    public int commentCount;
    public String createId;
    public String creater;
    public String productLink;
    public String isProduct;
    public String type;
    public String isTop;
    public int recommendCount;
    public String subTitle;
    public String storeId;

    public String releaseId;
    public String releaser;
    /**
     * Kept as a long, like createTime, whose example holds a fourteen-digit number beyond int
     * range.
     */
    public long releaseTime;
    public String headImageFrame;

    public String isMemberUp;
    public int playCount;

    /**
     * This is the only constructor. It stores the given value as ossPath and leaves every other
     * field at its Java default.
     */
    public Video(String src){
        ossPath = src;
    }

}
