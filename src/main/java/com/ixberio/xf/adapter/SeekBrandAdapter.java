/*
 * Lists brands in a RecyclerView. Each row shows the brand's icon, name, introduction and a goods
 * image, and nests a second RecyclerView of that brand's goods through SeekBranditemAdapter in a
 * four-column staggered grid. The row's type decides whether that nested grid is shown, along with
 * an up or down arrow. Every click goes to the single GoodscategoryListener with an action code as
 * its second argument. The listener must be set before the user can click, since each handler
 * calls it directly.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.bean.SelectBrandListbean;
import com.ixberio.xf.mView.CircleImageView;

import java.util.List;

public class SeekBrandAdapter extends RecyclerView.Adapter<SeekBrandAdapter.ViewHolder> {
    private LayoutInflater inflater;//布局加载器
    private Context mContext;
    private List<SelectBrandListbean.DataBean.BrandListBean> mList;
    private GoodscategoryListener goodscategoryListener;//接口回调

     public void setGoodscategoryListener(GoodscategoryListener goodscategoryListener) {
        this.goodscategoryListener = goodscategoryListener;
    }

    //回调接口
    public interface GoodscategoryListener {
        /**
         * position is the row index for codes 100, 300 and 400, but the goods id for code 200.
         * OnClickPosition carries that action code.
         */
        void OnClickitem(int position, int OnClickPosition);
    }

    public SeekBrandAdapter(Context context, List<SelectBrandListbean.DataBean.BrandListBean> data) {
        this.mContext = context;
        this.mList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SeekBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so its layout params apply.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_look_for_brand_layout, viewGroup, false);
        SeekBrandAdapter.ViewHolder vh = new SeekBrandAdapter.ViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SeekBrandAdapter.ViewHolder holder, final int position) {
       //头像
        Glide.with(mContext).load(mList.get(position).getCompanyIcon()).into(holder.heandImag);
        holder.nameTv.setText(mList.get(position).getCompanyName());
        holder.IntroduceTv.setText(mList.get(position).getIntroduction());
       //品牌商品
        Glide.with(mContext).load(mList.get(position).getBrandGoodsImage()).into(holder.imag);
        //是否展开
        int type = mList.get(position).getType();
        // Type 0 hides the goods grid and puts a downward arrow on the right of lookProduct. Type
        // 1 shows the grid with an upward arrow. Any other value leaves both views as they were
        // last set.
        switch (type) {
            case 0:
                holder.lookProduct.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangxia, 0);
                holder.recyclerView.setVisibility(View.GONE);//隐藏
                break;
            case 1:
                holder.lookProduct.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangshang, 0);
                holder.recyclerView.setVisibility(View.VISIBLE);//展开
                break;
            default:
                break;
        }
        //查看商品
        holder.lookProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 100 sends the row index. Nothing in this adapter changes type, so the grid
                // only opens or closes once the row's type is changed elsewhere and the row is
                // bound again.
                goodscategoryListener.OnClickitem(position,100);
            }
        });
        //品牌商品
        final SeekBranditemAdapter adapter = new SeekBranditemAdapter(mContext, mList.get(position).getBrandGoodsList());
        holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        holder.recyclerView.setAdapter(adapter);
        adapter.setGoodscategoryListener(new SeekBranditemAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int goodsid) {
                // The inner adapter passes a goods id, not a position, so under code 200 the first
                // argument is that goods id.
                goodscategoryListener.OnClickitem(goodsid,200);
            }
        });
        //查看更多
        holder.lookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes 300 and 400 report the row index captured when this row was bound.
                goodscategoryListener.OnClickitem(position,300);
            }
        });
        //品牌主页
        holder.lookhomepag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodscategoryListener.OnClickitem(position,400);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself; for example, item 3 has id 3.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heandImag)
        CircleImageView heandImag;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.IntroduceTv)
        TextView IntroduceTv;
        @BindView(R.id.lookhomepag)
        TextView lookhomepag;
        @BindView(R.id.imag)
        ImageView imag;
        @BindView(R.id.look_product)
        TextView lookProduct;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.look_more)
        TextView lookMore;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through
            // SeekBrandAdapter$ViewHolder_ViewBinding, which throws if any view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
