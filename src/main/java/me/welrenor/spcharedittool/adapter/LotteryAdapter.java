/*
 * Shows lottery draw results. Each row has a header built from the site code, open time and draw
 * count, and a ball strip drawn by TrendListViewUtils. The draw's numbers can be reordered before
 * drawing, according to the adapter's sort mode.
 */
package me.welrenor.spcharedittool.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

public class LotteryAdapter extends BaseQuickAdapter<TrendBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * A sort value of 0 keeps the original order, 1 sorts ascending, and any other value sorts
     * descending. A change only shows once rows are bound again.
     */
    private int sort = 0;

    public LotteryAdapter(@Nullable List<TrendBean> data) {
        super(R.layout.item_lottery, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TrendBean item) {
        String code = item.getCode();
        code = sort != 0 ? sort(code) : code;
        helper.setText(R.id.tv_top, (item.getSite() == 1 ? "香港" : item.getSite() == 2 ? "澳门" : "") + "六合彩 " + item.getOpenTime() + " 第" + item.getCount() + "期");
        TrendListViewUtils.INSTANCE.setBallContent(getContext(), helper, String.valueOf(item.getYear()), code, true);
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Sorts every number except the last one, which stays at the end. For example, "5,3,9,1" with
     * sort 1 gives "3,5,9,1", and with sort 2 it gives "9,5,3,1". Spaces are removed before
     * splitting.
     */
    private String sort(String code) {
        String[] codes = code.replace(" ", "").split(",");
        if (codes.length == 0) return code;
        // The array holds one slot fewer than there are parts, so the final part is never parsed
        // or moved.
        Integer[] dat2 = new Integer[codes.length - 1];
        int i = 0;
        while (i < dat2.length) {
            try {
                // If any part before the last fails to parse, the whole sort is dropped and the
                // original string is returned unchanged.
                dat2[i] = Integer.parseInt(codes[i++]);
            } catch (Exception e) {
                return code;
            }
        }
        if (sort == 1) {
            Arrays.sort(dat2);
        } else {
            Arrays.sort(dat2, Collections.reverseOrder());
        }
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < dat2.length; j++) {
            sb.append(dat2[j]).append(",");
        }
        code = sb.append(codes[codes.length - 1]).toString();
        return code;
    }
}
