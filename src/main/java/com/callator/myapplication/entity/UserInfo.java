/*
 * User-info reply: BaseBean's code and message plus data.records, which here is a single object
 * rather than a list. That object holds the user's role, organisation and flag fields, all as
 * strings that are null when their key is missing.
 */
package com.callator.myapplication.entity;

public class UserInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single RecordsBean, unlike the list in JwBean, so a JSON array under records would not
         * map onto this field.
         */
        private RecordsBean records;

        public RecordsBean getRecords() {
            return records;
        }

        public void setRecords(RecordsBean records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String roleName;
            /**
             * Codes stay as strings so leading zeros survive: "010010" parsed as an int becomes
             * 10010.
             */
            private String zipCode;
            private String orgCode;
            private String orgName;
            /**
             * The flag values are kept as raw text and nothing in this class interprets them, so
             * callers decide which text counts as set.
             */
            private String isDigitalSponsor;
            private String isDigitalSponsorUser;

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getZipCode() {
                return zipCode;
            }

            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getIsDigitalSponsor() {
                return isDigitalSponsor;
            }

            public void setIsDigitalSponsor(String isDigitalSponsor) {
                this.isDigitalSponsor = isDigitalSponsor;
            }

            public String getIsDigitalSponsorUser() {
                return isDigitalSponsorUser;
            }

            public void setIsDigitalSponsorUser(String isDigitalSponsorUser) {
                this.isDigitalSponsorUser = isDigitalSponsorUser;
            }
        }
    }
}
