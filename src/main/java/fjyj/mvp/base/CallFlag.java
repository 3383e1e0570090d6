/*
 * Holds a Retrofit call plus options for it, set through chained setters that each return the same
 * holder. post() passes the call and this holder to the fixed model's doPost. The auto-cancel flag
 * starts true, and the string and int flags start empty.
 */
package fjyj.mvp.base;

import fjyj.mvp.MvpModel;

import retrofit2.Call;

public class CallFlag
{

    public final MvpModel mMvpModel;

    public CallFlag(MvpModel mMvpModel)
    {
        this.mMvpModel = mMvpModel;
    }

    public MvpModel getmMvpModel()
    {
        return mMvpModel;
    }

    public Call call;

    public CallFlag call(Call call)
    {
        this.call = call;
        return this;
    }

    public boolean isAutoCancel = true;

    public CallFlag isAutoCancel(boolean isAutoCancel)
    {
        this.isAutoCancel = isAutoCancel;
        return this;
    }

    public String flagString;

    public CallFlag flagString(String flagString)
    {
        this.flagString = flagString;
        return this;
    }

    public int flagInt;

    public CallFlag flagInt(int flagInt)
    {
        this.flagInt = flagInt;
        return this;
    }

    /**
     * Throws IllegalAccessError when no call was set, so call(...) must come before post().
     */
    public void post()
    {
        if (call == null)
        {
            throw new IllegalAccessError("Call不能为空");
        }
        mMvpModel.doPost(call, this);
    }
}
