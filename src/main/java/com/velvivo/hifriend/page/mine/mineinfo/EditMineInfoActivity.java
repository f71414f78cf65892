/*
 * Lets the signed-in user edit their profile: avatar, nickname, signature, birthday, sex and a
 * photo wall. At start it asks the presenter for the profile, and getUserInfo fills the views and
 * builds two index-aligned lists, listPicUrl and selectList, from the photo wall. Each change goes
 * through editInfo, which sends one field and value; a 1000 reply in editInfoSuccess clears the
 * photo lists and reloads the profile so the screen matches the server. Images are picked and
 * cropped with PictureSelector, come back in onActivityResult and are uploaded by initOSS. Only
 * after the upload succeeds is the object name sent as avatarurl or images.
 */
package com.velvivo.hifriend.page.mine.mineinfo;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.util.ConvertUtils;
import cn.addapp.pickers.widget.WheelListView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.common.MyApp;
import com.velvivo.hifriend.page.mine.mineinfo.adapter.PhotoWallImageAdapter;
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.EditInfoActivityPresenter;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.EditInfoActivityView;
import com.velvivo.hifriend.service.OssService;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.DateUtils;
import com.velvivo.hifriend.utils.FullyGridLayoutManager;
import com.velvivo.hifriend.utils.GlideEngine;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @describe 描述：我的信息编辑
 */
public class EditMineInfoActivity extends BaseMvpActivity<EditInfoActivityPresenter> implements EditInfoActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.rl_edit_head)
    RelativeLayout rlEditHead;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_mine_sign)
    TextView etMineSign;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * The two sex options shown in the wheel dialog, filled once in initView.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The last item that the wheel listener reported. It stays null until the wheel reports a
     * change.
     */
    private String sex;
    private Dialog dialogSex;
    /**
     * Sent as pageNo in every profile request. Nothing here changes it, so the value sent is
     * always "0".
     */
    private int page = 0;
    private Gson gson = new Gson();
    /**
     * Remote URLs of the photo wall images, kept at the same indexes as selectList so that a
     * delete position from the adapter picks the matching URL.
     */
    private List<String> listPicUrl = new ArrayList<>();
    /**
     * These codes let onActivityResult tell the results apart: 188 is an avatar pick, 189 a photo
     * wall pick and 190 a signature edit.
     */
    public static final int HEAD_REQUEST = 188;
    public static final int MORE_HEAD_REQUEST = 189;
    public static final int EDIT_SIGN = 190;
    private MineInfoListBean.UserBean user;
    private String compressIvHeadPic;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Replaced by the server's list on each getUserInfo.
     */
    private List<MineInfoListBean.UserBean.PhotoWallBean> photo_wall = new ArrayList<>();
    private PhotoWallImageAdapter adapter;
    /**
     * The adapter's add tile opens the same picker as the avatar but with MORE_HEAD_REQUEST, so
     * the result goes to the photo wall upload.
     */
    private PhotoWallImageAdapter.onAddPicClickListener onAddPicClickListener =
            new PhotoWallImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    initPic(MORE_HEAD_REQUEST);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_mine_info;
    }

    @Override
    protected EditInfoActivityPresenter createPresenter() {
        return new EditInfoActivityPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改资料");
        list.add("男");
        list.add("女");
        initInfo();
        initManager();
        initListener();
    }

    /**
     * The sign is a digest of the JSON of the fields set before it, so it must be set last. Gson
     * leaves null fields out by default, so the unset fields do not change the digest.
     */
    private void initInfo() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp("" + System.currentTimeMillis());
        baseBean.setPageNo("" + page);
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getMineInfo(baseBean);
    }


    private void initListener() {
        // The nickname is saved when the field loses focus, not on each keystroke. Empty text only
        // shows a toast and sends nothing.
        etNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(etNickname.getText().toString())) {
                        editInfo("nickname", etNickname.getText().toString());
                    } else {
                        ToastUtils.showShortMsg("昵称不能为空哦");
                    }
                }
            }
        });

    }

    private void initManager() {
        // 个人相册
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new PhotoWallImageAdapter(this, onAddPicClickListener);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoWallImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
            }

            @Override
            public void onDeleteButtonClick(int position, View view) {
                // Position indexes listPicUrl directly. This works because getUserInfo fills
                // listPicUrl and the adapter's selectList in the same loop.
                String imgUrl = listPicUrl.get(position);
                deletePhoto(imgUrl, position);
            }

        });
    }

    private void deletePhoto(String imgUrl, int position) {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp("" + System.currentTimeMillis());
        baseBean.setImgurl(imgUrl);
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        // The position goes through the presenter so that deletePicSuccess can remove the same
        // index from both lists.
        presenter.deletePic(baseBean, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit, meaning any result other than RESULT_OK, leaves everything
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case HEAD_REQUEST:
                    // Crop is on and at most one image can be picked, so the first item's crop
                    // path is the avatar file.
                    compressIvHeadPic = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
                    // The object key is the uid folder plus a 17-digit yyyyMMddHHmmssSSS
                    // timestamp, so uploads made in different milliseconds get different keys.
                    // Type "1" sends the success to avatarurl.
                    initOSS("user/icon/uid-" + SharedPreferenceHelper.getUid() + "/tanggupaomian" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()), "1", compressIvHeadPic);

                    break;
                case MORE_HEAD_REQUEST:
                    List<LocalMedia> pickedList = PictureSelector.obtainMultipleResult(data);
                    // Picked images join selectList now. A later successful edit clears the list
                    // and the reload rebuilds it from the server.
                    selectList.addAll(pickedList);
                    // Only the first picked image is uploaded, which is the only one since
                    // maxSelectNum is 1. The photo wall uses the compressed path, while the avatar
                    // uses the crop path.
                    initOSS("photoWall/uid-" + SharedPreferenceHelper.getUid() + "/tanggupaomian" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()), "2", pickedList.get(0).getCompressPath());
                    break;
                case EDIT_SIGN:
                    String sign = data.getStringExtra("sign");
                    // A missing or empty signature shows the placeholder hint instead.
                    if (TextUtils.isEmpty(sign)) {
                        etMineSign.setText("请输入你的个性签名");
                    } else {
                        etMineSign.setText(sign);
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.civ_head, R.id.rl_birthday, R.id.rl_sex, R.id.et_mine_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_head:
                initPic(HEAD_REQUEST);
                break;
            case R.id.rl_birthday:
                initTimePicker();
                break;
            case R.id.rl_sex:
                selectSex();
                break;
            case R.id.et_mine_sign:
                Intent intent = new Intent(this, EditSingleSignActivity.class);
                // The shown text is passed on, which can be the placeholder hint. The "" + prefix
                // always yields a string.
                intent.putExtra("sign", "" + etMineSign.getText().toString());
                startActivityForResult(intent, EDIT_SIGN);
                break;
        }
    }

    /**
     * Builds a new dialog on each call. Confirm maps the wheel choice to the server codes "m" or
     * "f" and saves at once.
     */
    private void selectSex() {
        dialogSex = new MyDialog.Builder(this)
                .view(R.layout.dialog_tall)//自定义dialog的布局
                .heightDimenRes(R.dimen.dp_346)
                .widthDimenRes(R.dimen.dp_302)
                .cancelTouchout(false)//点击空白是否消失
                .addViewOnclick(R.id.bt_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSex.dismiss();
                    }
                })
                .addViewOnclick(R.id.bt_enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any value other than "男", including null when the wheel reported
                        // nothing, sends "f".
                        if ("男".equals(sex)) {
                            editInfo("sex", "m");
                        } else {
                            editInfo("sex", "f");
                        }
                        dialogSex.dismiss();
                    }
                })
                .build();
        dialogSex.show();
        final WheelListView wheellist = dialogSex.findViewById(R.id.wheellist);
        wheellist.setItems(list, 1);
        wheellist.setOffset(1);
        wheellist.setSelectedTextColor(getResources().getColor(R.color.colorBlack));
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.colorGrayLine));//线颜色
        config.setAlpha(100);//线透明度
        config.setThick(ConvertUtils.toPx(this, 1));//线粗细
        config.setShadowVisible(false);//线样式：无阴影
        wheellist.setLineConfig(config);
        wheellist.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // The listener only stores the item. Nothing is sent until confirm is pressed.
                sex = item;
            }
        });
    }

    /**
     * Opens a single-image gallery with a square crop and compression. The result comes back to
     * onActivityResult under the given request code, which decides what the image is for.
     */
    private void initPic(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .isDragFrame(false)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .withAspectRatio(1, 1)
                .cropCompressQuality(50)// 裁剪压缩质量
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .forResult(requestCode);
    }

    /**
     * Each request changes one profile field. The sign is computed last over the JSON of the other
     * fields, as in initInfo.
     */
    private void editInfo(String field, String value) {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp("" + System.currentTimeMillis());
        baseBean.setField(field);
        baseBean.setValue(value);
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("ad", gson.toJson(baseBean));
        presenter.editInfo(baseBean);
    }

    @Override
    public void editInfoSuccess(BaseResponse response) {
        // On 1000 the lists are cleared before initInfo, because getUserInfo appends to them.
        // Without this, each reload would repeat every photo.
        if (response.getCode() == 1000) {
            photo_wall.clear();
            selectList.clear();
            listPicUrl.clear();
            initInfo();
        }
        // The server message is shown whether or not the code was 1000.
        ToastUtils.showShortMsg(response.getMsg());
    }

    @Override
    public void getUserInfo(BaseResponse<MineInfoListBean> response) {
        // Glide loads the avatar URL, and the URL and nickname are also stored in
        // SharedPreferenceHelper for other screens.
        user = response.getData().getUser();
        Glide.with(this)
                .load(user.getAvatarurl())
                .into(civHead);
        SharedPreferenceHelper.setIvHead(user.getAvatarurl());
        SharedPreferenceHelper.setNickname(user.getNickname());
        etNickname.setText(user.getNickname());
        if (TextUtils.isEmpty(user.getSign())) {
            etMineSign.setText("请输入你的个性签名");
        } else {
            etMineSign.setText("" + user.getSign());
        }

        tvBirthday.setText("" + user.getBirthday());
        // Any sex value other than "m" shows "女".
        if (user.getSex().equals("m")) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }

        // 我的相册回显
        photo_wall = response.getData().getUser().getPhoto_wall();
        // When the wall is null or empty, the adapter is left as it was.
        if (photo_wall != null && photo_wall.size() > 0) {
            for (int i = 0; i < photo_wall.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(photo_wall.get(i).getImgurl());
                listPicUrl.add(photo_wall.get(i).getImgurl());
                selectList.add(localMedia);
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deletePicSuccess(BaseResponse response, int position) {
        if (response.getCode() == 1000) {
            // Removing the same index from both lists keeps them aligned for later deletes.
            listPicUrl.remove(position);
            selectList.remove(position);
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    /**
     * Uploads the file at filePath under the object key filename. On success that key becomes the
     * stored value: avatarurl for type "1", images for anything else.
     */
    private void initOSS(String filename, String type, String filePath) {
        showLoading();
        OssService ossService = new OssService(MyApp.APP_CONTEXT,
                "YOUR_OSS_ACCESS_KEY_ID",
                "YOUR_OSS_ACCESS_KEY_SECRET",
                Constants.OSS_ENDPOINT,
                "yohi");
        ossService.initOSSClient();
        ossService.beginupload(this, filename, filePath);
        ossService.setUpdataSuccessCallBack(new OssService.ProgressSuccessCallback() {
            @Override
            public void onSuccessCallback() {
                Logger.e("zhuangtai", "chenggong");
                // Type "1" comes only from HEAD_REQUEST; MORE_HEAD_REQUEST passes "2".
                if (type.equals("1")) {
                    editInfo("avatarurl", filename);
                } else {
                    editInfo("images", filename);
                }
            }

            @Override
            public void onFailCallback() {
                Logger.e("zhuangtai", "shibai");
            }
        });
        closeLoading();
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 is January and 11 is December. These two dates bound
        // the years the wheel offers.
        startDate.set(1960, 0, 1);
        endDate.set(2011, 11, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date becomes a string through DateUtils and is saved as the birthday
                // at once.
                String currentDate = DateUtils.getDate2String(date.getTime());
                editInfo("birthday", currentDate);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelColor(getResources().getColor(R.color.colorCommonGray))
                .setSubmitColor(getResources().getColor(R.color.colorGreenButton))
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        // If the picker has no dialog, nothing is shown.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // The container is full width with no side margins, sitting at the bottom.
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            pvTime.show();
            // The window is read after show, and its animation and gravity are set only when the
            // window exists.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
