/*
 * RecyclerView measured to the height of all its rows, so an enclosing ScrollView does the
 * scrolling.
 */
package com.callator.myapplication.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 不滚动的 RecyclerView: 放在 ScrollView 中时显示全部行
 */
public class NoScroolRecyclerView extends RecyclerView {

    public NoScroolRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec carries; AT_MOST lets the list
        // grow to fit every row.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
