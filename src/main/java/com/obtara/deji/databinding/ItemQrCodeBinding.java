/*
 * Declares typed fields for the item_qr_code layout on top of ViewDataBinding: a QR image, a
 * status label, a ticket-code label and a cover view. Instances come only from the static inflate
 * and bind helpers, all of which hand R.layout.item_qr_code to ViewDataBinding. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). ItemQrCodeBindingImpl fills these
 * fields from the mapped views.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemQrCodeBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView ivQrCode;
	@NonNull
	public final TextView tvCodeStatus;
	@NonNull
	public final AppCompatTextView tvTicketCode;
	@NonNull
	public final View vCover;

	/**
	 * Protected, so only subclasses build it. _localFieldCount goes straight to ViewDataBinding;
	 * ItemQrCodeBindingImpl passes 0.
	 */
	protected ItemQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView ivQrCode, TextView tvCodeStatus, AppCompatTextView tvTicketCode,
			View vCover) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivQrCode = ivQrCode;
		this.tvCodeStatus = tvCodeStatus;
		this.tvTicketCode = tvTicketCode;
		this.vCover = vCover;
	}

	@NonNull
	public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the new view is added to root; the layout id is fixed, so
		// the result always describes item_qr_code.
		return ViewDataBinding.<ItemQrCodeBinding>inflateInternal(inflater, R.layout.item_qr_code, root, attachToRoot, component);
	}

	@NonNull
	public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// This overload always inflates with no parent and false, so the caller must add getRoot()
		// to a container.
		return ViewDataBinding.<ItemQrCodeBinding>inflateInternal(inflater, R.layout.item_qr_code, null, false, component);
	}

	public static ItemQrCodeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's static bind with the layout id. The cast assumes the view was
		// inflated from item_qr_code.
		return (ItemQrCodeBinding)bind(component, view, R.layout.item_qr_code);
	}
}
