/*
 * Turns a flat PoiBean list into a floor-sectioned list. It groups the beans by their POI's floor
 * and emits a header bean before each group.
 */
package com.veltara.mapkit.utils;

import com.jalbemex.common.model.POI;
import com.veltara.mapkit.model.PoiBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼层分组
 */
public class FloorUtil {

    /**
     * 按楼层分组，每组前加一个楼层标题（type 0，只有楼层），楼层按首次出现的顺序排列。
     * 例如 F1 的 a、F2 的 b、F1 的 c 得到 [F1, a, c, F2, b]
     */
    public static List<PoiBean> getHotList(List<PoiBean> list) {
        // LinkedHashMap keeps the floors in first-seen order; an unordered map would scramble the
        // section order.
        Map<String, List<PoiBean>> groups = new LinkedHashMap<String, List<PoiBean>>();
        for (PoiBean bean : list) {
            POI poi = bean.getPOI();
            // Beans with no POI or no floor share one group keyed by the empty string, and that
            // group's header has an empty floor.
            String floor = poi == null || poi.getFloor() == null ? "" : poi.getFloor();
            List<PoiBean> group = groups.get(floor);
            if (group == null) {
                group = new ArrayList<PoiBean>();
                groups.put(floor, group);
            }
            group.add(bean);
        }
        List<PoiBean> result = new ArrayList<PoiBean>();
        for (Map.Entry<String, List<PoiBean>> entry : groups.entrySet()) {
            result.add(new PoiBean(null, entry.getKey(), 0));
            result.addAll(entry.getValue());
        }
        return result;
    }
}
