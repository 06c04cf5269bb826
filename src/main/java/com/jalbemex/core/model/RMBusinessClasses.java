/*
 * Wraps a business-class lookup result. The code tells success from failure, the message explains
 * a failure and the list holds the classes. Check the code against 0 before using the list,
 * because an untouched wrapper reports -1.
 */
package com.jalbemex.core.model;

import com.jalbemex.common.model.BuinessClass;

import java.io.Serializable;
import java.util.List;

/**
 * 业态分类请求结果
 */
public class RMBusinessClasses implements Serializable {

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
     * The field and accessor spelling is kept as is; the list is null until set and may be empty.
     */
    private List<BuinessClass> buinessClasses;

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

    public List<BuinessClass> getBuinessClasses() {
        return buinessClasses;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through.
     */
    public void setBuinessClasses(List<BuinessClass> buinessClasses) {
        this.buinessClasses = buinessClasses;
    }
}
