/*
 * Callback given the IconBean of a category icon tapped on the search page.
 */
package com.veltara.mapkit.view;

import com.veltara.mapkit.model.IconBean;

/**
 * 点击搜索页的分类图标
 */
public interface OnSearchPoiListener {

    void onclick(IconBean iconBean);
}
