/*
 * Binds a row of text buttons. The row's JSON becomes a MultiBtnBean whose background and
 * separator are applied first; the GridLayout is then cleared and each node becomes a
 * TextButtonView placed two to a row with equal widths. Unlike the menu grid, no placeholders are
 * added, and a row with no nodes ends with an empty grid. Any exception during binding is
 * swallowed.
 */
package me.welrenor.spcharedittool.provider;

import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BtnBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.MultiBtnBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.SeperatorView;
import me.welrenor.spcharedittool.view.TextButtonView;

public class MultiBtnProvider extends BaseItemProvider<HomeBaseEntityBean> {

    @Override
    public int getItemViewType() {
        // Type id that routes rows to this provider.
        return 100007;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_multi_btn;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean data) {
        MultiBtnBean multiBtnBean = JsonUtils.fromJson(data.getJson(), MultiBtnBean.class);

        try {
            ImageView ivBg = helper.getView(R.id.iv_bg_multi);
            View llLayout = helper.getView(R.id.ll_layout_multi);

            DataProcessingUtils.setImageOrBg(getContext(), ivBg, llLayout, multiBtnBean.getBg());

            SeperatorView seperatorView = helper.getView(R.id.seperator_view_multi);
            seperatorView.setBeans(multiBtnBean.getSeperator());

            GridLayout gridLayout = helper.getView(R.id.gl_layout_multi);
            // Clearing happens before the empty check, so a recycled holder never keeps the
            // previous row's buttons.
            if (gridLayout.getChildCount() != 0) {
                gridLayout.removeAllViews();
            }

            if (multiBtnBean.getNode() == null || multiBtnBean.getNode().size() == 0) {
                return;
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();

            int lineNumber = 2;
            int itemMargins = DisplayUtils.dp2px(getContext(), 10);
            int screenWidth = DisplayUtils.getScreenWidth(getContext());
            // Three gaps for two columns: with a 1080px screen and 10dp = 30px each button is
            // (1080 - 90) / 2 = 495px wide.
            int itemWidth = (screenWidth - (lineNumber + 1) * itemMargins) / lineNumber;

            layoutParams.setMarginStart(itemMargins);
            layoutParams.bottomMargin = itemMargins;
            gridLayout.setLayoutParams(layoutParams);

            // Traced: i = 0 gives row 1, column 0; i = 1 gives column 1; i = 2 starts row 2 at
            // column 0.
            int row = 0, column = 0;
            for (int i = 0; i < multiBtnBean.getNode().size(); i++) {
                column += 1;
                if (i % lineNumber == 0) {
                    row += 1;
                    column = 0;
                }

                TextButtonView tbv = new TextButtonView(getContext());
                tbv.setWidth(itemWidth).setBean((BtnBean) multiBtnBean.getNode().get(i));
                GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(column, 1f);
                GridLayout.LayoutParams gridLayoutParam = new GridLayout.LayoutParams(rowSpec, columnSpec);
                // Each button's top margin separates the rows; the grid's own start and bottom
                // margins supply the outer gaps.
                gridLayoutParam.topMargin = itemMargins;
                gridLayoutParam.width = itemWidth;
                gridLayoutParam.setGravity(Gravity.LEFT);

                gridLayout.addView(tbv, gridLayoutParam);
            }
        } catch (Exception e) {
        }
    }
}
