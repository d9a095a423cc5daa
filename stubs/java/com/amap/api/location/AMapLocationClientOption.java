// Part of the AMap location stand-in (see AMapLocationClient.java): the options the app sets; the stand-in
// always answers once, from the device's last known location, so it keeps none of them.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean cache) {
        return this;
    }
}
