/*
 * Carries one diary entry: its user, id, URL and a timestamp in milliseconds. It can travel
 * between screens as a Parcelable, for example in Intent list extras, and is matched by id alone.
 * Year, month and day are derived from the timestamp through DateUtil. A placeholder entry can be
 * built with a fixed id and the current time.
 */
package com.obtara.deji.ui.diary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.obtara.common_ui.util.DateUtil;
import com.obtara.deji.profile.bean.UserInfo;

import java.io.Serializable;

public class DiaryDetail implements Parcelable, Serializable {
    private UserInfo feedUser;
    private String feedId;
    private String diaryUrl;
    private long feedTime;

    /**
     * The fixed id given by buildPlaceholderDiary, so placeholder entries can be recognised by
     * comparing feedId.
     */
    public static final String PLACEHOLDER_ID = "placeholder";

    public DiaryDetail(){

    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: user, id, URL, then time.
     * Changing the order on only one side shifts every field read after it.
     */
    protected DiaryDetail(Parcel in) {
        feedUser = in.readParcelable(UserInfo.class.getClassLoader());
        feedId = in.readString();
        diaryUrl = in.readString();
        feedTime = in.readLong();
    }

    /**
     * Used by the Parcel framework to rebuild single instances and arrays, including lists read
     * back with getParcelableArrayListExtra.
     */
    public static final Creator<DiaryDetail> CREATOR = new Creator<DiaryDetail>() {
        @Override
        public DiaryDetail createFromParcel(Parcel in) {
            return new DiaryDetail(in);
        }

        @Override
        public DiaryDetail[] newArray(int size) {
            return new DiaryDetail[size];
        }
    };

    public UserInfo getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(UserInfo feedUser) {
        this.feedUser = feedUser;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getDiaryUrl() {
        return diaryUrl;
    }

    public void setDiaryUrl(String diaryUrl) {
        this.diaryUrl = diaryUrl;
    }

    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(feedUser, flags);
        dest.writeString(feedId);
        dest.writeString(diaryUrl);
        dest.writeLong(feedTime);
    }

    /**
     * Each of the three date getters passes feedTime through DateUtil, so they reflect whatever
     * value setFeedTime last stored.
     */
    public int getYear() {
        return DateUtil.getCurrentYearByMillis(feedTime);
    }


    public int getMonth() {
        return DateUtil.getMonthInYearByMillis(feedTime);
    }

    public int getDay() {
        return DateUtil.getDayInMonthByMillis(feedTime);
    }


    /**
     * Two entries are equal when their feedId strings match, and every other field is ignored.
     * This agrees with hashCode, so the same diary loaded twice counts as one in hash-based
     * collections.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof DiaryDetail))
            return false;

        return feedId.equals(((DiaryDetail) obj).feedId);
    }

    @Override
    public int hashCode() {
        return feedId == null ? 0 : feedId.hashCode();
    }

    /**
     * 创建占位符日记
     */
    public static DiaryDetail buildPlaceholderDiary() {
        // Only the id and time are set; the user and URL stay null.
        DiaryDetail placeholderDiary = new DiaryDetail();
        placeholderDiary.setFeedId(PLACEHOLDER_ID);
        placeholderDiary.setFeedTime(System.currentTimeMillis());
        return placeholderDiary;
    }
}
