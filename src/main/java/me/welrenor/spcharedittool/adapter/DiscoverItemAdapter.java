/*
 * Binds discover posts into a two-column grid showing title, author, like count, a red or grey
 * like icon, avatar and a cover image. The cover comes from face when present, otherwise from the
 * first resource. Its height follows the image ratio, clamped between 100dp and 300dp, and its
 * width is half the screen minus three padding gaps. A row with neither source keeps the image
 * view's previous size and content.
 */
package me.welrenor.spcharedittool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;

public class DiscoverItemAdapter extends BaseQuickAdapter<DiscoverBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Gap in dp, counted three times across the row: left edge, between the columns, and right
     * edge.
     */
    private int padding = 10;

    public DiscoverItemAdapter(List<DiscoverBean> data) {
        super(R.layout.item_discover, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DiscoverBean bean) {
        // Example: a 1080px screen at density 3 makes 10dp = 30px, so (1080 - 90) / 2 = 495px per
        // column.
        int width = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), padding) * 3) / 2;
        baseViewHolder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_user_name, bean.getAuthor())
                .setImageResource(R.id.iv_like, bean.isIsThumbUp() ? R.mipmap.ic_like_red : R.mipmap.ic_like_hui)
                .setText(R.id.tv_like, String.valueOf(bean.getThumbUp()));

        GlideLoadImageUtils.showImage(getContext(), bean.getAvatar(), R.mipmap.default_empty, baseViewHolder.<ImageView>getView(R.id.iv_user_head));
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        DiscoverBean.FaceDTO face = bean.getFace();
        if (face != null) {
            // With width 495 and ratio 100 the height is 495px, between the 300px floor and the
            // 900px cap at density 3. A ratio of 0 gives Infinity, which casts to
            // Integer.MAX_VALUE and is capped.
            int maxHeight = (int) ((float) (width / (face.getRatio() / 100f)));
            //最高300dp
            int height = Math.min(DisplayUtils.dp2px(getContext(), 300), Math.max(maxHeight, DisplayUtils.dp2px(getContext(), 100)));
            imageView.getLayoutParams().height = height;
            imageView.getLayoutParams().width = width;
            imageView.setLayoutParams(imageView.getLayoutParams());
            GlideLoadImageUtils.showImage(getContext(), face.getImgUrl(), R.mipmap.placeholder, baseViewHolder.<ImageView>getView(R.id.iv_image));
        } else if (bean.getResourceList() != null && !bean.getResourceList().isEmpty()) {
            int maxHeight = (int) ((float) (width / (bean.getResourceList().get(0).getRatio() / 100f)));
            //最高300dp
            int height = Math.min(DisplayUtils.dp2px(getContext(), 300), Math.max(maxHeight, DisplayUtils.dp2px(getContext(), 100)));
            imageView.getLayoutParams().height = height;
            imageView.getLayoutParams().width = width;
            imageView.setLayoutParams(imageView.getLayoutParams());
            GlideLoadImageUtils.showImage(getContext(), bean.getResourceList().get(0).getImgUrl(), R.mipmap.placeholder, baseViewHolder.<ImageView>getView(R.id.iv_image));
        }
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
