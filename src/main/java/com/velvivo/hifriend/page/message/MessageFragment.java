/*
 * Message tab screen: on load it embeds the NIM RecentContactsFragment, and tapping one of its
 * rows opens a one-to-one chat. A separate path builds a signed BaseBean token request through the
 * presenter. getWYTokenSuccess then logs into the NIM service with the returned token and, on
 * success, stores it and sets the UI kit account. kickOut closes activities, blanks the stored
 * session values and opens the login screen.
 */
package com.velvivo.hifriend.page.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpFragment;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.page.message.presenter.MessageFragmentPresenter;
import com.velvivo.hifriend.page.message.presenter.MessageFragmentView;
import com.velvivo.hifriend.utils.ActivityManager;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

public class MessageFragment extends BaseMvpFragment<MessageFragmentPresenter> implements MessageFragmentView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected MessageFragmentPresenter createPresenter() {
        return new MessageFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息");
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    private RecentContactsCallback callback;


    @Override
    protected void loadData() {
        // The callback is attached to a new RecentContactsFragment; a tapped contact opens its
        // chat, the other callback methods only log, and both digest methods return null.
        final RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
        RecentContactsCallback callback = new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
                Logger.e("sasdads", "assdasdsdasdadasdasdasdasdasdad");
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                Logger.e("sasdads", "assdasdsdasdadasdasdasdasdasdad");
            }

            @Override
            public void onItemClick(RecentContact recent) {
                NimUIKit.startP2PSession(context, recent.getContactId());
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                Logger.e("sasdads", "assdasdsdasdadasdasdasdasdasdad");
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                Logger.e("sasdads", "assdasdsdasdadasdasdasdasdasdad");
                return null;
            }
        };

        recentContactsFragment.setCallback(callback);
        // replace swaps whatever sits in the messages_fragment container, so running loadData
        // again installs a fresh list instead of stacking a second one.
        getChildFragmentManager().beginTransaction().replace(R.id.messages_fragment, recentContactsFragment).commit();
    }

    private void getNewToken() {
        Gson gson = new Gson();
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // The sign is computed before it is set, so it covers the bean's JSON with sign still
        // null, which Gson omits by default; uid, timestamp and any other non-null fields are what
        // get signed.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getToken(baseBean);
    }

    @Override
    public void getWYTokenSuccess(BaseResponse<BaseBean> response) {
        // Any code other than 1000 ends the flow here without logging in.
        if (response.getCode() == 1000)
            loginWYIM(response.getData().getToken());
    }

    private void loginWYIM(final String token) {
        // The NIM account is the stored uid, the same value later passed to NimUIKit.setAccount.
        LoginInfo info = new LoginInfo(SharedPreferenceHelper.getUid(), token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {

                    @Override
                    public void onSuccess(LoginInfo param) {
                        // The account and token are stored only after the server accepts the
                        // login, so a failure leaves the earlier token in preferences.
                        NimUIKit.setAccount(SharedPreferenceHelper.getUid());
                        SharedPreferenceHelper.setRYToken(token);
                        ToastUtils.showShortMsg("聊天服务器登录成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failures are only logged with their numeric code, and no retry follows.
                        Logger.e("failed", code + "");

                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.e("exception", exception + "");
                    }
                };
        // login is asynchronous, so the callback runs later, after loginWYIM has returned.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    private void kickOut() {
        // Activities are closed first, then every stored session value is blanked, so the login
        // screen starts with an empty uid and empty tokens.
        ActivityManager.getInstance().exit();
        SharedPreferenceHelper.setToken("");
        SharedPreferenceHelper.setNickname("");
        SharedPreferenceHelper.setIvHead("");
        SharedPreferenceHelper.setRYToken("");
        SharedPreferenceHelper.setUid("");
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Stores the callback in the field only; loadData builds and attaches its own local callback
     * of the same name instead.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
