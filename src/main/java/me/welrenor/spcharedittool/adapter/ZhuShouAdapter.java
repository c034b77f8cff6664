/*
 * Fills each help card with its title and a group of numbered balls, rebuilding the ball views
 * from the item's BallBean list each time the card is bound.
 */
package me.welrenor.spcharedittool.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.HelpBean;
import me.welrenor.spcharedittool.view.AutoItemLayout;

public class ZhuShouAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {
    public ZhuShouAdapter(List<HelpBean> data) {
        super(R.layout.item_zhushou_shengxiao, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean item) {
        AutoItemLayout view = holder.getView(R.id.screenBallGroup);
        // recycled holders still carry the balls of the previous item
        view.removeAllViews();
        for (BallBean ball : item.getBallBeans()) {
            TextView mTv = new TextView(getContext());
            String colorStr = ball.getNumberColor();
            // The match is on the exact colour string, so a lower-case form such as "#ff0000", or
            // any other colour, leaves the ball with no background image.
            switch (colorStr) {
                case "#FF0000": {
                    mTv.setBackgroundResource(R.mipmap.red);
                    break;
                }
                case "#0000FF": {
                    mTv.setBackgroundResource(R.mipmap.blue);
                    break;
                }
                case "#00FF00": {
                    mTv.setBackgroundResource(R.mipmap.green);
                    break;
                }
            }
            mTv.setTextSize(12);
            mTv.setTextColor(Color.BLACK);
            // Sizes and margins here are raw pixels, not dp: each ball is 55 px square with 10 px
            // on every side, so it takes 75 px across.
            mTv.setHeight(55);
            mTv.setWidth(55);
            // The 5 px padding on the right and bottom shifts the centred number up and to the
            // left inside the ball image.
            mTv.setPadding(0, 0, 5, 5);
            mTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(55, 55);
            params.leftMargin = 10;
            params.bottomMargin = 10;
            params.rightMargin = 10;
            params.topMargin = 10;
            params.gravity = Gravity.CENTER;
            mTv.setLayoutParams(params);
            mTv.setText(String.valueOf(ball.getNumber()));
            view.addView(mTv);
        }
        // The group's gravity is set once, after the loop, and the title is bound last.
        view.setGravity(Gravity.CENTER);
        holder.setText(R.id.tv_top, item.getTitle());
    }
}
