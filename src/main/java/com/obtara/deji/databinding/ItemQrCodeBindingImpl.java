/*
 * Fills ItemQrCodeBinding's fields and runs its rebinding cycle. The constructor maps the inflated
 * tree into a five-slot array: slot 0 is the ConstraintLayout root, and slots 1 to 4 come from the
 * id table. It passes those views up in the order the parent constructor expects. A single dirty
 * flag records whether a rebind is due: invalidateAll sets it and executeBindings clears it. With
 * no bound expressions, a rebind only resets the flag.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ItemQrCodeBindingImpl extends ItemQrCodeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. vCover is slot 3 and tvTicketCode
		// slot 4, which is why the super call reads bindings[4] before bindings[3].
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_qrCode, 1);
		sViewsWithIds.put(R.id.tv_code_status, 2);
		sViewsWithIds.put(R.id.v_cover, 3);
		sViewsWithIds.put(R.id.tv_ticket_code, 4);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ItemQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (android.view.View) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The root's tag is cleared once it has been mapped; setRootTag then ties root to this
		// binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting bit 0x1 under the lock marks a rebind as due; requestRebind then
				// schedules executeBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout declares no variables, so nothing is stored and the call returns true for any
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only resets the flag under the lock, so hasPendingBindings returns false until the
			// next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
