/*
 * Binds the dialog_book_protocol_agreement_appoint layout: a LinearLayout root and eight
 * descendants, including three FakeBoldTextView views, two LinearLayoutCompat containers, a close
 * image and two plain text views. The inflate overloads create the view tree and pass it to bind.
 * bind resolves all eight ids in order and returns a binding only when every one is found.
 * Otherwise it throws an exception naming the first missing id. The binding holds these references
 * and nothing else.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Both tvContent and tvContent1 are required. A layout with only one of them fails in bind.
 */
public final class DialogBookProtocolAgreementAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeBoldTextView fbAppointment;

  @NonNull
  public final FakeBoldTextView fbChoice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llAppointment;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final FakeBoldTextView tvKnow;

  /**
   * Private, so bind is the only way to build one, which guarantees every argument was found under
   * rootView.
   */
  private DialogBookProtocolAgreementAppointBinding(@NonNull LinearLayout rootView,
      @NonNull FakeBoldTextView fbAppointment, @NonNull FakeBoldTextView fbChoice,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llAppointment,
      @NonNull LinearLayoutCompat llBg, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull FakeBoldTextView tvKnow) {
    this.rootView = rootView;
    this.fbAppointment = fbAppointment;
    this.fbChoice = fbChoice;
    this.ivClose = ivClose;
    this.llAppointment = llAppointment;
    this.llBg = llBg;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookProtocolAgreementAppointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved against a container,
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookProtocolAgreementAppointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of parent. Adding it
    // afterwards gives the same tree while keeping the returned root usable for bind. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_book_protocol_agreement_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookProtocolAgreementAppointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is absent, id still holds that view's id when the
    // block is left. Lookups run in the order listed, so with both ll_bg and tv_know missing,
    // ll_bg is the one reported.
    missingId: {
      id = R.id.fb_appointment;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // That null is what triggers the break.
      FakeBoldTextView fbAppointment = ViewBindings.findChildViewById(rootView, id);
      if (fbAppointment == null) {
        break missingId;
      }

      id = R.id.fb_choice;
      FakeBoldTextView fbChoice = ViewBindings.findChildViewById(rootView, id);
      if (fbChoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayoutCompat llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayoutCompat llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      FakeBoldTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogBookProtocolAgreementAppointBinding((LinearLayout) rootView, fbAppointment,
          fbChoice, ivClose, llAppointment, llBg, tvContent, tvContent1, tvKnow);
    }
    // getResourceName converts the int id into its package:type/entry name for the message, e.g.
    // com.obtara.deji:id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
