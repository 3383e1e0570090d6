/*
 * Looks up coordinates for a place name off the main thread. A worker thread calls the blocking
 * getFromLocationName, and the result is posted back to the listener through a main-looper
 * Handler.
 */
package com.ixberio.xf.myUtil;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 城市名查经纬度（系统的 Geocoder，在子线程查询，主线程回调）
 */
public class GeocodeSearchedUItil {

    /**
     * 查不到（或设备没有地理编码服务）时 lat、lng 回调为 null
     */
    public static void getonGeocodeSearched(final String city, Context context, final GeocodeSearchedListener listener) {
        // Uses the application context, so the worker thread holds no reference to the passed
        // context.
        final Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Boxed Double so null can stand for no result.
                Double lat = null;
                Double lng = null;
                try {
                    // Blocking call asking for at most one match; an IOException leaves both
                    // values null.
                    List<Address> addresses = geocoder.getFromLocationName(city, 1);
                    if (addresses != null && addresses.size() > 0) {
                        lat = addresses.get(0).getLatitude();
                        lng = addresses.get(0).getLongitude();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into final locals so the posted Runnable can capture them.
                final Double mLat = lat;
                final Double mLng = lng;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread with both values set or both null.
                        listener.updateLatLng(mLat, mLng);
                    }
                });
            }
        }).start();
    }

    /**
     * Implemented by the caller to receive the coordinates.
     */
    public interface GeocodeSearchedListener {
        void updateLatLng(Double lat, Double lng);
    }
}
