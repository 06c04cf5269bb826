package com.jalbemex.frm.nmap.ifs;

import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.frm.nmap.entry.RouteNode;

import java.util.List;

/**
 * 导航状态回调
 */
public interface OnNavigateChangeCallBack {

    /**
     * 开始请求导航
     */
    void onNavigationBegin();

    /**
     * 导航开始
     *
     * @param distance  全程距离（米）
     * @param path      导航路线点
     * @param simulated true 表示沿用已规划的路线，没有重新请求
     */
    void onNavigationStarted(float distance, List<NavigatePoint> path, boolean simulated);

    /**
     * 偏离路线，开始重新规划
     */
    void onMyLocationObliqued();

    /**
     * 路线书变化
     *
     * @param bookList      剩余的关键点
     * @param currRouteNode 下一个关键点
     */
    void onRouteBookChanged(List<RouteNode> bookList, RouteNode currRouteNode);

    /**
     * 重新规划完成
     */
    void onPathReplaned(float distance, List<NavigatePoint> path);

    /**
     * 导航失败
     */
    void onNavigationFailed(String errorInfo);

    /**
     * 导航结束
     */
    void onNavigationFinished();

    /**
     * 到达终点
     */
    void onArrived();
}
