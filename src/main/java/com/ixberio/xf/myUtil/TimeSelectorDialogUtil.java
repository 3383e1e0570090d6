/*
 * Shows a pickerview date dialog and passes the picked date, formatted by getTime, to the caller's
 * SetTimeSelector callback. Each entry point builds, configures and shows its dialog in one chain.
 * They differ only in the title text and in whether a lower bound on the selectable range is set.
 * The callback is called from the dialog's select listener.
 */
package com.ixberio.xf.myUtil;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择弹框，选中的日期以 "yyyy-MM-dd" 回调
 */
public class TimeSelectorDialogUtil {

    /**
     * 选择日期（不限范围），用于按日期筛选
     */
    public static void TimePicker(Context context, final SetTimeSelector setTimeSelector) {
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setTimeSelector.Time(getTime(date));
            }
        }).setTitleText("选择日期").setSubmitText("完成").build().show();
    }

    /**
     * 选择结束日期：只能选今天及以后
     */
    public static void TimePickers(Context context, final SetTimeSelector setTimeSelector) {
        // Start of today: zeroing hour, minute, second and millisecond puts the lower bound at
        // midnight, so today itself stays selectable and not only the times after now.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        // setRangDate(startDate, null) in this chain sets only the lower bound and leaves the
        // upper end open, so any later date is allowed.
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setTimeSelector.Time(getTime(date));
            }
        }).setTitleText("结束日期").setSubmitText("完成").setRangDate(startDate, null).build().show();
    }

    private static String getTime(Date date) {
        // A new SimpleDateFormat per call avoids sharing a formatter, which is not thread-safe;
        // month and day are zero-padded to two digits, with Locale.CHINA fixing digits and
        // separators.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 选中日期的回调
     */
    public interface SetTimeSelector {
        /**
         * Receives the picked date already formatted as a yyyy-MM-dd string.
         */
        void Time(String times);
    }
}
