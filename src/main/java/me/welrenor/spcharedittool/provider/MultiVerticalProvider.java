/*
 * Binds an item whose node list mixes rich text, images and separators, and draws them top to
 * bottom in list order. Each node arrives as a raw map, and its "type" value, compared in lower
 * case, chooses which typed bean it is converted to and which view is built. Nodes of any other
 * type are skipped. After the loop, the item's own bottom separator is set, and any exception ends
 * the binding quietly.
 */
package me.welrenor.spcharedittool.provider;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Map;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.ImageBean;
import me.welrenor.spcharedittool.bean.MultiVerticalBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.bean.SeperatorBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

/**
 * 纵向排列富文本、图片和分隔线
 **/
@SuppressWarnings("All")
public class MultiVerticalProvider extends BaseItemProvider<HomeBaseEntityBean> {
    /**
     * The adapter matches this number to route items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 100002;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_multi_vertical;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        MultiVerticalBean bean = JsonUtils.fromJson(data.getJson(),MultiVerticalBean.class);
        try {
            // 设置背景
            DataProcessingUtils.setImageOrBg(getContext(),baseViewHolder.getView(R.id.iv_bg),baseViewHolder.getView(R.id.ll_all_layout),bean.getBg());
            LinearLayout layout = baseViewHolder.getView(R.id.ll_layout);
            // Recycled views still hold the previous item's nodes, so they are cleared first.
            if (layout.getChildCount() != 0) layout.removeAllViews();
            // 按类型逐项绘制
            for(Map<String,Object> map : bean.getNode()){
                // Every node must carry a "type" key. Because of the lower-casing, "RichTxt" and
                // "RICHTXT" both match "richtxt".
                if(TextUtils.equals((map.get("type").toString().toLowerCase()),"richtxt")){
                    // 绘制为文字
                    RichTxtBean text_bean = JsonUtils.fromJson(JsonUtils.toJson(map),RichTxtBean.class);
                    MySpXTextView spXTextView = new MySpXTextView(getContext());
                    spXTextView.setBean(text_bean);
                    layout.addView(spXTextView);
                }else if(TextUtils.equals((map.get("type").toString().toLowerCase()),"image")){
                    // 绘制为图片
                    ImageBean imageBean = JsonUtils.fromJson(JsonUtils.toJson(map),ImageBean.class);
                    ImageView imageView = new ImageView(getContext());
                    // The width fills the row, and the height comes from the node's height value
                    // through DataProcessingUtils.getHeight.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataProcessingUtils.getHeight(getContext(),imageBean.getHeight()));
                    GlideLoadImageUtils.showImage(getContext(), imageBean.getSrc(), R.mipmap.placeholder, imageView);
                    // FIT_XY stretches the image to fill this fixed box, whatever its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(layoutParams);
                    // The lambda captures this node's imageBean, so each image sends its own event
                    // and urlType on click.
                    imageView.setOnClickListener(v -> EventUtils.eventSkip(getContext(),imageBean.getEvent() ,imageBean.getUrlType()));
                    layout.addView(imageView);
                }else if(TextUtils.equals((map.get("type").toString().toLowerCase()),"seperator")) {
                    // 绘制分割线
                    SeperatorBean seperatorBean = JsonUtils.fromJson(JsonUtils.toJson(map), SeperatorBean.class);
                    // A separator node gets a new inline SeperatorView, apart from the layout's
                    // bottom seperator_view set after the loop.
                    SeperatorView seperatorView = new SeperatorView(getContext());
                    seperatorView.setBeans(seperatorBean);
                    layout.addView(seperatorView);
                }
            }
            //设置分隔符
            SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
            seperatorView.setBeans(bean.getSeperator());
        } catch (Exception e) {
        }
    }
 
}
