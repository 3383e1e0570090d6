/*
 * Wraps one private SharedPreferences file chosen by name, with overloads for strings, ints and
 * booleans; the type of the value or default passed picks which typed read or write is used.
 */
package com.ixberio.xf.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of one SharedPreferences store.
 */
public class BaseSharePreference {
    private final SharedPreferences sp;

    public BaseSharePreference(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getValue already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning the default.
     */
    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Clears every key in this file, including ones not written through this class.
     */
    public void removeAll() {
        sp.edit().clear().apply();
    }
}
