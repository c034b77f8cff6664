/*
 * Checks under Robolectric that the notice history screen and the ad list fragment show the rows
 * the StandIn server returns. It also checks that tapping an ad opens its link through a view
 * intent. Each test waits for the adapter to fill, then lays the list out to read text from the
 * actual row views.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.fragment.MoreListFragment;
import me.welrenor.spcharedittool.http.ApiClient;

/** The announcement history (MessageListActivity) and the "more" ad list (MoreListFragment) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndAdListTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Before
    public void pointAtStandIn() {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    /** The text of view id in row i of the list, as laid out on screen. */
    private static String rowText(RecyclerView list, int i, int id) {
        // RecyclerView creates view holders only during layout, so the list is first measured and
        // laid out at a fixed 1080 by 4000. Without this, findViewHolderForAdapterPosition returns
        // null and the line below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theNoticeHistoryListsTheStandInsNotices() {
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = screen.binding.rvList;
        // Rows load asynchronously, and exactly two notices are expected.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("系统维护通知", rowText(list, 0, R.id.tv_title));
        assertEquals("本周日凌晨 2:00-4:00 系统维护。", rowText(list, 0, R.id.tv_content));
        assertEquals("新功能上线", rowText(list, 1, R.id.tv_title));
    }

    @Test
    public void theMoreListShowsTheAdsAndATapOpensTheBrowser() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreListFragment fragment = MoreListFragment.newInstance();
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvList;
        // At least three ads must load, and only rows 0 to 2 are checked.
        await(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals("开奖直播", rowText(list, 0, R.id.tv_title));
        assertEquals("走势工具", rowText(list, 2, R.id.tv_title));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The ad's URL is the server's base URL joined with the image path, checked at both ends.
        assertTrue(browser.getDataString().startsWith(STAND_IN.server.baseUrl));
        assertTrue(browser.getDataString().endsWith("/static/banner1.png"));
    }
}
