// Stand-in for App Inventor's LocationSensor: the phone's last known location. Reading it needs the
// fine location permission; the first reading starts listening for new fixes, until the screen is
// destroyed.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.appinventor.components.runtime.errors.PermissionException;

public class LocationSensor implements Component, LocationListener {
    private final Form form;
    private boolean listening;
    private Location fix;

    public LocationSensor(Form form) {
        this.form = form;
    }

    /** 0 before any fix. */
    public double Latitude() {
        return fix() == null ? 0 : fix.getLatitude();
    }

    public double Longitude() {
        return fix() == null ? 0 : fix.getLongitude();
    }

    @Override
    public void onLocationChanged(Location location) {
        fix = location;
    }

    @Override
    public void onDelete() {
        ((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    private Location fix() {
        if (form.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listening) {
            LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
            // Listens to GPS alone here; App Inventor's LocationSensor chooses among the phone's
            // enabled providers.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            listening = true;
        }
        return fix;
    }
}
