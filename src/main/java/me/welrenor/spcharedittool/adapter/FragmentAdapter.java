/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager2, one page per list element, in
 * list order.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter implements LoadMoreModule {

    List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A null list makes the item count 0, so the pager never asks for a page and this guard
        // only covers direct calls.
        if (fragments == null) return null;
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
