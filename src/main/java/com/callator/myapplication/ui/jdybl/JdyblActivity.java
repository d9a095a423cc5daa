/*
 * Lets the user review and submit a progress report for one project. On creation it asks the
 * presenter for the road code and the saved record, fills the form in getInitData, and starts a
 * single location fix for the address and coordinates. Editing a stake row recomputes that row's
 * length, the total in bcwclc and, through js, the progress state and which photo area is visible.
 * Photos get a text watermark built from the record, road code, user and location. Tapping add
 * runs checks, then a confirm dialog; addData then writes the form into recordsData and sends its
 * JSON to the presenter.
 */
package com.callator.myapplication.ui.jdybl;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.callator.myapplication.R;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.api.ShowImgActivity;
import com.callator.myapplication.dialog.CommBtnListener;
import com.callator.myapplication.dialog.CommNotificationDialog;
import com.callator.myapplication.entity.DictationResult;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.monthlyeport.MinePopupWindow;
import com.callator.myapplication.ui.monthlyeport.RoadBean;
import com.callator.myapplication.ui.monthlyeport2.MonthGridAdapter2;
import com.callator.myapplication.utils.NoScroolGridView;
import com.callator.myapplication.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JdyblActivity extends MVPBaseActivity<JdyblContract.View, JdyblPresenter> implements JdyblContract.View {
    /**
     * Whether the first, second and third photo slot holds an image: a filled slot opens the
     * viewer on tap, an empty one opens the picker popup, and the slot's delete button clears the
     * flag.
     */
    private boolean isSCQ = false;
    private boolean isSCZ = false;
    private boolean isSCH = false;
    /**
     * Image source of each slot: a server URL when loaded from the record, or a local file path
     * after a new capture; addData tells them apart by whether the string contains "http". Empty
     * means the slot is unused.
     */
    private String SGQTP = "";
    private String SGZTP = "";
    private String SGHTP = "";
    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.tttt)
    TextView tttt;
    @Bind(R.id.sssss)
    TextView sssss;
    @Bind(R.id.te_month)
    TextView teMonth;
    @Bind(R.id.rel_month)
    RelativeLayout relMonth;
    @Bind(R.id.ed_progress)
    TextView edProgress;
    @Bind(R.id.rel_progress)
    RelativeLayout relProgress;
    @Bind(R.id.xmztz_te)
    TextView xmztzTe;
    @Bind(R.id.bndjhwctz)
    EditText bndjhwctz;
    @Bind(R.id.zncljwctz)
    EditText zncljwctz;
    @Bind(R.id.zkgljwctz)
    EditText zkgljwctz;
    @Bind(R.id.ed_sqzycgs)
    EditText edSqzycgs;
    @Bind(R.id.ed_bfzycgs)
    EditText edBfzycgs;
    @Bind(R.id.ed_sqsbsn)
    EditText edSqsbsn;
    @Bind(R.id.ed_bfsbsn)
    EditText edBfsbsn;
    @Bind(R.id.jslc_te)
    TextView jslcTe;
    @Bind(R.id.zncljwclc)
    TextView zncljwclc;
    @Bind(R.id.zkgljwclc)
    TextView zkgljwclc;
    @Bind(R.id.bcwclc)
    TextView bcwclc;
    @Bind(R.id.new_cd_layout)
    LinearLayout newCdLayout;
    @Bind(R.id.gps)
    RelativeLayout gps;
    @Bind(R.id.cai_ji_picture_add_grid)
    NoScroolGridView caiJiPictureAddGrid;
    @Bind(R.id.shigongqian)
    ImageView shigongqian;
    @Bind(R.id.shigongzhong)
    ImageView shigongzhong;
    @Bind(R.id.shigonghou)
    ImageView shigonghou;
    @Bind(R.id.shigongqiande)
    ImageView shigongqiande;
    @Bind(R.id.shigongzhongde)
    ImageView shigongzhongde;
    @Bind(R.id.shigonghoude)
    ImageView shigonghoude;
    @Bind(R.id.is_bridge_fw)
    TextView isBridgeFw;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.explain_et)
    EditText explainEt;
    @Bind(R.id.gcjz_bu)
    RelativeLayout gcjzBu;
    @Bind(R.id.switch2)
    Switch switch2;
    @Bind(R.id.cancle_button)
    TextView cancleButton;
    @Bind(R.id.company)
    TextView company;
    @Bind(R.id.district)
    TextView district;
    @Bind(R.id.zj_lay)
    LinearLayout zjLay;
    @Bind(R.id.wg_lay)
    LinearLayout wgLay;
    @Bind(R.id.sx)
    TextView sx;
    @Bind(R.id.no_bridge_fw)
    RelativeLayout noBridgeFw;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
    @Bind(R.id.location)
    LinearLayout location;
    /**
     * The record delivered by getInitData. Validation reads its earlier amounts, the stake rows
     * index into its getSpeedRoadMs list, and addData writes the form back into it before
     * serialising. It stays null until getInitData runs, so the checks, photo handling and addData
     * depend on that callback having arrived.
     */
    private JdyblInfo.DataBean.RecordsBean recordsData;
    /**
     * Created on the first submit that reaches the confirm step and reused afterwards, with only
     * its title text replaced.
     */
    private CommNotificationDialog UpadDialog;
    /**
     * Progress names offered by the picker; getInitData fills it from the saved progress so the
     * choice never goes back to an earlier state.
     */
    private List<String> progressItems = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    /**
     * Key into mapAdapter naming which grid receives a photo on the REQUEST_CODE_CHOOSE path; set
     * through setChildViewPosition.
     */
    private int childViewPosition;
    /**
     * Grid adapters keyed by the child count of layRel at the moment each was created; getInitData
     * registers the one grid built here.
     */
    private Map<Integer, MonthGridAdapter2> mapAdapter = new HashMap<Integer, MonthGridAdapter2>();
    private MinePopupWindow minePopupWindow;
    /**
     * Inflated stake rows in the same order as recordsData.getSpeedRoadMs(), so index i in both
     * lists describes the same segment; isZh and addData rely on that pairing.
     */
    private List<View> listCdView = new ArrayList<>();
    /**
     * The segment beans shown by the rows, in row order.
     */
    private List<JdyblInfo.DataBean.SpeedRoadMBean> listCdInfo = new ArrayList<>();
    /**
     * Coordinates from the last successful location fix; they stay 0.0 when no fix arrived, and
     * that value then goes into the watermark and the record.
     */
    private double Longitude;
    private double Latitude;
    /**
     * Which photo slot (1, 2 or 3) the next REQUEST_CODE_CHOOSE2 result fills; set just before the
     * picker popup opens.
     */
    private int TYPE;
    /**
     * Handles the three buttons of the picker popup; each dismisses the popup first so the camera
     * or gallery screen does not open beneath it.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mine_camera_btn://拍照
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getFromCamera();
                    break;
                case R.id.mine_photo_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    getFromPhoto();
                    break;
                case R.id.mine_cancel_btn:
                    if (minePopupWindow.isShowing()) {
                        minePopupWindow.dismiss();
                    }
                    break;
            }
        }
    };
    @Bind(R.id.month_te)
    TextView monthTe;
    /**
     * Request codes compared in onActivityResult; the gallery and camera launchers in this class
     * both use REQUEST_CODE_CHOOSE2.
     */
    private int REQUEST_CODE_CHOOSE = 66;
    private int REQUEST_CODE_CHOOSE2 = 88;
    /**
     * The eight watermark text lines, rebuilt on each accepted activity result: two centred header
     * lines followed by six labelled lines.
     */
    private List<String> PicData = new ArrayList<>();
    private MonthGridAdapter2 monthGridAdapter;
    /**
     * Watermark bitmap drawn by createText; the previous one is recycled before a new one replaces
     * it.
     */
    private Bitmap picBitmap;
    /**
     * Collects the recogniser's partial JSON results into one array string between "[" and "]" so
     * Gson can parse them in one pass.
     */
    private String dictationResultStr;
    private List<String> xf = new ArrayList<>();
    /**
     * Holds the field's existing text followed by the newly dictated text; ToString joins them
     * into the new field value.
     */
    private List<String> zong = new ArrayList<>();
    /**
     * Road code of the first returned record, drawn as the second watermark header; stays null
     * when the list is empty.
     */
    private String roadCode;
    private static String APPID = "YOUR_IFLYTEK_APPID";

    /**
     * Order matters: getRoad sets the default layout and requests the road code, initdata fills
     * the header and passes the project id to the presenter, and only then is a location fix
     * started.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_jdyb_l);
        ButterKnife.bind(this);
        getRoad();
        initdata();
        initlocation();
    }

    /**
     * Header values come from the launching intent's "szzq" and "name" extras and the stored
     * organisation name; the "xmid" extra identifies the project to load.
     */
    private void initdata() {
        district.setText(Utils.replaceNull(getIntent().getStringExtra("szzq")));//所在辖区
        company.setText(Utils.replaceNull(MyApplication.spUtils.getString("OrgName")));//管养单位
        title.setText(Utils.replaceNull(getIntent().getStringExtra("name")));
        mPresenter.initdata(getIntent().getStringExtra("xmid"), this);
    }

    /**
     * Shows the under-construction area by default until getInitData decides from the saved
     * progress.
     */
    private void getRoad() {
        zjLay.setVisibility(View.VISIBLE);
        wgLay.setVisibility(View.GONE);
        mPresenter.getRoadCode(getIntent().getStringExtra("xmid"));
    }


    /**
     * Only the first record's code is kept; an empty list leaves roadCode unchanged.
     */
    @Override
    public void getRoadCodes(RoadBean.DataBean roadBean) {
        if (!roadBean.getRecords().isEmpty()) {
            roadCode = roadBean.getRecords().get(0).getRoad_code();
        }
    }

    /**
     * Fills the form from the saved record: today's date, the progress state and the choices it
     * allows, the amounts, lengths and remark, one stake row per segment, and the photos in
     * whichever area the progress selects.
     */
    @Override
    public void getInitData(JdyblInfo.DataBean.RecordsBean recordsBean) {
        recordsData = recordsBean;


        // The report date is always today in yyyy-MM-dd form, whatever the record holds.
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(ca.getTime());//获取年月日
        teMonth.setText(currentDate);
        // A saved 未开工 (not started) allows all three choices, 在建 (under construction) allows 在建
        // and 已完工, and 已完工 (completed) allows only itself and switches to the completed photo
        // area. Any other non-empty name adds no choices.
        if (!Utils.isNull(recordsBean.getPrjSpeedName())) {
            edProgress.setText(recordsBean.getPrjSpeedName());
            if (recordsBean.getPrjSpeedName().equals("未开工")) {
                progressItems.add("未开工");
                progressItems.add("在建");
                progressItems.add("已完工");
                zjLay.setVisibility(View.VISIBLE);
                wgLay.setVisibility(View.GONE);
            } else if (recordsBean.getPrjSpeedName().equals("在建")) {
                progressItems.add("在建");
                progressItems.add("已完工");
                zjLay.setVisibility(View.VISIBLE);
                wgLay.setVisibility(View.GONE);
            } else if (recordsBean.getPrjSpeedName().equals("已完工")) {
                zjLay.setVisibility(View.GONE);
                wgLay.setVisibility(View.VISIBLE);
                progressItems.add("已完工");
            }
        } else {
            // With no saved progress the form behaves as not started.
            edProgress.setText("未开工");
            progressItems.add("未开工");
            progressItems.add("在建");
            progressItems.add("已完工");
            zjLay.setVisibility(View.VISIBLE);
            wgLay.setVisibility(View.GONE);
        }

        // Each field is overwritten only when the record has a value, so an empty value keeps
        // whatever the layout shows.
        if (!Utils.isNull(recordsBean.getTotalInvestment())) {
            xmztzTe.setText(recordsBean.getTotalInvestment());
        }

        if (!Utils.isNull(recordsBean.getJnTotalInvestment())) {
            bndjhwctz.setText(recordsBean.getJnTotalInvestment());
        }
        if (!Utils.isNull(recordsBean.getZncljwctz())) {
            zncljwctz.setText(recordsBean.getZncljwctz());
        }
        if (!Utils.isNull(recordsBean.getZkgljwctz())) {
            zkgljwctz.setText(recordsBean.getZkgljwctz());
        }

        if (!Utils.isNull(recordsBean.getDoApplyForMoneyCgs())) {
            edSqzycgs.setText(recordsBean.getDoApplyForMoneyCgs());
        }
        if (!Utils.isNull(recordsBean.getDoPayMoneyCgs())) {
            edBfzycgs.setText(recordsBean.getDoPayMoneyCgs());
        }
        if (!Utils.isNull(recordsBean.getDoApplyForMoneySn())) {
            edSqsbsn.setText(recordsBean.getDoApplyForMoneySn());
        }
        if (!Utils.isNull(recordsBean.getDoPayMoneySn())) {
            edBfsbsn.setText(recordsBean.getDoPayMoneySn());
        }

        if (!Utils.isNull(recordsBean.getBuildLength())) {
            jslcTe.setText(recordsBean.getBuildLength());
        }
        if (!Utils.isNull(recordsBean.getZkgljwclc())) {
            zkgljwclc.setText(recordsBean.getZkgljwclc());
        }
        if (!Utils.isNull(recordsBean.getZncljwclc())) {
            zncljwclc.setText(recordsBean.getZncljwclc());
        }

        // The length done this time starts at zero; jszlc replaces it as stake rows are edited.
        bcwclc.setText("0");

        if (!Utils.isNull(recordsBean.getSpeedRemark())) {
            explainEt.setText(recordsBean.getSpeedRemark());
        }

        // One editable row per saved segment, added in list order so row indices match
        // getSpeedRoadMs().
        if (recordsBean.getSpeedRoadMs() != null && recordsBean.getSpeedRoadMs().size() > 0) {
            for (int i = 0; i < recordsBean.getSpeedRoadMs().size(); i++) {
                addCdView(recordsBean.getSpeedRoadMs().get(i));
            }
        }

        // Saved photos arrive as a comma separated list of picture ids, each turned into a server
        // image URL that carries the stored token.
        ArrayList<Drawable> listPicture = new ArrayList<>();//存图片
        ArrayList<String> listImgUrl = new ArrayList<>();
        if (!Utils.isNull(recordsBean.getPrjSpeedName())) {
            // For a completed project the first three ids fill the three slots in order; ids after
            // the third are not shown.
            if (recordsBean.getPrjSpeedName().equals("已完工")) {
                if (!Utils.isNull(recordsBean.getSpeedPic())) {
                    String[] strArr = recordsBean.getSpeedPic().split(",");
                    if (strArr.length > 0) {
                        for (int i = 0; i < strArr.length; i++) {
                            String picId = strArr[i];
                            String imgUrl = Urls.JAVASERVER + "pms/fourroad/app/getImage?id=" + picId + "&token=Bearer$" + MyApplication.spUtils.getString("Token");
                            if (i == 0) {
                                SGQTP = imgUrl;
                                isSCQ = true;
                                Glide.with(this).load(imgUrl).into(shigongqian);
                                shigongqiande.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                SGZTP = imgUrl;
                                isSCZ = true;
                                Glide.with(this).load(imgUrl).into(shigongzhong);
                                shigongzhongde.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                SGHTP = imgUrl;
                                isSCH = true;
                                Glide.with(this).load(imgUrl).into(shigonghou);
                                shigonghoude.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                if (!Utils.isNull(recordsBean.getSpeedPic())) {
                    String[] strArr = recordsBean.getSpeedPic().split(",");
                    if (strArr.length > 0) {
                        for (int i = 0; i < strArr.length; i++) {
                            String picId = strArr[i];
                            String imgUrl = Urls.JAVASERVER + "pms/fourroad/app/getImage?id=" + picId + "&token=Bearer$" + MyApplication.spUtils.getString("Token");
                            listImgUrl.add(imgUrl);
                            // Each remote photo gets an empty drawable in the grid's picture list,
                            // with its URL kept at the same index in listImgUrl.
                            Drawable drawable = new BitmapDrawable();
                            listPicture.add(drawable);
                        }
                    }
                }
            }
        }
        // The add tile goes last, so the picture list holds one more entry than the URL list;
        // onActivityResult keeps that tile at the end.
        Drawable drawable2 = getResources().getDrawable(R.drawable.add);
        listPicture.add(drawable2);
        // The adapter is keyed by the current child count of layRel, the kind of value later
        // passed to setChildViewPosition.
        int childPosition = layRel.getChildCount();


        monthGridAdapter = new MonthGridAdapter2(this, listPicture, listImgUrl, childPosition);
        caiJiPictureAddGrid.setAdapter(monthGridAdapter);
        mapAdapter.put(childPosition, monthGridAdapter);
    }

    /**
     * Success path after saving: a toast, result code 666 for the calling screen, and this screen
     * closes.
     */
    @Override
    public void getData2() {
        Toast.makeText(this, "上传成功", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        setResult(666, intent);
        finish();
    }

    /**
     * Shows the server message in a confirm popup; both buttons only close it, leaving the form
     * unchanged so the user can edit and submit again.
     */
    @Override
    public void onRequestError(String msg) {
        new XPopup.Builder(getContext())
                .asConfirm("上传失败", msg,
                        "取消", "确认修改",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, true)
                .show();
    }

    /**
     * Chooses which registered grid adapter receives the next REQUEST_CODE_CHOOSE photo.
     */
    public void setChildViewPosition(int childViewPosition) {
        this.childViewPosition = childViewPosition;
    }
    /*选择项目进度
     */

    public void setOption(List<String> datas, TextView textview) {
        // Builds a one-column picker over datas with a custom layout; picking 已完工 shows the
        // completed photo area, any other choice shows the in-progress grid, and the picked text
        // goes into textview.
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = datas.get(options1);
                if (tx.equals("已完工")) {
                    zjLay.setVisibility(View.GONE);
                    wgLay.setVisibility(View.VISIBLE);
                } else {
                    zjLay.setVisibility(View.VISIBLE);
                    wgLay.setVisibility(View.GONE);
                }

                textview.setText(tx);
            }
        }).setLayoutRes(R.layout.progress_lay, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current
                        // position before the dialog closes; the cancel button closes without it.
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
        }).build();
        optionsPickerView.setPicker(datas);
        optionsPickerView.show();

    }

    /**
     * Photo slots toggle between viewing and picking, delete buttons empty a slot, and the add
     * button runs the submission checks.
     */
    @OnClick({R.id.go_back, R.id.rel_progress, R.id.gcjz_bu, R.id.add, R.id.shigongqian, R.id.shigongqiande, R.id.shigongzhong, R.id.shigongzhongde, R.id.shigonghou, R.id.shigonghoude})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A filled slot opens the full image in ShowImgActivity through the "img2" extra; an
            // empty slot records slot 1 in TYPE and opens the picker popup.
            case R.id.shigongqian:
                if (isSCQ) {
                    Intent intent = new Intent(JdyblActivity.this, ShowImgActivity.class);
                    intent.putExtra("img2", SGQTP);
                    startActivity(intent);
                } else {
                    TYPE = 1;
                    opens();
                }
                break;
            // Resets slot 1 to the add picture and clears its path, so addData skips it.
            case R.id.shigongqiande:
                Glide.with(this).load(R.drawable.add).into(shigongqian);
                shigongqiande.setVisibility(View.GONE);
                isSCQ = false;
                SGQTP = "";
                break;
            case R.id.shigongzhong:
                if (isSCZ) {
                    Intent intent = new Intent(JdyblActivity.this, ShowImgActivity.class);
                    intent.putExtra("img2", SGZTP);
                    startActivity(intent);
                } else {
                    TYPE = 2;
                    opens();
                }
                break;
            case R.id.shigongzhongde:
                Glide.with(this).load(R.drawable.add).into(shigongzhong);
                shigongzhongde.setVisibility(View.GONE);
                isSCZ = false;
                SGZTP = "";
                break;
            case R.id.shigonghou:
                if (isSCH) {
                    Intent intent = new Intent(JdyblActivity.this, ShowImgActivity.class);
                    intent.putExtra("img2", SGHTP);
                    startActivity(intent);
                } else {
                    TYPE = 3;
                    opens();
                }
                break;
            case R.id.shigonghoude:

                Glide.with(this).load(R.drawable.add).into(shigonghou);
                shigonghoude.setVisibility(View.GONE);
                isSCH = false;
                SGHTP = "";
                break;
            case R.id.go_back:
                finish();
                break;
            // Opens the picker with the choices allowed by the saved progress.
            case R.id.rel_progress:
                setOption(progressItems, edProgress);
                break;
            // Appends dictated speech to the remark field.
            case R.id.gcjz_bu:
                getKdxf(explainEt);
                break;
            // Checks run in order and the first failure shows a toast and stops: the total must be
            // present, the seven amounts must be numbers, none may exceed the total, the stakes
            // must pass isZh, this time's length must be present, and the amount since the start
            // of the year may not exceed the amount since work began.
            case R.id.add:
                if (Utils.isNull(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "项目总投资为空不允许填报，请补充项目总投资。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(bndjhwctz.getText().toString())) {
                    Toast.makeText(this, "本年度计划完成投资金额不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(zncljwctz.getText().toString())) {
                    Toast.makeText(this, "自年初累计完成投资金额不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(zkgljwctz.getText().toString())) {
                    Toast.makeText(this, "自开工累计完成投资金额不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(edSqzycgs.getText().toString())) {
                    Toast.makeText(this, "累计向财政部门申请拨付中央资金(车购税)不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(edBfzycgs.getText().toString())) {
                    Toast.makeText(this, "累计财政部门实际拨付中央资金(车购税)不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(edSqsbsn.getText().toString())) {
                    Toast.makeText(this, "累计向财政部门申请拨付省级资金(涉农)不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (!Utils.isNumber(edBfsbsn.getText().toString())) {
                    Toast.makeText(this, "累计财政部门实际拨付省级资金(涉农)不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(bndjhwctz.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的本年度计划完成投资金额不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(zncljwctz.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的自年初累计完成投资金额不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(zkgljwctz.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的自开工累计完成投资金额不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(edSqzycgs.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的累计向财政部门申请拨付中央资金(车购税)不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(edBfzycgs.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的累计财政部门实际拨付中央资金(车购税)不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(edSqsbsn.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的累计向财政部门申请拨付省级资金(涉农)不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(edBfsbsn.getText().toString()) > Float.valueOf(xmztzTe.getText().toString())) {
                    Toast.makeText(this, "您填报的累计财政部门实际拨付省级资金(涉农)不能大于项目总投资金额，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (isZh().contains("1")) {
                    Toast.makeText(this, "您填报的本次完成起点桩号大于终点桩号，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (isZh().contains("2")) {
                    Toast.makeText(this, "您填报的本次完成起点桩号没有在项目路段桩号范围内，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (Utils.isNull(bcwclc.getText().toString())) {
                    Toast.makeText(this, "本次完工里程不能为空，请重新填报。", Toast.LENGTH_LONG).show();
                } else if (Float.valueOf(zncljwctz.getText().toString()) > Float.valueOf(zkgljwctz.getText().toString())) {
                    Toast.makeText(this, "您填报的自年初累计完成投资不能大于自开工累计完成投资，请重新输入。", Toast.LENGTH_LONG).show();
                } else if (edProgress.getText().toString().equals("已完工")
                        && !Utils.isNull(zkgljwclc.getText().toString())
                        && !Utils.isNull(jslcTe.getText().toString())) {
                    // When the form says completed and both the built length and the length done
                    // since work began are filled, this time's length plus the earlier length must
                    // equal the built length exactly: 2.0 plus 8.0 against 10 passes, 1.5 plus 8.0
                    // shows the toast.
                    BigDecimal big1 = new BigDecimal(bcwclc.getText().toString());
                    BigDecimal big3 = new BigDecimal(zkgljwclc.getText().toString());
                    BigDecimal big2 = new BigDecimal(jslcTe.getText().toString());
                    BigDecimal big5 = big1.add(big3);
                    if (big2.doubleValue() != big5.doubleValue()) {
                        Toast.makeText(this, "本次完成里程与自开工累计完成里程之和不等于建设里程，请重新选择开工状态。", Toast.LENGTH_LONG).show();
                    } else {
                        // Each amount lower than the saved earlier value adds a warning line; the
                        // user may still confirm.
                        List<String> titles = new ArrayList<>();
                        if (isAdd(recordsData.getZncljwctz(), zncljwctz.getText().toString())) {
                            titles.add("您填报的自年初累计完成投资小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getZkgljwctz(), zkgljwctz.getText().toString())) {
                            titles.add("您填报的自开工累计完成投资小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoApplyForMoneyCgs(), edSqzycgs.getText().toString())) {
                            titles.add("您填报的累计向财政部门申请拨付中央资金(车购税)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoApplyForMoneySn(), edSqsbsn.getText().toString())) {
                            titles.add("您填报的累计向财政部门申请拨付省补资金(涉农)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoPayMoneyCgs(), edBfzycgs.getText().toString())) {
                            titles.add("您填报的累计财政部门实际拨付中央资金(车购税)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoPayMoneySn(), edBfsbsn.getText().toString())) {
                            titles.add("您填报的累计财政部门实际拨付省补资金(涉农)小于上月，确认无误？");
                        }
                        // Warning lines are joined with newlines; with none the dialog just asks
                        // whether to submit.
                        String titleString = "";
                        for (int i = 0; i < titles.size(); i++) {
                            if (i == 0) {
                                titleString = titleString + titles.get(i);
                            } else {
                                titleString = titleString + "\n" + titles.get(i);
                            }
                        }
                        if (titles.size() == 0) {
                            titleString = "是否提交？";
                        }
                        // The dialog is built once and only its text is replaced later; its OK
                        // button calls addData.
                        if (UpadDialog == null) {
                            String okStr = "确定";
                            String cancelStr = "取消";
                            UpadDialog = new CommNotificationDialog(this, titleString, okStr, cancelStr, new CommBtnListener() {
                                @Override
                                public void CommOkBtnClick() {
                                    addData();
                                }

                                @Override
                                public void CommCancelBtnClick() {
                                    UpadDialog.close();
                                }
                            });
                        } else {
                            UpadDialog.setWarmTitle(titleString);
                        }
                        UpadDialog.show();

                    }
                } else if (!Utils.isNull(zkgljwclc.getText().toString()) && !Utils.isNull(jslcTe.getText().toString())) {
                    // For other progress states the sum may fall short of the built length but not
                    // exceed it: 3 plus 5 against 10 passes, 6 plus 5 fails.
                    BigDecimal big1 = new BigDecimal(bcwclc.getText().toString());
                    BigDecimal big2 = new BigDecimal(jslcTe.getText().toString());
                    BigDecimal big3 = new BigDecimal(zkgljwclc.getText().toString());
                    BigDecimal big5 = big1.add(big3);
                    if (big5.doubleValue() > big2.doubleValue()) {
                        Toast.makeText(this, "本次完成里程与自开工累计完成里程之和不能大于建设里程，请重新填报。", Toast.LENGTH_LONG).show();
                    } else {
                        List<String> titles = new ArrayList<>();
                        if (isAdd(recordsData.getZncljwctz(), zncljwctz.getText().toString())) {
                            titles.add("您填报的自年初累计完成投资小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getZkgljwctz(), zkgljwctz.getText().toString())) {
                            titles.add("您填报的自开工累计完成投资小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoApplyForMoneyCgs(), edSqzycgs.getText().toString())) {
                            titles.add("您填报的累计向财政部门申请拨付中央资金(车购税)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoApplyForMoneySn(), edSqsbsn.getText().toString())) {
                            titles.add("您填报的累计向财政部门申请拨付省补资金(涉农)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoPayMoneyCgs(), edBfzycgs.getText().toString())) {
                            titles.add("您填报的累计财政部门实际拨付中央资金(车购税)小于上月，确认无误？");
                        }
                        if (isAdd(recordsData.getDoPayMoneySn(), edBfsbsn.getText().toString())) {
                            titles.add("您填报的累计财政部门实际拨付省补资金(涉农)小于上月，确认无误？");
                        }
                        String titleString = "";
                        for (int i = 0; i < titles.size(); i++) {
                            if (i == 0) {
                                titleString = titleString + titles.get(i);
                            } else {
                                titleString = titleString + "\n" + titles.get(i);
                            }
                        }
                        if (titles.size() == 0) {
                            titleString = "是否提交？";
                        }
                        if (UpadDialog == null) {
                            String okStr = "确定";
                            String cancelStr = "取消";
                            UpadDialog = new CommNotificationDialog(this, titleString, okStr, cancelStr, new CommBtnListener() {
                                @Override
                                public void CommOkBtnClick() {
                                    addData();
                                }

                                @Override
                                public void CommCancelBtnClick() {
                                    UpadDialog.close();
                                }
                            });
                        } else {
                            UpadDialog.setWarmTitle(titleString);
                        }
                        UpadDialog.show();
                    }
                } else {

                    // Without the built length or the earlier length there is nothing to compare,
                    // so only the warnings against the saved amounts are collected.
                    List<String> titles = new ArrayList<>();
                    if (isAdd(recordsData.getZncljwctz(), zncljwctz.getText().toString())) {
                        titles.add("您填报的自年初累计完成投资小于上月，确认无误？");
                    }
                    if (isAdd(recordsData.getZkgljwctz(), zkgljwctz.getText().toString())) {
                        titles.add("您填报的自开工累计完成投资小于上月，确认无误？");
                    }
                    if (isAdd(recordsData.getDoApplyForMoneyCgs(), edSqzycgs.getText().toString())) {
                        titles.add("您填报的累计向财政部门申请拨付中央资金(车购税)小于上月，确认无误？");
                    }
                    if (isAdd(recordsData.getDoApplyForMoneySn(), edSqsbsn.getText().toString())) {
                        titles.add("您填报的累计向财政部门申请拨付省补资金(涉农)小于上月，确认无误？");
                    }
                    if (isAdd(recordsData.getDoPayMoneyCgs(), edBfzycgs.getText().toString())) {
                        titles.add("您填报的累计财政部门实际拨付中央资金(车购税)小于上月，确认无误？");
                    }
                    if (isAdd(recordsData.getDoPayMoneySn(), edBfsbsn.getText().toString())) {
                        titles.add("您填报的累计财政部门实际拨付省补资金(涉农)小于上月，确认无误？");
                    }
                    String titleString = "";
                    for (int i = 0; i < titles.size(); i++) {
                        if (i == 0) {
                            titleString = titleString + titles.get(i);
                        } else {
                            titleString = titleString + "\n" + titles.get(i);
                        }
                    }
                    if (titles.size() == 0) {
                        titleString = "是否提交？";
                    }
                    if (UpadDialog == null) {
                        String okStr = "确定";
                        String cancelStr = "取消";
                        UpadDialog = new CommNotificationDialog(this, titleString, okStr, cancelStr, new CommBtnListener() {
                            @Override
                            public void CommOkBtnClick() {
                                addData();
                            }

                            @Override
                            public void CommCancelBtnClick() {
                                UpadDialog.close();
                            }
                        });
                    } else {
                        UpadDialog.setWarmTitle(titleString);
                    }
                    UpadDialog.show();
                }
                break;
        }
    }

    /**
     * True when the saved value is present and nonzero and the entered value is lower: saved 100
     * with entered 80 gives true, while a saved 0 or empty value gives false whatever is entered.
     */
    private boolean isAdd(String DoString, String edString) {
        if (!Utils.isNull(DoString)) {
            if (Float.valueOf(DoString) == 0) {

            } else if (Float.valueOf(edString) < Float.valueOf(DoString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the form into recordsData, converts photos to the upload form, builds the description
     * and sends the record as JSON through the presenter.
     */
    private void addData() {
        // Progress names map to codes "0", "1" and "2"; any other text leaves the previous code in
        // place.
        if (edProgress.getText().toString().equals("未开工")) {
            recordsData.setPrjSpeed("0");
        } else if (edProgress.getText().toString().equals("在建")) {
            recordsData.setPrjSpeed("1");
        } else if (edProgress.getText().toString().equals("已完工")) {
            recordsData.setPrjSpeed("2");
        }

        recordsData.setPrjSpeedName(edProgress.getText().toString());
        recordsData.setJnTotalInvestment(bndjhwctz.getText().toString());
        recordsData.setZncljwctz(zncljwctz.getText().toString());
        recordsData.setZkgljwctz(zkgljwctz.getText().toString());
        recordsData.setDoApplyForMoneyCgs(Utils.replaceNull(edSqzycgs.getText().toString()));
        recordsData.setDoApplyForMoneySn(Utils.replaceNull(edSqsbsn.getText().toString()));
        recordsData.setDoPayMoneyCgs(Utils.replaceNull(edBfzycgs.getText().toString()));
        recordsData.setDoPayMoneySn(Utils.replaceNull(edBfsbsn.getText().toString()));
        recordsData.setNowLength(bcwclc.getText().toString());
        recordsData.setSpeedRemark(explainEt.getText().toString());
        // Coordinates are sent as strings of the doubles, for example "0.0" when no fix arrived.
        recordsData.setLon(String.valueOf(Longitude));
        recordsData.setLat(String.valueOf(Latitude));
        recordsData.setState("");
        recordsData.setReportType("road");
        // Each row's typed stakes are written back to the segment at the same index.
        if (listCdView.size() > 0) {
            if (recordsData.getSpeedRoadMs().size() > 0) {
                for (int i = 0; i < listCdView.size(); i++) {
                    JdyblInfo.DataBean.SpeedRoadMBean speedRoadMBean = recordsData.getSpeedRoadMs().get(i);
                    View diseaseView = listCdView.get(i);
                    EditText qdzhx = (EditText) diseaseView.findViewById(R.id.qdzh_et);
                    EditText zdzhx = (EditText) diseaseView.findViewById(R.id.zdzh_et);
                    speedRoadMBean.setBcwcStartStake(qdzhx.getText().toString());
                    speedRoadMBean.setBcwcEndStake(zdzhx.getText().toString());


                }
            }
        }

        // The completed area sends up to three photo beans, one per filled slot, in slot order.
        if (wgLay.getVisibility() == View.VISIBLE) {
            List<JdyblInfo.PICBean> PICBeanlist = new ArrayList<>();
            if (!Utils.isNull(SGQTP)) {
                // Photos loaded from the server are sent back by id only, cut out of the URL
                // between "getImage?id=" and "&token=Bearer$".
                if (SGQTP.contains("http")) {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    picBean.setPicId(getInsideString(SGQTP, "getImage?id=", "&token=Bearer$"));
                    PICBeanlist.add(picBean);
                } else {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    String imgUrl = SGQTP;
                    // A new local photo is sent with its file name, the part after the last "/",
                    // and its content as a base64 string.
                    String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                    picBean.setPicFileName(nameStr);
                    String strBlob = Utils.bmpToBase64String(imgUrl);
                    picBean.setPicDataBlob(strBlob);
                    PICBeanlist.add(picBean);
                }
            }
            if (!Utils.isNull(SGZTP)) {
                if (SGZTP.contains("http")) {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    picBean.setPicId(getInsideString(SGZTP, "getImage?id=", "&token=Bearer$"));
                    PICBeanlist.add(picBean);
                } else {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    String imgUrl = SGZTP;
                    String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                    picBean.setPicFileName(nameStr);
                    String strBlob = Utils.bmpToBase64String(imgUrl);
                    picBean.setPicDataBlob(strBlob);
                    PICBeanlist.add(picBean);
                }
            }
            if (!Utils.isNull(SGHTP)) {
                if (SGHTP.contains("http")) {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    picBean.setPicId(getInsideString(SGHTP, "getImage?id=", "&token=Bearer$"));
                    PICBeanlist.add(picBean);
                } else {
                    JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                    String imgUrl = SGHTP;
                    String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                    picBean.setPicFileName(nameStr);
                    String strBlob = Utils.bmpToBase64String(imgUrl);
                    picBean.setPicDataBlob(strBlob);
                    PICBeanlist.add(picBean);
                }
            }
            recordsData.setPic(PICBeanlist);
        } else {
            // The in-progress grid splits its URLs into local paths, uploaded as picture beans,
            // and server URLs, whose ids are sent as a comma separated picIds string.
            String imgStr = "";
            String imgStr2 = "";
            ArrayList<String> listImgUrl = monthGridAdapter.getListImgUrl();
            ArrayList<String> listImgUrl2 = new ArrayList<>();
            ArrayList<String> listImgUrl3 = new ArrayList<>();
            if (listImgUrl != null && listImgUrl.size() > 0) {
                listImgUrl2.clear();
                listImgUrl3.clear();
                // For example ".../getImage?id=abc&token=Bearer$t" and "/sdcard/a.jpg" give one
                // bean named "a.jpg" and picIds "abc".
                for (int j = 0; j < listImgUrl.size(); j++) {
                    if (!listImgUrl.get(j).contains("http")) {
                        listImgUrl2.add(listImgUrl.get(j));//获取本地图片集合
                    } else {
                        listImgUrl3.add(getInsideString(listImgUrl.get(j), "getImage?id=", "&token=Bearer$"));//获取接口图片集合
                    }
                }
                for (int k = 0; k < listImgUrl2.size(); k++) {
                    if (k == 0) {
                        imgStr = imgStr + listImgUrl2.get(k);
                    } else {
                        imgStr = imgStr + "," + listImgUrl2.get(k);
                    }
                }
                for (int k = 0; k < listImgUrl3.size(); k++) {
                    if (k == 0) {
                        imgStr2 = imgStr2 + listImgUrl3.get(k);
                    } else {
                        imgStr2 = imgStr2 + "," + listImgUrl3.get(k);
                    }
                }
            }
            // setPic is called only when at least one local photo exists; otherwise the record
            // keeps the pic list it already had.
            if (!Utils.isNull(imgStr)) {
                String[] strArr = imgStr.split(",");
                if (strArr != null && strArr.length > 0) {
                    List<JdyblInfo.PICBean> PICBeanlist = new ArrayList<>();
                    for (int i = 0; i < strArr.length; i++) {
                        JdyblInfo.PICBean picBean = new JdyblInfo.PICBean();
                        String imgUrl = strArr[i];
                        String nameStr = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
                        picBean.setPicFileName(nameStr);
                        String strBlob = Utils.bmpToBase64String(imgUrl);
                        picBean.setPicDataBlob(strBlob);
                        PICBeanlist.add(picBean);
                    }
                    recordsData.setPic(PICBeanlist);
                }
            }
            recordsData.setPicIds(imgStr2);
        }

        // The place is the address shown from the location fix, or the view's current text when
        // none arrived.
        recordsData.setPlace(isBridgeFw.getText().toString());
        // With the switch on, the description names the current month, the record's getNowLj and
        // getNowLm values and the remark; with it off the description is emptied.
        if (switch2.isChecked()) {
            Calendar cal = Calendar.getInstance();
            // Calendar months count from zero, so March reads as 2 and is shown as 3.
            int month = cal.get(Calendar.MONTH) + 1;
            recordsData.setDesc("已更新" + month + "月份月报，本月累计完成路基" + recordsData.getNowLj() + "公里，本月累计完成路面" + recordsData.getNowLm() + "公里。备注：" + explainEt.getText().toString());
        } else {
            recordsData.setDesc("");
        }

        recordsData.setIswckd("0");
        // fastjson serialises the whole updated record; the presenter's answer comes back through
        // getData2 or onRequestError.
        String json = JSON.toJSONString(recordsData);
        mPresenter.SaveJdybInfo(json, this);
    }

    /**
     * Inflates one stake row for a segment, labels it with the road code and the segment's saved
     * range, shows the previous stakes as hints, and recomputes lengths on every edit of either
     * field.
     */
    private void addCdView(JdyblInfo.DataBean.SpeedRoadMBean speedRoadMBean) {
        View diseaseView = LayoutInflater.from(this).inflate(R.layout.jdybl_item, null, false);
        TextView xmbm_te = (TextView) diseaseView.findViewById(R.id.xmbm_te);

        xmbm_te.setText(speedRoadMBean.getRoadCode() + " " + speedRoadMBean.getJnwcStartStake() + "-" + speedRoadMBean.getJnwcEndStake());
        EditText qdzh_et = (EditText) diseaseView.findViewById(R.id.qdzh_et);
        // Hints show earlier values without filling the fields, so an untouched row leaves both
        // fields empty.
        qdzh_et.setHint(speedRoadMBean.getBcwcStartStake());
        EditText zdzh_et = (EditText) diseaseView.findViewById(R.id.zdzh_et);
        zdzh_et.setHint(speedRoadMBean.getBcwcEndStake());
        qdzh_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With two numeric stakes the segment length is end minus start, for example 5
                // minus 3.5 gives "1.5"; otherwise an existing length is cleared so the row no
                // longer counts. Either way jszlc recomputes the total.
                if (Utils.isNumber(qdzh_et.getText().toString()) && Utils.isNumber(zdzh_et.getText().toString())) {
                    BigDecimal big1 = new BigDecimal(qdzh_et.getText().toString());
                    BigDecimal big2 = new BigDecimal(zdzh_et.getText().toString());
                    // BigDecimal keeps the decimal digits exact, and a start above the end yields
                    // a negative length, which isZh reports at submit.
                    BigDecimal big3 = big2.subtract(big1);
                    speedRoadMBean.setLc(big3.toString());
                    jszlc();
                } else if (!Utils.isNull(speedRoadMBean.getLc())) {
                    // 桩号清空或还没输完(如只有".")时, 这一段不再计入本次完成里程
                    speedRoadMBean.setLc("");
                    jszlc();
                }
            }
        });
        zdzh_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the start-stake watcher, so editing either field updates the row's
                // length.
                if (Utils.isNumber(qdzh_et.getText().toString()) && Utils.isNumber(zdzh_et.getText().toString())) {
                    BigDecimal big1 = new BigDecimal(qdzh_et.getText().toString());
                    BigDecimal big2 = new BigDecimal(zdzh_et.getText().toString());
                    BigDecimal big3 = big2.subtract(big1);
                    speedRoadMBean.setLc(big3.toString());
                    jszlc();
                } else if (!Utils.isNull(speedRoadMBean.getLc())) {
                    // 桩号清空或还没输完(如只有".")时, 这一段不再计入本次完成里程
                    speedRoadMBean.setLc("");
                    jszlc();
                }
            }
        });

        // The row is shown and recorded in both lists in the order it was added.
        newCdLayout.addView(diseaseView);
        listCdView.add(diseaseView);
        listCdInfo.add(speedRoadMBean);
    }

    /**
     * Rows without two numeric stakes are skipped, so empty rows never fail.
     */
    private String isZh() {
        String type = "";
        if (listCdView.size() > 0) {
            if (recordsData.getSpeedRoadMs().size() > 0) {
                for (int i = 0; i < listCdView.size(); i++) {
                    JdyblInfo.DataBean.SpeedRoadMBean speedRoadMBean = recordsData.getSpeedRoadMs().get(i);
                    View diseaseView = listCdView.get(i);
                    EditText qdzhx = (EditText) diseaseView.findViewById(R.id.qdzh_et);
                    EditText zdzhx = (EditText) diseaseView.findViewById(R.id.zdzh_et);
                    String qdzh = speedRoadMBean.getJnwcStartStake();
                    String zdzh = speedRoadMBean.getJnwcEndStake();
                    if (Utils.isNumber(qdzhx.getText().toString())
                            && Utils.isNumber(zdzhx.getText().toString())) {
                        // A "1" is added when the start stake exceeds the end stake, e.g. 6 to 4.
                        if (Double.valueOf(qdzhx.getText().toString()) > Double.valueOf(zdzhx.getText().toString())) {
                            type = type + "1";
                        }
                        // A "2" is added when the typed range leaves the segment's saved range:
                        // with 2 to 8 saved, 1.5 to 7 or 3 to 9 both fail. One row can add both
                        // characters.
                        if (Double.valueOf(qdzhx.getText().toString()) < Double.valueOf(qdzh)
                                || Double.valueOf(zdzhx.getText().toString()) > Double.valueOf(zdzh)) {
                            type = type + "2";
                        }
                    }


                }
            }
        }
        return type;
    }

    /**
     * Sums every segment's length, skipping empty ones, into this time's length, then re-evaluates
     * the progress state; with lengths "1.2" and "0.8" the field shows "2.0".
     */
    private void jszlc() {
        if (recordsData.getSpeedRoadMs().size() > 0) {
            BigDecimal lc = BigDecimal.ZERO;
            for (int i = 0; i < recordsData.getSpeedRoadMs().size(); i++) {
                if (!Utils.isNull(recordsData.getSpeedRoadMs().get(i).getLc())) {
                    lc = new BigDecimal(recordsData.getSpeedRoadMs().get(i).getLc()).add(lc);
                }
            }
            // The text comes from doubleValue, so it always carries a decimal part such as "2.0".
            bcwclc.setText(String.valueOf(lc.doubleValue()));
            js();
        }
    }

    /**
     * Derives the progress state from lengths: once this time's length plus the length since work
     * began reaches the built length, the form switches to completed; below it the saved name is
     * restored, with an empty or not-started name shown as under construction.
     */
    private void js() {
        if (!Utils.isNull(bcwclc.getText().toString())
                && !Utils.isNull(jslcTe.getText().toString())
                && !Utils.isNull(zkgljwclc.getText().toString())) {
            BigDecimal big1 = new BigDecimal(bcwclc.getText().toString());
            BigDecimal big2 = new BigDecimal(jslcTe.getText().toString());
            BigDecimal big3 = new BigDecimal(zkgljwclc.getText().toString());
            BigDecimal big5 = big1.add(big3);
            // With a built length of 10 and 8 done earlier, 2 done now gives 10 and switches to
            // completed, while 1.5 gives 9.5 and does not.
            if (big5.doubleValue() >= big2.doubleValue()) {
                zjLay.setVisibility(View.GONE);
                wgLay.setVisibility(View.VISIBLE);
                edProgress.setText("已完工");
            } else {
                edProgress.setText(recordsData.getPrjSpeedName());
                // 无进度名称时按未开工处理
                if (Utils.isNull(recordsData.getPrjSpeedName()) || recordsData.getPrjSpeedName().equals("未开工")) {
                    edProgress.setText("在建");
                }
                zjLay.setVisibility(View.VISIBLE);
                wgLay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The popup is created once and reused, anchored at the bottom of layRel.
     */
    private void opens() {
        if (minePopupWindow == null) {
            minePopupWindow = new MinePopupWindow(this, itemOnClick);
        }
        minePopupWindow.showAtLocation(layRel, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Gallery pick limited to one image; the result arrives in onActivityResult under
     * REQUEST_CODE_CHOOSE2.
     */
    public void getFromPhoto() {
        Matisse.from(JdyblActivity.this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(REQUEST_CODE_CHOOSE2);
    }

    /**
     * Camera capture through the same launcher and request code as the gallery pick.
     */
    public void getFromCamera() {
        Matisse.from(JdyblActivity.this)
                .jumpCapture(CaptureMode.Image)
                .forResult(REQUEST_CODE_CHOOSE2);
    }

    /**
     * When the record has a project type name, every result, cancelled ones included, rebuilds the
     * watermark; a photo is processed only for an OK result on one of the two request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a project type name no photo is accepted.
        if (Utils.isNull(recordsData.getPrjTypeName())) {
            ToastUtils.showShort("项目类型为空，不能上传图片");
        } else {
            if (picBitmap != null && !picBitmap.isRecycled()) {
                picBitmap.recycle();
            }
            // Order matters because createText reads the lines by index: 0 and 1 are the centred
            // headers, 2 to 7 the labelled project, progress, user, time and coordinates.
            PicData.clear();
            PicData.add(Utils.replaceNull(recordsData.getBugprjName()));
            PicData.add(Utils.replaceNull(roadCode));
            Calendar set = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String dateTime = sdf.format(set.getTime());
            PicData.add("  项目名称：" + Utils.replaceNull(getIntent().getStringExtra("name")));
            PicData.add("  形象进度：" + Utils.replaceNull(edProgress.getText().toString()));
            PicData.add("  拍  摄  人：" + Utils.replaceNull(MyApplication.spUtils.getString("Name")));
            PicData.add("  拍摄时间：" + Utils.replaceNull(dateTime));
            PicData.add("  经        度：" + Utils.replaceNull(Longitude + "°E"));
            PicData.add("  纬        度：" + Utils.replaceNull(Latitude + "°N"));

            // picBitmap must exist before the compression callback runs, since createBit draws it
            // onto the compressed image.
            picBitmap = createText(PicData);
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

                MonthGridAdapter2 addPictureAdapter = mapAdapter.get(childViewPosition);
                ArrayList<Drawable> listPicture = addPictureAdapter.getListPicture();
                ArrayList<String> listImgUrl = addPictureAdapter.getListImgUrl();
                String imgPath = "";
                // A gallery pick returns a path list; a camera capture returns a single path
                // instead.
                if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                    imgPath = Matisse.obtainSelectPathResult(data).get(0);
                } else {
                    imgPath = Matisse.obtainCaptureImageResult(data);
                }
                // Luban compresses the image to a file; on success the watermark is drawn on it
                // and the same file is overwritten as JPEG, so the stored path points at the
                // stamped image.
                Luban.with(this).load(imgPath).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // createBit returns null when the file cannot be decoded, and then nothing
                        // is added.
                        Bitmap bitmap = createBit(BitmapFactory.decodeFile(file.getPath()), picBitmap, 10, 10);
                        if (bitmap != null) {
                            BufferedOutputStream bos = null;
                            try {
                                bos = new BufferedOutputStream(new FileOutputStream(file));
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//JPG图片的质量[0-100],100最高
                                bos.flush();
                                bos.close();
                                // Removing and re-adding the add tile keeps it last, with the new
                                // picture before it and its path appended to the URL list at the
                                // matching index.
                                listPicture.remove(listPicture.size() - 1);
                                Drawable drawable2 = new BitmapDrawable(bitmap);//需要将bmp转化成Drawable
                                listPicture.add(drawable2);
                                listImgUrl.add(file.getPath());
                                Drawable addDrawable = getResources().getDrawable(R.drawable.add);
                                listPicture.add(addDrawable);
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

                    }
                }).launch();
            } else if (requestCode == REQUEST_CODE_CHOOSE2 && resultCode == RESULT_OK) {
                // Slot photos follow the same steps, with the stamped file going to the slot
                // chosen by TYPE.
                String imgPath = "";
                if (Matisse.obtainSelectPathResult(data) != null && Matisse.obtainSelectPathResult(data).size() > 0) {
                    imgPath = Matisse.obtainSelectPathResult(data).get(0);
                } else {
                    imgPath = Matisse.obtainCaptureImageResult(data);
                }
                // ignoreBy(100) leaves files under 100 KB uncompressed.
                Luban.with(this).load(imgPath).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = createBit(BitmapFactory.decodeFile(file.getPath()), picBitmap, 10, 10);
                        if (bitmap != null) {
                            BufferedOutputStream bos = null;
                            try {
                                bos = new BufferedOutputStream(new FileOutputStream(file));
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//JPG图片的质量[0-100],100最高
                                bos.flush();
                                bos.close();
                                // TYPE was set when the slot was tapped; any other value leaves
                                // every slot unchanged.
                                if (TYPE == 1) {
                                    SGQTP = file.getPath();
                                    isSCQ = true;
                                    Glide.with(JdyblActivity.this).load(file.getPath()).into(shigongqian);
                                    shigongqiande.setVisibility(View.VISIBLE);
                                } else if (TYPE == 2) {
                                    SGZTP = file.getPath();
                                    isSCZ = true;
                                    Glide.with(JdyblActivity.this).load(file.getPath()).into(shigongzhong);
                                    shigongzhongde.setVisibility(View.VISIBLE);
                                } else if (TYPE == 3) {
                                    SGHTP = file.getPath();
                                    isSCH = true;
                                    Glide.with(JdyblActivity.this).load(file.getPath()).into(shigonghou);
                                    shigonghoude.setVisibility(View.VISIBLE);
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
            }
        }
    }

    /**
     * Draws the watermark: a square bitmap whose sides both come from Utils.getWidth2, a
     * translucent background image, two white centred header lines and six black left-aligned
     * lines.
     */
    private Bitmap createText(List<String> data) {
        int w = Utils.getWidth2(this);
        int h = Utils.getWidth2(this);

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setTextSize(16);
        p.setAntiAlias(true);
        Paint paint2 = new Paint();
        paint2.setAlpha(150);
        Paint paint3 = new Paint();
        paint3.setColor(Color.WHITE);
        paint3.setTextSize(16);
        paint3.setAntiAlias(true);
        // Alpha 150 of 255 makes the background image partly transparent.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shuiyin), 0, 0, paint2);
        //居中处理
        int textWidth = (int) paint3.measureText(data.get(0));
        // Centring: for a width of 400 and a text 120 wide, x is (400 - 120) / 2 = 140.
        int x = (w - textWidth) / 2;
        int textWidth2 = (int) paint3.measureText(data.get(1));
        int x2 = (w - textWidth2) / 2;
        // Baselines use integer division: with h = 900 the headers sit at 75 and 150 and the six
        // lines at 300, 400, and so on up to 800.
        canvas.drawText(data.get(0), x, h / 12, paint3);
        canvas.drawText(data.get(1), x2, h / 12 * 2, paint3);
        canvas.drawText(data.get(2), 0, h / 9 * 3, p);
        canvas.drawText(data.get(3), 0, h / 9 * 4, p);
        canvas.drawText(data.get(4), 0, h / 9 * 5, p);
        canvas.drawText(data.get(5), 0, h / 9 * 6, p);
        canvas.drawText(data.get(6), 0, h / 9 * 7, p);
        canvas.drawText(data.get(7), 0, h / 9 * 8, p);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bmp;
    }

    /**
     * Copies src into a new bitmap of the same size and draws the watermark over it near the
     * bottom-left corner; returns null when src is null.
     */
    private Bitmap createBit(Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);
        // Padding is converted from dp to pixels; the watermark's bottom edge sits paddingBottom
        // above the image's bottom edge.
        canvas.drawBitmap(watermark, Utils.dp2px(this, paddingLeft),
                src.getHeight() - watermark.getHeight() - Utils.dp2px(this, paddingBottom), null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return newb;
    }

    /**
     * Opens the speech dialog, collects the partial results into one JSON array, parses it and
     * appends the recognised text to kdaxfdate with the cursor at the end.
     */
    private void getKdxf(EditText kdaxfdate) {
        // Reset for every dictation so earlier results do not leak into this one.
        dictationResultStr = "[";
        SpeechUtility.createUtility(this, "appid=" + APPID);
        //1.创建 SpeechRecognizer 对象，第二个参数：本地识别时传 InitListener
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(this, null);
        //2.创建 RecognizerDialog 对象

        RecognizerDialog iatDialog = new RecognizerDialog(this, null);
        //3.设置听写参数
        mIat.setParameter("domain", "iat");
        //设置语音输入语言，zh_cn 为简体中文
        mIat.setParameter("language", "zh_cn");
        // 设置口音
        mIat.setParameter("accent", "mandarin");
        //4.设置监听器，调用 show()方法展示听写对话框
        iatDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                // Partial results are separated by commas and the last one closes the array, so
                // two parts give "[p1,p2]".
                if (!isLast) {
                    dictationResultStr = dictationResultStr + results.getResultString() + ",";
                } else {
                    dictationResultStr = dictationResultStr + results.getResultString() + "]";
                }
                if (isLast) {
                    Gson gson = new Gson();
                    // Parsing waits for the last part, when the string is a complete array.
                    List<DictationResult> dictationResultList = gson.fromJson(dictationResultStr, new TypeToken<List<DictationResult>>() {
                    }.getType());
                    String finalResult = "";
                    for (int i = 0; i < dictationResultList.size() - 1; i++) {
                        finalResult = finalResult + dictationResultList.get(i).toString();
                    }
                    xf.clear();
                    zong.clear();
                    // The existing field text comes first, so dictation is appended rather than
                    // replacing it.
                    zong.add(kdaxfdate.getText().toString());
                    zong.add(finalResult);
                    kdaxfdate.setText(ToString(zong));
                    kdaxfdate.requestFocus();
                    // Moves the cursor after the combined text.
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
     * Concatenates the strings with no separator; a null or empty list gives "".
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
     * The client is built once and then asked for a fix.
     */
    private void initlocation() {
        if (mLocationClient == null) {
            initLocation();
        }
        startLocation();

    }

    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * A successful fix shows the address and stores the coordinates; a null or failed fix stops
     * the client and leaves earlier values in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                isBridgeFw.setVisibility(View.VISIBLE);
                isBridgeFw.setText(aMapLocation.getAddress());
                Latitude = aMapLocation.getLatitude();
                Longitude = aMapLocation.getLongitude();
            } else {
                stopLocation();
            }
        }


    };

    /**
     * Single high-accuracy fix with caching disabled, so each start asks for a fresh location.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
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

    //开始定位
    private void startLocation() {
        mLocationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        mLocationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // Does nothing when no client exists; otherwise releases it and drops both references.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Releases the location client when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();//销毁定位
    }

    //截取区间内字符串的方法
    public String getInsideString(String str, String strStart, String strEnd) {

// 判断包含
        if (str.indexOf(strStart) < 0) {
            // getInsideString returns the text between the first strStart and the first strEnd, or
            // "" when either is missing; for "x/getImage?id=abc&token=Bearer$t" with the markers
            // used here it gives "abc".
            return "";
        }
        if (str.indexOf(strEnd) < 0) {
            return "";
        }
// 截取strStart和strEnd中间的字符串：
        return str.substring(str.indexOf(strStart) + strStart.length(), str.indexOf(strEnd));
    }
}
