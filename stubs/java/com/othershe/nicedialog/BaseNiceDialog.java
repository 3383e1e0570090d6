/*
 * Stand-in for the NiceDialog library's BaseNiceDialog (not served by any reachable registry): a
 * DialogFragment that inflates the given layout and hands its views to the convert listener. Width 0 fills
 * the screen's width, a height of 0 or less wraps the content, other sizes are in dp; setShowBottom puts it at
 * the bottom.
 */
package com.othershe.nicedialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseNiceDialog extends DialogFragment {
    protected int layoutId;
    private boolean showBottom;
    private int width;
    private int height;

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        window.setLayout(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (width * density),
                height <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * density));
        if (showBottom) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
