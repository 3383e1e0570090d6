/*
 * Shows one tag per category and styles it from the category's mType flag, drawing it as checked
 * when the flag is 1. Taps only report the position to GoodscategoryListener; the adapter itself
 * never changes mType or refreshes, so what a tap does depends entirely on the listener.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectGoodsListbean;

import java.util.List;

/**
 * 选择类目弹框里的全部类目：mType 为 1 的显示选中；点一项把位置交给监听（由监听切换选中）
 */
public class Alltypeadapter extends RecyclerView.Adapter<Alltypeadapter.ViewHolder> {

    private Context mContext;
    private List<SelectGoodsListbean.DataBean.CategoryListBean> mList;
    private GoodscategoryListener goodscategoryListener;

    public Alltypeadapter(Context context, List<SelectGoodsListbean.DataBean.CategoryListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.nameTv.setText(mList.get(position).getName());
        // mType 为 1 表示选中
        if (mList.get(position).getmType() == 1) {
            // Both branches set background and color, because a recycled holder would otherwise
            // keep the previous item's styling.
            holder.nameTv.setBackgroundResource(R.drawable.shape_flow_tag_checked);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.nameTv.setBackgroundResource(R.drawable.shape_flow_tag);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_3));
        }
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Reuses the flow tag item layout, whose text view is tag_name_tv.
            nameTv = (TextView) itemView.findViewById(R.id.tag_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
