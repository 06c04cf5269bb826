/*
 * Binds the item_consumer layout by view lookup: inflate loads the layout, and bind finds thirteen
 * required children under a LinearLayoutCompat root. It fails with NullPointerException at the
 * first child that is absent. Unlike the comment row, the root is not also offered as a public
 * field, so getRoot is the only way to reach it. The binding holds references only; the caller
 * sets all text, visibility and click handling on the returned fields.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The views form two parallel groups, one without a suffix or with Child in its names and one
   * with an Old suffix. Each view is looked up separately.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivDelOld;

  @NonNull
  public final AppCompatTextView tvChildIdNumber;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvChildPhone;

  @NonNull
  public final AppCompatTextView tvConsumerType;

  @NonNull
  public final AppCompatTextView tvConsumerTypeOld;

  @NonNull
  public final AppCompatTextView tvEditChild;

  @NonNull
  public final AppCompatTextView tvEditOld;

  @NonNull
  public final AppCompatTextView tvOldIdNumber;

  @NonNull
  public final AppCompatTextView tvOldName;

  @NonNull
  public final AppCompatTextView tvOldPhone;

  /**
   * The only checked text view here, so unlike the others it carries a checked state the caller
   * can set.
   */
  @NonNull
  public final AppCompatCheckedTextView tvTicketIndex;

  /**
   * Private, so instances are made only by bind once every child has been found.
   */
  private ItemConsumerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivDelOld,
      @NonNull AppCompatTextView tvChildIdNumber, @NonNull AppCompatTextView tvChildName,
      @NonNull AppCompatTextView tvChildPhone, @NonNull AppCompatTextView tvConsumerType,
      @NonNull AppCompatTextView tvConsumerTypeOld, @NonNull AppCompatTextView tvEditChild,
      @NonNull AppCompatTextView tvEditOld, @NonNull AppCompatTextView tvOldIdNumber,
      @NonNull AppCompatTextView tvOldName, @NonNull AppCompatTextView tvOldPhone,
      @NonNull AppCompatCheckedTextView tvTicketIndex) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDelOld = ivDelOld;
    this.tvChildIdNumber = tvChildIdNumber;
    this.tvChildName = tvChildName;
    this.tvChildPhone = tvChildPhone;
    this.tvConsumerType = tvConsumerType;
    this.tvConsumerTypeOld = tvConsumerTypeOld;
    this.tvEditChild = tvEditChild;
    this.tvEditOld = tvEditOld;
    this.tvOldIdNumber = tvOldIdNumber;
    this.tvOldName = tvOldName;
    this.tvOldPhone = tvOldPhone;
    this.tvTicketIndex = tvTicketIndex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // three-argument form is the one to use when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the row is not attached, so the root still gets LayoutParams
    // that suit that parent; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_del;
      // Every child is required; none of the thirteen lookups is optional.
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_del_old;
      AppCompatImageView ivDelOld = ViewBindings.findChildViewById(rootView, id);
      if (ivDelOld == null) {
        break missingId;
      }

      id = R.id.tv_child_id_number;
      AppCompatTextView tvChildIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_phone;
      AppCompatTextView tvChildPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPhone == null) {
        break missingId;
      }

      id = R.id.tv_consumer_type;
      AppCompatTextView tvConsumerType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerType == null) {
        break missingId;
      }

      id = R.id.tv_consumer_type_old;
      AppCompatTextView tvConsumerTypeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerTypeOld == null) {
        break missingId;
      }

      id = R.id.tv_edit_child;
      AppCompatTextView tvEditChild = ViewBindings.findChildViewById(rootView, id);
      if (tvEditChild == null) {
        break missingId;
      }

      id = R.id.tv_edit_old;
      AppCompatTextView tvEditOld = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOld == null) {
        break missingId;
      }

      id = R.id.tv_old_id_number;
      AppCompatTextView tvOldIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOldIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_old_name;
      AppCompatTextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      AppCompatTextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_ticket_index;
      // The last lookup. The constructor below runs only when all thirteen children have been
      // found.
      AppCompatCheckedTextView tvTicketIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example a
      // view from another layout that happens to contain the same ids.
      return new ItemConsumerBinding((LinearLayoutCompat) rootView, ivDel, ivDelOld,
          tvChildIdNumber, tvChildName, tvChildPhone, tvConsumerType, tvConsumerTypeOld,
          tvEditChild, tvEditOld, tvOldIdNumber, tvOldName, tvOldPhone, tvTicketIndex);
    }
    // getResourceName gives the full name of the missing id, in the form package:type/entry, so
    // the message shows exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
