/*
 * Holds a two-level list: a status and message, then categories (DataBean with courseTypeName),
 * each owning a sublist of SublistBean children with their own id and name. Each child also
 * carries a boolean isexpand flag that starts true.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CourseSubModel {

    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String courseTypeName;
        /**
         * Null until setSublist is called, so code walking the categories must check it before
         * iterating.
         */
        private List<SublistBean> sublist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public List<SublistBean> getSublist() {
            return sublist;
        }

        public void setSublist(List<SublistBean> sublist) {
            this.sublist = sublist;
        }

        public static class SublistBean {

            private String id;
            private String courseTypeSubclassName;
            /**
             * Initialised to true at construction, so a child that never has setIsexpand called
             * reports true from isIsexpand. The getter's name comes from adding the is prefix to a
             * field already named isexpand.
             */
            private boolean isexpand = true;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseTypeSubclassName() {
                return courseTypeSubclassName;
            }

            public void setCourseTypeSubclassName(String courseTypeSubclassName) {
                this.courseTypeSubclassName = courseTypeSubclassName;
            }

            public boolean isIsexpand() {
                return isexpand;
            }

            public void setIsexpand(boolean isexpand) {
                this.isexpand = isexpand;
            }
        }
    }
}
