/*
 * Binds the custom home refresh header layout. It inflates the layout or accepts an existing root,
 * then finds the header image and the tips text by ID. It keeps them beside the root LinearLayout,
 * which doubles as customHomeRefreshContainerRoot. Every inflate path ends in bind, and bind
 * throws rather than return a binding with a missing view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class WidgetCustomHomeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customHomeRefreshContainerRoot;

  @NonNull
  public final ImageView ivRefreshHeaderImg;

  @NonNull
  public final TextView ivRefreshHeaderTips;

  private WidgetCustomHomeRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customHomeRefreshContainerRoot, @NonNull ImageView ivRefreshHeaderImg,
      @NonNull TextView ivRefreshHeaderTips) {
    this.rootView = rootView;
    this.customHomeRefreshContainerRoot = customHomeRefreshContainerRoot;
    this.ivRefreshHeaderImg = ivRefreshHeaderImg;
    this.ivRefreshHeaderTips = ivRefreshHeaderTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and is used when the caller places the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView separately, so bind always receives the
    // header root rather than the parent. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.widget_custom_home_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomHomeRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before searching, so the exception after this block names
    // the first required child that was not found.
    missingId: {
      // The container field is the root view cast directly, and a root of any other type than
      // LinearLayout throws ClassCastException.
      LinearLayout customHomeRefreshContainerRoot = (LinearLayout) rootView;

      id = R.id.iv_refresh_header_img;
      ImageView ivRefreshHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_refresh_header_tips;
      // Despite the iv prefix, this ID is looked up and held as a TextView.
      TextView ivRefreshHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeaderTips == null) {
        break missingId;
      }

      return new WidgetCustomHomeRefreshHeaderBinding((LinearLayout) rootView,
          customHomeRefreshContainerRoot, ivRefreshHeaderImg, ivRefreshHeaderTips);
    }
    // Runs only after a break, and maps the numeric ID held in id to its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
