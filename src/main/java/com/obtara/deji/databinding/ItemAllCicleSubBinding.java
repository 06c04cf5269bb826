/*
 * Declares eight child views of item_all_cicle_sub, mixing layout, image, text and FollowButton
 * types, plus the static inflate and bind entry points that create a binding for it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_all_cicle_sub, so the concrete class for that layout builds the instance and hands
 * the views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.widget.imageview.CircleImageView;
import com.obtara.deji.R;
import com.obtara.deji.widget.followbutton.FollowButton;

public abstract class ItemAllCicleSubBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CircleImageView searchResultContentFirst;

  @NonNull
  public final CircleImageView searchResultContentSecond;

  @NonNull
  public final CircleImageView searchResultContentThird;

  @NonNull
  public final TextView tvCicleSubJoinNum;

  @NonNull
  public final TextView tvCicleSubName;

  @NonNull
  public final TextView tvFeedTxt;

  @NonNull
  public final FollowButton tvJoinStatus;

  /**
   * Parameter order matches slots 1 to 8 in ItemAllCicleSubBindingImpl. The three CircleImageViews
   * and the three TextViews share types, so swapping two of them compiles and runs but binds the
   * wrong view.
   */
  protected ItemAllCicleSubBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlContent, CircleImageView searchResultContentFirst, CircleImageView searchResultContentSecond, CircleImageView searchResultContentThird, TextView tvCicleSubJoinNum, TextView tvCicleSubName, TextView tvFeedTxt, FollowButton tvJoinStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.searchResultContentFirst = searchResultContentFirst;
    this.searchResultContentSecond = searchResultContentSecond;
    this.searchResultContentThird = searchResultContentThird;
    this.tvCicleSubJoinNum = tvCicleSubJoinNum;
    this.tvCicleSubName = tvCicleSubName;
    this.tvFeedTxt = tvFeedTxt;
    this.tvJoinStatus = tvJoinStatus;
  }

  @NonNull
  public static ItemAllCicleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the item's root view, which
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCicleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCicleSubBinding>inflateInternal(inflater, R.layout.item_all_cicle_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCicleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCicleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAllCicleSubBinding>inflateInternal(inflater, R.layout.item_all_cicle_sub, null, false, component);
  }

  public static ItemAllCicleSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCicleSubBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_all_cicle_sub layout for the cast to hold.
    return (ItemAllCicleSubBinding)bind(component, view, R.layout.item_all_cicle_sub);
  }
}
