/*
 * Shows the VIP plans as rows with a name, a price in yuan and a check icon on the row whose
 * position equals the stored selection. Rows do not change the selection themselves: a tap only
 * forwards the row's position to the listener, and the check moves only after the owner calls
 * setType.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectVipbean;

import java.util.List;

/**
 * 开通VIP的套餐列表：名称、价格，选中的一项打勾。点击把位置交给监听，由页面记下套餐 id 并 setType 选中。
 */
public class TurnVipAdapter extends RecyclerView.Adapter<TurnVipAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectVipbean.DataBean.SelectVipBean> mList;
    //选中的位置，-1 表示还没选
    private int type = -1;
    /**
     * Null until setGoodscategoryListener is called; taps on rows do nothing until then.
     */
    private GoodscategoryListener goodscategoryListener;

    public TurnVipAdapter(Context context, List<SelectVipbean.DataBean.SelectVipBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    /**
     * Only stores the position; the icons follow it when rows are next bound, and any value
     * outside 0..size-1, such as the initial -1, leaves every row unchecked.
     */
    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_turn_vip_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SelectVipbean.DataBean.SelectVipBean bean = mList.get(position);
        holder.nameTv.setText(bean.getName());
        // A null price shows only the currency sign; toPlainString avoids exponent form, so a
        // price parsed as 1E+2 shows as ¥100 rather than ¥1E+2.
        holder.priceTv.setText("¥" + (bean.getPrice() == null ? "" : bean.getPrice().toPlainString()));
        // Both icons are set explicitly on each bind because a recycled row still carries the icon
        // of the item it showed before.
        holder.checkImag.setImageResource(position == type ? R.mipmap.ic_gouxuan : R.mipmap.ic_no_elect_pay);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodscategoryListener != null) {
                    // Passes the position captured when this row was bound, which the owner uses
                    // to index the same list.
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView priceTv;
        ImageView checkImag;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.vip_name_tv);
            priceTv = (TextView) itemView.findViewById(R.id.vip_price_tv);
            checkImag = (ImageView) itemView.findViewById(R.id.vip_check_imag);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
