/*
 * Binds a carousel row: parses the row JSON into a BannerBean, applies its background, sets the
 * Banner view to the configured height and fills it with the bean's image nodes. The first bind of
 * a holder creates a BannerImageAdapter with a circle indicator. Later binds swap the data on that
 * same adapter. Tapping an image passes its event and URL type to EventUtils.eventSkip, and the
 * separator at the bottom is set from the same bean.
 */
package me.welrenor.spcharedittool.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BannerBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.ImageBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.SeperatorView;

public class BannerProvider extends BaseItemProvider<HomeBaseEntityBean> {

    @Override
    public int getItemViewType() {
        return 100011;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean data) {
        BannerBean bannerBean = JsonUtils.fromJson(data.getJson(), BannerBean.class);
        // If parsing returns null, the first bean access throws and the catch below ends the bind
        // silently.
        try {
            ImageView ivBg = helper.getView(R.id.iv_bg);
            View llLayout = helper.getView(R.id.ll_layout);
            DataProcessingUtils.setImageOrBg(getContext(), ivBg, llLayout, bannerBean.getBg());

            Banner banner = helper.getView(R.id.banner);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            if (bannerBean != null) {
                int newHeight = DataProcessingUtils.getHeight(getContext(), bannerBean.getHeight());
                // The layout params are reassigned only when the height actually changes, so
                // rebinding with the same height requests no new layout.
                if (layoutParams.height != newHeight) {
                    layoutParams.height = newHeight;
                    banner.setLayoutParams(layoutParams);
                }
            }
            // The adapter is created once per Banner view; a recycled holder keeps it and takes
            // the branch below.
            if (banner.getAdapter() == null) {
                BannerImageAdapter<ImageBean> adapter = new BannerImageAdapter<ImageBean>(bannerBean.getNode()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ImageBean data, int position, int size) {
                        // Null entries in the node list are skipped, so that page keeps whatever
                        // its recycled image view last showed.
                        if (data == null) return;
                        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideLoadImageUtils.showImage(BannerProvider.this.getContext(), data.getSrc(), R.mipmap.placeholder, holder.imageView);
                        // Each page's listener is set on every page bind, so it always refers to
                        // the item now at that position.
                        holder.imageView.setOnClickListener(v -> EventUtils.eventSkip(BannerProvider.this.getContext(), data.getEvent(), data.getUrlType()));
                    }
                };
                banner.setAdapter(adapter)
                        .setIndicator(new CircleIndicator(getContext()))
                        .setIndicatorMargins(new IndicatorConfig.Margins(10));
            } else if (banner.getAdapter() instanceof BannerImageAdapter) {
                // The existing adapter is a BannerImageAdapter here; setDatas replaces its node
                // list while keeping the indicator set up on first bind.
                BannerImageAdapter<ImageBean> bannerAdapter = (BannerImageAdapter<ImageBean>) banner.getAdapter();
                bannerAdapter.setDatas(bannerBean.getNode());
            }

            SeperatorView seperatorView = helper.getView(R.id.seperator_view);
            // The separator is updated on every bind, including the first.
            seperatorView.setBeans(bannerBean.getSeperator());
        } catch (Exception e) {
        }
    }
}
