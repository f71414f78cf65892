package com.velvivo.hifriend.view;

import android.app.Dialog;
import android.content.Context;

import com.velvivo.hifriend.R;

/**
 * The loading dialog: a spinner and "加载中...".
 */
public class CustomLoadingView extends Dialog {

    public CustomLoadingView(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading);
    }
}
