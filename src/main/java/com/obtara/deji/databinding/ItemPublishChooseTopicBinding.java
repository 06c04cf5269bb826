/*
 * Wraps the item_publish_choose_topic layout in a typed holder. Its ConstraintLayout root holds an
 * icon, a name TextView and a tag ImageView. inflate creates the tree and calls bind, which looks
 * up the three children in order and throws naming the first one absent. Once built, the holder
 * gives callers direct references to the root and all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * construction succeeds.
 */
public final class ItemPublishChooseTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishItemChooseTopic;

  @NonNull
  public final ImageView publishItemChooseTopicIcon;

  @NonNull
  public final TextView publishItemChooseTopicName;

  @NonNull
  public final ImageView publishItemChooseTopicTag;

  private ItemPublishChooseTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseTopic,
      @NonNull ImageView publishItemChooseTopicIcon, @NonNull TextView publishItemChooseTopicName,
      @NonNull ImageView publishItemChooseTopicTag) {
    this.rootView = rootView;
    this.publishItemChooseTopic = publishItemChooseTopic;
    this.publishItemChooseTopicIcon = publishItemChooseTopicIcon;
    this.publishItemChooseTopicName = publishItemChooseTopicName;
    this.publishItemChooseTopicTag = publishItemChooseTopicTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root. It is then added
    // to parent only on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_publish_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseTopicBinding bind(@NonNull View rootView) {
    // The root doubles as publishItemChooseTopic; a root of another type throws ClassCastException
    // here, before any lookup.
    ConstraintLayout publishItemChooseTopic = (ConstraintLayout) rootView;

    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place. A layout
    // lacking publishItemChooseTopicName, for example, stops there, skips the tag lookup and
    // reports Name.
    missingId: {
      id = R.id.publishItemChooseTopicIcon;
      // findChildViewById searches under the root, not the root itself, which is why the root was
      // taken by cast above.
      ImageView publishItemChooseTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseTopicIcon == null) {
        break missingId;
      }

      id = R.id.publishItemChooseTopicName;
      TextView publishItemChooseTopicName = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseTopicName == null) {
        break missingId;
      }

      id = R.id.publishItemChooseTopicTag;
      ImageView publishItemChooseTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseTopicTag == null) {
        break missingId;
      }

      // The root is passed for both rootView and publishItemChooseTopic.
      return new ItemPublishChooseTopicBinding((ConstraintLayout) rootView, publishItemChooseTopic,
          publishItemChooseTopicIcon, publishItemChooseTopicName, publishItemChooseTopicTag);
    }
    // Reached only via break, where id names the first missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
