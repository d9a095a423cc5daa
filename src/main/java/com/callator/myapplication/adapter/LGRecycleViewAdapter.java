/*
 * Generic RecyclerView adapter over a List. onCreateViewHolder inflates the layout that the
 * subclass picks for each view type and wraps it in an LGViewHolder. onBindViewHolder passes that
 * holder, the item at the position and the position itself to the subclass's convert.
 */
package com.callator.myapplication.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 RecyclerView 适配器: 子类给出行布局 (getLayoutId) 并填充每一行 (convert)
 */
public abstract class LGRecycleViewAdapter<T> extends RecyclerView.Adapter<LGViewHolder> {

    protected List<T> dataList;

    public LGRecycleViewAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(LGViewHolder holder, T item, int position);

    @Override
    public LGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new LGViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(LGViewHolder holder, int position) {
        convert(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return dataList == null ? 0 : dataList.size();
    }
}
