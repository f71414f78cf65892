/*
 * Builds every request from newBean, which fills in uid and timestamp, then signs it with
 * CommonUtil.md5Md5 over the bean's Gson JSON and sends it through GetMoneyPursePresenter. Three
 * presenter calls come back to the view callbacks. getWalletSuccess fills in the points and shows
 * either the card panel or the bind link. deleteCardSuccess and duihuanSuccess show the server
 * message and, on code 1000, reload the wallet so the screen matches the server. All clicks go
 * through one handler that switches on the view id.
 */
package com.velvivo.hifriend.page.mine.getmoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.checkcenter.BankCardCheckActivity;
import com.velvivo.hifriend.page.mine.getmoney.bean.MyWalletBean;
import com.velvivo.hifriend.page.mine.getmoney.presenter.GetMoneyPurseActivityView;
import com.velvivo.hifriend.page.mine.getmoney.presenter.GetMoneyPursePresenter;
import com.velvivo.hifriend.page.mine.sharefriend.JfenListActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

/**
 * Points exchange: the points and the bound bank card from the server, exchanging an amount,
 * unbinding the card. The wallet is reloaded on every resume, so a card bound meanwhile shows.
 */
public class GetMoneyActivity extends BaseMvpActivity<GetMoneyPursePresenter> implements GetMoneyPurseActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_user)
    TextView tvCardUser;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_bind_card)
    TextView tvBindCard;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.bt_duihuan)
    Button btDuihuan;

    /**
     * One Gson instance is reused to serialize every bean before it is signed.
     */
    private Gson gson = new Gson();

    @Override
    protected GetMoneyPursePresenter createPresenter() {
        return new GetMoneyPursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_money;
    }

    @Override
    protected void initView() {
        tvTitle.setText("积分兑换");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("兑换明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows creation and every return from BankCardCheckActivity, so this one
        // call covers the first load and the refresh after binding.
        getWallet();
    }

    /**
     * Each request gets a fresh bean holding the stored uid and the current time in milliseconds
     * as a decimal string.
     */
    private BaseBean newBean() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        return bean;
    }

    private void getWallet() {
        BaseBean bean = newBean();
        // The sign is computed over the JSON of the bean as filled so far, so every field must be
        // set before this line; anything set afterwards is not covered.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getWallet(bean);
    }

    /**
     * One handler serves all seven clickable ids; tv_tixian and tv_xieyi have no field in this
     * class and only open web pages.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_unbind, R.id.tv_bind_card, R.id.bt_duihuan, R.id.tv_tixian, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                changeActivity(JfenListActivity.class);
                break;
            case R.id.tv_bind_card:
                changeActivity(BankCardCheckActivity.class);
                break;
            case R.id.tv_unbind:
                // The unbind request carries only uid, timestamp and sign and goes out on the
                // first tap. The card panel changes only when deleteCardSuccess reloads the
                // wallet.
                BaseBean bean = newBean();
                bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
                presenter.deleteCard(bean);
                break;
            case R.id.bt_duihuan:
                duihuan();
                break;
            case R.id.tv_tixian:
                // WebActivity receives the type as a string extra under the key "type".
                openWeb("6");
                break;
            case R.id.tv_xieyi:
                openWeb("9");
                break;
        }
    }

    /**
     * The amount is the raw input text, unparsed, so empty or non-numeric input is sent as well.
     * It is set before signing, so it is part of the signed JSON.
     */
    private void duihuan() {
        BaseBean bean = newBean();
        bean.setMoney(etMoney.getText().toString());
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.duihuan(bean);
    }

    private void openWeb(String type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void getWalletSuccess(BaseResponse<MyWalletBean> response) {
        // Any code other than 1000 only shows the server message and leaves every view as it was.
        if (response.getCode() == 1000) {
            MyWalletBean data = response.getData();
            // Appending "" produces a String, so the value never reaches the setText overload that
            // takes a resource id.
            tvJifen.setText(data.getJifen() + "");
            MyWalletBean.BankcardBean card = data.getBankcard();
            // A card counts as bound only when it is present and has a non-empty number. A card
            // object with an empty number shows the bind link instead.
            if (card != null && !TextUtils.isEmpty(card.getKard_no())) {
                tvCardName.setText(card.getKard_name());
                tvCardNo.setText(card.getKard_no());
                tvCardUser.setText(card.getKard_user());
                // Both branches toggle the panel and the link together, so after each code-1000
                // load exactly one of them is visible.
                llBankCard.setVisibility(View.VISIBLE);
                tvBindCard.setVisibility(View.GONE);
            } else {
                llBankCard.setVisibility(View.GONE);
                tvBindCard.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    @Override
    public void deleteCardSuccess(BaseResponse response) {
        // The message is shown for any code. Only 1000 triggers the reload, which hides the card
        // panel if the server no longer returns a card.
        ToastUtils.showShortMsg(response.getMsg());
        if (response.getCode() == 1000) {
            getWallet();
        }
    }

    @Override
    public void duihuanSuccess(BaseResponse response) {
        ToastUtils.showShortMsg(response.getMsg());
        if (response.getCode() == 1000) {
            // The input is cleared before reloading, so a further tap does not send the same
            // amount again.
            etMoney.setText("");
            getWallet();
        }
    }

}
