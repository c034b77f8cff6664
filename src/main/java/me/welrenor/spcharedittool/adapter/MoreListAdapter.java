/*
 * Binds a list of more-items entries that supports load-more paging. Each row shows the entry's
 * title and loads its image URL into iv_image, with the placeholder mipmap as the fallback.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.MoreListBean;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class MoreListAdapter extends BaseQuickAdapter<MoreListBean, BaseViewHolder> implements LoadMoreModule {

    public MoreListAdapter(@Nullable List<MoreListBean> data) {
        super(R.layout.item_more_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoreListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The image load always runs after the title is set, and getContext() ties the request to
        // the adapter's context.
        GlideLoadImageUtils.showImage(getContext(), item.getImg(), R.mipmap.placeholder, (ImageView) helper.getView(R.id.iv_image));
    }
}
