/*
 * Downloads the file at a URL into the public Downloads directory on a background thread, resuming
 * from the bytes an earlier run left in that file. doInBackground first asks for the total length
 * with a separate request, then requests the remainder with a Range header and writes it at the
 * resume offset, checking the pause and cancel flags between 1024-byte reads. Percentages go
 * through publishProgress to onProgressUpdate, which forwards only increases. The int code
 * returned from doInBackground is mapped by onPostExecute onto one listener callback, and a cancel
 * also deletes the partial file in the finally block.
 */
package com.ixberio.xf.Download;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步下载任务：把 url 指向的安装包下载到公共下载目录（文件名取 url 最后一段），
 * 进度、完成、失败、暂停、取消都告诉 DownloadListener。已下载的部分不重下（断点续传）。
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Result codes passed from doInBackground to onPostExecute, which calls the matching listener
     * method.
     */
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILED = 1;
    public static final int TYPE_PAUSED = 2;
    public static final int TYPE_CANCELED = 3;

    private DownloadListener listener;
    /**
     * Set by cancelDownload and pauseDownload and read by the background loop; they are checked
     * only after each read returns.
     */
    private boolean isCanceled = false;
    private boolean isPaused = false;
    /**
     * Highest percentage already reported, starting at 0, so a 0% update is never forwarded.
     */
    private int lastProgress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        InputStream is = null;
        RandomAccessFile savedFile = null;
        File file = null;
        try {
            long downloadedLength = 0;//已下载的长度
            String downloadUrl = params[0];
            // 和 DownloadService 安装、删除时用的是同一个文件
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            String directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getPath();
            // fileName keeps the slash found by lastIndexOf, e.g. "/app.apk" for a URL ending in
            // /app.apk, so plain concatenation with the directory gives a valid path.
            file = new File(directory + fileName);
            if (file.exists()) {
                // A file left by an earlier paused run sets the resume point; its byte count
                // becomes the Range start.
                downloadedLength = file.length();
            }
            long contentLength = getContentLength(downloadUrl);
            // Zero is treated as failure; getContentLength also returns 0 when the server answers
            // with a non-success status.
            if (contentLength == 0) {
                return TYPE_FAILED;
            } else if (contentLength == downloadedLength) {
                // 已经下载完了
                return TYPE_SUCCESS;
            }
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    // 从已下载的位置接着下
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .url(downloadUrl)
                    .build();
            Response response = client.newCall(request).execute();
            if (response.body() != null) {
                is = response.body().byteStream();
                file.getParentFile().mkdirs();
                savedFile = new RandomAccessFile(file, "rw");
                // 服务器不支持断点续传时从头写
                if (response.code() != 206) {
                    // Without 206 Partial Content the body starts at byte 0, so the offset is
                    // reset, and setLength(0) drops the old bytes as well.
                    downloadedLength = 0;
                    savedFile.setLength(0);
                }
                savedFile.seek(downloadedLength);
                byte[] b = new byte[1024];
                long total = 0;
                int len;
                while ((len = is.read(b)) != -1) {
                    if (isCanceled) {
                        // Returning here still runs the finally block, which closes both streams
                        // and, only for a cancel, deletes the file; a pause keeps it for the next
                        // resume.
                        return TYPE_CANCELED;
                    } else if (isPaused) {
                        return TYPE_PAUSED;
                    } else {
                        // total counts only this run's bytes, so the percentage adds the resume
                        // offset back: 400 bytes on disk plus 100 read, of 1000, gives (100 + 400)
                        // * 100 / 1000 = 50.
                        total += len;
                        savedFile.write(b, 0, len);
                        // 计算已下载的百分比
                        int progress = (int) ((total + downloadedLength) * 100 / contentLength);
                        publishProgress(progress);
                    }
                }
                response.body().close();
                return TYPE_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (savedFile != null) {
                    savedFile.close();
                }
                if (isCanceled && file != null) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when an exception was caught or the response had no body.
        return TYPE_FAILED;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Forwarding only increases keeps the listener from being called once per 1 KB chunk with
        // the same percentage.
        int progress = values[0];
        // 进度变了才通知
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }

    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }

    /**
     * 安装包的总长度，取不到时为 0
     */
    private long getContentLength(String downloadUrl) throws Exception {
        // A plain GET whose body is closed right after its declared length is read, so each run
        // requests the file twice.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        Response response = client.newCall(request).execute();
        if (response != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.body().close();
            return contentLength;
        }
        // Closing the body of a failed response releases the connection; the caller reads 0 as
        // failure.
        if (response != null && response.body() != null) {
            response.body().close();
        }
        return 0;
    }
}
