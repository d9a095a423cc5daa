/*
 * Connects a Monthlyeport2Activity to the views in its layout and later lets go of them. The
 * finder looks up each view by resource id in the source object, casts it, and stores it in the
 * activity field of the same name. Ten of these views get a click listener that passes the clicked
 * view to the activity's single onViewClicked method, so that method must tell them apart by view
 * id. bind must run after the layout holding all these ids is in place, and unbind is meant to
 * follow once the activity no longer needs the views.
 */
package com.callator.myapplication.ui.monthlyeport2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * The type bound T lets one binder serve Monthlyeport2Activity or any subclass; every field it
 * writes must be visible from this package and typed to match what castView returns.
 */
public class Monthlyeport2Activity$$ViewBinder<T extends Monthlyeport2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs through the ids in a fixed order; the first id missing from source, or the first view
     * whose type does not fit its field, stops the method, leaving the earlier fields set and the
     * later ones unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, because the listener is attached to the view just
        // found before the next lookup replaces it.
        View view;
        // The quoted text names the field and the method that depend on this id, so a failed
        // lookup says which member could not be bound.
        view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
        // The debouncing listener ignores a second click that arrives before its posted re-enable
        // runs, which keeps a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener passes the clicked view on unchanged, so onViewClicked receives
                // go_back itself and can branch on its id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are only looked up, cast and stored; the order here is the
        // order the fields are filled.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
        target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
        // The field name is used as written, and its type comes only from the field declared in
        // the activity.
        view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
        target.hea = finder.castView(view, R.id.hea, "field 'hea'");
        view = finder.findRequiredView(source, R.id.district, "field 'district'");
        target.district = finder.castView(view, R.id.district, "field 'district'");
        view = finder.findRequiredView(source, R.id.company, "field 'company'");
        target.company = finder.castView(view, R.id.company, "field 'company'");
        view = finder.findRequiredView(source, R.id.month_te, "field 'monthTe'");
        target.monthTe = finder.castView(view, R.id.month_te, "field 'monthTe'");
        view = finder.findRequiredView(source, R.id.te_month, "field 'teMonth'");
        target.teMonth = finder.castView(view, R.id.te_month, "field 'teMonth'");
        view = finder.findRequiredView(source, R.id.rel_month, "field 'relMonth'");
        target.relMonth = finder.castView(view, R.id.rel_month, "field 'relMonth'");
        view = finder.findRequiredView(source, R.id.progress_te, "field 'progressTe'");
        target.progressTe = finder.castView(view, R.id.progress_te, "field 'progressTe'");
        // ed_progress is the only field in this month and money group that also gets a click
        // listener, so taps on it reach onViewClicked and not just text entry.
        view = finder.findRequiredView(source, R.id.ed_progress, "field 'edProgress' and method 'onViewClicked'");
        target.edProgress = finder.castView(view, R.id.ed_progress, "field 'edProgress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_progress, "field 'relProgress'");
        target.relProgress = finder.castView(view, R.id.rel_progress, "field 'relProgress'");
        // Each of the next two groups binds four views in the same pattern: a label, an input, a
        // unit view and the enclosing row.
        view = finder.findRequiredView(source, R.id.wczj_te, "field 'wczjTe'");
        target.wczjTe = finder.castView(view, R.id.wczj_te, "field 'wczjTe'");
        view = finder.findRequiredView(source, R.id.ed_wczj, "field 'edWczj'");
        target.edWczj = finder.castView(view, R.id.ed_wczj, "field 'edWczj'");
        view = finder.findRequiredView(source, R.id.wczj_dw, "field 'wczjDw'");
        target.wczjDw = finder.castView(view, R.id.wczj_dw, "field 'wczjDw'");
        view = finder.findRequiredView(source, R.id.rel_wczj, "field 'relWczj'");
        target.relWczj = finder.castView(view, R.id.rel_wczj, "field 'relWczj'");
        view = finder.findRequiredView(source, R.id.dwzj_te, "field 'dwzjTe'");
        target.dwzjTe = finder.castView(view, R.id.dwzj_te, "field 'dwzjTe'");
        view = finder.findRequiredView(source, R.id.ed_dwzj, "field 'edDwzj'");
        target.edDwzj = finder.castView(view, R.id.ed_dwzj, "field 'edDwzj'");
        view = finder.findRequiredView(source, R.id.dwzj_dw, "field 'dwzjDw'");
        target.dwzjDw = finder.castView(view, R.id.dwzj_dw, "field 'dwzjDw'");
        view = finder.findRequiredView(source, R.id.rel_dwzj, "field 'relDwzj'");
        target.relDwzj = finder.castView(view, R.id.rel_dwzj, "field 'relDwzj'");
        view = finder.findRequiredView(source, R.id.explain_et, "field 'explainEt'");
        target.explainEt = finder.castView(view, R.id.explain_et, "field 'explainEt'");
        // gcjz_bu is bound as both a field and a click source routed to the same shared handler.
        view = finder.findRequiredView(source, R.id.gcjz_bu, "field 'gcjzBu' and method 'onViewClicked'");
        target.gcjzBu = finder.castView(view, R.id.gcjz_bu, "field 'gcjzBu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The picture grid is only stored here; its adapter and items are set up elsewhere by the
        // activity.
        view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
        target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
        view = finder.findRequiredView(source, R.id.zj_lay, "field 'zjLay'");
        target.zjLay = finder.castView(view, R.id.zj_lay, "field 'zjLay'");
        // The six shigong views that follow each share the one onViewClicked handler, so adding
        // another view to that set means adding another listener block like this one and a
        // matching id case in the handler.
        view = finder.findRequiredView(source, R.id.shigongqian, "field 'shigongqian' and method 'onViewClicked'");
        target.shigongqian = finder.castView(view, R.id.shigongqian, "field 'shigongqian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shigongqiande, "field 'shigongqiande' and method 'onViewClicked'");
        target.shigongqiande = finder.castView(view, R.id.shigongqiande, "field 'shigongqiande'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shigongzhong, "field 'shigongzhong' and method 'onViewClicked'");
        target.shigongzhong = finder.castView(view, R.id.shigongzhong, "field 'shigongzhong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shigongzhongde, "field 'shigongzhongde' and method 'onViewClicked'");
        target.shigongzhongde = finder.castView(view, R.id.shigongzhongde, "field 'shigongzhongde'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every one of these listeners is a separate instance, but each forwards to the same
        // target method.
        view = finder.findRequiredView(source, R.id.shigonghou, "field 'shigonghou' and method 'onViewClicked'");
        target.shigonghou = finder.castView(view, R.id.shigonghou, "field 'shigonghou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shigonghoude, "field 'shigonghoude' and method 'onViewClicked'");
        target.shigonghoude = finder.castView(view, R.id.shigonghoude, "field 'shigonghoude'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the lookups go back to storing fields only, except for add further down.
        view = finder.findRequiredView(source, R.id.wg_lay, "field 'wgLay'");
        target.wgLay = finder.castView(view, R.id.wg_lay, "field 'wgLay'");
        // Ids and fields are used exactly as named; the binding works only if the layout declares
        // each of them.
        view = finder.findRequiredView(source, R.id.tttt, "field 'tttt'");
        target.tttt = finder.castView(view, R.id.tttt, "field 'tttt'");
        view = finder.findRequiredView(source, R.id.location, "field 'location'");
        target.location = finder.castView(view, R.id.location, "field 'location'");
        view = finder.findRequiredView(source, R.id.sx, "field 'sx'");
        target.sx = finder.castView(view, R.id.sx, "field 'sx'");
        view = finder.findRequiredView(source, R.id.no_bridge_fw, "field 'noBridgeFw'");
        target.noBridgeFw = finder.castView(view, R.id.no_bridge_fw, "field 'noBridgeFw'");
        view = finder.findRequiredView(source, R.id.is_bridge_fw, "field 'isBridgeFw'");
        target.isBridgeFw = finder.castView(view, R.id.is_bridge_fw, "field 'isBridgeFw'");
        view = finder.findRequiredView(source, R.id.sssss, "field 'sssss'");
        target.sssss = finder.castView(view, R.id.sssss, "field 'sssss'");
        view = finder.findRequiredView(source, R.id.gps, "field 'gps'");
        target.gps = finder.castView(view, R.id.gps, "field 'gps'");
        // add is the last of the ten views routed to onViewClicked.
        view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view is only held as a field, so the activity can act on it directly.
        view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
        target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
        // lay_rel is the last lookup, so if any earlier id is missing this field stays unset.
        view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
        target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
    }

    /**
     * Sets each of the 41 fields that bind filled back to null, in the same order, so the activity
     * stops holding the views; click listeners set in bind remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // After this point, any activity code that reads these fields sees null and has to check
        // before using them.
        target.goBack = null;
        target.title = null;
        target.cancleButton = null;
        target.hea = null;
        target.district = null;
        target.company = null;
        target.monthTe = null;
        target.teMonth = null;
        target.relMonth = null;
        target.progressTe = null;
        target.edProgress = null;
        target.relProgress = null;
        target.wczjTe = null;
        target.edWczj = null;
        target.wczjDw = null;
        target.relWczj = null;
        target.dwzjTe = null;
        target.edDwzj = null;
        target.dwzjDw = null;
        target.relDwzj = null;
        target.explainEt = null;
        target.gcjzBu = null;
        target.caiJiPictureAddGrid = null;
        target.zjLay = null;
        target.shigongqian = null;
        target.shigongqiande = null;
        target.shigongzhong = null;
        target.shigongzhongde = null;
        target.shigonghou = null;
        target.shigonghoude = null;
        target.wgLay = null;
        target.tttt = null;
        target.location = null;
        target.sx = null;
        target.noBridgeFw = null;
        target.isBridgeFw = null;
        target.sssss = null;
        target.gps = null;
        target.add = null;
        target.activityDiseaseNewScrollview = null;
        // The last field cleared matches the last one bound, so the two lists stay in step when a
        // view is added or removed.
        target.layRel = null;
    }
}
