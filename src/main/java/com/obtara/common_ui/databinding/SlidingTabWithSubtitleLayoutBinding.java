/*
 * Wraps a sliding-tab layout whose root is a ConstraintLayout and exposes its title and subtitle
 * TextViews as fields. Both inflate overloads pass the new root to bind, which looks up each child
 * by id. It builds the binding only when every child is found; otherwise it throws, naming the
 * first id that failed.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class SlidingTabWithSubtitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView slidingTabSubTitleTxt;

  @NonNull
  public final TextView slidingTabTitleTxt;

  private SlidingTabWithSubtitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView slidingTabSubTitleTxt, @NonNull TextView slidingTabTitleTxt) {
    this.rootView = rootView;
    this.slidingTabSubTitleTxt = slidingTabSubTitleTxt;
    this.slidingTabTitleTxt = slidingTabTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTabWithSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTabWithSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use its layout params, and
    // attaching is done separately below; if attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sliding_tab_with_subtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTabWithSubtitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. The
    // subtitle is checked before the title, so only the first missing one is reported.
    missingId: {
      id = R.id.sliding_tab_sub_title_txt;
      TextView slidingTabSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.sliding_tab_title_txt;
      TextView slidingTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SlidingTabWithSubtitleLayoutBinding((ConstraintLayout) rootView, slidingTabSubTitleTxt, slidingTabTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
