/*
 * Stand-in for the Umeng Push SDK's UTrack: only its ICallBack, the result of an alias call.
 */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
