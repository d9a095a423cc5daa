/*
 * Shows pop_mine at full width with the caller's single listener on all three buttons. The
 * listener must tell the buttons apart by view id and dismiss the window itself, because a click
 * alone never closes it.
 */
package com.callator.myapplication.ui.monthlyeport;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callator.myapplication.R;

/**
 * 添加照片的弹窗：拍照、从相册选择、取消，点击交给调用者的监听器
 */
public class MinePopupWindow extends PopupWindow {

    public MinePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_mine, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.mine_camera_btn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.mine_photo_btn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.mine_cancel_btn).setOnClickListener(itemsOnClick);
        // On older platform releases an outside touch dismisses a popup only when it has a
        // background, and a transparent one keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
