/*
 * Shows a horizontal-ready list of images from path strings, one item per path, each loaded by
 * Glide. A tap reports the path and its image view to the GoodscategoryListener set through the
 * setter. HotExhibitionListAdapter uses it for exhibitions with several images and forwards those
 * taps.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;

import java.util.List;

public class HotExhibitionListImagAdapter extends RecyclerView.Adapter<HotExhibitionListImagAdapter.ViewHolder> {
    /**
     * Each entry is one image path, and the list size is the item count.
     */
    private List<String> mList;                  //图片路径集合
    private Context mContext;
    private LayoutInflater inflater;                    //布局装载器对象
    private GoodscategoryListener goodscategoryListener;

    public HotExhibitionListImagAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_exhibition_list_imag_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Glide.with(mContext).load(mList.get(position)).into(holder.imag);
        // The text view is hidden only on the last item. With three paths, it shows at positions 0
        // and 1 and is hidden at 2. It is set both ways because holders are reused.
        if (position == mList.size() - 1) {
            holder.textView21.setVisibility(View.GONE);
        } else {
            holder.textView21.setVisibility(View.VISIBLE);
        }
        holder.imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read at click time using the position captured at bind time.
                goodscategoryListener.OnClickitem(mList.get(position), holder.imag);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Item ids equal positions.
     */
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.textView21)
        TextView textView21;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped image's path and its view.
     */
    public interface GoodscategoryListener {
        public void OnClickitem(String str, View img);
    }
}
