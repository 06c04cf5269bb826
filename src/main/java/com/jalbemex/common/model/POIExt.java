/*
 * Extends POI with display data for a point: alternative names, a description, building and
 * category names, a logo image, an isInside string and a store id. The constructors only pass
 * their arguments to the matching POI constructors, and the extra fields are set afterwards
 * through setters. equals and hashCode are inherited, so two POIExt objects with the same buildId,
 * floor and poiNO are equal whatever their extra fields hold.
 */
package com.jalbemex.common.model;

/**
 * 【功能说明】POIExt扩展类
 */
public class POIExt extends POI{

	public POIExt(String buildId, String floor, int poiNO, String name,
			float x, float y, int style, String categroyId) {
		super(buildId, floor, poiNO, name, x, y, style, categroyId);
	}

	/**
	 * Fixed serialization id for this class. If it is changed, previously serialized POIExt data
	 * can no longer be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	private String name_en;
	private String name_qp;
	private String name_jp;
	private String desc;
	private String buildName;
	private String categroyName;
	private String logoImage;

	private String isInside;

	private String storeId;

	public String getBuildName() {
		return buildName;
	}

	public String getCategroyName() {
		return categroyName;
	}

	public String getDesc() {
		return desc;
	}

	public String getIsInside() {
		return isInside;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public String getName_en() {
		return name_en;
	}

	public String getName_jp() {
		return name_jp;
	}

	public String getName_qp() {
		return name_qp;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setBuildName(String buildName) {
		this.buildName = buildName;
	}

	public void setCategroyName(String categroyName) {
		this.categroyName = categroyName;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIsInside(String isInside) {
		this.isInside = isInside;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public void setName_en(String name_en) {
		this.name_en = name_en;
	}

	public void setName_jp(String name_jp) {
		this.name_jp = name_jp;
	}

	public void setName_qp(String name_qp) {
		this.name_qp = name_qp;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/**
	 * 构造POI对象
	 * 
	 * @param buildId
	 * @param floor
	 * @param name
	 * @param x
	 * @param y
	 */
	public POIExt(String buildId, String floor, String name, float x, float y) {
		super(buildId, floor, name, x, y);
	}

	/**
	 * 构造POI对象
	 * 
	 * @param buildId
	 * @param floor
	 * @param poiNO
	 * @param name
	 * @param x
	 * @param y
	 */
	public POIExt(String buildId, String floor, int poiNO, String name,
			float x, float y) {
		super(buildId, floor, poiNO, name, x, y);
	}

	/**
	 * Runs POI's no-argument constructor, which assigns a time-based poiNO. The name, map, floor
	 * and category stay unset.
	 */
	public POIExt() {
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
