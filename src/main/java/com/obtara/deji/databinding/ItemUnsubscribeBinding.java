/*
 * View binding for the item_unsubscribe layout, with its root ConstraintLayout and one TextView.
 * inflate builds the tree and then goes through bind, which looks up the TextView by id. If the
 * TextView is missing, bind throws instead of returning a partial binding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnsubscribeContent;

  private ItemUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUnsubscribeContent) {
    this.rootView = rootView;
    this.tvUnsubscribeContent = tvUnsubscribeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind runs on the inflated root. When
    // attachToParent is true the root is added separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out, and id still holds the id that was not found,
    // ready for the error message.
    missingId: {
      id = R.id.tv_unsubscribe_content;
      TextView tvUnsubscribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribeContent == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout, so bind requires the root of this layout.
      return new ItemUnsubscribeBinding((ConstraintLayout) rootView, tvUnsubscribeContent);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
