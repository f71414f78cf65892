// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): told each
// time the date and time shown by the picker change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
