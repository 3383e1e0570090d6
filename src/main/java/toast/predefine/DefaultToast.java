/*
 * Text-only toast. Each show inflates the xtoast_text layout, puts the stored string in its text
 * view and applies the background resource if one was set. Text and background come from chained
 * setters called before show().
 */
package toast.predefine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import fjyj.mvp.R;

import toast.base.XToastHelp;

/**
 * Description:
 * 默认的TEXT的Toast
 */

public class DefaultToast extends XToastHelp
{

    public DefaultToast(Toast mToast, Context context)
    {
        super(mToast, context);
    }


    @Override
    protected View getView()
    {
        // Inflated anew on every show, so text() or background() called after a show take effect
        // on the next one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.xtoast_text, null);
        mTv = (TextView) view.findViewById(R.id.xtoast_textView);
        // Zero means no custom background, so the layout keeps its own.
        if (mToastBackgroundResource != 0)
        {
            view.setBackgroundResource(mToastBackgroundResource);
        }
        mTv.setText(mText);
        return view;
    }

    private TextView mTv;
    private String mText;

    public String getText()
    {
        return mText;
    }

    public DefaultToast text(String text)
    {
        this.mText = text;
        return this;
    }

    protected int mToastBackgroundResource = 0;

    public DefaultToast background(int mToastBackgroundResource)
    {
        this.mToastBackgroundResource = mToastBackgroundResource;
        return this;
    }
}
