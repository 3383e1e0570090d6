/*
 * Each spec row gets a FlowTagLayout fed by a fresh inner SpecValueAdapter on every bind. Choices
 * are kept in selectMap, keyed by the spec's row index and shared by all value adapters, so a
 * chosen value stays marked after its row is recycled and bound again. When a tag is picked, the
 * handler records the value, redraws that row's tags from the map, then tells the outer listener
 * the row index and value. No method here clears selectMap, so entries last as long as the
 * adapter.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectGoodsSpecbean;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.OnTagSelectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格弹窗的规格列表：每行一个规格名和它的可选值标签，每个规格只选一个值。
 * 点一个值，把规格的下标和选中的值交给监听。
 */
public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectGoodsSpecbean.DataBean.SpecListBean> mList;
    private GoodscategoryListener goodscategoryListener;
    /**
     * 各规格（下标）当前选中的值
     */
    private Map<Integer, String> selectMap = new HashMap<>();

    public GoodsSpecAdapter(Context context, List<SelectGoodsSpecbean.DataBean.SpecListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SelectGoodsSpecbean.DataBean.SpecListBean specBean = mList.get(position);
        holder.nameTv.setText(specBean.getName());
        // The value adapter gets the row position so its tags read this spec's entry in selectMap.
        final SpecValueAdapter valueAdapter = new SpecValueAdapter(specBean.getValueList(), position);
        holder.flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        holder.flowTagLayout.setAdapter(valueAdapter);
        holder.flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int valuePosition) {
                String value = specBean.getValueList().get(valuePosition);
                // put replaces any earlier choice for the same spec, which keeps one value per
                // spec. For example, picking "M" and then "L" on spec 0 leaves {0: "L"}.
                selectMap.put(position, value);
                // The tags are redrawn before the listener runs, so the new choice is already
                // visible. Only this row's value adapter is refreshed, not the outer list.
                valueAdapter.notifyDataSetChanged();
                if (goodscategoryListener != null) {
                    // The second argument is the chosen value string, not the spec's name.
                    goodscategoryListener.OnClickitem(position, value);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        FlowTagLayout flowTagLayout;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.spec_name_tv);
            flowTagLayout = (FlowTagLayout) itemView.findViewById(R.id.spec_flow_layout);
        }
    }

    /**
     * 一个规格的可选值标签，选中的值显示为选中
     */
    private class SpecValueAdapter extends BaseAdapter {
        private List<String> values;
        /**
         * Key into selectMap that this adapter's tags compare against.
         */
        private int specPosition;

        SpecValueAdapter(List<String> values, int specPosition) {
            this.values = values;
            this.specPosition = specPosition;
        }

        @Override
        public int getCount() {
            // A spec with a null value list shows no tags.
            return values == null ? 0 : values.size();
        }

        @Override
        public String getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh tag view is inflated for each call, so the checked or unchecked look is
            // always set from scratch.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_tag_check, parent, false);
            TextView tagTv = (TextView) view.findViewById(R.id.tag_name_tv);
            String value = values.get(position);
            tagTv.setText(value);
            // Calling equals on the value handles the case with no choice: get returns null,
            // equals(null) is false, and the tag draws unchecked. If a spec lists the same value
            // twice, both tags draw checked.
            if (value.equals(selectMap.get(specPosition))) {
                tagTv.setBackgroundResource(R.drawable.shape_flow_tag_checked);
                tagTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                tagTv.setBackgroundResource(R.drawable.shape_flow_tag);
                tagTv.setTextColor(mContext.getResources().getColor(R.color.grey_3));
            }
            return view;
        }
    }

    public interface GoodscategoryListener {
        /**
         * Name carries the selected value, and position is the spec's index in mList.
         */
        void OnClickitem(int position, String Name);
    }
}
