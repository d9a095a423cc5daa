/*
 * Shows one district's monthly check record, lets the checker mark each item as met or add a
 * remark, and sends the edited record back. onCreate binds the views; initViw installs the switch
 * listeners and asks the presenter for data with the zipCode and speedMonth extras. getDatas
 * stores the PrjCheckCity, fills labels, inputs and switches, and builds the county list, whose
 * row switches and remarks write straight into countyList. The add_te click reads every input back
 * into the same stored object, serializes it with fastjson and passes it to mPresenter.Save;
 * getData2 ends the screen with result code 999.
 */
package com.callator.myapplication.ui.dyhc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.jaeger.library.StatusBarUtil;
import com.callator.myapplication.R;
import com.callator.myapplication.adapter.LGRecycleViewAdapter;
import com.callator.myapplication.adapter.LGViewHolder;
import com.callator.myapplication.mvp.MVPBaseActivity;
import com.callator.myapplication.ui.ckweb.CKWebActivity;
import com.callator.myapplication.utils.NoScroolRecyclerView;
import com.callator.myapplication.utils.Utils;
import com.callator.myapplication.api.Urls;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DyhcActivity extends MVPBaseActivity<DyhcContract.View, DyhcPresenter> implements DyhcContract.View {

    /**
     * Each field's type must match its view in act_dyhc; the binder casts to it and throws on a
     * mismatch.
     */
    @Bind(R.id.go_back)
    LinearLayout goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.hea)
    RelativeLayout hea;
    @Bind(R.id.district_te)
    TextView districtTe;
    @Bind(R.id.month_te)
    TextView monthTe;
    @Bind(R.id.rwzlc_te)
    TextView rwzlcTe;
    @Bind(R.id.rklc_te)
    TextView rklcTe;
    @Bind(R.id.sjjhlc_te)
    TextView sjjhlcTe;
    @Bind(R.id.sjjhlc_sr)
    EditText sjjhlcSr;
    @Bind(R.id.gth_img)
    ImageView gthImg;
    @Bind(R.id.sm_img)
    TextView smImg;
    @Bind(R.id.gxqlc_te)
    TextView gxqlcTe;
    @Bind(R.id.rcyh_recycle)
    NoScroolRecyclerView rcyhRecycle;
    @Bind(R.id.glxlc_te)
    TextView glxlcTe;
    @Bind(R.id.stl_name)
    TextView stlName;
    @Bind(R.id.stl_switch)
    Switch stlSwitch;
    @Bind(R.id.stl_lay)
    LinearLayout stlLay;
    @Bind(R.id.stl_sr)
    EditText stlSr;
    @Bind(R.id.dlyh_name)
    TextView dlyhName;
    @Bind(R.id.dlyh_switch)
    Switch dlyhSwitch;
    @Bind(R.id.dlyh_lay)
    LinearLayout dlyhLay;
    @Bind(R.id.dlyh_sr)
    EditText dlyhSr;
    @Bind(R.id.dgs_name)
    TextView dgsName;
    @Bind(R.id.dsg_switch)
    Switch dsgSwitch;
    @Bind(R.id.dgs_lay)
    LinearLayout dgsLay;
    @Bind(R.id.dgs_sr)
    EditText dgsSr;
    @Bind(R.id.cyy_name)
    TextView cyyName;
    @Bind(R.id.cyy_switch)
    Switch cyySwitch;
    @Bind(R.id.cyy_lay)
    LinearLayout cyyLay;
    @Bind(R.id.cyy_sr)
    EditText cyySr;
    @Bind(R.id.wqgz_name)
    TextView wqgzName;
    @Bind(R.id.wqgz_switch)
    Switch wqgzSwitch;
    @Bind(R.id.wqgz_lay)
    LinearLayout wqgzLay;
    @Bind(R.id.wqgz_sr)
    EditText wqgzSr;
    @Bind(R.id.tzgm_te)
    TextView tzgmTe;
    @Bind(R.id.sgtzzj_te)
    TextView sgtzzjTe;
    @Bind(R.id.sjsgtzzj_te)
    TextView sjsgtzzjTe;
    @Bind(R.id.sjsgtzzj_sr)
    EditText sjsgtzzjSr;
    @Bind(R.id.tzgm_img)
    ImageView tzgmImg;
    @Bind(R.id.tzgm_js)
    TextView tzgmJs;
    @Bind(R.id.sjsgtzzj_bz)
    EditText sjsgtzzjBz;
    @Bind(R.id.qqgzjz_te)
    TextView qqgzjzTe;
    @Bind(R.id.fasj_name)
    TextView fasjName;
    @Bind(R.id.fasj_switch)
    Switch fasjSwitch;
    @Bind(R.id.fasj_te)
    LinearLayout fasjTe;
    @Bind(R.id.fasj_sr)
    EditText fasjSr;
    @Bind(R.id.ztb_name)
    TextView ztbName;
    @Bind(R.id.ztb_switch)
    Switch ztbSwitch;
    @Bind(R.id.ztb_lay)
    LinearLayout ztbLay;
    @Bind(R.id.ztb_sr)
    EditText ztbSr;
    @Bind(R.id.sgtsj_name)
    TextView sgtsjName;
    @Bind(R.id.sgtsj_switch)
    Switch sgtsjSwitch;
    @Bind(R.id.sgtsj_te)
    LinearLayout sgtsjTe;
    @Bind(R.id.sgtsj_sr)
    EditText sgtsjSr;
    @Bind(R.id.kgba_name)
    TextView kgbaName;
    @Bind(R.id.kgba_switch)
    Switch kgbaSwitch;
    @Bind(R.id.kgba_lay)
    LinearLayout kgbaLay;
    @Bind(R.id.kgba_sr)
    EditText kgbaSr;
    @Bind(R.id.sgjz_te)
    TextView sgjzTe;
    @Bind(R.id.kglc_te)
    TextView kglcTe;
    @Bind(R.id.sjkglc_te)
    TextView sjkglcTe;
    @Bind(R.id.sjkglc_sr)
    EditText sjkglcSr;
    @Bind(R.id.wglc_te)
    TextView wglcTe;
    @Bind(R.id.sjwglc_te)
    TextView sjwglcTe;
    @Bind(R.id.sjwglc_sr)
    EditText sjwglcSr;
    @Bind(R.id.sjwglc_bz)
    EditText sjwglcBz;
    @Bind(R.id.byjhwg_te)
    TextView byjhwgTe;
    @Bind(R.id.byjhwg_sf)
    TextView byjhwgSf;
    @Bind(R.id.byjhwg_bz)
    EditText byjhwgBz;
    @Bind(R.id.wctzjz_te)
    TextView wctzjzTe;
    @Bind(R.id.wctz_te)
    TextView wctzTe;
    @Bind(R.id.sjwctz_te)
    TextView sjwctzTe;
    @Bind(R.id.sjwctz_sr)
    EditText sjwctzSr;
    @Bind(R.id.wctzjz_img)
    ImageView wctzjzImg;
    @Bind(R.id.wctzjz_js)
    TextView wctzjzJs;
    @Bind(R.id.sjwctz_bz)
    EditText sjwctzBz;
    @Bind(R.id.zjqk_te)
    TextView zjqkTe;
    @Bind(R.id.wczjba_te)
    TextView wczjbaTe;
    @Bind(R.id.bal_te)
    TextView balTe;
    @Bind(R.id.ygczjjl_te)
    TextView ygczjjlTe;
    @Bind(R.id.wcl_te)
    TextView wclTe;
    @Bind(R.id.jjgxms_te)
    TextView jjgxmsTe;
    @Bind(R.id.jjgwcl_te)
    TextView jjgwclTe;
    @Bind(R.id.zjqk_sr)
    EditText zjqkSr;
    @Bind(R.id.xtbsqk_te)
    TextView xtbsqkTe;
    @Bind(R.id.wtxxms_te)
    TextView wtxxmsTe;
    @Bind(R.id.zb_te)
    TextView zbTe;
    @Bind(R.id.xtbsqk_bz)
    EditText xtbsqkBz;
    @Bind(R.id.ckwtxlb_te)
    TextView ckwtxlbTe;
    @Bind(R.id.add_te)
    TextView addTe;
    @Bind(R.id.activity_disease_new_scrollview)
    ScrollView activityDiseaseNewScrollview;
    @Bind(R.id.lay_rel)
    RelativeLayout layRel;
    @Bind(R.id.bysjwg_te)
    TextView bysjwgTe;

    /**
     * Null until getDatas runs, and both buttons that need it return early while it is. Saving
     * mutates this same object and serializes it, so any field the form does not touch goes back
     * as it was loaded.
     */
    private PrjCheckCity prjCheckCitys;
    /**
     * Copied from the record in getDatas; used only to pick the monthly status text.
     */
    private BigDecimal nowMonthPlanLength;
    /**
     * One list instance for the whole screen: the adapter displays it, the row listeners write
     * into it by position, and add_te attaches it to the record before serialization. getDatas
     * appends to it and never clears it.
     */
    private List<PrjCheckCounty> countyList=new ArrayList<>();

    /**
     * Shows the presenter's message as a long toast and changes no state.
     */
    @Override
    public void onRequestError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Order matters here: the no-title feature must be requested before setContentView or Android
     * throws, ButterKnife.bind needs the inflated layout, and initViw uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移界面
        setContentView(R.layout.act_dyhc);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        initViw();
    }

    /**
     * Listeners are installed before the data request, so the later setSwitch calls in getDatas
     * pass through them; both set the same visibility, so the result is the same.
     */
    private void initViw() {
        title.setText("调度核查");
        switchListener(stlSwitch,stlSr);
        switchListener(dlyhSwitch,dlyhSr);
        switchListener(dsgSwitch,dgsSr);
        switchListener(cyySwitch,cyySr);
        switchListener(wqgzSwitch,wqgzSr);
        switchListener(fasjSwitch,fasjSr);
        switchListener(ztbSwitch,ztbSr);
        switchListener(sgtsjSwitch,sgtsjSr);
        switchListener(kgbaSwitch,kgbaSr);
        // getStringExtra returns null for a missing extra, and that null is passed on unchanged.
        mPresenter.getData(getIntent().getStringExtra("zipCode"),getIntent().getStringExtra("speedMonth"));
    }


    /**
     * Reached from the three debounced listeners set up in the binder; branches on the clicked
     * view's id.
     */
    @OnClick({R.id.go_back,R.id.ckwtxlb_te,R.id.add_te})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.ckwtxlb_te:
                if (prjCheckCitys == null) { // 数据未加载
                    break;
                }
                Intent intent = new Intent(this, CKWebActivity.class);
                // The URL is Urls.CKWEB, the page name and two query values joined by plain
                // concatenation; zipCode X and district name Y give
                // noimgprjlist.html?zipCode=X&zipName=Y after the base.
                intent.putExtra("url", Urls.CKWEB + "noimgprjlist.html?zipCode="+getIntent().getStringExtra("zipCode")+"&zipName="+prjCheckCitys.getDistrictName());
                startActivity(intent);
                break;
            case R.id.add_te:
                if (prjCheckCitys == null) { // 数据未加载
                    break;
                }
                //沙土路是否达标
                prjCheckCitys.setBuildLengthS(Utils.getBigDecimal(sjjhlcSr));
                // Utils.getIsTally turns each switch state into the record's tally value. Each
                // remark is saved from its field whether or not that field is visible.
                prjCheckCitys.setStlIsTally(Utils.getIsTally(stlSwitch));
                prjCheckCitys.setStlReamrk(stlSr.getText().toString());
                //道路硬化
                prjCheckCitys.setCdyhIsTally(Utils.getIsTally(dlyhSwitch));
                prjCheckCitys.setCdyhReamrk(dlyhSr.getText().toString());
                //单改双
                prjCheckCitys.setDgsIsTally(Utils.getIsTally(dsgSwitch));
                prjCheckCitys.setDgsReamrk(dgsSr.getText().toString());
                //产业园
                prjCheckCitys.setCyyIsTally(Utils.getIsTally(cyySwitch));
                prjCheckCitys.setCyyReamrk(cyySr.getText().toString());
                //危桥改造
                prjCheckCitys.setWqgzIsTally(Utils.getIsTally(wqgzSwitch));
                prjCheckCitys.setWqgReamrk(wqgzSr.getText().toString());
                //实际施工图总造价
                prjCheckCitys.setDrawTotalMoneyS(Utils.getBigDecimal(sjsgtzzjSr));
                prjCheckCitys.setDrawTotalMoneyReamrk(sjsgtzzjBz.getText().toString());
                //方案设计
                prjCheckCitys.setPlanIsTally(Utils.getIsTally(fasjSwitch));
                prjCheckCitys.setPlanReamrk(fasjSr.getText().toString());
                //招投标
                prjCheckCitys.setBidIsTally(Utils.getIsTally(ztbSwitch));
                prjCheckCitys.setBidReamrk(ztbSr.getText().toString());
                //施工图设计
                prjCheckCitys.setDrawIsTally(Utils.getIsTally(sgtsjSwitch));
                prjCheckCitys.setDrawReamrk(sgtsjSr.getText().toString());
                //开工备案
                prjCheckCitys.setStartIsTally(Utils.getIsTally(kgbaSwitch));
                prjCheckCitys.setStartReamrk(kgbaSr.getText().toString());

                // Actual lengths and money come from the editable fields through
                // Utils.getBigDecimal; the remarks copy the raw text.
                prjCheckCitys.setStartLengthS(Utils.getBigDecimal(sjkglcSr));
                prjCheckCitys.setFinishLengthS(Utils.getBigDecimal(sjwglcSr));
                prjCheckCitys.setFinishLengthRemark(sjwglcBz.getText().toString());
                prjCheckCitys.setNowMonthPlanRemark(byjhwgBz.getText().toString());
                prjCheckCitys.setFinishMoneyS(Utils.getBigDecimal(sjwctzSr));
                prjCheckCitys.setFinishMoneyRemark(sjwctzBz.getText().toString());
                prjCheckCitys.setPrjQualityCheckRemark(zjqkSr.getText().toString());
                prjCheckCitys.setNoImgRemark(xtbsqkBz.getText().toString());
                // Passing the shared list sends the county switches and remarks as the row
                // listeners last wrote them.
                prjCheckCitys.setCountyList(countyList);
                String  json = JSON.toJSONString(prjCheckCitys);
                // Save receives the JSON string and this activity; this branch does not finish the
                // screen itself.
                mPresenter.Save(json,this);

        }
    }

    /**
     * Only toggles visibility: checked hides the remark field and unchecked shows it; the state is
     * read back at save time. The inner setChecked repeats the state already set, and
     * CompoundButton notifies only on a real change, so it does not recurse.
     */
    private void switchListener(Switch switchis, EditText bz) {
        switchis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchis.setChecked(true);
                    bz.setVisibility(View.GONE);
                } else {
                    switchis.setChecked(false);
                    bz.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * isshow must be non-null, and each caller in getDatas checks the getter first. For example,
     * "1" checks the switch and hides the remark, leaving its text alone, while "0" or any other
     * value unchecks it, shows the remark and fills it with bzs. Because switchListener is already
     * installed, setChecked also fires it on a change, with the same visibility result.
     */
    private void setSwitch(String isshow, Switch switchis, EditText bz, String bzs) {
        if (isshow.equals("1")) {
            switchis.setChecked(true);
            bz.setVisibility(View.GONE);
        } else {
            switchis.setChecked(false);
            bz.setVisibility(View.VISIBLE);
            bz.setText(bzs);
        }

    }

    /**
     * Fills the form from the loaded record and keeps the record for saving. Editable amounts are
     * set only when non-null, so the field stays empty rather than showing null. The concatenated
     * labels show the word null for a missing value, except the two monthly labels, which fall
     * back to the bare caption.
     */
    @Override
    public void getDatas(PrjCheckCity prjCheckCity) {
        prjCheckCitys=prjCheckCity;
        nowMonthPlanLength=prjCheckCity.getNowMonthPlanLength();
        districtTe.setText("核查地市：" + prjCheckCity.getDistrictName());
        monthTe.setText("月份：" + prjCheckCity.getSpeedMonth());
        rklcTe.setText("入库里程：" + prjCheckCity.getBuildLengthY());
        if(prjCheckCity.getBuildLengthS() != null){
            sjjhlcSr.setText(prjCheckCity.getBuildLengthS()+"");
        }
        // getCountyList must not be null, since addAll throws NullPointerException on a null
        // collection; the entries are appended after any already present.
        countyList.addAll(prjCheckCity.getCountyList());
        stlName.setText("沙土路：" + prjCheckCity.getStlBuildLength());
        if(prjCheckCity.getStlIsTally() != null){
            setSwitch(prjCheckCity.getStlIsTally(), stlSwitch, stlSr, prjCheckCity.getStlReamrk());
        }
        dlyhName.setText("道路硬化：" + prjCheckCity.getCdyhBuildLength());
        if(prjCheckCity.getCdyhIsTally() != null){
            setSwitch(prjCheckCity.getCdyhIsTally(), dlyhSwitch, dlyhSr, prjCheckCity.getCdyhReamrk());
        }
        dgsName.setText("单改双：" + prjCheckCity.getDgsBuildLength());
        if(prjCheckCity.getDgsIsTally() != null){
            setSwitch(prjCheckCity.getDgsIsTally(), dsgSwitch, dgsSr, prjCheckCity.getDgsReamrk());
        }
        cyyName.setText("产业园：" + prjCheckCity.getCyyBuildLength());
        if(prjCheckCity.getCyyIsTally() != null){
            setSwitch(prjCheckCity.getCyyIsTally(), cyySwitch, cyySr, prjCheckCity.getCyyReamrk());
        }
        wqgzName.setText("危桥改造：" + prjCheckCity.getWqgzCount());
        if(prjCheckCity.getWqgzIsTally() != null){
            setSwitch(prjCheckCity.getWqgzIsTally(), wqgzSwitch, wqgzSr, prjCheckCity.getWqgReamrk());
        }
        sgtzzjTe.setText("施工图总造价：" + prjCheckCity.getDrawTotalMoneyY());
        if(prjCheckCity.getDrawTotalMoneyS() != null){
            sjsgtzzjSr.setText(prjCheckCity.getDrawTotalMoneyS()+"");
        }
        // Remarks are set without a check, because TextView shows a null text as empty.
        sjsgtzzjBz.setText(prjCheckCity.getDrawTotalMoneyReamrk());
        fasjName.setText("方案设计：" + prjCheckCity.getPlanFinishLength());
        if(prjCheckCity.getPlanIsTally() != null){
            setSwitch(prjCheckCity.getPlanIsTally(), fasjSwitch, fasjSr, prjCheckCity.getPlanReamrk());
        }
        ztbName.setText("招投标：" + prjCheckCity.getBidFinishLength());
        if(prjCheckCity.getBidIsTally() != null){
            setSwitch(prjCheckCity.getBidIsTally(), ztbSwitch, ztbSr, prjCheckCity.getBidReamrk());
        }
        sgtsjName.setText("施工图设计：" + prjCheckCity.getDrawFinishLength());
        if(prjCheckCity.getDrawIsTally() != null){
            setSwitch(prjCheckCity.getDrawIsTally(), sgtsjSwitch, sgtsjSr, prjCheckCity.getDrawReamrk());
        }
        kgbaName.setText("开工备案：" + prjCheckCity.getStartFinishLength());
        if(prjCheckCity.getStartIsTally() != null){
            setSwitch(prjCheckCity.getStartIsTally(), kgbaSwitch, kgbaSr, prjCheckCity.getStartReamrk());
        }
        kglcTe.setText("开工里程：" + prjCheckCity.getStartLengthY());
        if(prjCheckCity.getStartLengthS() != null){
            sjkglcSr.setText(prjCheckCity.getStartLengthS()+"");
        }
        wglcTe.setText("完工里程：" + prjCheckCity.getFinishLengthY());
        if(prjCheckCity.getFinishLengthS() != null){
            sjwglcSr.setText(prjCheckCity.getFinishLengthS()+"");
        }
        sjwglcBz.setText(prjCheckCity.getFinishLengthRemark());
        if(prjCheckCity.getNowMonthPlanLength() != null){
            byjhwgTe.setText("本月应完工里程："+prjCheckCity.getNowMonthPlanLength());
        }else{
            byjhwgTe.setText("本月应完工里程：");
        }
        if(prjCheckCity.getFinishLengthY() != null){
            bysjwgTe.setText("本月实际完工里程："+prjCheckCity.getFinishLengthY());
        }else{
            bysjwgTe.setText("本月实际完工里程：");
        }
        byjhwgBz.setText(prjCheckCity.getNowMonthPlanRemark());
        wctzTe.setText("完成投资：" + prjCheckCity.getFinishMoneyY());
        if(prjCheckCity.getFinishMoneyS() != null){
            sjwctzSr.setText(prjCheckCity.getFinishMoneyS()+"");
        }
        sjwctzBz.setText(prjCheckCity.getFinishMoneyRemark());
        wczjbaTe.setText("完成质监备案：" + prjCheckCity.getPrjQualityCheckNum());
        balTe.setText("备案率：" + prjCheckCity.getPrjQualityCheckRate() + "%");
        ygczjjlTe.setText("有过程质监记录" + prjCheckCity.getPrjQualityCheckProcessNum());
        wclTe.setText("完成率：" + prjCheckCity.getPrjQualityCheckProcessRate() + "%");
        jjgxmsTe.setText("交竣工项目数：" + prjCheckCity.getSubmitOrCompleReportNum());
        jjgwclTe.setText("完成率：" + prjCheckCity.getSubmitOrCompleReportRate() + "%");
        zjqkSr.setText(prjCheckCity.getPrjQualityCheckRemark());
        wtxxmsTe.setText("无图像项目数：" + prjCheckCity.getNoImgNum() + "项");
        zbTe.setText("占比：" + prjCheckCity.getNoImgRate() + "%");
        xtbsqkBz.setText(prjCheckCity.getNoImgRemark());
        // Built only after countyList is filled, so the first layout already shows the rows.
        setAdapter();
        // Status rule: no plan gives 无计划; a plan with no finished length, or a finished length
        // below the plan, gives 未达标 in red; otherwise 已达标. With a plan of 12.0, a finished length
        // of 9.5 gives 未达标 and 12.0 gives 已达标, since equal counts as met. Both values are compared
        // as doubles.
        if(nowMonthPlanLength != null){
            if(prjCheckCity.getFinishLengthY() != null){
                if(prjCheckCity.getFinishLengthY().doubleValue() < nowMonthPlanLength.doubleValue()){
                    byjhwgSf.setText("未达标");
                    byjhwgSf.setTextColor(getResources().getColor(R.color.red));
                }else{
                    byjhwgSf.setText("已达标");
                    byjhwgSf.setTextColor(getResources().getColor(R.color.swich_yes));
                }
            }else{
                byjhwgSf.setText("未达标");
                byjhwgSf.setTextColor(getResources().getColor(R.color.red));
            }

        }else{
            byjhwgSf.setText("无计划");
            byjhwgSf.setTextColor(getResources().getColor(R.color.red));
        }

    }

    /**
     * Assigned only in setAdapter, which builds a new one on each call.
     */
    private LGRecycleViewAdapter<PrjCheckCounty> adapter;

    /**
     * A linear layout with nested scrolling turned off makes the rows scroll with the surrounding
     * ScrollView rather than on their own.
     */
    private void setAdapter() {
        rcyhRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyhRecycle.setHasFixedSize(true);
        rcyhRecycle.setNestedScrollingEnabled(false);

        adapter=new LGRecycleViewAdapter<PrjCheckCounty>(countyList){
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_pcounty;
            }

            @Override
            public void convert(LGViewHolder holder, final PrjCheckCounty county, final int position) {
                // The label is the county name and its build length as a double; a length of 3.50
                // shows as 3.5.
                holder.setText(R.id.name_te, county.getDistrictName() + "：" + county.getBuildLength().doubleValue());
                final Switch switchis = (Switch) holder.getView(R.id.switch_is);
                final EditText switchet = (EditText) holder.getView(R.id.switch_et);
                // A recycled row still carries the listener and the watcher of the county it showed
                // before. Removing them before setChecked and setText keeps that county's entry as
                // it is.
                switchis.setOnCheckedChangeListener(null);
                if (switchet.getTag() instanceof TextWatcher ) {
                    switchet.removeTextChangedListener((TextWatcher) switchet.getTag());
                }
                // A null tally leaves the switch and remark as they are.
                if(county.getIsTally() != null){
                    if (county.getIsTally().equals("1")) {
                        switchis.setChecked(true);
                        switchet.setVisibility(View.GONE);
                    } else {
                        switchis.setChecked(false);
                        switchet.setVisibility(View.VISIBLE);
                        if(county.getCountyRemark() != null){
                            switchet.setText(county.getCountyRemark());
                        }
                    }
                }

                // Writes the new state into countyList at the position captured when the row was
                // bound. Unchecking also copies the remark currently typed, so the stored remark
                // matches the field at that moment.
                switchis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            countyList.get(position).setIsTally("1");
                            switchis.setChecked(true);
                            switchet.setVisibility(View.GONE);
                        } else {
                            countyList.get(position).setIsTally("0");
                            countyList.get(position).setCountyRemark(switchet.getText().toString());
                            switchis.setChecked(false);
                            switchet.setVisibility(View.VISIBLE);

                        }
                    }
                });
                // On each edit, only text for which Utils.isNull returns false is written to the
                // row's county; otherwise the stored remark stays as it was.
                TextWatcher remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!Utils.isNull(s.toString())) {
                            countyList.get(position).setCountyRemark(s.toString());
                        }
                    }
                };
                // Added after the text was set above, so filling the field during binding does not
                // write back into the list.
                switchet.addTextChangedListener(remarkWatcher);
                // The tag holds this watcher so the next convert on this view can remove it; the
                // EditText's tag is reserved for that use.
                switchet.setTag(remarkWatcher);
            }
        };

        rcyhRecycle.setAdapter(adapter);
    }

    /**
     * Returns result code 999 with an empty intent and closes the screen; a caller that started
     * this activity for a result sees 999 in onActivityResult.
     */
    @Override
    public void getData2() {
    Intent intent=new Intent();
        setResult(999, intent);
        DyhcActivity.this.finish();
    }
}
