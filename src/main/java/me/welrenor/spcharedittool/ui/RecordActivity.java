/*
 * Hosts one TrendListFragment for the site number given to launch, adding a new fragment on every
 * resume and removing it on every pause.
 */
package me.welrenor.spcharedittool.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.BaseViewBindingActivity;
import me.welrenor.spcharedittool.databinding.ActivityFragmentBinding;
import me.welrenor.spcharedittool.fragment.TrendListFragment;
import me.welrenor.spcharedittool.util.CommonUtils;
import me.welrenor.spcharedittool.util.ToastUtils;

public class RecordActivity extends BaseViewBindingActivity<ActivityFragmentBinding> {
    /**
     * initData overwrites this with the ID extra, falling back to 1 when the extra is absent.
     */
    private int site = 1;

    public static String ID = "ID";
    private TrendListFragment trendListFragment;

    /**
     * Passes the site as an int extra under the ID key, which initData reads back.
     */
    public static void launch(Context mContext, int id) {
        Intent i = new Intent(mContext, RecordActivity.class);
        i.putExtra(ID, id);
        mContext.startActivity(i);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        CommonUtils.fullScreen(this, true, false, -1, null);
    }

    @Override
    public void initData() {
        site = getIntent().getIntExtra(ID, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a fresh fragment for site and adds it to tcv_layout; the matching
        // remove in onPause keeps only one attached at a time.
        trendListFragment = TrendListFragment.newInstance(true, site);
        getSupportFragmentManager().beginTransaction().add(R.id.tcv_layout, trendListFragment).commit();
    }

    @Override
    protected void onPause() {
        // onResume always runs before onPause, so the fragment reference is set by the time this
        // runs.
        getSupportFragmentManager().beginTransaction().remove(trendListFragment).commit();
        super.onPause();
    }

    @Override
    public void showToastMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showToast(getMContext(), msg);
    }
}
