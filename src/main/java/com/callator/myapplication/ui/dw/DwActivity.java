/*
 * Shows one project's details. It reads string extras from the launching Intent, puts them into
 * text fields, and centres an AMap map on the project's coordinates with a marker. Views are bound
 * in onCreate before any of them is used. The MapView receives the activity's lifecycle calls,
 * which are forwarded to it.
 */
package com.callator.myapplication.ui.dw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.callator.myapplication.R;
import com.callator.myapplication.mvp.MVPBaseActivity;

/**
 * Serves as its own MVP view, and the DwPresenter type comes from MVPBaseActivity's generics.
 */
public class DwActivity extends MVPBaseActivity<DwContract.View, DwPresenter> implements DwContract.View {


    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.xmlx_te)
    TextView xmlxTe;
    @Bind(R.id.ed_xmlx)
    TextView edXmlx;
    @Bind(R.id.xmmc_te)
    TextView xmmcTe;
    @Bind(R.id.ed_xmmc)
    TextView edXmmc;
    @Bind(R.id.lxbm_te)
    TextView lxbmTe;
    @Bind(R.id.ed_lxbm)
    TextView edLxbm;
    @Bind(R.id.xmqd_te)
    TextView xmqdTe;
    @Bind(R.id.ed_xmqd)
    TextView edXmqd;
    @Bind(R.id.xmzd_te)
    TextView xmzdTe;
    @Bind(R.id.ed_xmzd)
    TextView edXmzd;
    @Bind(R.id.jslc_te)
    TextView jslcTe;
    @Bind(R.id.ed_jslc)
    TextView edJslc;
    @Bind(R.id.jsdw_te)
    TextView jsdwTe;
    @Bind(R.id.ed_jsdw)
    TextView edJsdw;
    @Bind(R.id.xmtz_te)
    TextView xmtzTe;
    @Bind(R.id.ed_xmtz)
    TextView edXmtz;
    @Bind(R.id.lay)
    LinearLayout lay;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;

    /**
     * Obtained from mMapView in initView. It is only valid after mMapView.onCreate has run.
     */
    AMap aMap;//地图对象

    /**
     * Shows the presenter's error message as a long toast.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dw);
        // Must follow setContentView, because the lookups search the inflated act_dw layout.
        // mMapView and the other views are used right after this.
        ButterKnife.bind(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // Runs after mMapView.onCreate, so getMap in initView works on a created map.
        initView();
    }

    private void initView() {
        // The toolbar title uses the same "xmmc" extra that fills edXmmc below.
        title.setText(getIntent().getStringExtra("xmmc"));
        // The null check means getMap is called only once, even if initView runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // Both coordinate extras must be present and numeric. parseDouble throws on null or
        // non-numeric text, which stops onCreate. For example, "30.5" and "114.3" give the point
        // (30.5, 114.3).
        LatLng latLng2 = new LatLng(Double.parseDouble(getIntent().getStringExtra("Latitude2")), Double.parseDouble(getIntent().getStringExtra("Longitude2")));
        // Centres on that point at zoom level 10 in one step, without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 10f));
        // Adds one marker at the same point, with an empty title and the snippet "DefaultMarker".
        aMap.addMarker(new MarkerOptions()
                .position(latLng2)
                .title("")
                .snippet("DefaultMarker"));


        edXmlx.setText(getIntent().getStringExtra("xmlx"));
        edXmmc.setText(getIntent().getStringExtra("xmmc"));
        edLxbm.setText(getIntent().getStringExtra("lxbm"));
        // Extra keys do not always match field names: "qdzh" fills edXmqd, and likewise "zdzh"
        // fills edXmzd and "ztz" fills edXmtz.
        edXmqd.setText(getIntent().getStringExtra("qdzh"));

        edXmzd.setText(getIntent().getStringExtra("zdzh"));
        edJslc.setText(getIntent().getStringExtra("jslc"));
        edJsdw.setText(getIntent().getStringExtra("jsdw"));
        edXmtz.setText(getIntent().getStringExtra("ztz"));

        // The back control closes this screen and returns to whichever activity started it.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed after the activity's own onDestroy. These four overrides must
        // all forward, or the map's state goes out of step with the activity.
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the map's state in the same bundle that onCreate later passes to
        // mMapView.onCreate.
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

}
