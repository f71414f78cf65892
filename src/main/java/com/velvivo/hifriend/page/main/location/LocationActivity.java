/*
 * Lets the user pick a city, either from the server's open cities or from a history list, then
 * stores the choice and returns to the caller. initView shows the saved city and requests the city
 * data with a signed BaseBean. getOpenCitySuccess then fills two three-column grids. Tapping an
 * entry in either grid writes its latitude, longitude and name into SharedPreferenceHelper, sets
 * result code 3 on the launching intent and finishes.
 */
package com.velvivo.hifriend.page.main.location;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.main.location.adapter.LocationAdapter;
import com.velvivo.hifriend.page.main.location.adapter.LocationHisAdapter;
import com.velvivo.hifriend.page.main.location.bean.OpenCityBean;
import com.velvivo.hifriend.page.main.location.presenter.LocationPresenter;
import com.velvivo.hifriend.page.main.location.presenter.LocationView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.util.List;

public class LocationActivity extends BaseMvpActivity<LocationPresenter> implements LocationView {
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_location_now)
    TextView tvLocationNow;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Kept as fields so the click listeners can look up the tapped entry by adapter position; both
     * are replaced on each accepted response.
     */
    private List<OpenCityBean.ListBean> list;
    private List<OpenCityBean.HistoryBean> history;
    private LocationAdapter adapter;
    private LocationHisAdapter hisAdapter;
    @BindView(R.id.history_rcv)
    RecyclerView hisRcv;
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        tvTitle.setText("城市选择");
        tvLocationNow.setText("当前定位：" + SharedPreferenceHelper.getCity());
        initCity();
    }

    private void initCity() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        // The sign is computed over the JSON of the bean before its own sign field is set, so it
        // covers uid and timestamp; any field set after this line would be left out of the
        // signature.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.openCity(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected LocationPresenter createPresenter() {
        return new LocationPresenter(this);
    }

    @Override
    public void getOpenCitySuccess(BaseResponse<OpenCityBean> response) {
        // Any other code is ignored without notice: neither grid is filled and nothing is shown.
        if (response.getCode() == 1000) {
            list = response.getData().getList();
            // A null or empty list leaves rcv without an adapter, and initListener is called only
            // here because it needs the adapter to exist.
            if (list != null && list.size() > 0) {
                adapter = new LocationAdapter(list, this);
                rcv.setAdapter(adapter);
                rcv.setLayoutManager(new GridLayoutManager(this,3));
                initListener();
            }
            history = response.getData().getHistory();
            if (history != null && history.size() > 0) {
                hisAdapter = new LocationHisAdapter(history, this);
                hisRcv.setAdapter(hisAdapter);
                hisRcv.setLayoutManager(new GridLayoutManager(this,3));
                hisAdapter.setOnItemClickListener(new LocationHisAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // Coordinates are turned into strings by concatenation, for example a
                        // latitude of 31.2 is stored as "31.2"; history entries give their name
                        // through getCname rather than getName.
                        SharedPreferenceHelper.setLatitude(history.get(position).getLatitude()+"");
                        SharedPreferenceHelper.setLongtitude(history.get(position).getLongitude()+"");
                        SharedPreferenceHelper.setCity(history.get(position).getCname());
                        // Returns result code 3 with the intent that started this screen, so the
                        // caller sees it only after the preferences have been updated.
                        setResult(3, getIntent());
                        finish();
                    }
                });
            }
        }
    }

    private void initListener() {
        adapter.setOnItemClickListener(new LocationAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                SharedPreferenceHelper.setLatitude(list.get(position).getLatitude()+"");
                SharedPreferenceHelper.setLongtitude(list.get(position).getLongitude()+"");
                SharedPreferenceHelper.setCity(list.get(position).getName());
                Logger.e("city",list.get(position).getName()+"");
                setResult(3, getIntent());
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Leaving through back sets no result, so the caller does not get code 3 and the stored
        // city stays as it was.
        finish();
    }
}
