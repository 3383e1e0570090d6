/*
 * Bound service that runs one download at a time and shows its state in a notification with id 1.
 * A client binds, gets DownloadBinder from onBind and calls startDownload, pauseDownload or
 * cancelDownload on it. startDownload hands the shared listener to a new DownloadTask, and the
 * listener's callbacks repost the notification. The downloadTask field acts as the busy flag:
 * every callback except onProgress sets it to null so a later startDownload can begin again. On
 * success the file is looked up in the public Downloads directory under the URL's last path
 * segment and passed to the package installer.
 */
package com.ixberio.xf.Download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.myUtil.AppInfoUtil;

import java.io.File;

public class DownloadService extends Service {
    /**
     * Non-null while a task is active; startDownload refuses to start another until a listener
     * callback clears it.
     */
    private DownloadTask downloadTask;//异步下载任务
    /**
     * Kept after the task ends so onSuccess and cancelDownload can rebuild the local file path
     * from it.
     */
    private String downloadUrl;

    private DownloadListener listener=new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Posting under id 1 again replaces the foreground notification in place instead of
            // stacking new ones.
            getNotificationManager().notify(1,getNotification("Downloading...",progress));
        }

        @Override
        public void onSuccess() {
            downloadTask=null;
            // Dropping foreground first lets the notify below post a plain, dismissable notice; -1
            // hides the progress bar.
            stopForeground(true);//关闭前台服务
            getNotificationManager().notify(1,getNotification("下载完成",-1));
            Toast.makeText(DownloadService.this,"下载成功",Toast.LENGTH_SHORT).show();
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            String directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getPath();
            installNormal(DownloadService.this,directory+fileName);//安装
        }

        @Override
        public void onFailed() {
            downloadTask=null;
            stopForeground(true);
            getNotificationManager().notify(1,getNotification("下载异常,请重新下载",-1));
            Toast.makeText(DownloadService.this,"下载异常,请重新下载",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPaused() {
            // Foreground state and the last progress notification stay up; only the task reference
            // is dropped so a later startDownload can create a new task.
            downloadTask=null;
        }

        @Override
        public void onCanceled() {
            downloadTask=null;
            stopForeground(true);
        }
    };

    public DownloadService() {

    }
    public DownloadBinder mBinder=new DownloadBinder();
    public class DownloadBinder extends Binder{
        public void startDownload(String url){
            // Calls made while a task is active are ignored, including ones with a different URL.
            if(downloadTask==null){
                downloadUrl=url;
                downloadTask= new DownloadTask(listener);
                downloadTask.execute(downloadUrl);
                // Same id 1 that onProgress reposts, so progress updates edit this foreground
                // notification.
                startForeground(1,getNotification("Downloading...",0));
                Toast.makeText(DownloadService.this,"开始下载...",Toast.LENGTH_SHORT).show();
            }
        }
        public void pauseDownload(){
            if(downloadTask!=null){
                downloadTask.pauseDownload();
            }
        }
        public void cancelDownload(){
            if(downloadTask!=null){
                downloadTask.cancelDownload();
            }
            // Runs whenever a URL was ever started, even with no active task, e.g. after a pause
            // or a finished download, so it can also delete a completed file.
            if(downloadUrl!=null){
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
                String directory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getPath();
                File file = new File(directory + fileName);
                if(file.exists()){
                     file.delete();
                }
                getNotificationManager().cancel(1);
                stopForeground(true);
                Toast.makeText(DownloadService.this,"Canceled",Toast.LENGTH_SHORT).show();
            }
        }

    }
    public void installNormal(Service msg, String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT>=24) {//SDK版本>=24时通过FileProvider提供文件
            Uri uri=   FileProvider.getUriForFile(msg, "com.ixberio.xf.FileProvider", new File(fileName));
               intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent.setDataAndType(uri, "application/vnd.android.package-archive");
               startActivity(intent);
           } else {
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
               startActivity(intent);
           }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
    private NotificationManager getNotificationManager(){
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }
    /**
     * A negative progress, as the terminal callbacks pass, shows only the title with no bar. The
     * channel is ensured first because from API 26 a notification on a missing channel is not
     * shown.
     */
    private Notification getNotification(String title, int progress) {
        Intent intent = new Intent(this, HomeActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
        String appName= AppInfoUtil.getAppName(this);
        String id="1111";
        createNotificationChannel(id,appName);
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,id);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        builder.setContentIntent(pi);
        builder.setContentTitle(title);
        if (progress >= 0) {
            // 当progress大于或等于0时才需显示下载进度
            builder.setContentText(progress + "%");
            // Max 100 makes progress a direct percentage; false keeps the bar determinate.
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }
    /**
     * Per-instance flag so the channel is registered once per service object; it is not persisted.
     */
    private boolean isCreateChannel=false;
    //创建通知渠道
    private void createNotificationChannel(String channelId, String channelName){
        // Channels exist only from API 26, so older versions register nothing and the builder's
        // channel id is ignored.
        if(!isCreateChannel && Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel channel=new NotificationChannel(channelId,channelName,NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);//关闭指示灯
            channel.setShowBadge(false);
            channel.enableVibration(false);//关闭震动
            //绑定的通道进行设置
            channel.setSound(null,null);
            getNotificationManager().createNotificationChannel(channel);
            isCreateChannel=true;
        }
    }
}
