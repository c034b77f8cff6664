/*
 * Builds a five-tab help screen: a row of SelectTextView tabs above a ViewPager2 of five
 * fragments. Tapping a tab moves the pager to that page, and the pager's page callback highlights
 * the matching tab through selectTextView. selectTextView remembers the previously highlighted
 * tab, so only one stays selected. initClickListener reads fragmentActivity, which initView sets,
 * so initView has to run first.
 */
package me.welrenor.spcharedittool.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.adapter.FragmentAdapter;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.databinding.FragmentHelpListBinding;
import me.welrenor.spcharedittool.view.SelectTextView;

public class HelpListFragment extends BaseViewBindingFragment2<FragmentHelpListBinding> {
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until the first selectTextView call.
     */
    private SelectTextView oldSelectTextView;
    private FragmentActivity fragmentActivity;

    public static HelpListFragment newInstance() {
        return new HelpListFragment();
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        fragmentActivity = getActivity();
        // Highlights the first tab up front, because the pager callback only reacts to later page
        // changes.
        selectTextView(binding.stvTiaoma);
    }

    @Override
    public void initClickListener() {
        // Keeps two pages on each side of the current one alive, so switching between nearby tabs
        // does not recreate them.
        binding.viewPage.setOffscreenPageLimit(2);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.help_tiaoma, null);
        // setCompoundDrawables draws with the bounds as given, so each icon needs bounds set or it
        // would not appear.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.mipmap.help_bose, null);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        Drawable drawable3 = getResources().getDrawable(R.mipmap.help_shengxiao, null);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        Drawable drawable4 = getResources().getDrawable(R.mipmap.help_wuxing, null);
        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
        Drawable drawable5 = getResources().getDrawable(R.mipmap.help_jiaqin, null);
        drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
        binding.stvTiaoma.getTvTitleView().setCompoundDrawables(null, drawable1, null, null);
        binding.stvBose.getTvTitleView().setCompoundDrawables(null, drawable2, null, null);
        binding.stvShengxiao.getTvTitleView().setCompoundDrawables(null, drawable3, null, null);
        binding.stvWuxing.getTvTitleView().setCompoundDrawables(null, drawable4, null, null);
        binding.stvJiaqin.getTvTitleView().setCompoundDrawables(null, drawable5, null, null);
        binding.stvTiaoma.setOnClickListener(v -> {
            // Tab indices 0 to 4 must match the order in which initFragment adds the fragments.
            binding.viewPage.setCurrentItem(0);
        });
        binding.stvBose.setOnClickListener(v -> {
            binding.viewPage.setCurrentItem(1);
        });
        binding.stvShengxiao.setOnClickListener(v -> {
            binding.viewPage.setCurrentItem(2);
        });
        binding.stvWuxing.setOnClickListener(v -> {
            binding.viewPage.setCurrentItem(3);
        });
        binding.stvJiaqin.setOnClickListener(v -> {
            binding.viewPage.setCurrentItem(4);
        });

        // The list has to be filled before the adapter is built from it.
        initFragment();
        // The adapter uses the activity's fragment manager and this fragment's lifecycle, which
        // relies on fragmentActivity having been set in initView.
        binding.viewPage.setAdapter(new FragmentAdapter(fragmentActivity.getSupportFragmentManager(),
                getLifecycle(), fragmentList));
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions outside 0 to 4 change nothing.
                switch (position) {
                    case 0:
                        selectTextView(binding.stvTiaoma);
                        break;
                    case 1:
                        selectTextView(binding.stvBose);
                        break;
                    case 2:
                        selectTextView(binding.stvShengxiao);
                        break;
                    case 3:
                        selectTextView(binding.stvWuxing);
                        break;
                    case 4:
                        selectTextView(binding.stvJiaqin);
                        break;
                }
            }
        });
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from adding the pages twice.
        fragmentList.clear();
        fragmentList.add(TrendFragment.newInstance());
        fragmentList.add(ColorFragment.newInstance());
        fragmentList.add(ShengXiaoFragment.newInstance());
        fragmentList.add(WuXingFragment.newInstance());
        fragmentList.add(PoultryFragment.newInstance());
    }

    /**
     * Clears the previous tab first. Selecting the same tab again clears it and selects it again,
     * so it stays highlighted.
     */
    public void selectTextView(SelectTextView mSelectTextView) {
        if (oldSelectTextView != null) {
            oldSelectTextView.isSelect(false);
        }
        mSelectTextView.isSelect(true);
        oldSelectTextView = mSelectTextView;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }
}
