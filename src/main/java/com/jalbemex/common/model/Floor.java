/*
 * Holds one floor of a map: the id of the map it belongs to, its floor name and a description. It
 * has plain getters and setters and a fixed serialVersionUID for serialization.
 */
package com.jalbemex.common.model;

import java.io.Serializable;

public class Floor implements Serializable {
	private static final long serialVersionUID = 1L;
	private String buildid;// 地图id
	private String mFloor;// 楼层名
	private String mDescription; // 描述
	
	public String getBuildid() {
		return buildid;
	}
	public String getDescription() {
		return mDescription;
	}
	public String getFloor() {
		return mFloor;
	}
	public void setBuildid(String buildid) {
		this.buildid = buildid;
	}
	public void setDescription(String description) {
		this.mDescription = description;
	}
	public void setFloor(String floor) {
		this.mFloor = floor;
	}
	
}
