/*
 * Shows a static reference table of the five elements, each with the balls that belong to it. The
 * ball list from TrendListViewUtils is split by each ball's material into five groups, in the
 * order 金, 木, 水, 火, 土. The groups are handed to a ZhuShouAdapter once, in initData. Nothing here
 * loads from the network or reacts to clicks.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.adapter.ZhuShouAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.HelpBean;
import me.welrenor.spcharedittool.databinding.FragmentColorBinding;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class WuXingFragment extends BaseViewBindingFragment2<FragmentColorBinding> {

    private ZhuShouAdapter mAdapter;

    public static WuXingFragment newInstance() {
        return new WuXingFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentColorBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A vertical list with a divider line between rows.
        binding.rvList.setLayoutManager(new LinearLayoutManager(getMContext()));
        binding.rvList.addItemDecoration(new DividerItemDecoration(getMContext(), DividerItemDecoration.VERTICAL));

        // Starts empty; initData adds the grouped rows later.
        mAdapter = new ZhuShouAdapter(new ArrayList<>());
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        ArrayList<HelpBean> list = new ArrayList<>();

        List<BallBean> ballList = TrendListViewUtils.INSTANCE.getBallList(getMContext());

        ArrayList<BallBean> gold = new ArrayList<>();
        ArrayList<BallBean> wood = new ArrayList<>();
        ArrayList<BallBean> water = new ArrayList<>();
        ArrayList<BallBean> fire = new ArrayList<>();
        ArrayList<BallBean> soil = new ArrayList<>();
        // Each group is paired with its element label before the loop, and the lists are filled
        // afterwards.
        HelpBean goldBean = new HelpBean("金", gold);
        HelpBean woodBean = new HelpBean("木", wood);
        HelpBean waterBean = new HelpBean("水", water);
        HelpBean fireBean = new HelpBean("火", fire);
        HelpBean soilBean = new HelpBean("土", soil);

        // A ball whose material matches none of the five labels is left out of every group.
        for (BallBean item : ballList) {
            switch (item.getNumberMaterial()) {
                case "金":
                    gold.add(item);
                    break;
                case "木":
                    wood.add(item);
                    break;
                case "水":
                    water.add(item);
                    break;
                case "火":
                    fire.add(item);
                    break;
                case "土":
                    soil.add(item);
                    break;
            }
        }

        // Row order is fixed at 金, 木, 水, 火, 土, whatever order the balls arrived in.
        list.add(goldBean);
        list.add(woodBean);
        list.add(waterBean);
        list.add(fireBean);
        list.add(soilBean);

        mAdapter.addData(list);

    }

    @Override
    public void initClickListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


}
