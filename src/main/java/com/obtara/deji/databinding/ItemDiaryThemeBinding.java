/*
 * Holds typed references to the views of the item_diary_theme layout without the data binding
 * runtime. inflate builds the view tree and passes it to bind, which looks up ivHidden and then
 * ivThemeBackGround by id and throws a NullPointerException naming the first one missing. The
 * RelativeLayout root is stored both as the private rootView and as llItem.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;

public final class ItemDiaryThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final NiceImageView ivThemeBackGround;

  @NonNull
  public final RelativeLayout llItem;

  private ItemDiaryThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHidden,
      @NonNull NiceImageView ivThemeBackGround, @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.ivHidden = ivHidden;
    this.ivThemeBackGround = ivThemeBackGround;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_diary_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryThemeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, so if iv_hidden is found but iv_themeBackGround
    // is not, the exception names R.id.iv_themeBackGround.
    missingId: {
      id = R.id.iv_hidden;
      ImageView ivHidden = ViewBindings.findChildViewById(rootView, id);
      if (ivHidden == null) {
        break missingId;
      }

      id = R.id.iv_themeBackGround;
      NiceImageView ivThemeBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBackGround == null) {
        break missingId;
      }

      // The root doubles as llItem without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llItem = (RelativeLayout) rootView;

      return new ItemDiaryThemeBinding((RelativeLayout) rootView, ivHidden, ivThemeBackGround,
          llItem);
    }
    // getResourceName turns the missing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
