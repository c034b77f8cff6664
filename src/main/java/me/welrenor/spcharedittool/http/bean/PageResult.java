/*
 * Carries one page of list data with its page number and total page count, plus an optional
 * floating head and tail bean. The two float getters are generic, so each caller receives the
 * value as whatever type it assigns it to.
 */
package me.welrenor.spcharedittool.http.bean;

import java.util.List;

import me.welrenor.spcharedittool.bean.BottomBean;
import me.welrenor.spcharedittool.bean.TopBean;

/**
 * 分页数据, 页码从1开始; 页面类接口另带浮动头部/底部
 */
public class PageResult<T> {
    private List<T> list;
    private int page;
    private int totalPage;
    private TopBean floatHead;
    private BottomBean floatTail;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    //调用处按各自类型接收
    @SuppressWarnings("unchecked")
    public <F> F getFloatHead() {
        // The cast is unchecked under erasure, so a wrong target type fails at the caller's
        // assignment rather than here.
        return (F) floatHead;
    }

    public void setFloatHead(TopBean floatHead) {
        this.floatHead = floatHead;
    }

    @SuppressWarnings("unchecked")
    public <F> F getFloatTail() {
        return (F) floatTail;
    }

    public void setFloatTail(BottomBean floatTail) {
        this.floatTail = floatTail;
    }
}
