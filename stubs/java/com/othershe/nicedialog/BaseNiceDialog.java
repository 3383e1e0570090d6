/*
 * Stand-in for the NiceDialog library's BaseNiceDialog (not served by any reachable registry): a
 * DialogFragment that inflates the given layout and hands its views to the convert listener.
 */
package com.othershe.nicedialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseNiceDialog extends DialogFragment {
    protected int layoutId;

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
