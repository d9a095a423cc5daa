/*
 * Reads a reply shaped {code, data:{records:[{road_code}]}}. road_code keeps the JSON key's snake
 * case in the field and in getRoad_code and setRoad_code, so renaming them changes the key.
 */
package com.callator.myapplication.ui.monthlyeport;

import java.util.List;

/**
 * getPara 的返回: 项目的路线编码
 */
public class RoadBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set and possibly empty, so a reader of the first road code must check data,
         * records and the list size.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String road_code;

            public String getRoad_code() {
                return road_code;
            }

            public void setRoad_code(String road_code) {
                this.road_code = road_code;
            }
        }
    }
}
