/*
 * Opens DiscoveryStatusListActivity once per list code and checks each list's header and posts
 * before and after one user acts. The like, collect and follow are sent straight through the
 * request service, and then each list is reopened fresh. open() returns the title first and the
 * post ids after it in one list, so a single assertEquals checks both.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.http.ApiClient;

/** My posts / following / liked / collected (DiscoveryStatusListActivity, opened with the codes UserCenterFragment passes). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryStatusListActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Must run before the test calls ApiClient.requestService.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    /** The list's title and the ids of the posts it shows. */
    private static List<String> open(String code) {
        AppCompatActivity caller = Posts.caller();
        DiscoveryStatusListActivity.launch(caller, code);
        DiscoveryStatusListActivity list = Posts.started(caller, DiscoveryStatusListActivity.class);
        DiscoverItemAdapter adapter = (DiscoverItemAdapter) list.binding.rvList.getAdapter();
        // Stops waiting on either posts or the empty-state layout, so an empty list returns just
        // its title instead of timing out.
        await(() -> !adapter.getData().isEmpty() || list.binding.llNull.llNullLayout.getVisibility() == View.VISIBLE);
        List<String> shown = new ArrayList<>();
        // Because the title goes first, a result such as ["点赞"] means a titled list that shows no
        // posts.
        shown.add(list.binding.includeTopDiscover.tvTitle.getText().toString());
        for (DiscoverBean bean : adapter.getData()) shown.add(bean.getId());
        return shown;
    }

    @Test
    public void eachListShowsWhatTheUserDid() {
        // Signed in as laowang, the liked list starts empty.
        Posts.login(standIn, "laowang", "123456");
        assertEquals(Arrays.asList("点赞"), open(DiscoveryStatusListActivity.liked));

        // Each call blocks on its first answer, so the like on 101, the collect on 103 and the
        // follow of "2" are all on the server before any list is reopened.
        ApiClient.requestService.actionThumbUp("3", "101", true).toBlocking().first();
        ApiClient.requestService.actionCollect("103", true, "3").toBlocking().first();
        ApiClient.requestService.actionFollow("2", true).toBlocking().first();

        // The posted list shows 104 and 102, which exist beforehand; the other three reflect the
        // actions above, with 关注 showing 103 and 101 once "2" is followed.
        assertEquals(Arrays.asList("发布", "104", "102"), open(DiscoveryStatusListActivity.post));
        assertEquals(Arrays.asList("点赞", "101"), open(DiscoveryStatusListActivity.liked));
        assertEquals(Arrays.asList("收藏", "103"), open(DiscoveryStatusListActivity.collect));
        assertEquals(Arrays.asList("关注", "103", "101"), open(DiscoveryStatusListActivity.focus));
    }
}
