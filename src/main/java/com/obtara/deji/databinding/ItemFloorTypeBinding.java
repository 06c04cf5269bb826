/*
 * Gives typed access to the item_floor_type layout: a LinearLayout root, an ImageView for check
 * status and a type-name TextView. inflate builds the layout and passes it to bind. bind looks up
 * both children in order, reports the first one missing, and only then builds the binding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemFloorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child, so llItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView tvCheckStatus;

  @NonNull
  public final TextView tvTypeName;

  private ItemFloorTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull ImageView tvCheckStatus, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCheckStatus = tvCheckStatus;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_floor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;
      id = R.id.tv_checkStatus;
      // Looked up first, so if both children are absent the exception names tv_checkStatus; the
      // assignment needs the found view to be an ImageView.
      ImageView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemFloorTypeBinding((LinearLayout) rootView, llItem, tvCheckStatus, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
