/*
 * Screen for recording one quality check: it shows project details from the launching intent,
 * collects measurement rows, photos and a one-shot location fix, and on submit packs them into a
 * ZlijyTestJson posted as JSON through the presenter. Each row is an inflated cd_add view in
 * newCdLayout, paired by index with a PrjQualityCheckDetailCheckTarget in listCdInfo. addCdView
 * and the row delete handler keep listCdView and listCdInfo in step, and getCd depends on that.
 * The location listener fills addressTe, Lat and Lon, which submit reads. Picked photos arrive in
 * onActivityResult and go to the grid adapter that mapAdapter holds under childViewPosition.
 */
package com.callator.myapplication.ui.zljytest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.matisse.Matisse;
import com.callator.myapplication.R;
import com.callator.myapplication.entity.PrjQualityCheckDetailCheckTarget;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.utils.NoScroolGridView;
import com.callator.myapplication.utils.Utils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the contract's View so the presenter can report errors through onRequestError and
 * completion through getData2.
 */
public class ZljyTestActivity extends MVPBaseActivity<ZljyTestContract.View, ZljyTestPresenter> implements ZljyTestContract.View {

    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.ljgc_te)
    TextView ljgcTe;
    @Bind(R.id.ljysd_te)
    TextView ljysdTe;
    @Bind(R.id.zh_k_te)
    TextView zhKTe;
    @Bind(R.id.zh_q_te)
    EditText zhQTe;
    @Bind(R.id.zh_j_te)
    TextView zhJTe;
    @Bind(R.id.zh_b_te)
    EditText zhBTe;
    @Bind(R.id.gth_img)
    ImageView gthImg;
    @Bind(R.id.sm_img)
    TextView smImg;
    @Bind(R.id.new_cd_layout)
    LinearLayout newCdLayout;
    @Bind(R.id.cd_add)
    TextView cdAdd;
    @Bind(R.id.bz_te)
    TextView bzTe;
    @Bind(R.id.road_edit)
    EditText roadEdit;
    @Bind(R.id.yuyin)
    ImageView yuyin;
    @Bind(R.id.cai_ji_picture_add_grid)
    NoScroolGridView caiJiPictureAddGrid;
    @Bind(R.id.address_te)
    TextView addressTe;
    @Bind(R.id.disease_new_bhcj_upload_now_txt)
    TextView diseaseNewBhcjUploadNowTxt;
    @Bind(R.id.activity_disease_list_bottom_btn_layout)
    LinearLayout activityDiseaseListBottomBtnLayout;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
    // 照片选择
    private int REQUEST_CODE_CHOOSE = 66;

    private int TYPE_SW = 1;
    // 存放子预览的集合
    private ArrayList<View> listCdView = new ArrayList<>();
    //设计值，检测值的集合
    private List<PrjQualityCheckDetailCheckTarget> listCdInfo =new ArrayList<>();
    // 存放各预览子控件的图片适配器
    private Map<Integer, ZljyTestGridAdapter> mapAdapter = new HashMap();

    /**
     * Unit label taken from the intent extra "dw". It is shown beside both value fields of every
     * row and written as the value unit on each row and on the saved record.
     */
    private String dw;

    /**
     * Shows the presenter's error message as a long toast.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * ButterKnife.bind must run before initlocation and ininView, because the location callback
     * writes addressTe and ininView writes several bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zljy_test);
        ButterKnife.bind(this);
        initlocation();
        ininView();
    }

    /**
     * Fills the header texts from intent extras and adds the first measurement row. It also sets
     * up the photo grid with one entry, the "add" drawable, which stays last in the list as the
     * picker button.
     */
    private void ininView() {
        dw = getIntent().getStringExtra("dw");
        title.setText(getIntent().getStringExtra("xmmc"));
        ljgcTe.setText(getIntent().getStringExtra("detailTypeName"));
        ljysdTe.setText(getIntent().getStringExtra("dictName"));
        PrjQualityCheckDetailCheckTarget prjQualityCheckDetailCheckTarget = new PrjQualityCheckDetailCheckTarget();
        addCdView(prjQualityCheckDetailCheckTarget);
        ArrayList<Drawable> listPicture = new ArrayList<>();
        ArrayList<String> listImgUrl = new ArrayList<>();
        Drawable addPicture = getResources().getDrawable(R.drawable.add);
        listPicture.add(addPicture);
        // The adapter is stored in mapAdapter under layRel's current child count, and
        // onActivityResult later looks it up by childViewPosition.
        int childPosition = layRel.getChildCount();
        zljyTestGridAdapter = new ZljyTestGridAdapter(this, listPicture, listImgUrl, childPosition);
        caiJiPictureAddGrid.setAdapter(zljyTestGridAdapter);
        mapAdapter.put(childPosition, zljyTestGridAdapter);
    }

    /**
     * Handles four IDs: submit, add a row, and go back. newCdLayout is also listed, but its ID has
     * no case, so its clicks reach default and do nothing.
     */
    @OnClick({R.id.activity_disease_list_bottom_btn_layout, R.id.new_cd_layout, R.id.cd_add, R.id.go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_disease_list_bottom_btn_layout:
                // getCd runs first so that every row object in listCdInfo holds the current field
                // values before the list is copied into the record.
                getCd();
                String zhOneStr = zhQTe.getText().toString();
                String zhTwoStr = zhBTe.getText().toString();
                // Both stake parts must be filled; otherwise a toast asks for them and nothing is
                // saved.
                if (!Utils.isNull(zhOneStr) && !Utils.isNull(zhTwoStr)) {
                    ZlijyTestJson zlijyTestJson = new ZlijyTestJson();
                    zlijyTestJson.setId("");
                    zlijyTestJson.setPrjId(getIntent().getStringExtra("xmid"));
                    zlijyTestJson.setCheckType(getIntent().getStringExtra("checkType"));
                    zlijyTestJson.setDetailType(getIntent().getStringExtra("detailType"));
                    zlijyTestJson.setDictCode(getIntent().getStringExtra("dictCode"));
                    zlijyTestJson.setDictName(getIntent().getStringExtra("dictName"));
                    // The two inputs are joined with a dot, so "12" and "345" give a center stake
                    // of 12.345.
                    BigDecimal zh = new BigDecimal(zhOneStr + "." + zhTwoStr);
                    zlijyTestJson.setCenterStake(zh);
                    zlijyTestJson.setDesignValue("");
                    zlijyTestJson.setCheckValue("");
                    zlijyTestJson.setDictSort("");
                    zlijyTestJson.setValueUnit(dw);
                    zlijyTestJson.setRemark(roadEdit.getText().toString());
                    // Lon and Lat are the double fields set by the location listener; before any
                    // fix they are 0.0 and are sent as "0.0".
                    zlijyTestJson.setLon(Lon + "");
                    zlijyTestJson.setLat(Lat + "");
                    zlijyTestJson.setCheckAddress(addressTe.getText().toString());
                    zlijyTestJson.setCreateUserCode("");
                    zlijyTestJson.setCreateUserName("");
                    zlijyTestJson.setCreateTime("");
                    zlijyTestJson.setUpdateUserCode("");
                    zlijyTestJson.setUpdateUserName("");
                    zlijyTestJson.setUpdateTime("");
                    zlijyTestJson.setUpdateTime("");
                    String imgStr = "";
                    // 照片对象集合
                    ArrayList<String> listImgUrl = zljyTestGridAdapter.getListImgUrl();
                    // Joins the adapter's image paths into one comma-separated string, so
                    // ["/a/p1.jpg", "/a/p2.jpg"] becomes "/a/p1.jpg,/a/p2.jpg". An empty list
                    // leaves imgStr as "" and no PIC list is set.
                    if (listImgUrl != null && listImgUrl.size() > 0) {
                        for (int k = 0; k < listImgUrl.size(); k++) {
                            if (k == 0) {
                                imgStr += listImgUrl.get(k);
                            } else {
                                imgStr += "," + listImgUrl.get(k);
                            }
                        }
                    }
                    if (!Utils.isNull(imgStr)) {
                        // Splits the joined string back into one path per PICBean.
                        String[] strArr = imgStr.split(",");
                        if (strArr != null && strArr.length > 0) {
                            List<ZlijyTestJson.PICBean> PICBeanlist=new ArrayList<>();
                            for (int i = 0; i <strArr.length ; i++) {
                                ZlijyTestJson.PICBean picBean=new ZlijyTestJson.PICBean();
                                String imgUrl = strArr[i];
                                // The file name is the text after the last "/", so "/a/b/p1.jpg"
                                // gives "p1.jpg". A path with no "/" gives lastIndexOf -1, so the
                                // whole string is used.
                                String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                                picBean.setPicFileName(nameStr);
                                // Each image is stored inline as a Base64 string built from its
                                // path by Utils.bmpToBase64String.
                                String strBlob = Utils.bmpToBase64String(imgUrl);
                                picBean.setPicDataBlob(strBlob);
                                PICBeanlist.add(picBean);
                            }
                            zlijyTestJson.setPIC(PICBeanlist);
                        }
                    }
                    // Copies the row objects into a new list, so later edits to listCdInfo do not
                    // change the list held by this record.
                    List<PrjQualityCheckDetailCheckTarget> listInfos=new ArrayList<>();
                    listInfos.addAll(listCdInfo);
                    zlijyTestJson.setPrjQualityCheckDetailCheckTargetList(listInfos);
                    String json = JSON.toJSONString(zlijyTestJson);
                    // Sends the JSON to the presenter. On success the presenter is expected to
                    // call getData2 through the View contract.
                    mPresenter.Save(json,this);
                } else {
                    Toast.makeText(this, "请输入桩号", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.cd_add:
                PrjQualityCheckDetailCheckTarget prjQualityCheckDetailCheckTarget = new PrjQualityCheckDetailCheckTarget();
                addCdView(prjQualityCheckDetailCheckTarget);
                break;
            default:
                break;
        }
    }

    private ZljyTestGridAdapter zljyTestGridAdapter;

    /**
     * Inflates one measurement row, wires its switch and delete button, and appends the view and
     * cdInfo at the same index of listCdView and listCdInfo.
     */
    private void addCdView(PrjQualityCheckDetailCheckTarget cdInfo) {
        //测点预览
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.cd_add, null, false);
        Switch clswitch = diseaseView.findViewById(R.id.lmlc_switch1);
        TextView dwone = diseaseView.findViewById(R.id.dw_one);
        TextView dwtwo = diseaseView.findViewById(R.id.dw_two);
        TextView deleteTe = diseaseView.findViewById(R.id.delete_te);
        EditText sjzed = diseaseView.findViewById(R.id.sjz_ed);
        EditText xmmced = diseaseView.findViewById(R.id.xmmc_ed);

        // Only the last existing row is read, so a new row starts with that row's design value and
        // project name. With no rows yet, the loop body never runs and the fields stay empty.
        for (int i = 0; i < listCdView.size(); i++) {
            if (i == listCdView.size() - 1) {
                View previousView = listCdView.get(i);
                EditText previousSjzed = previousView.findViewById(R.id.sjz_ed);
                sjzed.setText(previousSjzed.getText().toString());
                EditText previousXmmced = previousView.findViewById(R.id.xmmc_ed);
                xmmced.setText(previousXmmced.getText().toString());

            }
        }
        // Both unit labels of the row show the same dw value.
        dwone.setText(dw);
        dwtwo.setText(dw);
        clswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    clswitch.setText("合格");
                    clswitch.setChecked(true);
                } else {
                    clswitch.setText("不合格");
                    clswitch.setChecked(false);
                }
            }
        });
        // The count is checked before addView, so only a row added to an empty layout hides its
        // delete button. Normally that is the first row, which can therefore never be removed.
        if (newCdLayout.getChildCount() == 0) {
            deleteTe.setVisibility(View.GONE);
        }
        // Removes the row from the layout and from both lists using object identity. This keeps
        // the view and data lists aligned index for index.
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除病害预览
                newCdLayout.removeView(diseaseView);
                // 删除病害预览集合
                listCdView.remove(diseaseView);
                // 删除病害数据集合
                listCdInfo.remove(cdInfo);
                if (cdInfo.getId() != null) {
                }
            }
        });
        // 添加病害预览
        newCdLayout.addView(diseaseView);
        // 添加病害预览集合
        listCdView.add(diseaseView);
        // 添加病害数据集合
        listCdInfo.add(cdInfo);

    }

    /**
     * Writes each row's field values into its matching data object. A design or measured field
     * that holds no number (empty, or only "." or "-") leaves the earlier value on the object
     * unchanged.
     */
    private void getCd() {
        // Assumes listCdView and listCdInfo have equal length and matching order; addCdView and
        // the delete handler keep them that way. Each row's fields are found again by ID inside
        // that row's own view.
        for (int i = 0; i < listCdView.size(); i++) {
            PrjQualityCheckDetailCheckTarget info = listCdInfo.get(i);
            View diseaseView = listCdView.get(i);
            EditText sjzed = diseaseView.findViewById(R.id.sjz_ed);
            EditText xmmced = diseaseView.findViewById(R.id.xmmc_ed);
            EditText clzed = diseaseView.findViewById(R.id.clz_ed);
            Switch clswitch = diseaseView.findViewById(R.id.lmlc_switch1);
            // The id and detail target id of every row are reset to empty strings on each submit.
            info.setId("");
            info.setDetailTargetId("");
            if (Utils.isNumber(sjzed.getText().toString())) {
                BigDecimal designValue = new BigDecimal(sjzed.getText().toString());
                info.setDesignValue(designValue);
            }
            if (Utils.isNumber(clzed.getText().toString())) {
                BigDecimal checkValue = new BigDecimal(clzed.getText().toString());
                info.setCheckValue(checkValue);
            }
            info.setValueUnit(dw);
            info.setCheckProjectName(xmmced.getText().toString());
            // A checked switch maps through getStat to "0", which stores isQualified 1 with "是".
            // An unchecked switch gives "1", which stores 0 with "否".
            if (getStat(clswitch).equals("0")) {
                info.setIsQualified(1);
                info.setIsQualifiedName("是");
            } else {
                info.setIsQualified(0);
                info.setIsQualifiedName("否");
            }
        }
    }
    /**
     * Returns "0" when checked and "1" otherwise; getCd reads it that way round.
     */
    private String getStat(Switch switchs) {
        return switchs.isChecked() ? "0" : "1";
    }

    /**
     * 返回监听
     */
    @Override
    public void getData2() {
        // Returns result code 999 with an empty intent to the launching screen, then closes.
        Intent intent = new Intent();
        setResult(999, intent);
        finish();
    }

    //获得的经纬度
    private double Lat;
    /**
     * Lat and Lon stay 0.0 until the first successful location callback.
     */
    private double Lon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled. The target adapter is whichever one
        // mapAdapter holds under childViewPosition.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ZljyTestGridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            //所有照片集合
            ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            //照片返回地址集合
            ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
            String imgPath;

            // The first selected path is used when a selection exists; otherwise the path of a
            // freshly captured image is used. obtainSelectPathResult is called up to three times
            // on the same intent.
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {
                imgPath = Matisse.obtainCaptureImageResult(data);
            }

            // Luban compresses the chosen image, and the grid is updated only from onSuccess with
            // the compressed file.
            Luban.with(this)
                    .load(imgPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String imgPath = file.getPath();
                            // The compressed file is decoded into a thumbnail bounded by 480 dp on
                            // each side. A null bitmap leaves the grid and path list unchanged.
                            Bitmap bitmap = Utils.getImageThumbnail(
                                    imgPath, Utils.dip2px(ZljyTestActivity.this, 480), Utils.dip2px(ZljyTestActivity.this, 480));
                            if (bitmap != null) {
                                //减去加号，并把选择的照片加进去
                                listPicture.remove(listPicture.size() - 1);
                                Drawable drawable = new BitmapDrawable(bitmap);
                                listPicture.add(drawable);
                                listImgUrl.add(imgPath);
                                Drawable addPicture = getResources().getDrawable(R.drawable.add);
                                listPicture.add(addPicture);
                                // 刷新控件
                                addPictureAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure is only logged; the grid and path list stay as
                            // they were.
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();
        }
    }

    //定位所需参数
    //声明mlocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明mlocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Creates the client only on the first call, then starts a location request.
     */
    private void initlocation() {
        //初始化定位
        if (mLocationClient == null) {
            initLocation();
        }
        //启动定位
        startLocation();
    }

    //初始化定位
    private void initLocation() {
        // The application context is passed so the client does not hold a reference to this
        // activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //不使用缓存定位
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    //定位监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A fix fills the address text and the coordinates used on save. A null result, or one
            // with an error code, stops the client instead.
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                addressTe.setText(aMapLocation.getAddress());
                Lon = aMapLocation.getLongitude();
                Lat = aMapLocation.getLatitude();
            } else {
                stopLocation();
            }
        }
    };

    //开始定位
    private void startLocation() {
        mLocationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client when the screen is destroyed.
        super.onDestroy();
        destroyLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // Nulling both references after onDestroy lets a later initlocation call build a new
        // client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Key into mapAdapter for the grid that should receive the next picked photo; it is 0 until
     * setChildViewPosition is called.
     */
    private int childViewPosition;

    /**
     * 预览子控件GridView的数据
     *
     * @param childViewPosition 预览子控件 GridView的下标
     */
    public void setChildViewPosition(int childViewPosition) {
        // Must be called before the picker result arrives, or onActivityResult will look up the
        // adapter under the old key.
        this.childViewPosition = childViewPosition;
    }
}
