/*
 * Shows one project record fetched by id, lets the user confirm or correct its checks, attach
 * captioned photos and dictated remarks, and saves it. onCreate binds views, starts one location
 * fix and requests the record. getRoads then uses the record to fill fields, set each switch and
 * build the photo grid adapter. The switches' checked states are the shared state:
 * onCheckedChanged keeps labels, colours and linked fields in step, and the upload click reads the
 * states into recordsBean, serialises it with fastjson and passes it to the presenter. Returned
 * photos are compressed with Luban, captioned with record and location data, and inserted before
 * the grid's add tile.
 */
package com.callator.myapplication.ui.dc3;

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
import com.callator.myapplication.ui.dc2.DcBean;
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
 * Serves as the MVP view for its presenter, which calls back onRequestError, getRoads and
 * getData2. It is also the single checked-change listener for the twelve switches registered in
 * initView.
 */
public class Dc3Activity extends MVPBaseActivity<Dc3Contract.View, Dc3Presenter> implements Dc3Contract.View, CompoundButton.OnCheckedChangeListener {
    /**
     * View fields are package-private so the ViewBinder in this package can assign them. They stay
     * null until ButterKnife.bind runs in onCreate.
     */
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
    /**
     * lmlcEd1 to lmlcEd4 are underlined in initView and act as links: each click opens
     * CKWebActivity on its own page.
     */
    @Bind(R.id.lmlc_ed1)
    TextView lmlcEd1;
    @Bind(R.id.lmlc_switch1)
    Switch lmlcSwitch1;
    @Bind(R.id.lmlc_ed2)
    TextView lmlcEd2;
    @Bind(R.id.lmlc_switch2)
    Switch lmlcSwitch2;
    @Bind(R.id.lmlc_ed3)
    TextView lmlcEd3;
    @Bind(R.id.lmlc_switch3)
    Switch lmlcSwitch3;
    @Bind(R.id.lmlc_ed4)
    TextView lmlcEd4;
    @Bind(R.id.lmlc_switch4)
    Switch lmlcSwitch4;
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
    /**
     * qlzbEd1 and qlzbEd4 are editable only while their switch is off, and their typed text is
     * saved only in that state.
     */
    @Bind(R.id.qlzb_ed1)
    EditText qlzbEd1;
    @Bind(R.id.qlzb_switch1)
    Switch qlzbSwitch1;
    @Bind(R.id.qlzb_ed4)
    EditText qlzbEd4;
    @Bind(R.id.qlzb_switch4)
    Switch qlzbSwitch4;
    /**
     * qlzbEd5 holds one of the five labels in OptionList, chosen through the picker. The save
     * handler maps that label back to a numeric code.
     */
    @Bind(R.id.qlzb_ed5)
    TextView qlzbEd5;
    @Bind(R.id.qlzb_switch5)
    Switch qlzbSwitch5;
    @Bind(R.id.qlzb_switch6)
    Switch qlzbSwitch6;
    @Bind(R.id.qlzb_lay2)
    LinearLayout qlzbLay2;
    /**
     * gpSwitch uses the inverted mapping: checked stands for the record value "0", both on load
     * through setSta2 and on save through getStat2.
     */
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
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.xmjd_te)
    TextView xmjdTe;


    /**
     * Key into mapAdapter that onActivityResult uses to find the grid that receives a new photo.
     * It must equal the key getRoads stored, which is layRel's child count at that time, or the
     * lookup returns null. It is 0 until the setter is called.
     */
    private int childViewPosition;

    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }

    /**
     * Null until getRoads runs. The save handler edits and serialises this same object.
     */
    private DcBean.DataBean.RecordsBean recordsBean;

    /**
     * Shows the presenter's error text in a long Toast and changes nothing else on screen.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in this layout.
     * initView registers the switch listeners before getRoad is requested, so checked changes made
     * while loading also pass through onCheckedChanged. The single location fix starts here, so
     * coordinates can arrive before any photo returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dc3);
        ButterKnife.bind(this);
        initView();
        initlocation();
        // The project id comes from the "xmid" extra, and the record arrives later through
        // getRoads.
        mPresenter.getRoad(getIntent().getStringExtra("xmid"));
    }

    private void initView() {
        // setFlags replaces the paint's whole flag set with the underline flag, so these link-like
        // texts draw underlined.
        lmlcEd1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lmlcEd2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lmlcEd3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lmlcEd4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        xmjdTe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The header's cancel button is reused as the locate button. Its click is handled in the
        // cancle_button case of onViewClicked.
        cancleButton.setVisibility(View.VISIBLE);
        cancleButton.setText("定位");
        title.setText(getIntent().getStringExtra("name"));
        // All three detail sections start collapsed. Clicking a header toggles its rows and arrow
        // through setVisible or setGone.
        lmlczbLay2.setVisibility(View.GONE);
        snmcLay2.setVisibility(View.GONE);
        qlzbLay2.setVisibility(View.GONE);
        lmlcSwitch1.setOnCheckedChangeListener(this);
        lmlcSwitch2.setOnCheckedChangeListener(this);
        lmlcSwitch3.setOnCheckedChangeListener(this);
        lmlcSwitch4.setOnCheckedChangeListener(this);
        snmcSwitch1.setOnCheckedChangeListener(this);
        snmcSwitch2.setOnCheckedChangeListener(this);
        snmcSwitch3.setOnCheckedChangeListener(this);
        qlzbSwitch1.setOnCheckedChangeListener(this);
        qlzbSwitch4.setOnCheckedChangeListener(this);
        qlzbSwitch5.setOnCheckedChangeListener(this);
        qlzbSwitch6.setOnCheckedChangeListener(this);
        gpSwitch.setOnCheckedChangeListener(this);
        // Picker options in grade order. The save handler maps 一类 to code 1 through 五类 to code 5,
        // so this list and those labels must stay in step.
        OptionList.add("一类");
        OptionList.add("二类");
        OptionList.add("三类");
        OptionList.add("四类");
        OptionList.add("五类");
    }

    @Override
    public void getRoads(DcBean.DataBean.RecordsBean fourRoadCheck) {
        // The record's own coordinates are kept as strings for the locate button, apart from the
        // device fix held in Latitude and Longitude.
        Latitude2=Utils.replaceNull(fourRoadCheck.getLat());
        Longitude2=Utils.replaceNull(fourRoadCheck.getLon());
        // Kept so the save handler can write the edited values back into this object rather than
        // building a new one.
        recordsBean = fourRoadCheck;
        teXmlx.setText(fourRoadCheck.getPrjTypeName());
        edLxbm.setText(fourRoadCheck.getPrjName());
        edJslc.setText(fourRoadCheck.getRoadCode());
        edXmqd.setText(fourRoadCheck.getBridgeStake());
        edJsdj.setText(fourRoadCheck.getRoadGradeName());
        edLjkd.setText(fourRoadCheck.getBridgeLength());
        edLmkd.setText(fourRoadCheck.getBridgeWidth());
        edXmtz.setText(fourRoadCheck.getTotalMoney());
        edJsdw.setText(fourRoadCheck.getOrgName());
        // Progress switches use type 1 labels (完成/未完成) and lag switches use type 2 labels (正常/滞后).
        // Only the value "1" marks them done.
        setSta(fourRoadCheck.getIsPlanDes(), lmlcSwitch1, 1);
        setSta(fourRoadCheck.getIsBid(), lmlcSwitch2, 1);
        setSta(fourRoadCheck.getIsCons(), lmlcSwitch3, 1);
        setSta(fourRoadCheck.getIsStart(), lmlcSwitch4, 1);
        setSta(fourRoadCheck.getIsSpeedLag(), snmcSwitch1, 2);
        setSta(fourRoadCheck.getIsGetMoneyLag(), snmcSwitch2, 2);
        setSta(fourRoadCheck.getIsFinalMoneyLag(), snmcSwitch3, 2);
        // For each measured value, an empty check value means the …Y value is shown locked with
        // the switch on. A non-empty check value is shown editable with the switch off. Example:
        // an empty check length and a length Y of "12" give qlzbEd1 = "12", not focusable, with
        // the switch labelled 正常.
        setZL(fourRoadCheck.getCheckBridgeLength(), fourRoadCheck.getCheckBridgeLengthY(), qlzbEd1, qlzbSwitch1, 3);
        setZL(fourRoadCheck.getCheckBridgeWidth(), fourRoadCheck.getCheckBridgeWidthY(), qlzbEd4, qlzbSwitch4, 3);
        setZL2(fourRoadCheck.getCheckRoadGradeName(), fourRoadCheck.getCheckRoadGradeNameY(), qlzbEd5, qlzbSwitch5, 3);
        // The quality-report switch reads the Y value only when the check value is empty: "1"
        // checks the switch and anything else unchecks it. When setChecked changes the state,
        // onCheckedChanged runs first and applies the colour and a type-4 label, and the setText
        // right after replaces that label.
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
        // The supervision switch goes through setSta2, where "0" is the done value, labelled 是 as
        // type 5.
        setSta2(fourRoadCheck.getIsOverseePrj(), gpSwitch, 5);
        roadEdit.setText(fourRoadCheck.getRemark());
        // Builds parallel lists for the grid: one blank BitmapDrawable and one image URL per
        // comma-separated id in picId, with the add tile appended last. Example: picId "a,b" gives
        // two URLs and listPicture [blank, blank, add].
        ArrayList<Drawable> listPicture = new ArrayList<>();
        ArrayList<String> listImgUrl = new ArrayList<>();
        if (!Utils.isNull(recordsBean.getPicId())) {
            String[] strArr = recordsBean.getPicId().split(",");
            if (strArr != null && strArr.length > 0) {

                for (int i=0; i <strArr.length;i++){
                    String imgUrl=strArr[i];
                    // Each URL carries the stored "Token" value as a query parameter of the image
                    // request.
                    listImgUrl.add(Urls.JAVASERVER + "pms/fourroad/app/getImage?id="+imgUrl+ "&token=Bearer$" + MyApplication.spUtils.getString("Token"));
                    BitmapDrawable drawable = new BitmapDrawable();
                    listPicture.add(drawable);
                }
            }
        }
        Drawable addPicture = getResources().getDrawable(R.drawable.add);
        listPicture.add(addPicture);
        // The container's child count becomes both the adapter's position argument and its key in
        // mapAdapter. onActivityResult later looks the adapter up with childViewPosition.
        int childPosition = layRel.getChildCount();
        dc3GridAdapter = new Dc3GridAdapter(this, listPicture, listImgUrl,childPosition);
        caiJiPictureAddGrid.setAdapter(dc3GridAdapter);
        mapAdapter.put(childPosition, dc3GridAdapter);
    }

    /**
     * Closes the screen with result code 555 and an empty Intent for the caller's
     * onActivityResult.
     */
    @Override
    public void getData2() {
        Intent intent = new Intent();
        setResult(555,intent);
        finish();
    }

    /**
     * Variant of setZL for the grade picker field, with the same choice of value and switch state.
     * There is no focus toggle because the field is a TextView, and its clickability follows
     * qlzbSwitch5 through onCheckedChanged.
     */
    private void setZL2(String value, String valueY, TextView field, Switch checkSwitch, int i) {
        if (Utils.isNull(value)) {
            field.setText(valueY);
            checkSwitch.setChecked(true);
            setDoneState(checkSwitch, i);
        } else {
            field.setText(value);
            checkSwitch.setChecked(false);
            setNotDoneState(checkSwitch, i);
        }
    }

    private void setZL(String value, String valueY, EditText
            field, Switch checkSwitch, int i) {
        if (Utils.isNull(value)) {
            field.setText(valueY);
            disableEditing(field);
            checkSwitch.setChecked(true);
            setDoneState(checkSwitch, i);
        } else {
            field.setText(value);
            enableEditing(field);
            checkSwitch.setChecked(false);
            setNotDoneState(checkSwitch, i);
        }
    }

    /**
     * Only the exact string "1" selects the done state. Any other value, including an empty one,
     * shows the not-done label.
     */
    private void setSta(String isPlanDes, Switch switchs, int i) {
        if (isPlanDes.equals("1")) {
            setDoneState(switchs, i);
        } else {
            setNotDoneState(switchs, i);
        }
    }

    /**
     * Inverse of setSta: only "0" selects the done state, matching getStat2 on save.
     */
    private void setSta2(String isPlanDes, Switch switchs, int i) {
        if (isPlanDes.equals("0")) {
            setDoneState(switchs, i);
        } else {
            setNotDoneState(switchs, i);
        }
    }

    /**
     * Builds a fresh picker over datas on every call. The finish button in its custom layout calls
     * returnData, which fires onOptionsSelect with the current index and writes
     * datas.get(options1) into textview; cancel only dismisses. The inner listeners read the
     * optionsPickerView field, so they act on the picker built most recently.
     */
    public void setOption(final List<String> datas, final TextView textview) {
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = datas.get(options1);
                textview.setText(tx);

            }
        }).setLayoutRes(R.layout.progress_lay, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

        optionsPickerView.setPicker(datas);//一级选择器
        optionsPickerView.show();


    }

    /**
     * Dispatches all thirteen bound click ids by view id. Section headers toggle their rows, link
     * texts open CKWebActivity on a page under Urls.CKWEB, and the remaining ids open the picker,
     * start dictation, save, locate or close.
     */
    @OnClick({R.id.lmlczb_lay, R.id.lmlc_ed1, R.id.lmlc_ed2, R.id.lmlc_ed3, R.id.lmlc_ed4, R.id.snmc_lay, R.id.xmjd_te, R.id.qlzb_lay, R.id.qlzb_ed5, R.id.yuyin, R.id.disease_new_bhcj_upload_now_txt,R.id.cancle_button, R.id.go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lmlczb_lay:
                if (lmlczbLay2.getVisibility() == View.VISIBLE) {
                    setGone(lmlczbLay2, lmlcImg);
                } else {
                    setVisible(lmlczbLay2, lmlcImg);
                }
                break;
            case R.id.lmlc_ed1:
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
                intent5.putExtra("url", Urls.CKWEB + "qlxmmx.html");
                startActivity(intent5);
                break;
            case R.id.qlzb_lay:
                if (qlzbLay2.getVisibility() == View.VISIBLE) {
                    setGone(qlzbLay2, qlzbImg);
                } else {
                    setVisible(qlzbLay2, qlzbImg);
                }
                break;
            // Reached only while qlzbEd5 is clickable, because onCheckedChanged turns its clicks
            // off while qlzbSwitch5 is on.
            case R.id.qlzb_ed5:
                //弹出选择器
                setOption(OptionList, qlzbEd5);
                break;
            case R.id.yuyin:
                getKdxf(roadEdit);
                break;
            case R.id.disease_new_bhcj_upload_now_txt:
                // Before the record has loaded there is nothing to edit, so the click does
                // nothing.
                if (recordsBean == null) { // 本月记录未加载
                    break;
                }
                {
                    recordsBean.setIsPlanDes(getStat(lmlcSwitch1));
                    recordsBean.setIsBid(getStat(lmlcSwitch2));
                    recordsBean.setIsCons(getStat(lmlcSwitch3));
                    recordsBean.setIsStart(getStat(lmlcSwitch4));
                    recordsBean.setIsSpeedLag(getStat(snmcSwitch1));
                    recordsBean.setIsGetMoneyLag(getStat(snmcSwitch2));
                    recordsBean.setIsFinalMoneyLag(getStat(snmcSwitch3));
                    // A measured value is copied back only when its switch is off, meaning the
                    // user marked it wrong and typed a correction. Otherwise the loaded value
                    // stays.
                    if (getStat(qlzbSwitch1).equals("0")) {
                        recordsBean.setCheckBridgeLength(qlzbEd1.getText().toString());
                    }
                    if (getStat(qlzbSwitch4).equals("0")) {
                        recordsBean.setCheckBridgeWidth(qlzbEd4.getText().toString());
                    }
                    // Maps the picked label to both the grade code and the grade name. Empty text,
                    // or text outside the five labels, leaves both fields as loaded.
                    if (getStat(qlzbSwitch5).equals("0")) {
                        if (!Utils.isNull(qlzbEd5.getText().toString())) {
                            if (qlzbEd5.getText().toString().equals("一类")) {
                                recordsBean.setCheckRoadGrade("1");
                                recordsBean.setCheckRoadGradeName("一类");
                            } else if (qlzbEd5.getText().toString().equals("二类")) {
                                recordsBean.setCheckRoadGrade("2");
                                recordsBean.setCheckRoadGradeName("二类");
                            } else if (qlzbEd5.getText().toString().equals("三类")) {
                                recordsBean.setCheckRoadGrade("3");
                                recordsBean.setCheckRoadGradeName("三类");
                            } else if (qlzbEd5.getText().toString().equals("四类")) {
                                recordsBean.setCheckRoadGrade("4");
                                recordsBean.setCheckRoadGradeName("四类");
                            } else if (qlzbEd5.getText().toString().equals("五类")) {
                                recordsBean.setCheckRoadGrade("5");
                                recordsBean.setCheckRoadGradeName("五类");
                            }
                        }
                    }
                    // The quality report is always written from the switch: unchecked gives "0",
                    // checked gives "1".
                    if (getStat(qlzbSwitch6).equals("0")) {
                        recordsBean.setCheckQualityReport("0");
                    } else {
                        recordsBean.setCheckQualityReport("1");
                    }
                    recordsBean.setIsOverseePrj(getStat2(gpSwitch));
                    recordsBean.setRemark(roadEdit.getText().toString());
                    recordsBean.setCheckAddress(addressTe.getText().toString());
                    // Only grid entries without "http" are sent. They are joined with commas and
                    // then split again. Example: [an entry containing "http", "/p/x.jpg",
                    // "/p/y.jpg"] gives imgStr "/p/x.jpg,/p/y.jpg" and two PICBean entries.
                    String imgStr = "";
                    ArrayList<String> listImgUrl=dc3GridAdapter.getListImgUrl();
                    ArrayList<String> listImgUrl2=new ArrayList<>();
                    if(listImgUrl!=null&&listImgUrl.size()>0){
                        for (int j=0;j<listImgUrl.size();j++){
                            if(!listImgUrl.get(j).contains("http")){
                                listImgUrl2.add(listImgUrl.get(j));
                            }
                        }
                        for (int k=0;k<listImgUrl2.size();k++){
                            if(k==0){
                                imgStr+=listImgUrl2.get(k);
                            }else{
                                imgStr+=","+listImgUrl2.get(k);
                            }        }
                    }
                    if(!Utils.isNull(imgStr)){
                        String[] strArr = imgStr.split(",");
                        if(strArr!=null&&strArr.length > 0) {
                            List<DcBean.DataBean.PICBean> PICBeanlist = new ArrayList<>();
                            for (int i = 0; i < strArr.length; i++) {
                                DcBean.DataBean.PICBean picBean=new DcBean.DataBean.PICBean();
                                String imgUrl=strArr[i];
                                // The file name is the text after the last slash, so "/p/x.jpg"
                                // gives "x.jpg". A path with no slash is used whole, because
                                // lastIndexOf returns -1.
                                String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                                picBean.setPicFileName(nameStr);
                                String strBlob=Utils.bmpToBase64String(imgUrl);
                                picBean.setPicDataBlob(strBlob);
                                PICBeanlist.add(picBean);
                            }
                            // pic is replaced only when at least one new image exists. Otherwise
                            // the record keeps the pic value it was loaded with.
                            recordsBean.setPic(PICBeanlist);
                        }
                    }
                    // The whole edited record is serialised with fastjson and handed to the
                    // presenter together with this activity.
                    String json= JSON.toJSONString(recordsBean);
                    mPresenter.Save(json,this);
                }
                break;
            case R.id.cancle_button:
                // Uses the record's coordinates, not the device fix. Both strings must be
                // non-empty by Utils.isNull, or a Toast reports that the project has no
                // coordinates. The extras mix displayed texts with stake and length values taken
                // from recordsBean.
                if(!Utils.isNull(Latitude2)&&!Utils.isNull(Longitude2)){
                    Intent intent10 = new Intent(this, DwActivity.class);
                    intent10.putExtra("xmlx", teXmlx.getText().toString());
                    intent10.putExtra("xmmc", title.getText().toString());
                    intent10.putExtra("lxbm", edJslc.getText().toString());
                    intent10.putExtra("qdzh", recordsBean.getStartStake());
                    intent10.putExtra("zdzh", recordsBean.getEndStake());
                    intent10.putExtra("jslc", recordsBean.getBuildLength());
                    intent10.putExtra("jsdw", edJsdw.getText().toString());
                    intent10.putExtra("ztz",edXmtz.getText().toString());
                    intent10.putExtra("Latitude2",Latitude2);
                    intent10.putExtra("Longitude2",Longitude2);
                    startActivity(intent10);
                }else{
                    Toast.makeText(this,"该项目经纬度为空，无法定位",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.go_back:
                // Closes without saving and without setting a result.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checked maps to "1" and unchecked to "0". Every switch except gpSwitch is read this way.
     */
    private String getStat(Switch switchs) {
        return switchs.isChecked() ? "1" : "0";
    }

    /**
     * Inverted mapping for gpSwitch: checked gives "0".
     */
    private String getStat2(Switch switchs) {
        return switchs.isChecked() ? "0" : "1";
    }

    /**
     * Most recent picker built by setOption. Its button listeners read this field.
     */
    private OptionsPickerView optionsPickerView;


    /**
     * Runs for user toggles and for any setChecked call that changes the state, including those
     * during getRoads. It does not loop: setDoneState and setNotDoneState call setChecked with the
     * state the switch already has, and CompoundButton only notifies on a change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.lmlc_switch1:
                if (isChecked) {
                    setDoneState(lmlcSwitch1, 1);
                } else {
                    setNotDoneState(lmlcSwitch1, 1);
                }
                break;
            case R.id.lmlc_switch2:
                if (isChecked) {
                    setDoneState(lmlcSwitch2, 1);
                } else {
                    setNotDoneState(lmlcSwitch2, 1);
                }
                break;
            case R.id.lmlc_switch3:
                if (isChecked) {
                    setDoneState(lmlcSwitch3, 1);
                } else {
                    setNotDoneState(lmlcSwitch3, 1);
                }
                break;
            case R.id.lmlc_switch4:
                if (isChecked) {
                    setDoneState(lmlcSwitch4, 1);
                } else {
                    setNotDoneState(lmlcSwitch4, 1);
                }
                break;
            case R.id.snmc_switch1:
                if (isChecked) {
                    setDoneState(snmcSwitch1, 2);
                } else {
                    setNotDoneState(snmcSwitch1, 2);
                }
                break;
            case R.id.snmc_switch2:
                if (isChecked) {
                    setDoneState(snmcSwitch2, 2);
                } else {
                    setNotDoneState(snmcSwitch2, 2);
                }
                break;
            case R.id.snmc_switch3:
                if (isChecked) {
                    setDoneState(snmcSwitch3, 2);
                } else {
                    setNotDoneState(snmcSwitch3, 2);
                }
                break;
            // Checked locks qlzbEd1 against focus. Unchecked unlocks it and requests focus so the
            // user can type the correction.
            case R.id.qlzb_switch1:
                if (isChecked) {
                    disableEditing(qlzbEd1);
                    setDoneState(qlzbSwitch1, 3);
                } else {
                    enableEditing(qlzbEd1);
                    setNotDoneState(qlzbSwitch1, 3);
                }
                break;
            case R.id.qlzb_switch4:
                if (isChecked) {
                    disableEditing(qlzbEd4);
                    setDoneState(qlzbSwitch4, 3);
                } else {
                    enableEditing(qlzbEd4);
                    setNotDoneState(qlzbSwitch4, 3);
                }
                break;
            // The grade field is a picker, so its clickability, rather than focus, follows the
            // switch.
            case R.id.qlzb_switch5:
                if (isChecked) {
                    qlzbEd5.setClickable(false);
                    setDoneState(qlzbSwitch5, 3);
                } else {
                    qlzbEd5.setClickable(true);
                    setNotDoneState(qlzbSwitch5, 3);
                }
                break;
            // Type 4 labels the quality-report switch 有 or 无.
            case R.id.qlzb_switch6:
                if (isChecked) {
                    setDoneState(qlzbSwitch6, 4);
                } else {
                    setNotDoneState(qlzbSwitch6, 4);
                }
                break;
            case R.id.gp_switch:
                if (isChecked) {
                    setDoneState(gpSwitch, 5);
                } else {
                    setNotDoneState(gpSwitch, 5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Caption bitmap drawn onto each new photo. The previous one is recycled at the start of every
     * result before a new one is drawn.
     */
    private Bitmap picBitmap;
    /**
     * The caption is rebuilt before the request and result codes are checked, so it is redrawn
     * even for cancelled or unrelated results. PicData order is fixed for createText: entries 0
     * and 1 become centred headings, and entries 2 to 6 become left-aligned lines.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (picBitmap != null && !picBitmap.isRecycled()) {
            picBitmap.recycle();
        }
        PicData.clear();
        PicData.add(recordsBean.getPrjTypeName());
        PicData.add(recordsBean.getRoadCode());
        Calendar calendar2 = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String currentDate2 = simpleDateFormat.format(calendar2.getTime());
        PicData.add("  项目名称：" + getIntent().getStringExtra("name"));
        PicData.add("  拍  摄  人：" + MyApplication.spUtils.getString("Name"));
        PicData.add("  拍摄时间：" + currentDate2);
        // Longitude and Latitude hold the last device fix, or 0.0 if no successful fix has
        // arrived.
        PicData.add("  经        度：" + Longitude + "°E");
        PicData.add("  纬        度：" + Latitude + "°N");
        picBitmap = createText(PicData);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            // The grid adapter comes from mapAdapter by childViewPosition, and its lists are
            // modified in place.
            Dc3GridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
            String imgPath;
            // Takes the first selected path, and falls back to the captured image path when no
            // path was selected.
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {
                imgPath = Matisse.obtainCaptureImageResult(data);
            }
            // Luban compresses the image and reports through the listener. onSuccess receives the
            // compressed file, stamps the caption at its lower left, writes the result back over
            // that same file as JPEG at quality 100, and only then updates the grid.
            Luban.with(this)
                    .load(imgPath)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            Bitmap bitmap = createBit(BitmapFactory.decodeFile(file.getPath()), picBitmap, 10, 10);
                            // createBit returns null when the file could not be decoded, and then
                            // nothing is added.
                            if (bitmap != null) {
                                try {
                                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                    bos.flush();
                                    bos.close();
                                    // Removing the last drawable (the add tile), then appending
                                    // the photo and a fresh add tile, keeps the add tile last.
                                    // Example: [p1, add] becomes [p1, new, add], and the file path
                                    // goes into listImgUrl for the save handler.
                                    listPicture.remove(listPicture.size() - 1);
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

                        // Compression errors are only logged, and the grid stays as it was.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩过程出现问题时调用
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();


        }
    }


    /**
     * Sets the done label for the switch's type (1 完成, 2 and 3 正常, 4 有, 5 是), applies the swich_no
     * colour and checks the switch. An unknown type keeps the old text but is still recoloured and
     * checked.
     */
    private void setDoneState(Switch checkSwitch, int type) {
        if (type == 1) {
            checkSwitch.setText("完成");
        } else if (type == 2) {
            checkSwitch.setText("正常");
        } else if (type == 3) {
            checkSwitch.setText("正常");
        } else if (type == 4) {
            checkSwitch.setText("有");
        }else if (type == 5) {
            checkSwitch.setText("是");
        }
        checkSwitch.setTextColor(getResources().getColor(R.color.swich_no));
        checkSwitch.setChecked(true);
    }

    /**
     * Not-done counterpart: 1 未完成, 2 滞后, 3 有误, 4 无, 5 督办. All are drawn in red and the switch is
     * unchecked.
     */
    private void setNotDoneState(Switch checkSwitch, int type) {
        if (type == 1) {
            checkSwitch.setText("未完成");
        } else if (type == 2) {
            checkSwitch.setText("滞后");
        } else if (type == 3) {
            checkSwitch.setText("有误");
        } else if (type == 4) {
            checkSwitch.setText("无");
        }else if (type == 5) {
            checkSwitch.setText("督办");
        }
        checkSwitch.setTextColor(getResources().getColor(R.color.red));
        checkSwitch.setChecked(false);
    }

    /**
     * Turning off both focus flags stops the field from taking focus or the keyboard, while its
     * text stays visible.
     */
    private void disableEditing(EditText ed) {
        ed.setFocusable(false);
        ed.setFocusableInTouchMode(false);
    }

    /**
     * Restores focus ability and requests focus, so the field just unlocked becomes the active
     * one.
     */
    private void enableEditing(EditText ed) {
        ed.setFocusableInTouchMode(true);
        ed.setFocusable(true);
        ed.requestFocus();
    }

    /**
     * The pivot is set to the arrow's centre from its current size, so the 90-degree turn happens
     * in place. Integer division rounds odd sizes down.
     */
    private void setVisible(LinearLayout rows, ImageView arrow) {
        rows.setVisibility(View.VISIBLE);
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(90);
    }

    /**
     * Returns the arrow to 0 degrees about the same centre while hiding the rows.
     */
    private void setGone(LinearLayout rows, ImageView arrow) {
        rows.setVisibility(View.GONE);
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(0);
    }

    private static String APPID = "YOUR_IFLYTEK_APPID";
    /**
     * JSON array text built up across the partial results of one dictation session. getKdxf resets
     * it to "[" on each start.
     */
    private String dictationResultStr;

    /**
     * Creates the speech utility, a recognizer and a recognition dialog on every call, then shows
     * the dialog. Recognised text is appended to kdaxfdate rather than replacing it.
     */
    private void getKdxf(EditText kdaxfdate) {
        dictationResultStr = "[";
        // 设置应用appid
        SpeechUtility.createUtility(this, "appid=" + APPID);
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, null);
        RecognizerDialog iatDialog = new RecognizerDialog(this, null);

        mIat.setParameter("domain", "iat");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        iatDialog.setListener(new RecognizerDialogListener() {

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                // Each partial result is appended with a comma, and the last one closes the array.
                // Partial A then last B give "[A,B]", which fastjson parses as a list of
                // DictationResult.
                if (!isLast) {
                    dictationResultStr += results.getResultString() + ",";
                } else {
                    dictationResultStr += results.getResultString() + "]";
                }
                if (isLast) {
                    List<DictationResult> dictationResultList = JSON.parseObject(dictationResultStr, new TypeReference<List<DictationResult>>() {
                    }.getType());
                    String finalResult = "";
                    // Joins the toString of every entry except the last, so with three entries
                    // only entries 0 and 1 are used.
                    for (int i = 0; i < dictationResultList.size() - 1; i++) {
                        finalResult += dictationResultList.get(i).toString();
                    }
                    voiceSegments.clear();
                    // zong is rebuilt as [current text, new text] and joined with no separator, so
                    // the dictated words follow the existing text directly. The cursor is then put
                    // at the end.
                    zong.clear();
                    zong.add(kdaxfdate.getText().toString());
                    zong.add(finalResult);
                    kdaxfdate.setText(ToString(zong));
                    kdaxfdate.requestFocus();
                    kdaxfdate.setSelection(ToString(zong).length());
                }
            }

            @Override
            public void onError(SpeechError error) {
                error.getPlainDescription(true);
            }
        });
        iatDialog.show();

    }

    /**
     * Grid adapters keyed by the layRel child count at load time. getRoads stores the only entry.
     */
    private Map<Integer, Dc3GridAdapter> mapAdapter = new HashMap<>();
    /**
     * onActivityResult adds a photo only for results carrying this code together with RESULT_OK.
     */
    private int REQUEST_CODE_CHOOSE = 66;
    private SimpleDateFormat simpleDateFormat;
    private Dc3GridAdapter dc3GridAdapter;
    private List<String> voiceSegments = new ArrayList<>();
    private List<String> zong = new ArrayList<>();

    /**
     * Concatenates the list with no separator. A null or empty list gives "", and ["ab","cd"]
     * gives "abcd".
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


    /**
     * OptionList is filled once in initView. PicData is cleared and refilled with seven caption
     * lines on every activity result.
     */
    private List<String> OptionList = new ArrayList<>();
    private List<String> PicData = new ArrayList<>();


    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Device fix written by the location callback, 0.0 until the first successful fix.
     */
    private double Longitude;//经度
    private double Latitude;//纬度
    /**
     * The loaded record's coordinates, kept as strings for DwActivity.
     */
    private String Latitude2;//传地图纬度
    private String Longitude2;//传地图经度

    /**
     * Creates the client only when none exists, so a repeated call just restarts positioning.
     */
    private void initlocation() {
        if (null == mLocationClient) {
            this.initLocation();
        }

        //启动定位
        this.startLocation();
    }

    /**
     * Configures a single high-accuracy fix with caching off, so each start asks for a fresh
     * position rather than a stored one.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 means success: the address goes into addressTe for the save, and the
            // coordinates go into the caption. A failure or a null location stops the client.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                addressTe.setText(amapLocation.getAddress());
                Latitude = amapLocation.getLatitude();//获取纬度
                Longitude = amapLocation.getLongitude();//获取经度
            } else {
                stopLocation();
            }
        }
    };

    private void startLocation() {
        //启动定位
        mLocationClient.startLocation();
    }

    private void stopLocation() {
        // 停止定位
        mLocationClient.stopLocation();
    }

    private void destroyLocation() {
        // The null check lets this run more than once. Clearing both references means initlocation
        // would create a new client.
        if (null != mLocationClient) {
            // 销毁定位客户端。
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is destroyed after the superclass has handled destruction.
        super.onDestroy();
        destroyLocation();
    }

    /**
     * Draws the photo caption on a square bitmap whose two sides both come from Utils.getWidth2.
     * data must hold at least seven entries.
     */
    private Bitmap createText(List<String> data) {
        int w = Utils.getWidth2(this);
        int h = Utils.getWidth2(this);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //创建画笔
        Paint p = new Paint();
        //画笔颜色
        p.setColor(Color.BLACK);
        //画笔字体大小
        p.setTextSize(16);
        //抗锯齿
        p.setAntiAlias(true);
        //水印
        Paint paint2 = new Paint();
        paint2.setAlpha(150);
        Paint paint3 = new Paint();
        paint3.setColor(Color.WHITE);
        paint3.setTextSize(16);
        //抗锯齿
        paint3.setAntiAlias(true);
        // The watermark drawable is drawn first at the top left with alpha 150, so the text drawn
        // afterwards sits on top of it.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shuiyin), 0, 0, paint2);

        int textWidth = (int) paint3.measureText(data.get(0));
        // Headings are centred: with w = 900 and a text width of 100, x = 400.
        int x = (w - textWidth) / 2;
        int textWidth2 = (int) paint3.measureText(data.get(1));
        int x2 = (w - textWidth2) / 2;
        canvas.drawText(data.get(0), x, h / 12, paint3);
        canvas.drawText(data.get(1), x2, h / 12 * 2, paint3);
        // Detail lines start at x = 0 on rows of h/9 using integer division. With h = 900 the
        // baselines are 300, 400, 500, 600 and 700, after the headings at 75 and 150.
        canvas.drawText(data.get(2), 0, h / 9 * 3, p);
        canvas.drawText(data.get(3), 0, h / 9 * 4, p);
        canvas.drawText(data.get(4), 0, h / 9 * 5, p);
        canvas.drawText(data.get(5), 0, h / 9 * 6, p);
        canvas.drawText(data.get(6), 0, h / 9 * 7, p);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bmp;
    }

    /**
     * Copies src into a new ARGB bitmap of the same size and draws the watermark
     * dp2px(paddingleft) from the left and dp2px(padding) above the bottom edge. Example: a
     * 1000-pixel-high photo, a 900-pixel caption and a 30-pixel padding put the caption's top at y
     * = 70. Returns null only when src is null.
     */
    private Bitmap createBit(Bitmap src, Bitmap watermark, int paddingleft, int padding) {
        if (src == null) {
            return null;
        } else {
            int w = src.getWidth();
            int h = src.getHeight();
            Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
            Canvas cv = new Canvas(newb);
            cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
            //画入水印
            cv.drawBitmap(watermark, Utils.dp2px(this, paddingleft), src.getHeight() - watermark.getHeight() - Utils.dp2px(this, padding), null);
            cv.save(Canvas.ALL_SAVE_FLAG);//保存
            cv.restore();
            return newb;
        }
    }
}
