/*
 * Binds the item_shop_service_type layout, whose RelativeLayout root is exposed both through
 * getRoot and as llItem, alongside one name text view. inflate builds the tree from the layout
 * resource and calls bind. bind casts the root, finds tv_name by ID and throws naming it if
 * absent.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemShopServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvName;

  private ItemShopServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null, but it must not be null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_shop_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is ever set. This holds up because the only break follows the
      // tv_name assignment, so the error path always has an ID.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShopServiceTypeBinding((RelativeLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
