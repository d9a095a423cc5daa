// Stand-in for AMap's location client (com.amap.api.location, a location service; not served): startLocation()
// reports, on the main thread, the last location Android's LocationManager knows (GPS, then network), with the
// address Android's Geocoder gives for it; without one, a result at 0,0 with an error code, as AMap answers.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation location = locate();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started && listener != null) {
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }).start();
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location known = null;
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (known == null) {
                    known = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            return failed(12);   // no location permission
        }
        if (known == null) {
            return failed(4);   // the device knows no location
        }
        AMapLocation location = new AMapLocation(known);
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(known.getLatitude(), known.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                location.setAddress(found.get(0).getAddressLine(0));
            }
        } catch (IOException | RuntimeException e) {
            // no address for it: the location goes without one
        }
        return location;
    }

    private static AMapLocation failed(int errorCode) {
        AMapLocation location = new AMapLocation(new Location(""));
        location.setErrorCode(errorCode);
        return location;
    }
}
