/*
 * Binds one list entry decoded as a TypeLeftCenterRightBean into a three-column row. The row has a
 * background, optional border lines, separators, and left, center and right text views whose
 * LinearLayout weights come from a colon-separated ratio string. Any exception while binding is
 * caught and dropped, so binding simply stops at the failing step.
 */
package me.welrenor.spcharedittool.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.TypeLeftCenterRightBean;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

public class TypeLeftCenterRightProvider extends BaseItemProvider<HomeBaseEntityBean> {
    @Override
    public void convert(BaseViewHolder helper, HomeBaseEntityBean item) {
        TypeLeftCenterRightBean bean = JsonUtils.fromJson(item.getJson(), TypeLeftCenterRightBean.class);

        try {
            //设置背景图信息
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            View ll_layout = helper.getView(R.id.ll_layout);
            DataProcessingUtils.setImageOrBg(getContext(), iv_bg, ll_layout, bean.getBg());

            // Both border lines are hidden when border is false and shown when it is true.
            helper.setGone(R.id.view_line1, !bean.isBorder())
                    .setGone(R.id.view_line2, !bean.isBorder());

            SeperatorView seperatorView = helper.getView(R.id.seperator_view);
            seperatorView.setBeans(bean.getSeperator());

            MySpXTextView tv_left = helper.getView(R.id.tv_left);
            tv_left.setBean(bean.getLeft());
            MySpXTextView tv_center = helper.getView(R.id.tv_center);
            tv_center.setBean(bean.getCenter());
            MySpXTextView tv_right = helper.getView(R.id.tv_right);
            tv_right.setBean(bean.getRight());

            // 设置Ratio
            LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) tv_left.getLayoutParams();
            LinearLayout.LayoutParams centerLp = (LinearLayout.LayoutParams) tv_center.getLayoutParams();
            LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) tv_right.getLayoutParams();
            // With an empty ratio the weights are not touched, so they keep whatever the layout or
            // an earlier bind set.
            if (!TextUtils.isEmpty(bean.getRatio())) {
                // 获取3:2:2:10的数据
                String[] split = bean.getRatio().split(":");
                leftLp.weight = getWeight(split, 0);
                centerLp.weight = getWeight(split, 1);
                rightLp.weight = getWeight(split, 2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses every part, not only the one asked for, so a non-numeric part anywhere throws
     * NumberFormatException. convert catches it before the remaining weights are set. Returns 1
     * when index is past the end.
     */
    private float getWeight(String[] split, int index) {
        float[] fl = new float[split.length];
        for (int i = 0; i < split.length; i++) {
            fl[i] = Float.parseFloat(split[i]);
        }
        if (split.length > index)
            return fl[index];

        return 1;
    }

    @Override
    public int getItemViewType() {
        return 100005;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_type_left_center_right;
    }
}
