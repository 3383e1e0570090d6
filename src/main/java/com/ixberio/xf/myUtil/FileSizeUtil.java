/*
 * Turns a Uri from a file chooser into a path on local storage. toPath returns file Uris directly,
 * asks the content resolver for the MediaStore DATA column, and uses that path when the file can
 * be read. In every other case copyToCache streams the content into a new file under the app cache
 * directory.
 */
package com.ixberio.xf.myUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件相关
 */
public class FileSizeUtil {

    /**
     * 选择文件返回的 Uri 转成本地文件路径。
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到（或文件读不到）就把内容复制到缓存目录再返回该路径
     */
    public static String toPath(Context context, Uri uri) {
        // A file Uri already carries a filesystem path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Providers that do not expose the DATA column yield a null cursor or an index of -1, and
        // both lead to the copy.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index != -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        // A path that exists in MediaStore but cannot be read here also falls through to the copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // Named by the current millisecond time with no extension, so each call writes a new file
        // that this code never deletes.
        File file = new File(context.getCacheDir(), "file_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; the caller then gets null, as on an I/O error.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1; try-with-resources closes both streams.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must handle a null path.
            return null;
        }
    }
}
