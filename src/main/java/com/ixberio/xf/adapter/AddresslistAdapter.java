/*
 * Shows a list of saved addresses and reports taps back to the screen that owns the list. Each row
 * shows the joined address text, the contact name and phone, and a marker that appears only for
 * the default address. A tap on the edit icon goes to the itemOnClick callback with the row
 * position. A tap on the row body goes to the itemLayoutOnClick callback. The list passed to the
 * constructor is kept as given, and every row reads straight from it.
 */
package com.ixberio.xf.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.base.BaseAdapter;
import com.ixberio.xf.bean.SelectUserAddressbean;

import java.util.List;

public class AddresslistAdapter extends BaseAdapter<AddresslistAdapter.ViewHolder> {

    Context context;
    /**
     * Backing rows. getItemCount returns its size, and onBindViewHolder reads the item at each
     * position.
     */
    List<SelectUserAddressbean.DataBean.AddressListBean> listBeans;


    public AddresslistAdapter(List<SelectUserAddressbean.DataBean.AddressListBean> listBeans, Activity context) {

        this.context = context;
        this.listBeans = listBeans;
    }


    private itemOnClick itemOnClick;

    public interface itemOnClick {
        void updatePosition(int position);
    }

    /**
     * Registers the receiver for taps on the whole row (linearLayout9).
     */
    public void setitemLayoutOnClick(AddresslistAdapter.itemLayoutOnClick itemLayoutOnClick) {
        this.itemLayoutOnClick = itemLayoutOnClick;
    }

    private itemLayoutOnClick itemLayoutOnClick;

    public interface itemLayoutOnClick {
        void updatePosition(int position);
    }

    /**
     * Registers the receiver for taps on the edit icon (bianjiTv).
     */
    public void setItemOnClick(AddresslistAdapter.itemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phoneTv)
        TextView phoneTv;
        @BindView(R.id.bianjiTv)
        ImageView bianjiTv;
        @BindView(R.id.defaultTv)
        TextView defaultTv;
        @BindView(R.id.linearLayout9)
        ConstraintLayout linearLayout9;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields above from the row view. Each id must exist in
            // address_list_item.
            ButterKnife.bind(this, v);

        }


    }

    @Override
    public AddresslistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new AddresslistAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddresslistAdapter.ViewHolder holder, final int position) {
        // The four address parts are joined with no separator. For example, province A, city B,
        // area C and address D show as ABCD.
        holder.name.setText(listBeans.get(position).getProvince() + listBeans.get(position).getCity() + listBeans.get(position).getArea() + listBeans.get(position).getAddress());
        holder.phoneTv.setText(listBeans.get(position).getLink_man() + " " + listBeans.get(position).getLink_phone());
        // Both branches are needed because a recycled holder may still show the marker from an
        // earlier default address.
        if (listBeans.get(position).getDefault_status() == 1) {
            holder.defaultTv.setVisibility(View.VISIBLE);
        } else {
            holder.defaultTv.setVisibility(View.GONE);
        }


        holder.bianjiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback is called without a null check, so setItemOnClick must be called
                // before the icon can be tapped.
                itemOnClick.updatePosition(position);

            }
        });

        holder.linearLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback is called without a null check, so setitemLayoutOnClick must be
                // called before a row can be tapped.
                itemLayoutOnClick.updatePosition(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }
}
