/*
 * Abstract base for toast builders. Subclasses supply the content view through getView(), and
 * chained duration and gravity setters store settings that show() applies to the Toast given at
 * construction. show() builds the view on the main thread, directly when already there, otherwise
 * by posting to a main-looper Handler shared by all instances.
 */
package toast.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public abstract class XToastHelp
{

    protected Toast mToast;
    protected Context mContext;

    public XToastHelp(Toast mToast, Context context)
    {
        this.mContext = context;
        this.mToast = mToast;
    }

    /**
     * Created on first use with double-checked locking and shared by every instance.
     */
    private static Handler mHandler;

    private Handler getHandler()
    {
        if (mHandler == null)
        {
            synchronized (XToastHelp.class)
            {
                if (mHandler == null)
                {
                    mHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mHandler;
    }

    protected abstract View getView();


    protected int mDuration = Toast.LENGTH_SHORT;

    public XToastHelp duration(int duration)
    {
        mDuration = duration;
        return this;
    }


    /**
     * Until gravity() is called, the toast is centered with no offset.
     */
    protected int mGravity = Gravity.CENTER;
    protected int mXOffset = 0;
    protected int mYOffset = 0;

    public XToastHelp gravity(int mGravity, int mXOffset, int mYOffset)
    {
        this.mGravity = mGravity;
        this.mXOffset = mXOffset;
        this.mYOffset = mYOffset;
        return this;
    }

    /**
     * Set only inside show(). When show() is called off the main thread, the post runs later, so
     * getToastView() right after can still return null or an older view.
     */
    protected View mToastView;

    public void show()
    {

        // The same steps as the posted Runnable below, run in place because the caller is already
        // on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
        {
            mToastView = getView();
            mToast.setView(mToastView);
            mToast.setDuration(mDuration);
            mToast.setGravity(mGravity, mXOffset, mYOffset);
            mToast.show();
        }else
        {
            getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    mToastView = getView();
                    mToast.setView(mToastView);
                    mToast.setDuration(mDuration);
                    mToast.setGravity(mGravity, mXOffset, mYOffset);
                    mToast.show();
                }
            });
        }

    }

    public Toast getToast()
    {
        return mToast;
    }

    public View getToastView()
    {
        return mToastView;
    }

}
