/*
 * Declares the views of the user social info layout as final public fields: a container plus six
 * groups named Admire, BacterialColony, Digest, Fans, Subscribe and Track, each made of two
 * TextViews and a ConstraintLayout. Static inflate and bind methods pass the
 * layout_user_social_info resource ID to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. A concrete subclass locates the views and passes them through the
 * protected constructor, which stores each one as given.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserSocialInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * Every group follows the same pattern: the bare name and a Num variant, both TextViews, plus
     * a Root that is a ConstraintLayout.
     */
    @NonNull
    public final android.widget.TextView xMineAdmire;
    @NonNull
    public final android.widget.TextView xMineAdmireNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineAdmireRoot;
    @NonNull
    public final android.widget.TextView xMineBacterialColony;
    @NonNull
    public final android.widget.TextView xMineBacterialColonyNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineBacterialColonyRoot;
    @NonNull
    public final android.widget.TextView xMineDigest;
    @NonNull
    public final android.widget.TextView xMineDigestNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineDigestRoot;
    @NonNull
    public final android.widget.TextView xMineFans;
    @NonNull
    public final android.widget.TextView xMineFansNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineFansRoot;
    @NonNull
    public final android.widget.TextView xMineSubscribe;
    @NonNull
    public final android.widget.TextView xMineSubscribeNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineSubscribeRoot;
    @NonNull
    public final android.widget.TextView xMineTrack;
    @NonNull
    public final android.widget.TextView xMineTrackNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xMineTrackRoot;
  /**
   * Default-component form. If root is given it provides layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static LayoutUserSocialInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that accepts the component as an Object and names the layout resource that
   * inflateInternal inflates.
   */
  @NonNull
  @Deprecated
  public static LayoutUserSocialInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater,
      @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutUserSocialInfoBinding>inflateInternal(inflater, com.obtara.deji.R.layout.layout_user_social_info, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the view is left detached and without parent layout parameters.
   */
  @NonNull
  public static LayoutUserSocialInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutUserSocialInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater,
      @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutUserSocialInfoBinding>inflateInternal(inflater, com.obtara.deji.R.layout.layout_user_social_info, null, false, component);
  }
  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static LayoutUserSocialInfoBinding bind(@NonNull final android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutUserSocialInfoBinding bind(@NonNull final android.view.View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind picks the binding by layout resource ID, and the result is cast down to
    // this type.
    return (LayoutUserSocialInfoBinding)bind(component, view, com.obtara.deji.R.layout.layout_user_social_info);
  }
  /**
   * Subclasses pass the views in this parameter order, grouped by name, and _localFieldCount is
   * forwarded to the superclass as the number of observable fields.
   */
  protected LayoutUserSocialInfoBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final androidx.constraintlayout.widget.ConstraintLayout clContainer,
      final android.widget.TextView xMineAdmire, final android.widget.TextView xMineAdmireNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineAdmireRoot,
      final android.widget.TextView xMineBacterialColony,
      final android.widget.TextView xMineBacterialColonyNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineBacterialColonyRoot,
      final android.widget.TextView xMineDigest, final android.widget.TextView xMineDigestNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineDigestRoot,
      final android.widget.TextView xMineFans, final android.widget.TextView xMineFansNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineFansRoot,
      final android.widget.TextView xMineSubscribe, final android.widget.TextView xMineSubscribeNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineSubscribeRoot,
      final android.widget.TextView xMineTrack, final android.widget.TextView xMineTrackNum,
      final androidx.constraintlayout.widget.ConstraintLayout xMineTrackRoot) {
    // super must come first, so the root and field count are registered before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.xMineAdmire = xMineAdmire;
    this.xMineAdmireNum = xMineAdmireNum;
    this.xMineAdmireRoot = xMineAdmireRoot;
    this.xMineBacterialColony = xMineBacterialColony;
    this.xMineBacterialColonyNum = xMineBacterialColonyNum;
    this.xMineBacterialColonyRoot = xMineBacterialColonyRoot;
    this.xMineDigest = xMineDigest;
    this.xMineDigestNum = xMineDigestNum;
    this.xMineDigestRoot = xMineDigestRoot;
    this.xMineFans = xMineFans;
    this.xMineFansNum = xMineFansNum;
    this.xMineFansRoot = xMineFansRoot;
    this.xMineSubscribe = xMineSubscribe;
    this.xMineSubscribeNum = xMineSubscribeNum;
    this.xMineSubscribeRoot = xMineSubscribeRoot;
    this.xMineTrack = xMineTrack;
    this.xMineTrackNum = xMineTrackNum;
    this.xMineTrackRoot = xMineTrackRoot;
  }
}
