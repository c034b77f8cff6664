/*
 * Binds one list entry decoded as a BannerBean into an image carousel. Its height follows the
 * bean's background height as converted by DataProcessingUtils.getHeight. The first bind of a
 * holder creates a BannerImageAdapter with a circle indicator, and later binds only swap that
 * adapter's data. Each page loads its image with a placeholder and routes taps through
 * EventUtils.eventSkip with the page's event and urlType.
 */
package me.welrenor.spcharedittool.provider;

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

public class UIBannerProvider extends BaseItemProvider<HomeBaseEntityBean> {
    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean item) {
        BannerBean imageListBean = JsonUtils.fromJson(item.getJson(), BannerBean.class);
        try {
            Banner banner = helper.getView(R.id.banner);
            //banner的宽高
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // Without a bg the banner keeps its current height.
            if (imageListBean.getBg() != null) {
                int height = DataProcessingUtils.getHeight(getContext(), imageListBean.getBg().getHeight());
                // Layout params are reassigned only when the height actually changes, so an
                // unchanged rebind does not request a new layout.
                if (layoutParams.height != height) {
                    layoutParams.height = height;
                    banner.setLayoutParams(layoutParams);
                }
            }

            // A null adapter marks a holder that has not shown a banner yet. Later binds reuse the
            // existing adapter, which keeps its indicator and margins.
            if (banner.getAdapter() == null) {
                banner.setAdapter(new BannerImageAdapter<ImageBean>(imageListBean.getNode()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ImageBean data, int position, int size) {
                        // Null entries in the node list are left without an image or click
                        // handler.
                        if (data != null) {
                            // FIT_XY stretches each image to the page size and ignores its aspect
                            // ratio.
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            GlideLoadImageUtils.showImage(getContext(), data.getSrc(), R.mipmap.placeholder, holder.imageView);
                            holder.imageView.setOnClickListener(v -> EventUtils.eventSkip(getContext(), data.getEvent(), data.getUrlType()));

                        }
                    }
                }).setIndicator(new CircleIndicator(getContext()))
                        .setIndicatorMargins(new IndicatorConfig.Margins(10));

            } else if (banner.getAdapter() instanceof BannerImageAdapter) {
                ((BannerImageAdapter) banner.getAdapter()).setDatas(imageListBean.getNode());
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemViewType() {
        return 100011;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_ui_banner;
    }
}
