/*
 * Finds the Context an injection target carries by testing its type in turn: Context first, then
 * Fragment, then View.
 */
package com.alibaba.android.arouter.utils;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Class helpers of the injectors.
 */
public class ClassUtils {

    /**
     * The context a target of injection carries: itself for a Context, the host of a Fragment, the
     * context of a View; null otherwise (ARouter then uses the application).
     */
    public static Context tryGetContext(Object target) {
        if (target instanceof Context) {
            return (Context) target;
        }
        if (target instanceof Fragment) {
            // An androidx Fragment not yet attached to a host returns null here, which the caller
            // then treats like an unsupported target.
            return ((Fragment) target).getContext();
        }
        if (target instanceof View) {
            return ((View) target).getContext();
        }
        return null;
    }
}
