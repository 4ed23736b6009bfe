// Stand-in for Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview, not served): a dialog of Android's own date/time pickers.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /** year, month, day, hours, minutes, seconds */
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds are picked. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** Label placement of the wheels; Android's pickers have their own labels. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows a DatePicker (if year/month/day are picked) and a TimePicker (if hours/minutes are),
     * set to now; the submit button hands the chosen moment (seconds 0) to the listener.
     */
    public void show() {
        final boolean[] type = builder.type;
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Any of the year, month or day flags brings in Android's whole DatePicker, so all three
        // are always shown together; the library instead shows only the wheels whose flags are
        // set.
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(builder.context) : null;
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(builder.context) : null;
        if (datePicker != null) {
            box.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            box.addView(timePicker);
        }
        new AlertDialog.Builder(builder.context)
                .setView(box)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        if (datePicker != null) {
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        if (timePicker != null) {
                            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                        // Seconds are always 0 here, even when type[5] asks for them; the library
                        // has a seconds wheel for that case.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        builder.listener.onTimeSelect(calendar.getTime(), null);
                    }
                })
                .show();
    }
}
