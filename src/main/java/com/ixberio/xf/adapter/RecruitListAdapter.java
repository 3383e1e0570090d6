/*
 * Fills RecyclerView rows from a list of recruit-list beans, showing each entry's job name and
 * serial number behind fixed labels and its creation time as returned. onCreateViewHolder inflates
 * a row, and the ViewHolder binds its views by id through ButterKnife. onBindViewHolder writes the
 * texts and attaches a click handler to the row container, which reports the row position to the
 * listener given by setGoodscategoryListener. The adapter keeps the list reference it was given
 * and reads its size and entries at each count and bind.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.RecruitListsbean;

import java.util.List;

public class RecruitListAdapter extends RecyclerView.Adapter<RecruitListAdapter.ViewHolder>{
    private Context mContext;
    private List<RecruitListsbean.DataBean.RecruitListBean> mList;
    private GoodscategoryListener goodscategoryListener;
    private LayoutInflater inflater;
    public RecruitListAdapter(Context mContext, List<RecruitListsbean.DataBean.RecruitListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }
    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }
    @Override
    public  RecruitListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recruit_list_layout, parent, false);
        return new RecruitListAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecruitListAdapter.ViewHolder holder, final int position) {
        holder.name.setText("岗位名称："+mList.get(position).getJobName());
        holder.orderSn.setText("编号："+mList.get(position).getSno());
        holder.time.setText(mList.get(position).getCreateTime());
        // The listener field is read when the tap happens, not at bind time, so it has to be set
        // before the first tap. The position reported is the one captured when this row was last
        // bound.
        holder.linearLayout32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              goodscategoryListener.OnClickitem(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    public interface GoodscategoryListener{
        /**
         * i is the bound position of the tapped row, an index into the list passed to the
         * constructor.
         */
        void OnClickitem(int i);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_sn)
        TextView orderSn;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.linearLayout32)
        ConstraintLayout linearLayout32;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
