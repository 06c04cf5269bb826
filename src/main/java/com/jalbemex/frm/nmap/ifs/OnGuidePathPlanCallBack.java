package com.jalbemex.frm.nmap.ifs;

import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.frm.nmap.entry.RouteNode;

import java.util.List;

/**
 * 路线规划（向导模式）回调
 */
public interface OnGuidePathPlanCallBack {

    /**
     * 开始规划
     */
    void onGuidePathPlanBegin();

    /**
     * 规划成功
     *
     * @param distance  全程距离（米）
     * @param path      路线点
     * @param rb        路线书（关键点）
     * @param simulated true 表示由导航切回向导时用剩余路线生成，没有重新请求
     */
    void onGuidePathPlanSuccess(float distance, List<NavigatePoint> path, List<RouteNode> rb, boolean simulated);

    /**
     * 规划失败
     */
    void onGuidePathPlanError(String errorInfo);

    /**
     * 偏离路线后重新规划
     */
    void onGuidePathReplan();
}
