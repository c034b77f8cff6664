/*
 * Binds one list item whose JSON holds a background, a separator and two lists of rich-text
 * entries, and shows the entries as a left and a right column. convert parses the item's JSON into
 * the column bean and sets the background and separator. It then rebuilds each column by removing
 * its old children and adding one text view per entry. An exception at any step ends the binding
 * quietly, and the views keep whatever was set before it.
 */
package me.welrenor.spcharedittool.provider;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.MultiColumnBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

/**
 * 左列和右列布局
 **/
@SuppressWarnings("All")
public class MultiColumnProvider extends BaseItemProvider<HomeBaseEntityBean> {

    /**
     * The adapter uses this number to pick this provider for an item, and each provider here
     * returns its own number.
     */
    @Override
    public int getItemViewType() {
        return 100010;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mutli_column;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        // Parsing runs outside the try, but a null bean still fails inside it at bean.getBg(),
        // where the exception is caught.
        MultiColumnBean bean = JsonUtils.fromJson(data.getJson(),MultiColumnBean.class);

        try {
            // 设置背景
            DataProcessingUtils.setImageOrBg(getContext(),baseViewHolder.getView(R.id.iv_bg),baseViewHolder.getView(R.id.ll_layout),bean.getBg());
            //设置分隔符
            SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
            seperatorView.setBeans(bean.getSeperator());

            LinearLayout leftLayout = baseViewHolder.getView(R.id.ll_left);
            LinearLayout rightLayout = baseViewHolder.getView(R.id.ll_right);

            // Row views are recycled, so children left from an earlier item are removed first;
            // without this, entries would pile up on each bind.
            if (leftLayout.getChildCount() != 0) leftLayout.removeAllViews();
            // 循环左列布局
            if (bean.getLeftList() != null && bean.getLeftList().size() != 0){
                for (int i = 0; i < bean.getLeftList().size(); i++) {
                    RichTxtBean richTxtBean = bean.getLeftList().get(i);
                    MySpXTextView seText = new MySpXTextView(getContext());
                    // Only left-column entries call isShowLine(true) before setBean, and
                    // right-column entries keep the view's default.
                    leftLayout.addView(seText.isShowLine(true).setBean(richTxtBean));
                }
            }

            // The right column is cleared on its own for the same recycling reason, so a failure
            // while filling the left column leaves the right one unchanged.
            if (rightLayout.getChildCount() != 0) rightLayout.removeAllViews();
            if (bean.getRightList() != null && bean.getRightList().size() != 0) {
                for (int i = 0; i < bean.getRightList().size(); i++) {
                    RichTxtBean richTxtBean = bean.getRightList().get(i);
                    MySpXTextView textView =  new MySpXTextView(getContext());
                    rightLayout.addView(textView.setBean(richTxtBean));
                }
            }
        } catch (Exception e) {
        }
    }
}
