/*
 * Wraps a keyword POI search result: an error code, a message, an interface name and a list of
 * POIExt entries. Callers check for code 0 first, because a never-filled wrapper reports -1, then
 * read the list, which may be empty when nothing matched.
 */
package com.jalbemex.core.model;

import com.jalbemex.common.model.POIExt;

import java.io.Serializable;
import java.util.List;

/**
 * 关键字搜索 POI 结果
 */
public class RMPOIExts implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 未设置前为 -1，0 表示成功
     */
    private int error_code = -1;
    /**
     * Null until set.
     */
    private String error_msg;
    /**
     * Carried with the result only; nothing in this class reads it.
     */
    private String interfaceName;
    /**
     * Null until set; the list is shared with whoever set it, not copied.
     */
    private List<POIExt> poilist;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public List<POIExt> getPoilist() {
        return poilist;
    }

    public void setPoilist(List<POIExt> poilist) {
        this.poilist = poilist;
    }
}
