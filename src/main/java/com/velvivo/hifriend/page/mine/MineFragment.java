/*
 * Shows the user's own profile page with the avatar and nickname read from SharedPreferenceHelper.
 * Both are drawn in initView and again in onResume, so values stored while another screen was in
 * front show up on return. Every row tap goes through onViewClicked, which starts the activity for
 * that row. The view fields are injected by MineFragment_ViewBinding.
 */
package com.velvivo.hifriend.page.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseFragment;
import com.velvivo.hifriend.page.mine.checkcenter.CheckCenterActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseActivity;
import com.velvivo.hifriend.page.mine.setting.SettingActivity;
import com.velvivo.hifriend.page.mine.sharefriend.ShareFriendNewActivity;
import com.velvivo.hifriend.page.mine.vip.VipAcriviry;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.view.ShapeImageView;

public class MineFragment extends BaseFragment {


    @BindView(R.id.civ_head)
    ShapeImageView civHead;
    @BindView(R.id.rl_mine_purpers)
    RelativeLayout rlMinePurpers;
    @BindView(R.id.rl_Member_center)
    RelativeLayout rlMemberCenter;
    @BindView(R.id.rl_check_center)
    RelativeLayout rlCheckCenter;
    @BindView(R.id.rl_send_friend)
    RelativeLayout rlSendFriend;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        Glide.with(getActivity()).load(SharedPreferenceHelper.getIvHead()).into(civHead);
        tvName.setText(SharedPreferenceHelper.getNickname());

    }

    @OnClick({R.id.rl_mine_purpers, R.id.rl_Member_center, R.id.rl_check_center, R.id.rl_send_friend, R.id.rl_setting,R.id.rl_help,R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                // The profile screen gets the current user's own uid under the "fuid" key.
                Intent profileIntent = new Intent(getActivity(), PeopleInfoActivity.class);
                profileIntent.putExtra("fuid", SharedPreferenceHelper.getUid());
                startActivity(profileIntent);
                break;
            case R.id.rl_mine_purpers:
                startActivity(new Intent(getActivity(), MinePurseActivity.class));
                break;
            case R.id.rl_Member_center:
                startActivity(new Intent(getActivity(), VipAcriviry.class));
                break;
            case R.id.rl_check_center:
                startActivity(new Intent(getActivity(), CheckCenterActivity.class));
                break;
            case R.id.rl_send_friend:
                startActivity(new Intent(getActivity(), ShareFriendNewActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_help:
                // Type "7" matches WebActivity's help case, which sets the help title and loads
                // the article whose query ends in type=help.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", "7");
                startActivity(intent);
                break;
        }
    }

    /**
     * super.onResume runs first, and then the name and avatar are read again. This refresh runs
     * every time the fragment comes back to the front, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvName.setText(SharedPreferenceHelper.getNickname());
        Glide.with(getActivity()).load(SharedPreferenceHelper.getIvHead()).into(civHead);


    }
}
