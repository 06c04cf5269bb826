/*
 * Wraps one inflated item_point_group_banner layout as a RelativeLayout root holding a Banner
 * child, so callers reach the banner without repeated id lookups. Both inflate overloads funnel
 * into bind, which resolves the child and either returns the holder or throws naming the missing
 * id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.youth.banner.Banner;

public final class ItemPointGroupBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView; bind casts the root rather than looking up an id for it.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemPointGroupBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointGroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the parent supply layout params for the
    // root's layout attributes without adding it. Attaching is then done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_group_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointGroupBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemPointGroupBannerBinding((RelativeLayout) rootView, banner, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
