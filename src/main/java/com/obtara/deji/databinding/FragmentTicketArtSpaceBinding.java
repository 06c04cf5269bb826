/*
 * Gives typed access to the views of the fragment_ticket_art_space layout, plus one included
 * layout held as a binding and one layout variable, locationModel. Every view is kept in a public
 * final field set once by the protected constructor, which a subclass calls with the views it
 * found. The variable lives in mLocationModel; it is read through getLocationModel and set through
 * the abstract setLocationModel. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding for R.layout.fragment_ticket_art_space, and they use DataBindingUtil's
 * default component unless one is passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.adpter.register.BaseRegisterView;
import com.obtara.common_ui.widget.MarqueeTextView;
import com.obtara.common_ui.widget.relativelayout.JinlintuLayerView;
import com.obtara.deji.R;
import com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding;
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel;
import com.obtara.deji.pages.discover.widget.UserHeaderStack;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.h5view.Html5Webview;
import com.obtara.deji.widget.nest.StickyLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class FragmentTicketArtSpaceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as the imported Banner widget rather than a plain view, so its own methods can be
     * called without a cast.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBand;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCabinet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTemp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice;
    /**
     * Typed as BaseRegisterView from the common_ui module; this binding only holds it and
     * configures nothing on it.
     */
    @NonNull
    public final BaseRegisterView cmsImg;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final FakeBoldTextView fakeBoldTextView3;
    @NonNull
    public final FakeBoldTextView fakeBoldTextView4;
    @NonNull
    public final FakeBoldTextView fakeBoldTextView5;
    @NonNull
    public final android.widget.FrameLayout fllastTip;
    @NonNull
    public final com.obtara.deji.widget.nest.HeaderScrollView hsvScroll;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgTarget;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivCallTarget;
    @NonNull
    public final JinlintuLayerView ivDragViewArt;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivLocationTarget;
    @NonNull
    public final ImageView ivShare;
    /**
     * An included layout from the mall module's bindings; its views are reached through that
     * binding's own fields, not through this class.
     */
    @NonNull
    public final LayoutRecommendTitleBinding layoutRecomendTitle;
    /**
     * line, titleTarget, topBg and vClose are typed only as View, so reaching anything beyond View
     * methods needs a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llMine;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final StickyLinearLayout llSticky;
    @NonNull
    public final android.widget.LinearLayout llTags;
    @NonNull
    public final android.widget.LinearLayout llTvRoot;
    @NonNull
    public final MarqueeTextView marqueeTextView;
    /**
     * The four RecyclerViews are only held here; no adapter or layout manager is set in this
     * class, so the caller must attach them before any items appear.
     */
    @NonNull
    public final RecyclerView rvRecommendBook;
    @NonNull
    public final RecyclerView rvRecommendExhibition;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final RecyclerView rvVoiceGuide;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FakeBoldTextView textView2;
    @NonNull
    public final View titleTarget;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topBg;
    @NonNull
    public final TextView tvBraceletState;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCabinetState;
    @NonNull
    public final FakeBoldTextView tvExhibitionName;
    @NonNull
    public final TextView tvExhibitionTime;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvLikeNumBanner;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final FakeBoldTextView tvTitle;
    @NonNull
    public final TextView tvVoiceGuide;
    @NonNull
    public final UserHeaderStack userHeaders;
    @NonNull
    public final View vClose;
    /**
     * The two Html5Webview fields are held like any other view; this class loads nothing into
     * them.
     */
    @NonNull
    public final Html5Webview webViewDesc;
    @NonNull
    public final Html5Webview webViewNotice;
    @Bindable
    protected LocationViewModel mLocationModel;
    /**
     * Arguments are matched to fields by position, not by name, and many share a type (thirteen
     * ImageViews, seven ConstraintLayouts, four RecyclerViews and several TextViews), so a caller
     * that shifts one argument binds the wrong views without a compile error.
     */
    protected FragmentTicketArtSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , androidx.constraintlayout.widget.ConstraintLayout clBand
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clCabinet
        , androidx.constraintlayout.widget.ConstraintLayout clGame
        , androidx.constraintlayout.widget.ConstraintLayout clTemp
        , androidx.constraintlayout.widget.ConstraintLayout clTip
        , androidx.constraintlayout.widget.ConstraintLayout clVoice
        , BaseRegisterView cmsImg
        , CollapsingToolbarLayout collapsingToolbarLayout
        , FakeBoldTextView fakeBoldTextView3
        , FakeBoldTextView fakeBoldTextView4
        , FakeBoldTextView fakeBoldTextView5
        , android.widget.FrameLayout fllastTip
        , com.obtara.deji.widget.nest.HeaderScrollView hsvScroll
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView ivBack
        , ImageView ivBg
        , ImageView ivBgTarget
        , ImageView ivCall
        , ImageView ivCallTarget
        , JinlintuLayerView ivDragViewArt
        , ImageView ivHeart
        , ImageView ivHome
        , ImageView ivLocation
        , ImageView ivLocationTarget
        , ImageView ivShare
        , LayoutRecommendTitleBinding layoutRecomendTitle
        , View line
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llMine
        , android.widget.LinearLayout llService
        , StickyLinearLayout llSticky
        , android.widget.LinearLayout llTags
        , android.widget.LinearLayout llTvRoot
        , MarqueeTextView marqueeTextView
        , RecyclerView rvRecommendBook
        , RecyclerView rvRecommendExhibition
        , RecyclerView rvTab
        , RecyclerView rvVoiceGuide
        , TextView textView
        , FakeBoldTextView textView2
        , View titleTarget
        , Toolbar toolbar
        , View topBg
        , TextView tvBraceletState
        , TextView tvBuy
        , TextView tvCabinetState
        , FakeBoldTextView tvExhibitionName
        , TextView tvExhibitionTime
        , TextView tvLikeNum
        , TextView tvLikeNumBanner
        , TextView tvPrice
        , FakeBoldTextView tvTitle
        , TextView tvVoiceGuide
        , UserHeaderStack userHeaders
        , View vClose
        , Html5Webview webViewDesc
        , Html5Webview webViewNotice
    ) {
        // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the
        // subclass chooses the count.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one stores; no view is configured here, so any text, listener or visibility
        // comes from the layout or from later callers.
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.clBand = clBand;
        this.clBottom = clBottom;
        this.clCabinet = clCabinet;
        this.clGame = clGame;
        this.clTemp = clTemp;
        this.clTip = clTip;
        this.clVoice = clVoice;
        this.cmsImg = cmsImg;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.fakeBoldTextView3 = fakeBoldTextView3;
        this.fakeBoldTextView4 = fakeBoldTextView4;
        this.fakeBoldTextView5 = fakeBoldTextView5;
        this.fllastTip = fllastTip;
        this.hsvScroll = hsvScroll;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBgTarget = ivBgTarget;
        this.ivCall = ivCall;
        this.ivCallTarget = ivCallTarget;
        this.ivDragViewArt = ivDragViewArt;
        this.ivHeart = ivHeart;
        this.ivHome = ivHome;
        this.ivLocation = ivLocation;
        this.ivLocationTarget = ivLocationTarget;
        this.ivShare = ivShare;
        this.layoutRecomendTitle = layoutRecomendTitle;
        this.line = line;
        this.llLike = llLike;
        this.llMine = llMine;
        this.llService = llService;
        this.llSticky = llSticky;
        this.llTags = llTags;
        this.llTvRoot = llTvRoot;
        this.marqueeTextView = marqueeTextView;
        this.rvRecommendBook = rvRecommendBook;
        this.rvRecommendExhibition = rvRecommendExhibition;
        this.rvTab = rvTab;
        this.rvVoiceGuide = rvVoiceGuide;
        this.textView = textView;
        this.textView2 = textView2;
        this.titleTarget = titleTarget;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.tvBraceletState = tvBraceletState;
        this.tvBuy = tvBuy;
        this.tvCabinetState = tvCabinetState;
        this.tvExhibitionName = tvExhibitionName;
        this.tvExhibitionTime = tvExhibitionTime;
        this.tvLikeNum = tvLikeNum;
        this.tvLikeNumBanner = tvLikeNumBanner;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvVoiceGuide = tvVoiceGuide;
        this.userHeaders = userHeaders;
        this.vClose = vClose;
        this.webViewDesc = webViewDesc;
        this.webViewNotice = webViewNotice;
    }
    /**
     * The implementing subclass decides how the value is stored and applied; null is accepted.
     */
    public abstract void setLocationModel(@Nullable LocationViewModel LocationModel);
    /**
     * Returns the last value stored in mLocationModel, or null if none was set.
     */
    @Nullable
    public LocationViewModel getLocationModel() {
        return mLocationModel;
    }
    /**
     * Uses the caller's parent and attach flag: root gives layout parameters, and the view joins
     * root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTicketArtSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketArtSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_ticket_art_space and returns the binding
        // created for it, typed through the type argument.
        return androidx.databinding.ViewDataBinding.<FragmentTicketArtSpaceBinding>inflateInternal(inflater, R.layout.fragment_ticket_art_space, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attaching, for a caller that adds the returned root view itself.
     */
    @NonNull
    public static FragmentTicketArtSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketArtSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the overload above, with the parent fixed to null and attaching off.
        return androidx.databinding.ViewDataBinding.<FragmentTicketArtSpaceBinding>inflateInternal(inflater, R.layout.fragment_ticket_art_space, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view inflated earlier; the view should be the root of this layout.
     */
    public static FragmentTicketArtSpaceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTicketArtSpaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view was made for this layout.
        return (FragmentTicketArtSpaceBinding)bind(bindingComponent, view, R.layout.fragment_ticket_art_space);
    }
}
