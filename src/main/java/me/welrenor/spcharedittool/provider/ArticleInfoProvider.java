/*
 * Binds an article-info row in the multi-type list. The row's JSON becomes an ArticleInfoBean,
 * whose author, publish time and view count fill three text views; its optional bar becomes a row
 * of LeftIconView buttons. Each button's click needs a stored token (otherwise LoginActivity
 * opens) before EventUtils.FollowLikeSkip runs; the callback toggles the selection, adjusts a
 * thumb-up count or posts a MessageEvent after a reply. Bar views are created on the first bind of
 * a holder and reused on later binds, with each view's tag holding the node its click acts on. Any
 * exception during binding is swallowed.
 */
package me.welrenor.spcharedittool.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.bean.ArticleInfoBean;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.event.MessageEvent;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.view.LeftIconView;

public class ArticleInfoProvider extends BaseItemProvider<HomeBaseEntityBean> {

    @Override
    public int getItemViewType() {
        // Type id the adapter uses to route HomeBaseEntityBean rows to this provider; the other
        // providers here use 100013, 100003 and 100007.
        return 100014;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_article_info;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeBaseEntityBean data) {
        // When parsing yields null, nothing is rebound, so a recycled holder keeps showing its
        // previous article's texts and bar.
        ArticleInfoBean articleInfoBean = JsonUtils.fromJson(data.getJson(), ArticleInfoBean.class);
        if (articleInfoBean != null) {
            try {
                helper.setText(R.id.tv_author, "作者: " + articleInfoBean.getAuthor());
                helper.setText(R.id.tv_time, "创建时间: " + articleInfoBean.getPublishTime());
                helper.setText(R.id.tv_pageview, "阅读数: " + articleInfoBean.getViews());

                LinearLayout llMenu = helper.getView(R.id.ll_menu);
                if (articleInfoBean.getBar() != null) {
                    // Only the exact string "right" aligns right; any other value, including
                    // "Right", aligns left, and a null align throws into the outer catch before
                    // the bar is made visible.
                    llMenu.setGravity(articleInfoBean.getBar().getAlign().equals("right") ? Gravity.RIGHT : Gravity.LEFT);
                    llMenu.setVisibility(View.VISIBLE);

                    // Views are built only while the layout is empty; the reuse branch below pairs
                    // node i with child i, so it relies on the node list matching the children
                    // built on the first bind.
                    if (llMenu.getChildCount() == 0) {
                        for (int i = 0; i < articleInfoBean.getBar().getNode().size(); i++) {
                            final ArticleInfoBean.BarDTO.NodeDTO dto = articleInfoBean.getBar().getNode().get(i);
                            LeftIconView tv = new LeftIconView(getContext());
                            final TextView tvTitle = tv.getTv_title();
                            tvTitle.setText(dto.getAttachment());

                            // The initial colour reflects the node's stored selected flag, so a
                            // bar restored from JSON shows already-liked items in their select
                            // colour.
                            tv.alterationColor(dto.isIsSelect() ? dto.getSelectColor() : dto.getColor());
                            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, dto.getSize());
                            tv.showImage(dto.getImage());

                            // The same 10dp value serves as the gap between icon and text and as
                            // the padding on all four sides of the title.
                            int offset = DisplayUtils.dp2px(getContext(), 10);
                            tvTitle.setCompoundDrawablePadding(offset);

                            int iconSize = DisplayUtils.dp2px(getContext(), 20);
                            tv.setWidthAndHeight(iconSize, iconSize);

                            tvTitle.setPadding(offset, offset, offset, offset);

                            tv.setOnClickListener(v -> {
                                // The node is read from the view's tag at click time rather than
                                // captured, so after a holder is reused the old listener acts on
                                // the node set by the latest bind.
                                final ArticleInfoBean.BarDTO.NodeDTO node = (ArticleInfoBean.BarDTO.NodeDTO) v.getTag(R.id.ll_menu);
                                // With no saved token the click only opens the login screen; no
                                // event is sent and the selection is not changed.
                                String token = SPUtil.newInstance(context).getString("token", "");
                                if (TextUtils.isEmpty(token)) {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                    return;
                                }
                                // The requested state is the inverse of the current flag; the flag
                                // itself is flipped only inside the callback, after the action
                                // reports back.
                                EventUtils.FollowLikeSkip(getContext(), node.getEvent(), !node.isIsSelect(), json -> {
                                    // Reply actions never toggle selection; any other event flips
                                    // the flag and recolours the button.
                                    if (!node.getEvent().toLowerCase().startsWith("host-url://action/article/reply")) {
                                        node.setIsSelect(!node.isIsSelect());
                                        tv.alterationColor(node.isIsSelect() ? node.getSelectColor() : node.getColor());
                                    }

                                    // The callback's JSON "type" decides the follow-up: follow
                                    // needs nothing more, thumb-up adjusts the displayed count and
                                    // reply triggers a page reload.
                                    JSONObject jsonObject = JsonUtils.fromJson(json, JSONObject.class);
                                    if (!jsonObject.getString("type").toLowerCase().startsWith("host-url://action/follow/")) {
                                        if (jsonObject.getString("type").toLowerCase().startsWith("host-url://action/thumbup/")) {
                                            if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
                                                try {
                                                    int value = Integer.parseInt(tvTitle.getText().toString());
                                                    // The flag was already flipped above, so a title of
                                                    // "12" becomes "13" when now selected and "11" when
                                                    // now unselected; non-numeric text is left as it is
                                                    // by the empty catch.
                                                    value = node.isIsSelect() ? ++value : --value;
                                                    tvTitle.setText(String.valueOf(value));
                                                } catch (Exception e) {
                                                }
                                            }
                                        } else if (jsonObject.getString("type").toLowerCase().startsWith("host-url://action/article/reply")) {
                                            // 评论成功: 页面重新读取(评论数随之更新)
                                            EventBus.getDefault().post(new MessageEvent());
                                        }
                                    }
                                });
                            });

                            // The tag must be set for the click listener above to find its node.
                            tv.setTag(R.id.ll_menu, dto);
                            llMenu.addView(tv);
                        }
                    } else {
                        // Reuse the views created on the first bind
                        for (int i = 0; i < articleInfoBean.getBar().getNode().size(); i++) {
                            // On reuse only the tag, title, colour and image are refreshed; text
                            // size, padding and icon size keep the values from the first bind.
                            ArticleInfoBean.BarDTO.NodeDTO dto = articleInfoBean.getBar().getNode().get(i);
                            LeftIconView tv = (LeftIconView) llMenu.getChildAt(i);
                            tv.setTag(R.id.ll_menu, dto);
                            tv.setTitle(dto.getAttachment());
                            tv.alterationColor(dto.isIsSelect() ? dto.getSelectColor() : dto.getColor());
                            tv.showImage(dto.getImage());
                        }
                    }
                } else {
                    // Rows without a bar hide it, but any children stay attached for a later bind
                    // to reuse.
                    llMenu.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }
}
