/*
 * Lets the user edit one quality-check record: it loads the record by the "cdid" intent extra,
 * shows its stake, remark, measuring-point rows and pictures, and sends the edited record back as
 * JSON. onCreate binds views, starts a one-shot AMap location fix and asks the presenter for data;
 * the presenter answers through getDatas, which fills the form, builds one row per check target
 * with addCdView and sets up the picture grid adapter. Rows are tracked in two parallel lists that
 * getCd walks by index before saving. Picked images arrive in onActivityResult, are compressed
 * with Luban and appended to the adapter keyed by childViewPosition, and getData2 closes the
 * screen with result code 999.
 */
package com.callator.myapplication.ui.zljytest2;

import android.app.Activity;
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
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.PrjQualityCheckDetailCheckTarget;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.zljytest.ZlijyTestJson;
import com.callator.myapplication.ui.zljytest.ZljyTestDataBean;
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
 * Serves as the MVP view and hosts every callback: presenter results arrive in onRequestError,
 * getDatas and getData2, while location and image-compression results arrive on listeners held in
 * fields.
 */
public class ZljyTest2Activity extends MVPBaseActivity<ZljyTest2Contract.View, ZljyTest2Presenter> implements ZljyTest2Contract.View {


    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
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
    /**
     * Value unit taken from the record in getDatas and copied into each row's unit labels and each
     * saved target; until getDatas runs it is null.
     */
    private String dw;

    /**
     * Request code that onActivityResult accepts for picture selection; results carrying any other
     * code are ignored there.
     */
    private int REQUEST_CODE_CHOOSE = 66;
    private int TYPE_SW = 1;

    private ZljyTest2GridAdapter zljyTest2GridAdapter;
    /**
     * Key into mapAdapter choosing which grid adapter receives the next picked image; it is set
     * through setChildViewPosition and is 0 until then.
     */
    private int childViewPosition;

    /**
     * Row views and their check targets are kept index-aligned: addCdView appends to both lists
     * together and a row's delete handler removes from both, which getCd relies on when it pairs
     * listCdInfo.get(i) with listCdView.get(i).
     */
    private ArrayList<View> listCdView = new ArrayList<>();
    private List<PrjQualityCheckDetailCheckTarget> listCdInfo = new ArrayList<>();

    /**
     * Grid adapters keyed by the child count of layRel at the moment each was created;
     * onActivityResult looks its target adapter up here.
     */
    private Map<Integer, ZljyTest2GridAdapter> mapAdapter = new HashMap<>();

    /**
     * Record last delivered by getDatas; its id, project, type and dictionary fields are copied
     * unchanged into the JSON that the save sends.
     */
    private ZljyTestDataBean.DataBean.RecordsBean recordsBeans;

    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }

    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Views are bound first because the location listener and getDatas both write into bound
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zljy_test);
        ButterKnife.bind(this);
        initlocation();
        // The record id comes from the launching intent's "cdid" extra; the loaded record reaches
        // this screen through getDatas.
        mPresenter.getData(getIntent().getStringExtra("cdid"));
    }

    @OnClick({R.id.activity_disease_list_bottom_btn_layout, R.id.go_back, R.id.cd_add, R.id.new_cd_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_disease_list_bottom_btn_layout:
                // 记录尚未取回或取回失败时, 没有可保存的记录
                if (recordsBeans == null) {
                    break;
                }
                // Row inputs are copied into listCdInfo first, so the targets attached to the JSON
                // below carry the values currently on screen.
                getCd();
                String zhOneStr = zhQTe.getText().toString();
                String zhTwoStr = zhBTe.getText().toString();
                // The record is only sent when both stake parts are filled; otherwise a toast asks
                // for the stake number and nothing is sent.
                if (!Utils.isNull(zhOneStr) && !Utils.isNull(zhTwoStr)) {
                    ZlijyTestJson zlijyTestJson = new ZlijyTestJson();

                    zlijyTestJson.setId(recordsBeans.getId());

                    zlijyTestJson.setPrjId(recordsBeans.getPrjId());

                    zlijyTestJson.setCheckType(recordsBeans.getCheckType());

                    zlijyTestJson.setDetailType(recordsBeans.getDetailType());

                    zlijyTestJson.setDictCode(recordsBeans.getDictCode());

                    zlijyTestJson.setDictName(recordsBeans.getDictName());

                    // Joins the two stake fields with a dot, e.g. "12" and "345" give 12.345; a
                    // non-numeric part makes the BigDecimal constructor throw
                    // NumberFormatException.
                    BigDecimal zh = new BigDecimal(zhOneStr + "." + zhTwoStr);
                    zlijyTestJson.setCenterStake(zh);

                    zlijyTestJson.setDesignValue("");
                    zlijyTestJson.setCheckValue("");
                    zlijyTestJson.setDictSort("");
                    zlijyTestJson.setValueUnit(dw);
                    zlijyTestJson.setRemark(roadEdit.getText().toString());
                    // Lon and Lat stay at 0.0 until a location fix succeeds, in which case "0.0"
                    // is sent for both.
                    zlijyTestJson.setLon("" + Lon);
                    zlijyTestJson.setLat("" + Lat);
                    zlijyTestJson.setCheckAddress(addressTe.getText().toString());
                    zlijyTestJson.setCreateUserCode("");
                    zlijyTestJson.setCreateUserName("");
                    zlijyTestJson.setCreateTime("");
                    zlijyTestJson.setUpdateUserCode("");
                    zlijyTestJson.setUpdateUserName("");
                    zlijyTestJson.setUpdateTime("");
                    zlijyTestJson.setUpdateTime("");

                    String imgStr = "";
                    // The adapter's path list mixes server URLs built in getDatas with local paths
                    // added in onActivityResult; only entries without "http" in them, meaning
                    // newly picked local files, are uploaded.
                    ArrayList<String> listImgUrl = zljyTest2GridAdapter.getListImgUrl();
                    ArrayList<String> listImgUrl2 = new ArrayList<String>();
                    if (listImgUrl != null && listImgUrl.size() > 0) {
                        for (int j = 0; j < listImgUrl.size(); j++) {
                            if (!listImgUrl.get(j).contains("http")) {
                                listImgUrl2.add(listImgUrl.get(j));
                            }
                        }
                        // The paths are joined into a comma list and split again below, so each
                        // local path becomes one PICBean; e.g. a/x.jpg and b/y.jpg give beans
                        // named x.jpg and y.jpg.
                        for (int k = 0; k < listImgUrl2.size(); k++) {
                            if (k == 0) {
                                imgStr += listImgUrl2.get(k);
                            } else {
                                imgStr += "," + listImgUrl2.get(k);
                            }
                        }
                    }
                    if (!Utils.isNull(imgStr)) {
                        String[] strArr = imgStr.split(",");
                        if (strArr != null && strArr.length > 0) {
                            List<ZlijyTestJson.PICBean> PICBeanlist = new ArrayList<>();
                            for (int i = 0; i < strArr.length; i++) {
                                ZlijyTestJson.PICBean picBean = new ZlijyTestJson.PICBean();
                                String imgUrl = strArr[i];
                                // The file name is the text after the last slash; with no slash,
                                // lastIndexOf returns -1 and the whole path is used.
                                String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());

                                picBean.setPicFileName(nameStr);

                                // Picture data comes from Utils.bmpToBase64String applied to the
                                // local path and is stored in the bean's blob field, so images
                                // travel inside the JSON text.
                                String strBlob = Utils.bmpToBase64String(imgUrl);
                                picBean.setPicDataBlob(strBlob);

                                PICBeanlist.add(picBean);
                            }
                            zlijyTestJson.setPIC(PICBeanlist);
                        }
                    }
                    // Copied into a fresh list so the serialized object holds its own list rather
                    // than listCdInfo itself.
                    List<PrjQualityCheckDetailCheckTarget> listInfos = new ArrayList<>();
                    listInfos.addAll(listCdInfo);

                    zlijyTestJson.setPrjQualityCheckDetailCheckTargetList(listInfos);

                    String json = JSON.toJSONString(zlijyTestJson);

                    mPresenter.Save(json, this);
                } else {
                    Toast.makeText(this, "请输入桩号", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.cd_add:
                // Adds a blank row; addCdView may prefill its design value and project name from
                // the last existing row.
                PrjQualityCheckDetailCheckTarget prjQualityCheckDetailCheckTarget = new PrjQualityCheckDetailCheckTarget();
                addCdView(prjQualityCheckDetailCheckTarget);
                break;
        }
    }

    /**
     * Copies each row's inputs back into its check target, pairing rows and targets by index.
     * Design and measured values are only overwritten when the text passes Utils.isNumber, so an
     * empty or invalid field keeps the target's previous value; the unit and project name are
     * always overwritten. A checked switch gives getStat "0", which becomes isQualified 1 with
     * name "是"; unchecked gives 0 and "否".
     */
    private void getCd() {
        //循环获取测点数据
        for (int i = 0; i < listCdView.size(); i++) {
            PrjQualityCheckDetailCheckTarget info = listCdInfo.get(i);
            View diseaseView = listCdView.get(i);

            EditText sjzed = (EditText) diseaseView.findViewById(R.id.sjz_ed);
            EditText xmmced = (EditText) diseaseView.findViewById(R.id.xmmc_ed);
            EditText clzed = (EditText) diseaseView.findViewById(R.id.clz_ed);
            Switch clswitch = (Switch) diseaseView.findViewById(R.id.lmlc_switch1);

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
     * Inflates one measuring-point row for cdInfo, fills it from the target or from the previous
     * row, and registers it in newCdLayout and both parallel lists. Rows appear in call order, so
     * targets from getDatas keep their list order on screen.
     */
    private void addCdView(final PrjQualityCheckDetailCheckTarget cdInfo) {
        final View diseaseView = LayoutInflater.from(this).inflate(R.layout.cd_add, null, false);
        EditText clzed = (EditText) diseaseView.findViewById(R.id.clz_ed);
        final Switch aSwitch = (Switch) diseaseView.findViewById(R.id.lmlc_switch1);
        TextView dwone = (TextView) diseaseView.findViewById(R.id.dw_one);
        TextView dwtwo = (TextView) diseaseView.findViewById(R.id.dw_two);
        TextView deleteTe = (TextView) diseaseView.findViewById(R.id.delete_te);

        final EditText sjzed = (EditText) diseaseView.findViewById(R.id.sjz_ed);
        final EditText xmmced = (EditText) diseaseView.findViewById(R.id.xmmc_ed);


        // When Utils.isNull rejects the design value's text, the field is copied from the last
        // existing row; the loop only acts at the final index, so with no rows nothing is copied.
        if (!Utils.isNull(String.valueOf(cdInfo.getDesignValue()))) {
            sjzed.setText(Utils.replaceNull(cdInfo.getDesignValue() + ""));
        } else {
            for (int i = 0; i < listCdView.size(); i++) {
                if (i == (listCdView.size() - 1)) {
                    View diseaseView2 = listCdView.get(i);
                    EditText sjzed2 = (EditText) diseaseView2.findViewById(R.id.sjz_ed);
                    sjzed.setText(sjzed2.getText().toString());
                }
            }
        }

        if (!Utils.isNull(String.valueOf(cdInfo.getCheckProjectName()))) {
            xmmced.setText(Utils.replaceNull(cdInfo.getCheckProjectName() + ""));
        } else {
            for (int i = 0; i < listCdView.size(); i++) {
                if (i == (listCdView.size() - 1)) {
                    View diseaseView2 = listCdView.get(i);
                    EditText xmmced2 = (EditText) diseaseView2.findViewById(R.id.xmmc_ed);
                    xmmced.setText(xmmced2.getText().toString());
                }
            }
        }
        // The switch state is only set from an existing qualified name: "是" gives checked with
        // label "合格", anything else unchecked with "不合格"; without a name the layout's default
        // stays.
        if (!Utils.isNull(cdInfo.getIsQualifiedName())) {
            if (cdInfo.getIsQualifiedName().equals("是")) {
                aSwitch.setChecked(true);
                aSwitch.setText("合格");
            } else {
                aSwitch.setChecked(false);
                aSwitch.setText("不合格");
            }
        }

        // Only the label follows user toggles; the target itself is updated from the switch later,
        // in getCd.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aSwitch.setText("合格");
                    aSwitch.setChecked(true);
                } else {
                    aSwitch.setText("不合格");
                    aSwitch.setChecked(false);
                }
            }
        });

        if (!Utils.isNull(String.valueOf(cdInfo.getCheckValue()))) {
            clzed.setText(Utils.replaceNull(cdInfo.getCheckValue() + ""));
        } else {
            clzed.setText("");
        }

        dwone.setText(dw);
        dwtwo.setText(dw);

        // The check runs before this row is added, so only a row added to an empty layout hides
        // its delete button, and that first row cannot be removed.
        if (newCdLayout.getChildCount() == 0) {
            deleteTe.setVisibility(View.GONE);
        }

        // Deleting removes the row from the layout and from both lists by identity, keeping them
        // aligned; a target that already has a server id is also deleted through the presenter
        // immediately, not at save time.
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newCdLayout.removeView(diseaseView);
                listCdView.remove(diseaseView);

                listCdInfo.remove(cdInfo);
                if (cdInfo.getId() != null) {
                    mPresenter.delete(cdInfo.getId());
                }

            }
        });

        newCdLayout.addView(diseaseView);

        listCdView.add(diseaseView);
        listCdInfo.add(cdInfo);

    }

    /**
     * Maps checked to "0" and unchecked to "1", which getCd maps in turn to isQualified 1 and 0.
     */
    private String getStat(Switch switchs) {
        return switchs.isChecked() ? "0" : "1";
    }

    /**
     * Presenter callback that fills the form from the loaded record and builds the rows and the
     * picture grid.
     */
    @Override
    public void getDatas(ZljyTestDataBean.DataBean.RecordsBean recordsBean) {
        this.recordsBeans = recordsBean;

        // The centre stake is split at its first dot, e.g. "12.345" puts "12" in zhQTe and "345"
        // in zhBTe; without a dot the whole value goes into zhQTe and zhBTe is left as it was.
        if (recordsBean.getCenterStake().contains(".")) {
            String zhone = recordsBean.getCenterStake().substring(0, recordsBean.getCenterStake().indexOf("."));
            String zhtwo = recordsBean.getCenterStake().substring(recordsBean.getCenterStake().indexOf(".") + 1, recordsBean.getCenterStake().length());
            zhQTe.setText(zhone);
            zhBTe.setText(zhtwo);
        } else {
            zhQTe.setText(recordsBean.getCenterStake());
        }

        title.setText(getIntent().getStringExtra("xmmc"));

        ljgcTe.setText(getIntent().getStringExtra("detailTypeName"));

        ljysdTe.setText(recordsBean.getDictName());

        roadEdit.setText(recordsBean.getRemark());

        // dw must be set before the rows are built below, since addCdView copies it into each
        // row's unit labels.
        dw = recordsBean.getValueUnit();

        // One row per check target, in list order; the targets are passed on as they are, so a
        // row's delete and getCd act on these same objects.
        for (int i = 0; i < recordsBean.getPrjQualityCheckDetailCheckTargetList().size(); i++) {

            addCdView(recordsBean.getPrjQualityCheckDetailCheckTargetList().get(i));
        }

        ArrayList<Drawable> listPicture = new ArrayList<>();
        ArrayList<String> listImgUrl = new ArrayList<>();

        // Each comma-separated picture id becomes a server image URL carrying the stored token,
        // paired with an empty BitmapDrawable placeholder so listPicture and listImgUrl share
        // indices.
        if (!Utils.isNull(recordsBean.getPicId())) {
            String[] strArr = recordsBean.getPicId().split(",");
            if (strArr != null && strArr.length > 0) {
                for (int i = 0; i < strArr.length; i++) {
                    String picId = strArr[i];
                    String imgUrl = Urls.JAVASERVER + "pms/fourroad/app/getImage?id=" + picId + "&token=Bearer$" + MyApplication.spUtils.getString("Token");
                    listImgUrl.add(imgUrl);
                    Drawable drawable = new BitmapDrawable();
                    listPicture.add(drawable);
                }
            }
        }

        // The add tile always sits after the pictures, so listPicture holds one more entry than
        // listImgUrl; onActivityResult keeps this by taking the tile off and putting it back after
        // each new picture.
        Drawable addPicture = getResources().getDrawable(R.drawable.add);

        listPicture.add(addPicture);

        // The current child count of layRel is handed to the adapter and used as its mapAdapter
        // key, so onActivityResult finds this adapter when childViewPosition holds that same
        // count.
        int childPosition = layRel.getChildCount();

        zljyTest2GridAdapter = new ZljyTest2GridAdapter(this, listPicture, listImgUrl, childPosition);

        caiJiPictureAddGrid.setAdapter(zljyTest2GridAdapter);

        mapAdapter.put(childPosition, zljyTest2GridAdapter);

    }

    /**
     * Presenter callback that returns result code 999 with an empty intent to the launching screen
     * and closes this one.
     */
    @Override
    public void getData2() {
        Intent intent = new Intent();
        setResult(999, intent);
        finish();
    }

    /**
     * Last fixed coordinates, written by mLocationListener and sent as strings on save; both stay
     * 0.0 without a fix.
     */
    private double Lon;
    private double Lat;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * The client is created only once, so a repeated call reuses it and just starts location
     * again.
     */
    private void initlocation() {
        //初始化client
        if (mLocationClient == null) {
            initLocation();
        }
        //启动定位
        startLocation();
    }

    private void initLocation() {
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置只定位一次
        mLocationOption.setOnceLocation(true);
        // With the cache disabled, the one-shot fix reports a freshly obtained position rather
        // than a stored one.
        mLocationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    private void startLocation() {
        // 启动定位
        mLocationClient.startLocation();
    }

    // 停止定位
    private void stopLocation() {
        // 停止定位
        mLocationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // The null check makes a second call do nothing; clearing the fields means initlocation
        // would build a new client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    public AMapLocationClient mLocationClient = null;


    /**
     * A fix with error code 0 updates the address label and coordinates; a null or failed result
     * stops the client and leaves the previous coordinates in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                addressTe.setText(aMapLocation.getAddress());
                Lon = aMapLocation.getLongitude();
                Lat = aMapLocation.getLatitude();
            } else {
                stopLocation();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The location client is released after the superclass teardown.
        super.onDestroy();
        destroyLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            final ZljyTest2GridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            final ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            final ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
            String imgPath;
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {
                imgPath = Matisse.obtainCaptureImageResult(data);
            }
            //异步压缩图片
            Luban.with(this)
                    .load(imgPath)                                   // 传人要压缩的图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file's path, not the original one, is what gets
                            // stored and later uploaded.
                            String imgPath = file.getPath();

                            // The thumbnail is bounded to 480dp each way; if it cannot be
                            // produced, nothing is added.
                            Bitmap bitmap = Utils.getImageThumbnail(imgPath, Utils.dip2px(ZljyTest2Activity.this, 480), Utils.dip2px(ZljyTest2Activity.this, 480));
                            if (bitmap != null) {
                                // Swaps the trailing add tile for the new picture and re-adds the
                                // tile, e.g. [p1, add] with paths [u1] becomes [p1, p2, add] with
                                // [u1, path], keeping the tile last and the indices aligned.
                                listPicture.remove(listPicture.size() - 1);
                                Drawable drawable = new BitmapDrawable(bitmap);
                                listPicture.add(drawable);

                                listImgUrl.add(imgPath);

                                Drawable addPicture = getResources().getDrawable(R.drawable.add);

                                listPicture.add(addPicture);

                                addPictureAdapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression is only logged; the grid and path list stay
                            // unchanged.
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();    //启动压缩


        }
    }

}
