/*
 * Plain data holder shaped as an envelope: a string code and message, an untyped contact value,
 * and a data block with a count and a list of records whose fields name a road. No method
 * computes, validates or converts anything; each getter returns the field as stored and each
 * setter overwrites it, so all meaning comes from whoever fills the bean. The nested static
 * classes keep each level independent, so a DataBean or RecordsBean can be built without an outer
 * instance. Fields typed Object accept any value, so readers must check the runtime type before
 * casting.
 */
package com.callator.myapplication.entity;

import java.util.List;

public class CompleteSectionBean {


    /**
     * The status code is kept as text and nothing here checks it, so a caller deciding success
     * must compare the string itself; it stays null until set.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called, so getData().getRecords() throws NullPointerException on an
     * envelope that never received a data block.
     */
    private DataBean data;
    /**
     * Typed Object, so it may hold a string, a number, a map or null alike; cast only after an
     * instanceof check.
     */
    private Object contact;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getContact() {
        return contact;
    }

    public void setContact(Object contact) {
        this.contact = contact;
    }

    /**
     * A static nested class needs no CompleteSectionBean instance: a caller can build one, fill
     * count and records, and pass it to setData.
     */
    public static class DataBean {

        /**
         * A primitive int, so it reads 0 both when never set and when set to zero. It is not
         * derived from records, so count and records.size() may differ, for example count 25 with
         * a list of 10.
         */
        private int count;
        /**
         * Null until setRecords is called, so iterating it without a null check fails on a data
         * block that carried no list.
         */
        private List<RecordsBean> records;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One record. Numeric measures use double or int and default to 0, while most other values
         * are Object and default to null, so for the primitive fields a missing number and a real
         * zero look the same.
         */
        public static class RecordsBean {

            /**
             * roadId, roadCode and roadName are independent strings, and nothing keeps them
             * consistent with one another.
             */
            private String roadId;
            private String prjId;
            private String roadCode;
            private String roadName;
            private String roadGradeName;
            /**
             * buildLength is stored on its own and never recomputed from the stakes: after
             * setStartStake(1.5) and setEndStake(3.0), getBuildLength() still returns its earlier
             * value, which is 0.0 if it was never set.
             */
            private double buildLength;
            private double startStake;
            private double endStake;
            /**
             * desSpeed and lanes are Object rather than numbers, so a value may arrive as any
             * type; convert it explicitly before doing arithmetic.
             */
            private Object desSpeed;
            private Object lanes;
            /**
             * bedWidth and roadWith are separate doubles with no relation enforced between them.
             */
            private double bedWidth;
            private double roadWith;
            /**
             * bridgeCount and tunnelCount default to 0, so a record that never received them
             * reports zero of each.
             */
            private int bridgeCount;
            private int tunnelCount;
            private Object secFacilities;
            private Object serFacilities;
            /**
             * The money, investment and cost fields from here through otherCost are all Object;
             * none of them is summed or checked against totalInvest inside the class.
             */
            private Object roadMoney;
            private Object totalInvest;
            private Object miniInvest;
            private Object provInvest;
            private Object cityInvest;
            private Object countyInvest;
            private Object otherInvest;
            private Object directCost;
            private Object indirectCost;
            private Object otherCost;
            /**
             * id is a String separate from roadId and prjId; the class keeps no link or uniqueness
             * rule among them.
             */
            private String id;
            private Object ldId;
            /**
             * type through dtype are untyped Object values with no constraint between them.
             */
            private Object type;
            private Object tvalue;
            private Object mtype;
            private Object jtype;
            private Object dtype;

            public String getRoadId() {
                return roadId;
            }

            public void setRoadId(String roadId) {
                this.roadId = roadId;
            }

            public String getPrjId() {
                return prjId;
            }

            public void setPrjId(String prjId) {
                this.prjId = prjId;
            }

            public String getRoadCode() {
                return roadCode;
            }

            public void setRoadCode(String roadCode) {
                this.roadCode = roadCode;
            }

            public String getRoadName() {
                return roadName;
            }

            public void setRoadName(String roadName) {
                this.roadName = roadName;
            }

            public String getRoadGradeName() {
                return roadGradeName;
            }

            public void setRoadGradeName(String roadGradeName) {
                this.roadGradeName = roadGradeName;
            }

            public double getBuildLength() {
                return buildLength;
            }

            public void setBuildLength(double buildLength) {
                this.buildLength = buildLength;
            }

            public double getStartStake() {
                return startStake;
            }

            public void setStartStake(double startStake) {
                this.startStake = startStake;
            }

            public double getEndStake() {
                return endStake;
            }

            public void setEndStake(double endStake) {
                this.endStake = endStake;
            }

            public Object getDesSpeed() {
                return desSpeed;
            }

            public void setDesSpeed(Object desSpeed) {
                this.desSpeed = desSpeed;
            }

            public Object getLanes() {
                return lanes;
            }

            public void setLanes(Object lanes) {
                this.lanes = lanes;
            }

            public double getBedWidth() {
                return bedWidth;
            }

            public void setBedWidth(double bedWidth) {
                this.bedWidth = bedWidth;
            }

            /**
             * The name is kept as roadWith. Renaming the getter or setter changes the bean
             * property name that get/set naming derives.
             */
            public double getRoadWith() {
                return roadWith;
            }

            public void setRoadWith(double roadWith) {
                this.roadWith = roadWith;
            }

            public int getBridgeCount() {
                return bridgeCount;
            }

            public void setBridgeCount(int bridgeCount) {
                this.bridgeCount = bridgeCount;
            }

            public int getTunnelCount() {
                return tunnelCount;
            }

            public void setTunnelCount(int tunnelCount) {
                this.tunnelCount = tunnelCount;
            }

            public Object getSecFacilities() {
                return secFacilities;
            }

            public void setSecFacilities(Object secFacilities) {
                this.secFacilities = secFacilities;
            }

            public Object getSerFacilities() {
                return serFacilities;
            }

            public void setSerFacilities(Object serFacilities) {
                this.serFacilities = serFacilities;
            }

            public Object getRoadMoney() {
                return roadMoney;
            }

            public void setRoadMoney(Object roadMoney) {
                this.roadMoney = roadMoney;
            }

            public Object getTotalInvest() {
                return totalInvest;
            }

            public void setTotalInvest(Object totalInvest) {
                this.totalInvest = totalInvest;
            }

            public Object getMiniInvest() {
                return miniInvest;
            }

            public void setMiniInvest(Object miniInvest) {
                this.miniInvest = miniInvest;
            }

            public Object getProvInvest() {
                return provInvest;
            }

            public void setProvInvest(Object provInvest) {
                this.provInvest = provInvest;
            }

            public Object getCityInvest() {
                return cityInvest;
            }

            public void setCityInvest(Object cityInvest) {
                this.cityInvest = cityInvest;
            }

            public Object getCountyInvest() {
                return countyInvest;
            }

            public void setCountyInvest(Object countyInvest) {
                this.countyInvest = countyInvest;
            }

            public Object getOtherInvest() {
                return otherInvest;
            }

            public void setOtherInvest(Object otherInvest) {
                this.otherInvest = otherInvest;
            }

            public Object getDirectCost() {
                return directCost;
            }

            public void setDirectCost(Object directCost) {
                this.directCost = directCost;
            }

            public Object getIndirectCost() {
                return indirectCost;
            }

            public void setIndirectCost(Object indirectCost) {
                this.indirectCost = indirectCost;
            }

            public Object getOtherCost() {
                return otherCost;
            }

            public void setOtherCost(Object otherCost) {
                this.otherCost = otherCost;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getLdId() {
                return ldId;
            }

            public void setLdId(Object ldId) {
                this.ldId = ldId;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getTvalue() {
                return tvalue;
            }

            public void setTvalue(Object tvalue) {
                this.tvalue = tvalue;
            }

            public Object getMtype() {
                return mtype;
            }

            public void setMtype(Object mtype) {
                this.mtype = mtype;
            }

            public Object getJtype() {
                return jtype;
            }

            public void setJtype(Object jtype) {
                this.jtype = jtype;
            }

            public Object getDtype() {
                return dtype;
            }

            public void setDtype(Object dtype) {
                // Like every setter in RecordsBean, it overwrites the field without copying or
                // checking the value, so passing null clears it.
                this.dtype = dtype;
            }
        }
    }
}
