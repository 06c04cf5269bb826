/*
 * Binds one hot-key row: a LinearLayout holding the key text and its index text. Both inflate
 * overloads end in bind, which finds the two TextViews by id in order and stops at the first
 * absent one, throwing with its resource name.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemSearchHotKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchHotKey;

  @NonNull
  public final TextView searchHotKeyIndex;

  private ItemSearchHotKeyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchHotKey, @NonNull TextView searchHotKeyIndex) {
    this.rootView = rootView;
    this.searchHotKey = searchHotKey;
    this.searchHotKeyIndex = searchHotKeyIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout parameters
    // without attaching the view; any attachment happens explicitly below.
    View root = inflater.inflate(R.layout.item_search_hot_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotKeyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when both views are missing, since searchHotKey is
    // checked before searchHotKeyIndex.
    missingId: {
      id = R.id.searchHotKey;
      TextView searchHotKey = ViewBindings.findChildViewById(rootView, id);
      if (searchHotKey == null) {
        break missingId;
      }

      id = R.id.searchHotKeyIndex;
      TextView searchHotKeyIndex = ViewBindings.findChildViewById(rootView, id);
      if (searchHotKeyIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match the type that getRoot returns, or this cast
      // throws ClassCastException.
      return new ItemSearchHotKeyItemBinding((LinearLayout) rootView, searchHotKey,
          searchHotKeyIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
