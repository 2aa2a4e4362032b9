/*
 * A code and a data list of entries, each with zip_path, cover and material_name; there are only
 * getters, and unset fields read as null or 0.
 */
package com.galtalio.module_play_audio.bean;

import java.util.List;

/** The GetFiles answer read through getters (the fields the player uses). */
public class Musicbean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String zip_path;
        private String cover;
        private String material_name;

        public String getZip_path() {
            return zip_path;
        }

        public String getCover() {
            return cover;
        }

        public String getMaterial_name() {
            return material_name;
        }
    }
}
