/*
 * Holds typed references to the views of the dialog_book_protocol_agreement layout: a close image,
 * title and agree FakeBoldTextViews, and three TextViews under a LinearLayout root. Both inflate
 * overloads lead to bind, which resolves each child by id and passes them to the private
 * constructor. A returned binding therefore always has every field set; if any id is absent, bind
 * throws instead.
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

public final class DialogBookProtocolAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FakeBoldTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStudentContent;

  @NonNull
  public final TextView tvThinkAgain;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private DialogBookProtocolAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull FakeBoldTextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvStudentContent,
      @NonNull TextView tvThinkAgain, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvStudentContent = tvStudentContent;
    this.tvThinkAgain = tvThinkAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookProtocolAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout's own root, not parent, which is
    // the view bind needs; parent still supplies LayoutParams. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_book_protocol_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookProtocolAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Lookups run in a fixed order, so if tv_agree and tv_title were both absent the message
      // would name only tv_agree.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      FakeBoldTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_student_content;
      TextView tvStudentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentContent == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new DialogBookProtocolAgreementBinding((LinearLayout) rootView, ivClose, tvAgree,
          tvContent, tvStudentContent, tvThinkAgain, tvTitle);
    }
    // getResourceName gives the failed id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
