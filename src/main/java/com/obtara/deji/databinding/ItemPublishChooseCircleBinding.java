/*
 * Wraps the item_publish_choose_circle layout in a typed holder. Its root is a ConstraintLayout
 * holding a CardView, two ImageViews and two TextViews. inflate builds the view tree and passes it
 * to bind, which checks each of the five children in order and throws naming the first one absent.
 * The holder then keeps direct references, so callers set the cover, name, description and tag
 * without further lookups.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

/**
 * Instances are created only through bind, since the constructor is private; inflate also ends in
 * bind, so every instance has all six views non-null.
 */
public final class ItemPublishChooseCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view, not a child; it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout publishItemChooseCircle;

  @NonNull
  public final CardView publishItemChooseCircleCard;

  @NonNull
  public final ImageView publishItemChooseCircleCover;

  @NonNull
  public final TextView publishItemChooseCircleDesc;

  @NonNull
  public final TextView publishItemChooseCircleName;

  @NonNull
  public final ImageView publishItemChooseCircleTag;

  private ItemPublishChooseCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseCircle,
      @NonNull CardView publishItemChooseCircleCard, @NonNull ImageView publishItemChooseCircleCover,
      @NonNull TextView publishItemChooseCircleDesc, @NonNull TextView publishItemChooseCircleName,
      @NonNull ImageView publishItemChooseCircleTag) {
    this.rootView = rootView;
    this.publishItemChooseCircle = publishItemChooseCircle;
    this.publishItemChooseCircleCard = publishItemChooseCircleCard;
    this.publishItemChooseCircleCover = publishItemChooseCircleCover;
    this.publishItemChooseCircleDesc = publishItemChooseCircleDesc;
    this.publishItemChooseCircleName = publishItemChooseCircleName;
    this.publishItemChooseCircleTag = publishItemChooseCircleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the returned root is the layout's own ConstraintLayout.
    // addView below attaches it only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_publish_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseCircleBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // missing-view check runs.
    ConstraintLayout publishItemChooseCircle = (ConstraintLayout) rootView;

    int id;
    // Each step records its id before searching, so leaving the block by break keeps the failing
    // id. For example, a layout without publishItemChooseCircleDesc stops there, never looks for
    // Name or Tag, and reports Desc.
    missingId: {
      id = R.id.publishItemChooseCircleCard;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root was cast directly above.
      CardView publishItemChooseCircleCard = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseCircleCard == null) {
        break missingId;
      }

      id = R.id.publishItemChooseCircleCover;
      ImageView publishItemChooseCircleCover = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseCircleCover == null) {
        break missingId;
      }

      id = R.id.publishItemChooseCircleDesc;
      TextView publishItemChooseCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseCircleDesc == null) {
        break missingId;
      }

      id = R.id.publishItemChooseCircleName;
      TextView publishItemChooseCircleName = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseCircleName == null) {
        break missingId;
      }

      id = R.id.publishItemChooseCircleTag;
      ImageView publishItemChooseCircleTag = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseCircleTag == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as publishItemChooseCircle.
      return new ItemPublishChooseCircleBinding((ConstraintLayout) rootView,
          publishItemChooseCircle, publishItemChooseCircleCard, publishItemChooseCircleCover,
          publishItemChooseCircleDesc, publishItemChooseCircleName, publishItemChooseCircleTag);
    }
    // Reached only by break; id then names the first missing child, converted to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
