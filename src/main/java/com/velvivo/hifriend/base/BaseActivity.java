/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds its views, styles the
 * status bar, registers the activity with two managers and calls initView. Touch dispatch hides
 * the soft keyboard when a press lands outside the focused EditText: isShouldHideKeyBord tests the
 * point and hideSoftInput closes the keyboard and drops focus. onDestroy passes AppManager the
 * same class-name key that onCreate cached the activity under.
 */
package com.velvivo.hifriend.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.velvivo.hifriend.utils.ActivityManager;
import com.velvivo.hifriend.utils.AndroidWorkaround;
import com.velvivo.hifriend.utils.AppManager;
import com.umeng.message.PushAgent;

import io.reactivex.annotations.Nullable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 获取布局
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局
     */
    protected abstract void initView();

    /**
     * Order matters: the layout must be set before ButterKnife binds and before findViewById, and
     * initView runs after binding so subclass fields already point at views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        PushAgent.getInstance(this).onAppStart();
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Only devices with a navigation bar get the content-view adjustment.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(BaseActivity.this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        ActivityManager.getInstance().addActivity(this);
        initView();
        // Cached by class name, so a second live instance of the same activity class shares one
        // key with the first.
        AppManager.addActivityToCache(this.getClass().getName(), this);
    }

    // 关闭activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.destroyActivity(this.getClass().getName());
    }

    /**
     * 无参跳转
     *
     * @param clazz 目标activity
     */
    public void changeActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 带返回结果跳转
     *
     * @param clazz 目标activity
     */
    public void changeActivityForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 解决点击空白处，软件盘不关闭的bug
     */
    @Override
    @CallSuper
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press starts the check; the move and up events of the same gesture skip it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyBord(v, event)) {
                hideSoftInput(v.getWindowToken(), v);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText是不需要隐藏的
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to
            // 250. A touch at (150, 220) is inside, so the result is false; a touch at (50, 220)
            // is outside, so it is true. The bounds are strict, so a touch exactly on an edge
            // counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token, View view) {
        if (token != null) {
            /*
             * InputMethodManager 从Activity获取InputMethodManager，主要是用来管理输入法
             */
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            // Clearing focus keeps the EditText from holding focus after its keyboard is closed.
            view.clearFocus();
        }
    }
}
