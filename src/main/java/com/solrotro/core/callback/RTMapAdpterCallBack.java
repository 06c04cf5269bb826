/*
 * Gives native code a Java object to call back into: the constructor gets a native handle from
 * init() and keeps the map view. Each callback method then forwards unchanged to that view or to
 * its font creator, covering text metrics and pixel masks, resource bytes, render hooks, load
 * progress and pick results.
 */
package com.solrotro.core.callback;

import com.solrotro.core.RTMapView;
import com.solrotro.core.define.RTMapModel;
import com.solrotro.core.define.RTMapState;

public class RTMapAdpterCallBack {
	 
	public RTMapAdpterCallBack(RTMapView mapView) {
		// If init() calls back into this object, mMapView is still null at that point.
		instance = init();
		this.mMapView = mapView;
	}

	
	private long instance = 0;
	public native long init();
	
	public long getInstance() {
		return instance;
	}


	public RTMapView mMapView;
	
	public long getMapInstance() {
		return mMapView.getMapInstance();
	}

	public byte[] getTextMouldPixels(String text, float nFontSize) {
		return mMapView.mFontCreator.getTextMouldPixels(text, nFontSize);
	}

	public int[] getTextPixelLength(String text, float nFontSize) {
		return mMapView.mFontCreator.getTextPixelLength(text, nFontSize);
	}

	public byte[] loadMapResource(String strName, int nWidth, boolean isRetina) {

		return mMapView.loadResByName(strName, nWidth, isRetina);
	}

	public void onAfterRender(RTMapState state) {
		mMapView.onAfterRender(state);
	}

	public void onBeforeRender(RTMapState state) {
		mMapView.onBeforeRender(state);
	}

	public void onMapLoading(float nProgress) {
		mMapView.onMapLoading(nProgress);
	}

	public void onPickup(RTMapModel wideMapTag) {
		mMapView.onPickup(wideMapTag);
	}
	
	public void requestMapRender() {
		mMapView.requestMapRender();
	}
	

}
