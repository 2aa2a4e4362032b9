/*
 * Holds a response envelope of a numeric code, a message, a request id and a list of item records,
 * with category, directory and recommended-user records nested inside each item. All members are
 * public mutable fields with no methods, so whatever fills them and whatever reads them share the
 * same objects directly. Several fields are typed Object, so their shape is not fixed by this
 * code.
 */
package com.galtalio.module_play_audio.bean;

import java.util.List;

public class DataBean {
    public int code;
    public String msg;
    public String request_id;
    /**
     * Stays null until something assigns it, so readers should check it before iterating.
     */
    public List<DataDTO> data;

    public static class DataDTO {
        public String _id;
        public String app_id;
        public int use_num;
        public int weight;
        public int shelf;
        public int hit_num;
        public int payment;
        public int share_num;
        public String zip_path;
        public int label;
        public String cover;
        public String create_time;
        public String old_id;
        public RecommendUserDTO recommend_user;
        public String preview;
        public CategoryDTO category;
        public int collection_num;
        public DirectoryDTO directory;
        public int type;
        public String material_name;
        /**
         * Typed Object, so any reader must check the runtime type before casting; the same holds
         * for the other Object fields.
         */
        public Object proportion;
        public Object recommend_user_category;
        public int temperature;
        public String material_alias;

        public static class RecommendUserDTO {
            public String cover;
            public String name;
            public String id;
            public Object json_data;
        }

        public static class CategoryDTO {
            public String _id;
            public String app_id;
            public String category_alias;
            public String category_name;
            public Object cover;
            public int payment;
            public int shelf;
            public int weight;
            public String create_time;
            public String old_id;
            public String parent_category_id;
            public int label;
        }

        public static class DirectoryDTO {
            public String _id;
            public String app_id;
            public String category_alias;
            public String category_name;
            public Object cover;
            public int payment;
            public int shelf;
            public int weight;
            public String create_time;
            public String old_id;
            /**
             * Typed Object here, whereas the matching field in CategoryDTO is a String.
             */
            public Object parent_category_id;
            public int label;
        }
    }
}
