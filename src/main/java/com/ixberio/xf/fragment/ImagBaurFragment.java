/*
 * Shows a goods item's images as a swipeable banner with one page per image URL. onCreateView
 * reads the id and a comma-separated image string from the arguments and splits the string into a
 * list. It hands that list to ConvenientBanner along with a holder creator. Each page then gets
 * its own ImageHolderView, which loads that page's URL with Glide.
 */
package com.ixberio.xf.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ixberio.xf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情头部的图片轮播：商品的图片（逗号分隔的地址）一张一页。
 * Like VideoFragment, the goods id and the images arrive through the constructor, which keeps them
 * in the arguments for a fragment the system re-creates.
 */
@SuppressLint("ValidFragment")
public class ImagBaurFragment extends Fragment {

    private int id;
    private String image;

    /**
     * Sets no arguments. onCreateView reads the arguments, so an instance built this way must be
     * given a bundle with the same keys before its view is created.
     */
    public ImagBaurFragment() {
    }

    public ImagBaurFragment(int id, String image) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("image", image);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_imag_baur_layout, container, false);
        // Both values are read again each time the view is built, so a re-created fragment takes
        // them from its restored bundle and not from the fields.
        id = getArguments().getInt("id");
        image = getArguments().getString("image");
        // "a.jpg,b.jpg" gives two pages; no image gives none
        List<String> imageList = new ArrayList<>();
        // split keeps empty pieces in the middle, so "a.jpg,,b.jpg" gives three pages and the
        // middle URL is empty; empty pieces at the end are dropped.
        if (image != null && !image.equals("")) {
            imageList.addAll(Arrays.asList(image.split(",")));
        }
        ConvenientBanner<String> convenientBanner = (ConvenientBanner<String>) v.findViewById(R.id.convenientBanner);
        // createHolder is called for each page, so every page owns a separate ImageView.
        // setManualPageable(true) lets the user swipe between pages, and the two mipmaps are the
        // indicator dots.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ImageHolderView();
            }
        }, imageList).setPointViewVisible(true).setPageIndicator(new int[]{R.mipmap.zhishihui, R.mipmap.zhishi})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setManualPageable(true);
        return v;
    }

    /**
     * 商品图片加载
     */
    class ImageHolderView implements Holder<String> {
        /**
         * Created in createView and reused by UpdateUI, so for each holder createView must run
         * before UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String url) {
            // Glide loads in the background. When a holder is re-bound to another position, the
            // new request replaces the earlier one for this view.
            Glide.with(context).load(url).into(imageView);
        }
    }
}
