/*
 * Static helpers with no state of their own; the only shared objects are the application Context
 * and the IWXAPI taken from BaseApp. They cover a call-confirm dialog, string formatting (MD5 hex,
 * countdown text, comma lists, phone masking), bitmaps (zxing QR codes, base64 decoding,
 * ScrollView capture, gallery saves), cache measuring and clearing, device and SDK checks, and
 * TabLayout adjustments made through reflection. createCode reuses dip2px to turn its dp sizes
 * into pixels. getCacheSize and clearAllCache walk the same two cache directories. reflex and
 * setIndicator both reach the tab row through getTabStrip.
 */
package com.ixberio.xf.myUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixberio.xf.base.BaseApp;
import com.othershe.nicedialog.XDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用工具
 */
public class Utils {

    /**
     * 拨打电话：先弹框确认，确认后打开拨号界面（号码已填好，由用户拨出）
     */
    public static void callPhone(final Context context, final String phone, FragmentManager fragmentManager) {
        // Dialing happens only from the second button's handler; ACTION_DIAL just fills in the
        // number in the dialer, so this path needs no call permission.
        new XDialog().setTitle("拨打电话")
                .setMsg(phone)
                .setBtn1("取消", null)
                .setBtn2("呼叫", new XDialog.OnButtonClick() {
                    @Override
                    public void buttonClick(View view) {
                        // The tel: scheme makes the dialer treat phone as a number; it is passed
                        // as given, with no removal of spaces or dashes.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    }
                }).show2b(fragmentManager);
    }

    /**
     * MD5 加密，返回32位小写
     */
    public static String StrToMD5(String str) {
        try {
            // An unknown algorithm or charset, or a null str, throws inside the try; the catch
            // turns every such case into an empty string instead of an exception.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the byte into a value from 0 to 255, and %02x pads it to two
                // digits, so 0x0a prints as "0a" and the 16-byte digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        // density is pixels per dp; adding 0.5 before the int cast rounds to the nearest pixel, so
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px instead of 27.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 秒数转倒计时文字，如 3725 -> "01:02:05"，超过一天 -> "2天01:02:05"
     */
    public static String timeLength(long second) {
        // Integer division splits the total: 90061 s gives day 1, 90061 % 86400 = 3661 gives hour
        // 1, 61 gives minute 1 and sec 1, so "1天01:01:01"; the day count is not padded.
        long day = second / (24 * 3600);
        long hour = second % (24 * 3600) / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        String time = String.format("%02d:%02d:%02d", hour, minute, sec);
        if (day > 0) {
            return day + "天" + time;
        }
        return time;
    }

    /**
     * 逗号分隔的字符串转列表（图片地址、标签），空串得到空列表
     */
    public static List<String> ReList(String str) {
        // Splits on commas, trims each piece and skips blank ones, so " a, ,b " gives [a, b]; a
        // null or empty input gives a new empty list, never null.
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        for (String s : str.split(",")) {
            if (!s.trim().equals("")) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 手机号中间四位打星，如 13812345678 -> 138****5678
     */
    public static String phoneJiaXingXing(String phone) {
        if (phone == null) {
            return "";
        }
        // Every run of 11 digits is masked in the middle; text with no such run comes back
        // unchanged, and null gives an empty string.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 生成二维码，宽高为 dp
     */
    public static Bitmap createCode(Context context, String content, int width, int height) throws WriterException {
        // Sizes arrive in dp and are converted here, so the code has the same physical size on
        // every screen density; QRCodeWriter then scales its modules to fill w by h.
        int w = dip2px(context, width);
        int h = dip2px(context, height);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content such as Chinese text encode correctly; MARGIN 1 keeps a
        // quiet zone one module wide, smaller than the default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major fill: pixel (x, y) is stored at y * w + x, which matches the stride w
                // that setPixels receives below.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * base64 字符串转图片
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * ScrollView 整体截图（包括屏幕外的部分）
     */
    public static Bitmap scrollViewScreenShot(ScrollView scrollView) {
        // The height is the sum of the children's heights, not the visible height of the
        // ScrollView, so content scrolled off screen is captured too.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // The view must already be laid out: createBitmap throws when the width or the summed
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill first, so areas the views leave transparent come out white instead of
        // transparent.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到系统相册
     *
     * @return 2 保存成功，1 保存失败
     */
    public static int saveImageToGallery(Bitmap bitmap, Context context) {
        // A millisecond timestamp gives each save a distinct title.
        String fileName = "IMG_" + System.currentTimeMillis();
        // insertImage returns null when the media store does not take the image; this maps null to
        // 1 and any returned URL to 2.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
        if (url == null) {
            return 1;
        }
        return 2;
    }

    /**
     * 缓存大小（内部缓存 + 外部缓存）
     */
    public static String getCacheSize() throws Exception {
        // Both directories come from the application context; getExternalCacheDir can be null when
        // external storage is unavailable, and getFolderSize counts that as 0 bytes.
        Context context = BaseApp.getApp();
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清空缓存（内部缓存 + 外部缓存）
     */
    public static void clearAllCache() {
        Context context = BaseApp.getApp();
        // Only the contents are removed; deleteDir ignores a null directory, so a missing external
        // cache is skipped.
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, and then the path's
        // own length is used; otherwise lengths are summed, recursing into subfolders.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    // 删除目录下的内容，目录本身保留
    private static void deleteDir(File dir) {
        // A null or a non-directory is ignored, so a plain file passed in directly is never
        // deleted.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are emptied first because File.delete does not remove a directory that
                // still has entries.
                deleteDir(f);
            }
            f.delete();
        }
    }

    private static String getFormatSize(long size) {
        // 空缓存写作 "0.0MB"：设置页以此判断没有可清除的缓存
        if (size == 0) {
            return "0.0MB";
        }
        // Each step divides by 1024 until the value is under 1024: 5,242,880 bytes gives 5120 KB,
        // then "5.0MB"; 512 bytes gives "0.5KB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format("%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format("%.1fMB", mb);
        }
        return String.format("%.1fGB", mb / 1024);
    }

    /**
     * 是否安装了微信且版本支持支付
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Uses the shared IWXAPI from BaseApp; true only when the WeChat app is installed and its
        // supported API level is at least the SDK's PAY_SUPPORTED_SDK_INT.
        IWXAPI api = BaseApp.getWxApi();
        return api.isWXAppInstalled()
                && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 是否小米系统
     */
    public static boolean isMIUI() {
        // Case-insensitive comparison against Build.MANUFACTURER.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否三星手机
     */
    public static boolean isSAMSUNG() {
        // Case-insensitive comparison against Build.MANUFACTURER, like isMIUI.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * TabLayout 的下划线宽度与文字同宽（反射取 tab 条和 tab 的文字）
     */
    public static void reflex(final TabLayout tabLayout) {
        // Posted so it runs after layout, once the tab views have sizes; run at once, getWidth
        // would return 0 for each tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Depends on private support-library field names (slidingTabIndicator,
                    // textView); if one is missing, getDeclaredField throws and the catch below
                    // stops the loop, leaving the remaining tabs unchanged.
                    LinearLayout tabStrip = getTabStrip(tabLayout);
                    int dp10 = dip2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);
                        // Padding is cleared so the width set below, the text's width, is the
                        // tab's full width.
                        tabView.setPadding(0, 0, 0, 0);

                        // 文字宽度
                        int width = textView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs of size 0, which gives the
                            // text's natural width when the view has not been laid out yet.
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // Now that each tab is only as wide as its text, the 10 dp margins on both
                        // sides form the gap between tabs.
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置 TabLayout 下划线左右的留白（dp）
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            LinearLayout llTab = getTabStrip(tabs);
            // applyDimension converts dp to px and the int cast truncates, unlike dip2px, which
            // rounds: 5 dp at density 2.75 gives 13.75, so 13.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 gives each tab an equal share of the row; the left and
                // right margins then narrow each tab inside its share.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // TabLayout 里放 tab 的那一层 LinearLayout
    private static LinearLayout getTabStrip(TabLayout tabLayout) throws Exception {
        // Throws NoSuchFieldException when TabLayout has no field by this name; both callers catch
        // it.
        Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
        field.setAccessible(true);
        return (LinearLayout) field.get(tabLayout);
    }
}
