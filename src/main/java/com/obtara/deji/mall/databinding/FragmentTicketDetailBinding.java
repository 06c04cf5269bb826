/*
 * Holds typed references to the views of the fragment_ticket_detail layout and offers static
 * factories that create or attach them. Each factory either inflates
 * R.layout.fragment_ticket_detail or wraps a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass and
 * pass its views into the protected constructor. The constructor stores each view once in a final
 * field, so the references stay fixed for the life of the binding. The variants without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the ones that take a component
 * are deprecated.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Abstract, so a subclass supplies the view lookup; callers get instances through the inflate and
 * bind factories below rather than the protected constructor.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: a helper that lets constraints line up against the far edge of the
   * views it references, and it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierIv;

  @NonNull
  public final ConstraintLayout clExhibitionInfoContainer;

  @NonNull
  public final ConstraintLayout clReservationBody;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as FakeBoldTextView whatever its prefix suggests, so only text view methods apply to it
   * without a cast.
   */
  @NonNull
  public final FakeBoldTextView ivReservationTitle;

  @NonNull
  public final LinearLayoutCompat llBottomActions;

  /**
   * Typed as ConstraintLayout whatever its prefix suggests, so its children take
   * ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llOrderInfo;

  @NonNull
  public final LinearLayoutCompat llTicketInfoContainer;

  @NonNull
  public final ConstraintLayout llTicketStatusInfoBody;

  @NonNull
  public final ConstraintLayout llTicketStatusInfoBody2;

  @NonNull
  public final NiceImageView nivAnnualCard;

  @NonNull
  public final NiceImageView nivExhibition;

  /**
   * The root of the layout; FragmentTicketDetailBindingImpl fills it from slot 0 of the mapped
   * bindings and clears its tag.
   */
  @NonNull
  public final RelativeLayout rlBody;

  /**
   * Held as a bare RecyclerView; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvAccompanyPeople;

  @NonNull
  public final FakeBoldTextView tvAccompanyTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvFromInfo3;

  @NonNull
  public final TextView tvFromInfo3Value;

  @NonNull
  public final TextView tvLightAction;

  /**
   * Label and value TextViews come in pairs, such as tvOrderNum with tvOrderNumValue, and each
   * pair takes neighbouring slots in FragmentTicketDetailBindingImpl (39 and 40 here).
   */
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final FakeBoldTextView tvOrderTitle;

  @NonNull
  public final FakeBoldTextView tvPrice;

  @NonNull
  public final TextView tvRealTravelTime;

  @NonNull
  public final TextView tvRealTravelTimeValue;

  @NonNull
  public final TextView tvReservationApplyTime;

  @NonNull
  public final TextView tvReservationApplyTimeValue;

  @NonNull
  public final TextView tvReservationToExhibitionTime;

  @NonNull
  public final TextView tvReservationToExhibitionTimeValue;

  @NonNull
  public final TextView tvReservationUser;

  @NonNull
  public final TextView tvReservationUserValue;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final FakeBoldTextView tvRuleTitle;

  @NonNull
  public final FakeBoldTextView tvStatus;

  /**
   * The Status2Line fields form a block of three label-value pairs, slots 57 to 62, separate from
   * the tvStatusLine2 and tvStatusLine3 pairs.
   */
  @NonNull
  public final TextView tvStatus2Line1;

  @NonNull
  public final TextView tvStatus2Line1Value;

  @NonNull
  public final TextView tvStatus2Line2;

  @NonNull
  public final TextView tvStatus2Line2Value;

  @NonNull
  public final TextView tvStatus2Line3;

  @NonNull
  public final TextView tvStatus2Line3Value;

  @NonNull
  public final TextView tvStatusInfoTime;

  @NonNull
  public final TextView tvStatusInfoTimeValue;

  @NonNull
  public final TextView tvStatusLine2;

  @NonNull
  public final TextView tvStatusLine2Value;

  @NonNull
  public final TextView tvStatusLine3;

  @NonNull
  public final TextView tvStatusLine3Value;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTicketGallery;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final FakeBoldTextView tvTicketStatusInfoTitle;

  @NonNull
  public final FakeBoldTextView tvTicketStatusInfoTitle2;

  @NonNull
  public final TextView tvTicketStr;

  @NonNull
  public final TextView tvTicketType;

  /**
   * Plain View fields like this one and the vLineAbove ones carry no text or image, so only View
   * methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vActionSeparator;

  @NonNull
  public final View vLineAboveAccompany;

  @NonNull
  public final View vLineAboveOrderInfo;

  @NonNull
  public final View vLineAboveRule;

  @NonNull
  public final View vLineAboveTicketStatusInfo;

  @NonNull
  public final View vLineAboveTicketStatusInfo2;

  /**
   * Arguments are positional and many share the type TextView, so this order must match the order
   * of the casts in FragmentTicketDetailBindingImpl. Swapping two TextView arguments still
   * compiles but binds each field to the wrong view.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIv, ConstraintLayout clExhibitionInfoContainer,
      ConstraintLayout clReservationBody, ImageView ivAddress, FakeBoldTextView ivReservationTitle,
      LinearLayoutCompat llBottomActions, ConstraintLayout llOrderInfo,
      LinearLayoutCompat llTicketInfoContainer, ConstraintLayout llTicketStatusInfoBody,
      ConstraintLayout llTicketStatusInfoBody2, NiceImageView nivAnnualCard,
      NiceImageView nivExhibition, RelativeLayout rlBody, RecyclerView rvAccompanyPeople,
      FakeBoldTextView tvAccompanyTitle, TextView tvAddress, TextView tvDarkAction,
      TextView tvExhibitionName, TextView tvFromInfo3, TextView tvFromInfo3Value,
      TextView tvLightAction, TextView tvOrderNum, TextView tvOrderNumValue, TextView tvOrderTime,
      TextView tvOrderTimeValue, FakeBoldTextView tvOrderTitle, FakeBoldTextView tvPrice,
      TextView tvRealTravelTime, TextView tvRealTravelTimeValue, TextView tvReservationApplyTime,
      TextView tvReservationApplyTimeValue, TextView tvReservationToExhibitionTime,
      TextView tvReservationToExhibitionTimeValue, TextView tvReservationUser,
      TextView tvReservationUserValue, TextView tvRuleContent, FakeBoldTextView tvRuleTitle,
      FakeBoldTextView tvStatus, TextView tvStatus2Line1, TextView tvStatus2Line1Value,
      TextView tvStatus2Line2, TextView tvStatus2Line2Value, TextView tvStatus2Line3,
      TextView tvStatus2Line3Value, TextView tvStatusInfoTime, TextView tvStatusInfoTimeValue,
      TextView tvStatusLine2, TextView tvStatusLine2Value, TextView tvStatusLine3,
      TextView tvStatusLine3Value, TextView tvStatusTip, TextView tvTicketGallery,
      TextView tvTicketId, FakeBoldTextView tvTicketStatusInfoTitle,
      FakeBoldTextView tvTicketStatusInfoTitle2, TextView tvTicketStr, TextView tvTicketType,
      View vActionSeparator, View vLineAboveAccompany, View vLineAboveOrderInfo,
      View vLineAboveRule, View vLineAboveTicketStatusInfo, View vLineAboveTicketStatusInfo2) {
    // The base class keeps the component, the root and the count of observed local fields;
    // FragmentTicketDetailBindingImpl passes a count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIv = barrierIv;
    this.clExhibitionInfoContainer = clExhibitionInfoContainer;
    this.clReservationBody = clReservationBody;
    this.ivAddress = ivAddress;
    this.ivReservationTitle = ivReservationTitle;
    this.llBottomActions = llBottomActions;
    this.llOrderInfo = llOrderInfo;
    this.llTicketInfoContainer = llTicketInfoContainer;
    this.llTicketStatusInfoBody = llTicketStatusInfoBody;
    this.llTicketStatusInfoBody2 = llTicketStatusInfoBody2;
    this.nivAnnualCard = nivAnnualCard;
    this.nivExhibition = nivExhibition;
    this.rlBody = rlBody;
    this.rvAccompanyPeople = rvAccompanyPeople;
    this.tvAccompanyTitle = tvAccompanyTitle;
    this.tvAddress = tvAddress;
    this.tvDarkAction = tvDarkAction;
    this.tvExhibitionName = tvExhibitionName;
    this.tvFromInfo3 = tvFromInfo3;
    this.tvFromInfo3Value = tvFromInfo3Value;
    this.tvLightAction = tvLightAction;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvRealTravelTime = tvRealTravelTime;
    this.tvRealTravelTimeValue = tvRealTravelTimeValue;
    this.tvReservationApplyTime = tvReservationApplyTime;
    this.tvReservationApplyTimeValue = tvReservationApplyTimeValue;
    this.tvReservationToExhibitionTime = tvReservationToExhibitionTime;
    this.tvReservationToExhibitionTimeValue = tvReservationToExhibitionTimeValue;
    this.tvReservationUser = tvReservationUser;
    this.tvReservationUserValue = tvReservationUserValue;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvStatus = tvStatus;
    this.tvStatus2Line1 = tvStatus2Line1;
    this.tvStatus2Line1Value = tvStatus2Line1Value;
    this.tvStatus2Line2 = tvStatus2Line2;
    this.tvStatus2Line2Value = tvStatus2Line2Value;
    this.tvStatus2Line3 = tvStatus2Line3;
    this.tvStatus2Line3Value = tvStatus2Line3Value;
    this.tvStatusInfoTime = tvStatusInfoTime;
    this.tvStatusInfoTimeValue = tvStatusInfoTimeValue;
    this.tvStatusLine2 = tvStatusLine2;
    this.tvStatusLine2Value = tvStatusLine2Value;
    this.tvStatusLine3 = tvStatusLine3;
    this.tvStatusLine3Value = tvStatusLine3Value;
    this.tvStatusTip = tvStatusTip;
    this.tvTicketGallery = tvTicketGallery;
    this.tvTicketId = tvTicketId;
    this.tvTicketStatusInfoTitle = tvTicketStatusInfoTitle;
    this.tvTicketStatusInfoTitle2 = tvTicketStatusInfoTitle2;
    this.tvTicketStr = tvTicketStr;
    this.tvTicketType = tvTicketType;
    this.vActionSeparator = vActionSeparator;
    this.vLineAboveAccompany = vLineAboveAccompany;
    this.vLineAboveOrderInfo = vLineAboveOrderInfo;
    this.vLineAboveRule = vLineAboveRule;
    this.vLineAboveTicketStatusInfo = vLineAboveTicketStatusInfo;
    this.vLineAboveTicketStatusInfo2 = vLineAboveTicketStatusInfo2;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters. Because LayoutInflater ignores attachToRoot when root is null, passing null gives
   * the same result as the one-argument form.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets the caller choose the component; the layout id is fixed to
    // R.layout.fragment_ticket_detail, so the generic cast yields this binding type.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not resolved against one, and the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ticket_detail instead of creating new views; the
   * view passed must be the root of that layout.
   */
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind overload, component first, and casts its result;
    // the layout id tells it which binding class to build.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
