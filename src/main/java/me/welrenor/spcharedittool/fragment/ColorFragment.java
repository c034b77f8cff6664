/*
 * Builds a static reference list from the full set of balls returned by
 * TrendListViewUtils.getBallList. The balls are grouped under five titled sections: red, blue and
 * green waves, then odd and even. The sections are shown in a vertical list with dividers. Every
 * ball lands in exactly one of the odd and even groups. A ball lands in at most one colour group,
 * and only when its colour string matches one of the three checked values.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.adapter.ColorAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.HelpBean;
import me.welrenor.spcharedittool.databinding.FragmentColorBinding;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class ColorFragment extends BaseViewBindingFragment2<FragmentColorBinding> {
    private ColorAdapter mAdapter;

    public static ColorFragment newInstance() {
        return new ColorFragment();
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentColorBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        binding.rvList.addItemDecoration(new DividerItemDecoration(getMContext(), DividerItemDecoration.VERTICAL));

        // The adapter starts empty; initData later fills it.
        mAdapter = new ColorAdapter(new ArrayList<>());
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void initData() {
        // Section order in the list is fixed: red, blue, green, odd, even.
        List<HelpBean> list = new ArrayList<>();

        List<BallBean> balls = TrendListViewUtils.INSTANCE.getBallList(getMContext());

        List<BallBean> redList = new ArrayList<>();
        List<BallBean> blueList = new ArrayList<>();
        List<BallBean> greenList = new ArrayList<>();
        List<BallBean> oddList = new ArrayList<>();
        List<BallBean> evenList = new ArrayList<>();

        // Each section gets its title and ball list here, and the loop below fills the lists.
        HelpBean bean0 = new HelpBean();
        HelpBean bean1 = new HelpBean();
        HelpBean bean2 = new HelpBean();
        HelpBean bean3 = new HelpBean();
        HelpBean bean4 = new HelpBean();

        bean0.setTitle("红波");
        bean0.setBallBeans(redList);
        bean1.setTitle("蓝波");
        bean1.setBallBeans(blueList);
        bean2.setTitle("绿波");
        bean2.setBallBeans(greenList);
        bean3.setTitle("单");
        bean3.setBallBeans(oddList);
        bean4.setTitle("双");
        bean4.setBallBeans(evenList);

        for (BallBean bean : balls) {
            // Matching is on the exact colour string. A ball whose colour is any other value,
            // including a different letter case, joins no colour group but still joins a parity
            // group.
            switch (bean.getNumberColor()) {
                case "#FF0000":
                    redList.add(bean);
                    break;
                case "#0000FF":
                    blueList.add(bean);
                    break;
                case "#00FF00":
                    greenList.add(bean);
                    break;
            }

            // Parity comes from the ball number; for example 12 goes to the even section and 7 to
            // the odd one.
            if (bean.getNumber() % 2 == 0) {
                evenList.add(bean);
            } else {
                oddList.add(bean);
            }
        }

        list.add(bean0);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);

        // The five sections are appended to the adapter, which starts out empty.
        mAdapter.addData(list);
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter: everything here is built locally.
        return null;
    }

}
