/*
 * Holds typed references to the three text options of the identity type selection layout. inflate
 * builds R.layout.layout_identity_type_select and passes the root to bind, which looks up tv_one,
 * tv_three and tv_two in that order. bind builds the holder only when all three are present, and
 * otherwise throws with the name of the first id that was missing.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutIdentityTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Private, so the only way in is bind, which has already found all three views.
   */
  private LayoutIdentityTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentityTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentityTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params while the returned view is
    // the layout root; it is added afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_identity_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentityTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the error path with id still holding the lookup that failed; only
    // success on all three reaches the return.
    missingId: {
      // The check order is one, three, two, so if tv_three and tv_two were both absent the error
      // would name tv_three.
      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutIdentityTypeSelectBinding((ConstraintLayout) rootView, tvOne, tvThree, tvTwo);
    }
    // Turns the numeric id into its full resource name, so the message reads like
    // package:id/tv_two instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
