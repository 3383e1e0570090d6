/*
 * Shows brand chips, each with an icon and a name, for a product filter. The chip's highlight
 * comes from the bean's mType value. The isSize flag decides whether the grid is cut to its first
 * eight entries or shows the whole list. Taps report only the position; the caller toggles mType,
 * and after toggling or calling setIsSize it must notify the adapter itself.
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

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.GoodsStoreBrandIconbean;

import java.util.List;

/**
 * 找产品筛选里的品牌：图标和名称，mType 为 1 的显示选中；收起时只显示前 8 个，展开显示全部。
 * 点一项把位置交给监听（由监听切换选中）。
 */
public class LookProductSaixuanAdapter extends RecyclerView.Adapter<LookProductSaixuanAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and read on every bind and count; this adapter never modifies it.
     */
    private List<GoodsStoreBrandIconbean.DataBean.BrandListBean> mList;
    //是否展开显示全部品牌
    private boolean isSize;
    private GoodscategoryListener goodscategoryListener;

    /**
     * The isSize value passed here decides the first item count: false starts collapsed at up to 8
     * brands.
     */
    public LookProductSaixuanAdapter(Context context, List<GoodsStoreBrandIconbean.DataBean.BrandListBean> list, boolean isSize) {
        this.mContext = context;
        this.mList = list;
        this.isSize = isSize;
    }

    public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    /**
     * Only stores the flag. Until the caller calls a notify method, RecyclerView keeps the old
     * item count.
     */
    public void setIsSize(boolean isSize) {
        this.isSize = isSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_saixuan_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GoodsStoreBrandIconbean.DataBean.BrandListBean bean = mList.get(position);
        // Glide loads the icon into the recycled ImageView, and the new request replaces any
        // earlier one for that view.
        Glide.with(mContext).load(bean.getIcon()).into(holder.iconImag);
        holder.nameTv.setText(bean.getName());
        // mType 为 1 表示选中
        if (bean.getmType() == 1) {
            // Here the style goes on the whole item view, not just the name, so the border wraps
            // both the icon and the text.
            holder.itemView.setBackgroundResource(R.drawable.shape_flow_tag_checked);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_flow_tag);
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.grey_3));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored.
                if (goodscategoryListener != null) {
                    goodscategoryListener.OnClickitem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        // 收起时最多两行（8 个）
        if (!isSize && mList.size() > 8) {
            return 8;
        }
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImag;
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            iconImag = (ImageView) itemView.findViewById(R.id.brand_icon_imag);
            // Both views are looked up once per holder; the layout must contain these ids.
            nameTv = (TextView) itemView.findViewById(R.id.brand_name_tv);
        }
    }

    public interface GoodscategoryListener {
        void OnClickitem(int position);
    }
}
