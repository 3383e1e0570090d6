/*
 * Reads the device position once and hands the result to the rest of the app. onStartCommand
 * checks permission, then either feeds the newest cached fix straight into onLocationChanged or
 * registers for updates from the network and GPS providers. The first fix to arrive sets isLocated
 * and removes the updates. Reverse geocoding runs on a worker thread, and its result is posted
 * through mHandler to updateLocation on the main thread. updateLocation writes UserSp, posts the
 * city on EventBus and stops the service, and onDestroy unregisters the listener and drops any
 * queued posts.
 */
package com.ixberio.xf.mservice;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.ixberio.xf.base.UserSp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位服务（首页没有存城市时启动）：取设备的一次定位，用 Geocoder 反查所在城市，
 * 经纬度、省份、城市存进 UserSp，再把城市名（String）经 EventBus 发给首页，然后停止自己。
 */
public class MyLocationService extends Service implements LocationListener {

    /**
     * Fetched in onStartCommand only after the permission check passes, so it is still null if the
     * service stopped for lack of permission.
     */
    private LocationManager locationManager;
    /**
     * Bound to the main looper, so updateLocation and the EventBus post run on the UI thread even
     * though the geocoding runs on its own thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 已经拿到一次定位，之后到的不再处理
     */
    private boolean isLocated = false;

    /**
     * Runs only as a started service, so no binder is offered.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every path returns START_NOT_STICKY, so if the system kills the service it is not restarted;
     * either the fine or the coarse permission is enough to go on.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 没有定位权限无法定位，停止
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Kept across repeated startService calls on the same instance.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        try {
            // 先用最近一次的定位，没有再请求新的
            Location location = getLastLocation();
            if (location != null) {
                // Calling the listener method directly sets isLocated and starts geocoding; no
                // updates are requested on this path.
                onLocationChanged(location);
                return START_NOT_STICKY;
            }
            boolean isRequest = false;
            // When both providers are enabled, both are registered (every 1000 ms, any distance,
            // callbacks on the main looper), and whichever fix comes first wins through the
            // isLocated guard.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
                    isRequest = true;
                }
            }
            // 定位都关着
            if (!isRequest) {
                // Nothing was registered, so no callback will ever arrive to stop the service.
                stopSelf();
            }
        } catch (SecurityException e) {
            // Thrown if permission is revoked between the check and the request.
            e.printStackTrace();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * 各定位方式最近一次的定位里最新的一个，没有时为 null
     */
    private Location getLastLocation() throws SecurityException {
        // Keeps the fix with the largest getTime among the enabled providers; for example, network
        // at time 1000 and GPS at time 2000 gives the GPS fix.
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // On equal times the earlier provider in the list is kept.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    @Override
    public void onLocationChanged(final Location location) {
        // A second provider or a queued update can still call in after the first fix; the flag is
        // never reset on this instance.
        if (isLocated) {
            return;
        }
        isLocated = true;
        // Unregistered before geocoding so no further fixes arrive while the lookup runs.
        locationManager.removeUpdates(this);
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();
        // With Locale.CHINA the names come back in Chinese, which the "市" suffix check in
        // updateLocation relies on.
        final Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.CHINA);
        // 反查地址要联网，在子线程查，主线程存和发
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    // At most one address is asked for; on IOException or an empty result the
                    // address stays null, but lat and lng are still saved.
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() > 0) {
                        address = addresses.get(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Address mAddress = address;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateLocation(lat, lng, mAddress);
                    }
                });
            }
        }).start();
    }

    private void updateLocation(double lat, double lng, Address address) {
        // Coordinates are stored as decimal strings, for example 24.48 becomes "24.48".
        UserSp.getInstance().setLat(lat + "");
        UserSp.getInstance().setLng(lng + "");
        String city = "";
        if (address != null) {
            if (address.getAdminArea() != null) {
                UserSp.getInstance().setProvince(address.getAdminArea());
            }
            // 直辖市没有 locality 时用省级名
            city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            // Both locality and admin area missing leaves the city empty.
            if (city == null) {
                city = "";
            }
            // 城市列表里的名字不带 "市"，例如 "厦门市" 存为 "厦门"
            if (city.length() > 1 && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
        }
        // An empty city skips both the save and the EventBus event, so subscribers get a String
        // event only when a city name is known.
        if (!city.equals("")) {
            UserSp.getInstance().setCity(city);
            EventBus.getDefault().post(city);
        }
        // Reached on every fix, whether or not a city was found.
        stopSelf();
    }

    /**
     * Required by LocationListener; provider state changes need no handling here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the service stopped at the permission check.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // Drops an updateLocation still queued on the main thread, so it does not run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
