/*
 * Holds typed references to the views of one row inflated from R.layout.item_cicle_recommend: a
 * logo image, two text views and the RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind looks up the three children by id in order and throws NullPointerException naming the
 * first one that is absent. The root itself fills both rootView and rlContent.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public final class ItemCicleRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCicleSubLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCicleSubJoinNum;

  @NonNull
  public final TextView tvCicleSubName;

  private ItemCicleRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCicleSubLogo, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCicleSubJoinNum, @NonNull TextView tvCicleSubName) {
    this.rootView = rootView;
    this.ivCicleSubLogo = ivCicleSubLogo;
    this.rlContent = rlContent;
    this.tvCicleSubJoinNum = tvCicleSubJoinNum;
    this.tvCicleSubName = tvCicleSubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCicleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-specific layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCicleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if requested, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cicle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCicleRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below can report it; with the logo
      // present and tv_cicle_sub_joinNum absent, the message names tv_cicle_sub_joinNum.
      id = R.id.iv_cicle_sub_logo;
      ImageView ivCicleSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCicleSubLogo == null) {
        break missingId;
      }

      // No lookup for rlContent: the root is cast and reused, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cicle_sub_joinNum;
      TextView tvCicleSubJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCicleSubJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_cicle_sub_name;
      TextView tvCicleSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvCicleSubName == null) {
        break missingId;
      }

      return new ItemCicleRecommendBinding((RelativeLayout) rootView, ivCicleSubLogo, rlContent,
          tvCicleSubJoinNum, tvCicleSubName);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
