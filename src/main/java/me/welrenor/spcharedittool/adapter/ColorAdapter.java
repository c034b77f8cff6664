/*
 * Renders each HelpBean as a title above a centred group of numbered balls in an AutoItemLayout.
 * The ball views are rebuilt on every bind: the group is cleared, then one TextView is created per
 * BallBean. Each view's background image is chosen from the ball's hex colour, and its text is the
 * ball's number.
 */
package me.welrenor.spcharedittool.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.HelpBean;
import me.welrenor.spcharedittool.view.AutoItemLayout;

public class ColorAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {

    public ColorAdapter(@Nullable List<HelpBean> data) {
        super(R.layout.item_color, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HelpBean bean) {
        AutoItemLayout group = baseViewHolder.getView(R.id.screenBallGroup);
        // Holders are recycled, so without this the balls from an earlier item would stay in the
        // group.
        group.removeAllViews();
        for (BallBean ballBean : bean.getBallBeans()) {
            TextView textView = new TextView(getContext());
            // Only the exact uppercase strings #FF0000, #0000FF and #00FF00 match. Any other
            // value, including lowercase, leaves the view without a background. A null colour
            // throws NullPointerException in a string switch.
            switch (ballBean.getNumberColor()) {
                case "#FF0000":
                    textView.setBackgroundResource(R.mipmap.red);
                    break;
                case "#0000FF":
                    textView.setBackgroundResource(R.mipmap.blue);
                    break;
                case "#00FF00":
                    textView.setBackgroundResource(R.mipmap.green);
                    break;
                default:
                    break;
            }
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            // These sizes and margins are raw pixels, not dp, so the balls take up less physical
            // space on denser screens.
            textView.setHeight(55);
            textView.setWidth(55);
            textView.setPadding(0, 0, 5, 5);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp;
            lp = new LinearLayout.LayoutParams(55, 55);
            lp.leftMargin = 10;
            lp.bottomMargin = 10;
            lp.rightMargin = 10;
            lp.topMargin = 10;
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            textView.setText(String.valueOf(ballBean.getNumber()));
            group.addView(textView);
        }
        group.setGravity(Gravity.CENTER);
        baseViewHolder.setText(R.id.tv_top, bean.getTitle());
    }
}
