/*
 * Static entry point that builds toast helpers around one shared Toast and the application
 * Context, both set by register(Application). Until register runs, both fields are null and every
 * helper gets nulls. make(String) gives a text toast. make(View) and make(XToastViewProvider) wrap
 * a caller's view in an anonymous helper, and the makeImg variants give an image-and-text toast.
 * Each call returns a fresh helper, whose show() puts its view into the shared Toast.
 */
package toast;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import toast.base.XToastHelp;
import toast.base.XToastViewProvider;
import toast.predefine.DefaultToast;
import toast.predefine.ImgToast;

public class XToast
{
    private static Toast mToast;
    private static Context context;

    public static DefaultToast make(String str)
    {
        DefaultToast defaultToast = new DefaultToast(mToast, context);
        defaultToast.text(str);
        return defaultToast;
    }

    public static XToastHelp make(final View toast)
    {
        return new XToastHelp(mToast, context)
        {
            @Override
            protected View getView()
            {
                return toast;
            }
        };
    }

    /**
     * The provider is asked for its view each time show() runs, not when the helper is made.
     */
    public static XToastHelp make(final XToastViewProvider toastViewProvider)
    {
        return new XToastHelp(mToast, context)
        {
            @Override
            protected View getView()
            {
                return toastViewProvider.getView();
            }
        };
    }

    /**
     * A zero image or null text skips that setter, so ImgToast falls back at show time. For
     * example, makeImg() shows the smile image with no text.
     */
    public static ImgToast makeImg(int mImgResource, String text)
    {
        ImgToast defaultToast = new ImgToast(mToast, context);
        if (mImgResource != 0)
        {
            defaultToast.imgResource(mImgResource);
        }

        if (text != null)
        {
            defaultToast.text(text);
        }
        return defaultToast;
    }

    public static ImgToast makeImg(String text)
    {
        return makeImg(0,text);
    }

    public static ImgToast makeImg()
    {
        return makeImg(0,null);
    }

    private static Toast getToast()
    {
        if (mToast == null)
        {
            synchronized (XToast.class)
            {
                if (mToast == null)
                {
                    mToast = new Toast(context);
                }
            }
        }
        return mToast;
    }

    /**
     * Each call makes a new Toast; helpers made earlier keep the instance they were given.
     */
    public static void register(Application application)
    {
        context = application;
        mToast = new Toast(application);
    }

}
