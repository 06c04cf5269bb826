/*
 * Binds the item_parking_group_icon layout, a RelativeLayout root holding one RecyclerView,
 * without data binding. Both inflate overloads end in bind. bind looks up the RecyclerView by id
 * and throws a NullPointerException naming that id when it is absent.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemParkingGroupIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RVItem;

  private ItemParkingGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RVItem) {
    this.rootView = rootView;
    this.RVItem = RVItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. The view is attached explicitly below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_parking_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingGroupIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RV_item;
      // findChildViewById searches below the root, so the RecyclerView need not be a direct child.
      RecyclerView RVItem = ViewBindings.findChildViewById(rootView, id);
      if (RVItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemParkingGroupIconBinding((RelativeLayout) rootView, RVItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
