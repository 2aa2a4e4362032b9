/*
 * Immutable holder whose list is kept by reference, so the caller's later changes to it show
 * through getList.
 */
package com.example.module_hzd_host.bean;

import java.util.List;

/** One row of the playlist page: a category's name, its files and its id. */
public class PlayListBean {
    private final String title;
    private final List<HomeDataBean.DataDTO> list;
    private final String id;

    public PlayListBean(String title, List<HomeDataBean.DataDTO> list, String id) {
        this.title = title;
        this.list = list;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public List<HomeDataBean.DataDTO> getList() {
        return list;
    }

    public String getId() {
        return id;
    }
}
