/*
 * Binds a picker layout of three WheelView columns inside a LinearLayout. inflate creates
 * comm_pickerview_options and passes the root to bind. bind finds options1, options2, options3 and
 * the optionspicker container in that order. It stops at the first null and throws with the name
 * of the missing ID. The object it returns only holds these references, and getRoot returns the
 * root that was given to bind.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;
import com.obtara.common_ui.widget.pickerview.lib.WheelView;

public final class CommPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Unlike rootView, this comes from an ID lookup, so bind throws if no child carries the
   * optionspicker ID.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private CommPickerviewOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.comm_pickerview_options, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed. For example, if options1 and options2 exist but
    // options3 does not, id is R.id.options3 and the message names that resource.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view passed to bind has
      // another type.
      return new CommPickerviewOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
