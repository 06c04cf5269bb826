/*
 * Exposes typed references to every control in the invoice form of fragment_invoice. The form has
 * radio buttons and groups for invoice type and title type, text inputs for the title, tax number,
 * bank, account, company address and phone, a default-title switch, detail text, a submit button,
 * and thin divider views. Instances come only from the static inflate and bind factories, which
 * delegate to ViewDataBinding. The subclass finds the thirty views and passes them to the
 * protected constructor, which stores each one exactly once.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccountBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etTaxNum;

  /**
   * The radio buttons are exposed individually, and their RadioGroup fields come further down.
   * Callers can read one button's checked state or ask a group for its checked id.
   */
  @NonNull
  public final RadioButton rbInvoiceNormal;

  @NonNull
  public final RadioButton rbInvoiceSpecialized;

  @NonNull
  public final RadioButton rbTitleEnterprise;

  @NonNull
  public final RadioButton rbTitlePersonal;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final RadioGroup rgTitleType;

  /**
   * A SwitchCompat, so its on/off state is read through isChecked like any compound button.
   */
  @NonNull
  public final SwitchCompat switchSetDefaultTitle;

  @NonNull
  public final TextView tvAccountBankTip;

  @NonNull
  public final TextView tvBankAccountTip;

  @NonNull
  public final TextView tvCompanyAddressTip;

  @NonNull
  public final TextView tvCompanyPhoneTip;

  @NonNull
  public final TextView tvInvioceContent;

  @NonNull
  public final TextView tvInvoiceDetail;

  @NonNull
  public final TextView tvInvoiceTitleTip;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvSetDefaultTitleTip;

  @NonNull
  public final TextView tvTaxNumTip;

  @NonNull
  public final TextView tvTitleType;

  /**
   * These fields are typed as plain View, so only View methods such as visibility changes apply
   * without a cast.
   */
  @NonNull
  public final View vBelowAccountBank;

  @NonNull
  public final View vBelowBankAccount;

  @NonNull
  public final View vBelowCompanyAddress;

  @NonNull
  public final View vBelowTaxNum;

  @NonNull
  public final View vBelowTitle;

  /**
   * The thirty view parameters follow the field names alphabetically: all the EditTexts come after
   * btnSubmit and before the radio buttons. A subclass must pass each view in exactly this
   * position, or the wrong view ends up in a field.
   */
  protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAccountBank, EditText etBankAccount, EditText etCompanyAddress,
      EditText etCompanyPhone, EditText etInvoiceTitle, EditText etTaxNum,
      RadioButton rbInvoiceNormal, RadioButton rbInvoiceSpecialized, RadioButton rbTitleEnterprise,
      RadioButton rbTitlePersonal, RadioGroup rgInvoiceType, RadioGroup rgTitleType,
      SwitchCompat switchSetDefaultTitle, TextView tvAccountBankTip, TextView tvBankAccountTip,
      TextView tvCompanyAddressTip, TextView tvCompanyPhoneTip, TextView tvInvioceContent,
      TextView tvInvoiceDetail, TextView tvInvoiceTitleTip, TextView tvInvoiceType,
      TextView tvSetDefaultTitleTip, TextView tvTaxNumTip, TextView tvTitleType,
      View vBelowAccountBank, View vBelowBankAccount, View vBelowCompanyAddress, View vBelowTaxNum,
      View vBelowTitle) {
    // The local field count sets how many observable fields the base class tracks. The subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccountBank = etAccountBank;
    this.etBankAccount = etBankAccount;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etTaxNum = etTaxNum;
    this.rbInvoiceNormal = rbInvoiceNormal;
    this.rbInvoiceSpecialized = rbInvoiceSpecialized;
    this.rbTitleEnterprise = rbTitleEnterprise;
    this.rbTitlePersonal = rbTitlePersonal;
    this.rgInvoiceType = rgInvoiceType;
    this.rgTitleType = rgTitleType;
    this.switchSetDefaultTitle = switchSetDefaultTitle;
    this.tvAccountBankTip = tvAccountBankTip;
    this.tvBankAccountTip = tvBankAccountTip;
    this.tvCompanyAddressTip = tvCompanyAddressTip;
    this.tvCompanyPhoneTip = tvCompanyPhoneTip;
    this.tvInvioceContent = tvInvioceContent;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvInvoiceTitleTip = tvInvoiceTitleTip;
    this.tvInvoiceType = tvInvoiceType;
    this.tvSetDefaultTitleTip = tvSetDefaultTitleTip;
    this.tvTaxNumTip = tvTaxNumTip;
    this.tvTitleType = tvTitleType;
    this.vBelowAccountBank = vBelowAccountBank;
    this.vBelowBankAccount = vBelowBankAccount;
    this.vBelowCompanyAddress = vBelowCompanyAddress;
    this.vBelowTaxNum = vBelowTaxNum;
    this.vBelowTitle = vBelowTitle;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is true the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invoice and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no
    // container layout parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast means the view must have come from
    // fragment_invoice, or the result is not this binding type.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }
}
