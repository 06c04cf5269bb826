/*
 * Gives typed access to the identity-binding form in fragment_identity_bind. The form has name and
 * ID-number inputs, bold labels for the card number, identity type and fields, a bottom area with
 * explanation text and a confirm control, and a go-to-activate row with an annual-card image. The
 * static inflate and bind factories return the subclass, which locates the fourteen views and
 * hands them to the protected constructor. The fields are final and set once, so a caller can hold
 * them for the binding's life.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class FragmentIdentityBindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAnnualCard;

  @NonNull
  public final LinearLayoutCompat llGoToActivate;

  /**
   * tvConfirm and tvGoToActivate are CheckedTextViews, so callers can toggle and read a checked
   * state on them as well as text.
   */
  @NonNull
  public final CheckedTextView tvConfirm;

  @NonNull
  public final CheckedTextView tvGoToActivate;

  /**
   * The labels use the app's FakeBoldTextView rather than a plain TextView. Code that reads or
   * styles them must expect that type.
   */
  @NonNull
  public final FakeBoldTextView tvGoToActivateTip;

  @NonNull
  public final FakeBoldTextView tvIdNumber;

  @NonNull
  public final FakeBoldTextView tvIdentityType;

  @NonNull
  public final FakeBoldTextView tvMemberCardNumber;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvNoIdentityExplain;

  @NonNull
  public final TextView tvYearCardRule;

  /**
   * Parameters follow the field names alphabetically, not the layout order. A subclass must supply
   * each view in exactly this position, or the casts put the wrong view in a field.
   */
  protected FragmentIdentityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, EditText etIdNumber, EditText etName, ImageView ivAnnualCard,
      LinearLayoutCompat llGoToActivate, CheckedTextView tvConfirm, CheckedTextView tvGoToActivate,
      FakeBoldTextView tvGoToActivateTip, FakeBoldTextView tvIdNumber,
      FakeBoldTextView tvIdentityType, FakeBoldTextView tvMemberCardNumber,
      FakeBoldTextView tvName, TextView tvNoIdentityExplain, TextView tvYearCardRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.ivAnnualCard = ivAnnualCard;
    this.llGoToActivate = llGoToActivate;
    this.tvConfirm = tvConfirm;
    this.tvGoToActivate = tvGoToActivate;
    this.tvGoToActivateTip = tvGoToActivateTip;
    this.tvIdNumber = tvIdNumber;
    this.tvIdentityType = tvIdentityType;
    this.tvMemberCardNumber = tvMemberCardNumber;
    this.tvName = tvName;
    this.tvNoIdentityExplain = tvNoIdentityExplain;
    this.tvYearCardRule = tvYearCardRule;
  }

  @NonNull
  public static FragmentIdentityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. If attachToRoot is true the view is added to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_identity_bind and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentIdentityBindBinding>inflateInternal(inflater, R.layout.fragment_identity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must
    // attach it itself.
    return ViewDataBinding.<FragmentIdentityBindBinding>inflateInternal(inflater, R.layout.fragment_identity_bind, null, false, component);
  }

  public static FragmentIdentityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast requires that the view came from
    // fragment_identity_bind.
    return (FragmentIdentityBindBinding)bind(component, view, R.layout.fragment_identity_bind);
  }
}
