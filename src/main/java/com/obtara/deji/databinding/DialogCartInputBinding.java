/*
 * Binds the dialog_cart_input layout, a LinearLayout root holding add and subtract images, an
 * EditText count, title, cancel and ok labels, two nested LinearLayouts, and the views vLine and
 * viewLine2. Both inflate overloads lead to bind, which finds the ten children by id in a fixed
 * order and passes them to the private constructor. A binding is produced only when all ten exist;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogCartInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ImageView buttonSub;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final EditText middleCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is an ImageView while viewLine2 is a plain View, so bind requires an ImageView at v_line
   * but accepts any view at view_line2.
   */
  @NonNull
  public final ImageView vLine;

  @NonNull
  public final View viewLine2;

  private DialogCartInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonAdd,
      @NonNull ImageView buttonSub, @NonNull LinearLayout llBtn, @NonNull LinearLayout llNum,
      @NonNull EditText middleCount, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull ImageView vLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.llBtn = llBtn;
    this.llNum = llNum;
    this.middleCount = middleCount;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, not parent, which is what bind and
    // its LinearLayout cast need; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_cart_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root LinearLayout itself is never
      // matched as one of these children. id is updated before every lookup, so a break leaves the
      // failing id in it.
      id = R.id.button_add;
      ImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      ImageView buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.middle_count;
      EditText middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Worked example: with only v_line absent, the eight lookups before it succeed, the break
      // skips view_line2, and the message names v_line.
      id = R.id.v_line;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new DialogCartInputBinding((LinearLayout) rootView, buttonAdd, buttonSub, llBtn, llNum,
          middleCount, tvCancel, tvOk, tvTitle, vLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
