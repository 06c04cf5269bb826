/*
 * Data-binding base for the item_message_like layout: it keeps final references to nine views and
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_message_like, and the data-binding library picks the concrete subclass, which
 * supplies the views through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers need the component form only when they supply
 * their own binding component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

// derived mechanically from com/obtara/deji/databinding/ItemMessageLikeBindingImpl.java (super(...) casts give types/order; sViewsWithIds + setTag/setContainedBinding give names)
public abstract class ItemMessageLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;   // bindings[6], R.id.ivCover

  @NonNull
  public final android.widget.ImageView ivDresser;   // bindings[2], R.id.iv_dresser

  @NonNull
  public final com.obtara.deji.widget.header.HeaderView ivHeadImage;   // bindings[1], R.id.ivHeadImage

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlContent;   // bindings[0], tag/include

  @NonNull
  public final android.widget.TextView tvCommentContent;   // bindings[7], R.id.tvCommentContent

  @NonNull
  public final android.widget.TextView tvContent;   // bindings[4], R.id.tvContent

  @NonNull
  public final com.obtara.deji.widget.FakeBoldTextView tvNickName;   // bindings[3], R.id.tvNickName

  @NonNull
  public final com.obtara.deji.pages.message.FakeBoldCheckTextView tvSubscribe;   // bindings[8], R.id.tvSubscribe

  @NonNull
  public final android.widget.TextView tvTime;   // bindings[5], R.id.tvTime

  /**
   * Only a subclass calls this, handing over views it has already found. _localFieldCount goes
   * straight to ViewDataBinding to size its table of observed fields, and the nine views are
   * stored as given, with no null check here.
   */
  protected ItemMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.ImageView ivDresser, com.obtara.deji.widget.header.HeaderView ivHeadImage, androidx.constraintlayout.widget.ConstraintLayout rlContent, android.widget.TextView tvCommentContent, android.widget.TextView tvContent, com.obtara.deji.widget.FakeBoldTextView tvNickName, com.obtara.deji.pages.message.FakeBoldCheckTextView tvSubscribe, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDresser = ivDresser;
    this.ivHeadImage = ivHeadImage;
    this.rlContent = rlContent;
    this.tvCommentContent = tvCommentContent;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated row is added to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull @Deprecated
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLikeBinding>inflateInternal(inflater, R.layout.item_message_like, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  @NonNull @Deprecated
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // container until one adds it.
    return ViewDataBinding.<ItemMessageLikeBinding>inflateInternal(inflater, R.layout.item_message_like, null, false, component);
  }
  public static ItemMessageLikeBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  @Deprecated
  public static ItemMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id and casts the result to this type. The
    // view must be the root of an item_message_like layout for the library to produce a matching
    // binding.
    return (ItemMessageLikeBinding)bind(component, view, R.layout.item_message_like);
  }
}
