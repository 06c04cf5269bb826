/*
 * Gives typed access to the views of the dialog_diary_input_txt layout: a RelativeLayout root
 * holding an EditText, ten ImageViews (seven of them ivColor fields), a LinearLayout and a
 * TextView. inflate creates the tree and passes the root to bind. bind finds each of the thirteen
 * children by id in a fixed order and builds the holder only if every one exists. A missing view
 * ends the search at once and raises an exception naming that id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogDiaryInputTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChangeTxtBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * The seven ivColor fields are plain ImageViews, and this class holds no selection state among
   * them.
   */
  @NonNull
  public final ImageView ivColorBlack;

  @NonNull
  public final ImageView ivColorBlue;

  @NonNull
  public final ImageView ivColorGreen;

  @NonNull
  public final ImageView ivColorOrange;

  @NonNull
  public final ImageView ivColorPurple;

  @NonNull
  public final ImageView ivColorWhite;

  @NonNull
  public final ImageView ivColorYellow;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameter order must match the call in bind, because ten ImageView arguments share one type
   * and a swap between them would still compile.
   */
  private DialogDiaryInputTxtBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivChangeTxtBg, @NonNull ImageView ivClose, @NonNull ImageView ivColorBlack,
      @NonNull ImageView ivColorBlue, @NonNull ImageView ivColorGreen,
      @NonNull ImageView ivColorOrange, @NonNull ImageView ivColorPurple,
      @NonNull ImageView ivColorWhite, @NonNull ImageView ivColorYellow,
      @NonNull ImageView ivConfirm, @NonNull LinearLayout llBottom, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivChangeTxtBg = ivChangeTxtBg;
    this.ivClose = ivClose;
    this.ivColorBlack = ivColorBlack;
    this.ivColorBlue = ivColorBlue;
    this.ivColorGreen = ivColorGreen;
    this.ivColorOrange = ivColorOrange;
    this.ivColorPurple = ivColorPurple;
    this.ivColorWhite = ivColorWhite;
    this.ivColorYellow = ivColorYellow;
    this.ivConfirm = ivConfirm;
    this.llBottom = llBottom;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryInputTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryInputTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_diary_input_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryInputTxtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the message names the first;
      // with both iv_close and tv_hint gone, for example, it reports iv_close.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_change_txt_bg;
      ImageView ivChangeTxtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTxtBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each of the seven color views is required; a layout that lacks one fails here instead of
      // leaving a null field.
      id = R.id.iv_color_black;
      ImageView ivColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBlack == null) {
        break missingId;
      }

      id = R.id.iv_color_blue;
      ImageView ivColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBlue == null) {
        break missingId;
      }

      id = R.id.iv_color_green;
      ImageView ivColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivColorGreen == null) {
        break missingId;
      }

      id = R.id.iv_color_orange;
      ImageView ivColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivColorOrange == null) {
        break missingId;
      }

      id = R.id.iv_color_purple;
      ImageView ivColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPurple == null) {
        break missingId;
      }

      id = R.id.iv_color_white;
      ImageView ivColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWhite == null) {
        break missingId;
      }

      id = R.id.iv_color_yellow;
      ImageView ivColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivColorYellow == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's top element to be one; any other
      // type throws ClassCastException.
      return new DialogDiaryInputTxtBinding((RelativeLayout) rootView, etContent, ivChangeTxtBg,
          ivClose, ivColorBlack, ivColorBlue, ivColorGreen, ivColorOrange, ivColorPurple,
          ivColorWhite, ivColorYellow, ivConfirm, llBottom, tvHint);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
