/*
 * Gives every RecyclerView item the same pixel offsets: leftRight on each side and bottom below,
 * with nothing on top.
 */
package com.velvivo.hifriend.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each item, in pixels: leftRight on both sides, bottom below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int bottom;

    public SpacesItemDecoration(int leftRight, int bottom) {
        this.leftRight = leftRight;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring rows don't share offsets: with bottom 10 and top left at 0, two rows end up
        // exactly 10px apart.
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = bottom;
    }
}
