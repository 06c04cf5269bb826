/*
 * Binds the item_publish_gallery_image layout: a CardView root holding one required
 * ShowTypeImageView child found by id. inflate creates the view detached, attaches it only on
 * request, then passes it to bind. bind casts the root and looks up the child. If the child is
 * absent, it throws with the missing id's resource name rather than returning a binding with a
 * null field.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.widget.ShowTypeImageView;

public final class ItemPublishGalleryImageBinding implements ViewBinding {
   @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView publishItemGalleryCard;

  @NonNull
  public final ShowTypeImageView publishItemGalleryImage;

  private ItemPublishGalleryImageBinding(@NonNull CardView rootView,
      @NonNull CardView publishItemGalleryCard, @NonNull ShowTypeImageView publishItemGalleryImage) {
    this.rootView = rootView;
    this.publishItemGalleryCard = publishItemGalleryCard;
    this.publishItemGalleryImage = publishItemGalleryImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGalleryImageBinding bind(@NonNull View rootView) {
    // The card field and rootView are the same CardView. Unlike the root-only bindings, this bind
    // has no explicit null check before the cast.
    CardView publishItemGalleryCard = (CardView) rootView;

    int id;
    // The labelled block works as a jump: a failed lookup breaks straight to the error path below,
    // with id still holding the id that was searched.
    missingId: {
      id = R.id.publishItemGalleryImage;
      ShowTypeImageView publishItemGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (publishItemGalleryImage == null) {
        break missingId;
      }

      return new ItemPublishGalleryImageBinding((CardView) rootView, publishItemGalleryCard,
          publishItemGalleryImage);
    }
    // getResourceName turns the int id into a readable name such as
    // com.obtara.deji:id/publishItemGalleryImage, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
