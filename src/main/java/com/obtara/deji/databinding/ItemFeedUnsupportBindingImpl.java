/*
 * Binds a layout whose only tracked view is a root FrameLayout and which has no variables or
 * observed fields, so a binding pass only clears the dirty flag. The constructor maps the root,
 * clears its tag, tags the root with this binding and calls invalidateAll to schedule a first
 * pass. executeBindings then resets the flag, and after that hasPendingBindings reports false.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFeedUnsupportBindingImpl extends ItemFeedUnsupportBinding {

  /**
   * Null because the layout pulls in no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null because no views beyond the tagged root need collecting by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemFeedUnsupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view, and the private constructor expects the root FrameLayout at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFeedUnsupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable objects are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that was used to locate this view during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view can reuse it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-bits starting value with the single flag 0x1; any nonzero value counts
        // as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since there are no variables to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock matches invalidateAll and hasPendingBindings, which read and write the same flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
