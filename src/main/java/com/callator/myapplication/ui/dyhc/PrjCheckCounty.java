/*
 * One county row inside a city check, mapped from JSON. Because it is Serializable, it can be put
 * into an Intent or Bundle. District code and name, mileage, pass flag and remark are plain
 * properties with no checks.
 */
package com.callator.myapplication.ui.dyhc;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 地市核查中的一个县区: 里程, 是否达标 ("1" 达标), 未达标说明
 */
public class PrjCheckCounty implements Serializable {
    private String id;
    private String districtCode;
    private String districtName;
    /**
     * BigDecimal keeps the mileage exact: 0.1 add 0.2 gives 0.3, where doubles give
     * 0.30000000000000004. Compare with compareTo, because equals also compares scale, so 1.0 and
     * 1.00 are not equal.
     */
    private BigDecimal buildLength;
    /**
     * Compare with "1".equals(getIsTally()) so that a null flag counts as not met instead of
     * throwing.
     */
    private String isTally;
    private String countyRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public BigDecimal getBuildLength() {
        return buildLength;
    }

    public void setBuildLength(BigDecimal buildLength) {
        this.buildLength = buildLength;
    }

    public String getIsTally() {
        return isTally;
    }

    public void setIsTally(String isTally) {
        this.isTally = isTally;
    }

    public String getCountyRemark() {
        return countyRemark;
    }

    public void setCountyRemark(String countyRemark) {
        this.countyRemark = countyRemark;
    }
}
