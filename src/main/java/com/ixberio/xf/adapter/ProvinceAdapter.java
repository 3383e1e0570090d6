/*
 * Lays out every province name as a chip and highlights those whose name appears in a separate
 * selection list. The adapter reads both lists by reference. The caller adds or removes names in
 * the selection list when the listener reports a tap, then notifies the adapter so it rebinds.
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

import java.util.List;

/**
 * 全部省份：每格一个省名，已在选中列表里的显示为选中。点击把位置交给监听，由调用方增删选中列表后刷新。
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private Context mContext;
    //所有省份
    private List<String> mList;
    //当前选中的省份
    private List<String> mSelectList;
    private GoodscategoryListener goodscategoryListener;

    public ProvinceAdapter(Context context, List<String> list, List<String> selectList) {
        this.mContext = context;
        this.mList = list;
        // Shared with the caller and consulted on each bind, so changing it and notifying is
        // enough to update the highlights.
        this.mSelectList = selectList;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_province_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String province = mList.get(position);
        // Matching is by name through contains, so a name that appears twice in the full list is
        // highlighted in both rows. A null selection list means nothing is selected.
        boolean selected = mSelectList != null && mSelectList.contains(province);
        holder.nameTv.setText(province);
        // The selected state is set as well as the explicit background, so any state-based
        // drawables in the item layout follow it too.
        holder.nameTv.setSelected(selected);
        holder.nameTv.setBackgroundResource(selected ? R.drawable.shape_flow_tag_checked : R.drawable.shape_flow_tag);
        holder.nameTv.setTextColor(mContext.getResources().getColor(selected ? R.color.all_title_bg : R.color.grey_6));
        // Unlike the label adapters, the whole row is clickable here; the reported position
        // indexes mList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null province list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.province_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
