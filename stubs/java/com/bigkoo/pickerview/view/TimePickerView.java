// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a date and
// time picker in a dialog, built in code: a bar with "取消" (cancel) and "确定" (confirm), then one
// NumberPicker for each picked field (year, month, day, hour, minute, second as setType says). The
// date shown is always kept within the range; fields not picked below the last picked one are 0.
// "确定" calls OnTimeSelectListener with the date shown and closes the dialog.
// Test hooks: TimePickerView.getShowing() (the picker whose dialog is open, or null),
// setDate(Calendar) (shows that date, moved into the range) and returnData() (the "确定" tap).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private static TimePickerView showing;

    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView submitView;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Calendar current;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, boolean[] type, int cancelColor,
                          int submitColor, Calendar startDate, Calendar endDate, Calendar date,
                          boolean isDialog, final View.OnClickListener cancelListener) {
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isDialog = isDialog;

        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        TextView cancelView = barButton(context, "取消", cancelColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submitView = barButton(context, "确定", submitColor);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
            }
        });
        bar.addView(cancelView);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submitView);
        container.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int firstYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            // Each picked field is a platform NumberPicker in this stub, whereas
            // Android-PickerView draws its own WheelView for each field.
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readPickers();
                }
            });
            pickers[i] = picker;
            wheels.addView(picker);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            wheels.addView(label);
        }
        container.addView(wheels);

        dialog = new Dialog(context);
        dialog.setContentView(root);

        setDate(date != null ? date : Calendar.getInstance());
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(40, 28, 40, 28);
        return button;
    }

    public static TimePickerView getShowing() {
        return showing != null && showing.dialog.isShowing() ? showing : null;
    }

    /** The dialog, when built with isDialog(true); null otherwise. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * This stub always shows the picker in a Dialog, even when isDialog is false;
     * Android-PickerView shows a Dialog only in dialog mode and otherwise adds the picker to the
     * activity's decor view.
     */
    public void show() {
        showing = this;
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }

    /** Shows date, with the fields not picked below the last picked one set to 0, moved into the range. */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        int last = 0;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                last = i;
            }
        }
        for (int i = Math.max(last + 1, 3); i < FIELDS.length; i++) {
            c.set(FIELDS[i], 0);
        }
        c.set(Calendar.MILLISECOND, 0);
        display(c);
    }

    /** The confirm tap: gives the date shown to OnTimeSelectListener and closes the dialog. */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onTimeSelect(current.getTime(), submitView);
        }
        dismiss();
    }

    private void readPickers() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) {
            c.set(Calendar.YEAR, pickers[0].getValue());
        }
        if (pickers[1] != null) {
            c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        }
        int day = pickers[2] != null ? pickers[2].getValue() : current.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        display(c);
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void display(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            c = (Calendar) startDate.clone();
        } else if (endDate != null && c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        current = c;
        if (pickers[2] != null) {
            pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }
}
