/*
 * Binds the hot-search block: a title TextView and a RecyclerView of keys inside a
 * ConstraintLayout root. inflate creates the layout unattached, optionally adds it to the parent,
 * and passes it to bind. bind resolves the two children by id and throws with the resource name of
 * the first one not found.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemSearchHotKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHotKeyTitle;

  @NonNull
  public final RecyclerView searchHotKeys;

  private ItemSearchHotKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchHotKeyTitle, @NonNull RecyclerView searchHotKeys) {
    this.rootView = rootView;
    this.searchHotKeyTitle = searchHotKeyTitle;
    this.searchHotKeys = searchHotKeys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned even when attaching, because the view is added to the parent by
    // hand below. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotKeyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the shared exit after the block knows which view was
    // missing. For example, it holds R.id.searchHotKeys when only the list is absent.
    missingId: {
      id = R.id.searchHotKeyTitle;
      TextView searchHotKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHotKeyTitle == null) {
        break missingId;
      }

      id = R.id.searchHotKeys;
      RecyclerView searchHotKeys = ViewBindings.findChildViewById(rootView, id);
      if (searchHotKeys == null) {
        break missingId;
      }

      return new ItemSearchHotKeyBinding((ConstraintLayout) rootView, searchHotKeyTitle,
          searchHotKeys);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
