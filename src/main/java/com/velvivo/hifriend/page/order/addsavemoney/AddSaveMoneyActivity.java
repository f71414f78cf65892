/*
 * Lets the user pick an amount from a server-supplied list of options and submit it together with
 * the id and type passed in the starting Intent. initView reads the extras and asks the presenter
 * for the option list. getUMoneyTagSuccess fills the grid, preselects a default amount and only
 * then attaches the item listener. The default pick and each grid tap write bondMoney, which
 * addSaveMoney sends when the send button is pressed. Both requests build a BaseBean whose sign is
 * an md5Md5 hash of the bean's own JSON.
 */
package com.velvivo.hifriend.page.order.addsavemoney;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.addsavemoney.presenter.AddSaveMoneyPresenter;
import com.velvivo.hifriend.page.order.addsavemoney.presenter.AddSaveMoneyView;
import com.velvivo.hifriend.page.order.sendneedservice.adapter.UMoneyAdapter;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddSaveMoneyActivity extends BaseMvpActivity<AddSaveMoneyPresenter> implements AddSaveMoneyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.gv_u_money)
    GridView gvUMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.bt_send)
    Button btSend;
    private UMoneyAdapter uMoneyAdapter;
    /**
     * Starts empty and is replaced by the server list; item clicks index into it, so it must stay
     * the same list the adapter was built from.
     */
    private List<UMoneyTagBean.BondMoneyBean> bondMoneyList = new ArrayList<>();
    private int selectorPosition;
    private Gson gson = new Gson();
    /**
     * bondMoney is the amount that will be submitted; it is set by the default pick and
     * overwritten on every grid tap.
     */
    private int bondMoney, tax;
    /**
     * Read from Intent extras in initView and copied unchanged into the submit request; null if
     * the starter did not supply them.
     */
    private String mid;
    private String type;

    @Override
    protected AddSaveMoneyPresenter createPresenter() {
        return new AddSaveMoneyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_save_money;
    }

    @Override
    protected void initView() {
        mid = getIntent().getStringExtra("mid");
        type = getIntent().getStringExtra("type");
        tvTitle.setText("补充保证金");
        // The grid stays empty until the option request answers.
        initUMoney();
    }

    private void initUMoney() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // The sign is set last, so the JSON it hashes holds only the fields set before it; setting
        // another field after this line would leave it outside the hash.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getUMoneyTag(baseBean);
    }

    @Override
    public void addSaveMoneySuccess(BaseResponse response) {
        // Only a response code of 1000 closes the screen; the server message is shown in every
        // case, so failures stay on the page with their message.
        if (response.getCode() == 1000) {
            finish();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    @Override
    public void getUMoneyTagSuccess(BaseResponse<UMoneyTagBean> response) {
        bondMoneyList = response.getData().getBond_money();
        // A null or empty list leaves the grid with no adapter or listener, and bondMoney keeps
        // its earlier value, 0 on first load.
        if (bondMoneyList != null && bondMoneyList.size() > 0) {
            // Defaults to the second option when there are at least two, else the first; for
            // values 100, 200, 500 the shown and submitted amount starts at 200.
            bondMoney = bondMoneyList.get(bondMoneyList.size() > 1 ? 1 : 0).getVal();
            tvTotalMoney.setText(bondMoney + "U币");
            uMoneyAdapter = new UMoneyAdapter(this, bondMoneyList);
            gvUMoney.setAdapter(uMoneyAdapter);
            // The listener is attached only here because its handler calls uMoneyAdapter, which
            // exists only after this point.
            initListener();
        }
    }

    private void initListener() {
        gvUMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                uMoneyAdapter.changeState(position);
                selectorPosition = position;
                bondMoney = (bondMoneyList.get(selectorPosition).getVal());
                tvTotalMoney.setText(bondMoney + "U币");
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                addSaveMoney();
                break;
        }
    }

    private void addSaveMoney() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // The int is sent as its decimal string; no check is made that the user picked anything,
        // so the default or last-tapped value goes out.
        baseBean.setMoney(bondMoney + "");
        baseBean.setId(mid);
        baseBean.setType(type);
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("money", gson.toJson(baseBean));
        presenter.addSaveMoney(baseBean);
    }
}
