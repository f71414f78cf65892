package com.velvivo.hifriend.view;

import android.widget.PopupWindow;

/**
 * A bottom popup; MainActivity only declares a field of this type.
 */
public class TakePhotoPopWin extends PopupWindow {
}
