/*
 * Holds a point of interest: planar x and y, a height zTop, the map and floor it sits on, a name,
 * a category id, a style and a number poiNO. Every constructor and setter that takes coordinates
 * stores them as absolute values. fromJson parses JSON text into a POI, and toString writes the
 * same keys back out. Equality and hashing use only buildId, floor and poiNO.
 */
package com.jalbemex.common.model;

import com.jalbemex.core.model.Location;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 【功能说明】兴趣点对象
 * zTop为兴趣点的高度
 */
public class POI implements Serializable, Cloneable {

    public float x;

    public float y;

    public String name;

    public String buildId;

    public String floor;

    public String categroyId;

    public int poiNO;

    public int style;

    public  float zTop=0;

    public float getzTop() {
        return zTop;
    }

    public void setzTop(float zTop) {
        this.zTop = zTop;
    }

    /**
     * When no number is given, poiNO is the string hash of the current time in milliseconds. Two
     * POIs made in the same millisecond on the same map and floor therefore compare equal.
     */
    public POI(String buildId, String floor, String name, float x, float y) {
        this.name = name;
        this.x = Math.abs(x);
        this.y = Math.abs(y);
        this.buildId = buildId;
        this.floor=floor;
        this.poiNO=(System.currentTimeMillis()+"").hashCode();
    }

    public POI(String buildId, String floor,  int poiNO,String name, float x, float y) {
        this.name = name;
        this.x = Math.abs(x);
        this.y = Math.abs(y);
        this.buildId = buildId;
        this.floor=floor;
        this.poiNO=poiNO;
        this.style=style;
    }

    public POI(String buildId, String floor,  int poiNO,String name, float x, float y,int style,String categroyId) {
        this.name = name;
        this.x = Math.abs(x);
        this.y = Math.abs(y);
        this.buildId = buildId;
        this.categroyId=categroyId;
        this.floor=floor;
        this.poiNO=poiNO;
        this.style=style;
    }

    public POI() {
        super();
        this.poiNO=(System.currentTimeMillis()+"").hashCode();
    }

    /**
     * Requires name, buildId, floor, x and y. poiNO, categroyId, style and zTop are optional; they
     * default to the time-based number, an empty string, 0 and 0. Any parse error is printed and
     * null is returned.
     */
    public static POI fromJson(String jsonstr){
        POI poi=null;
        long poiNo=System.currentTimeMillis();
        String categroyId="";
        int iPonNo = (poiNo+"").hashCode();
        try {
            JSONObject json =new JSONObject(jsonstr);
            String name=json.getString("name");
            String buildId=json.getString("buildId");
            String floor=json.getString("floor");
            float x=(float)json.getDouble("x");
            float y=(float)	json.getDouble("y");

            int poiNO=iPonNo;
            if (json.has("poiNO")) poiNO=json.getInt("poiNO");
            String indentity=categroyId;
            if (json.has("categroyId")) indentity=json.getString("categroyId");
            int style=0;
            if (json.has("style")) style=json.getInt("style");
            poi=new POI(buildId, floor, poiNO, name, x, y,style,indentity);
            float ztop=0;
            if (json.has("zTop")) ztop=(float)json.getDouble("zTop");
            poi.setzTop(ztop);
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }

        return  poi;
    }

    @Override
    public int hashCode() {

        int hashCode = 0;

        // buildId and floor are dereferenced directly, so both must be non-null before hashing or
        // comparing. Example: for poiNO 7 the result is (hash(buildId)*31+hash(floor))*31+7.
        hashCode = buildId.hashCode();
        hashCode = 31 * hashCode + floor.hashCode();
        hashCode = 31 * hashCode + poiNO;

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof POI) {
            POI poi = (POI)obj;

            // Compares the int number first, then the map and floor ids. The name, coordinates and
            // other fields play no part.
            if (poiNO != poi.poiNO) {
                return false;
            }

            if (!this.buildId.equals(poi.buildId)) {
                return false;
            }

            if (!this.floor.equals(poi.floor)) {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * @return 获取地图ID
     */
    public String getBuildId() {
        return this.buildId;
    }

    public String getCategroyId() {
        return categroyId;
    }

    /**
     * @return 获取楼层ID
     */
    public String getFloor() {
        return floor;
    }

    /**
     * @return 获取POI坐标
     */
    public Location getLocation() {
        // Builds a new Location on each call from the current x, y, floor and buildId.
        return new Location(x, y, floor, buildId);
    }

    /**
     * @return 获取POI名称
     */
    public String getName() {
        return name;
    }

    /**
     * @return 获取POI编号
     */
    public int getPoiNO() {
        return poiNO;
    }

    /**
     * @return poi样式
     */
    public int getStyle() {
        return style;
    }

    /**
     * @return poi的x坐标
     */
    public float getX() {
        return x;
    }

    /**
     * @return poi的y坐标
     */
    public float getY() {
        return y;
    }

    /**
     * @param buildId 地图ID
     */
    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setCategroyId(String categroyId) {
        this.categroyId = categroyId;
    }

    /**
     * @param floor 楼层ID
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * @param name poi名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param poiNO poi编号
     */
    public void setPoiNO(int poiNO) {
        this.poiNO = poiNO;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * @param x poi的x坐标
     */
    public void setX(float x) {
        // Negative input is stored as positive: setX(-3.5f) keeps 3.5.
        this.x = Math.abs(x);
    }

    /**
     * @param y poi的y坐标
     */
    public void setY(float y) {
        this.y = Math.abs(y);
    }

    @Override
    public String toString() {
        // Writes the fields as a JSON-style object using the keys fromJson reads. A null string
        // field is written as the quoted text "null".
        String json= "{  \"name\":\""+ name +"\", \"x\":"+ x +", \"y\":"+ y +", \"buildId\":\""+ buildId +"\", \"categroyId\":\""
                + categroyId +"\", \"floor\":\"" + floor + "\", \"poiNO\":"+ poiNO +", \"style\":"+ style+", \"zTop\":"+zTop+"}";
        return  json;
    }

    @Override
    public POI clone() throws CloneNotSupportedException {
        return (POI) super.clone();
    }
}
