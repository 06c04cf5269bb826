/*
 * Builds ItemRecommendCircleBinding from an inflated tree and runs its one-time styling.
 * mapBindings fills an eleven-slot array: slots 4 to 10 come from the id table, slots 0 to 3 do
 * not, and the private constructor casts each slot into the parent's fields. invalidateAll sets
 * the dirty bit. executeBindings reads and clears that bit under the object lock, and when bit 0x1
 * was set it calls clipRadius on the follow button, the image row and rlRecommendCircleRoot.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ItemRecommendCircleBindingImpl extends ItemRecommendCircleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only slots 4 to 10 are keyed by id; mapBindings fills slots 0 to 3 without this table,
		// and those are the views whose tags are cleared in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_pic, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
		sViewsWithIds.put(R.id.tv_subscribeNum, 6);
		sViewsWithIds.put(R.id.iv_image1, 7);
		sViewsWithIds.put(R.id.ll_imageVertical, 8);
		sViewsWithIds.put(R.id.iv_image2, 9);
		sViewsWithIds.put(R.id.iv_image3, 10);
	}

	public ItemRecommendCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ItemRecommendCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			, (com.obtara.deji.widget.followbutton.PureFollowButton) bindings[3]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[10]
			, (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[1]
			, (com.obtara.deji.widget.FakeBoldTextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			);
		// The four views mapped outside the id table have their tags cleared. setRootTag then
		// links root to this binding, and invalidateAll queues the first executeBindings.
		this.cvBannerBg.setTag(null);
		this.fbRecommendCircle.setTag(null);
		this.rlImages.setTag(null);
		this.rlRecommendCircleRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing under the lock means an invalidateAll that arrives during
			// the work below sets the flag again and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: after the constructor's invalidateAll, dirtyFlags is 0x1, so the three
		// clipRadius calls run. A later pass with nothing invalidated reads 0 and skips them.
		if ((dirtyFlags & 0x1L) != 0) {
			// The values 50, 12 and 8 go to clipRadius for the follow button, the image row and
			// rlRecommendCircleRoot respectively; changing one affects only its view.
			com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.fbRecommendCircle, 50);
			com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.rlImages, 12);
			com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.rlRecommendCircleRoot, 8);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
