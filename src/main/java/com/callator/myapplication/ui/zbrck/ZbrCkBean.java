/*
 * Adds to BaseBean a data object whose records holds one sponsor entry, with name, phone,
 * organization, job and user code, all as strings.
 */
package com.callator.myapplication.ui.zbrck;

import com.callator.myapplication.entity.BaseBean;

public class ZbrCkBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * records is a single RecordsBean, not a list as in RoadBean and the zljy beans, so the
         * reply must carry an object here. A reader still checks data and records for null.
         */
        private RecordsBean records;

        public RecordsBean getRecords() {
            return records;
        }

        public void setRecords(RecordsBean records) {
            this.records = records;
        }

        /**
         * Static nested, like DataBean, so a mapper can build it with no outer instance.
         */
        public static class RecordsBean {

            /**
             * These five names match ZbrTbJson's sponsor fields and orgName, so values read here
             * can be copied there one to one.
             */
            private String sponsorName;
            private String sponsorPhone;
            private String orgName;
            private String sponsorJob;
            private String sponsorUserCode;

            public String getSponsorName() {
                return sponsorName;
            }

            public void setSponsorName(String sponsorName) {
                this.sponsorName = sponsorName;
            }

            public String getSponsorPhone() {
                return sponsorPhone;
            }

            public void setSponsorPhone(String sponsorPhone) {
                this.sponsorPhone = sponsorPhone;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getSponsorJob() {
                return sponsorJob;
            }

            public void setSponsorJob(String sponsorJob) {
                this.sponsorJob = sponsorJob;
            }

            public String getSponsorUserCode() {
                return sponsorUserCode;
            }

            public void setSponsorUserCode(String sponsorUserCode) {
                this.sponsorUserCode = sponsorUserCode;
            }
        }
    }
}
