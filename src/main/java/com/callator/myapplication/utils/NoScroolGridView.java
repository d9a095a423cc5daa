/*
 * GridView whose height covers every row, leaving scrolling to an enclosing view.
 */
package com.callator.myapplication.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在ScrollView里的GridView：不自己滚动，按全部行的高度显示
 */
public class NoScroolGridView extends GridView {

    public NoScroolGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest size a MeasureSpec can hold, given as AT_MOST, so the grid measures to all its
        // rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
