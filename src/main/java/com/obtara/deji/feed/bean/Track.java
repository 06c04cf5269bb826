/*
 * Groups waterfall feed items with one footprint category summary, and can travel as Serializable
 * or as Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, list first and category second, which CREATOR relies on to rebuild a Track.
 */
package com.obtara.deji.feed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Track implements Serializable,Parcelable {
    private List<Feed> waterFlowFeedVoList;//瀑布流动态
    private TrackType footPrintTypeVo;//积累的脚印分类信息


    /**
     * 瀑布流数据
     */
    public List<Feed> getWaterFlowFeedVoList() {
        return waterFlowFeedVoList;
    }

    public void setWaterFlowFeedVoList(List<Feed> waterFlowFeedVoList) {
        this.waterFlowFeedVoList = waterFlowFeedVoList;
    }

    /**
     * 足迹分类信息
     */
    public TrackType getFootPrintTypeVo() {
        return footPrintTypeVo;
    }

    public void setFootPrintTypeVo(TrackType footPrintTypeVo) {
        this.footPrintTypeVo = footPrintTypeVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through Parcel.writeValue, so every Feed in the list must
        // be a type Parcel can write.
        dest.writeList(this.waterFlowFeedVoList);
        dest.writeParcelable(this.footPrintTypeVo, flags);
    }

    public Track() {
    }

    protected Track(Parcel in) {
        // readList adds into the list it is given, so an empty list is created first.
        this.waterFlowFeedVoList = new ArrayList<Feed>();
        in.readList(this.waterFlowFeedVoList, Feed.class.getClassLoader());
        this.footPrintTypeVo = in.readParcelable(TrackType.class.getClassLoader());
    }

    public static final Parcelable.Creator<Track> CREATOR = new Parcelable.Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel source) {
            return new Track(source);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
