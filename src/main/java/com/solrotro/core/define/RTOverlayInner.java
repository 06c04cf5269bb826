/*
 * Base class for overlay types, holding a long handle that starts at zero.
 */
package com.solrotro.core.define;

/**
 * 覆盖物内部基类
 */
public class RTOverlayInner {
	public long getInnerPtr() {
		return mInnerPtr;
	}
	
	public void setInnerPtr(long ptr) {
		 mInnerPtr = ptr;
	}
	public long mInnerPtr = 0;
	
}
