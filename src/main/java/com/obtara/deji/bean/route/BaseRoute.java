/*
 * Holds the navigation settings every route carries (page type, whether to show the task icon,
 * whether to remove the previous screen, and an animation code) and passes them between screens by
 * Java serialization or as an Android Parcel. Subclasses such as CircleRoute call
 * super.writeToParcel first and read through the protected Parcel constructor first, then add
 * their own fields, so the order of these four fields fixes the start of every subclass parcel.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BaseRoute implements Serializable, Parcelable {

    /**
     * 页面类型
     */
    private String pageType;
    /**
     * 是否显示导航条 默认不显示
     */
    private boolean showTaskIcon = false;

    /**
     * 是否移除前一个控制器 默认不移除
     */
    private boolean removeLastVC = false;

    /**
     * 动画类型
     * 默认0
     */
    private String animType = "0";

    public String getAnimType() {
        return animType;
    }

    public void setAnimType(String animType) {
        this.animType = animType;
    }

    public boolean isRemoveLastVC() {
        return removeLastVC;
    }

    public void setRemoveLastVC(boolean removeLastVC) {
        this.removeLastVC = removeLastVC;
    }

    public boolean isShowTaskIcon() {
        return showTaskIcon;
    }

    public void setShowTaskIcon(boolean showTaskIcon) {
        this.showTaskIcon = showTaskIcon;
    }

    public BaseRoute() {
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Reads in exactly the order writeToParcel writes. removeLastVC is true only when the stored
     * string is "true", so null or any other string gives false.
     */
    protected BaseRoute(Parcel in) {
        pageType = in.readString();
        showTaskIcon = in.readByte() != 0;
        removeLastVC = "true".equals(in.readString());
        animType = in.readString();
    }

    /**
     * The two flags are encoded differently: showTaskIcon as a byte 1 or 0, and removeLastVC as
     * the string "true" or "false". Any change here must be mirrored in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeByte((byte) (showTaskIcon ? 1 : 0));
        dest.writeString(removeLastVC ? "true" : "false");
        dest.writeString(animType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseRoute> CREATOR = new Creator<BaseRoute>() {
        @Override
        public BaseRoute createFromParcel(Parcel in) {
            // Builds a plain BaseRoute. Parcels written by a subclass should be read with that
            // subclass's own CREATOR.
            return new BaseRoute(in);
        }

        @Override
        public BaseRoute[] newArray(int size) {
            return new BaseRoute[size];
        }
    };
}
