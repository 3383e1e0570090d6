/*
 * Displays a list of strings as tags that all use the checked background and primary text colour.
 * There is no click handling, so the tags are display only. The shown set changes only when the
 * caller edits the list and notifies the adapter.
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
 * 找产品筛选里已选的发货省份，显示为选中的标签
 */
public class FahuoProvinceAdapter extends RecyclerView.Adapter<FahuoProvinceAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;

    public FahuoProvinceAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTv.setText(mList.get(position));
        // There is no unchecked branch, since every entry here is drawn as chosen. Recycled
        // holders therefore need no reset.
        holder.nameTv.setBackgroundResource(R.drawable.shape_flow_tag_checked);
        holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
            nameTv = (TextView) itemView.findViewById(R.id.tag_name_tv);
        }
    }
}
