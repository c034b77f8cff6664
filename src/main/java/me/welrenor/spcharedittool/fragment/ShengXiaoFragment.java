/*
 * Shows balls grouped by zodiac animal in a two-column grid. initView builds the grid with two
 * divider decorations and an empty ZhuShouAdapter. initData takes the ball list from
 * TrendListViewUtils and sorts each ball into one of twelve lists by its getZodiacAbbreviate
 * value. It then hands the adapter twelve HelpBean entries, one per animal label.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.ZhuShouAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.HelpBean;
import me.welrenor.spcharedittool.databinding.FragmentColorBinding;
import me.welrenor.spcharedittool.util.GridItemDividerDecoration;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class ShengXiaoFragment extends BaseViewBindingFragment2<FragmentColorBinding> {
    public ShengXiaoFragment() {
        // Required empty public constructor
    }

    private ZhuShouAdapter mAdapter;
    public static ShengXiaoFragment newInstance() {
        return new ShengXiaoFragment();
    }


    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentColorBinding.inflate(inflater,container,false);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Two columns, vertical scrolling, not reversed, so the twelve groups take six rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2,GridLayoutManager.VERTICAL,false);
        binding.rvList.setLayoutManager(layoutManager);
        // 创建水平分隔线
        GridItemDividerDecoration horizontalDividerItemDecoration = new GridItemDividerDecoration(getResources().getDrawable(R.drawable.shape_item_decoration,null),1,1);
        // 创建垂直分隔线
        GridItemDividerDecoration verticalDividerItemDecoration = new GridItemDividerDecoration(getResources().getDrawable(R.drawable.shape_item_decoration,null),0,1);

        binding.rvList.addItemDecoration(horizontalDividerItemDecoration);
        binding.rvList.addItemDecoration(verticalDividerItemDecoration);
        mAdapter = new ZhuShouAdapter(new ArrayList<>());
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Each sxN list belongs to the HelpBean built below with the matching label, in the same
        // order as the switch cases, from 鼠 as sx1 to 猪 as sx12.
        List<HelpBean> listHelp = new ArrayList<>();
        List<BallBean> list = TrendListViewUtils.INSTANCE.getBallList(getMContext());
        List<BallBean> sx1 = new ArrayList<>();
        List<BallBean> sx2 = new ArrayList<>();
        List<BallBean> sx3 = new ArrayList<>();
        List<BallBean> sx4 = new ArrayList<>();
        List<BallBean> sx5 = new ArrayList<>();
        List<BallBean> sx6 = new ArrayList<>();
        List<BallBean> sx7 = new ArrayList<>();
        List<BallBean> sx8 = new ArrayList<>();
        List<BallBean> sx9 = new ArrayList<>();
        List<BallBean> sx10 = new ArrayList<>();
        List<BallBean> sx11 = new ArrayList<>();
        List<BallBean> sx12 = new ArrayList<>();
        HelpBean shu = new HelpBean("鼠",sx1);
        HelpBean niu = new HelpBean("牛",sx2);
        HelpBean hu = new HelpBean("虎",sx3);
        HelpBean tu = new HelpBean("兔",sx4);
        HelpBean long_r = new HelpBean("龙",sx5);
        HelpBean she = new HelpBean("蛇",sx6);
        HelpBean ma = new HelpBean("马",sx7);
        HelpBean yang = new HelpBean("羊",sx8);
        HelpBean hou = new HelpBean("猴",sx9);
        HelpBean ji = new HelpBean("鸡",sx10);
        HelpBean gou = new HelpBean("狗",sx11);
        HelpBean zhu = new HelpBean("猪",sx12);
        // A ball goes into the list whose label equals its abbreviation; for example, a ball
        // returning 龙 lands in sx5, shown under the long_r entry. A value matching no case is
        // skipped, and a null value makes the String switch throw NullPointerException.
        for(BallBean bean : list){
            String sxStr = bean.getZodiacAbbreviate();
            switch (sxStr){
                case "鼠" :
                    sx1.add(bean);
                    break;
                case "牛" :
                    sx2.add(bean);
                    break;
                case "虎" :
                    sx3.add(bean);
                    break;
                case "兔" :
                    sx4.add(bean);
                    break;
                case "龙" :
                    sx5.add(bean);
                    break;
                case "蛇" :
                    sx6.add(bean);
                    break;
                case "马" :
                    sx7.add(bean);
                    break;
                case "羊" :
                    sx8.add(bean);
                    break;
                case "猴" :
                    sx9.add(bean);
                    break;
                case "鸡" :
                    sx10.add(bean);
                    break;
                case "狗" :
                    sx11.add(bean);
                    break;
                case "猪" :
                    sx12.add(bean);
                    break;
            }
        }
        // The twelve entries are added in a fixed order whatever the ball list holds, so every
        // label appears even when its group is empty, with 鼠 and 牛 in the first row and 狗 and 猪 in
        // the last.
        listHelp.add(shu);
        listHelp.add(niu);
        listHelp.add(hu);
        listHelp.add(tu);
        listHelp.add(long_r);
        listHelp.add(she);
        listHelp.add(ma);
        listHelp.add(yang);
        listHelp.add(hou);
        listHelp.add(ji);
        listHelp.add(gou);
        listHelp.add(zhu);
        mAdapter.addData(listHelp);
    }

    @Override
    public void initClickListener() {

    }
}
