/*
 * Models one comment on a video: author, video and store identifiers, text and creation time. Only
 * commentCount is private, behind a getter and setter; every other field is public.
 */
package com.obtara.deji.model.video;

public class PinLun {

    /**
     * memberNickName : 游客
     * commentCount : 3
     * memberId : 1
     * videoId : V15135728741014705
     * storeId : 1
     * comment : 经营类型：按座席缴纳广告费（楼层架设的展示台），品牌入驻必须是限定品牌，展览广告费到市场部，推入品牌方网店销售收益归品牌方
     * id : 96
     * createTime : 1513572874000
     * videoTitle : 1
     * memberHeadIconUri : f492718021a7bcaf776000b1876512df.png
     * headImageFrame : /storage/emulated/0/DCIM/Camera/IMG_20171212_151917.jpg
     */

    private int commentCount;
    public String memberNickName;
    public String memberId;
    public String videoId;
    public String storeId;
    public String comment;
    public String id;
    /**
     * A long, so millisecond values like the example's thirteen-digit number fit without overflow.
     */
    public long createTime;
    public String videoTitle;
    public String memberHeadIconUri;
    public String headImageFrame;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
