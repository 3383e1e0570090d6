/*
 * Shows one image per cell, loading each path with Glide. A tap passes the path and the ImageView
 * that was tapped to the listener, for example so the caller can open a preview from that view.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;

import java.util.List;

/**
 * 求购信息的图片：每格一张，点击把图片地址和被点的图片交给监听。
 */
public class RequestPayDetileitemImagAdapter extends RecyclerView.Adapter<RequestPayDetileitemImagAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;                  //图片路径集合
    private GoodscategoryListener goodscategoryListener;

    /**
     * The list must not be null, because the count and bind methods use it with no null check.
     */
    public RequestPayDetileitemImagAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_request_pay_detile_imag_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Loading into a recycled ImageView makes Glide replace any request still running for that
        // view, so a late image from an old row does not show.
        Glide.with(mContext).load(mList.get(position)).into(holder.imag);
        holder.imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so a listener must be set before any image can be
                // tapped.
                goodscategoryListener.OnClickitem(mList.get(position), holder.imag);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position; RecyclerView only consults item ids when stable ids are
        // turned on.
        return position;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imag;

        public ViewHolder(View view) {
            super(view);
            imag = (ImageView) view.findViewById(R.id.imag);
        }
    }

    public interface GoodscategoryListener {
        /**
         * 图片地址和被点的图片
         */
        public void OnClickitem(String str, View view);
    }
}
