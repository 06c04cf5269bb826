/*
 * Binds the item_publish_image_filter layout: a ConstraintLayout root with four required children,
 * a card, a cover image, a filter-name label and a preview image. inflate creates the view
 * unattached, optionally adds it to the parent, then calls bind. bind looks the children up in a
 * fixed order. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so a binding is built only when all four exist.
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

public final class ItemPublishImageFilterBinding implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView publishItemImageEditCard;

  @NonNull
  public final ImageView publishItemImageEditCover;

  @NonNull
  public final TextView publishItemImageEditFilterName;

  @NonNull
  public final ImageView publishItemImageEditPreview;

  /**
   * Private, so every instance comes through bind with views that have already been checked for
   * presence.
   */
  private ItemPublishImageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView publishItemImageEditCard, @NonNull ImageView publishItemImageEditCover,
      @NonNull TextView publishItemImageEditFilterName,
      @NonNull ImageView publishItemImageEditPreview) {
    this.rootView = rootView;
    this.publishItemImageEditCard = publishItemImageEditCard;
    this.publishItemImageEditCover = publishItemImageEditCover;
    this.publishItemImageEditFilterName = publishItemImageEditFilterName;
    this.publishItemImageEditPreview = publishItemImageEditPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the layout's own root as the return value. The
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImageFilterBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a failure it names that view. Example: if the
    // card and cover exist but the filter-name label does not, id is
    // publishItemImageEditFilterName at the break and the preview is never searched.
    int id;
    missingId: {
      id = R.id.publishItemImageEditCard;
      CardView publishItemImageEditCard = ViewBindings.findChildViewById(rootView, id);
      if (publishItemImageEditCard == null) {
        break missingId;
      }

      id = R.id.publishItemImageEditCover;
      ImageView publishItemImageEditCover = ViewBindings.findChildViewById(rootView, id);
      if (publishItemImageEditCover == null) {
        break missingId;
      }

      id = R.id.publishItemImageEditFilterName;
      TextView publishItemImageEditFilterName = ViewBindings.findChildViewById(rootView, id);
      if (publishItemImageEditFilterName == null) {
        break missingId;
      }

      id = R.id.publishItemImageEditPreview;
      ImageView publishItemImageEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (publishItemImageEditPreview == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemPublishImageFilterBinding((ConstraintLayout) rootView,
          publishItemImageEditCard, publishItemImageEditCover, publishItemImageEditFilterName,
          publishItemImageEditPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
