/*
 * Binds the dialog_tourist_input_tip layout to typed references. inflate builds the view tree and
 * hands it to bind. bind looks up five child views by id and stores them with the LinearLayout
 * root in one object whose fields never change. Callers use getRoot as the content view and the
 * public fields to set text and listeners. If the layout lacks any of the ids, bind throws instead
 * of returning a partial binding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public final class DialogTouristInputTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FakeBoldTextView tvSelect;

  @NonNull
  public final TextView tvThinkAgain;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all five views were found non-null.
   */
  private DialogTouristInputTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent,
      @NonNull FakeBoldTextView tvSelect, @NonNull TextView tvThinkAgain,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSelect = tvSelect;
    this.tvThinkAgain = tvThinkAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouristInputTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouristInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and the returned view stays the layout's own root rather than the parent, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_tourist_input_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouristInputTipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup breaks out of this block at its first null. For example, a missing tv_select
    // leaves id at R.id.tv_select, and tv_think_again and tv_title are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_select;
      FakeBoldTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTouristInputTipBinding((LinearLayout) rootView, ivClose, tvContent,
          tvSelect, tvThinkAgain, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
