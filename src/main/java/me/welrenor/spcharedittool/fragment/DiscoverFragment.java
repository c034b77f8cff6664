/*
 * Hosts two child lists, the discover feed and the followed feed, under a two-tab header.
 * Switching tabs hides the current child and shows the other in a single fragment transaction.
 * Children are tagged with their index so they can be found again after recreation instead of
 * being added twice. A popup menu opens from the add button. A GeneratingEvent of the refresh type
 * marks both children for reload, and a change in this fragment's hidden state is forwarded to the
 * discover list.
 */
package me.welrenor.spcharedittool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseViewBindingFragment2;
import me.welrenor.spcharedittool.bean.event.GeneratingEvent;
import me.welrenor.spcharedittool.databinding.FragmentDiscoverBinding;
import me.welrenor.spcharedittool.ui.GeneratingActivity;
import me.welrenor.spcharedittool.ui.SearchDiscoverListActivity;
import me.welrenor.spcharedittool.ui.dialog.MenuDialog;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.LoginUtilsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description : 动态页面
 */
public class DiscoverFragment extends BaseViewBindingFragment2<FragmentDiscoverBinding> {

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    /**
     * Index 0 is the discover list and index 1 the followed list. Each child's fragment tag is its
     * index here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Child currently shown; showFragment hides it before showing another.
     */
    private Fragment oldFragment;

    private FragmentTransaction ft;
    private BasePopupView popupView;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers for GeneratingEvent so onEventMainThread can flag the child lists.
        EventBus.getDefault().register(this);

        // Reuses children restored by the child fragment manager, found by their index tags, so
        // recreation does not add a second copy.
        Fragment list = getChildFragmentManager().findFragmentByTag("0");
        fragmentList.add(list != null ? list : DiscoverListFragment.newInstance());
        Fragment attention = getChildFragmentManager().findFragmentByTag("1");
        // A restored followed list that is still visible is recorded as current, so the
        // showFragment call for the discover tab hides it instead of leaving both visible.
        if (attention != null && !attention.isHidden()) oldFragment = attention;
        fragmentList.add(attention != null ? attention : AttentionListFragment.newInstance());
        initDialog();
    }

    @Override
    public void initClickListener() {
        binding.llAttention.setOnClickListener(v -> {
            binding.tvAttentionTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.black_f3));
            binding.tvDiscoverTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.normal_black_2));
            binding.vDiscoverLine.setVisibility(View.INVISIBLE);
            binding.vAttentionLine.setVisibility(View.VISIBLE);
            // The search button is shown only while the discover tab is selected.
            binding.ivSearch.setVisibility(View.GONE);
            showFragment(fragmentList.get(1));
        });

        binding.llDiscover.setOnClickListener(v -> {
            binding.tvAttentionTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.normal_black_2));
            binding.tvDiscoverTitle.setTextColor(ContextCompat.getColor(getMContext(), R.color.black_f3));
            binding.vDiscoverLine.setVisibility(View.VISIBLE);
            binding.vAttentionLine.setVisibility(View.INVISIBLE);
            binding.ivSearch.setVisibility(View.VISIBLE);
            showFragment(fragmentList.get(0));
        });

        binding.ivAdd.setOnClickListener(v -> {
            // Both add buttons are hidden while the popup is open. The MenuDialog callback in
            // initDialog makes them visible again.
            popupView.show();
            binding.ivAdd.setVisibility(View.INVISIBLE);
            binding.ivAddDetail.setVisibility(View.INVISIBLE);
        });

        binding.ivAddDetail.setOnClickListener(v -> {
            // Opens the composer only when LoginUtilsKt.isLogin returns true.
            if (LoginUtilsKt.isLogin(getMContext())) {
                GeneratingActivity.launch(getMContext());
            }
        });

        // Starts on the discover tab.
        binding.ivSearch.setOnClickListener(v -> SearchDiscoverListActivity.launch(getMContext()));

        showFragment(fragmentList.get(0));
    }

    private void showFragment(Fragment fragment) {
        if (getActivity() != null) {
            // A new transaction is built for each switch. The previous child is hidden only if it
            // is still attached, and the target is added once before being shown.
            ft = getChildFragmentManager().beginTransaction();
            if (oldFragment != null && oldFragment.isAdded()) {
                ft.hide(oldFragment);//隐藏当前的fragment
            }
            if (fragment != null) {
                if (!fragment.isAdded()) { // 先判断是否被add过
                    // The tag is the child's index in fragmentList, matching the tags looked up in
                    // initView.
                    ft.add(binding.fContext.getId(), fragment, String.valueOf(fragmentList.indexOf(fragment))); //添加fragment，id是布局res
                }
                // commitAllowingStateLoss lets the switch commit even after state has been saved,
                // at the cost that such a switch may not be kept when the fragment is restored.
                ft.show(fragment).commitAllowingStateLoss(); //显示目标fragment
                oldFragment = fragment;
            }
        }
    }

    @Override
    public void initData() {
    }

    private void initDialog() {
        popupView = new XPopup.Builder(getMContext())
                .atView(binding.ivAdd)
                .offsetY(-DisplayUtils.dp2px(getMContext(),70f))
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightBottom)//指定动画
                .hasStatusBarShadow(true)
                .asCustom(new MenuDialog(getMContext(), () -> {
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    binding.ivAddDetail.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event; the
     * method name has no effect on that.
     */
    @Subscribe
    public void onEventMainThread(GeneratingEvent event) {
        // Only refresh events act. Both lists are merely flagged, and each reloads from page 1 the
        // next time it is resumed or shown.
        if (event.getType().equals(GeneratingEvent.Type.refresh)) {
            for (Fragment frag : fragmentList) {
                if (frag instanceof DiscoverListFragment) {
                    ((DiscoverListFragment) frag).setRefresh(true);
                } else if (frag instanceof AttentionListFragment) {
                    ((AttentionListFragment) frag).setRefresh(true);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the discover list receives the forwarded hidden state; the followed list does not
        // get it from here.
        for (Fragment fragment1 : fragmentList) {
        if (fragment1 instanceof DiscoverListFragment) {
           ((DiscoverListFragment) fragment1).onHiddenChanged(hidden);
        }
      }
    }
}
