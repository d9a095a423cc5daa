/* Stand-in for AMap's map object: records the camera position and the markers (see MapView). */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private CameraPosition cameraPosition;
    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The markers added so far, in order. */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
