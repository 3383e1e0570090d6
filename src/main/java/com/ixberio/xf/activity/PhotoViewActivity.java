/*
 * Pages through image URLs from the intent in a ViewPager, building each page as a plain ImageView
 * that Glide fills and that closes the activity on tap. A missing extra becomes an empty array, so
 * the pager and counter also handle zero photos. The counter shows the 1-based position over the
 * total and is updated by the page listener.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;

/**
 * Shows the pictures of the "photoarray" extra full-screen, one page each; a tap closes it.
 */
public class PhotoViewActivity extends HttpActivity {

    private String[] photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        photos = getIntent().getStringArrayExtra("photoarray");
        // Replaced by an empty array so getCount and the counter never see null.
        if (photos == null) {
            photos = new String[0];
        }
        final TextView indexTv = (TextView) findViewById(R.id.photo_index_tv);
        ViewPager pager = (ViewPager) findViewById(R.id.photo_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoViewActivity.this).load(photos[position]).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Adding the view here and removing it in destroyItem is the adapter's half of the
                // pager contract.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: the third of five photos shows 3/5.
                indexTv.setText((position + 1) + "/" + photos.length);
            }
        });
        // Set by hand because onPageSelected does not fire for the first page; with no photos the
        // counter stays blank.
        indexTv.setText(photos.length == 0 ? "" : "1/" + photos.length);
    }
}
