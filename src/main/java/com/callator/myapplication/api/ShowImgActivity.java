/*
 * Viewer for one image: it sets the layout, binds the views, titles the screen and has Glide load
 * the "img2" extra from the starting Intent into the image view. The back button closes the
 * screen.
 */
package com.callator.myapplication.api;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.callator.myapplication.R;

/**
 * 查看一张图片: img2 为本地路径或 getImage 地址
 */
public class ShowImgActivity extends AppCompatActivity {

    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_img);
        // Must follow setContentView, because binding looks up views in the content that was just
        // set.
        ButterKnife.bind(this);
        title.setText("查看图片");
        // Glide ties the request to this activity, so the load stops when the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("img2")).into(img);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
