/*
 * Hosts the main tabbed screen and runs the session and update chores around it. On start it
 * builds the four-page pager and fetches a chat token, which the presenter returns to
 * getWYTokenSuccess to log in to the NIM chat service. It shows an unread badge capped at 99.
 * After 1.5 s it asks for storage permission and checks for a new version. If one exists it
 * downloads the APK with a progress dialog, gets install-from-unknown-sources rights on Android
 * 8+, checks the package name and signatures, and then launches the installer. Observers
 * registered on the first resume keep the badge current and offer a forced re-login when the chat
 * session can't recover on its own.
 */
package com.velvivo.hifriend.page.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.page.main.adapter.FragmentAdapter;
import com.velvivo.hifriend.page.main.fragment.MainFragment;
import com.velvivo.hifriend.page.main.presenter.MainActivityPresenter;
import com.velvivo.hifriend.page.main.presenter.MainActivityView;
import com.velvivo.hifriend.page.message.MessageFragment;
import com.velvivo.hifriend.page.mine.MineFragment;
import com.velvivo.hifriend.page.order.OrderFragment;
import com.velvivo.hifriend.page.order.sendneedservice.SendOrderActivity;
import com.velvivo.hifriend.utils.ActivityManager;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.NoScrollViewPager;
import com.velvivo.hifriend.view.TakePhotoPopWin;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseMvpActivity<MainActivityPresenter> implements MainActivityView {

    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.rb_ground)
    RadioButton rbGround;
    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_send)
    Button rbSend;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.rl_bottm)
    RelativeLayout rlBottm;
    @BindView(R.id.iv_sy)
    ImageView ivSy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_send_need)
    LinearLayout llSendNeed;
    @BindView(R.id.ll_give_service)
    LinearLayout llGiveService;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.ll_dismiss)
    LinearLayout llDismiss;

    /**
     * Page order here is the index used by vp.setCurrentItem in onViewClicked.
     */
    private List<Fragment> fragmentList;
    private List<String> titles;

    /**
     * Time in ms of the last back press that showed the exit toast. 0 means none yet.
     */
    private long exitTime = 0;

    /**
     * Shared by the bottom send-order dialog and the update dialog. Whichever was created last
     * replaces the reference.
     */
    private Dialog dialog;

    private Gson gson = new Gson();

    private Dialog userInfoDialog;

    private TakePhotoPopWin popMenu;

    @Override
    protected void initView() {

        initFragment();
        getNewToken();

        // Badge rule: 0 hides it, 1–99 shows the number, and anything larger shows "99". For
        // example, 150 unread displays "99".
        int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();//获取消息未读数
        if (unreadNum == 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            if (unreadNum <= 99) {
                tvNum.setText(String.valueOf(unreadNum));
                tvNum.setVisibility(View.VISIBLE);
            } else {

                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText("99");
            }
        }

        // The delay lets the screen settle before the permission prompt appears. A grant leads on
        // to checkUpData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                requestupDataPermisson();
            }
        }, 1500);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls see this launch rather than the first one.
        setIntent(intent);
        // Only a logged-in user (non-empty uid) opens the chat. The session comes from the first
        // message in the notification payload.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUid()) && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            // The extra is removed so that reusing this intent can't open the same session again.
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages != null && messages.size() > 0) {

                NimUIKit.startP2PSession(this, messages.get(0).getSessionId());

            }
        }
    }


    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new MainFragment());
        fragmentList.add(new OrderFragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new MineFragment());

        titles = new ArrayList<>();
        titles.add("首页");
        titles.add("订单");
        titles.add("消息");
        titles.add("我的");

        FragmentAdapter adapter = new FragmentAdapter(fragmentList, titles, getSupportFragmentManager());
        vp.setAdapter(adapter);
        // A limit of 4 with 4 pages keeps every fragment alive when switching tabs.
        vp.setOffscreenPageLimit(4);
    }

    @OnClick({R.id.rb_main, R.id.rb_message, R.id.rb_send, R.id.rb_ground, R.id.rb_mine, R.id.ll_dialog, R.id.ll_send_need, R.id.ll_give_service, R.id.iv_sy})
    public void onViewClicked(View view) {
        // iv_sy and rb_main both go to page 0 and swap ivSy in for rbMain. Every other tab
        // restores rbMain and hides ivSy. Indices follow fragmentList, so 1 is OrderFragment, 2 is
        // MessageFragment and 3 is MineFragment.
        switch (view.getId()) {
            case R.id.iv_sy:
                vp.setCurrentItem(0);
                rgBottom.check(R.id.rb_main);
                ivSy.setVisibility(View.VISIBLE);
                rbMain.setVisibility(View.INVISIBLE);

                break;
            case R.id.rb_ground:
                vp.setCurrentItem(2);
                ivSy.setVisibility(View.GONE);
                rbMain.setVisibility(View.VISIBLE);

                break;
            case R.id.rb_main:
                vp.setCurrentItem(0);
                ivSy.setVisibility(View.VISIBLE);
                rbMain.setVisibility(View.INVISIBLE);

                break;
            case R.id.rb_message:
                vp.setCurrentItem(1);
                ivSy.setVisibility(View.GONE);
                rbMain.setVisibility(View.VISIBLE);

                break;

            case R.id.rb_mine:
                vp.setCurrentItem(3);
                ivSy.setVisibility(View.GONE);
                rbMain.setVisibility(View.VISIBLE);

                break;

            // The centre send button opens a bottom dialog instead of changing pages.
            case R.id.rb_send:
                initGiftDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press-twice-to-exit: the first press, or one after more than Constants.EXIT_APP ms, only
        // toasts and stamps exitTime. A second press inside that window finishes the activity.
        // Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > Constants.EXIT_APP) {
                ToastUtils.showShortMsg("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainActivityPresenter createPresenter() {
        return new MainActivityPresenter(this);
    }

    @Override
    public void successSendAddress(BaseResponse response) {

    }

    @Override
    public void checkUpDataSuccess(BaseResponse<BaseBean> response) {

        // Code 1001 is the only result that leads to an update. Any other code is ignored.
        if (response.getCode() == 1001) {
            doNewVersionUpdate(response.getData().getUrl(), response.getMsg());
        }

    }

    @Override
    public void getWYTokenSuccess(BaseResponse<BaseBean> response) {
        // Only code 1000 starts the chat login, using the token from the response.
        if (response.getCode() == 1000) {
            loginWYIM(response.getData().getToken());
        }
    }


    /**
     * Bottom sheet offering the two order types. Both choices open SendOrderActivity, with
     * "ordertype" set to "1" for ll_send_need and "2" for ll_give_service.
     */
    private void initGiftDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send_order, null);
        dialog = new AlertDialog.Builder(this, R.style.Dialog_no_background).setView(view).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();

        // Window size, gravity and animation are set after show() so they apply to the live
        // window, and the sheet spans the full width along the bottom.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomInAndOutStyle;
        window.setAttributes(params);
        // These lookups run after show(), when the AlertDialog has installed its content view.
        // They are locals, separate from the activity's bound fields with the same ids.
        LinearLayout llSendNeed = dialog.findViewById(R.id.ll_send_need);
        LinearLayout llGiveService = dialog.findViewById(R.id.ll_give_service);
        llGiveService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, SendOrderActivity.class);
                intent.putExtra("ordertype", "2");
                startActivity(intent);
                dialog.dismiss();

            }
        });
        llSendNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, SendOrderActivity.class);
                intent.putExtra("ordertype", "1");
                startActivity(intent);
                dialog.dismiss();

            }
        });

    }


    /**
     * The instances are kept so the exact same observers can be unregistered in onDestroy.
     */
    private Observer<List<RecentContact>> recentObserver;
    private Observer<StatusCode> statusObserver;

    @Override
    protected void onResume() {
        super.onResume();
        // The observers are registered on the first resume only; onDestroy releases them.
        if (recentObserver != null) {
            return;
        }
        NIMClient.getService(MsgServiceObserve.class)
                .observeRecentContact(recentObserver = new Observer<List<RecentContact>>() {
                    @Override
                    public void onEvent(List<RecentContact> recents) {
                        if (tvNum != null) {
                            // recents holds only the changed contacts, so the badge shows the total.
                            int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                            if (unreadNum == 0) {
                                tvNum.setVisibility(View.GONE);
                            } else {
                                if (unreadNum <= 99) {
                                    tvNum.setText(String.valueOf(unreadNum));
                                    tvNum.setVisibility(View.VISIBLE);
                                } else {

                                    tvNum.setVisibility(View.VISIBLE);
                                    tvNum.setText("99");
                                }
                            }
                        }

                    }
                }, true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {
                // wontAutoLogin means the SDK won't reconnect by itself, so the user is offered a
                // re-login. Each such event builds a new dialog.
                if (statusCode.wontAutoLogin()) {
                    initDialog();

                    Logger.e("status", statusCode.getValue() + "");
                }
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
    }

    private void getNewToken() {

        // The sign is set last, after uid and timestamp, so its own value is not part of the JSON
        // that is hashed.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getToken(baseBean);

    }

    private void loginWYIM(final String token) {

        // The chat account is the app uid, so the two identities stay the same.
        final String account = SharedPreferenceHelper.getUid();
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Only a successful login stores the token and sets the UIKit account.
                        // Failures are just logged, and the app stays without chat.
                        NimUIKit.setAccount(SharedPreferenceHelper.getUid());
                        SharedPreferenceHelper.setRYToken(token);
                        ToastUtils.showShortMsg("聊天服务器登录成功");

                    }

                    @Override
                    public void onFailed(int code) {

                        Logger.e("failed", code + "");

                    }

                    @Override
                    public void onException(Throwable exception) {

                        Logger.e("exception", exception + "");

                    }
                };

        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /*
     * 聊天服务器离线时提示重新登录
     * */

    private void initDialog() {
        // Cancel only closes the dialog. Confirm clears the session through kickOut.
        userInfoDialog = new MyDialog.Builder(this).view(R.layout.dialog_single)
                .heightDimenRes(R.dimen.dp_168)
                .widthDimenRes(R.dimen.dp_288)
                .addViewOnclick(R.id.tv_cancale, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userInfoDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickOut();


                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
        TextView tvContent = userInfoDialog.findViewById(R.id.tv_content);
        tvContent.setText("聊天服务器离线请重新登录");
    }

    private void kickOut() {

        // Open activities are closed first, then the stored credentials are blanked and the login
        // screen is started. The empty uid also stops onNewIntent from opening chats.
        ActivityManager.getInstance().exit();
        SharedPreferenceHelper.setToken("");
        SharedPreferenceHelper.setNickname("");
        SharedPreferenceHelper.setIvHead("");
        SharedPreferenceHelper.setRYToken("");
        SharedPreferenceHelper.setUid("");
        startActivity(new Intent(context, LoginActivity.class));
    }

    private void showUpDataDialog(Context context) {
        // Shown when storage permission has been permanently denied. Confirm leads to the system
        // settings page, and cancel does nothing.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("获取系统权限")
                .setMessage("请给予读写权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * Request code passed to the settings screen in setPermission. onActivityResult acts only on
     * 10086.
     */
    private static final int REQUEST_CODE_SETTING = 1;

    /**
     * 设置权限
     */
    private void setPermission() {

        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    public void requestupDataPermisson() {
        // A grant goes on to the version check. A permanent denial shows the settings dialog. Any
        // other denial toasts and asks again, so this repeats until the user grants or permanently
        // denies.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        checkUpData();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, data)) {
                    showUpDataDialog(MainActivity.this);

                } else {
                    ToastUtils.showShortMsg("请给予读写权限");
                    requestupDataPermisson();
                }
            }
        }).start();
    }

    private void checkUpData() {

        // Same signing pattern as getNewToken, with the installed version name and type "2" added
        // before the sign.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setVersion(CommonUtil.getVerName(this));
        baseBean.setType("2");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.checkUpData(baseBean);
    }

    private ProgressDialog progressDialog;
    private File saveFile;

    /**
     * The dialog can't be dismissed by back or an outside tap, so the user must choose update or
     * skip. Update opens the progress dialog before the download starts so that progressDialog
     * isn't null in the callbacks.
     */
    public void doNewVersionUpdate(final String downUrl, String msg) {
        dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("有新版本，请及时更新")
                .setMessage(msg)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog();
                        downFile(downUrl);
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


    }

    public void progressDialog() {
        // A horizontal style with no max set uses the default range of 0–100, matching the
        // download percentage.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("正在更新中");
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    private void downFile(String downUrl) {
        // Files go to the app's external cache directory, which is created if missing. Each
        // download overwrites the same file name.
        String downPath = getExternalCacheDir().getPath() + "/";
        File file = new File(downPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        downPath = downPath + "/" + "paolegemian.apk";
        saveFile = new File(downPath);

        HttpRequest.download(downUrl, saveFile, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                // Halving and then adding the other half gives about the reported percentage. 100
                // becomes 50 + 50 = 100, while an odd value such as 51 becomes 25 + 25 = 50.
                progressDialog.setProgress(progress / 2);
                progressDialog.incrementProgressBy(progress / 2);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                progressDialog.dismiss();
                ToastUtils.showLongMsg("下载失败");
            }

            @Override
            public void onDone() {
                super.onDone();
                progressDialog.dismiss();
                ToastUtils.showLongMsg("下载成功");
                // Install runs only after onDone. A failure just closes the dialog and toasts.
                installProcess();
            }
        });
    }

    private void installProcess() {
        boolean haveInstallPermission;
        // On Android 8+ the app needs the unknown-sources permission. Without it the user is sent
        // to settings and this method returns. onActivityResult calls it again when settings come
        // back with RESULT_OK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity();
                        }
                    }
                });
                builder.setCancelable(false);
                builder.show();
                return;
            }
        }
        installApk();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // 10086 is the request code that onActivityResult uses to retry the install.
        startActivityForResult(intent, 10086);
    }

    /**
     * True only when the archive parses, has signatures, declares this app's package name, and its
     * signature array equals the installed one element for element. A failure to look up the
     * installed package counts as false.
     */
    private boolean isSameSignedPackage(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk() {
        // A missing file or one that fails the package and signature check is deleted and never
        // handed to the installer.
        if (saveFile == null || !saveFile.exists() || !isSameSignedPackage(saveFile)) {
            if (saveFile != null) {
                saveFile.delete();
            }
            ToastUtils.showLongMsg("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri =
                    FileProvider.getUriForFile(MainActivity.this, "com.velvivo.hifriend.FileProvider", saveFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(saveFile),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the unknown-sources settings, request 10086, retries the
        // install. Other results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10086) {
                installProcess();
            }
        }
    }

    private void setEarthBackground(int resId) {
        // 设置背景
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
        // drawable's own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbSend.setCompoundDrawables(null, drawable, null, null);//只放上面
    }


}
