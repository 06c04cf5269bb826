package com.jalbemex.frm.nmap.listener;

import com.jalbemex.core.model.Location;

/**
 * 用于获取Nmap给的定位信息
 *
 */
public interface LocationCallback {

	/**
	 * 定位callback
	 *
	 * @param local  定位坐标
	 */
	void onLocation(Location local);
}
