/*
 * Lets the user post either a demand order or a service order, depending on the "ordertype" extra,
 * and submits it to the server through SendOrderPresenter. On start it fills a local
 * sex-preference grid and asks the presenter for fee data. getUMoneyTagSuccess then fills the
 * deposit grid, the service tag list and the total. The user picks a tag in ServiceTagActivity,
 * enters a fee, and picks start and end hours in two pickers; the end picker needs a start time to
 * exist. Pressing send validates the form, and only the confirmation dialog of type "3" builds,
 * signs and sends the SendServiceBean, with sendOrderSuccess handling the reply.
 */
package com.velvivo.hifriend.page.order.sendneedservice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseActivity;
import com.velvivo.hifriend.page.mine.vip.VipAcriviry;
import com.velvivo.hifriend.page.order.sendneedservice.adapter.SexAdapter;
import com.velvivo.hifriend.page.order.sendneedservice.adapter.UMoneyAdapter;
import com.velvivo.hifriend.page.order.sendneedservice.bean.SendServiceBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.SexBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;
import com.velvivo.hifriend.page.order.sendneedservice.presenter.SendOrderPresenter;
import com.velvivo.hifriend.page.order.sendneedservice.presenter.SendOrderView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.TimeUtil;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SendOrderActivity extends BaseMvpActivity<SendOrderPresenter> implements SendOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.et_service_money)
    EditText etServiceMoney;
    @BindView(R.id.gv_sex)
    GridView gvSex;
    @BindView(R.id.gv_u_money)
    GridView gvUMoney;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_time_free)
    TextView tvTimeFree;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.tv_ubi)
    TextView tvUbi;
    @BindView(R.id.tv_u_money)
    TextView tvUMoney;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    /**
     * Order kind from the launching intent: "1" selects the demand labels and any other value the
     * service labels. It is also sent as the type of both requests, and initView dereferences it,
     * so the extra must be present.
     */
    private String ordertype;
    private Gson gson = new Gson();
    private List<SexBean> list;
    private SexAdapter sexAdapter;
    /**
     * Last clicked position from either grid. Each click listener writes it right before reading
     * it, so a value from one grid never feeds the other grid's lookup.
     */
    private int selectorPosition;
    private Dialog userInfoDialog;
    /**
     * Compared against the result code, not the request code, in onActivityResult. A result code
     * of 1 means the returned intent carries the chosen tag.
     */
    private static final int SERVICE_TAG = 1;
    private static final int GOTO_SERVICE_TAG = 2;
    /**
     * Used as the request code for the permission settings screen. In onActivityResult it is also
     * compared as a result code that triggers a new permission request.
     */
    private static final int REQUEST_CODE_SETTING = 3;
    /**
     * Tag tree from the fee response. It stays empty until getUMoneyTagSuccess runs, so tapping
     * the service row before then does nothing.
     */
    private List<UMoneyTagBean.TagListBean> tag_list = new ArrayList<>();
    /**
     * Reused for every send; its fields are overwritten in the confirmation handler right before
     * signing.
     */
    private SendServiceBean sendServiceBean = new SendServiceBean();
    /**
     * startTime is the chosen start time and endTime the chosen end time. Both stay null
     * until the user picks them, and submission checks them for null.
     */
    private Date startTime, endTime;
    private UMoneyAdapter uMoneyAdapter;
    /**
     * Deposit options from the server. Indexes here match positions in the deposit grid, because
     * the same list backs UMoneyAdapter.
     */
    private List<UMoneyTagBean.BondMoneyBean> bondMoneyList;
    /**
     * Selected deposit amount; it stays 0 until the fee response brings a non-empty list.
     */
    private int bondMoney;
    /**
     * Fee from the server response, added to bondMoney for the displayed total.
     */
    private int tax;
    /**
     * Id of the chosen tag. It is empty until ServiceTagActivity returns one, and send refuses to
     * proceed while it is empty.
     */
    private String tid;
    /**
     * Sex preference code sent with the order: "o", "m" or "f", as set up in initSex.
     */
    private String attr_sex;
    @BindView(R.id.tv_save_money_wenhao)
    TextView tvSaveMoneyWenhao;
    /**
     * Sum of tax and bondMoney, refreshed when a deposit is clicked; for example, tax 10 and
     * deposit 50 give "60 U币".
     */
    private int totalMoney = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_order;
    }

    @Override
    protected void initView() {
        // Must be read before initUMoney, which puts it into the request.
        ordertype = getIntent().getStringExtra("ordertype");

        initSex();
        // Starts the fee request; the deposit grid and the total only appear when
        // getUMoneyTagSuccess answers.
        initUMoney();
        if (ordertype.equals("1")) {
            tvTitle.setText("发布需求");
            tvService.setText("需求内容");
        } else {
            tvTitle.setText("发布服务");
            tvService.setText("服务内容");
        }
        sexAdapter = new SexAdapter(this, list);
        gvSex.setAdapter(sexAdapter);
        initListener();
    }

    @Override
    protected SendOrderPresenter createPresenter() {
        return new SendOrderPresenter(this);
    }

    /**
     * Builds a signed request for the fee data. Uid, millisecond timestamp and order type are set
     * first, then the sign is the md5Md5 of the bean's JSON, so a field set after the sign would
     * not be covered by it.
     */
    private void initUMoney() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setType(ordertype);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getUMoneyTag(bean);
    }

    /**
     * Builds the three fixed options in grid order, each pairing a display label with the code
     * sent to the server. It defaults to the first option, "o", so an order sent without touching
     * the grid uses it.
     */
    private void initSex() {
        list = new ArrayList<>();
        SexBean anySex = new SexBean();
        anySex.setSex("不限");
        anySex.setAttr_sex("o");
        list.add(anySex);
        SexBean male = new SexBean();
        male.setSex("男性");
        male.setAttr_sex("m");
        list.add(male);
        SexBean female = new SexBean();
        female.setSex("女性");
        female.setAttr_sex("f");
        list.add(female);
        attr_sex = list.get(0).getAttr_sex();
    }

    /**
     * Wires both grids. The sex grid updates the highlighted item and attr_sex; the deposit grid
     * updates bondMoney and recomputes the total from the current tax.
     */
    private void initListener() {
        gvSex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sexAdapter.changeState(position);
                selectorPosition = position;
                attr_sex = list.get(selectorPosition).getAttr_sex();
            }
        });

        gvUMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                uMoneyAdapter.changeState(position);
                selectorPosition = position;
                // Clicks only reach this listener once the grid has items, and those come from the
                // adapter built over bondMoneyList in getUMoneyTagSuccess.
                bondMoney = bondMoneyList.get(selectorPosition).getVal();
                totalMoney = tax + bondMoney;
                tvTotalMoney.setText(totalMoney + " U币");
            }
        });
    }

    /**
     * Applies the fee response only when the code is 1000. For demand orders the fee is shown
     * struck through in grey beside the free-time label, with a literal 10 shown when the fee is
     * 0. For service orders it is shown in orange with no strike, and the label is hidden.
     */
    @Override
    public void getUMoneyTagSuccess(BaseResponse<UMoneyTagBean> response) {
        if (response.getCode() == 1000) {
            UMoneyTagBean data = response.getData();
            tax = data.getTax();
            if (ordertype.equals("1")) {
                if (tax == 0) {
                    tvUMoney.setText("10");
                } else {
                    tvUMoney.setText(tax + "");
                }
                tvUMoney.setTextColor(getResources().getColor(R.color.colorGrayA5));
                tvUMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvTimeFree.setVisibility(View.VISIBLE);
            } else {
                tvUMoney.setTextColor(getResources().getColor(R.color.colorOrigin));
                // Flags are reset to 0 here so a strike set earlier on this view's Paint does not
                // remain.
                tvUMoney.setText(tax + "");
                tvUMoney.getPaint().setFlags(0);
                tvTimeFree.setVisibility(View.GONE);
            }
            tag_list = data.getTag_list();
            bondMoneyList = data.getBond_money();
            // Without a non-empty list no adapter is set, the deposit grid stays empty and
            // bondMoney keeps its earlier value.
            if (bondMoneyList != null && bondMoneyList.size() > 0) {
                // The default deposit is index 1, the second entry of the list, or the only one.
                bondMoney = bondMoneyList.get(bondMoneyList.size() > 1 ? 1 : 0).getVal();
                uMoneyAdapter = new UMoneyAdapter(this, bondMoneyList);
                gvUMoney.setAdapter(uMoneyAdapter);
                initListener();
            }
            // Runs even when no deposits came back, so the total is then tax plus the current
            // bondMoney; for example, 10 + 0 shows "10 U币".
            tvTotalMoney.setText((tax + bondMoney) + " U币");
        } else {
            response.getCode();
        }
    }

    /**
     * Code 1000 closes the screen after a toast. Code 1002 opens a dialog of type "2", whose
     * confirm button leads to MinePurseActivity. Any other code is ignored.
     */
    @Override
    public void sendOrderSuccess(BaseResponse response) {
        switch (response.getCode()) {
            case 1000:
                ToastUtils.showShortMsg("发布成功");
                finish();
                break;
            case 1002:
                initDialog("您的U币不足", "立即充值", "2");
                break;
        }
    }

    /**
     * One handler serves all clickable views. The send button only validates and opens a
     * confirmation; the request itself is sent from that dialog.
     */
    @OnClick({R.id.iv_back, R.id.bt_send, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_xieyi,R.id.rl_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                initDialog("还差一点就能约到Ta您真的要走吗？", "确定", "1");
                break;
            case R.id.tv_start_time:
                initTimePicker();
                break;
            case R.id.tv_end_time:
                // The end picker builds its range from startTime, so it is not opened until a
                // start time exists.
                if (startTime != null) {
                    initEndTimePicker();
                } else
                    ToastUtils.showShortMsg("清先选择开始时间");
                break;
            case R.id.bt_send:
                // Checks run in this order and stop at the first failure: tag, fee text, start
                // time, end time, then ordering. The fee is only checked for emptiness.
                if (TextUtils.isEmpty(tid)) {
                    ToastUtils.showShortMsg("请选择需求");
                    return;
                }
                if (TextUtils.isEmpty(etServiceMoney.getText().toString())) {
                    ToastUtils.showShortMsg("请输入费用");
                    return;
                }
                if (startTime == null) {
                    ToastUtils.showShortMsg("请选择开始时间");
                    return;
                }
                if (endTime == null) {
                    ToastUtils.showShortMsg("请选择结束时间");
                    return;
                }
                // Only a result of -1 from compare_date lets the order through; any other result
                // for the pair is rejected.
                if (TimeUtil.compare_date(startTime, endTime) != -1) {
                    ToastUtils.showShortMsg("结束时间要大于开始时间哦");
                    return;
                }
                initDialog("订单一旦生成将不可修改！请您认真核对订单内容", "确认", "3");
                break;
            case R.id.rl_service:
                // The tag list goes in as a Serializable extra, and the choice comes back through
                // onActivityResult under the "type" key.
                if (tag_list != null && tag_list.size() > 0) {
                    Intent intent = new Intent(SendOrderActivity.this, ServiceTagActivity.class);
                    intent.putExtra("list", (Serializable) tag_list);
                    startActivityForResult(intent, GOTO_SERVICE_TAG);
                }
                break;
            case R.id.tv_xieyi:
                // Opens the web page with type "10"; no result is expected.
                Intent intent = new Intent(SendOrderActivity.this, WebActivity.class);
                intent.putExtra("type", "10");
                startActivity(intent);
                break;
        }
    }

    /**
     * Ignores results without data and branches on the result code. A SERVICE_TAG result fills the
     * tag label and tid; a REQUEST_CODE_SETTING result asks for location again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("", "requestCode+" + requestCode + "resultCode+" + resultCode);
        if (data != null) {
            if (resultCode == SERVICE_TAG) {
                UMoneyTagBean.TagListBean.SonBean son = (UMoneyTagBean.TagListBean.SonBean) data.getSerializableExtra("type");
                tvServiceType.setText(son.getTitle());
                tid = son.getTid();
            } else if (resultCode == REQUEST_CODE_SETTING) {
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    /**
     * Opens a bottom picker for the start hour, ranging from today to the same day next month.
     * Calendar is lenient, so adding 1 to the month in December rolls into January of the next
     * year.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();

        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                startTime = date;
                // Minutes are hidden in the picker, so the label prints the hour followed by "00";
                // a date at hour 14 shows as "14:00" after the day.
                tvStartTime.setText("开始时间：" + TimeUtil.convertToTime("yyyy-MM-dd  HH:", date) + "00");

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })

                .setType(new boolean[]{true, true, true, true, false, false})
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Docks the picker's container to the bottom at full width, with margins cleared so it
            // spans edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window is fetched after show, and the animation, gravity and dim are then
            // applied to it.
            pvTime.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Opens the end-hour picker with the start time preselected and a range from startTime to
     * seven days later. For example, a start on day 3 at 10:00 allows ends up to day 10 at 10:00.
     */
    private void initEndTimePicker() {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();

        startDate.setTime(startTime);
        endDate.setTime(startTime);
        endDate.add(Calendar.DATE, 7);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // endTime is not cleared when the start changes, so the ordering check on send is
                // what rejects an end that no longer follows the start.
                endTime = date;
                tvEndTime.setText("结束时间：" + TimeUtil.convertToTime("yyyy-MM-dd  HH:", date) + "00");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        date.getDay();

                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setDate(startDate)
                .setRangDate(startDate, endDate)

                .setType(new boolean[]{true, true, true, true, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            pvTime.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Shows a modal dialog whose confirm action depends on type: "1" leaves the screen, "2" opens
     * the purse screen, "3" sends the order, and "4" leaves and opens the VIP screen. The cancel
     * button only dismisses, except for type "4", where it also leaves. Tapping outside or
     * pressing back cannot close it.
     */
    private void initDialog(String content, String enter, final String type) {
        userInfoDialog = new MyDialog.Builder(this)
                .view(R.layout.dialog_single)
                .heightDimenRes(R.dimen.dp_168)
                .widthDimenRes(R.dimen.dp_288)
                .addViewOnclick(R.id.tv_cancale, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("4")) {
                            userInfoDialog.dismiss();
                            finish();
                        } else userInfoDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("1"))
                            finish();
                        else if (type.equals("2"))
                            changeActivity(MinePurseActivity.class);
                        else if (type.equals("3")) {
                            // All fields are set before the sign, because the sign is the md5Md5
                            // of the bean's JSON at that point.
                            sendServiceBean.setUid(SharedPreferenceHelper.getUid());
                            sendServiceBean.setTimestamp(System.currentTimeMillis() + "");
                            sendServiceBean.setTag_id(tid);
                            sendServiceBean.setDescribe(etBeizhu.getText().toString());
                            sendServiceBean.setAttr_sex(attr_sex);
                            sendServiceBean.setType(ordertype);
                            // Times go out as whole seconds since the epoch, as strings; for
                            // example, 90,500 ms becomes "90".
                            sendServiceBean.setS_time((startTime.getTime() / 1000) + "");
                            sendServiceBean.setE_time((endTime.getTime() / 1000) + "");
                            sendServiceBean.setConsumption(etServiceMoney.getText().toString());
                            sendServiceBean.setBond_money(bondMoney + "");
                            sendServiceBean.setLatitude(SharedPreferenceHelper.getLatitude());
                            sendServiceBean.setLongitude(SharedPreferenceHelper.getLongtitude());
                            sendServiceBean.setArea(SharedPreferenceHelper.getArea());
                            sendServiceBean.setCity(SharedPreferenceHelper.getCity());
                            sendServiceBean.setSign(CommonUtil.md5Md5(gson.toJson(sendServiceBean)));
                            presenter.sendOrder(sendServiceBean);
                        } else if (type.equals("4")) {
                            finish();
                            changeActivity(VipAcriviry.class);
                        }
                        // Runs for every type, after the chosen action.
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(false);
        userInfoDialog.setCancelable(false);

        TextView tvContent = userInfoDialog.findViewById(R.id.tv_content);
        TextView tvEnter = userInfoDialog.findViewById(R.id.tv_enter);
        // Only the send confirmation shows its message in red; every other type uses black.
        if (type.equals("3")) {
            tvContent.setTextColor(getResources().getColor(R.color.color_red_E32921));
        } else {
            tvContent.setTextColor(getResources().getColor(R.color.black));

        }
        tvContent.setText(content);
        tvEnter.setText(enter);

    }

    /**
     * Does not call super, so back never closes the screen directly and only opens the leave
     * confirmation of type "1".
     */
    @Override
    public void onBackPressed() {
        initDialog("还差一点就能约到Ta您真的要走吗？", "确定", "1");
    }

    /**
     * Asks for the given runtime permissions, and granting them only logs. On denial, the settings
     * prompt appears only when AndPermission reports the permission as always denied.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Logger.e("location", "有权限");
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(SendOrderActivity.this, permissions)) {
                            showSettingDialog(SendOrderActivity.this);
                        }
                    }
                })
                .start();
    }

    /**
     * Cannot be cancelled. The positive button opens the app's permission settings, and the
     * negative button closes it without action.
     */
    public void showSettingDialog(Context context) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("需要给定位权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * Opens the system permission settings with request code 3; the return is handled in
     * onActivityResult.
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    /**
     * Requests location on each resume, including the return from the settings screen, so a denial
     * can prompt again every time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
