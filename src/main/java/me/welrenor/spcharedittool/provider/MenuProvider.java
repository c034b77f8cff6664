/*
 * Binds a menu row of icon entries. The row's JSON becomes a MenuBean whose background is applied
 * through DataProcessingUtils.setImageOrBg; its nodes become IconViews laid out in a GridLayout
 * four to a row, each forwarding its event and URL type to EventUtils.eventSkip when clicked. The
 * grid is cleared and rebuilt on every bind, and a single short row is padded with invisible
 * placeholders so the items keep their column width. The separator beans are applied last; any
 * exception, including from a null bean, is swallowed, leaving the row partly bound.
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
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.IconBean;
import me.welrenor.spcharedittool.bean.MenuBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.IconView;
import me.welrenor.spcharedittool.view.SeperatorView;

public class MenuProvider extends BaseItemProvider<HomeBaseEntityBean> {

    @Override
    public int getItemViewType() {
        return 100013;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_menu;
    }

    /**
     * Columns per grid row, used both for the item width and for deciding where each new row
     * starts.
     */
    private int lineNumber = 4;

    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean data) {
        MenuBean menuBean = JsonUtils.fromJson(data.getJson(), MenuBean.class);

        try {
            ImageView imageView = helper.getView(R.id.iv_bg);
            View linearLayout = helper.getView(R.id.ll_layout);
            DataProcessingUtils.setImageOrBg(getContext(), imageView, linearLayout, menuBean.getBg());

            if (menuBean.getNode() != null && menuBean.getNode().size() != 0) {
                GridLayout gridLayout = helper.getView(R.id.gl_layout);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
                if (gridLayout.getChildCount() != 0) {
                    gridLayout.removeAllViews();
                }

                int itemMargins = DisplayUtils.dp2px(getContext(), 10);
                int screenWidth = DisplayUtils.getScreenWidth(getContext());
                // There are lineNumber + 1 gaps, one before each column and one after the last;
                // with a 1080px screen and 10dp = 30px this gives (1080 - 150) / 4 = 232px per
                // item after integer division.
                int itemWidth = (screenWidth - (lineNumber + 1) * itemMargins) / lineNumber;

                // The grid's start margin supplies the first gap; each item's top margin separates
                // rows, and the grid's bottom margin closes the last row.
                layoutParams.setMarginStart(itemMargins);
                layoutParams.bottomMargin = itemMargins;

                gridLayout.setLayoutParams(layoutParams);

                // Traced with four columns: i = 0 gives row 1, column 0; i = 1..3 give columns
                // 1..3; i = 4 starts row 2 at column 0.
                int row = 0, column = 0;
                for (int i = 0; i < menuBean.getNode().size(); i++) {
                    column += 1;
                    if (i % lineNumber == 0) {
                        row += 1;
                        column = 0;
                    }
                    IconView iv = new IconView(getContext());
                    IconBean ivIconBean = menuBean.getNode().get(i);

                    iv.setIvIconBean(ivIconBean);
                    // The listener captures this iteration's bean, which is safe here because the
                    // grid is rebuilt on every bind.
                    iv.setOnClickListener(v -> EventUtils.eventSkip(getContext(), ivIconBean.getEvent(), ivIconBean.getUrlType()));

                    GridLayout.Spec rowSpec = GridLayout.spec(row, 1f);
                    GridLayout.Spec columnSpec = GridLayout.spec(column, 1f);
                    GridLayout.LayoutParams gridLayoutParam = new GridLayout.LayoutParams(rowSpec, columnSpec);
                    gridLayoutParam.topMargin = itemMargins;
                    gridLayoutParam.width = itemWidth;
                    iv.setWidth(itemWidth);
                    gridLayoutParam.setGravity(Gravity.LEFT);
                    gridLayout.addView(iv, gridLayoutParam);

                    // Fill the rest of a short single row with invisible placeholders
                    if ((menuBean.getNode().size() - 1 == i) && (lineNumber - menuBean.getNode().size() > 0)) {
                        // Placeholders continue from the last real column; with two nodes the last
                        // item sits at column 1 and invisible views fill columns 2 and 3.
                        int columnTemp = column;
                        for (int j = 0; j < lineNumber - menuBean.getNode().size(); j++) {
                            columnTemp += 1;
                            View view = new View(getContext());
                            view.setVisibility(View.INVISIBLE);

                            GridLayout.Spec rowSpec2 = GridLayout.spec(row, 1f);
                            GridLayout.Spec columnSpec2 = GridLayout.spec(columnTemp, 1f);
                            GridLayout.LayoutParams gridLayoutParam2 = new GridLayout.LayoutParams(rowSpec2, columnSpec2);
                            boolean showTopMargin = DataProcessingUtils.showGridTopAndBottomMargin(menuBean.getNode().size(), lineNumber);
                            if (showTopMargin) {
                                gridLayoutParam2.topMargin = itemMargins;
                            }
                            gridLayoutParam2.width = itemWidth;
                            gridLayoutParam2.setGravity(Gravity.LEFT);
                            gridLayout.addView(view, gridLayoutParam2);
                        }
                    }
                }
            } else {
                ((GridLayout) helper.getView(R.id.gl_layout)).removeAllViews();
            }

            // The separator is applied even when the node list is empty and the grid has been
            // cleared.
            SeperatorView seperatorView = helper.getView(R.id.seperator_view);
            seperatorView.setBeans(menuBean.getSeperator());
        } catch (Exception e) {
        }
    }
}
