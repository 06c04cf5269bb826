/*
 * Holds paging counters and the page's items, read and written through plain getters and setters,
 * with no checks between the numbers.
 */
package com.obtara.deji.feed.bean;

import java.util.List;

/**
 * One page of fun-test activities.
 */
public class FunTestActivitysData {
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Stays null until setList is called; getList returns this same list, so changes a caller
     * makes show up here.
     */
    private List<FunTestActivitys> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FunTestActivitys> getList() {
        return list;
    }

    public void setList(List<FunTestActivitys> list) {
        this.list = list;
    }

}
