/*
 * Builds a centred dialog with no title from an inflated layout. The Builder collects the context,
 * the inflated view, a pixel width and height (both WRAP_CONTENT unless a dimension resource is
 * given) and the outside-touch flag. build() passes the Builder to the private constructor, which
 * sets the content and writes size and gravity into the window attributes. view(int) must be
 * called before addViewOnclick and build, since both use the inflated view.
 */
package com.velvivo.hifriend.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A centred dialog of a given layout and size, built with MyDialog.Builder:
 * view(layout), widthDimenRes/heightDimenRes, cancelTouchout, addViewOnclick(id, listener), build().
 */
public class MyDialog extends Dialog {

    private MyDialog(Builder builder) {
        super(builder.context);
        // The no-title feature has to be requested before setContentView; Android throws if it is
        // requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = builder.width;
        params.height = builder.height;
        window.setAttributes(params);
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // The layout is inflated with a null parent, so its root layout params are dropped and
            // the dialog's size comes only from the width and height fields.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder heightDimenRes(int dimenRes) {
            // getDimensionPixelOffset truncates to whole pixels: a dimension of 280.6px becomes
            // 280.
            height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder widthDimenRes(int dimenRes) {
            width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        /**
         * Call after view(int): the listener goes on that layout's view with this id.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public MyDialog build() {
            return new MyDialog(this);
        }
    }
}
