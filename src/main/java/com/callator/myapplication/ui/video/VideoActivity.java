/*
 * Shows a single video screen. onCreate inflates the layout and binds the views. When the
 * launching intent carries a vid that Utils.isNull does not reject, it makes the player visible
 * and loads that source in normal window mode. Back presses go to the player first, pausing
 * releases all players, and tapping backs closes the screen.
 */
package com.callator.myapplication.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.callator.myapplication.R;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.utils.Utils;

public class VideoActivity extends MVPBaseActivity<VideoContract.View, VideoPresenter> implements VideoContract.View {


    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @Bind(R.id.backs)
    RelativeLayout backs;
    @Bind(R.id.layout)
    RelativeLayout layout;

    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video);
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        String vid = getIntent().getStringExtra("vid");
        if (!Utils.isNull(vid)){
            videoplayer.setVisibility(View.VISIBLE);
            videoplayer.setUp(vid, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL,"");
        }

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player itself handled the press, so the activity closes
        // only when it returns false.
        if (!JZVideoPlayerStandard.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback whenever the screen leaves the foreground, so the video does not keep
        // playing behind another screen.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @OnClick(R.id.backs)
    public void onViewClicked() {
        finish();
    }
}
