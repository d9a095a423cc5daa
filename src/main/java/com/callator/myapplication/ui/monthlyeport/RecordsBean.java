/*
 * Holds one road entry for a project: its code, name and ids, plus two pairs of stake values. It
 * has plain getters and setters and no checks.
 */
package com.callator.myapplication.ui.monthlyeport;

public  class RecordsBean {


    private String roadCode;
    private String prjId;
    private String roadId;
    private String roadName;
    /**
     * Stakes are doubles, and nothing here requires startStake to be at most endStake.
     */
    private double startStake;
    private double endStake;
    /**
     * These two fields start with capitals, but their accessors expose them as the bean properties
     * sstartStake and eendStake. They are separate from startStake and endStake.
     */
    private double SstartStake;
    private double EendStake;

    public double getSstartStake() {
        return SstartStake;
    }

    public void setSstartStake(double sstartStake) {
        SstartStake = sstartStake;
    }

    public double getEendStake() {
        return EendStake;
    }

    public void setEendStake(double eendStake) {
        EendStake = eendStake;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getPrjId() {
        return prjId;
    }

    public void setPrjId(String prjId) {
        this.prjId = prjId;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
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

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }


}
