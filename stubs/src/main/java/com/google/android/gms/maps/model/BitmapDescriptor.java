// Stand-in for Google Maps (play-services-maps): a marker image, here the drawable resource it is drawn from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
