/*
 * Carries a video file path between screens as a Parcelable. writeToParcel writes the single
 * string, the Parcel constructor reads it back in the same order, and CREATOR lets the platform
 * rebuild instances.
 */
package com.cyvazo.videoeffect.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待编辑的视频
 */
public class EffectVideo implements Parcelable {
    /**
     * 视频文件路径
     */
    public String path;

    public EffectVideo() {
    }

    protected EffectVideo(Parcel in) {
        path = in.readString();
    }

    public static EffectVideo withPath(Context context, String path) {
        EffectVideo video = new EffectVideo();
        video.path = path;
        return video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<EffectVideo> CREATOR = new Creator<EffectVideo>() {
        @Override
        public EffectVideo createFromParcel(Parcel in) {
            return new EffectVideo(in);
        }

        @Override
        public EffectVideo[] newArray(int size) {
            return new EffectVideo[size];
        }
    };
}
