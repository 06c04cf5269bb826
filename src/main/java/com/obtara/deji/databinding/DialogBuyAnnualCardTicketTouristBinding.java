/*
 * Binds the dialog_buy_annual_card_ticket_tourist layout: a cancel image, two Line views, a
 * content TextView, dark and light action labels and a title, all under a ConstraintLayout root.
 * inflate creates the view tree and hands its root to bind, and bind can also wrap an existing
 * root. bind looks up the seven ids in order and calls the private constructor only after every
 * one is found; otherwise it throws with the missing id's name.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

public final class DialogBuyAnnualCardTicketTouristBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * line and lineCenter share the Line type but are resolved from separate ids, line and
   * line_center.
   */
  @NonNull
  public final Line line;

  @NonNull
  public final Line lineCenter;

  @NonNull
  public final TextView tvContent;

  /**
   * The dark action is a FakeBoldTextView while the light action is a plain TextView, so bind
   * needs those exact types at tv_dark_action and tv_light_action.
   */
  @NonNull
  public final FakeBoldTextView tvDarkAction;

  @NonNull
  public final TextView tvLightAction;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private DialogBuyAnnualCardTicketTouristBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull Line line, @NonNull Line lineCenter,
      @NonNull TextView tvContent, @NonNull FakeBoldTextView tvDarkAction,
      @NonNull TextView tvLightAction, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.line = line;
    this.lineCenter = lineCenter;
    this.tvContent = tvContent;
    this.tvDarkAction = tvDarkAction;
    this.tvLightAction = tvLightAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAnnualCardTicketTouristBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAnnualCardTicketTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root for bind;
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_buy_annual_card_ticket_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAnnualCardTicketTouristBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id before searching; on a null result the break leaves id pointing
      // at the view that was not found, for example line_center if only that one is absent.
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      Line line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_center;
      Line lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dark_action;
      FakeBoldTextView tvDarkAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkAction == null) {
        break missingId;
      }

      id = R.id.tv_light_action;
      TextView tvLightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLightAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBuyAnnualCardTicketTouristBinding((ConstraintLayout) rootView, ivCancel, line,
          lineCenter, tvContent, tvDarkAction, tvLightAction, tvTitle);
    }
    // Resolves the recorded id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
