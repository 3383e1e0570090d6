/*
 * Displays records from CashRecordlistBean in a RecyclerView, one row per record. Each bind builds
 * the account line from the record type and prefixes the amount with a plus sign. It shows the
 * creation time as given and maps the numeric auth status to a fixed status label.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.CashRecordlistBean;

import java.util.List;

public class ExtractRecordAdapter extends RecyclerView.Adapter<ExtractRecordAdapter.ViewHolder> {
    private Context mContext;
    private boolean isSize = false;
    private List<CashRecordlistBean.DataBean.CashRecordBean> mList;
    private LayoutInflater inflater;
    private GoodscategoryListener goodscategoryListener;

    public ExtractRecordAdapter(Context mContext, List<CashRecordlistBean.DataBean.CashRecordBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);

    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_extract_record_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Type 1 shows the first channel label with only the name. Any other type uses the second
        // label and appends the account in parentheses, so name A and account B give the label
        // followed by two spaces and "A(B)".
        if (mList.get(position).getType() == 1) {
            holder.name.setText("微信:  " + mList.get(position).getName());
        } else {
            holder.name.setText("支付宝:  " + mList.get(position).getName()+"("+mList.get(position).getAccount()+")");
        }

        // The amount is shown as given, with only a "+" in front, so 12.5 becomes "+12.5".
        holder.money.setText("+" + mList.get(position).getMoney());

        holder.time.setText(mList.get(position).getCreateTime());

        // Status 0, 1 and 2 map in that order to pending review, approved and not approved. Any
        // other value sets no text, so a reused row keeps its earlier status label.
        switch (mList.get(position).getAuthStatus()) {
            case 0:
                holder.status.setText("待审核");
                break;
            case 1:
                holder.status.setText("已通过");
                break;
            case 2:
                holder.status.setText("未通过");
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.status)
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GoodscategoryListener {
        /**
         * Same callback shape as the other adapters here: a position and a numeric type code.
         */
        public void OnClickitem(int position, int type);
    }
}
