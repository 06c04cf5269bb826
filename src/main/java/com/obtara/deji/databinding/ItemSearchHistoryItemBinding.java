/*
 * Binds a single history entry whose whole layout is one TextView, so the root and the
 * searchHistoryItem field refer to the same view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class ItemSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchHistoryItem;

  private ItemSearchHistoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView searchHistoryItem) {
    this.rootView = rootView;
    this.searchHistoryItem = searchHistoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and yield a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the item itself; a root that is not a TextView
    // fails here with ClassCastException.
    TextView searchHistoryItem = (TextView) rootView;

    return new ItemSearchHistoryItemBinding((TextView) rootView, searchHistoryItem);
  }
}
