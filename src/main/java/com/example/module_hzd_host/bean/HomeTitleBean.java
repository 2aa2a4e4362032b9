/*
 * Response model for a category list: a code, message and request id around DataDTO, which holds a
 * total and a list of top-level categories, each with its own list of child categories. Fields are
 * public with no logic, so nothing here validates or links the levels.
 */
package com.example.module_hzd_host.bean;

import java.util.List;

public class HomeTitleBean {

    public int code;
    public String msg;
    public DataDTO data;
    public String request_id;


    public static class DataDTO {

        /**
         * total is stored as received and is never compared with the size of data.
         */
        public int total;
        public List<CategoryDTO> data;


        public static class CategoryDTO {

            public String id;
            public String category_name;
            public String category_alias;
            public Object cover;
            public Object parent_category_id;
            public int weight;
            public int shelf;
            public int payment;
            public int label;
            public String create_time;
            public JsonDataDTO json_data;
            /**
             * Only two levels are modelled: ChildrenDTO has no children field of its own, so
             * deeper nesting has nowhere to land.
             */
            public List<ChildrenDTO> children;

            /**
             * Declares no fields, so json_data maps to an empty object and none of its contents
             * are kept.
             */
            public static class JsonDataDTO {
            }

            public static class ChildrenDTO {

                public String id;
                public String category_name;
                public String category_alias;
                /**
                 * String here, while CategoryDTO uses Object for the same key.
                 */
                public String parent_category_id;
                public Object cover;
                public int weight;
                public int shelf;
                public int payment;
                public int label;
                public String create_time;
                public JsonDataDTO json_data;

                public static class JsonDataDTO {
                }
            }
        }
    }
}
