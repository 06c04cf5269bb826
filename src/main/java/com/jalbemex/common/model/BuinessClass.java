/*
 * Groups map ids under one category with a name, an image and an integer type, and builds such a
 * group from a JSON string. fromJson reads the JSON and copies the ids array element by element
 * into a String[]. It then passes everything to the full constructor, and the getters and setters
 * expose the stored fields directly.
 */
package com.jalbemex.common.model;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 【功能说明】建筑物分类：一组地图id及其名称、图片和类型
 */
public class BuinessClass implements Serializable {

    private  String[] ids;//地图ids

    private  String name;//名称

    private  String image;//图片

    private  int type;//类型

    public BuinessClass(){

    }

    /**
     * Keys name, image, type and ids are all required. A missing key, a wrong value type or
     * malformed text is caught and yields null, so callers must check the result.
     */
    public static  BuinessClass fromJson(String jsonstr){
        try {
            JSONObject json =new JSONObject(jsonstr);

            String names=json.getString("name");
            String image=json.getString("image");
            int type=json.getInt("type");
            JSONArray ids=json.getJSONArray("ids");
            String[] arrayIds=new String[ids.length()];
            for (int i=0;i<ids.length();i++){
                String id=ids.getString(i);
                arrayIds[i]=id;
            }
            BuinessClass buinessClass=new BuinessClass(arrayIds,names,image,type);
            return  buinessClass;
        } catch (Exception e) {}
        return  null;
    }

    /**
     * Keeps the given array itself, so later changes to that array show through getIds.
     */
    public BuinessClass(String[] ids, String name, String image,int type) {
        this.ids = ids;
        this.name = name;
        this.image = image;
        this.type=type;
    }

    public String[] getIds() {
        return ids;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "{"+
                "ids=" + Arrays.toString(ids) +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", type=" + type +
                '}';
    }

}
