/*
 * Carries a list of image URLs and the index of the tapped image, so that a pager screen can open
 * on that image. getPosition falls back to the first image when the stored index is past the end
 * of the list. The index and the list are appended to the parcel after the base fields.
 */
package com.obtara.deji.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class ImageViewPageRoute extends BaseRoute implements Serializable, Parcelable {

    /**
     * 点击的那张图位置
     */
    private int position;
    private List<String> imageUrls;

    /**
     * Example: position 5 with 3 URLs gives 0, while position 2 gives 2. With a null list the
     * stored value is returned unchanged, and a negative value is passed through.
     */
    public int getPosition() {
        if (imageUrls != null && position >= imageUrls.size()) {
            return 0;
        } else {
            return position;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public ImageViewPageRoute() {
    }

    protected ImageViewPageRoute(Parcel in) {
        super(in);
        position = in.readInt();
        // Android's createStringArrayList returns null when writeStringList was given null, so a
        // null list survives the round trip.
        imageUrls = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The raw stored position is written, not the clamped value from getPosition.
        dest.writeInt(position);
        dest.writeStringList(imageUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageViewPageRoute> CREATOR = new Creator<ImageViewPageRoute>() {
        @Override
        public ImageViewPageRoute createFromParcel(Parcel in) {
            return new ImageViewPageRoute(in);
        }

        @Override
        public ImageViewPageRoute[] newArray(int size) {
            return new ImageViewPageRoute[size];
        }
    };
}
