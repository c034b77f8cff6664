/*
 * Renders one home-list item as a three-column grid. convert parses the item's JSON into a
 * SudokuBean, then applies its background and separator and fills an inner RecyclerView with the
 * bean's rich-text cells. It also shows or hides the head and tail text views. The inner
 * RecyclerView gets its layout manager, dividers and adapter only on its first bind; later binds
 * just swap the adapter's list. Exceptions thrown after parsing are caught and dropped, which can
 * leave the view only partly bound.
 */
package me.welrenor.spcharedittool.provider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.RichTxtBean;
import me.welrenor.spcharedittool.bean.SudokuBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.GridItemDividerDecoration2;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

/**
 * 九宫格展示
 **/
@SuppressWarnings("All")
public class SudokuProvider extends BaseItemProvider<HomeBaseEntityBean> {

    /**
     * Column count used by the grid layout manager and by every divider decoration. It is read
     * only when a RecyclerView is first set up.
     */
    private int lineNumber = 3;//列数

    @Override
    public int getItemViewType() {
        // Items whose view type is 100006 are routed to this provider.
        return 100006;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_sudoku;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeBaseEntityBean data) {
        // Parsing sits outside the try block, so an exception thrown by fromJson is not caught
        // below.
        SudokuBean itemBean = JsonUtils.fromJson(data.getJson(),SudokuBean.class);
        try {
            // 设置背景
            DataProcessingUtils.setImageOrBg(getContext(),baseViewHolder.getView(R.id.iv_bg),baseViewHolder.getView(R.id.ll_layout),itemBean.getBg());

            // Hides the head and tail when they are absent. The checks further down set the same
            // visibility again, so the two always agree.
            baseViewHolder.setGone(R.id.tv_title,itemBean.getHead() == null)
                    .setGone(R.id.tv_subhead,itemBean.getTail() == null);
            MySpXTextView title = baseViewHolder.getView(R.id.tv_title);
            MySpXTextView subHead = baseViewHolder.getView(R.id.tv_subhead);
            SeperatorView seperatorView = baseViewHolder.getView(R.id.seperator_view);
            seperatorView.setBeans(itemBean.getSeperator());
            // 处理中部九宫格数据
            if (itemBean.getSudoku() != null && itemBean.getSudoku().size() != 0){
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_list);
                // A null adapter marks a freshly inflated holder. Setup runs only then, so a
                // recycled holder does not pile up extra divider decorations.
                if (recyclerView.getAdapter() == null){
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),lineNumber));
                    recyclerView.addItemDecoration(new GridItemDividerDecoration2(getContext(), lineNumber, 0, 1,R.drawable.shape_item_cc));
                    recyclerView.addItemDecoration(new GridItemDividerDecoration2(getContext(), lineNumber, 1, 1,R.drawable.shape_item_cc));
                    recyclerView.addItemDecoration(new GridItemDividerDecoration2(getContext(), lineNumber, 2, 1,R.drawable.shape_item_cc));
                    recyclerView.addItemDecoration(new GridItemDividerDecoration2(getContext(), lineNumber, 3, 1,R.drawable.shape_item_cc));
                    recyclerView.setAdapter(new BaseQuickAdapter<RichTxtBean,BaseViewHolder>(R.layout.item_my_sp,itemBean.getSudoku()) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, RichTxtBean item) {
                            MySpXTextView my_text = baseViewHolder.getView(R.id.my_text);
                            my_text.setBean(item).isShowLine(itemBean.getBorder());
                        }
                    });
                }else {
                    // A recycled holder keeps its adapter and only receives the new cell list.
                    if (recyclerView.getAdapter() instanceof BaseQuickAdapter) ((BaseQuickAdapter)recyclerView.getAdapter()).setNewInstance(itemBean.getSudoku());
                }
            } else {
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_list);
                // A null or empty list clears the cells of a reused grid. On a holder that never
                // got an adapter, nothing happens.
                if (recyclerView.getAdapter() instanceof BaseQuickAdapter) ((BaseQuickAdapter)recyclerView.getAdapter()).setNewInstance(null);
            }
            // The head gets its rich text and the bean's border flag only when a head is present.
            if (itemBean.getHead() != null){
                title.setVisibility(View.VISIBLE);
                title.setBean(itemBean.getHead()).isShowLine(itemBean.getBorder());
            } else title.setVisibility(View.GONE);
            // The tail follows the same rule as the head.
            if (itemBean.getTail() != null){
                subHead.setVisibility(View.VISIBLE);
                subHead.setBean(itemBean.getTail()).isShowLine(itemBean.getBorder());
            } else subHead.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

}
