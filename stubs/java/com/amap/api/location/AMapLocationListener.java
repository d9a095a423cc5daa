// Part of the AMap location stand-in (see AMapLocationClient.java).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
