/*
 * Declares the typed views of the item_recommend_circle layout over ViewDataBinding: a banner
 * frame, a PureFollowButton, a NiceImageView, three ImageViews, three LinearLayouts, a
 * FakeBoldTextView and a subscribe-count TextView. Callers obtain it only through the static
 * inflate and bind methods, which all funnel into ViewDataBinding with
 * R.layout.item_recommend_circle. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemRecommendCircleBindingImpl fills the fields from the
 * mapped views and applies fixed clipRadius values to three of them when bindings run.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.followbutton.PureFollowButton;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
	/**
	 * The layout's root view; ItemRecommendCircleBindingImpl takes it from slot 0 of the mapped
	 * array.
	 */
	@NonNull
	public final FrameLayout cvBannerBg;
	@NonNull
	public final PureFollowButton fbRecommendCircle;
	@NonNull
	public final ImageView ivImage1;
	@NonNull
	public final ImageView ivImage2;
	@NonNull
	public final ImageView ivImage3;
	@NonNull
	public final NiceImageView ivPic;
	@NonNull
	public final LinearLayout llImageVertical;
	/**
	 * rlImages and rlRecommendCircleRoot are LinearLayouts that ItemRecommendCircleBindingImpl
	 * passes to clipRadius during executeBindings.
	 */
	@NonNull
	public final LinearLayout rlImages;
	@NonNull
	public final LinearLayout rlRecommendCircleRoot;
	@NonNull
	public final FakeBoldTextView tvName;
	@NonNull
	public final TextView tvSubscribeNum;

	/**
	 * Each field is final and set once here. ItemRecommendCircleBindingImpl passes views in this
	 * parameter order, which differs from their slot numbers, so an added view needs a matching
	 * parameter and cast in both places.
	 */
	protected ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout cvBannerBg, PureFollowButton fbRecommendCircle, ImageView ivImage1,
			ImageView ivImage2, ImageView ivImage3, NiceImageView ivPic, LinearLayout llImageVertical,
			LinearLayout rlImages, LinearLayout rlRecommendCircleRoot, FakeBoldTextView tvName,
			TextView tvSubscribeNum) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cvBannerBg = cvBannerBg;
		this.fbRecommendCircle = fbRecommendCircle;
		this.ivImage1 = ivImage1;
		this.ivImage2 = ivImage2;
		this.ivImage3 = ivImage3;
		this.ivPic = ivPic;
		this.llImageVertical = llImageVertical;
		this.rlImages = rlImages;
		this.rlRecommendCircleRoot = rlRecommendCircleRoot;
		this.tvName = tvName;
		this.tvSubscribeNum = tvSubscribeNum;
	}

	@NonNull
	public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The usual entry point: it supplies the default component, so a specific
		// DataBindingComponent is only needed through the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the new view is added to root; the fixed layout id makes
		// the result always an ItemRecommendCircleBinding.
		return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, root, attachToRoot, component);
	}

	@NonNull
	public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent and false, the returned root has no container; the caller must add
		// getRoot() itself.
		return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, null, false, component);
	}

	public static ItemRecommendCircleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemRecommendCircleBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from item_recommend_circle.
		return (ItemRecommendCircleBinding)bind(component, view, R.layout.item_recommend_circle);
	}
}
