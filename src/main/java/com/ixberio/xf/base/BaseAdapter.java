/*
 * Generic base that ties a RecyclerView adapter to holders deriving from its nested ViewHolder; it
 * adds no behaviour, so creating, binding and counting stay with each subclass.
 */
package com.ixberio.xf.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表适配器基类：子类给出自己的 ViewHolder（继承 BaseAdapter.ViewHolder），
 * 实现 onCreateViewHolder、onBindViewHolder、getItemCount。
 */
public abstract class BaseAdapter<VH extends BaseAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * 列表项的 ViewHolder 基类，持有整行的 itemView。
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
