/*
 * Builds its content in code: a From and a To date picker stacked in a scroll view, with OK
 * handing the formatted pair to the caller and Cancel only closing the dialog.
 */
package com.solsania.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog with a from and a to date. The positive button hands both to the callback as
 * dd-MMM-yyyy, the form the screens send to the web service.
 */
public class DateRangePicker extends AlertDialog {

    public interface OnRangeSelected {
        void onRangeSelected(String startDate, String endDate);
    }

    public DateRangePicker(Context context, OnRangeSelected callback) {
        super(context);
        final DatePicker startPicker = new DatePicker(context);
        final DatePicker endPicker = new DatePicker(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView fromLabel = new TextView(context);
        fromLabel.setText("From");
        TextView toLabel = new TextView(context);
        toLabel.setText("To");
        layout.addView(fromLabel);
        layout.addView(startPicker);
        layout.addView(toLabel);
        layout.addView(endPicker);
        // The scroll view keeps the second picker reachable when both do not fit the dialog's
        // height.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> callback.onRangeSelected(format(startPicker), format(endPicker)));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {
        });
    }

    private static String format(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker and Calendar both count months from 0, so month index 2 prints as Mar; the
        // time of day stays at now and is not printed.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * getButton returns null until the dialog has been shown, so call this and setBtnNegativeText
     * after show().
     */
    public void setBtnPositiveText(String text) {
        getButton(BUTTON_POSITIVE).setText(text);
    }

    public void setBtnNegativeText(String text) {
        getButton(BUTTON_NEGATIVE).setText(text);
    }
}
