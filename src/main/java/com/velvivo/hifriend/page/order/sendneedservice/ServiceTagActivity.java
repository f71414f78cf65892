/*
 * Builds the tag list at runtime: initView reads the groups from the launching intent and adds to
 * llTags a heading for each group, followed by one tappable row per sub-tag. The back button
 * finishes without setting a result, so the caller then receives RESULT_CANCELED.
 */
package com.velvivo.hifriend.page.order.sendneedservice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseActivity;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;

import java.util.List;

/**
 * Lists the service tags given under "list", each with its sub-tags. Tapping a sub-tag answers
 * result code 1 with that sub-tag under "type".
 */
public class ServiceTagActivity extends BaseActivity {

    /**
     * Passed as the result code, not as a request code; 1 equals Activity.RESULT_FIRST_USER, so
     * the caller must compare resultCode with 1.
     */
    private static final int SERVICE_TAG = 1;

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_tag;
    }

    @Override
    protected void initView() {
        tvTitle.setText("服务类型");
        // Unchecked cast: the extra must be a Serializable List of TagListBean.
        List<UMoneyTagBean.TagListBean> list = (List<UMoneyTagBean.TagListBean>) getIntent().getSerializableExtra("list");
        // With no extra, the screen shows only its title.
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (UMoneyTagBean.TagListBean tag : list) {
            // Inflating against llTags without attaching gives each row that parent's layout
            // params; the row is added explicitly afterwards.
            TextView tvGroup = (TextView) inflater.inflate(R.layout.item_service_tag_group, llTags, false);
            tvGroup.setText(tag.getTitle());
            llTags.addView(tvGroup);
            // A group with no sub-tags gets only its heading.
            if (tag.getSon() == null) {
                continue;
            }
            // son is final so that each row's listener captures its own sub-tag.
            for (final UMoneyTagBean.TagListBean.SonBean son : tag.getSon()) {
                TextView tvSon = (TextView) inflater.inflate(R.layout.item_service_tag, llTags, false);
                tvSon.setText(son.getTitle());
                tvSon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("type", son);
                        setResult(SERVICE_TAG, intent);
                        finish();
                    }
                });
                llTags.addView(tvSon);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
