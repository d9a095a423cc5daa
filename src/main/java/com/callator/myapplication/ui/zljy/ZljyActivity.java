/*
 * Shows a road project's quality spot-check form and uploads it. The form has a project header, a
 * remark that can be dictated, photos, the current address, and four expandable sections of
 * measurement rows: road bed, pavement, bridge and traffic safety. On start it asks ZljyPresenter
 * for the project record and for each section's saved rows, and the view callbacks fill the header
 * and rebuild one row per record. A one-shot AMap location fix fills the address and looks up a
 * nearby stake, which each row's fill button copies into that row's stake fields. Upload saves the
 * project record; Saves, addPrjRoadBeds, addPrjRoadPaves and addPrjBridges each read one section
 * back from its rows and post it; addPrjTrafficSafes then ends the activity.
 */
package com.callator.myapplication.ui.zljy;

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
 * Acts as ZljyContract.View: every request goes through the inherited mPresenter, and results come
 * back through the overridden get*, add* and Saves methods, which all write to the same fields and
 * row lists.
 */
public class ZljyActivity extends MVPBaseActivity<ZljyContract.View, ZljyPresenter> implements ZljyContract.View {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    @Bind(R.id.te_xmlx)
    TextView teXmlx;
    @Bind(R.id.road_edit)
    EditText roadEdit;
    @Bind(R.id.activity_disease_list_bottom_btn_layout)
    LinearLayout activityDiseaseListBottomBtnLayout;
    @Bind(R.id.yuyin)
    ImageView yuyin;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
    @Bind(R.id.cai_ji_picture_add_grid)
    NoScroolGridView caiJiPictureAddGrid;
    @Bind(R.id.disease_new_bhcj_upload_now_txt)
    TextView diseaseNewBhcjUploadNowTxt;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    /**
     * Created anew on each upload click, and addPrjTrafficSafes reads it, so an upload click must
     * have run before that callback.
     */
    private SVProgressHUD svProgressHUD;
    /**
     * Photo grid adapter built in getDatas. The upload click reads its image paths, and it is also
     * registered in mapAdapter so that picked photos can find it.
     */
    private ZljyGridAdapter zljyGridAdapter;

    /**
     * Shows an error message as a long toast. ZljyPresenter reports no request's error here.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Project record received in getDatas. The upload writes the remark, address and photos into
     * this same object and serializes it whole, so it is both the loaded data and the save
     * payload.
     */
    private ZljyBean.DataBean.RecordsBean recordsBeans;
    /**
     * Project id from the "xmid" intent extra. It is sent with every load request and the stake
     * lookup, and it is stamped onto each row's entity before that row's section is posted.
     */
    private String prjid;
    @Bind(R.id.xmlx_te)
    TextView xmlxTe;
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
    /**
     * Holds one dictation session's results as JSON array text; getKdxf resets it to "[" each time
     * it starts.
     */
    private String dictationResultStr;
    @Bind(R.id.ljgc_img)
    ImageView ljgcImg;
    @Bind(R.id.ljgc_add)
    TextView ljgcAdd;
    @Bind(R.id.ljgc_lay)
    RelativeLayout ljgcLay;
    /**
     * Key that onActivityResult uses to find the photo grid in mapAdapter. It must equal the key
     * getDatas registered, which is layRel's child count at that moment, or the lookup returns no
     * adapter.
     */
    private int childViewPosition;
    /**
     * Must be set before the picker result arrives, because onActivityResult reads the value only
     * then.
     */
    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }
    /**
     * Each section keeps two parallel lists: the row views and the entities they edit. Adding and
     * deleting always update both, so index i of the view list belongs to index i of the info
     * list, and the read-back methods depend on that pairing.
     */
    private ArrayList<View> listLjgcView = new ArrayList<>();//添加的路基工程view
    private List<PrjRoadBedCheck> listLjgcInfo = new ArrayList<>();//路基工程信息
    private ArrayList<View> listlmgcView = new ArrayList<>();//添加的路面工程view
    private List<PrjRoadPaveCheck> listlmgcInfo = new ArrayList<>();//路面工程信息
    private ArrayList<View> listqlView = new ArrayList<>();//添加的桥梁view
    private List<PrjBridgeCheck> listqlInfo = new ArrayList<>();
    private ArrayList<View> listjtssView = new ArrayList<>();//添加的交通设施view
    private List<PrjTrafficSafeCheck> listjtssInfo = new ArrayList<>();
    /**
     * Photo grid adapters keyed by layRel's child count at the time they were built; getDatas adds
     * one entry.
     */
    private Map<Integer, ZljyGridAdapter> mapAdapter = new HashMap<>();//适配器

    @Bind(R.id.new_ljgc_layout)
    LinearLayout newLjgcLayout;


    @Bind(R.id.lmgc_img)
    ImageView lmgcImg;
    @Bind(R.id.lmgc_add)
    TextView lmgcAdd;
    @Bind(R.id.lmgc_lay)
    RelativeLayout lmgcLay;
    @Bind(R.id.new_lmgc_layout)
    LinearLayout newLmgcLayout;

    @Bind(R.id.ql_img)
    ImageView qlImg;
    @Bind(R.id.ql_add)
    TextView qlAdd;
    @Bind(R.id.ql_lay)
    RelativeLayout qlLay;
    @Bind(R.id.new_ql_layout)
    LinearLayout newQlLayout;

    @Bind(R.id.jtss_img)
    ImageView jtssImg;
    @Bind(R.id.jtss_add)
    TextView jtssAdd;
    @Bind(R.id.jtss_lay)
    RelativeLayout jtssLay;
    @Bind(R.id.new_jtss_layout)
    LinearLayout newJtssLayout;

    /**
     * Stake parts from the last location lookup, split at the first dot by getJWCs: "12.345" gives
     * "12" and "345". Both stay "" until a lookup returns a dotted code, so a fill button pressed
     * before then blanks the row's stake fields.
     */
    private String zhfStr = "";
    private String zhaStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zljy);
        // Binding must follow setContentView so the annotated fields find their views, and must
        // come before initView, whose callbacks write into those fields.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The five loads are started one after another, and nothing here orders their replies.
        // Each callback therefore touches only the header or its own section.
        prjid = getIntent().getStringExtra("xmid");
        mPresenter.getData(prjid);
        mPresenter.getPrjRoadBed(prjid);
        mPresenter.getPrjRoadPave(prjid);
        mPresenter.getPrjBridge(prjid);
        mPresenter.getPrjTrafficSafe(prjid);
        // Location starts after the loads, so the address and the stake parts fill in whenever the
        // fix arrives, possibly after rows already exist.
        initlocation();
    }

    @OnClick({R.id.yuyin, R.id.disease_new_bhcj_upload_now_txt, R.id.go_back, R.id.ljgc_lay, R.id.ljgc_add,
            R.id.lmgc_lay, R.id.lmgc_add,
            R.id.ql_lay, R.id.ql_add,
            R.id.jtss_lay, R.id.jtss_add})
    public void onViewClicked(View view) {
        // Section headers (*_lay) fold or unfold their row container together with its add button;
        // add buttons (*_add) append a row built from a fresh entity.
        switch (view.getId()) {
            case R.id.yuyin:
                getKdxf(roadEdit);
                break;
            // Upload click. recordsBeans and zljyGridAdapter are only set in getDatas, so before
            // the main record has loaded (or when it failed to load, or the project has none) the
            // click does nothing. The dialog created here is the one closed in addPrjTrafficSafes.
            case R.id.disease_new_bhcj_upload_now_txt:
                if (recordsBeans == null) {
                    break;
                }
                svProgressHUD = new SVProgressHUD(this);
                svProgressHUD.showWithStatus("加载中...", SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
                // The remark and the address are read from the screen at click time, so edits made
                // after loading are kept. The address is whatever the last location fix wrote.
                recordsBeans.setRemark(roadEdit.getText().toString());
                recordsBeans.setCheckAddress(addressTe.getText().toString());
                String imgStr = "";
                // These are the paths of photos added in onActivityResult. The add tile has no
                // path, so it never appears here.
                ArrayList<String> listImgUrl = zljyGridAdapter.getListImgUrl();
                if (listImgUrl != null && listImgUrl.size() > 0) {
                    // Joins the paths with commas: ["/a/1.jpg", "/a/2.jpg"] gives
                    // "/a/1.jpg,/a/2.jpg".
                    for (int k = 0; k < listImgUrl.size(); k++) {
                        if (k == 0) {
                            imgStr = imgStr + listImgUrl.get(k);
                        } else {
                            imgStr = imgStr + "," + listImgUrl.get(k);
                        }
                    }
                }
                // The joined text is split back into single paths, with one picture entry per
                // path. With no photos, setPIC is not called and the record keeps whatever PIC it
                // already had.
                if (!Utils.isNull(imgStr)) {
                    String[] strArr = imgStr.split(",");
                    if (strArr != null && strArr.length > 0) {
                        List<ZljyBean.PICBean> PICBeanlist = new ArrayList<ZljyBean.PICBean>();
                        for (int i = 0; i < strArr.length; i++) {
                            ZljyBean.PICBean picBean = new ZljyBean.PICBean();
                            String imgUrl = strArr[i];
                            // Keeps the text after the last slash: "/sdcard/x/p1.jpg" gives
                            // "p1.jpg". A path without a slash stays whole, because lastIndexOf
                            // returns -1 and the substring then starts at 0.
                            String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                            picBean.setPicFileName(nameStr);
                            // Each image is read from its path and sent inline as Base64 text, so
                            // all photo data travels inside this one JSON body.
                            String strBlob = Utils.bmpToBase64String(imgUrl);
                            picBean.setPicDataBlob(strBlob);
                            PICBeanlist.add(picBean);
                        }
                        recordsBeans.setPIC(PICBeanlist);
                    }
                }

                // Only the project record is sent here. The four row sections are posted later
                // from Saves and the add* callbacks.
                String json = JSON.toJSONString(recordsBeans);
                mPresenter.Save(json);
                break;

            case R.id.go_back:
                finish();
                break;

            case R.id.ql_lay:
                // When the rows are visible they are hidden along with the add button and the
                // arrow turns back to 0 degrees; otherwise they are shown and the arrow turns to
                // 90.
                if (newQlLayout.getVisibility() == View.VISIBLE) {
                    setGone(newQlLayout, qlImg, qlAdd);
                } else {
                    setVisible(newQlLayout, qlImg, qlAdd);
                }
                break;
            case R.id.ql_add:
                // The new entity goes through the same addQlView path as a loaded record, so each
                // field's starting state comes from setZL on whatever the fresh entity holds.
                PrjBridgeCheck qlInfo = new PrjBridgeCheck();
                addQlView(qlInfo);
                break;

            //路基工程添加
            case R.id.ljgc_lay:
                if (newLjgcLayout.getVisibility() == View.VISIBLE) {
                    setGone(newLjgcLayout, ljgcImg, ljgcAdd);
                } else {
                    setVisible(newLjgcLayout, ljgcImg, ljgcAdd);
                }
                break;
            case R.id.ljgc_add:
                PrjRoadBedCheck ljgcInfo = new PrjRoadBedCheck();
                addLjgcView(ljgcInfo);
                break;
            //路面工程添加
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

    //每行开关的监听
    private void setSwitch(EditText ed, Switch sw) {
        // Keeps a field's editability in step with its switch: on unlocks and focuses the field,
        // off locks it. The setChecked calls inside the listener pass the state the switch already
        // has, so they do not fire it again. A switch turned off by the user reads "未查" in the off
        // colour, while setZL labels an initially off switch "未检" in red.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sw.setText("已抽查");
                    sw.setTextColor(getResources().getColor(R.color.swich_yes));
                    sw.setChecked(true);
                    enableEditText(ed);
                } else {
                    sw.setText("未查");
                    sw.setTextColor(getResources().getColor(R.color.swich_no));
                    sw.setChecked(false);
                    disableEditText(ed);
                }
            }
        });
    }

    private void disableEditText(EditText ed) {
        // Locking only removes focus; the text stays on screen. Whether it is uploaded depends on
        // getStat, not on this state.
        ed.setFocusable(false);
        ed.setFocusableInTouchMode(false);
    }

    private void enableEditText(EditText ed) {
        // Both focus flags must be on before requestFocus, which a view that cannot take focus
        // refuses. Focus then moves to this field.
        ed.setFocusableInTouchMode(true);
        ed.setFocusable(true);
        ed.requestFocus();
    }

    private void setVisible(LinearLayout rows, ImageView arrow, TextView addButton) {
        rows.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        // The pivot is reset to the arrow's centre each time so the rotation turns it in place.
        // Width and height come from the last layout pass.
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(90);
    }

    private void setGone(LinearLayout rows, ImageView arrow, TextView addButton) {
        rows.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        // Same pivot handling as setVisible. Rotation 0 is the folded arrow.
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        arrow.setRotation(0);
    }

    private void getPrjTrafficSafe() {
        // Copies what the traffic rows show back into their entities just before posting. The view
        // and the entity for row i are taken from the same index of the paired lists, and each
        // entity gets the project id again.
        for (int i = 0; i < listjtssView.size(); i++) {
            PrjTrafficSafeCheck info = listjtssInfo.get(i);
            View diseaseView = listjtssView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);
            // The stake is km and metres joined by a dot: "12" and "345" give "12.345". An empty
            // km field leaves the entity's stake unchanged. A km with an empty metre field gives
            // "12.".
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }

            Switch jtsssw1 = (Switch) diseaseView.findViewById(R.id.jtss_sw1);
            EditText jtssed1 = (EditText) diseaseView.findViewById(R.id.jtss_ed1);
            // getStat gives "0" only for a switch that is on, so only fields marked as checked
            // overwrite the entity. A field that is off keeps whatever value its entity already
            // held. Each pair below follows this rule.
            if (getStat(jtsssw1).equals("0")) {
                info.setLineLength(jtssed1.getText().toString());
            }

            Switch jtsssw2 = (Switch) diseaseView.findViewById(R.id.jtss_sw2);
            EditText jtssed2 = (EditText) diseaseView.findViewById(R.id.jtss_ed2);
            if (getStat(jtsssw2).equals("0")) {
                info.setLineWidth(jtssed2.getText().toString());
            }

            Switch jtsssw3 = (Switch) diseaseView.findViewById(R.id.jtss_sw3);
            EditText jtssed3 = (EditText) diseaseView.findViewById(R.id.jtss_ed3);
            if (getStat(jtsssw3).equals("0")) {
                info.setLineThick(jtssed3.getText().toString());
            }

            Switch jtsssw4 = (Switch) diseaseView.findViewById(R.id.jtss_sw4);
            EditText jtssed4 = (EditText) diseaseView.findViewById(R.id.jtss_ed4);
            if (getStat(jtsssw4).equals("0")) {
                info.setReflecCoeffic(jtssed4.getText().toString());
            }

            Switch jtsssw5 = (Switch) diseaseView.findViewById(R.id.jtss_sw5);
            EditText jtssed5 = (EditText) diseaseView.findViewById(R.id.jtss_ed5);
            if (getStat(jtsssw5).equals("0")) {
                info.setEmbedDepth(jtssed5.getText().toString());
            }

            Switch jtsssw6 = (Switch) diseaseView.findViewById(R.id.jtss_sw6);
            EditText jtssed6 = (EditText) diseaseView.findViewById(R.id.jtss_ed6);
            if (getStat(jtsssw6).equals("0")) {
                info.setUwaveThick(jtssed6.getText().toString());
            }

            Switch jtsssw7 = (Switch) diseaseView.findViewById(R.id.jtss_sw7);
            EditText jtssed7 = (EditText) diseaseView.findViewById(R.id.jtss_ed7);
            if (getStat(jtsssw7).equals("0")) {
                info.setUprightThick(jtssed7.getText().toString());
            }

            Switch jtsssw8 = (Switch) diseaseView.findViewById(R.id.jtss_sw8);
            EditText jtssed8 = (EditText) diseaseView.findViewById(R.id.jtss_ed8);
            if (getStat(jtsssw8).equals("0")) {
                info.setBeamHeight(jtssed8.getText().toString());
            }

            Switch jtsssw9 = (Switch) diseaseView.findViewById(R.id.jtss_sw9);
            EditText jtssed9 = (EditText) diseaseView.findViewById(R.id.jtss_ed9);
            if (getStat(jtsssw9).equals("0")) {
                info.setGuardInten(jtssed9.getText().toString());
            }

            Switch jtsssw10 = (Switch) diseaseView.findViewById(R.id.jtss_sw10);
            EditText jtssed10 = (EditText) diseaseView.findViewById(R.id.jtss_ed10);
            if (getStat(jtsssw10).equals("0")) {
                info.setGuardHeigh(jtssed10.getText().toString());
            }

            Switch jtsssw11 = (Switch) diseaseView.findViewById(R.id.jtss_sw11);
            EditText jtssed11 = (EditText) diseaseView.findViewById(R.id.jtss_ed11);
            if (getStat(jtsssw11).equals("0")) {
                info.setGuardWidth(jtssed11.getText().toString());
            }
        }
    }

    private void addJtssView(PrjTrafficSafeCheck jtssInfo) {
        // Nothing is attached while inflating. The row joins the section at the addView call
        // below, after all its listeners are set.
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.jtss_add, null, false);
        TextView number = (TextView) diseaseView.findViewById(R.id.disease_new_pile_number_label);
        EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
        EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);

        TextView sx = (TextView) diseaseView.findViewById(R.id.sx);
        // The stake parts are read when the button is clicked, not when the row is built, so rows
        // created before the location lookup returns still get the stake.
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });

        Switch jtsssw1 = (Switch) diseaseView.findViewById(R.id.jtss_sw1);
        EditText jtssed1 = (EditText) diseaseView.findViewById(R.id.jtss_ed1);
        // setSwitch has to run before setZL. When setZL turns the switch on, the listener fires
        // too, and it only repeats the same label and unlock.
        setSwitch(jtssed1, jtsssw1);
        setZL(jtssInfo.getLineLength(), jtssInfo.getLineLengthY(), jtssed1, jtsssw1);

        Switch jtsssw2 = (Switch) diseaseView.findViewById(R.id.jtss_sw2);
        EditText jtssed2 = (EditText) diseaseView.findViewById(R.id.jtss_ed2);
        setSwitch(jtssed2, jtsssw2);
        setZL(jtssInfo.getLineWidth(), jtssInfo.getLineWidthY(), jtssed2, jtsssw2);

        Switch jtsssw3 = (Switch) diseaseView.findViewById(R.id.jtss_sw3);
        EditText jtssed3 = (EditText) diseaseView.findViewById(R.id.jtss_ed3);
        setSwitch(jtssed3, jtsssw3);
        setZL(jtssInfo.getLineThick(), jtssInfo.getLineThickY(), jtssed3, jtsssw3);

        Switch jtsssw4 = (Switch) diseaseView.findViewById(R.id.jtss_sw4);
        EditText jtssed4 = (EditText) diseaseView.findViewById(R.id.jtss_ed4);
        setSwitch(jtssed4, jtsssw4);
        setZL(jtssInfo.getReflecCoeffic(), jtssInfo.getReflecCoefficY(), jtssed4, jtsssw4);

        Switch jtsssw5 = (Switch) diseaseView.findViewById(R.id.jtss_sw5);
        EditText jtssed5 = (EditText) diseaseView.findViewById(R.id.jtss_ed5);
        setSwitch(jtssed5, jtsssw5);
        setZL(jtssInfo.getEmbedDepth(), jtssInfo.getEmbedDepthY(), jtssed5, jtsssw5);

        Switch jtsssw6 = (Switch) diseaseView.findViewById(R.id.jtss_sw6);
        EditText jtssed6 = (EditText) diseaseView.findViewById(R.id.jtss_ed6);
        setSwitch(jtssed6, jtsssw6);
        setZL(jtssInfo.getUwaveThick(), jtssInfo.getUwaveThickY(), jtssed6, jtsssw6);

        Switch jtsssw7 = (Switch) diseaseView.findViewById(R.id.jtss_sw7);
        EditText jtssed7 = (EditText) diseaseView.findViewById(R.id.jtss_ed7);
        setSwitch(jtssed7, jtsssw7);
        setZL(jtssInfo.getUprightThick(), jtssInfo.getUprightThickY(), jtssed7, jtsssw7);

        Switch jtsssw8 = (Switch) diseaseView.findViewById(R.id.jtss_sw8);
        EditText jtssed8 = (EditText) diseaseView.findViewById(R.id.jtss_ed8);
        setSwitch(jtssed8, jtsssw8);
        setZL(jtssInfo.getBeamHeight(), jtssInfo.getBeamHeightY(), jtssed8, jtsssw8);

        Switch jtsssw9 = (Switch) diseaseView.findViewById(R.id.jtss_sw9);
        EditText jtssed9 = (EditText) diseaseView.findViewById(R.id.jtss_ed9);
        setSwitch(jtssed9, jtsssw9);
        setZL(jtssInfo.getGuardInten(), jtssInfo.getGuardIntenY(), jtssed9, jtsssw9);

        Switch jtsssw10 = (Switch) diseaseView.findViewById(R.id.jtss_sw10);
        EditText jtssed10 = (EditText) diseaseView.findViewById(R.id.jtss_ed10);
        setSwitch(jtssed10, jtsssw10);
        setZL(jtssInfo.getGuardHeigh(), jtssInfo.getGuardHeighY(), jtssed10, jtsssw10);

        Switch jtsssw11 = (Switch) diseaseView.findViewById(R.id.jtss_sw11);
        EditText jtssed11 = (EditText) diseaseView.findViewById(R.id.jtss_ed11);
        setSwitch(jtssed11, jtsssw11);
        setZL(jtssInfo.getGuardWidth(), jtssInfo.getGuardWidthY(), jtssed11, jtsssw11);

        TextView deleteTe = (TextView) diseaseView.findViewById(R.id.delete_te);
        // Delete always drops the row locally, and is posted under the type "traffic" whenever the
        // id is not null. A new row's id is "", not null, so its delete is posted too.
        deleteTe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newJtssLayout.removeView(diseaseView);
                listjtssView.remove(diseaseView);
                listjtssInfo.remove(jtssInfo);
                if (jtssInfo.getId() != null) {
                    mPresenter.delete(jtssInfo.getId(), "traffic");
                }
            }
        });

        // The view is added to the section and to both lists in the same step, which keeps the
        // paired indexes aligned.
        newJtssLayout.addView(diseaseView);
        listjtssView.add(diseaseView);
        listjtssInfo.add(jtssInfo);
        // The label uses the count right after adding, so the third row reads "测点3". A later
        // delete does not relabel the rows that remain.
        number.setText("测点" + listjtssInfo.size());
    }

    private void getPrjBridge() {
        // Reads the bridge rows back the same way as getPrjTrafficSafe: stake first, then ten
        // fields, each copied only when its switch is on.
        for (int i = 0; i < listqlView.size(); i++) {
            PrjBridgeCheck info = listqlInfo.get(i);
            View diseaseView = listqlView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }

            Switch qlsw1 = (Switch) diseaseView.findViewById(R.id.ql_sw1);
            EditText qled1 = (EditText) diseaseView.findViewById(R.id.ql_ed1);
            // Same rule per field: only a switch that is on copies the text into the entity.
            if (getStat(qlsw1).equals("0")) {
                info.setAbutmentInten(qled1.getText().toString());
            }

            Switch qlsw2 = (Switch) diseaseView.findViewById(R.id.ql_sw2);
            EditText qled2 = (EditText) diseaseView.findViewById(R.id.ql_ed2);
            if (getStat(qlsw2).equals("0")) {
                info.setLowerStrucSize(qled2.getText().toString());
            }

            Switch qlsw3 = (Switch) diseaseView.findViewById(R.id.ql_sw3);
            EditText qled3 = (EditText) diseaseView.findViewById(R.id.ql_ed3);
            if (getStat(qlsw3).equals("0")) {
                info.setLowerProtectThick(qled3.getText().toString());
            }

            Switch qlsw4 = (Switch) diseaseView.findViewById(R.id.ql_sw4);
            EditText qled4 = (EditText) diseaseView.findViewById(R.id.ql_ed4);
            if (getStat(qlsw4).equals("0")) {
                info.setAbutmentVertical(qled4.getText().toString());
            }

            Switch qlsw5 = (Switch) diseaseView.findViewById(R.id.ql_sw5);
            EditText qled5 = (EditText) diseaseView.findViewById(R.id.ql_ed5);
            if (getStat(qlsw5).equals("0")) {
                info.setUpperInten(qled5.getText().toString());
            }

            Switch qlsw6 = (Switch) diseaseView.findViewById(R.id.ql_sw6);
            EditText qled6 = (EditText) diseaseView.findViewById(R.id.ql_ed6);
            if (getStat(qlsw6).equals("0")) {
                info.setUpperStrucSize(qled6.getText().toString());
            }

            Switch qlsw7 = (Switch) diseaseView.findViewById(R.id.ql_sw7);
            EditText qled7 = (EditText) diseaseView.findViewById(R.id.ql_ed7);
            if (getStat(qlsw7).equals("0")) {
                info.setUpperProtectThick(qled7.getText().toString());
            }

            Switch qlsw8 = (Switch) diseaseView.findViewById(R.id.ql_sw8);
            EditText qled8 = (EditText) diseaseView.findViewById(R.id.ql_ed8);
            if (getStat(qlsw8).equals("0")) {
                info.setShopFlat(qled8.getText().toString());
            }

            Switch qlsw9 = (Switch) diseaseView.findViewById(R.id.ql_sw9);
            EditText qled9 = (EditText) diseaseView.findViewById(R.id.ql_ed9);
            if (getStat(qlsw9).equals("0")) {
                info.setCrossSlope(qled9.getText().toString());
            }

            Switch qlsw10 = (Switch) diseaseView.findViewById(R.id.ql_sw10);
            EditText qled10 = (EditText) diseaseView.findViewById(R.id.ql_ed10);
            if (getStat(qlsw10).equals("0")) {
                info.setBridgeSlide(qled10.getText().toString());
            }
        }
    }

    /**
     * Builds one bridge row the same way as addJtssView. Its delete removes the row on the server
     * under the type "bridge", whenever the row's id is not null.
     */
    private void addQlView(PrjBridgeCheck qlInfo) {
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.ql_add, null, false);
        TextView number = (TextView) diseaseView.findViewById(R.id.disease_new_pile_number_label);
        EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
        EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);

        TextView sx = (TextView) diseaseView.findViewById(R.id.sx);
        // The fill button reads the current stake parts at click time, as in addJtssView.
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });

        // Each of the ten field pairs is wired in the same order: listener first, then setZL with
        // the stored value and its Y value.
        Switch qlsw1 = (Switch) diseaseView.findViewById(R.id.ql_sw1);
        EditText qled1 = (EditText) diseaseView.findViewById(R.id.ql_ed1);
        setSwitch(qled1, qlsw1);
        setZL(qlInfo.getAbutmentInten(), qlInfo.getAbutmentIntenY(), qled1, qlsw1);
        Switch qlsw2 = (Switch) diseaseView.findViewById(R.id.ql_sw2);
        EditText qled2 = (EditText) diseaseView.findViewById(R.id.ql_ed2);
        setSwitch(qled2, qlsw2);
        setZL(qlInfo.getLowerStrucSize(), qlInfo.getLowerStrucSizeY(), qled2, qlsw2);
        Switch qlsw3 = (Switch) diseaseView.findViewById(R.id.ql_sw3);
        EditText qled3 = (EditText) diseaseView.findViewById(R.id.ql_ed3);
        setSwitch(qled3, qlsw3);
        setZL(qlInfo.getLowerProtectThick(), qlInfo.getLowerProtectThickY(), qled3, qlsw3);
        Switch qlsw4 = (Switch) diseaseView.findViewById(R.id.ql_sw4);
        EditText qled4 = (EditText) diseaseView.findViewById(R.id.ql_ed4);
        setSwitch(qled4, qlsw4);
        setZL(qlInfo.getAbutmentVertical(), qlInfo.getAbutmentVerticalY(), qled4, qlsw4);
        Switch qlsw5 = (Switch) diseaseView.findViewById(R.id.ql_sw5);
        EditText qled5 = (EditText) diseaseView.findViewById(R.id.ql_ed5);
        setSwitch(qled5, qlsw5);
        setZL(qlInfo.getUpperInten(), qlInfo.getUpperIntenY(), qled5, qlsw5);
        Switch qlsw6 = (Switch) diseaseView.findViewById(R.id.ql_sw6);
        EditText qled6 = (EditText) diseaseView.findViewById(R.id.ql_ed6);
        setSwitch(qled6, qlsw6);
        setZL(qlInfo.getUpperStrucSize(), qlInfo.getUpperStrucSizeY(), qled6, qlsw6);
        Switch qlsw7 = (Switch) diseaseView.findViewById(R.id.ql_sw7);
        EditText qled7 = (EditText) diseaseView.findViewById(R.id.ql_ed7);
        setSwitch(qled7, qlsw7);
        setZL(qlInfo.getUpperProtectThick(), qlInfo.getUpperProtectThickY(), qled7, qlsw7);
        Switch qlsw8 = (Switch) diseaseView.findViewById(R.id.ql_sw8);
        EditText qled8 = (EditText) diseaseView.findViewById(R.id.ql_ed8);
        setSwitch(qled8, qlsw8);
        setZL(qlInfo.getShopFlat(), qlInfo.getShopFlatY(), qled8, qlsw8);
        Switch qlsw9 = (Switch) diseaseView.findViewById(R.id.ql_sw9);
        EditText qled9 = (EditText) diseaseView.findViewById(R.id.ql_ed9);
        setSwitch(qled9, qlsw9);
        setZL(qlInfo.getCrossSlope(), qlInfo.getCrossSlopeY(), qled9, qlsw9);
        Switch qlsw10 = (Switch) diseaseView.findViewById(R.id.ql_sw10);
        EditText qled10 = (EditText) diseaseView.findViewById(R.id.ql_ed10);
        setSwitch(qled10, qlsw10);
        setZL(qlInfo.getBridgeSlide(), qlInfo.getBridgeSlideY(), qled10, qlsw10);

        TextView deleteTe = (TextView) diseaseView.findViewById(R.id.delete_te);
        // Removal goes through the same view and entity objects captured by this row, so it
        // deletes exactly the matching pair from both lists.
        deleteTe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newQlLayout.removeView(diseaseView);
                listqlView.remove(diseaseView);
                listqlInfo.remove(qlInfo);
                if (qlInfo.getId() != null) {
                    mPresenter.delete(qlInfo.getId(), "bridge");
                }
            }
        });

        newQlLayout.addView(diseaseView);
        listqlView.add(diseaseView);
        listqlInfo.add(qlInfo);
        number.setText("测点" + listqlInfo.size());


    }

    private void getPrjRoadPave() {
        // Reads the pavement rows back the same way, stake first and then seven fields, each
        // copied only when its switch is on.
        for (int i = 0; i < listlmgcView.size(); i++) {
            PrjRoadPaveCheck info = listlmgcInfo.get(i);
            View diseaseView = listlmgcView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }

            Switch lmgcsw1 = (Switch) diseaseView.findViewById(R.id.lmgc_sw1);
            EditText lmgced1 = (EditText) diseaseView.findViewById(R.id.lmgc_ed1);
            if (getStat(lmgcsw1).equals("0")) {
                info.setCementInten(lmgced1.getText().toString());
            }

            Switch lmgcsw2 = (Switch) diseaseView.findViewById(R.id.lmgc_sw2);
            EditText lmgced2 = (EditText) diseaseView.findViewById(R.id.lmgc_ed2);
            if (getStat(lmgcsw2).equals("0")) {
                info.setAsphaltCompac(lmgced2.getText().toString());
            }

            Switch lmgcsw3 = (Switch) diseaseView.findViewById(R.id.lmgc_sw3);
            EditText lmgced3 = (EditText) diseaseView.findViewById(R.id.lmgc_ed3);
            if (getStat(lmgcsw3).equals("0")) {
                info.setAsphaltDeflec(lmgced3.getText().toString());
            }

            Switch lmgcsw4 = (Switch) diseaseView.findViewById(R.id.lmgc_sw4);
            EditText lmgced4 = (EditText) diseaseView.findViewById(R.id.lmgc_ed4);
            if (getStat(lmgcsw4).equals("0")) {
                info.setPaveThick(lmgced4.getText().toString());
            }

            Switch lmgcsw5 = (Switch) diseaseView.findViewById(R.id.lmgc_sw5);
            EditText lmgced5 = (EditText) diseaseView.findViewById(R.id.lmgc_ed5);
            if (getStat(lmgcsw5).equals("0")) {
                info.setPaveFlat(lmgced5.getText().toString());
            }

            Switch lmgcsw6 = (Switch) diseaseView.findViewById(R.id.lmgc_sw6);
            EditText lmgced6 = (EditText) diseaseView.findViewById(R.id.lmgc_ed6);
            if (getStat(lmgcsw6).equals("0")) {
                info.setPaveWidth(lmgced6.getText().toString());
            }

            Switch lmgcsw7 = (Switch) diseaseView.findViewById(R.id.lmgc_sw7);
            EditText lmgced7 = (EditText) diseaseView.findViewById(R.id.lmgc_ed7);
            if (getStat(lmgcsw7).equals("0")) {
                info.setSlidDepth(lmgced7.getText().toString());
            }
        }
    }

    /**
     * Builds one pavement row the same way as addJtssView. Its delete removes the row on the
     * server under the type "roadpave", whenever the row's id is not null.
     */
    private void addLmgcView(PrjRoadPaveCheck lmgcInfo) {
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.lmgc_add, null, false);
        TextView number = (TextView) diseaseView.findViewById(R.id.disease_new_pile_number_label);
        EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
        EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);

        TextView sx = (TextView) diseaseView.findViewById(R.id.sx);
        // Copies the stake parts from the last location lookup into this row at click time.
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });

        // Seven field pairs, each wired with its listener before setZL sets the start state.
        Switch lmgcsw1 = (Switch) diseaseView.findViewById(R.id.lmgc_sw1);
        EditText lmgced1 = (EditText) diseaseView.findViewById(R.id.lmgc_ed1);
        setSwitch(lmgced1, lmgcsw1);
        setZL(lmgcInfo.getCementInten(), lmgcInfo.getCementIntenY(), lmgced1, lmgcsw1);
        Switch lmgcsw2 = (Switch) diseaseView.findViewById(R.id.lmgc_sw2);
        EditText lmgced2 = (EditText) diseaseView.findViewById(R.id.lmgc_ed2);
        setSwitch(lmgced2, lmgcsw2);
        setZL(lmgcInfo.getAsphaltCompac(), lmgcInfo.getAsphaltCompacY(), lmgced2, lmgcsw2);
        Switch lmgcsw3 = (Switch) diseaseView.findViewById(R.id.lmgc_sw3);
        EditText lmgced3 = (EditText) diseaseView.findViewById(R.id.lmgc_ed3);
        setSwitch(lmgced3, lmgcsw3);
        setZL(lmgcInfo.getAsphaltDeflec(), lmgcInfo.getAsphaltDeflecY(), lmgced3, lmgcsw3);
        Switch lmgcsw4 = (Switch) diseaseView.findViewById(R.id.lmgc_sw4);
        EditText lmgced4 = (EditText) diseaseView.findViewById(R.id.lmgc_ed4);
        setSwitch(lmgced4, lmgcsw4);
        setZL(lmgcInfo.getPaveThick(), lmgcInfo.getPaveThickY(), lmgced4, lmgcsw4);
        Switch lmgcsw5 = (Switch) diseaseView.findViewById(R.id.lmgc_sw5);
        EditText lmgced5 = (EditText) diseaseView.findViewById(R.id.lmgc_ed5);
        setSwitch(lmgced5, lmgcsw5);
        setZL(lmgcInfo.getPaveFlat(), lmgcInfo.getPaveFlatY(), lmgced5, lmgcsw5);
        Switch lmgcsw6 = (Switch) diseaseView.findViewById(R.id.lmgc_sw6);
        EditText lmgced6 = (EditText) diseaseView.findViewById(R.id.lmgc_ed6);
        setSwitch(lmgced6, lmgcsw6);
        setZL(lmgcInfo.getPaveWidth(), lmgcInfo.getPaveWidthY(), lmgced6, lmgcsw6);
        Switch lmgcsw7 = (Switch) diseaseView.findViewById(R.id.lmgc_sw7);
        EditText lmgced7 = (EditText) diseaseView.findViewById(R.id.lmgc_ed7);
        setSwitch(lmgced7, lmgcsw7);
        setZL(lmgcInfo.getSlidDepth(), lmgcInfo.getSlidDepthY(), lmgced7, lmgcsw7);

        TextView deleteTe = (TextView) diseaseView.findViewById(R.id.delete_te);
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
        number.setText("测点" + listlmgcInfo.size());
    }

    private void getPrjRoadBed() {
        // Reads the road-bed rows back for Saves, stake first and then eleven fields, each copied
        // only when its switch is on.
        for (int i = 0; i < listLjgcView.size(); i++) {
            PrjRoadBedCheck info = listLjgcInfo.get(i);
            View diseaseView = listLjgcView.get(i);
            info.setPrjId(prjid);
            EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
            EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);
            if (!kmzEt.getText().toString().equals("")) {
                info.setCheckStake(kmzEt.getText().toString() + "." + bmzEt.getText().toString());
            }

            Switch ljgcsw1 = (Switch) diseaseView.findViewById(R.id.ljgc_sw1);
            EditText ljgced1 = (EditText) diseaseView.findViewById(R.id.ljgc_ed1);
            if (getStat(ljgcsw1).equals("0")) {
                info.setBedCompact(ljgced1.getText().toString());
            }
            Switch ljgcsw2 = (Switch) diseaseView.findViewById(R.id.ljgc_sw2);
            EditText ljgced2 = (EditText) diseaseView.findViewById(R.id.ljgc_ed2);
            if (getStat(ljgcsw2).equals("0")) {
                info.setBedDeflec(ljgced2.getText().toString());
            }
            Switch ljgcsw3 = (Switch) diseaseView.findViewById(R.id.ljgc_sw3);
            EditText ljgced3 = (EditText) diseaseView.findViewById(R.id.ljgc_ed3);
            if (getStat(ljgcsw3).equals("0")) {
                info.setBedWidth(ljgced3.getText().toString());
            }
            Switch ljgcsw4 = (Switch) diseaseView.findViewById(R.id.ljgc_sw4);
            EditText ljgced4 = (EditText) diseaseView.findViewById(R.id.ljgc_ed4);
            if (getStat(ljgcsw4).equals("0")) {
                info.setBridgeInten(ljgced4.getText().toString());
            }
            Switch ljgcsw5 = (Switch) diseaseView.findViewById(R.id.ljgc_sw5);
            EditText ljgced5 = (EditText) diseaseView.findViewById(R.id.ljgc_ed5);
            if (getStat(ljgcsw5).equals("0")) {
                info.setStructSize(ljgced5.getText().toString());
            }
            Switch ljgcsw6 = (Switch) diseaseView.findViewById(R.id.ljgc_sw6);
            EditText ljgced6 = (EditText) diseaseView.findViewById(R.id.ljgc_ed6);
            if (getStat(ljgcsw6).equals("0")) {
                info.setCulvertInten(ljgced6.getText().toString());
            }
            Switch ljgcsw7 = (Switch) diseaseView.findViewById(R.id.ljgc_sw7);
            EditText ljgced7 = (EditText) diseaseView.findViewById(R.id.ljgc_ed7);
            if (getStat(ljgcsw7).equals("0")) {
                info.setCulvertSize(ljgced7.getText().toString());
            }
            Switch ljgcsw8 = (Switch) diseaseView.findViewById(R.id.ljgc_sw8);
            EditText ljgced8 = (EditText) diseaseView.findViewById(R.id.ljgc_ed8);
            if (getStat(ljgcsw8).equals("0")) {
                info.setProjectInten(ljgced8.getText().toString());
            }
            Switch ljgcsw9 = (Switch) diseaseView.findViewById(R.id.ljgc_sw9);
            EditText ljgced9 = (EditText) diseaseView.findViewById(R.id.ljgc_ed9);
            if (getStat(ljgcsw9).equals("0")) {
                info.setSectionSize(ljgced9.getText().toString());
            }
            Switch ljgcsw10 = (Switch) diseaseView.findViewById(R.id.ljgc_sw10);
            EditText ljgced10 = (EditText) diseaseView.findViewById(R.id.ljgc_ed10);
            if (getStat(ljgcsw10).equals("0")) {
                info.setPaveThick(ljgced10.getText().toString());
            }
            Switch ljgcsw11 = (Switch) diseaseView.findViewById(R.id.ljgc_sw11);
            EditText ljgced11 = (EditText) diseaseView.findViewById(R.id.ljgc_ed11);
            if (getStat(ljgcsw11).equals("0")) {
                info.setDrainSize(ljgced11.getText().toString());
            }
        }
    }

    /**
     * Builds one road-bed row the same way as addJtssView. Its delete removes the row on the
     * server under the type "roadbed", whenever the row's id is not null.
     */
    private void addLjgcView(PrjRoadBedCheck ljgcInfo) {
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.ljgc_add, null, false);
        TextView number = (TextView) diseaseView.findViewById(R.id.disease_new_pile_number_label);
        EditText kmzEt = (EditText) diseaseView.findViewById(R.id.kmz_et);
        EditText bmzEt = (EditText) diseaseView.findViewById(R.id.bmz_et);

        TextView sx = (TextView) diseaseView.findViewById(R.id.sx);
        // Copies the stake parts from the last location lookup into this row at click time.
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kmzEt.setText(zhfStr);
                bmzEt.setText(zhaStr);
            }
        });

        // Eleven field pairs, each wired with its listener before setZL sets the start state.
        Switch ljgcsw1 = (Switch) diseaseView.findViewById(R.id.ljgc_sw1);
        EditText ljgced1 = (EditText) diseaseView.findViewById(R.id.ljgc_ed1);
        setSwitch(ljgced1, ljgcsw1);
        setZL(ljgcInfo.getBedCompact(), ljgcInfo.getBedCompactY(), ljgced1, ljgcsw1);
        Switch ljgcsw2 = (Switch) diseaseView.findViewById(R.id.ljgc_sw2);
        EditText ljgced2 = (EditText) diseaseView.findViewById(R.id.ljgc_ed2);
        setSwitch(ljgced2, ljgcsw2);
        setZL(ljgcInfo.getBedDeflec(), ljgcInfo.getBedDeflecY(), ljgced2, ljgcsw2);
        Switch ljgcsw3 = (Switch) diseaseView.findViewById(R.id.ljgc_sw3);
        EditText ljgced3 = (EditText) diseaseView.findViewById(R.id.ljgc_ed3);
        setSwitch(ljgced3, ljgcsw3);
        setZL(ljgcInfo.getBedWidth(), ljgcInfo.getBedWidthY(), ljgced3, ljgcsw3);
        Switch ljgcsw4 = (Switch) diseaseView.findViewById(R.id.ljgc_sw4);
        EditText ljgced4 = (EditText) diseaseView.findViewById(R.id.ljgc_ed4);
        setSwitch(ljgced4, ljgcsw4);
        setZL(ljgcInfo.getBridgeInten(), ljgcInfo.getBridgeIntenY(), ljgced4, ljgcsw4);
        Switch ljgcsw5 = (Switch) diseaseView.findViewById(R.id.ljgc_sw5);
        EditText ljgced5 = (EditText) diseaseView.findViewById(R.id.ljgc_ed5);
        setSwitch(ljgced5, ljgcsw5);
        setZL(ljgcInfo.getStructSize(), ljgcInfo.getStructSizeY(), ljgced5, ljgcsw5);
        Switch ljgcsw6 = (Switch) diseaseView.findViewById(R.id.ljgc_sw6);
        EditText ljgced6 = (EditText) diseaseView.findViewById(R.id.ljgc_ed6);
        setSwitch(ljgced6, ljgcsw6);
        setZL(ljgcInfo.getCulvertInten(), ljgcInfo.getCulvertIntenY(), ljgced6, ljgcsw6);
        Switch ljgcsw7 = (Switch) diseaseView.findViewById(R.id.ljgc_sw7);
        EditText ljgced7 = (EditText) diseaseView.findViewById(R.id.ljgc_ed7);
        setSwitch(ljgced7, ljgcsw7);
        setZL(ljgcInfo.getCulvertSize(), ljgcInfo.getCulvertSizeY(), ljgced7, ljgcsw7);
        Switch ljgcsw8 = (Switch) diseaseView.findViewById(R.id.ljgc_sw8);
        EditText ljgced8 = (EditText) diseaseView.findViewById(R.id.ljgc_ed8);
        setSwitch(ljgced8, ljgcsw8);
        setZL(ljgcInfo.getProjectInten(), ljgcInfo.getProjectIntenY(), ljgced8, ljgcsw8);
        Switch ljgcsw9 = (Switch) diseaseView.findViewById(R.id.ljgc_sw9);
        EditText ljgced9 = (EditText) diseaseView.findViewById(R.id.ljgc_ed9);
        setSwitch(ljgced9, ljgcsw9);
        setZL(ljgcInfo.getSectionSize(), ljgcInfo.getSectionSizeY(), ljgced9, ljgcsw9);
        Switch ljgcsw10 = (Switch) diseaseView.findViewById(R.id.ljgc_sw10);
        EditText ljgced10 = (EditText) diseaseView.findViewById(R.id.ljgc_ed10);
        setSwitch(ljgced10, ljgcsw10);
        setZL(ljgcInfo.getPaveThick(), ljgcInfo.getPaveThickY(), ljgced10, ljgcsw10);
        Switch ljgcsw11 = (Switch) diseaseView.findViewById(R.id.ljgc_sw11);
        EditText ljgced11 = (EditText) diseaseView.findViewById(R.id.ljgc_ed11);
        setSwitch(ljgced11, ljgcsw11);
        setZL(ljgcInfo.getDrainSize(), ljgcInfo.getDrainSizeY(), ljgced11, ljgcsw11);

        TextView deleteTe = (TextView) diseaseView.findViewById(R.id.delete_te);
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
        number.setText("测点" + listLjgcInfo.size());
    }

    private void setZL(String value, String valueY, EditText field, Switch checkSwitch) {
        // Sets a field's starting state from two values. When Utils.isNull reports value as empty,
        // the field shows valueY, is locked, and its switch is off with a red "未检". Otherwise it
        // shows value, is unlocked, and the switch is on. valueY is only shown: it reaches the
        // entity only if the user turns the switch on, because the read-back then copies the
        // displayed text into the measured field.
        if (Utils.isNull(value)) {
            field.setText(valueY);
            disableEditText(field);
            checkSwitch.setText("未检");
            checkSwitch.setTextColor(getResources().getColor(R.color.red));
            checkSwitch.setChecked(false);
        } else {
            field.setText(value);
            enableEditText(field);
            checkSwitch.setText("已抽查");
            checkSwitch.setTextColor(getResources().getColor(R.color.swich_yes));
            checkSwitch.setChecked(true);
        }
    }

    private String getStat(Switch switchs) {
        // Returns "0" when the switch is on and "1" when it is off. Every caller compares against
        // "0".
        if (switchs.isChecked()) {
            return "0";
        } else {
            return "1";
        }
    }


    @Override
    public void getDatas(ZljyBean.DataBean.RecordsBean recordsBean) {
        // Keeps the record for the upload and fills the header from it. The start and end points
        // each show Utils.getZHMCByZH of the stake, a space, then the stake name.
        recordsBeans = recordsBean;
        title.setText(recordsBean.getPrjName());
        teXmlx.setText(recordsBean.getPrjTypeName());
        edLxbm.setText(recordsBean.getRoadCode());
        edJslc.setText(recordsBean.getBuildLength());
        edXmqd.setText(Utils.getZHMCByZH(recordsBean.getStartStake()) + " " + recordsBean.getStartStakeName());
        edXmzd.setText(Utils.getZHMCByZH(recordsBean.getEndStake()) + " " + recordsBean.getEndStakeName());
        edJsdj.setText(recordsBean.getRoadGradeName());
        edLjkd.setText(recordsBean.getBedWidth());
        edLmkd.setText(recordsBean.getRoadWith());
        edXmtz.setText(recordsBean.getTotalMoney());
        edJsdw.setText(recordsBean.getOrgName());
        roadEdit.setText(recordsBean.getRemark());

        // The HTML turns the instruction text grey except for the phrases outside the font tags,
        // which keep the view's own colour and so stand out.
        jczbxTee.setText(Html.fromHtml("<font color=\"#666666\">填报说明：以下指标请根据现场实际情况</font>选择性抽查<font color=\"#666666\">部分指标，并非所有指标都需要全部检查。抽查的项需选择为已抽查，若结果与原始值</font>一致则无需修改。"));
        ArrayList<Drawable> listPicture = new ArrayList<>();
        ArrayList<String> listImgUrl = new ArrayList<>();
        final Drawable addPicture = getResources().getDrawable(R.drawable.add);
        // The grid starts with one add tile and no paths. Because the add tile always stays last,
        // listPicture holds one more entry than listImgUrl.
        listPicture.add(addPicture);
        // The adapter is keyed by layRel's current child count, and onActivityResult needs
        // childViewPosition to match that key.
        int childPosition = layRel.getChildCount();
        zljyGridAdapter = new ZljyGridAdapter(this, listPicture, listImgUrl, childPosition);
        caiJiPictureAddGrid.setAdapter(zljyGridAdapter);
        mapAdapter.put(childPosition, zljyGridAdapter);


    }

    @Override
    public void getPrjRoadBeds(List<PrjRoadBedCheck> recordsBean) {
        // Adds one row per saved record in list order, so the labels run 测点1, 测点2 and so on.
        for (int i = 0; i < recordsBean.size(); i++) {
            addLjgcView(recordsBean.get(i));
        }
        // The section is folded after loading, even when the list was empty.
        setGone(newLjgcLayout, ljgcImg, ljgcAdd);
    }

    @Override
    public void getPrjRoadPaves(List<PrjRoadPaveCheck> recordsBean) {
        // Adds one pavement row per saved record, then folds the section.
        for (int i = 0; i < recordsBean.size(); i++) {
            addLmgcView(recordsBean.get(i));
        }
        setGone(newLmgcLayout, lmgcImg, lmgcAdd);
    }

    @Override
    public void getPrjBridges(List<PrjBridgeCheck> recordsBean) {
        // Adds one bridge row per saved record, then folds the section.
        for (int i = 0; i < recordsBean.size(); i++) {
            addQlView(recordsBean.get(i));
        }
        setGone(newQlLayout, qlImg, qlAdd);
    }

    @Override
    public void getPrjTrafficSafes(List<PrjTrafficSafeCheck> recordsBean) {
        // Adds one traffic row per saved record, then folds the section.
        for (int i = 0; i < recordsBean.size(); i++) {
            addJtssView(recordsBean.get(i));
        }
        setGone(newJtssLayout, jtssImg, jtssAdd);
    }

    @Override
    public void Saves() {
        // First section post after the record: road-bed rows are read back into their entities
        // before serializing, so the JSON carries what is on screen.
        getPrjRoadBed();
        List<PrjRoadBedCheck> listLjgcInfos = new ArrayList<>();
        // The new list holds the same entity objects. Wrapping it in AddJsonlj with only the
        // road-bed list set gives the body for addPrjRoadBed.
        listLjgcInfos.addAll(listLjgcInfo);
        AddJsonlj addJsonlj = new AddJsonlj();
        addJsonlj.setPrjRoadBedCheckList(listLjgcInfos);
        String json = JSON.toJSONString(addJsonlj);
        mPresenter.addPrjRoadBed(json);
    }

    @Override
    public void getJWCs(JwBean.DataBean dataBean) {
        // Only the first returned record's stake code is used. An empty or null list, a null or
        // empty code, or a code without a dot leaves zhfStr and zhaStr unchanged.
        if (dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
            String stakeCode = dataBean.getRecords().get(0).getStakeCode();
            if (stakeCode != null && !stakeCode.equals("")) {
                if (stakeCode.contains(".")) {
                    // Splits at the first dot and keeps the rest whole: "1.2.3" gives "1" and
                    // "2.3".
                    zhfStr = stakeCode.substring(0, stakeCode.indexOf("."));
                    zhaStr = stakeCode.substring(stakeCode.indexOf(".") + 1, stakeCode.length());
                }
            }
        }
    }

    @Override
    public void addPrjRoadBeds() {
        // Second section post: reads back the pavement rows and sends them, wrapped the same way
        // as the road beds.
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
        // Third section post: reads back the bridge rows and sends them in AddJsonlj's bridge
        // list.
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
        // Fourth section post: reads back the traffic rows and sends them in AddJsonlj's traffic
        // list.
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
        // The dialog is dismissed only if it is still showing, so a dialog that was already closed
        // is not dismissed again.
        if (svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
        Toast.makeText(this, "上传成功", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        // The caller receives result code 999 with an intent that carries no extras, and the
        // activity then closes.
        setResult(999, intent);
        finish();
    }


    /**
     * Request code the photo picker result must carry; results with any other code are passed only
     * to super.
     */
    private int REQUEST_CODE_CHOOSE = 66;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with this request code is handled, so a cancelled pick leaves
        // the grid as it was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The target grid is the adapter registered under childViewPosition. The two lists it
            // returns are changed below, and then the adapter is told to refresh.
            ZljyGridAdapter addPictureAdapter = mapAdapter.get(childViewPosition);
            final ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
            final ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
            String imgPath = "";
            // Takes the first selected path when the picker returned any, otherwise the capture
            // result. Each result adds at most one image.
            if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                imgPath = Matisse.obtainSelectPathResult(data).get(0);
            } else {
                imgPath = Matisse.obtainCaptureImageResult(data);
            }

            // Luban writes a compressed copy, and the path kept for upload is that copy's path,
            // not the original's.
            Luban.with(this)
                    .load(imgPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String imgPath = file.getPath();
                            // The thumbnail is bounded to 480 dp each way, converted to pixels for
                            // this screen. If decoding gives no bitmap, the photo is not added.
                            Bitmap bitmap = Utils.getImageThumbnail(imgPath, Utils.dip2px(ZljyActivity.this, 480), Utils.dip2px(ZljyActivity.this, 480));
                            if (bitmap != null) {
                                // Keeps the add tile last: drop it, append the photo and its path,
                                // then append a new add tile. From [p1, add] with paths [u1], this
                                // gives [p1, p2, add] and [u1, u2].
                                listPicture.remove(listPicture.size() - 1);
                                Drawable drawable = new BitmapDrawable(bitmap);
                                listPicture.add(drawable);
                                listImgUrl.add(imgPath);
                                final Drawable addPicture = getResources().getDrawable(R.drawable.add);
                                listPicture.add(addPicture);
                                addPictureAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure is only logged, and the grid stays as it was.
                            Log.i("图片压缩失败", "");
                        }
                    }).launch();
        }
    }

    /**
     * Sent as "appid=" + APPID to SpeechUtility.createUtility each time dictation starts.
     */
    private static String APPID = "YOUR_IFLYTEK_APPID";

    //语音识别
    private void getKdxf(final EditText kdaxfdate) {
        // Each session rebuilds the array text from scratch: "[" now, each result then appended
        // with a comma, and the last one with "]".
        dictationResultStr = "[";

        // 设置应用appid
        SpeechUtility.createUtility(this, "appid=" + APPID);
        // 语音识别对象
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, null);
        // 语音识别Dialog
        RecognizerDialog iatDialog = new RecognizerDialog(this, null);
        //设置accent、language等参数
        mIat.setParameter("domain", "iat");//短信和日常用语：iat
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");//设置普通话

        //开始听写
        iatDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {

                // Three results r1, r2 and r3, the last arriving with isLast, build "[r1,r2,r3]",
                // which fastjson then parses as a list of DictationResult.
                if (!isLast) {
                    dictationResultStr += results.getResultString() + ",";
                } else {
                    dictationResultStr += results.getResultString() + "]";
                }

                if (isLast) {
                    List<DictationResult> dictationResultList = JSON.parseObject(dictationResultStr, new TypeReference<List<DictationResult>>() {
                    }.getType());
                    String finalResult = "";
                    // The loop stops one before the end, so with three parsed results only the
                    // first two are joined, each through its toString.
                    for (int i = 0; i < dictationResultList.size() - 1; i++) {
                        finalResult = finalResult + dictationResultList.get(i).toString();
                    }
                    // The dictated text is appended straight after the field's current text with
                    // no separator: "路面" and "平整" give "路面平整". The cursor is then placed at the
                    // end.
                    xf.clear();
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
                // On an error the field keeps its text, and the description is not displayed.
                error.getPlainDescription(true);
            }
        });
        // The dialog runs recording and recognition itself, and results arrive only through the
        // listener set above.
        iatDialog.show();
    }


    private List<String> xf = new ArrayList<String>();
    /**
     * Scratch list reused for each dictation: it is cleared, then given the old text and the new
     * text for ToString.
     */
    private List<String> zong = new ArrayList<String>();

    /**
     * Joins the strings in order with no separator: ["abc", "de"] gives "abcde". A null or empty
     * list gives "". Both branches append the same way.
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

    @Bind(R.id.address_te)
    TextView addressTe;
    @Bind(R.id.bz_te)
    TextView bzTe;
    @Bind(R.id.jczbx_te)
    TextView jczbxTe;
    @Bind(R.id.jczbx_tee)
    TextView jczbxTee;

    //初始化定位
    private void initlocation() {
        // The client is built only on the first call, so repeated calls reuse it; each call starts
        // a new fix.
        if (mLocationClient == null) {
            initLocation();
        }
        startLocation();

    }

    /**
     * Both are created in initLocation and cleared in destroyLocation.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    /**
     * Each fix writes the address shown on screen and asks the presenter for the stake at these
     * coordinates, which arrives in getJWCs. The coordinates are passed as text, so 116.4 becomes
     * "116.4". A null result, or one with an error code (no permission, no signal), stops the
     * client instead.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 marks a successful fix. Any other result stops the client instead of
            // reporting an address.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                addressTe.setText(amapLocation.getAddress());
                mPresenter.getJWC(prjid, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
            } else {
                stopLocation();
            }
        }

    };

    //初始化
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //不使用定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    //开始定位
    private void startLocation() {
        // Requires initLocation to have run first; initlocation ensures this by building the
        // client when it is null.
        mLocationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        // Called from the listener after a failed fix.
        mLocationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // The null check makes a repeat call, or a call before any client was built, do nothing.
        // Clearing both fields lets initlocation build a fresh client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released together with the activity.
        destroyLocation();
    }
}
