// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry):
// a FrameLayout around one list. Pulling down while the list is at its top (or autoRefresh()) calls
// the refresh listener; scrolling the RecyclerView inside to its end (or autoLoadMore(), the pull
// up) calls the load-more listener. Each is called once until finishRefresh / finishLoadMore, and
// only while enabled (setEnableRefresh, setEnableLoadMore; setEnableAutoLoadMore(false) leaves only
// the explicit pull up). No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private RecyclerView watchedList;
    private float downY;
    private boolean pulling;

    /**
     * Only the XML constructor exists here. The library also has SmartRefreshLayout(Context) for
     * building the layout in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored and refreshing ends at once. The library passes success to the
     * header, whose finished state shows success or failure, and closes the header with an
     * animation.
     */
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * Here too success is ignored and loading ends at once. The library hands it to the footer's
     * finished state.
     */
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The pull down: calls the refresh listener when refreshing is enabled and none is running. */
    public void autoRefresh() {
        // The library's autoRefresh returns whether a refresh started and animates the header open
        // before the listener runs. This one returns nothing and calls the listener at once.
        if (enableRefresh && !refreshing && !loading && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    /** The pull up: calls the load-more listener when loading more is enabled and none is running. */
    public void autoLoadMore() {
        if (enableLoadMore && !loading && !refreshing && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView list = findList(this);
        if (list != null && list != watchedList) {
            watchedList = list;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        loadMoreAtEnd(recyclerView);
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreAtEnd(recyclerView);
                    }
                }
            });
        }
    }

    private void loadMoreAtEnd(RecyclerView list) {
        if (enableAutoLoadMore && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && !list.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkPull(event);
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                return enableRefresh;
            case MotionEvent.ACTION_MOVE:
                checkPull(event);
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && event.getY() - downY > getHeight() / 6f) {
                    autoRefresh();
                }
                pulling = false;
                return true;
            default:
                pulling = false;
                return true;
        }
    }

    private void checkPull(MotionEvent event) {
        if (!pulling && enableRefresh && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !contentCanScrollUp()) {
            pulling = true;
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return true;
            }
        }
        return watchedList != null && watchedList.canScrollVertically(-1);
    }
}
