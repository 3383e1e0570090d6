/*
 * Lists exhibition applications in a RecyclerView, with one row per entry in the list passed to
 * the constructor. Each row shows the review state as colored text, the creation time, the entry
 * id, the company name and the booth number. Tapping the row container calls the
 * GoodscategoryListener with that row's position, so the listener has to be set before any taps.
 * The adapter keeps the caller's list reference, so the item count and content follow that list.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.ExhibitionListbean;

import java.util.List;

public class MyjoinListAdapter extends RecyclerView.Adapter<MyjoinListAdapter.ViewHolder> {
    private Context mContext;
    private List<ExhibitionListbean.DataBean.ListBean> mList;
    private LayoutInflater inflater;
    /**
     * Null until setGoodscategoryListener is called.
     */
    private GoodscategoryListener goodscategoryListener;

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;

    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }

    public MyjoinListAdapter(Context Context, List<ExhibitionListbean.DataBean.ListBean> mList) {
        this.mContext = Context;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /***
     * 创建条目视图
     */
    @Override
    public MyjoinListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_join_list_layout, viewGroup, false);
        MyjoinListAdapter.ViewHolder holder = new MyjoinListAdapter.ViewHolder(itemView);
        return holder;
    }

    /***
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(MyjoinListAdapter.ViewHolder itemholder, final int position) {

        // Status 0 is approved, in green. 1 is rejected and 2 is pending, both in grey. No other
        // value changes the status label.
        switch (mList.get(position).getStatus()){
            case 0:
                //审核通过
                itemholder.status.setText("审核通过");
                itemholder.status.setTextColor(Color.parseColor("#48CBB7"));
                break;
            case 1:
                itemholder.status.setText("审核未通过");
                itemholder.status.setTextColor(Color.parseColor("#666666"));
                break;
            case 2:
                itemholder.status.setText("待审核");
                itemholder.status.setTextColor(Color.parseColor("#666666"));
                break;
                }
        itemholder.time.setText(mList.get(position).getCreateTime());
        // Concatenating with "" yields a String, so setText shows the number itself; an int passed
        // alone would be read as a string resource id.
        itemholder.orderSn.setText(mList.get(position).getId()+"");
        itemholder.name.setText(mList.get(position).getCompanyName());
        itemholder.numer.setText(mList.get(position).getBoothNumber());

        itemholder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position the row had when this bind ran.
                goodscategoryListener.OnClickitem(position);
            }
        });

    }

    /**
     * 数量
     */
    @Override
    public int getItemCount() {
        // The item count is the list size, so the list must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * ButterKnife fills these fields from the row view in the constructor, matching each resource
     * id to its field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.order_sn)
        TextView orderSn;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.numer)
        TextView numer;
        @BindView(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
