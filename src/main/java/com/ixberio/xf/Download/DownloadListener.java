/*
 * Callbacks through which a download reports its progress percentage and how it ended.
 */
package com.ixberio.xf.Download;

public interface DownloadListener {
    void onProgress(int progress);
    void onSuccess();
    void onFailed();
    void onPaused();
    void onCanceled();
}
