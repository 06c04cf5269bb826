/*
 * Inflates the title bar layout and looks up its back, option and title TextViews in that order. A
 * binding is returned only when all three exist under the RelativeLayout root.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final TextView txtTitle;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnOption, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView after inflation, not by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing view. For
    // example, if btn_back and btn_option are found but txt_title is not, the message names
    // txt_title.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_option;
      TextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, btnBack, btnOption, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
