package com.jalbemex.frm.nmap.listener;

import com.jalbemex.core.model.Location;

/**
 * 用于接收Nmap的定位信息
 * 
 */
public interface PositionListener {

	/**
	 * 定位时切换建筑
	 */
	void onBuildChanged();

	/**
	 * 定位时切换楼层
	 */
	void onFloorChanged();

	/**
	 * 接收Nmap定位坐标变化
	 * 
	 * @param location  定位坐标
	 */
	void onLocationChanged(Location location);

}
