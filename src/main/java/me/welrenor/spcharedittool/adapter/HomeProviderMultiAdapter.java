/*
 * Drives the home page list, where each entity can be a different kind of block such as a message,
 * banner, menu, grid, tab or article. In BaseProviderMultiAdapter each registered provider
 * declares one item type and binds views for it. This class only registers the providers and
 * reports each row's type, so the library can send every row to the provider whose type matches.
 */
package me.welrenor.spcharedittool.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.provider.ArticleInfoProvider;
import me.welrenor.spcharedittool.provider.BannerProvider;
import me.welrenor.spcharedittool.provider.DefaultTypeProvider;
import me.welrenor.spcharedittool.provider.MenuProvider;
import me.welrenor.spcharedittool.provider.MessageProvider;
import me.welrenor.spcharedittool.provider.MultiBtnProvider;
import me.welrenor.spcharedittool.provider.MultiColumnProvider;
import me.welrenor.spcharedittool.provider.MultiRichProvider;
import me.welrenor.spcharedittool.provider.MultiVerticalProvider;
import me.welrenor.spcharedittool.provider.OpenListProvider;
import me.welrenor.spcharedittool.provider.OpenMainProvider;
import me.welrenor.spcharedittool.provider.SudokuProvider;
import me.welrenor.spcharedittool.provider.TabProvider;
import me.welrenor.spcharedittool.provider.TypeLeftCenterRightProvider;
import me.welrenor.spcharedittool.provider.TypeLeftRightProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<HomeBaseEntityBean> implements LoadMoreModule {

    /**
     * All fifteen providers are registered once, here in the constructor. A row whose type matches
     * none of them has no provider to bind it, so adding a new block kind means registering its
     * provider here.
     */
    public HomeProviderMultiAdapter() {
        addItemProvider(new MessageProvider());
        addItemProvider(new TypeLeftRightProvider());
        addItemProvider(new TypeLeftCenterRightProvider());
        addItemProvider(new MultiBtnProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new MenuProvider());
        addItemProvider(new SudokuProvider());
        addItemProvider(new MultiRichProvider());
        addItemProvider(new MultiVerticalProvider());
        addItemProvider(new OpenListProvider());
        addItemProvider(new OpenMainProvider());
        addItemProvider(new TabProvider());
        addItemProvider(new MultiColumnProvider());
        addItemProvider(new ArticleInfoProvider());
        addItemProvider(new DefaultTypeProvider());
    }

    /**
     * The type comes straight from the entity's own getItemType, so the data decides which
     * provider renders each position.
     */
    @Override
    protected int getItemType(@NotNull List<? extends HomeBaseEntityBean> data, int position) {
        return data.get(position).getItemType();
    }
}
