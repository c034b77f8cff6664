/*
 * Drives the newer home page list of mixed blocks. It registers one provider per block type and
 * lets each entity's own type pick its provider. Unlike the older home adapter it uses the UI
 * banner and UI tab providers and has no article or default-type provider. It keeps a reference to
 * the tab provider so that a HomeAdapterOnBack callback set later can be passed on to it.
 */
package me.welrenor.spcharedittool.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.myinterface.HomeAdapterOnBack;
import me.welrenor.spcharedittool.provider.MenuProvider;
import me.welrenor.spcharedittool.provider.MessageProvider;
import me.welrenor.spcharedittool.provider.MultiBtnProvider;
import me.welrenor.spcharedittool.provider.MultiColumnProvider;
import me.welrenor.spcharedittool.provider.MultiRichProvider;
import me.welrenor.spcharedittool.provider.MultiVerticalProvider;
import me.welrenor.spcharedittool.provider.OpenListProvider;
import me.welrenor.spcharedittool.provider.OpenMainProvider;
import me.welrenor.spcharedittool.provider.SudokuProvider;
import me.welrenor.spcharedittool.provider.TypeLeftCenterRightProvider;
import me.welrenor.spcharedittool.provider.TypeLeftRightProvider;
import me.welrenor.spcharedittool.provider.UIBannerProvider;
import me.welrenor.spcharedittool.provider.UITabProvider;

import org.jetbrains.annotations.NotNull;

public class NewHomeProviderMultiAdapter extends BaseProviderMultiAdapter<HomeBaseEntityBean> implements LoadMoreModule {

    /**
     * Stays null until setOnBack is called.
     */
    private HomeAdapterOnBack onBack;
    private UITabProvider uiTabProvider;

    public NewHomeProviderMultiAdapter() {
        addItemProvider(new MessageProvider());
        addItemProvider(new TypeLeftRightProvider());
        addItemProvider(new TypeLeftCenterRightProvider());
        addItemProvider(new MultiBtnProvider());
        addItemProvider(new UIBannerProvider());
        addItemProvider(new MenuProvider());
        addItemProvider(new SudokuProvider());
        addItemProvider(new MultiRichProvider());
        addItemProvider(new MultiVerticalProvider());
        addItemProvider(new OpenListProvider());
        addItemProvider(new OpenMainProvider());
        uiTabProvider = new UITabProvider();
        // onBack is still null at this point in construction, so the tab provider starts with no
        // callback. It only gets a real callback through setOnBack. The provider is also kept in a
        // field so it can be reached afterwards.
        addItemProvider(uiTabProvider.setTimeOnBack(onBack));
        addItemProvider(new MultiColumnProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends HomeBaseEntityBean> data, int position) {
        return data.get(position).getItemType();
    }

    /**
     * Stores the callback and forwards it to the same tab provider instance that was registered,
     * so its time events reach the caller.
     */
    public void setOnBack(HomeAdapterOnBack onBack) {
        this.onBack = onBack;
        uiTabProvider.setTimeOnBack(onBack);
    }
}
