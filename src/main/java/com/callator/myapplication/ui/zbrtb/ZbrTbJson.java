/*
 * Flat bean of eight strings: the district and the organization each as a code and a name, then
 * the four sponsor fields. A JSON serializer writes each field under its name through the getter,
 * and nothing here validates or fills any of them.
 */
package com.callator.myapplication.ui.zbrtb;

/**
 * 数字主办人填报数据 (saveDigitalSponsor 的 data)
 */
public class ZbrTbJson {

    /**
     * Code and name are separate fields, so setting one never updates the other, and the caller
     * keeps each pair consistent.
     */
    private String districtCode;
    private String districtName;
    private String orgCode;
    private String orgName;
    private String sponsorName;
    private String sponsorPhone;
    private String sponsorJob;
    /**
     * Same name as in ZbrCkBean's records, so a value read there can be set here unchanged.
     */
    private String sponsorUserCode;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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
