/*
 * Binds followed posts to item_attention rows showing the author, title, MM-dd date, counters,
 * like and collect icons, and avatar. Each row holds a Banner of the post's resource images. Its
 * height follows the tallest image ratio and is clamped between 100dp and 300dp. The Banner
 * adapter and its indicator are set up once per holder, and later binds only swap in the new URL
 * list. LoadMoreModule is implemented so the list can page in further items.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.TimeUtils;

public class AttentionAdapter extends BaseQuickAdapter<DiscoverFollowsListBean, BaseViewHolder> implements LoadMoreModule {

    public AttentionAdapter(List<DiscoverFollowsListBean> data) {
        super(R.layout.item_attention, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DiscoverFollowsListBean bean) {
        // A zero count shows the action label instead of 0.
        baseViewHolder.setText(R.id.tv_user_name, bean.getAuthor())
                .setText(R.id.tv_content, bean.getTitle())
                .setText(R.id.tv_time, TimeUtils.formatTime(bean.getCreateTime(), new SimpleDateFormat("MM-dd")))
                .setText(R.id.tv_like, bean.getThumbUp() == 0 ? "点赞" : String.valueOf(bean.getThumbUp()))
                .setText(R.id.tv_collect, bean.getCollect() == 0 ? "收藏" : String.valueOf(bean.getCollect()))
                .setText(R.id.tv_comment, bean.getComments() == 0 ? "评论" : String.valueOf(bean.getComments()))
                .setImageResource(R.id.iv_like, bean.isIsThumbUp() ? R.mipmap.ic_liked : R.mipmap.ic_like)
                .setImageResource(R.id.iv_collect, bean.isIsCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);

        GlideLoadImageUtils.showImage(getContext(), bean.getAvatar(), R.mipmap.placeholder, baseViewHolder.<ImageView>getView(R.id.iv_user_head));
        Banner banner = baseViewHolder.getView(R.id.banner);
        List<String> list = new ArrayList<>();
        // Starting at 100dp makes that the lowest height, even when the resource list is empty or
        // every image is wide.
        int maxHeight = DisplayUtils.dp2px(getContext(), 100);
        int width = DisplayUtils.getScreenRealWidth(getContext());
        for (DiscoverFollowsListBean.ResourceListDTO resolutionListBean : bean.getResourceList()) {
            list.add(resolutionListBean.getImgUrl());
            // The ratio acts as width/height times 100. For example, width 1080 and ratio 150 give
            // 1080 / 1.5 = 720px. A ratio of 0 gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE, and the 300dp cap below then clamps it.
            maxHeight = Math.max(maxHeight, (int) ((float) (width / (resolutionListBean.getRatio() / 100f))));
        }
        //最高300dp
        int height = Math.min(maxHeight, DisplayUtils.dp2px(getContext(), 300));
        banner.getLayoutParams().height = height;
        banner.setLayoutParams(banner.getLayoutParams());

        // A recycled holder already has an adapter, so only its data is replaced. This keeps the
        // indicator and loop settings from the first bind.
        if (banner.getAdapter() == null) {
            banner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Null URLs are skipped and leave the holder's image untouched.
                    if (data != null) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideLoadImageUtils.showImage(AttentionAdapter.this.getContext(), data, R.mipmap.placeholder, holder.imageView);
                    }
                }
            }).setIndicator((Indicator) baseViewHolder.getView(R.id.circle_center), false)
                    .setIndicatorMargins(new IndicatorConfig.Margins(10))
                    .setIndicatorNormalColorRes(R.color.bg_d5d5d5)
                    .setIndicatorSelectedColorRes(R.color.black_f3)
                    .setIndicatorWidth(DisplayUtils.dp2px(getContext(), 4), DisplayUtils.dp2px(getContext(), 4))
                    .isAutoLoop(false);
        } else {
            banner.getAdapter().setDatas(list);
        }
    }
}
