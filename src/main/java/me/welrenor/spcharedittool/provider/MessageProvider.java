package me.welrenor.spcharedittool.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.adapter.PopupImageAdapter;
import me.welrenor.spcharedittool.bean.HomeBaseEntityBean;
import me.welrenor.spcharedittool.bean.MassageBean;
import me.welrenor.spcharedittool.bean.event.MessageEvent;
import me.welrenor.spcharedittool.ui.LoginActivity;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;
import me.welrenor.spcharedittool.util.EventUtils;
import me.welrenor.spcharedittool.util.GlideLoadImageUtils;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.view.LeftIconView;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

public class MessageProvider extends BaseItemProvider<HomeBaseEntityBean> {

    /**
     * Collects every bar view built by any bind of this provider; removing the views from the
     * layout does not remove them from this list.
     */
    private final List<LeftIconView> tvList = new ArrayList<>();

    @Override
    public int getItemViewType() {
        return 100003;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_message;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeBaseEntityBean data) {
        MassageBean massageBean = JsonUtils.fromJson(data.getJson(), MassageBean.class);

        try {
            // The avatar is loaded only when non-empty, so a recycled holder without one keeps the
            // previously loaded image.
            if (!TextUtils.isEmpty(massageBean.getAvatar())) {
                ImageView icon = helper.getView(R.id.iv_icon_message);
                GlideLoadImageUtils.showImage(getContext(), massageBean.getAvatar(), R.mipmap.placeholder, icon);
            }

            ImageView imageView = helper.getView(R.id.iv_bg_message);
            View linearLayout = helper.getView(R.id.ll_layout_message);
            DataProcessingUtils.setImageOrBg(getContext(), imageView, linearLayout, massageBean.getBg());

            MySpXTextView tv_title = helper.getView(R.id.tv_title_message);
            MySpXTextView tv_context = helper.getView(R.id.tv_context_message);

            // Only the first entry of each list is shown; an empty or missing list leaves the
            // recycled view's earlier text in place.
            if (massageBean.getMain() != null && massageBean.getMain().size() != 0) {
                tv_title.setBean(massageBean.getMain().get(0));
            }

            if (massageBean.getSub() != null && massageBean.getSub().size() != 0) {
                tv_context.setBean(massageBean.getSub().get(0));
            }

            SeperatorView seperatorView = helper.getView(R.id.seperator_view_message);
            seperatorView.setBeans(massageBean.getSeperator());

            RecyclerView rv_img = helper.getView(R.id.rv_img_message);

            if (massageBean.getImages() != null && massageBean.getImages().size() != 0) {
                rv_img.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind, so the grid always
                // reflects this row's image list.
                rv_img.setLayoutManager(new GridLayoutManager(getContext(), 3));
                final PopupImageAdapter adapter = new PopupImageAdapter(massageBean.getImages());
                adapter.setShowClose(false);
                adapter.setImgSize(3);
                adapter.setPd(10);
                adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    String imageUrl = adapter.getItem(position);
                    if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("domain://")) {
                        if (!TextUtils.isEmpty(SpApplication.instance.getBaseDomain())) {
                            if (imageUrl.startsWith("domain:///"))
                                imageUrl = imageUrl.replace("domain:///", SpApplication.instance.getBaseDomain());
                            else
                                imageUrl = imageUrl.replace("domain://", SpApplication.instance.getBaseDomain());
                        }
                    }
                    // Only the one tapped URL is passed, so the viewer shows a single image.
                    new XPopup.Builder(getContext())
                            .asImageViewer(null, imageUrl, new SmartGlideImageLoader())
                            .show();
                });
                rv_img.setAdapter(adapter);
            } else {
                rv_img.setVisibility(View.GONE);
            }

            LinearLayout llMenu = helper.getView(R.id.ll_menu_message);
            if (massageBean.getBar() == null) {
                llMenu.setVisibility(View.GONE);
            } else {
                // Only the exact string "right" aligns right; other values align left, and a null
                // align throws into the outer catch.
                llMenu.setGravity(massageBean.getBar().getAlign().equals("right") ? Gravity.RIGHT : Gravity.LEFT);
                llMenu.setVisibility(View.VISIBLE);
                // Unlike the article bar, these views are rebuilt on every bind, so the listeners
                // can capture the node directly instead of reading it from a tag.
                if (llMenu.getChildCount() != 0) {
                    llMenu.removeAllViews();
                }
                for (int i = 0; i < massageBean.getBar().getNode().size(); i++) {
                    final MassageBean.BarBean.NodeDTO dto = massageBean.getBar().getNode().get(i);
                    LeftIconView tv = new LeftIconView(getContext());
                    final TextView tvTitle = tv.getTv_title();
                    tvTitle.setText(dto.getAttachment());

                    int size = DisplayUtils.dp2px(getContext(), 20);
                    tv.setWidthAndHeight(size, size);

                    tv.alterationColor(dto.isIsSelect() ? dto.getSelectColor() : dto.getColor());
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, dto.getSize());
                    tv.showImage(dto.getImage());

                    int dp2px = DisplayUtils.dp2px(getContext(), 10);
                    tvTitle.setCompoundDrawablePadding(dp2px);
                    tvTitle.setPadding(dp2px, dp2px, dp2px, dp2px);

                    tv.setOnClickListener(v -> {
                        // Without a saved token the click only opens the login screen and no event
                        // is sent.
                        String token = SPUtil.newInstance(context).getString("token", "");
                        if (TextUtils.isEmpty(token)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            return;
                        }
                        // The inverse of the current flag is requested; the flag changes only when
                        // the callback runs.
                        EventUtils.FollowLikeSkip(getContext(), dto.getEvent(), !dto.isIsSelect(), json -> {
                            JSONObject jsonObject = JsonUtils.fromJson(json, JSONObject.class);
                            // Reply actions keep their selection state; every other event flips
                            // the flag and recolours the button.
                            if (!dto.getEvent().toLowerCase().startsWith("host-url://action/article/reply")) {
                                dto.setIsSelect(!dto.isIsSelect());
                                tv.alterationColor(dto.isIsSelect() ? dto.getSelectColor() : dto.getColor());
                            }

                            // A follow result needs nothing beyond the toggle already applied
                            // above.
                            if (jsonObject.getString("type").toLowerCase().startsWith("host-url://action/follow/")) {
                            } else if (jsonObject.getString("type").toLowerCase().startsWith("host-url://action/thumbup/")) {
                                if (!TextUtils.isEmpty(tvTitle.getText().toString())) {
                                    try {
                                        int value = Integer.parseInt(tvTitle.getText().toString());
                                        // The flag was already flipped, so "7" becomes "8" when
                                        // now selected and "6" otherwise; text that is not a
                                        // number is left unchanged.
                                        value = dto.isIsSelect() ? ++value : --value;
                                        tvTitle.setText(String.valueOf(value));
                                    } catch (Exception ignored) {
                                    }
                                }
                            } else if (jsonObject.getString("type").toLowerCase().startsWith("host-url://action/article/reply")) {
                                // 评论成功: 页面重新读取(评论数随之更新)
                                EventBus.getDefault().post(new MessageEvent());
                            }
                        });
                    });
                    llMenu.addView(tv);
                    // Each new view is also added to the provider-wide list.
                    tvList.add(tv);
                }
            }
        } catch (Exception e) {
        }

    }
}
