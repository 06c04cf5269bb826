/*
 * Exposes typed references to the eight views of the item_recommend_diary_user layout, together
 * with the static entry points that produce them. Every inflate and bind overload ends in the data
 * binding library with the same layout resource. Because this class is abstract, the object
 * returned is always a subclass instance built by that library. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so a caller needs only an inflater or an
 * already inflated view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemRecommendDiaryUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDiaryUserRetry;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivHeadImgCircle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relRecommendDiaryRoot;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only subclasses call this. It hands the component, root and local field count to
   * ViewDataBinding and then stores each view, so every view must already have been found in the
   * root before this runs.
   */
  protected ItemRecommendDiaryUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivDiaryUserRetry, ImageView ivDresser, ImageView ivHeadImg,
      ImageView ivHeadImgCircle, ProgressBar progress, RelativeLayout relRecommendDiaryRoot,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDiaryUserRetry = ivDiaryUserRetry;
    this.ivDresser = ivDresser;
    this.ivHeadImg = ivHeadImg;
    this.ivHeadImgCircle = ivHeadImgCircle;
    this.progress = progress;
    this.relRecommendDiaryRoot = relRecommendDiaryRoot;
    this.tvUserName = tvUserName;
  }

  /**
   * The new tree takes layout parameters from root and is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemRecommendDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the fixed item_recommend_diary_user layout and passes the
    // component through unchanged.
    return ViewDataBinding.<ItemRecommendDiaryUserBinding>inflateInternal(inflater, R.layout.item_recommend_diary_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendDiaryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendDiaryUserBinding>inflateInternal(inflater, R.layout.item_recommend_diary_user, null, false, component);
  }

  public static ItemRecommendDiaryUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendDiaryUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_recommend_diary_user, since the
    // library picks the binding by that layout id.
    return (ItemRecommendDiaryUserBinding)bind(component, view, R.layout.item_recommend_diary_user);
  }
}
