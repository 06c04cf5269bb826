/*
 * View binding for a tab item layout: a FrameLayout root holding an icon ImageView and a title
 * TextView. inflate creates the root without attaching it, adds it to parent only when asked, and
 * passes it to bind. bind resolves sliding_tab_icon_img and then sliding_tab_title_txt by id, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class SlidingTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView slidingTabIconImg;

  @NonNull
  public final TextView slidingTabTitleTxt;

  private SlidingTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView slidingTabIconImg, @NonNull TextView slidingTabTitleTxt) {
    this.rootView = rootView;
    this.slidingTabIconImg = slidingTabIconImg;
    this.slidingTabTitleTxt = slidingTabTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params for the
    // root while keeping it detached, so bind receives the tab view itself.
    View root = inflater.inflate(R.layout.sliding_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliding_tab_icon_img;
      ImageView slidingTabIconImg = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabIconImg == null) {
        break missingId;
      }

      id = R.id.sliding_tab_title_txt;
      TextView slidingTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabTitleTxt == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is called on a root of another
      // type.
      return new SlidingTabLayoutBinding((FrameLayout) rootView, slidingTabIconImg,
          slidingTabTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
