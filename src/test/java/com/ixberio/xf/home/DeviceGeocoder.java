/*
 * Robolectric shadow for Geocoder whose answers the city tests set through two static fields: one
 * address for any fix, and a map from exact place name to address. Both lookups ignore maxResults
 * and return a new list, empty when nothing is set.
 */
package com.ixberio.xf.home;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's geocoder in the city tests: the address of the fix, and places found by name. */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * Answer for every coordinate lookup; null gives an empty result.
     */
    static Address here;
    static final Map<String, Address> places = new HashMap<>();

    static Address address(String province, String city, double lat, double lng) {
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        // Reports a geocoder as present on the test device.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> list = new ArrayList<>();
        if (here != null) {
            list.add(here);
        }
        return list;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> list = new ArrayList<>();
        // Only an exact, whole-name key matches.
        if (places.containsKey(locationName)) {
            list.add(places.get(locationName));
        }
        return list;
    }
}
