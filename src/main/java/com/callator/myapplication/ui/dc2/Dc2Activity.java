/*
 * A single inspection form screen. It loads one record through the presenter and fills read-only
 * text, status switches and editable check fields from it. It then collects the user's changes,
 * new photos and a dictated remark, and sends the record back as JSON. Switch states are stored as
 * "1"/"0" strings and mapped to coloured labels by markDone and markNotDone; a category number
 * picks the wording. Photos come back through onActivityResult, are compressed, stamped with a
 * watermark built from the record and the latest location fix, and added to the grid adapter the
 * save step reads. A one-shot location request started in onCreate supplies the address and
 * coordinates.
 */
package com.callator.myapplication.ui.dc2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lxj.matisse.Matisse;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.entity.DictationResult;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.ui.dw.DwActivity;
import com.callator.myapplication.utils.NoScroolGridView;
import com.callator.myapplication.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view in the presenter pairing and as the shared checked-change listener for every
 * status switch. The presenter answers with getRoads after loading, getData2 after saving, or
 * onRequestError on failure.
 */
public class Dc2Activity extends MVPBaseActivity<Dc2Contract.View, Dc2Presenter> implements Dc2Contract.View, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.xmlx_te)
    TextView xmlxTe;
    @Bind(R.id.te_xmlx)
    TextView teXmlx;
    @Bind(R.id.lxbm_te)
    TextView lxbmTe;
    @Bind(R.id.ed_lxbm)
    TextView edLxbm;
    @Bind(R.id.jslc_te)
    TextView jslcTe;
    @Bind(R.id.ed_jslc)
    TextView edJslc;
    @Bind(R.id.xmqd_te)
    TextView xmqdTe;
    @Bind(R.id.ed_xmqd)
    TextView edXmqd;
    @Bind(R.id.xmzd_te)
    TextView xmzdTe;
    @Bind(R.id.ed_xmzd)
    TextView edXmzd;
    @Bind(R.id.jsdj_te)
    TextView jsdjTe;
    @Bind(R.id.ed_jsdj)
    TextView edJsdj;
    @Bind(R.id.ljkd_te)
    TextView ljkdTe;
    @Bind(R.id.ed_ljkd)
    TextView edLjkd;
    @Bind(R.id.lmkd_te)
    TextView lmkdTe;
    @Bind(R.id.ed_lmkd)
    TextView edLmkd;
    @Bind(R.id.xmtz_te)
    TextView xmtzTe;
    @Bind(R.id.ed_xmtz)
    TextView edXmtz;
    @Bind(R.id.jsdw_te)
    TextView jsdwTe;
    @Bind(R.id.ed_jsdw)
    TextView edJsdw;
    @Bind(R.id.jczbx_te)
    TextView jczbxTe;
    @Bind(R.id.lmlc_img)
    ImageView lmlcImg;
    @Bind(R.id.lmlczb_lay)
    RelativeLayout lmlczbLay;
    @Bind(R.id.lmlc_ed1)
    TextView lmlcEd1;
    @Bind(R.id.lmlc_ed2)
    TextView lmlcEd2;
    @Bind(R.id.lmlc_ed3)
    TextView lmlcEd3;
    @Bind(R.id.lmlc_ed4)
    TextView lmlcEd4;
    @Bind(R.id.lmlczb_lay2)
    LinearLayout lmlczbLay2;
    @Bind(R.id.snmc_img)
    ImageView snmcImg;
    @Bind(R.id.snmc_lay)
    RelativeLayout snmcLay;
    @Bind(R.id.snmc_ed1)
    TextView snmcEd1;
    @Bind(R.id.snmc_switch1)
    Switch snmcSwitch1;
    @Bind(R.id.snmc_ed2)
    TextView snmcEd2;
    @Bind(R.id.snmc_switch2)
    Switch snmcSwitch2;
    @Bind(R.id.snmc_ed3)
    TextView snmcEd3;
    @Bind(R.id.snmc_switch3)
    Switch snmcSwitch3;
    @Bind(R.id.snmc_lay2)
    LinearLayout snmcLay2;
    @Bind(R.id.qlzb_img)
    ImageView qlzbImg;
    @Bind(R.id.qlzb_lay)
    RelativeLayout qlzbLay;
    @Bind(R.id.qlzb_ed1)
    EditText qlzbEd1;
    @Bind(R.id.qlzb_switch1)
    Switch qlzbSwitch1;
    @Bind(R.id.qlzb_ed2)
    TextView qlzbEd2;
    @Bind(R.id.qlzb_switch2)
    Switch qlzbSwitch2;
    @Bind(R.id.qlzb_ed3)
    EditText qlzbEd3;
    @Bind(R.id.qlzb_switch3)
    Switch qlzbSwitch3;
    @Bind(R.id.qlzb_ed4)
    EditText qlzbEd4;
    @Bind(R.id.qlzb_switch4)
    Switch qlzbSwitch4;
    @Bind(R.id.qlzb_ed5)
    EditText qlzbEd5;
    @Bind(R.id.qlzb_switch5)
    Switch qlzbSwitch5;
    @Bind(R.id.qlzb_switch6)
    Switch qlzbSwitch6;
    @Bind(R.id.qlzb_lay2)
    LinearLayout qlzbLay2;
    @Bind(R.id.gp_switch)
    Switch gpSwitch;
    @Bind(R.id.bz_te)
    TextView bzTe;
    @Bind(R.id.road_edit)
    EditText roadEdit;
    @Bind(R.id.yuyin)
    ImageView yuyin;
    @Bind(R.id.cai_ji_picture_add_grid)
    NoScroolGridView caiJiPictureAddGrid;
    @Bind(R.id.disease_new_bhcj_upload_now_txt)
    TextView diseaseNewBhcjUploadNowTxt;
    @Bind(R.id.activity_disease_list_bottom_btn_layout)
    LinearLayout activityDiseaseListBottomBtnLayout;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    /**
     * layRel's child count is read once in getRoads as the key under which the picture adapter is
     * stored.
     */
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;  //所有的根布局
    @Bind(R.id.lmlc_switch1)
    Switch lmlcSwitch1;
    @Bind(R.id.lmlc_switch2)
    Switch lmlcSwitch2;
    @Bind(R.id.lmlc_switch3)
    Switch lmlcSwitch3;
    @Bind(R.id.lmlc_switch4)
    Switch lmlcSwitch4;
    @Bind(R.id.address_te)
    TextView addressTe;
    @Bind(R.id.xmjd_te)
    TextView xmjdTe;
    @Bind(R.id.cancle_button)
    TextView cancleButton;


    /**
     * The record shown and edited on this screen. It is null until getRoads runs, and the save
     * branch checks for that before writing to it.
     */
    private DcBean.DataBean.RecordsBean recordsBean;

    /**
     * Latitude and Longitude come from the device location fix and are only printed on photo
     * watermarks; they stay 0.0 until the first fix arrives.
     */
    private double Latitude;//纬度
    private double Longitude;//经度
    /**
     * Latitude2 and Longitude2 are the record's own coordinates, assigned in getRoads and passed
     * on to the location screen.
     */
    private String Latitude2;//纬度
    private String Longitude2;//经度


    /**
     * Picks which stored grid adapter onActivityResult updates; the value must equal a key placed
     * in mapAdapter.
     */
    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }

    private int childViewPosition;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    private Bitmap picBitmap;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Grid adapters keyed by layRel's child count at the time each one is created;
     * onActivityResult looks up the one matching childViewPosition.
     */
    private Map<Integer, Dc2GridAdapter> mapAdapter = new HashMap<>();
    /**
     * The request code onActivityResult matches before handling a picked or captured image.
     */
    private int REQUEST_CODE_CHOOSE = 66;
    private List<String> xf = new ArrayList<>();
    private Dc2GridAdapter dc2GridAdapter;
    /**
     * Accumulates the raw results from one dictation session as a JSON array string; getKdxf
     * resets it to "[" each time.
     */
    private String dictationResultStr;

    /**
     * Holds the existing text and the new dictation so ToString can join them into one string.
     */
    private List<String> zong = new ArrayList<>();


    private OptionsPickerView optionsPickerView;
    /**
     * Passed to SpeechUtility as "appid=" plus this value before every recognizer is created.
     */
    private static String APPID = "YOUR_APP_ID";


    /**
     * Presenter failures surface only as a long toast; the form stays as it was.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dc2);
        // The bind must come before initView, which dereferences bound views at once.
        ButterKnife.bind(this);
        initView();
        // The location request starts before the record loads, so a fix and the record can arrive
        // in either order.
        initlocation();
        // The project id comes from the launching intent; the presenter answers through getRoads.
        mPresenter.getRoad(getIntent().getStringExtra("xmid"));
    }

    /**
     * Runs once after binding, before any record data exists. OptionList is already non-null here
     * because field initializers run before onCreate.
     */
    private void initView() {
        // Setting the flags replaces the paint's existing flags with the underline flag alone,
        // instead of adding to them.
        lmlcEd1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        lmlcEd2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        lmlcEd3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        lmlcEd4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        xmjdTe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // cancleButton is reused as the location button; its click handler launches the location
        // screen.
        cancleButton.setVisibility(View.VISIBLE);
        cancleButton.setText("定位");
        // The fixed choices shown by the picker behind qlzbEd2; a picked index maps straight back
        // into this list.
        OptionList.add("沥青混凝土");
        OptionList.add("水泥混凝土");
        OptionList.add("简易铺装");
        OptionList.add("砂石");
        OptionList.add("石质");
        OptionList.add("渣石");
        OptionList.add("砖铺");
        OptionList.add("无路面");
        //获取项目名称
        title.setText(getIntent().getStringExtra("name"));

        // All three groups start collapsed; tapping a header expands its group.
        lmlczbLay2.setVisibility(View.GONE);
        snmcLay2.setVisibility(View.GONE);
        qlzbLay2.setVisibility(View.GONE);
        // Listeners are attached before getRoads sets switch states. Those later setChecked calls
        // can therefore fire onCheckedChanged when they change a switch.
        lmlcSwitch1.setOnCheckedChangeListener(this);
        lmlcSwitch2.setOnCheckedChangeListener(this);
        lmlcSwitch3.setOnCheckedChangeListener(this);
        lmlcSwitch4.setOnCheckedChangeListener(this);


        snmcSwitch1.setOnCheckedChangeListener(this);
        snmcSwitch2.setOnCheckedChangeListener(this);
        snmcSwitch3.setOnCheckedChangeListener(this);


        qlzbSwitch1.setOnCheckedChangeListener(this);
        qlzbSwitch2.setOnCheckedChangeListener(this);
        qlzbSwitch3.setOnCheckedChangeListener(this);
        qlzbSwitch4.setOnCheckedChangeListener(this);
        qlzbSwitch5.setOnCheckedChangeListener(this);
        qlzbSwitch6.setOnCheckedChangeListener(this);
        gpSwitch.setOnCheckedChangeListener(this);


    }

    /**
     * Fills the form from the loaded record and rebuilds the picture grid. Plan and construction
     * switches use setSta, where "1" means done. Check fields prefer the checked value and fall
     * back to the original value when it is empty. The project dynamic switch uses setSta2, where
     * "0" means normal.
     */
    @Override
    public void getRoads(DcBean.DataBean.RecordsBean fourRoadCheck) {
        // Utils.replaceNull normalises the record's coordinates before they are kept for the
        // location button check.
        Latitude2 = Utils.replaceNull(fourRoadCheck.getLat());
        Longitude2 = Utils.replaceNull(fourRoadCheck.getLon());
        recordsBean = fourRoadCheck;
        //        获取项目类型名称
        teXmlx.setText(fourRoadCheck.getPrjTypeName());
        //        获取路线编码 lxbm
        edLxbm.setText(fourRoadCheck.getRoadCode());
        //      获取 edJslc
        edJslc.setText(fourRoadCheck.getBuildLength());
        //       获取 edXmqd 起点
        edXmqd.setText(fourRoadCheck.getStartStakeName());

        //        获取 edXmzd  终点
        edXmzd.setText(fourRoadCheck.getEndStakeName());
//设计的等级
        edJsdj.setText(fourRoadCheck.getRoadGradeName());
//        路基宽度
        edLjkd.setText(fourRoadCheck.getBedWidth());
        //路面宽度
        edLmkd.setText(fourRoadCheck.getRoadWith());
        //总投资 xmtz_te
        edXmtz.setText(fourRoadCheck.getTotalMoney());
        //        建设单位
        edJsdw.setText(fourRoadCheck.getOrgName());
//        lmlcImg计划列表
        setSta(fourRoadCheck.getIsPlanDes(), lmlcSwitch1, 1);
        // All four plan switches use category 1, so they read 完成 or 未完成.
        setSta(fourRoadCheck.getIsBid(), lmlcSwitch2, 1);
        setSta(fourRoadCheck.getIsCons(), lmlcSwitch3, 1);
        setSta(fourRoadCheck.getIsStart(), lmlcSwitch4, 1);
        //-----------------------------------------------------------------
        //snmcImg计划列表
        setSta(fourRoadCheck.getIsSpeedLag(), snmcSwitch1, 2);
        setSta(fourRoadCheck.getIsGetMoneyLag(), snmcSwitch2, 2);
        setSta(fourRoadCheck.getIsFinalMoneyLag(), snmcSwitch3, 2);
        //----------------------------------------------------------------
        //质量指标
        setZL(fourRoadCheck.getCheckBuildLength(), fourRoadCheck.getCheckBuildLengthY(), qlzbEd1, qlzbSwitch1, 3);
        // Road type uses setZL2 because its field is a picker-driven TextView rather than an
        // EditText, so editing is not toggled.
        setZL2(fourRoadCheck.getCheckRoadType(), fourRoadCheck.getCheckRoadTypeY(), qlzbEd2, qlzbSwitch2, 3);
        setZL(fourRoadCheck.getCheckBedWidth(), fourRoadCheck.getCheckBedWidthY(), qlzbEd3, qlzbSwitch3, 3);
        setZL(fourRoadCheck.getCheckRoadWith(), fourRoadCheck.getCheckRoadWithY(), qlzbEd4, qlzbSwitch4, 3);
        setZL(fourRoadCheck.getCheckRoadThick(), fourRoadCheck.getCheckRoadThickY(), qlzbEd5, qlzbSwitch5, 3);
        // Same prefer-checked-else-original rule as setZL. Only "1" shows the report as present,
        // and any other value shows it absent. The explicit setText after setChecked overrides
        // whatever label the listener wrote.
        if (Utils.isNull(fourRoadCheck.getCheckQualityReport())) {
            if (fourRoadCheck.getCheckQualityReportY().equals("1")) {
                qlzbSwitch6.setChecked(true);
                qlzbSwitch6.setText("是");
            } else {
                qlzbSwitch6.setChecked(false);
                qlzbSwitch6.setText("无");
            }
        } else {
            if (fourRoadCheck.getCheckQualityReport().equals("1")) {
                qlzbSwitch6.setChecked(true);
                qlzbSwitch6.setText("是");
            } else {
                qlzbSwitch6.setChecked(false);
                qlzbSwitch6.setText("无");
            }
        }
        //------------------------------------------
        //获取项目动态
        setSta2(fourRoadCheck.getIsOverseePrj(), gpSwitch, 5);

        roadEdit.setText(fourRoadCheck.getRemark());


        // listPicture holds one drawable per grid cell plus the trailing add icon; listImgUrl
        // holds only real image addresses, so it is always one shorter.
        ArrayList<Drawable> listPicture = new ArrayList<>();
        ArrayList<String> listImgUrl = new ArrayList<>();
        if (!Utils.isNull(recordsBean.getPicId())) {
            String[] strArr = recordsBean.getPicId().split(",");
            if (strArr != null && strArr.length > 0) {
                for (int i = 0; i < strArr.length; i++) {

                    String imgUrl = strArr[i];
                    // Each stored picture id becomes a server image URL carrying the saved token
                    // as a query parameter.
                    listImgUrl.add(Urls.JAVASERVER + "pms/fourroad/app/getImage?id=" + imgUrl + "&token=Bearer$"
                            + MyApplication.spUtils.getString("Token"));

                    // An empty BitmapDrawable occupies the grid cell for each remote image.
                    Drawable drawable = new BitmapDrawable();
                    listPicture.add(drawable);
                }
            }

        }


        // The add icon must stay the last element; onActivityResult removes the last element
        // before appending a new photo.
        Drawable addPicture = getResources().getDrawable(R.drawable.add);
        listPicture.add(addPicture);
        // The child count serves as a key; the same number has to reach setChildViewPosition for
        // onActivityResult to find this adapter.
        int childPosition = layRel.getChildCount();//当前已有的子View数量作为每个item下标，数据集从0开始的
        dc2GridAdapter = new Dc2GridAdapter(this, listPicture, listImgUrl, childPosition);
        caiJiPictureAddGrid.setAdapter(dc2GridAdapter);
        mapAdapter.put(childPosition, dc2GridAdapter);


    }

    /**
     * Called after a successful save; result code 555 tells the launching screen the record
     * changed before this one closes.
     */
    @Override
    public void getData2() {
        Intent intent = new Intent();
        setResult(555, intent);
        finish();
    }


    /**
     * An empty checked value means the original is confirmed. The field shows valueY, is locked,
     * and the switch shows the normal label. Otherwise the field shows the checked value, stays
     * editable, and the switch shows the error label.
     */
    private void setZL(String value, String valueY, EditText field, Switch checkSwitch, int i) {
        if (Utils.isNull(value)) {
            field.setText(valueY);
            disableEditing(field);
            checkSwitch.setChecked(true);
            markDone(checkSwitch, i);
        } else {
            field.setText(value);
            enableEditing(field);
            checkSwitch.setChecked(false);
            markNotDone(checkSwitch, i);

        }

    }

    /**
     * Same rule as setZL, but the TextView is never locked here; onCheckedChanged controls its
     * clickability instead.
     */
    private void setZL2(String value, String valueY, TextView field, Switch checkSwitch, int i) {
        if (Utils.isNull(value)) {
            field.setText(valueY);//道路类型
            checkSwitch.setChecked(true);
            markDone(checkSwitch, i);
        } else {
            field.setText(value);
            checkSwitch.setChecked(false);
            markNotDone(checkSwitch, i);

        }
    }

    /**
     * Only the exact string "1" counts as done; any other string, including "", gives the not-done
     * label for category i.
     */
    private void setSta(String isPlanDes, Switch switchs, int i) {
        if (isPlanDes.equals("1")) {
            markDone(switchs, i);
        } else {
            markNotDone(switchs, i);
        }
    }

    /**
     * The reverse mapping: only "0" counts as normal here.
     */
    private void setSta2(String isPlanDes, Switch switchs, int i) {
        if (isPlanDes.equals("0")) {
            markDone(switchs, i);
        } else {
            markNotDone(switchs, i);
        }
    }


    /**
     * One handler for every clickable view listed in the annotation. Headers toggle groups,
     * several labels open fixed web pages, qlzbEd2 opens the picker, yuyin starts dictation, the
     * save view builds and sends JSON, and cancleButton opens the location screen.
     */
    @OnClick({R.id.lmlczb_lay, R.id.lmlc_ed1, R.id.lmlc_ed2, R.id.lmlc_ed3, R.id.lmlc_ed4, R.id.snmc_lay, R.id.xmjd_te,
            R.id.qlzb_lay, R.id.qlzb_ed2, R.id.yuyin, R.id.disease_new_bhcj_upload_now_txt, R.id.go_back, R.id.cancle_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lmlczb_lay:
                // A visible group collapses and resets its arrow; a hidden or gone group expands
                // and rotates it.
                if (lmlczbLay2.getVisibility() == View.VISIBLE) {
                    setGone(lmlczbLay2, lmlcImg);
                } else {
                    setVisible(lmlczbLay2, lmlcImg);
                }
                break;
            // 计划管理
            case R.id.lmlc_ed1:
                // Each lmlc label opens the same web activity with a different page appended to
                // Urls.CKWEB.
                Intent intent = new Intent(this, CKWebActivity.class);
                intent.putExtra("url", Urls.CKWEB + "projectDesign.html");
                startActivity(intent);
                break;
            case R.id.lmlc_ed2:
                Intent intent2 = new Intent(this, CKWebActivity.class);
                intent2.putExtra("url", Urls.CKWEB + "projectTender.html");
                startActivity(intent2);
                break;
            case R.id.lmlc_ed3:

                Intent intent3 = new Intent(this, CKWebActivity.class);
                intent3.putExtra("url", Urls.CKWEB + "projectWorkingDrawing.html");
                startActivity(intent3);
                break;
            case R.id.lmlc_ed4:
                Intent intent4 = new Intent(this, CKWebActivity.class);
                intent4.putExtra("url", Urls.CKWEB + "kgsq.html");
                startActivity(intent4);
                break;
            case R.id.snmc_lay:
                if (snmcLay2.getVisibility() == View.VISIBLE) {
                    setGone(snmcLay2, snmcImg);

                } else {
                    setVisible(snmcLay2, snmcImg);

                }

                break;
            case R.id.xmjd_te:
                Intent intent5 = new Intent(this, CKWebActivity.class);
                intent5.putExtra("url", Urls.CKWEB + "projectConstruction.html");
                startActivity(intent5);
                break;
            case R.id.qlzb_lay:
                if (qlzbLay2.getVisibility() == View.VISIBLE) {
                    setGone(qlzbLay2, qlzbImg);

                } else {
                    setVisible(qlzbLay2, qlzbImg);
                }

                break;
            case R.id.qlzb_ed2:
                // The picked entry from OptionList replaces qlzbEd2's text.
                setOption(OptionList, qlzbEd2);
                break;

            case R.id.yuyin:
                // Dictated text is appended to whatever roadEdit already holds.
                getKdxf(roadEdit);
                break;
            case R.id.disease_new_bhcj_upload_now_txt: // 保存
                // Guards every write below; a tap before getRoads has run does nothing.
                if (recordsBean == null) { // 本月记录未加载
                    break;
                }
                //计划管理
                recordsBean.setIsPlanDes(getStat(lmlcSwitch1));
                recordsBean.setIsBid(getStat(lmlcSwitch2));
                recordsBean.setIsCons(getStat(lmlcSwitch3));
                recordsBean.setIsStart(getStat(lmlcSwitch4));
                //施工状况
                recordsBean.setIsSpeedLag(getStat(snmcSwitch1));
                recordsBean.setIsGetMoneyLag(getStat(snmcSwitch2));
                recordsBean.setIsFinalMoneyLag(getStat(snmcSwitch3));
                //质量指标
                if (getStat(qlzbSwitch1).equals("0")) {
                    //                    有误
                    recordsBean.setCheckBuildLength(qlzbEd1.getText().toString());

                }
                // A check field is written back only when its switch reads "0", the error state.
                // With the switch on, the record keeps its previous check value.
                if (getStat(qlzbSwitch2).equals("0")) {

                    recordsBean.setCheckRoadType(qlzbEd2.getText().toString());
                }
                if (getStat(qlzbSwitch3).equals("0")) {

                    recordsBean.setCheckBedWidth(qlzbEd3.getText().toString());

                }
                if (getStat(qlzbSwitch4).equals("0")) {

                    recordsBean.setCheckRoadWith(qlzbEd4.getText().toString());
                }
                if (getStat(qlzbSwitch5).equals("0")) {

                    recordsBean.setCheckRoadThick(qlzbEd5.getText().toString());
                }
                // Unlike the other checks, the report flag is always written, as "1" when its
                // switch is on and "0" when it is off.
                if (getStat(qlzbSwitch6).equals("0")) {
                    recordsBean.setCheckQualityReport("0");
                } else {
                    //                    有
                    recordsBean.setCheckQualityReport("1");
                }
//                项目动态
                recordsBean.setIsOverseePrj(getStat2(gpSwitch));
                //备注
                recordsBean.setRemark(roadEdit.getText().toString());
                // The address comes from the last location fix, or stays as the layout's text if
                // no fix arrived.
                recordsBean.setCheckAddress(addressTe.getText().toString());
                //照片
                String imgStr = "";
                // Reads the address list straight from the adapter, so photos added in
                // onActivityResult are included.
                ArrayList<String> listImgUrl = dc2GridAdapter.getListImgUrl();
                ArrayList<String> listImgUrl2 = new ArrayList<>();

                if (listImgUrl != null && listImgUrl.size() > 0) {
                    for (int j = 0; j < listImgUrl.size(); j++) {
                        // Entries containing "http" are server images that already exist; only
                        // local file paths added after capture are kept for upload.
                        if (!listImgUrl.get(j).contains("http")) {
                            listImgUrl2.add(listImgUrl.get(j));
                        }
                    }

                    // Joins the kept paths with commas; for example, /a/1.jpg and /a/2.jpg become
                    // "/a/1.jpg,/a/2.jpg", which is split again just below.
                    for (int k = 0; k < listImgUrl2.size(); k++) {
                        if (k == 0) {
                            imgStr = imgStr + listImgUrl2.get(k);
                        } else {
                            imgStr = imgStr + "," + listImgUrl2.get(k);
                        }
                    }
                }


                if (!Utils.isNull(imgStr)) {
                    String[] strArr = imgStr.split(",");
                    if (strArr != null && strArr.length > 0) {
                        List<DcBean.DataBean.PICBean> PICBeanlist = new ArrayList<>();

                        for (int i = 0; i < strArr.length; i++) {
                            DcBean.DataBean.PICBean picBean = new DcBean.DataBean.PICBean();
                            String imgUrl = strArr[i];

                            // Takes the text after the last slash as the file name, for example
                            // "2.jpg" from "/a/2.jpg".
                            String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length()); //图像名
                            picBean.setPicFileName(nameStr);
                            // Each photo goes into the JSON as a Base64 string produced by
                            // Utils.bmpToBase64String from the file path.
                            String strBlob = Utils.bmpToBase64String(imgUrl);
                            picBean.setPicDataBlob(strBlob);
                            PICBeanlist.add(picBean);
                        }
                        recordsBean.setPic(PICBeanlist);
                    }
                }
                // The whole record, including the pic list when one was built, is serialised with
                // fastjson and passed to the presenter, which answers via getData2 or
                // onRequestError.
                String json = JSON.toJSONString(recordsBean);
                mPresenter.Save(json, this);


                break;

            case R.id.go_back:
                finish();
                break;

            case R.id.cancle_button:

                // The location screen opens only when the record has both coordinates. The start
                // and end stakes and the length come from recordsBean, and the rest from the
                // on-screen text.
                if (!Utils.isNull(Latitude2) && !Utils.isNull(Longitude2)) {
                    Intent intent10 = new Intent(this, DwActivity.class);
                    intent10.putExtra("xmlx", teXmlx.getText().toString());
                    intent10.putExtra("xmmc", title.getText().toString());
                    intent10.putExtra("lxbm", edLxbm.getText().toString());
                    intent10.putExtra("qdzh", recordsBean.getStartStake());
                    intent10.putExtra("zdzh", recordsBean.getEndStake());
                    intent10.putExtra("jslc", recordsBean.getBuildLength());
                    intent10.putExtra("jsdw", edJsdw.getText().toString());
                    intent10.putExtra("ztz", edXmtz.getText().toString());
                    intent10.putExtra("Latitude2", Latitude2);
                    intent10.putExtra("Longitude2", Longitude2);
                    startActivity(intent10);
                } else {
                    Toast.makeText(this, "该项目经纬度为空，无法定位", Toast.LENGTH_LONG).show();
                }


                break;
            default:
                break;

        }
    }

    /**
     * A checked switch becomes "1" and an unchecked one "0"; setSta reads it back the same way.
     */
    private String getStat(Switch switchs) {
        boolean checked = switchs.isChecked();
        String de;
        if (checked) {
            de = "1";
        } else {
            de = "0";
        }
        return de;
    }

    /**
     * Inverted mapping used only for gpSwitch: checked gives "0", which setSta2 reads back as
     * normal.
     */
    private String getStat2(Switch switchs) {
        boolean checked = switchs.isChecked();
        String de;
        if (checked) {
            de = "0";
        } else {
            de = "1";
        }
        return de;
    }

    /**
     * Keeps each switch's label and colour in step with its state. For the qlzb number fields it
     * also locks or unlocks editing. markDone and markNotDone call setChecked with the state the
     * switch already has. CompoundButton only notifies on a real change, so this does not call
     * back into this method.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.lmlc_switch1:
                if (isChecked) {
                    markDone(lmlcSwitch1, 1);
                } else {
                    markNotDone(lmlcSwitch1, 1);
                }
                break;
            case R.id.lmlc_switch2:
                if (isChecked) {
                    markDone(lmlcSwitch2, 1);
                } else {
                    markNotDone(lmlcSwitch2, 1);
                }
                break;
            case R.id.lmlc_switch3:
                if (isChecked) {
                    markDone(lmlcSwitch3, 1);
                } else {
                    markNotDone(lmlcSwitch3, 1);
                }
                break;
            case R.id.lmlc_switch4:
                if (isChecked) {
                    markDone(lmlcSwitch4, 1);
                } else {
                    markNotDone(lmlcSwitch4, 1);
                }
                break;
            case R.id.snmc_switch1:

                if (isChecked) {
                    markDone(snmcSwitch1, 2);
                } else {
                    markNotDone(snmcSwitch1, 2);
                }
                break;
            case R.id.snmc_switch2:
                if (isChecked) {
                    markDone(snmcSwitch2, 2);
                } else {
                    markNotDone(snmcSwitch2, 2);
                }
                break;
            case R.id.snmc_switch3:
                if (isChecked) {
                    markDone(snmcSwitch3, 2);
                } else {
                    markNotDone(snmcSwitch3, 2);
                }
                break;
            case R.id.qlzb_switch1:
                if (isChecked) {
                    disableEditing(qlzbEd1);
                    markDone(qlzbSwitch1, 3);
                } else {
                    enableEditing(qlzbEd1);
                    markNotDone(qlzbSwitch1, 3);
                }

                break;
            case R.id.qlzb_switch2:
                if (isChecked) {
                    // qlzbEd2 is a picker trigger, so blocking clicks is enough to keep it from
                    // changing.
                    qlzbEd2.setClickable(false);
                    markDone(qlzbSwitch2, 3);
                } else {
                    qlzbEd2.setClickable(true);
                    markNotDone(qlzbSwitch2, 3);
                }
                break;
            case R.id.qlzb_switch3:
                if (isChecked) {
                    disableEditing(qlzbEd3);
                    markDone(qlzbSwitch3, 3);
                } else {
                    enableEditing(qlzbEd3);
                    markNotDone(qlzbSwitch3, 3);
                }

                break;
            case R.id.qlzb_switch4:
                if (isChecked) {
                    disableEditing(qlzbEd4);
                    markDone(qlzbSwitch4, 3);
                } else {
                    enableEditing(qlzbEd4);
                    markNotDone(qlzbSwitch4, 3);
                }
                break;
            case R.id.qlzb_switch5:
                if (isChecked) {
                    disableEditing(qlzbEd5);
                    markDone(qlzbSwitch5, 3);
                } else {
                    enableEditing(qlzbEd5);
                    markNotDone(qlzbSwitch5, 3);
                }
                break;
            // Category 4 gives the report switch the 有/无 wording instead of 正常/有误.
            case R.id.qlzb_switch6:
                if (isChecked) {
                    markDone(qlzbSwitch6, 4);
                } else {
                    markNotDone(qlzbSwitch6, 4);
                }
                break;
            case R.id.gp_switch:
                if (isChecked) {
                    markDone(gpSwitch, 5);
                } else {
                    markNotDone(gpSwitch, 5);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds the watermark bitmap on every result, then, for a successful pick or capture,
     * compresses the image with Luban off the main flow. The watermark is drawn onto it, the
     * compressed file is overwritten, and the photo is appended to the matching adapter.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The previous watermark bitmap is released before a new one replaces the field.
        if (picBitmap != null && !picBitmap.isRecycled()) {
            picBitmap.recycle();
        }
        //返回照片水印图片文本数据
        PicData.clear();
        PicData.add(recordsBean.getPrjTypeName());
        PicData.add(recordsBean.getRoadCode());
        Calendar calendar = Calendar.getInstance();//获得当期时间
        simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String currentDate2 = simpleDateFormat.format(calendar.getTime());
        PicData.add("  项目名称：" + getIntent().getStringExtra("name"));
        PicData.add("  拍  摄  人：" + MyApplication.spUtils.getString("Name"));
        PicData.add("  拍摄时间：" + currentDate2);
        PicData.add("  经        度：" + Longitude + "°E");
        PicData.add("  纬        度：" + Latitude + "°N");

        // PicData must hold exactly seven lines, since createText reads indexes 0 to 6.
        picBitmap = createText(PicData);

        // Any other request code, or a cancelled result, leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The adapter is chosen by childViewPosition, which must already match a key stored in
            // getRoads.
            Dc2GridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            final ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            final ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();

            String imgPath = "";
            // A gallery selection wins; when no selected paths are returned, the result is treated
            // as a camera capture.
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {    //如果是拍照返回
                imgPath = Matisse.obtainCaptureImageResult(data);
            }

            // Luban compresses on its own schedule; the grid changes only inside onSuccess.
            Luban.with(this)
                    .load(imgPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {

                            // A file that cannot be decoded yields a null source, createBit
                            // returns null, and the photo is silently skipped.
                            Bitmap bitmap = createBit(BitmapFactory.decodeFile(file.getPath()), picBitmap, 10, 10);//拼接图片

                            if (bitmap != null) {
                                // 这里是保存文件的方法
                                try {

                                    // The watermarked bitmap overwrites the compressed file at
                                    // JPEG quality 100, so the path saved in listImgUrl points at
                                    // the stamped image.
                                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                    bos.flush();
                                    bos.close();

                                    // Removing the last element drops the add icon, which is
                                    // re-appended after the new photo so it stays last.
                                    listPicture.remove(listPicture.size() - 1);    //先删除加号的position，即删除最后一个元素
                                    Drawable drawable = new BitmapDrawable(bitmap);
                                    listPicture.add(drawable);
                                    listImgUrl.add(file.getPath());
                                    Drawable addPicture = getResources().getDrawable(R.drawable.add);
                                    listPicture.add(addPicture);
                                    addPictureAdapter.notifyDataSetChanged();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();


        }
    }

    /**
     * Category picks the label, for example 1 gives 完成 and 2, 3 and 5 give 正常. Any category sets
     * the shared colour and forces the switch on. A category outside 1 to 5 keeps the current
     * text.
     */
    private void markDone(Switch checkSwitch, int type) {
        if (type == 1) {
            checkSwitch.setText("完成");
        }
        if (type == 2) {
            checkSwitch.setText("正常");
        }
        if (type == 3) {
            checkSwitch.setText("正常");
        }
        if (type == 4) {
            checkSwitch.setText("有");
        }
        if (type == 5) {
            checkSwitch.setText("正常");
        }
        checkSwitch.setTextColor(getResources().getColor(R.color.swich_no));
        checkSwitch.setChecked(true);

    }

    /**
     * Counterpart of markDone with the red colour and the negative labels (未完成, 滞后, 有误, 无, 督办),
     * forcing the switch off.
     */
    private void markNotDone(Switch checkSwitch, int type) {
        if (type == 1) {
            checkSwitch.setText("未完成");
        }

        if (type == 2) {
            checkSwitch.setText("滞后");
        }
        if (type == 3) {
            checkSwitch.setText("有误");
        }
        if (type == 4) {
            checkSwitch.setText("无");

        }
        if (type == 5) {
            checkSwitch.setText("督办");

        }
        checkSwitch.setTextColor(getResources().getColor(R.color.red));
        checkSwitch.setChecked(false);
    }

    /**
     * The text stays visible but cannot be focused, so the keyboard cannot edit it.
     */
    private void disableEditing(EditText ed) {
        ed.setFocusable(false);
        ed.setFocusableInTouchMode(false);
    }

    /**
     * requestFocus moves the cursor into the field right away, so unchecking a switch lets the
     * user type into its field at once.
     */
    private void enableEditing(EditText ed) {
        ed.setFocusableInTouchMode(true);// 设置可获得焦点
        ed.setFocusable(true);// 设置可获得焦点
        ed.requestFocus();// 请求焦点
    }

    /**
     * The arrow turns to 90 degrees around its own centre while the group is shown; setGone turns
     * it back to 0.
     */
    private void setVisible(LinearLayout rows, ImageView arrow) {
        rows.setVisibility(View.VISIBLE);
        // Integer division: a 25-pixel-wide arrow pivots at x 12.
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(90);

    }

    private void setGone(LinearLayout rows, ImageView arrow) {
        rows.setVisibility(View.GONE);
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(0);

    }

    /**
     * Opens the speech dialog with Mandarin Chinese online dictation. When the last result
     * arrives, the parsed text is appended to kdaxfdate with the cursor placed at the end.
     */
    private void getKdxf(final EditText kdaxfdate) {

        // Reset per session so results from an earlier dictation are not parsed again.
        dictationResultStr = "[";
        SpeechUtility.createUtility(this, "appid=" + APPID);
        // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, null);
        // 2.创建RecognizerDialog对象，第二个参数为本地听写时传InitListener
        RecognizerDialog iatDialog = new RecognizerDialog(this, null);


        // 3.设置IAT参数：引擎、听写语言、口音
        mIat.setParameter("domain", "iat");//在线的

        mIat.setParameter("language", "zh_cn");

        mIat.setParameter("accent", "mandarin");

        //4.设置监听器，开始听写
        iatDialog.setListener(new RecognizerDialogListener() {


            @Override

            public void onResult(RecognizerResult results, boolean isLast) {
                // Partial results are joined with commas and the last one closes the bracket, so
                // the string is a JSON array by the time isLast is true.
                if (!isLast) {//判断遍历到最后的时候不拼接","
                    dictationResultStr += results.getResultString() + ",";

                } else {
                    dictationResultStr += results.getResultString() + "]";
                }

                if (isLast) {
                    // Parses the accumulated array into DictationResult objects and builds the
                    // text from their toString output.
                    List<DictationResult> dictationResultList = JSON.parseObject(dictationResultStr, new TypeReference<List<DictationResult>>() {
                    }.getType());
                    String finalResult = "";
                    for (int i = 0; i < dictationResultList.size() - 1; i++) {
                        finalResult = finalResult + dictationResultList.get(i).toString();
                    }
                    // Clears zong first so only the current field text and this session's result
                    // are joined; for example "abc" plus "def" gives "abcdef".
                    xf.clear();
                    zong.clear();
                    zong.add(kdaxfdate.getText().toString());
                    zong.add(finalResult);
                    kdaxfdate.setText(ToString(zong));
                    kdaxfdate.requestFocus();
                    kdaxfdate.setSelection((ToString(zong)).length());

                }

            }

            //识别回调错误.
            @Override
            public void onError(SpeechError error) {

                // Only the error description is read; the field is left untouched.
                error.getPlainDescription(true);

            }

        });

        iatDialog.show();


    }

    /**
     * Concatenates all entries with no separator; a null or empty list gives "".
     */
    public static String ToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {

                    sb.append(list.get(i));

                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    //单个选择

    public void setOption(final List<String> datas, final TextView textview) {
        // A fresh picker is built on every tap, and the field keeps it so the custom buttons below
        // can reach the current instance.
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes directly into datas, the same list passed to setPicker.
                String tx = datas.get(options1);
                textview.setText(tx);
            }
        })
                .setLayoutRes(R.layout.progress_lay, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current choice to the select listener
                                // above, which writes it into the TextView before the picker
                                // closes.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();

                            }
                        });
                    }
                })
                .build();
        // The picker's single column shows datas in list order.
        optionsPickerView.setPicker(datas);
        optionsPickerView.show();

    }

    /**
     * Filled in initView, which runs after field initializers, so it is never null when setOption
     * uses it.
     */
    private List<String> OptionList = new ArrayList<>();

    /**
     * The client is created only once; later calls just start it again.
     */
    private void initlocation() {
        if (null == mLocationClient) {
            initLocation();
        }
        startLocation();
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new
            AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Only an error code of 0 counts as a fix. It updates the address text and the
                    // coordinates printed on watermarks.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

                        addressTe.setText(aMapLocation.getAddress());
                        Latitude = aMapLocation.getLatitude();
                        Longitude = aMapLocation.getLongitude();

                    } else {
                        // On failure the client is stopped, so no later fix arrives until
                        // startLocation runs again.
                        stopLocation();
                    }
                }
            };

    /*初始化定位
    */
    private void initLocation() {
        // The application context is used so the client does not hold on to this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //不使用定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Releases the client and clears both fields, so initlocation would build a new client if
        // called again.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * Seven watermark lines rebuilt in onActivityResult: two title lines, then five detail lines.
     */
    private List<String> PicData = new ArrayList<>();

    //    生成带照片文本的水印图片
    private Bitmap createText(List<String> data) {
        // Width and height both come from Utils.getWidth2, so the canvas is square; with 720 the
        // titles sit at y 60 and 120 and the details at 240, 320 up to 560.
        int w = Utils.getWidth2(this);
        int h = Utils.getWidth2(this);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建位图
        Canvas canvas = new Canvas(bmp);//创建画布
        Paint p = new Paint();//创建画笔
        p.setColor(Color.BLACK);
        p.setTextSize(16);
        p.setAntiAlias(true);

        Paint paint2 = new Paint();
        paint2.setAlpha(150);
        Paint paint3 = new Paint();
        paint3.setColor(Color.WHITE);
        paint3.setTextSize(16);
        paint3.setAntiAlias(true);
        Bitmap waterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shuiyin);
        // The background image is drawn at the origin with alpha 150, under the text.
        canvas.drawBitmap(waterBitmap, 0, 0, paint2);
        // 标题用绘制它的画笔测宽，以便居中
        int textWidth1 = (int) paint3.measureText(data.get(0));
        // Centring uses the title paint's own measurement; for example a 200-pixel title on a 720
        // canvas starts at x 260.
        int startX = (w - textWidth1) / 2;
        int textWidth2 = (int) paint3.measureText(data.get(1));
        int start2 = (w - textWidth2) / 2;
        canvas.drawText(data.get(0), startX, h / 12, paint3);
        canvas.drawText(data.get(1), start2, h / 12 * 2, paint3);

        // Detail lines are drawn flush left in black at one-ninth steps of the height, starting at
        // three-ninths.
        canvas.drawText(data.get(2), 0, (h / 9) * 3, p);
        canvas.drawText(data.get(3), 0, (h / 9) * 4, p);
        canvas.drawText(data.get(4), 0, (h / 9) * 5, p);
        canvas.drawText(data.get(5), 0, (h / 9) * 6, p);
        canvas.drawText(data.get(6), 0, (h / 9) * 7, p);
        canvas.save(Canvas.ALL_SAVE_FLAG);//保存画布
        canvas.restore();
        return bmp;
    }

    //    拼接图片
    private Bitmap createBit(Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom) {
        // A missing source gives null, which the caller treats as nothing to save.
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        // create the new blank bitmap
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        // draw src into
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        // draw watermark into
        cv.drawBitmap(watermark, Utils.dp2px(this, paddingLeft), src.getHeight() - watermark.getHeight() -
                        Utils.dp2px(this, paddingBottom),
                null);// 在src的左下角画入水印
        // save all clip
        cv.save(Canvas.ALL_SAVE_FLAG);// 保存
        // store
        cv.restore();// 存储
        // The watermark sits paddingLeft dp from the left and paddingBottom dp above the bottom;
        // with a 1440-pixel source, a 720-pixel watermark and 10 dp equal to 30 pixels, its top is
        // at y 690.
        return newb;
    }
}
