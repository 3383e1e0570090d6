/*
 * Image-and-text toast whose layout, image, text and background are stored by chained setters and
 * applied when show() calls getView(). A layout or image left at zero becomes the up-down layout
 * or the smile image. Unlike the preset methods, imgResource() and text() also update the views
 * kept from the last build.
 */
package toast.predefine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fjyj.mvp.R;

import toast.base.XToastHelp;

/**
 * Description:
 * 图片和文字的Toast
 */

public class ImgToast extends XToastHelp
{
    protected String mText;
    protected int mToastBackgroundResource = 0;
    protected int mImgResource = 0;
    /**
     * Zero means no layout chosen yet; getView() then uses the up-down layout.
     */
    protected int mToastViewResource = 0;

    protected ImageView mImageView;
    protected TextView mTextView;

    public ImgToast(Toast mToast, Context context)
    {
        super(mToast, context);
    }


    /**
     * Besides storing the id, pushes the image into the ImageView from the last build, if there is
     * one.
     */
    public ImgToast imgResource(int mImgResource)
    {
        this.mImgResource = mImgResource;
        if (mImageView != null)
        {
            mImageView.setImageResource(this.mImgResource);
        }
        return this;
    }

    public ImgToast text(String text)
    {
        this.mText = text;
        if (mTextView != null)
        {
            mTextView.setText(this.mText);
        }
        return this;
    }

    public String getText()
    {
        return mText;
    }

    public int getImgResource()
    {
        return mImgResource;
    }

    public ImgToast background(int mToastBackgroundResource)
    {
        this.mToastBackgroundResource = mToastBackgroundResource;
        return this;
    }

    @Override
    protected View getView()
    {
        // Defaults are written back into the fields, so getImgResource() returns the smile image
        // after a show instead of 0.
        if (mToastViewResource == 0)
        {
            mToastViewResource = R.layout.xtoast_image_default;
        }
        if (mImgResource == 0)
        {
            mImgResource = R.mipmap.xtoast_smile;
        }

        View view = LayoutInflater.from(mContext).inflate(mToastViewResource, null);
        // If the inflated layout lacks either id, findViewById returns null and the setters below
        // throw NullPointerException.
        mImageView = (ImageView) view.findViewById(R.id.xtoast_imageView);
        mTextView = (TextView) view.findViewById(R.id.xtoast_textView);
        if (mToastBackgroundResource != 0)
        {
            view.setBackgroundResource(mToastBackgroundResource);
        }
        mImageView.setImageResource(mImgResource);
        mTextView.setText(mText);
        return view;
    }

    /**
     * Selects the same layout getView() falls back to when none was chosen.
     */
    public ImgToast upDownLayout()
    {
        mToastViewResource = R.layout.xtoast_image_default;
        return this;
    }

    public ImgToast leftAndRightLayout()
    {
        mToastViewResource = R.layout.xtoast_image_left_and_right;
        return this;
    }

    /**
     * Only stores the id, so an already built view keeps its image until the next show; errorImg()
     * behaves the same.
     */
    public ImgToast smileImg()
    {
        mImgResource = R.mipmap.xtoast_smile;
        return this;
    }

    public ImgToast errorImg()
    {
        mImgResource = R.mipmap.xtoast_error;
        return this;
    }
}
