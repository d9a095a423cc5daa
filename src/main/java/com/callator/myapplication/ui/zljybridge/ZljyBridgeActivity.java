/*
 * Shows one bridge project's quality spot-check form and uploads it. onCreate reads the project id
 * from the "xmid" extra, asks the presenter for the header record and four lists of measurement
 * points (road bed, pavement, bridge, traffic safety), and starts a one-shot location fix that
 * fills the check address and a suggested stake. Each loaded or newly added point becomes an
 * inflated row whose switches mark which indicators were spot-checked; each category keeps a View
 * list paired by index with its bean list. Uploading runs as a chain of presenter callbacks: the
 * header record (remark, address, Base64 photos) goes first, then Saves, addPrjRoadBeds,
 * addPrjRoadPaves and addPrjBridges each read one category's rows into beans and post them, and
 * addPrjTrafficSafes ends the chain and closes the screen.
 */
package com.callator.myapplication.ui.zljybridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lxj.matisse.Matisse;
import com.callator.myapplication.R;
import com.callator.myapplication.entity.DictationResult;
import com.callator.myapplication.entity.JwBean;
import com.callator.myapplication.entity.PrjBridgeCheck;
import com.callator.myapplication.entity.PrjRoadBedCheck;
import com.callator.myapplication.entity.PrjRoadPaveCheck;
import com.callator.myapplication.entity.PrjTrafficSafeCheck;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.zljy.AddJsonlj;
import com.callator.myapplication.ui.zljy.ZljyBean;
import com.callator.myapplication.utils.NoScroolGridView;
import com.callator.myapplication.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the View of its MVP contract: it issues requests through mPresenter and receives the
 * results through the overridden contract callbacks further down. It has no other data source.
 */
public class ZljyBridgeActivity extends MVPBaseActivity<ZljyBridgeContract.View, ZljyBridgePresenter> implements ZljyBridgeContract.View {

    /**
     * ButterKnife fills all bound fields in onCreate, so none of them can be used before bind
     * runs. Of the header text views, only addressTe and roadEdit are read back on upload; the
     * others are just display targets for getDatas.
     */
    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.address_te)
    TextView addressTe;
    @Bind(R.id.jczbx_te)
    TextView jczbxTe;
    @Bind(R.id.jczbx_tee)
    TextView jczbxTee;
    @Bind(R.id.te_xmlx)
    TextView teXmlx;
    @Bind(R.id.xmlx_te)
    TextView xmlxTe;
    @Bind(R.id.ed_lxbm)
    TextView edLxbm;
    @Bind(R.id.lxbm_te)
    TextView lxbmTe;
    @Bind(R.id.ed_jslc)
    TextView edJslc;
    @Bind(R.id.jslc_te)
    TextView jslcTe;
    @Bind(R.id.ed_xmqd)
    TextView edXmqd;
    @Bind(R.id.xmqd_te)
    TextView xmqdTe;
    @Bind(R.id.ed_jsdj)
    TextView edJsdj;
    @Bind(R.id.jsdj_te)
    TextView jsdjTe;
    @Bind(R.id.ed_ljkd)
    TextView edLjkd;
    @Bind(R.id.ljkd_te)
    TextView ljkdTe;
    @Bind(R.id.ed_lmkd)
    TextView edLmkd;
    @Bind(R.id.lmkd_te)
    TextView lmkdTe;
    @Bind(R.id.ed_xmtz)
    TextView edXmtz;
    @Bind(R.id.xmtz_te)
    TextView xmtzTe;
    @Bind(R.id.ed_jsdw)
    TextView edJsdw;
    @Bind(R.id.jsdw_te)
    TextView jsdwTe;
    @Bind(R.id.ljgc_img)
    ImageView ljgcImg;
    @Bind(R.id.ljgc_add)
    TextView ljgcAdd;
    @Bind(R.id.ljgc_lay)
    RelativeLayout ljgcLay;
    @Bind(R.id.lmgc_img)
    ImageView lmgcImg;
    @Bind(R.id.lmgc_add)
    TextView lmgcAdd;
    @Bind(R.id.lmgc_lay)
    RelativeLayout lmgcLay;
    @Bind(R.id.ql_img)
    ImageView qlImg;
    @Bind(R.id.ql_add)
    TextView qlAdd;
    @Bind(R.id.ql_lay)
    RelativeLayout qlLay;
    @Bind(R.id.jtss_img)
    ImageView jtssImg;
    @Bind(R.id.jtss_add)
    TextView jtssAdd;
    @Bind(R.id.jtss_lay)
    RelativeLayout jtssLay;
    @Bind(R.id.yuyin)
    ImageView yuyin;
    @Bind(R.id.road_edit)
    EditText roadEdit;
    /**
     * The upload button; its click starts the save chain handled in onViewClicked.
     */
    @Bind(R.id.disease_new_bhcj_upload_now_txt)
    TextView diseaseNewBhcjUploadNowTxt;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.activity_disease_list_bottom_btn_layout)
    LinearLayout activityDiseaseListBottomBtnLayout;
    /**
     * Containers that receive one inflated row per measurement point. Each row's "测点" label is
     * computed from the container's child count at the moment the row is added.
     */
    @Bind(R.id.new_ljgc_layout)
    LinearLayout newLjgcLayout;
    @Bind(R.id.new_lmgc_layout)
    LinearLayout newLmgcLayout;
    @Bind(R.id.new_ql_layout)
    LinearLayout newQlLayout;
    @Bind(R.id.new_jtss_layout)
    LinearLayout newJtssLayout;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    @Bind(R.id.bz_te)
    TextView bzTe;
    /**
     * Photo grid whose adapter is created in getDatas. Its last tile is always the "add" drawable,
     * kept at the end by onActivityResult.
     */
    @Bind(R.id.cai_ji_picture_add_grid)
    NoScroolGridView caiJiPictureAddGrid;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
    @Bind(R.id.ed_xmzd)
    TextView edXmzd;
    @Bind(R.id.xmzd_te)
    TextView xmzdTe;

    // 路基工程
    private ArrayList<View> listLjgcView = new ArrayList<>();
    /**
     * Road-bed beans, paired by index with listLjgcView. addLjgcView appends to both lists and the
     * row's delete handler removes from both, so getPrjRoadBed can read bean i from view i.
     */
    private List<PrjRoadBedCheck> listLjgcInfo = new ArrayList<>();

    //路面工程
    private ArrayList<View> listlmgcView = new ArrayList<>();
    /**
     * Pavement beans, kept index-aligned with listlmgcView in the same way by addLmgcView and its
     * delete handler.
     */
    private List<PrjRoadPaveCheck> listlmgcInfo = new ArrayList<>();

    //桥隧工程
    private ArrayList<View> listqlView = new ArrayList<>();
    /**
     * Bridge beans, kept index-aligned with listqlView by addQlView and its delete handler.
     */
    private List<PrjBridgeCheck> listqlInfo = new ArrayList<>();

    //交通设施
    private ArrayList<View> listjtssView = new ArrayList<>();
    /**
     * Traffic-safety beans, kept index-aligned with listjtssView by addJtssView and its delete
     * handler.
     */
    private List<PrjTrafficSafeCheck> listjtssInfo = new ArrayList<>();

    /**
     * Key into mapAdapter that onActivityResult uses to find the grid adapter a picked photo
     * belongs to. It is set only through the public setter, and it must equal the key getDatas
     * stored, otherwise the lookup returns null.
     */
    private int childViewPosition;
    /**
     * Adapter of the single photo grid; both it and recordsBeans are assigned only in getDatas.
     */
    private ZljyBridgeGridAdapter zljyGridAdapter;
    /**
     * Grid adapters keyed by the layRel child count captured when each one was created in
     * getDatas.
     */
    private Map<Integer, ZljyBridgeGridAdapter> mapAdapter = new HashMap<>();
    /**
     * Request code compared in onActivityResult to recognise the image picker's result.
     */
    private int REQUEST_CODE_CHOOSE = 66;

    /**
     * Progress overlay created fresh on every upload click and dismissed in addPrjTrafficSafes at
     * the end of the chain. onRequestError only shows a toast and does not touch it.
     */
    private SVProgressHUD svProgressHUD;

    /**
     * 语音听写
     */
    private static String APPID = "YOUR_APP_ID";
    /**
     * Accumulates the raw recognizer results as a JSON array text: it starts as "[", each result
     * is appended with a trailing ",", and the last one is closed with "]".
     */
    private String dictationResultStr;
    private List<String> xf = new ArrayList<>();
    /**
     * Two-item buffer used by the dictation callback: the text already in the box, then the new
     * recognized text. ToString joins the two.
     */
    private List<String> zong = new ArrayList<>();
    /**
     * Project id from the "xmid" extra. It is used for every load request, for the stake lookup
     * and as prjId on every posted row.
     */
    private String prjid;
    /**
     * Header record from getDatas. The upload writes remark, address and photos into this same
     * object and serializes it, so it is null until the first load succeeds.
     */
    private ZljyBean.DataBean.RecordsBean recordsBeans;

    /**
     * The only way childViewPosition changes. It has to run before the picker returns so that
     * onActivityResult selects the right adapter.
     */
    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }

    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zljy);
        // Binding must come before initView, because the location and presenter callbacks started
        // there write into the bound views.
        ButterKnife.bind(this);
        initView();


    }


    private void initView() {
        // A missing extra gives a null id, and all five requests below are still sent with it.
        // Every load is started here; the contract callbacks fill the screen whenever each result
        // arrives.
        prjid = getIntent().getStringExtra("xmid");
        mPresenter.getData(prjid);
        mPresenter.getPrjRoadBed(prjid);
        mPresenter.getPrjRoadPave(prjid);
        mPresenter.getPrjBridge(prjid);
        mPresenter.getPrjTrafficSafe(prjid);
        // Location is requested once per onCreate; the listener writes the address and then asks
        // for the nearest stake.
        initlocation();


    }

    @OnClick({R.id.yuyin, R.id.disease_new_bhcj_upload_now_txt, R.id.go_back, R.id.ljgc_lay, R.id.ljgc_add,
            R.id.lmgc_lay, R.id.lmgc_add, R.id.ql_lay, R.id.ql_add, R.id.jtss_lay, R.id.jtss_add})
    public void onViewClicked(View view) {
        // Header-arrow clicks toggle a section open or closed. Add clicks append an empty row
        // bean. The microphone appends dictation to the remark box, and the upload click starts
        // the save chain.
        switch (view.getId()) {
            case R.id.yuyin:
                getKdxf(roadEdit);
                break;
            case R.id.disease_new_bhcj_upload_now_txt:
                // Until getDatas has kept a header record (it has not loaded yet, failed to load,
                // or the project has none) there is nothing to upload.
                if (recordsBeans == null) {
                    break;
                }
                // Shown before the slow Base64 encoding below, because the whole chain runs under
                // this overlay until addPrjTrafficSafes dismisses it.
                svProgressHUD = new SVProgressHUD(this);
                svProgressHUD.showWithStatus("加载中...", SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
                // The remark and address come from the screen at the moment of upload and
                // overwrite whatever the loaded record held.
                recordsBeans.setRemark(roadEdit.getText().toString());
                recordsBeans.setCheckAddress(addressTe.getText().toString());
                // Joins the picked paths with commas, and the next block splits them back apart.
                // For example ["/a/x.jpg", "/b/y.jpg"] becomes "/a/x.jpg,/b/y.jpg" and then two
                // entries again. Because recordsBeans is non-null here, getDatas has run and
                // zljyGridAdapter is set.
                String imgStr = "";
                ArrayList<String> listImgUrl = zljyGridAdapter.getListImgUrl();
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
                    // With no photos imgStr stays "" and setPIC is skipped, so the record keeps
                    // whatever PIC list it already held.
                    String[] strArr = imgStr.split(",");
                    if (strArr != null && strArr.length > 0) {
                        List<ZljyBean.PICBean> PICBeanlist = new ArrayList<>();
                        for (int i = 0; i < strArr.length; i++) {
                            ZljyBean.PICBean picBean = new ZljyBean.PICBean();
                            String imgUrl = strArr[i];
                            // The file name is the text after the last "/": "/sdcard/img/p1.jpg"
                            // gives "p1.jpg", and a path with no "/" gives the whole string.
                            String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                            picBean.setPicFileName(nameStr);
                            // Each photo is embedded in the JSON as a Base64 string, so the
                            // request body grows with the number and size of the compressed
                            // images.
                            String strBlob = Utils.bmpToBase64String(imgUrl);
                            picBean.setPicDataBlob(strBlob);
                            PICBeanlist.add(picBean);
                        }
                        recordsBeans.setPIC(PICBeanlist);
                    }
                }
                // Sends the header record first. The per-category rows are posted only later, from
                // the Saves callback onward.
                String json = JSON.toJSONString(recordsBeans);
                mPresenter.Save(json);
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.ljgc_lay:
                // Visibility of the row container decides the toggle, and setGone/setVisible also
                // switch the add button and the arrow. A collapsed section therefore cannot
                // receive new rows.
                if (newLjgcLayout.getVisibility() == View.VISIBLE) {
                    setGone(newLjgcLayout, ljgcImg, ljgcAdd);
                } else {
                    setVisible(newLjgcLayout, ljgcImg, ljgcAdd);


                }
                break;
            case R.id.ljgc_add:
                // A new point starts from an empty bean, whose id is "" (not null), so deleting it
                // still sends a delete request.
                PrjRoadBedCheck ljgcInfo = new PrjRoadBedCheck();
                addLjgcView(ljgcInfo);
                break;
            case R.id.lmgc_lay:
                if (newLmgcLayout.getVisibility() == View.VISIBLE) {
                    setGone(newLmgcLayout, lmgcImg, lmgcAdd);
                } else {
                    setVisible(newLmgcLayout, lmgcImg, lmgcAdd);
                }
                break;
            case R.id.lmgc_add:
                PrjRoadPaveCheck lmgcInfo = new PrjRoadPaveCheck();
                addLmgcView(lmgcInfo);

                break;
            case R.id.ql_lay:
                if (newQlLayout.getVisibility() == View.VISIBLE) {
                    setGone(newQlLayout, qlImg, qlAdd);
                } else {
                    setVisible(newQlLayout, qlImg, qlAdd);
                }
                break;
            case R.id.ql_add:
                PrjBridgeCheck qlInfo = new PrjBridgeCheck();
                addQlView(qlInfo);
                break;
            case R.id.jtss_lay:
                if (newJtssLayout.getVisibility() == View.VISIBLE) {
                    setGone(newJtssLayout, jtssImg, jtssAdd);
                } else {
                    setVisible(newJtssLayout, jtssImg, jtssAdd);
                }
                break;
            case R.id.jtss_add:
                PrjTrafficSafeCheck jtssInfo = new PrjTrafficSafeCheck();
                addJtssView(jtssInfo);
                break;
        }
    }

    /**
     * Kilometre part and metre part of the stake found for the current location, filled by
     * getJWCs. Until that happens both are "", and a row's "sx" button clears its stake fields.
     */
    private String zhfStr = "";
    private String zhaStr = "";

    /**
     * Keeps the switch label, its colour and the field's editability in step with the switch. It
     * must be attached before setZL calls setChecked, so that loading a checked value also runs
     * this listener.
     */
    private void setSwitch(EditText ed, Switch sw) {
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked with the state the switch already has does not fire the listener
                // again, so these calls do not recurse. A switch turned off by the user reads
                // "未查", while setZL's initial unchecked label is "未检".
                if (isChecked) {
                    sw.setText("已抽查");
                    sw.setTextColor(getResources().getColor(R.color.swich_yes));
                    sw.setChecked(true);
                    enableEditing(ed);
                } else {
                    sw.setText("未查");
                    sw.setTextColor(getResources().getColor(R.color.swich_no));
                    sw.setChecked(false);
                    disableEditing(ed);

                }
            }
        });
    }

    /**
     * Removes focus and touch focus so the field cannot be typed into; its text stays as it was.
     */
    private void disableEditing(EditText ed) {
        ed.setFocusable(false);
        ed.setFocusableInTouchMode(false);
    }

    /**
     * Also requests focus, so when a row loads with several checked fields, the one made editable
     * last ends up holding focus.
     */
    private void enableEditing(EditText ed) {
        ed.setFocusableInTouchMode(true);
        ed.setFocusable(true);
        ed.requestFocus();
    }

    /**
     * Opens a section: shows its rows and add button and turns the arrow to 90 degrees around its
     * centre. A view that has not been laid out yet has width and height 0, so the pivot is then
     * the corner.
     */
    private void setVisible(LinearLayout rows, ImageView arrow, TextView addButton) {
        rows.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(90);
    }

    /**
     * Closes a section by hiding its rows and add button and turning the arrow back to 0 degrees.
     * The rows are only hidden, so the bean lists still contain them.
     */
    private void setGone(LinearLayout rows, ImageView arrow, TextView addButton) {
        rows.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(0);
    }

    //交通设施
    private void getPrjTrafficSafe() {
        // Copies every traffic-safety row's screen values into its bean, pairing view i with bean
        // i. A checked switch (getStat "0") copies its field's text into the bean; an unchecked
        // one leaves that bean value as it was loaded or last set.
        for (int i = 0; i < listjtssView.size(); i++) {
            PrjTrafficSafeCheck info = listjtssInfo.get(i);
            View diseaseView = listjtssView.get(i);
            // prjId is written on every row, so rows added here with empty beans also carry the
            // project id when posted.
            info.setPrjId(prjid);
            EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
            // The stake is rebuilt only when the kilometre box has text: "12" and "350" give
            // "12.350", and "12" with an empty metre box gives "12.". An empty kilometre box keeps
            // the bean's existing stake.
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }
            Switch jtsssw1 = diseaseView.findViewById(R.id.jtss_sw1);
            EditText jtssed1 = diseaseView.findViewById(R.id.jtss_ed1);
            // The "0"/"1" code comes from getStat; only "0", the checked state, copies a value.
            if (getStat(jtsssw1).equals("0")) {
                info.setLineLength(jtssed1.getText().toString());
            }
            Switch jtsssw2 = diseaseView.findViewById(R.id.jtss_sw2);
            EditText jtssed2 = diseaseView.findViewById(R.id.jtss_ed2);
            if (getStat(jtsssw2).equals("0")) {
                info.setLineWidth(jtssed2.getText().toString());
            }
            Switch jtsssw3 = diseaseView.findViewById(R.id.jtss_sw3);
            EditText jtssed3 = diseaseView.findViewById(R.id.jtss_ed3);
            if (getStat(jtsssw3).equals("0")) {
                info.setLineThick(jtssed3.getText().toString());
            }
            Switch jtsssw4 = diseaseView.findViewById(R.id.jtss_sw4);
            EditText jtssed4 = diseaseView.findViewById(R.id.jtss_ed4);
            if (getStat(jtsssw4).equals("0")) {
                info.setReflecCoeffic(jtssed4.getText().toString());
            }
            Switch jtsssw5 = diseaseView.findViewById(R.id.jtss_sw5);
            EditText jtssed5 = diseaseView.findViewById(R.id.jtss_ed5);
            if (getStat(jtsssw5).equals("0")) {
                info.setEmbedDepth(jtssed5.getText().toString());
            }
            Switch jtsssw6 = diseaseView.findViewById(R.id.jtss_sw6);
            EditText jtssed6 = diseaseView.findViewById(R.id.jtss_ed6);
            if (getStat(jtsssw6).equals("0")) {
                info.setUwaveThick(jtssed6.getText().toString());
            }
            Switch jtsssw7 = diseaseView.findViewById(R.id.jtss_sw7);
            EditText jtssed7 = diseaseView.findViewById(R.id.jtss_ed7);
            if (getStat(jtsssw7).equals("0")) {
                info.setUprightThick(jtssed7.getText().toString());
            }
            Switch jtsssw8 = diseaseView.findViewById(R.id.jtss_sw8);
            EditText jtssed8 = diseaseView.findViewById(R.id.jtss_ed8);
            if (getStat(jtsssw8).equals("0")) {
                info.setBeamHeight(jtssed8.getText().toString());
            }
            Switch jtsssw9 = diseaseView.findViewById(R.id.jtss_sw9);
            EditText jtssed9 = diseaseView.findViewById(R.id.jtss_ed9);
            if (getStat(jtsssw9).equals("0")) {
                info.setGuardInten(jtssed9.getText().toString());
            }
            Switch jtsssw10 = diseaseView.findViewById(R.id.jtss_sw10);
            EditText jtssed10 = diseaseView.findViewById(R.id.jtss_ed10);
            if (getStat(jtsssw10).equals("0")) {
                info.setGuardHeigh(jtssed10.getText().toString());
            }
            Switch jtsssw11 = diseaseView.findViewById(R.id.jtss_sw11);
            EditText jtssed11 = diseaseView.findViewById(R.id.jtss_ed11);
            if (getStat(jtsssw11).equals("0")) {
                info.setGuardWidth(jtssed11.getText().toString());
            }
        }
    }

    private void addJtssView(final PrjTrafficSafeCheck jtssInfo) {
        // Inflated without a parent; it gets its layout parameters when addView attaches it to
        // newJtssLayout below.
        final View diseaseView = LayoutInflater.from(this).inflate(R.layout.jtss_add, null, false);
        TextView number = diseaseView.findViewById(R.id.disease_new_pile_number_label);
        // The number is fixed when the row is added and never renumbered. Deleting the second of
        // three rows leaves labels 1 and 3, and the next row added is labelled 3 again.
        number.setText("测点" + (newJtssLayout.getChildCount() + 1));
        final EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
        final EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
        TextView sx = diseaseView.findViewById(R.id.sx);
        // Copies the stake found for the current location into this row. The click reads the
        // fields at click time, so it uses whatever getJWCs stored last.
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });
        Switch jtsssw1 = diseaseView.findViewById(R.id.jtss_sw1);
        EditText jtssed1 = diseaseView.findViewById(R.id.jtss_ed1);
        // Each indicator follows the same pattern: wire the switch, then let setZL fill the field
        // from the loaded value or from its "Y" counterpart and set the switch accordingly.
        setSwitch(jtssed1, jtsssw1);
        setZL(jtssInfo.getLineLength(), jtssInfo.getLineLengthY(), jtssed1, jtsssw1);
        Switch jtsssw2 = diseaseView.findViewById(R.id.jtss_sw2);
        EditText jtssed2 = diseaseView.findViewById(R.id.jtss_ed2);
        setSwitch(jtssed2, jtsssw2);
        setZL(jtssInfo.getLineWidth(), jtssInfo.getLineWidthY(), jtssed2, jtsssw2);
        Switch jtsssw3 = diseaseView.findViewById(R.id.jtss_sw3);
        EditText jtssed3 = diseaseView.findViewById(R.id.jtss_ed3);
        setSwitch(jtssed3, jtsssw3);
        setZL(jtssInfo.getLineThick(), jtssInfo.getLineThickY(), jtssed3, jtsssw3);
        Switch jtsssw4 = diseaseView.findViewById(R.id.jtss_sw4);
        EditText jtssed4 = diseaseView.findViewById(R.id.jtss_ed4);
        setSwitch(jtssed4, jtsssw4);
        setZL(jtssInfo.getReflecCoeffic(), jtssInfo.getReflecCoefficY(), jtssed4, jtsssw4);
        Switch jtsssw5 = diseaseView.findViewById(R.id.jtss_sw5);
        EditText jtssed5 = diseaseView.findViewById(R.id.jtss_ed5);
        setSwitch(jtssed5, jtsssw5);
        setZL(jtssInfo.getEmbedDepth(), jtssInfo.getEmbedDepthY(), jtssed5, jtsssw5);
        Switch jtsssw6 = diseaseView.findViewById(R.id.jtss_sw6);
        EditText jtssed6 = diseaseView.findViewById(R.id.jtss_ed6);
        setSwitch(jtssed6, jtsssw6);
        setZL(jtssInfo.getUwaveThick(), jtssInfo.getUwaveThickY(), jtssed6, jtsssw6);

        Switch jtsssw7 = diseaseView.findViewById(R.id.jtss_sw7);
        EditText jtssed7 = diseaseView.findViewById(R.id.jtss_ed7);
        setSwitch(jtssed7, jtsssw7);
        setZL(jtssInfo.getUprightThick(), jtssInfo.getUprightThickY(), jtssed7, jtsssw7);
        Switch jtsssw8 = diseaseView.findViewById(R.id.jtss_sw8);
        EditText jtssed8 = diseaseView.findViewById(R.id.jtss_ed8);
        setSwitch(jtssed8, jtsssw8);
        setZL(jtssInfo.getBeamHeight(), jtssInfo.getBeamHeightY(), jtssed8, jtsssw8);
        Switch jtsssw9 = diseaseView.findViewById(R.id.jtss_sw9);
        EditText jtssed9 = diseaseView.findViewById(R.id.jtss_ed9);
        setSwitch(jtssed9, jtsssw9);
        setZL(jtssInfo.getGuardInten(), jtssInfo.getGuardIntenY(), jtssed9, jtsssw9);
        Switch jtsssw10 = diseaseView.findViewById(R.id.jtss_sw10);
        EditText jtssed10 = diseaseView.findViewById(R.id.jtss_ed10);
        setSwitch(jtssed10, jtsssw10);
        setZL(jtssInfo.getGuardHeigh(), jtssInfo.getGuardHeighY(), jtssed10, jtsssw10);
        Switch jtsssw11 = diseaseView.findViewById(R.id.jtss_sw11);
        EditText jtssed11 = diseaseView.findViewById(R.id.jtss_ed11);
        setSwitch(jtssed11, jtsssw11);
        setZL(jtssInfo.getGuardWidth(), jtssInfo.getGuardWidthY(), jtssed11, jtsssw11);
        TextView deleteTe = diseaseView.findViewById(R.id.delete_te);
        // The row leaves both the container and both lists before the delete request is sent. The
        // screen changes even if the request then fails.
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newJtssLayout.removeView(diseaseView);
                listjtssView.remove(diseaseView);
                listjtssInfo.remove(jtssInfo);
                // Only a null id keeps the delete local. A point that was never saved has the id "",
                // so its delete request is sent as well.
                if (jtssInfo.getId() != null) {
                    mPresenter.delete(jtssInfo.getId(), "traffic");
                }
            }
        });
        // Appending to all three in the same order keeps the container children, listjtssView and
        // listjtssInfo aligned by index.
        newJtssLayout.addView(diseaseView);
        listjtssView.add(diseaseView);
        listjtssInfo.add(jtssInfo);
    }

    //桥隧工程
    private void getPrjBridge() {
        // Reads the bridge rows into their beans just as getPrjTrafficSafe does, using the ten
        // ql_sw/ql_ed pairs. Only checked switches overwrite a bean value.
        for (int i = 0; i < listqlView.size(); i++) {
            PrjBridgeCheck info = listqlInfo.get(i);
            View diseaseView = listqlView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }
            Switch qlsw1 = diseaseView.findViewById(R.id.ql_sw1);
            EditText qled1 = diseaseView.findViewById(R.id.ql_ed1);
            if (getStat(qlsw1).equals("0")) {
                info.setAbutmentInten(qled1.getText().toString());
            }
            Switch qlsw2 = diseaseView.findViewById(R.id.ql_sw2);
            EditText qled2 = diseaseView.findViewById(R.id.ql_ed2);
            if (getStat(qlsw2).equals("0")) {
                info.setLowerStrucSize(qled2.getText().toString());
            }
            Switch qlsw3 = diseaseView.findViewById(R.id.ql_sw3);
            EditText qled3 = diseaseView.findViewById(R.id.ql_ed3);
            if (getStat(qlsw3).equals("0")) {
                info.setLowerProtectThick(qled3.getText().toString());
            }
            Switch qlsw4 = diseaseView.findViewById(R.id.ql_sw4);
            EditText qled4 = diseaseView.findViewById(R.id.ql_ed4);
            if (getStat(qlsw4).equals("0")) {
                info.setAbutmentVertical(qled4.getText().toString());
            }
            Switch qlsw5 = diseaseView.findViewById(R.id.ql_sw5);
            EditText qled5 = diseaseView.findViewById(R.id.ql_ed5);
            if (getStat(qlsw5).equals("0")) {
                info.setUpperInten(qled5.getText().toString());
            }
            Switch qlsw6 = diseaseView.findViewById(R.id.ql_sw6);
            EditText qled6 = diseaseView.findViewById(R.id.ql_ed6);
            if (getStat(qlsw6).equals("0")) {
                info.setUpperStrucSize(qled6.getText().toString());
            }
            Switch qlsw7 = diseaseView.findViewById(R.id.ql_sw7);
            EditText qled7 = diseaseView.findViewById(R.id.ql_ed7);
            if (getStat(qlsw7).equals("0")) {
                info.setUpperProtectThick(qled7.getText().toString());
            }
            Switch qlsw8 = diseaseView.findViewById(R.id.ql_sw8);
            EditText qled8 = diseaseView.findViewById(R.id.ql_ed8);
            if (getStat(qlsw8).equals("0")) {
                info.setShopFlat(qled8.getText().toString());
            }
            Switch qlsw9 = diseaseView.findViewById(R.id.ql_sw9);
            EditText qled9 = diseaseView.findViewById(R.id.ql_ed9);
            if (getStat(qlsw9).equals("0")) {
                info.setCrossSlope(qled9.getText().toString());
            }
            Switch qlsw10 = diseaseView.findViewById(R.id.ql_sw10);
            EditText qled10 = diseaseView.findViewById(R.id.ql_ed10);
            if (getStat(qlsw10).equals("0")) {
                info.setBridgeSlide(qled10.getText().toString());
            }
        }
    }

    /**
     * Builds one bridge measurement row from a bean that is either loaded from the server or new
     * and empty. It wires ten indicator switches and the stake refresh, and registers the row with
     * the container and both lists.
     */
    private void addQlView(final PrjBridgeCheck qlInfo) {
        final View diseaseView = LayoutInflater.from(this).inflate(R.layout.ql_add, null, false);
        TextView number = diseaseView.findViewById(R.id.disease_new_pile_number_label);
        number.setText("测点" + (newQlLayout.getChildCount() + 1));
        final EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
        final EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
        TextView sx = diseaseView.findViewById(R.id.sx);
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });
        Switch qlsw1 = diseaseView.findViewById(R.id.ql_sw1);
        EditText qled1 = diseaseView.findViewById(R.id.ql_ed1);
        setSwitch(qled1, qlsw1);
        setZL(qlInfo.getAbutmentInten(), qlInfo.getAbutmentIntenY(), qled1, qlsw1);
        Switch qlsw2 = diseaseView.findViewById(R.id.ql_sw2);
        EditText qled2 = diseaseView.findViewById(R.id.ql_ed2);
        setSwitch(qled2, qlsw2);
        setZL(qlInfo.getLowerStrucSize(), qlInfo.getLowerStrucSizeY(), qled2, qlsw2);
        Switch qlsw3 = diseaseView.findViewById(R.id.ql_sw3);
        EditText qled3 = diseaseView.findViewById(R.id.ql_ed3);
        setSwitch(qled3, qlsw3);
        setZL(qlInfo.getLowerProtectThick(), qlInfo.getLowerProtectThickY(), qled3, qlsw3);
        Switch qlsw4 = diseaseView.findViewById(R.id.ql_sw4);
        EditText qled4 = diseaseView.findViewById(R.id.ql_ed4);
        setSwitch(qled4, qlsw4);
        setZL(qlInfo.getAbutmentVertical(), qlInfo.getAbutmentVerticalY(), qled4, qlsw4);
        Switch qlsw5 = diseaseView.findViewById(R.id.ql_sw5);
        EditText qled5 = diseaseView.findViewById(R.id.ql_ed5);
        setSwitch(qled5, qlsw5);
        setZL(qlInfo.getUpperInten(), qlInfo.getUpperIntenY(), qled5, qlsw5);
        Switch qlsw6 = diseaseView.findViewById(R.id.ql_sw6);
        EditText qled6 = diseaseView.findViewById(R.id.ql_ed6);
        setSwitch(qled6, qlsw6);
        setZL(qlInfo.getUpperStrucSize(), qlInfo.getUpperStrucSizeY(), qled6, qlsw6);
        Switch qlsw7 = diseaseView.findViewById(R.id.ql_sw7);
        EditText qled7 = diseaseView.findViewById(R.id.ql_ed7);
        setSwitch(qled7, qlsw7);
        setZL(qlInfo.getUpperProtectThick(), qlInfo.getUpperProtectThickY(), qled7, qlsw7);
        Switch qlsw8 = diseaseView.findViewById(R.id.ql_sw8);
        EditText qled8 = diseaseView.findViewById(R.id.ql_ed8);
        setSwitch(qled8, qlsw8);
        setZL(qlInfo.getShopFlat(), qlInfo.getShopFlatY(), qled8, qlsw8);
        Switch qlsw9 = diseaseView.findViewById(R.id.ql_sw9);
        EditText qled9 = diseaseView.findViewById(R.id.ql_ed9);
        setSwitch(qled9, qlsw9);
        setZL(qlInfo.getCrossSlope(), qlInfo.getCrossSlopeY(), qled9, qlsw9);
        Switch qlsw10 = diseaseView.findViewById(R.id.ql_sw10);
        EditText qled10 = diseaseView.findViewById(R.id.ql_ed10);
        setSwitch(qled10, qlsw10);
        setZL(qlInfo.getBridgeSlide(), qlInfo.getBridgeSlideY(), qled10, qlsw10);

        TextView deleteTe = diseaseView.findViewById(R.id.delete_te);
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newQlLayout.removeView(diseaseView);
                listqlView.remove(diseaseView);
                listqlInfo.remove(qlInfo);
                // A null id skips the request; any other id, including "" for a point never saved,
                // is sent with the type "bridge".
                if (qlInfo.getId() != null) {
                    mPresenter.delete(qlInfo.getId(), "bridge");
                }
            }
        });
        newQlLayout.addView(diseaseView);
        listqlView.add(diseaseView);
        listqlInfo.add(qlInfo);
    }

    //路面工程
    private void getPrjRoadPave() {
        // Reads the pavement rows into their beans using the seven lmgc_sw/lmgc_ed pairs; each
        // unchecked indicator keeps the bean's current value.
        for (int i = 0; i < listlmgcView.size(); i++) {
            PrjRoadPaveCheck info = listlmgcInfo.get(i);
            View diseaseView = listlmgcView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }
            Switch lmgcsw1 = diseaseView.findViewById(R.id.lmgc_sw1);
            EditText lmgced1 = diseaseView.findViewById(R.id.lmgc_ed1);
            if (getStat(lmgcsw1).equals("0")) {
                info.setCementInten(lmgced1.getText().toString());
            }
            Switch lmgcsw2 = diseaseView.findViewById(R.id.lmgc_sw2);
            EditText lmgced2 = diseaseView.findViewById(R.id.lmgc_ed2);
            if (getStat(lmgcsw2).equals("0")) {
                info.setAsphaltCompac(lmgced2.getText().toString());
            }
            Switch lmgcsw3 = diseaseView.findViewById(R.id.lmgc_sw3);
            EditText lmgced3 = diseaseView.findViewById(R.id.lmgc_ed3);
            if (getStat(lmgcsw3).equals("0")) {
                info.setAsphaltDeflec(lmgced3.getText().toString());
            }
            Switch lmgcsw4 = diseaseView.findViewById(R.id.lmgc_sw4);
            EditText lmgced4 = diseaseView.findViewById(R.id.lmgc_ed4);
            if (getStat(lmgcsw4).equals("0")) {
                info.setPaveThick(lmgced4.getText().toString());
            }
            Switch lmgcsw5 = diseaseView.findViewById(R.id.lmgc_sw5);
            EditText lmgced5 = diseaseView.findViewById(R.id.lmgc_ed5);
            if (getStat(lmgcsw5).equals("0")) {
                info.setPaveFlat(lmgced5.getText().toString());
            }
            Switch lmgcsw6 = diseaseView.findViewById(R.id.lmgc_sw6);
            EditText lmgced6 = diseaseView.findViewById(R.id.lmgc_ed6);
            if (getStat(lmgcsw6).equals("0")) {
                info.setPaveWidth(lmgced6.getText().toString());
            }
            Switch lmgcsw7 = diseaseView.findViewById(R.id.lmgc_sw7);
            EditText lmgced7 = diseaseView.findViewById(R.id.lmgc_ed7);
            if (getStat(lmgcsw7).equals("0")) {
                info.setSlidDepth(lmgced7.getText().toString());
            }
        }
    }

    /**
     * Builds one pavement row with seven indicators. Deleting it sends the type "roadpave" for any
     * non-null id.
     */
    private void addLmgcView(final PrjRoadPaveCheck lmgcInfo) {
        final View diseaseView = LayoutInflater.from(this).inflate(R.layout.lmgc_add, null, false);
        TextView number = diseaseView.findViewById(R.id.disease_new_pile_number_label);
        number.setText("测点" + (newLmgcLayout.getChildCount() + 1));
        final EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
        final EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
        TextView sx = diseaseView.findViewById(R.id.sx);
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });
        Switch lmgcsw1 = diseaseView.findViewById(R.id.lmgc_sw1);
        EditText lmgced1 = diseaseView.findViewById(R.id.lmgc_ed1);
        setSwitch(lmgced1, lmgcsw1);
        setZL(lmgcInfo.getCementInten(), lmgcInfo.getCementIntenY(), lmgced1, lmgcsw1);
        Switch lmgcsw2 = diseaseView.findViewById(R.id.lmgc_sw2);
        EditText lmgced2 = diseaseView.findViewById(R.id.lmgc_ed2);
        setSwitch(lmgced2, lmgcsw2);
        setZL(lmgcInfo.getAsphaltCompac(), lmgcInfo.getAsphaltCompacY(), lmgced2, lmgcsw2);
        Switch lmgcsw3 = diseaseView.findViewById(R.id.lmgc_sw3);
        EditText lmgced3 = diseaseView.findViewById(R.id.lmgc_ed3);
        setSwitch(lmgced3, lmgcsw3);
        setZL(lmgcInfo.getAsphaltDeflec(), lmgcInfo.getAsphaltDeflecY(), lmgced3, lmgcsw3);
        Switch lmgcsw4 = diseaseView.findViewById(R.id.lmgc_sw4);
        EditText lmgced4 = diseaseView.findViewById(R.id.lmgc_ed4);
        setSwitch(lmgced4, lmgcsw4);
        setZL(lmgcInfo.getPaveThick(), lmgcInfo.getPaveThickY(), lmgced4, lmgcsw4);
        Switch lmgcsw5 = diseaseView.findViewById(R.id.lmgc_sw5);
        EditText lmgced5 = diseaseView.findViewById(R.id.lmgc_ed5);
        setSwitch(lmgced5, lmgcsw5);
        setZL(lmgcInfo.getPaveFlat(), lmgcInfo.getPaveFlatY(), lmgced5, lmgcsw5);
        Switch lmgcsw6 = diseaseView.findViewById(R.id.lmgc_sw6);
        EditText lmgced6 = diseaseView.findViewById(R.id.lmgc_ed6);
        setSwitch(lmgced6, lmgcsw6);
        setZL(lmgcInfo.getPaveWidth(), lmgcInfo.getPaveWidthY(), lmgced6, lmgcsw6);
        Switch lmgcsw7 = diseaseView.findViewById(R.id.lmgc_sw7);
        EditText lmgced7 = diseaseView.findViewById(R.id.lmgc_ed7);
        setSwitch(lmgced7, lmgcsw7);
        setZL(lmgcInfo.getSlidDepth(), lmgcInfo.getSlidDepthY(), lmgced7, lmgcsw7);
        TextView deleteTe = diseaseView.findViewById(R.id.delete_te);
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newLmgcLayout.removeView(diseaseView);
                listlmgcView.remove(diseaseView);
                listlmgcInfo.remove(lmgcInfo);
                if (lmgcInfo.getId() != null) {
                    mPresenter.delete(lmgcInfo.getId(), "roadpave");
                }
            }
        });
        newLmgcLayout.addView(diseaseView);
        listlmgcView.add(diseaseView);
        listlmgcInfo.add(lmgcInfo);
    }

    //路基工程
    private void getPrjRoadBed() {
        // Reads the road-bed rows into their beans using the eleven ljgc_sw/ljgc_ed pairs. It is
        // called from Saves just before the road-bed list is posted.
        for (int i = 0; i < listLjgcView.size(); i++) {
            PrjRoadBedCheck info = listLjgcInfo.get(i);
            View diseaseView = listLjgcView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }
            Switch ljgcsw1 = diseaseView.findViewById(R.id.ljgc_sw1);
            EditText ljgced1 = diseaseView.findViewById(R.id.ljgc_ed1);
            if (getStat(ljgcsw1).equals("0")) {
                info.setBedCompact(ljgced1.getText().toString());
            }
            Switch ljgcsw2 = diseaseView.findViewById(R.id.ljgc_sw2);
            EditText ljgced2 = diseaseView.findViewById(R.id.ljgc_ed2);
            if (getStat(ljgcsw2).equals("0")) {
                info.setBedDeflec(ljgced2.getText().toString());
            }
            Switch ljgcsw3 = diseaseView.findViewById(R.id.ljgc_sw3);
            EditText ljgced3 = diseaseView.findViewById(R.id.ljgc_ed3);
            if (getStat(ljgcsw3).equals("0")) {
                info.setBedWidth(ljgced3.getText().toString());
            }
            Switch ljgcsw4 = diseaseView.findViewById(R.id.ljgc_sw4);
            EditText ljgced4 = diseaseView.findViewById(R.id.ljgc_ed4);
            if (getStat(ljgcsw4).equals("0")) {
                info.setBridgeInten(ljgced4.getText().toString());
            }
            Switch ljgcsw5 = diseaseView.findViewById(R.id.ljgc_sw5);
            EditText ljgced5 = diseaseView.findViewById(R.id.ljgc_ed5);
            if (getStat(ljgcsw5).equals("0")) {
                info.setStructSize(ljgced5.getText().toString());
            }
            Switch ljgcsw6 = diseaseView.findViewById(R.id.ljgc_sw6);
            EditText ljgced6 = diseaseView.findViewById(R.id.ljgc_ed6);
            if (getStat(ljgcsw6).equals("0")) {
                info.setCulvertInten(ljgced6.getText().toString());
            }
            Switch ljgcsw7 = diseaseView.findViewById(R.id.ljgc_sw7);
            EditText ljgced7 = diseaseView.findViewById(R.id.ljgc_ed7);
            if (getStat(ljgcsw7).equals("0")) {
                info.setCulvertSize(ljgced7.getText().toString());
            }
            Switch ljgcsw8 = diseaseView.findViewById(R.id.ljgc_sw8);
            EditText ljgced8 = diseaseView.findViewById(R.id.ljgc_ed8);
            if (getStat(ljgcsw8).equals("0")) {
                info.setProjectInten(ljgced8.getText().toString());
            }
            Switch ljgcsw9 = diseaseView.findViewById(R.id.ljgc_sw9);
            EditText ljgced9 = diseaseView.findViewById(R.id.ljgc_ed9);
            if (getStat(ljgcsw9).equals("0")) {
                info.setSectionSize(ljgced9.getText().toString());
            }
            Switch ljgcsw10 = diseaseView.findViewById(R.id.ljgc_sw10);
            EditText ljgced10 = diseaseView.findViewById(R.id.ljgc_ed10);
            if (getStat(ljgcsw10).equals("0")) {
                info.setPaveThick(ljgced10.getText().toString());
            }
            Switch ljgcsw11 = diseaseView.findViewById(R.id.ljgc_sw11);
            EditText ljgced11 = diseaseView.findViewById(R.id.ljgc_ed11);
            if (getStat(ljgcsw11).equals("0")) {
                info.setDrainSize(ljgced11.getText().toString());
            }

        }
    }

    /**
     * Builds one road-bed row with eleven indicators. Deleting it sends the type "roadbed" for any
     * non-null id.
     */
    private void addLjgcView(final PrjRoadBedCheck ljgcInfo) {
        final View diseaseView = LayoutInflater.from(this).inflate(R.layout.ljgc_add, null, false);
        TextView number = diseaseView.findViewById(R.id.disease_new_pile_number_label);
        number.setText("测点" + (newLjgcLayout.getChildCount() + 1));
        final EditText kmzEt = diseaseView.findViewById(R.id.kmz_et);
        final EditText bmzEt = diseaseView.findViewById(R.id.bmz_et);
        TextView sx = diseaseView.findViewById(R.id.sx);
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });
        Switch ljgcsw1 = diseaseView.findViewById(R.id.ljgc_sw1);
        EditText ljgced1 = diseaseView.findViewById(R.id.ljgc_ed1);
        setSwitch(ljgced1, ljgcsw1);
        setZL(ljgcInfo.getBedCompact(), ljgcInfo.getBedCompactY(), ljgced1, ljgcsw1);
        Switch ljgcsw2 = diseaseView.findViewById(R.id.ljgc_sw2);
        EditText ljgced2 = diseaseView.findViewById(R.id.ljgc_ed2);
        setSwitch(ljgced2, ljgcsw2);
        setZL(ljgcInfo.getBedDeflec(), ljgcInfo.getBedDeflecY(), ljgced2, ljgcsw2);
        Switch ljgcsw3 = diseaseView.findViewById(R.id.ljgc_sw3);
        EditText ljgced3 = diseaseView.findViewById(R.id.ljgc_ed3);
        setSwitch(ljgced3, ljgcsw3);
        setZL(ljgcInfo.getBedWidth(), ljgcInfo.getBedWidthY(), ljgced3, ljgcsw3);

        Switch ljgcsw4 = diseaseView.findViewById(R.id.ljgc_sw4);
        EditText ljgced4 = diseaseView.findViewById(R.id.ljgc_ed4);
        setSwitch(ljgced4, ljgcsw4);
        setZL(ljgcInfo.getBridgeInten(), ljgcInfo.getBridgeIntenY(), ljgced4, ljgcsw4);
        Switch ljgcsw5 = diseaseView.findViewById(R.id.ljgc_sw5);
        EditText ljgced5 = diseaseView.findViewById(R.id.ljgc_ed5);
        setSwitch(ljgced5, ljgcsw5);
        setZL(ljgcInfo.getStructSize(), ljgcInfo.getStructSizeY(), ljgced5, ljgcsw5);
        Switch ljgcsw6 = diseaseView.findViewById(R.id.ljgc_sw6);
        EditText ljgced6 = diseaseView.findViewById(R.id.ljgc_ed6);
        setSwitch(ljgced6, ljgcsw6);
        setZL(ljgcInfo.getCulvertInten(), ljgcInfo.getCulvertIntenY(), ljgced6, ljgcsw6);
        Switch ljgcsw7 = diseaseView.findViewById(R.id.ljgc_sw7);
        EditText ljgced7 = diseaseView.findViewById(R.id.ljgc_ed7);
        setSwitch(ljgced7, ljgcsw7);
        setZL(ljgcInfo.getCulvertSize(), ljgcInfo.getCulvertSizeY(), ljgced7, ljgcsw7);
        Switch ljgcsw8 = diseaseView.findViewById(R.id.ljgc_sw8);
        EditText ljgced8 = diseaseView.findViewById(R.id.ljgc_ed8);
        setSwitch(ljgced8, ljgcsw8);
        setZL(ljgcInfo.getProjectInten(), ljgcInfo.getProjectIntenY(), ljgced8, ljgcsw8);
        Switch ljgcsw9 = diseaseView.findViewById(R.id.ljgc_sw9);
        EditText ljgced9 = diseaseView.findViewById(R.id.ljgc_ed9);
        setSwitch(ljgced9, ljgcsw9);
        setZL(ljgcInfo.getSectionSize(), ljgcInfo.getSectionSizeY(), ljgced9, ljgcsw9);
        Switch ljgcsw10 = diseaseView.findViewById(R.id.ljgc_sw10);
        EditText ljgced10 = diseaseView.findViewById(R.id.ljgc_ed10);
        setSwitch(ljgced10, ljgcsw10);
        setZL(ljgcInfo.getPaveThick(), ljgcInfo.getPaveThickY(), ljgced10, ljgcsw10);
        Switch ljgcsw11 = diseaseView.findViewById(R.id.ljgc_sw11);
        EditText ljgced11 = diseaseView.findViewById(R.id.ljgc_ed11);
        setSwitch(ljgced11, ljgcsw11);
        setZL(ljgcInfo.getDrainSize(), ljgcInfo.getDrainSizeY(), ljgced11, ljgcsw11);
        TextView deleteTe = diseaseView.findViewById(R.id.delete_te);
        deleteTe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newLjgcLayout.removeView(diseaseView);
                listLjgcView.remove(diseaseView);
                listLjgcInfo.remove(ljgcInfo);
                if (ljgcInfo.getId() != null) {
                    mPresenter.delete(ljgcInfo.getId(), "roadbed");
                }
            }
        });
        newLjgcLayout.addView(diseaseView);
        listLjgcView.add(diseaseView);
        listLjgcInfo.add(ljgcInfo);
    }


    /**
     * Sets one indicator from a bean pair. An empty checked value shows valueY in a read-only
     * field with an unchecked red "未检" switch; a non-empty value is shown editable with the switch
     * on. For example value "" and valueY "95" shows 95 unchecked, while value "96" shows 96
     * checked.
     */
    private void setZL(String value, String valueY, EditText field, Switch checkSwitch) {
        if (Utils.isNull(value)) {
            field.setText(valueY);
            disableEditing(field);
            checkSwitch.setText("未检");
            checkSwitch.setTextColor(getResources().getColor(R.color.red));
            checkSwitch.setChecked(false);
        } else {
            field.setText(value);
            enableEditing(field);
            checkSwitch.setText("已抽查");
            checkSwitch.setTextColor(getResources().getColor(R.color.swich_yes));
            checkSwitch.setChecked(true);
        }

    }


    /**
     * Maps the switch state to "0" for checked and "1" for unchecked; the collection methods copy
     * a field only on "0".
     */
    private String getStat(Switch switchs) {
        return switchs.isChecked() ? "0" : "1";

    }

    @Override
    public void getDatas(ZljyBean.DataBean.RecordsBean recordsBean) {
        // Storing the record here enables the upload button, which does nothing while recordsBeans
        // is null. The same text is used for the title and for edLxbm.
        recordsBeans = recordsBean;
        title.setText(recordsBean.getPrjName());
        teXmlx.setText(recordsBean.getPrjTypeName());
        edLxbm.setText(recordsBean.getPrjName());
        edJslc.setText(recordsBean.getRoadCode());
        edXmqd.setText(recordsBean.getBridgeStake());
        edJsdj.setText(recordsBean.getRoadGradeName());
        edLjkd.setText(recordsBean.getBridgeLength());
        edLmkd.setText(recordsBean.getBridgeWidth());
        edXmtz.setText(recordsBean.getTotalMoney());
        edJsdw.setText(recordsBean.getOrgName());
        roadEdit.setText(recordsBean.getRemark());
        // Html.fromHtml renders the notice in grey except the unstyled phrases "选择性抽查" and "一致",
        // which keep the view's own text colour.
        jczbxTee.setText(Html.fromHtml("<font color=\"#666666\">填报说明：以下指标请根据现场实际情况</font>选择性抽查<font color=\"#666666\">部分指标，并非所有指标都需要全部检查。抽查的项需选择为已抽查，若结果与原始值</font>一致则无需修改。"));
        // The grid starts with just the "add" tile and no paths; onActivityResult inserts each
        // photo before that tile.
        ArrayList<Drawable> listPicture = new ArrayList<Drawable>();
        ArrayList<String> listImgUrl = new ArrayList<>();
        Drawable addPicture = getResources().getDrawable(R.drawable.add);
        listPicture.add(addPicture);
        // The key is the current child count of layRel. It has to match childViewPosition when a
        // picked photo returns, or onActivityResult finds no adapter.
        int childPosition = layRel.getChildCount();
        zljyGridAdapter = new ZljyBridgeGridAdapter(this, listPicture, listImgUrl, childPosition);
        caiJiPictureAddGrid.setAdapter(zljyGridAdapter);
        mapAdapter.put(childPosition, zljyGridAdapter);
    }

    @Override
    public void getPrjRoadBeds(List<PrjRoadBedCheck> recordsBean) {
        // One row per loaded record, in list order; the labels run 测点1, 测点2 and so on. An empty
        // list adds nothing.
        for (int i = 0; i < recordsBean.size(); i++) {
            addLjgcView(recordsBean.get(i));
        }
        // Loaded sections start collapsed, with the add button hidden until the header is tapped.
        setGone(newLjgcLayout, ljgcImg, ljgcAdd);
    }

    @Override
    public void getPrjRoadPaves(List<PrjRoadPaveCheck> recordsBean) {
        // Same pattern for pavement: add each loaded record, then collapse.
        for (int i = 0; i < recordsBean.size(); i++) {
            addLmgcView(recordsBean.get(i));
        }

        setGone(newLmgcLayout, lmgcImg, lmgcAdd);

    }

    @Override
    public void getPrjBridges(List<PrjBridgeCheck> recordsBean) {
        // Same pattern for bridge rows.
        for (int i = 0; i < recordsBean.size(); i++) {
            addQlView(recordsBean.get(i));

        }
        setGone(newQlLayout, qlImg, qlAdd);
    }

    @Override
    public void getPrjTrafficSafes(List<PrjTrafficSafeCheck> recordsBean) {
        // Same pattern for traffic-safety rows.
        for (int i = 0; i < recordsBean.size(); i++) {
            addJtssView(recordsBean.get(i));
        }

        setGone(newJtssLayout, jtssImg, jtssAdd);
    }

    @Override
    public void Saves() {
        // First step after the header record is saved. It refreshes the road-bed beans from the
        // screen and posts them; the response leads to addPrjRoadBeds.
        getPrjRoadBed();
        List<PrjRoadBedCheck> listLjgcInfos = new ArrayList<>();
        // A new list holding the same bean objects, so the posted JSON reflects the values just
        // read from the rows.
        listLjgcInfos.addAll(listLjgcInfo);
        AddJsonlj addJsonlj = new AddJsonlj();
        addJsonlj.setPrjRoadBedCheckList(listLjgcInfos);
        // Only the road-bed list is set on this AddJsonlj. fastjson leaves null fields out by
        // default, so the other lists do not appear in the body.
        String json = JSON.toJSONString(addJsonlj);
        mPresenter.addPrjRoadBed(json);
    }

    @Override
    public void addPrjRoadBeds() {
        // Second step: reads and posts the pavement rows; its response leads to addPrjRoadPaves.
        getPrjRoadPave();
        List<PrjRoadPaveCheck> listlmgcInfos = new ArrayList<>();
        listlmgcInfos.addAll(listlmgcInfo);
        AddJsonlj addJsonlj = new AddJsonlj();
        addJsonlj.setPrjRoadPaveCheckList(listlmgcInfos);
        String json = JSON.toJSONString(addJsonlj);
        mPresenter.addPrjRoadPave(json);
    }

    @Override
    public void addPrjRoadPaves() {
        // Third step: reads and posts the bridge rows; its response leads to addPrjBridges.
        getPrjBridge();
        List<PrjBridgeCheck> listqlInfos = new ArrayList<>();
        listqlInfos.addAll(listqlInfo);
        AddJsonlj addJsonlj = new AddJsonlj();
        addJsonlj.setPrjBridgeCheckList(listqlInfos);
        String json = JSON.toJSONString(addJsonlj);
        mPresenter.addPrjBridge(json);
    }

    @Override
    public void addPrjBridges() {
        // Fourth step: reads and posts the traffic-safety rows; its response leads to
        // addPrjTrafficSafes.
        getPrjTrafficSafe();
        List<PrjTrafficSafeCheck> listjtssInfos = new ArrayList<>();
        listjtssInfos.addAll(listjtssInfo);
        AddJsonlj addJsonlj = new AddJsonlj();
        addJsonlj.setPrjTrafficSafeCheckList(listjtssInfos);
        String json = JSON.toJSONString(addJsonlj);
        mPresenter.addPrjTrafficSafe(json);
    }

    @Override
    public void addPrjTrafficSafes() {
        // Final step of the upload chain. The overlay was created by the upload click that started
        // the chain.
        if (svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
        Toast.makeText(this, "上传成功", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        // Returns result code 999 with an empty intent, and finish then closes the form.
        setResult(999, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled; a cancelled pick changes
        // nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The adapter is chosen by childViewPosition. Its picture and path lists are changed
            // in place so the grid can show the new photo.
            final ZljyBridgeGridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            final ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            final ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
            String imgPath;
            // A gallery selection takes priority, and only its first path is used; otherwise the
            // camera capture path is taken.
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {
                imgPath = Matisse.obtainCaptureImageResult(data);
            }
            // Luban compresses the image off the UI flow. The grid is updated only in onSuccess,
            // so a failed compression adds nothing.
            Luban.with(this)
                    .load(imgPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String imgPath = file.getPath();
                            // Builds a thumbnail of at most 480 dp each way for display, while the
                            // compressed file's path is what gets uploaded.
                            Bitmap bitmap = Utils.getImageThumbnail(imgPath, Utils.dip2px(ZljyBridgeActivity.this, 480), Utils.dip2px(ZljyBridgeActivity.this, 480));
                            if (bitmap != null) {
                                // Takes the trailing "add" tile off, adds the photo and re-adds
                                // the tile. [add] becomes [photo1, add], and listImgUrl stays one
                                // shorter than listPicture.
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
                            // The error is only logged; the grid and the path list stay unchanged.
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();

        }
    }

    /**
     * 语音听写，结果追加到输入框
     */
    private void getKdxf(final EditText kdaxfdate) {
        // Resetting to "[" starts a fresh JSON array for this dictation session, whatever the last
        // one left behind.
        dictationResultStr = "[";
        // The recognizer service is initialised with "appid=" + APPID on every call before the
        // recognizer and dialog are created.
        SpeechUtility.createUtility(this, "appid=" + APPID);
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, null);
        RecognizerDialog iatDialog = new RecognizerDialog(this, null);
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // Results arrive in pieces; only the last one, with isLast true, closes the array and
        // updates the box.
        iatDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                if (!isLast) {
                    dictationResultStr += results.getResultString() + ",";
                } else {
                    dictationResultStr += results.getResultString() + "]";
                }
                if (isLast) {
                    // Parses the text built above, for example "[r1,r2,r3]", into a list of
                    // DictationResult objects.
                    List<DictationResult> dictationResultList = JSON.parseObject(dictationResultStr, new TypeReference<List<DictationResult>>() {
                    }.getType());
                    String finalResult = "";
                    // The loop stops before the last element, so with three results only the first
                    // two are joined into finalResult.
                    for (int i = 0; i < dictationResultList.size() - 1; i++) {
                        finalResult += dictationResultList.get(i).toString();
                    }
                    xf.clear();
                    zong.clear();
                    // The new text goes after the box's existing text with no separator: "路面"
                    // followed by "平整" gives "路面平整".
                    zong.add(kdaxfdate.getText().toString());
                    zong.add(finalResult);
                    kdaxfdate.setText(ToString(zong));
                    kdaxfdate.requestFocus();
                    // Places the cursor after the combined text so the next edit continues at the
                    // end.
                    kdaxfdate.setSelection(ToString(zong).length());
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                speechError.getPlainDescription(true);
            }
        });
        iatDialog.show();
    }

    /**
     * Concatenates the items in order with no separator; both branches append the same way. A null
     * or empty list gives "".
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

    //定位

    public AMapLocationClientOption mLocationOption = null;
    /**
     * One location client per activity, created on first use and released in onDestroy through
     * destroyLocation.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Builds the client only if it does not exist yet, then starts a request.
     */
    private void initlocation() {
        if (mLocationClient == null) {
            initLocation();
        }
        // 启动定位
        startLocation();
    }

    /**
     * High-accuracy, single-shot, cache-off options: each start asks for one fresh fix, and the
     * listener receives one result per request.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        mLocationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Safe to call more than once: after the first call the client is null and the check skips
        // the rest.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client with the activity, so no callback writes to its views
        // afterwards.
        super.onDestroy();
        destroyLocation();
    }


    /**
     * 定位回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A fix (non-null, no error code) sets the address shown and later uploaded as the check
            // address, and asks for the stake at that position; anything else just stops locating.
            if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                // Both the address and the coordinates come from the same fix; the longitude and
                // latitude are sent to the stake lookup as strings.
                addressTe.setText(amapLocation.getAddress());
                mPresenter.getJWC(prjid, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
            } else {
                stopLocation();
            }

        }
    };

    @Override
    public void getJWCs(JwBean.DataBean dataBean) {
        // Only the first returned record is used, and an empty or null list leaves the stored
        // stake unchanged.
        if (dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
            String stakeCode = dataBean.getRecords().get(0).getStakeCode();
            if (stakeCode != null && !stakeCode.equals("") && stakeCode.contains(".")) {
                // Splits at the first ".": "15.420" gives "15" and "420". A code without "." is
                // ignored, so the previous parts stay.
                zhfStr = stakeCode.substring(0, stakeCode.indexOf("."));
                zhaStr = stakeCode.substring(stakeCode.indexOf(".") + 1, stakeCode.length());
            }
        }
    }
}
