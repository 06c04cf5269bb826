/*
 * Declares the data-binding class for the item_feed_vote_text layout: public fields for the card
 * container, name text, checked sign and vote text, plus static factories. Every inflate and bind
 * overload ends in a ViewDataBinding helper that inflates or binds that layout and returns the
 * result cast to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component before delegating.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemFeedVoteTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView feedVoteTextOptionContainer;

  @NonNull
  public final TextView feedVoteTextOptionName;

  @NonNull
  public final CheckedTextView feedVoteTextOptionSign;

  @NonNull
  public final TextView feedVoteTextOptionVote;

  /**
   * Called by the generated subclass, which resolves the four views from the layout and passes the
   * local field count on to ViewDataBinding.
   */
  protected ItemFeedVoteTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView feedVoteTextOptionContainer, TextView feedVoteTextOptionName,
      CheckedTextView feedVoteTextOptionSign, TextView feedVoteTextOptionVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedVoteTextOptionContainer = feedVoteTextOptionContainer;
    this.feedVoteTextOptionName = feedVoteTextOptionName;
    this.feedVoteTextOptionSign = feedVoteTextOptionSign;
    this.feedVoteTextOptionVote = feedVoteTextOptionVote;
  }

  @NonNull
  public static ItemFeedVoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedVoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding belongs to item_feed_vote_text whatever
    // root is passed.
    return ViewDataBinding.<ItemFeedVoteTextBinding>inflateInternal(inflater, R.layout.item_feed_vote_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedVoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedVoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemFeedVoteTextBinding>inflateInternal(inflater, R.layout.item_feed_vote_text, null, false, component);
  }

  public static ItemFeedVoteTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedVoteTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedVoteTextBinding)bind(component, view, R.layout.item_feed_vote_text);
  }
}
