/*
 * Binds the search-history block: a title text, a clear icon and a RecyclerView of past entries
 * under a ConstraintLayout root. inflate builds the layout without attaching, optionally adds it
 * to the parent, then hands it to bind. bind looks up each required child by id in a fixed order
 * and throws with the resource name of the first one it cannot find.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchHistories;

  @NonNull
  public final ImageView searchHistoryClear;

  @NonNull
  public final TextView searchHistoryTitle;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchHistories, @NonNull ImageView searchHistoryClear,
      @NonNull TextView searchHistoryTitle) {
    this.rootView = rootView;
    this.searchHistories = searchHistories;
    this.searchHistoryClear = searchHistoryClear;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the layout's own root, never the parent. Calling with attachToParent true and a null parent
    // throws when addView is invoked on null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. id always holds the id
    // searched last, so a break reports exactly which view was absent.
    missingId: {
      id = R.id.searchHistories;
      RecyclerView searchHistories = ViewBindings.findChildViewById(rootView, id);
      if (searchHistories == null) {
        break missingId;
      }

      id = R.id.searchHistoryClear;
      ImageView searchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitle;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, searchHistories,
          searchHistoryClear, searchHistoryTitle);
    }
    // For example, if only the clear icon is missing, id still equals R.id.searchHistoryClear and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
