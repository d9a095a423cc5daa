// Part of the AMap location stand-in (see AMapLocationClient.java): the options the app sets; the stand-in
// always answers once, from the device's last known location.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode mode;
    private boolean once;
    private boolean cache = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.once = once;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean cache) {
        this.cache = cache;
        return this;
    }
}
