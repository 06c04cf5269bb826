/*
 * Binds the item_shoping_type layout: a LinearLayout root, also exposed as llItem, an image view
 * held in tvCheckStatus and a type-name text view. inflate builds the tree from the layout
 * resource and calls bind. bind resolves the image first and the text second, returning the
 * binding only when both exist.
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

public final class ItemShopingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView tvCheckStatus;

  @NonNull
  public final TextView tvTypeName;

  private ItemShopingTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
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
  public static ItemShopingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shoping_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopingTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookup order decides the error: if tv_checkStatus and tv_typeName are both missing, the
      // exception names tv_checkStatus because the search stops at the first null.
      id = R.id.tv_checkStatus;
      ImageView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemShopingTypeBinding((LinearLayout) rootView, llItem, tvCheckStatus, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
