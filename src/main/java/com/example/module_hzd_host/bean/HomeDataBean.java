/*
 * Response model for a home content request: a code, message and request id around a list of
 * DataDTO material records. Each DataDTO carries names, paths, counters and flags plus nested
 * directory, category and recommending-user objects. Fields are public with no accessors or logic,
 * so whatever populates them writes them directly and readers must handle absent values
 * themselves.
 */
package com.example.module_hzd_host.bean;

import java.util.List;

public class HomeDataBean {

    public int code;
    public String msg;
    public String request_id;
    /**
     * Holds the material records; the adapters display lists of these DataDTO entries.
     */
    public List<DataDTO> data;


    public static class DataDTO {

        public String _id;
        public String app_id;
        public String material_name;
        public String zip_path;
        public String preview;
        public String cover;
        public String create_time;
        public String old_id;
        /**
         * proportion and recommend_user_category are typed Object, so their shape is not fixed
         * here and readers must cast before use.
         */
        public Object proportion;
        public DirectoryDTO directory;
        public Object recommend_user_category;
        public CategoryDTO category;
        public RecommendUserDTO recommend_user;
        public int share_num;
        public int collection_num;
        public int hit_num;
        public int type;
        public int use_num;
        public int weight;
        public int temperature;
        public int shelf;
        public int payment;
        public int label;
        /**
         * material_alias is what PlayChildAdapter.getTitle returns and PlayListAdapter passes to
         * the player as music_type; material_name is the visible title and cover is the image URL
         * loaded by Glide.
         */
        public String material_alias;

        /**
         * Same keys as CategoryDTO, but here parent_category_id is an Object while CategoryDTO
         * declares it a String.
         */
        public static class DirectoryDTO {

            public String _id;
            public String category_name;
            public String category_alias;
            public String app_id;
            public Object cover;
            public Object parent_category_id;
            public String old_id;
            public int weight;
            public int shelf;
            public int payment;
            public int label;
            public String create_time;
        }


        public static class RecommendUserDTO {

            public String id;
            public String name;
            public String cover;
            public Object json_data;
        }

        public static class CategoryDTO {

            public String _id;
            public String category_name;
            public String category_alias;
            public String app_id;
            public Object cover;
            public String parent_category_id;
            public String old_id;
            public int weight;
            public int shelf;
            public int payment;
            public int label;
            public String create_time;
        }
    }
}
