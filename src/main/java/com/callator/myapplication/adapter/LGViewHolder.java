/*
 * Row holder that caches child views by id in a SparseArray, so getView searches the row's view
 * tree only on the first request for each id. setText builds on getView and returns the holder so
 * calls can be chained.
 */
package com.callator.myapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * LGRecycleViewAdapter 的行: 按 id 查找 (并缓存) 行中的控件
 */
public class LGViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public LGViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public LGViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
