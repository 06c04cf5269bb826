/*
 * Gives typed access to the item_gallery_ad layout: a CardView root with an image, a
 * RelativeLayout, and date and title texts. inflate builds the layout and passes it to bind. bind
 * checks the four children in order and throws naming the first absent one, so a returned binding
 * never has a null field.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemGalleryAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as the root; bind sets both from one cast of the view passed in.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemGalleryAdBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlAd, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.rlAd = rlAd;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout params; that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      // Found by id lookup, unlike cardView, so a missing rl_ad id stops bind and is named in the
      // exception.
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for cardView; a root that is not a CardView would already
      // have thrown there.
      return new ItemGalleryAdBinding((CardView) rootView, cardView, ivImg, rlAd, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
