/*
 * Builds a row of tabs from three parallel lists (normal icons, selected icons and titles), then
 * optionally adds a centre gap and an add button. Callers fill the lists and set options first;
 * nothing on screen changes until refresh rebuilds the row. The oldSelectView, oldSelectText and
 * oldSelectIndex fields record the current tab. Each tab's click listener and toFragment share
 * these fields: both swap icons and colours and report the selection through ButtonBackClick.
 */
package me.welrenor.spcharedittool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.base.ViewInterface;
import me.welrenor.spcharedittool.util.DataProcessingUtils;
import me.welrenor.spcharedittool.util.DisplayUtils;

public class TabViewLayout extends LinearLayout implements ViewInterface {

    /**
     * Label and index reported when the add button is tapped; tab indices start at 0, so the
     * negative index lets a listener tell this tap apart from a tab.
     */
    public static final String Add = "Add";
    public static final int AddIndex = -100011;
    private View layout;
    private ImageView ivAdd, oldSelectView;
    private TextView oldSelectText;
    private View viewLine;
    private FrameLayout frameLayout;
    private ButtonBackClick buttonBackClick;
    /**
     * Tab drawn as selected when refresh builds the row; it stays 0 unless setDefaultSelectIndex
     * gets a positive value.
     */
    private int defaultSelectIndex = 0;
    private int oldSelectIndex = 0;
    private boolean isShowAdd = false;
    /**
     * Set once the frame layout height has been grown, so repeated refresh calls on the same frame
     * do not grow it again; isShowAdd clears it when a different frame is passed.
     */
    private boolean isFrameExpanded = false;

    /**
     * Views of the current tabs in index order, filled by creationTab and cleared at each rebuild;
     * toFragment looks tabs up here.
     */
    private final List<ImageView> imgList = new ArrayList<>();
    private final List<TextView> textList = new ArrayList<>();
    private final List<Integer> defaultIconList = new ArrayList<>();
    private final List<Integer> selectIconList = new ArrayList<>();
    private final List<String> iconTextList = new ArrayList<>();

    public TabViewLayout(Context context) {
        super(context);
        init();
    }

    public TabViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TabViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public TabViewLayout setOnBackInterface(ButtonBackClick backInterface) {
        this.buttonBackClick = backInterface;
        return this;
    }

    public TabViewLayout setLineColor(String colorParameter) {
        if (viewLine != null) {
            viewLine.setBackgroundColor(DataProcessingUtils.hex2ARGB(colorParameter));
        }
        return this;
    }

    public void setDefaultSelectIndex(int defaultSelectIndex) {
        // Zero and negative values are ignored, leaving the previous index in place.
        if (defaultSelectIndex > 0) {
            this.defaultSelectIndex = defaultSelectIndex;
        }
    }

    public TabViewLayout setIconList(List<Integer> iconList) {
        // Each list setter replaces the whole stored list with the given elements; the stored list
        // is only read on the next refresh.
        if (defaultIconList.size() != 0) {
            defaultIconList.clear();
        }

        defaultIconList.addAll(iconList);
        return this;
    }

    public TabViewLayout setTitleList(List<String> titleList) {
        if (iconTextList.size() != 0) {
            iconTextList.clear();
        }

        iconTextList.addAll(titleList);
        return this;
    }

    public TabViewLayout setSelectIconList(List<Integer> iconList) {
        if (selectIconList.size() != 0) {
            selectIconList.clear();
        }

        selectIconList.addAll(iconList);
        return this;
    }

    public void refresh() {
        drawUi();
    }

    public TabViewLayout isShowAdd(boolean isShowAdd, FrameLayout frameLayout) {
        this.isShowAdd = isShowAdd;
        // A different frame has not had its height grown yet, so the expansion flag is reset.
        if (this.frameLayout != frameLayout) {
            isFrameExpanded = false;
        }
        this.frameLayout = frameLayout;
        return this;
    }

    /**
     * Called by every constructor: inflates the layout into this view and wires the add button,
     * which reports Add and AddIndex instead of a tab.
     */
    public void init() {
        layout = inflate(getContext(), R.layout.view_tab_layout, this);
        ivAdd = layout.findViewById(R.id.iv_add);
        viewLine = layout.findViewById(R.id.view_line);
        ivAdd.setOnClickListener(v -> {
            if (buttonBackClick != null)
                buttonBackClick.onBackClick(Add, AddIndex);
        });
    }

    private void drawUi() {
        LinearLayout llTabLayout = layout.findViewById(R.id.ll_tab_layout);
        if (llTabLayout != null) {
            if (!isShowAdd) {
                layout.findViewById(R.id.iv_add_icon).setVisibility(GONE);
            }

            // Old tabs and their cached views are dropped so a refresh never leaves duplicates.
            if (llTabLayout.getChildCount() != 0) {
                llTabLayout.removeAllViews();
            }
            imgList.clear();
            textList.clear();

            // Tabs are built only for indices present in all three lists: with 5 icons, 4 selected
            // icons and 4 titles, 4 tabs are drawn.
            int leng = Math.min(selectIconList.size(), Math.min(iconTextList.size(), defaultIconList.size()));
            if (leng > 0) {
                for (int i = 0; i < leng; i++) {
                    llTabLayout.addView(
                            creationTab(iconTextList.get(i), i == defaultSelectIndex
                                    ? selectIconList.get(i)
                                    : defaultIconList.get(i), i));
                }

                // The gap and the add button appear only for an even tab count, so the gap sits
                // between two equal halves.
                if (isShowAdd && leng % 2 == 0) {
                    // spacer in the middle of the tabs that leaves room for the add button
                    View view = new View(getContext());
                    int margin = DisplayUtils.dp2px(getContext(), 80);
                    view.setLayoutParams(new LinearLayout.LayoutParams(margin, 1));

                    // Inserted at position leng / 2: with 4 tabs it lands after the second tab,
                    // giving two tabs on each side.
                    llTabLayout.addView(view, leng / 2);

                    if (ivAdd != null) {
                        ivAdd.setVisibility(VISIBLE);
                        // The height change is posted so it runs after the frame has been laid out
                        // and getHeight returns its real height; the frame grows by 25dp once per
                        // frame.
                        if (isShowAdd && layout != null && frameLayout != null && !isFrameExpanded) {
                            isFrameExpanded = true;
                            frameLayout.post(() -> {
                                frameLayout.getLayoutParams().height =
                                        frameLayout.getHeight()
                                                + DisplayUtils.dp2px(getContext(), 25);
                                frameLayout.setLayoutParams(frameLayout.getLayoutParams());
                            });
                        }
                    }
                } else {
                    // With an odd tab count, or with the add option off, the add button stays
                    // gone.
                    ivAdd.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Builds one tab as a vertical column with the icon above a 14sp title. Weight 1 and zero
     * width make all tabs share the row width equally, while the spacer keeps its fixed 80dp.
     */
    private LinearLayout creationTab(String tabTitle, int iconImg, int iconIndex) {
        LinearLayout relativeLayout = new LinearLayout(getContext());
        int padding = DisplayUtils.dp2px(getContext(), 10);
        relativeLayout.setPadding(0, padding, 0, padding);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        relativeLayout.setGravity(Gravity.CENTER);
        relativeLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(iconImg);
        relativeLayout.addView(iconView);
        imgList.add(iconView);

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getContext().getResources().getColor(R.color.normal_black_2, null));
        textView.setText(tabTitle);
        textList.add(textView);

        LayoutParams lpTitleParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lpTitleParams.topMargin = DisplayUtils.dp2px(getContext(), 5);
        textView.setLayoutParams(lpTitleParams);

        relativeLayout.addView(textView);

        // The listener reports the tap before touching the selection, and reports it even when
        // this tab is already selected; only a change of tab swaps icons and colours.
        relativeLayout.setOnClickListener(v -> {
            try {
                if (buttonBackClick != null) {
                    buttonBackClick.onBackClick(tabTitle, iconIndex);
                }

                if (iconView != oldSelectView) {
                    iconView.setImageResource(selectIconList.get(iconIndex));

                    // The previous tab gets its normal icon back from defaultIconList by its
                    // stored index, then this tab becomes the recorded selection.
                    int oldIndex = oldSelectIndex;
                    if (oldSelectView != null) {
                        oldSelectView.setImageResource(defaultIconList.get(oldIndex));
                    }
                    textView.setTextColor(getContext().getResources().getColor(R.color.normal_69c261, null));
                    if (oldSelectText != null) {
                        oldSelectText.setTextColor(getContext().getResources().getColor(R.color.normal_black_2, null));
                    }

                    oldSelectView = iconView;
                    oldSelectText = textView;
                    oldSelectIndex = iconIndex;
                }
            } catch (Exception e) {
                Log.e("TabViewException", e.getMessage());
            }
        });

        // The default tab is recorded as the current selection while building, so the first tap
        // elsewhere restores its normal icon.
        if (iconIndex == defaultSelectIndex) {
            oldSelectView = iconView;
            oldSelectText = textView;
            oldSelectIndex = iconIndex;
        }

        return relativeLayout;
    }

    /**
     * Selects a tab from code, and indices past the built tabs are ignored. Unlike a tap, the
     * listener here is notified only when the selection actually changes, after the state has been
     * updated.
     */
    public void toFragment(int index) {
        if (imgList.size() > index) {
            if (imgList.get(index) != oldSelectView) {
                imgList.get(index).setImageResource(selectIconList.get(index));
                oldSelectView.setImageResource(defaultIconList.get(oldSelectIndex));

                textList.get(index).setTextColor(getContext().getResources().getColor(R.color.normal_69c261, null));
                oldSelectText.setTextColor(getContext().getResources().getColor(R.color.normal_black_2, null));

                oldSelectView = imgList.get(index);
                oldSelectText = textList.get(index);
                oldSelectIndex = index;

                try {
                    if(buttonBackClick != null)
                        buttonBackClick.onBackClick(iconTextList.get(index), index);
                } catch (Exception e) {
                    Log.e("TabViewException", e.getMessage());
                }
            }
        }
    }

    /**
     * Receives the tapped title and its index, or Add and AddIndex for the add button.
     */
    public interface ButtonBackClick {
        void onBackClick(String text, int index);
    }
}
