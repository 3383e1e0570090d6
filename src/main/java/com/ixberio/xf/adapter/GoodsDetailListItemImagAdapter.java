/*
 * Loads each address in a list of strings into an image row with Glide and reports a tap with the
 * address and the tapped view. The listener sits on the ImageView, not the row, so taps on any
 * padding around the image are not reported. It has its own listener interface, separate from the
 * same-named one in the comment picture adapter.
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
 * 商品详情的图片（图片形式的详情）：一张一行，屏幕宽；点一张把地址和被点的图交给监听
 */
public class GoodsDetailListItemImagAdapter extends RecyclerView.Adapter<GoodsDetailListItemImagAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private GoodscategoryListener goodscategoryListener;

    public GoodsDetailListItemImagAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_imag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Kept final so the click handler can report this bind's address.
        final String url = mList.get(position);
        Glide.with(mContext).load(url).into(holder.imageView);
        // Each bind replaces the click handler, so a recycled row reports the address of the
        // picture it now shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    // The listener is optional. With none set, taps do nothing.
                    goodscategoryListener.OnClickitem(url, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.detail_imag);
        }
    }

    public interface GoodscategoryListener {
        /**
         * url is the address string from the list, and view is the ImageView that was tapped.
         */
        void OnClickitem(String url, View view);
    }
}
