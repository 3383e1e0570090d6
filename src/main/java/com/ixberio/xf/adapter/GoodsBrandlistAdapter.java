/*
 * Lists brand beans by name and reports a tap as the row's position. The listener maps that index
 * back to its own copy of the list to find the brand. The listener type is the one nested in
 * ProvinceAdapter. It is a different type from the interfaces also named GoodscategoryListener
 * nested in other adapters here.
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
import com.ixberio.xf.bean.GoodsBrandListbean;

import java.util.List;

/**
 * 品牌选择列表：每行一个品牌名。点击把位置交给监听（与 ProvinceAdapter 同一个监听接口）。
 */
public class GoodsBrandlistAdapter extends RecyclerView.Adapter<GoodsBrandlistAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsBrandListbean.DataBean.BrandListBean> mList;
    private ProvinceAdapter.GoodscategoryListener goodscategoryListener;

    public GoodsBrandlistAdapter(Context context, List<GoodsBrandListbean.DataBean.BrandListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(ProvinceAdapter.GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_brandlist_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the brand name is shown. Other fields of the bean are left to the listener, which
        // looks them up by position.
        holder.nameTv.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. With none set, taps do nothing.
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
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
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.brand_name_tv);
        }
    }
}
