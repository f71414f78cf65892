// Stand-in for the addapp pickers library (cn.addapp.pickers, not served by any registry): unit
// conversion.
package cn.addapp.pickers.util;

import android.content.Context;

public class ConvertUtils {
    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
