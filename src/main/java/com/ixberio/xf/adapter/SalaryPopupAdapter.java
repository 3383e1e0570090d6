/*
 * Lists salary ranges in a single-choice popup. The adapter stores one selected index, draws that
 * row with a check icon and darker text, and draws every other row plain. A tap only reports the
 * position; the page calls setIndex with it and then notifies, so the adapter never changes its
 * own selection.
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
import com.ixberio.xf.bean.RecruitSalarybean;

import java.util.List;

/**
 * 看招聘的薪资筛选弹窗：薪资区间一行一个，index 那一行显示选中（-1 为都不选）。
 * 点一行把位置交给监听，由页面 setIndex 后刷新。
 */
public class SalaryPopupAdapter extends RecyclerView.Adapter<SalaryPopupAdapter.ViewHolder> {

    private Context mContext;
    private List<RecruitSalarybean.DataBean.RecruitSalaryListBean> mList;
    //选中的位置
    private int index;
    private GoodscategoryListener goodscategoryListener;

    public SalaryPopupAdapter(Context context, List<RecruitSalarybean.DataBean.RecruitSalaryListBean> list, int index) {
        this.mContext = context;
        this.mList = list;
        this.index = index;
    }

    /**
     * Only stores the index. Rows already on screen keep their old check icon until the caller
     * notifies the adapter.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_popup_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the salary name is shown; other bean fields are not used here.
        holder.nameTv.setText(mList.get(position).getSalaryName());
        // For example, with index 2, row 2 gets the check icon and every other row, including a
        // recycled former selection, is reset.
        if (position == index) {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_49));
            // The four arguments are left, top, right and bottom, so the check icon sits at the
            // end of the text.
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_gouxuan, 0);
        } else {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_6));
            // Passing all zeros clears the compound drawables, so a recycled row does not keep the
            // check icon.
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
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
        // A null list renders an empty popup.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.select_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
