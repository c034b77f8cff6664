/*
 * Binds an item that stacks a list of rich-text entries vertically over a background. convert
 * parses the JSON, sets the background on the outer layout, and then rebuilds the inner layout
 * with one full-width text view per node. It applies the separator last, so an exception earlier
 * in the binding, which is swallowed, also skips the separator.
 */
package me.welrenor.spcharedittool.provider;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.MultiRichBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

/**
 * 多个富文本纵向排列
 **/
@SuppressWarnings("All")
public class MultiRichProvider extends BaseItemProvider<HomeBaseEntityBean> {
    /**
     * The adapter matches this number to route items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 100001;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mutli_rich;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        MultiRichBean bean = JsonUtils.fromJson(data.getJson(),MultiRichBean.class);
        try {
            // 设置背景
            DataProcessingUtils.setImageOrBg(getContext(),baseViewHolder.getView(R.id.iv_bg),baseViewHolder.getView(R.id.ll_all_layout),bean.getBg());
            LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_layout);
            // Recycled views still hold the previous item's entries, so they are removed before
            // new ones are added.
            if (linearLayout.getChildCount() != 0) linearLayout.removeAllViews();
            // A null or empty node list leaves the inner layout empty, and the separator is still
            // set.
            if ((bean.getNode() != null) && (bean.getNode().size() != 0)) {
                for (RichTxtBean text_bean : bean.getNode()){
                    // Each entry fills the width and wraps its height, so each one takes its own
                    // row.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    MySpXTextView spXTextView = new MySpXTextView(getContext());
                    spXTextView.setLayoutParams(layoutParams);
                    spXTextView.setBean(text_bean);
                    linearLayout.addView(spXTextView);
                }
            }
            //设置分隔符
            SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
            seperatorView.setBeans(bean.getSeperator());
        } catch (Exception e) {
        }
    }
}
