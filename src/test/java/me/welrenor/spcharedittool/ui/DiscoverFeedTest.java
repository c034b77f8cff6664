/*
 * Robolectric tests that drive the post feeds against the StandIn rule's server and check them by
 * post id and title rather than by view text. Each test points ApiClient at a base URL and sets
 * the app's site. It then either attaches a DiscoverListFragment to a host activity or launches
 * the screen from a caller. Finally it polls the screen's DiscoverItemAdapter with await until the
 * expected posts arrive. The category test first creates twenty posts through the request service
 * so that a first page fills and a load-more brings the rest; the search test types keywords and
 * narrows the results by a category tab.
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

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.fragment.DiscoverListFragment;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.NetworkUtils;

/** The post feeds against the stand-in: the category feed (DiscoverListFragment, and DiscoverActivity of kj491) and the search. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Runs before each test because the tests call ApiClient.requestService directly, which
        // needs this base URL set first.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    /**
     * Flattens the adapter's current data to post ids in display order, so a whole page can be
     * compared with a list such as ["104", "101"].
     */
    private static List<String> ids(DiscoverItemAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (DiscoverBean bean : adapter.getData()) ids.add(bean.getId());
        return ids;
    }

    @Test
    public void theCategoryFeedListsThatCategoryLoadsTheNextPageAndLikesACard() {
        // Signs in before the loop, so the posts below are created as this user.
        Posts.login(standIn, "xiaoming", "123456");
        // Twenty posts in category 1, titled 第1帖 to 第20帖 in creation order; the newest, 第20帖, is
        // expected to head the feed.
        for (int i = 1; i <= 20; i++) {
            JSONObject body = new JSONObject();
            body.put("title", "第" + i + "帖");
            body.put("content", "内容");
            body.put("categoryId", "1");
            body.put("resourceIds", new ArrayList<>());
            // Blocks on the first answer so all twenty exist before the fragment asks for its
            // first page.
            ApiClient.requestService.discoverCreate(NetworkUtils.getRequestBody(body.toString())).toBlocking().first();
        }
        SpApplication.instance.setSite(1);
        AppCompatActivity host = Posts.caller();
        DiscoverListFragment fragment = DiscoverListFragment.newInstance();
        // commitNow attaches the fragment synchronously, so fragment.binding is already set on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DiscoverItemAdapter feed = (DiscoverItemAdapter) fragment.binding.rvList.getAdapter();
        // The first page holds twenty posts, which are exactly the ones just created, newest
        // first.
        await(() -> feed.getData().size() == 20);
        assertEquals("第20帖", feed.getData().get(0).getTitle());

        // Triggers load-more as a scroll to the end would; the second page brings the two posts
        // already in category 1, 104 then 101, so the list grows from 20 to 22.
        feed.getLoadMoreModule().loadMoreToLoading();
        await(() -> feed.getData().size() == 22);
        assertEquals(Arrays.asList("104", "101"), ids(feed).subList(20, 22));

        // the 澳门图库 tab: its posts, and the app follows that category's site
        Posts.row(fragment.binding.rvTitle, 1).performClick();
        // Tapping the second title row switches the feed to that category, whose only post is 102.
        await(() -> ids(feed).equals(Arrays.asList("102")));
        // Selecting the category also moves the app-wide site from 1 to 2.
        assertEquals(2, SpApplication.instance.getSite());

        View card = Posts.row(fragment.binding.rvList, 0);
        // The card's count reads 1 right after the tap, before the server answers; the await then
        // polls thumbUpList("3", 1, 20) until the like has landed there.
        AppStart.tap(card.findViewById(R.id.ll_like));
        assertEquals("1", ((TextView) Posts.row(fragment.binding.rvList, 0).findViewById(R.id.tv_like)).getText().toString());
        await(() -> !ApiClient.requestService.thumbUpList("3", 1, 20).toBlocking().first().getData().getList().isEmpty());

        // The card tap starts DetailDynamicActivity with the post id as the "id" extra;
        // Robolectric records the intent on the host rather than running it.
        Posts.row(fragment.binding.rvList, 0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailDynamicActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));
    }

    @Test
    public void discoverActivityOpensOnTheCurrentSitesCategory() {
        // With site 2 set, DiscoverActivity opens on that site's category, whose only post is 102,
        // under the header 动态.
        SpApplication.instance.setSite(2);
        AppCompatActivity caller = Posts.caller();
        DiscoverActivity.launch(caller);
        DiscoverActivity discover = Posts.started(caller, DiscoverActivity.class);
        DiscoverItemAdapter feed = (DiscoverItemAdapter) discover.binding.rvList.getAdapter();
        await(() -> !feed.getData().isEmpty());
        assertEquals(Arrays.asList("102"), ids(feed));
        assertEquals("动态", discover.binding.includeTopDiscover.tvTitle.getText().toString());
    }

    @Test
    public void searchListsOnlyTheMatchingPosts() {
        AppCompatActivity caller = Posts.caller();
        SearchDiscoverListActivity.launch(caller);
        SearchDiscoverListActivity search = Posts.started(caller, SearchDiscoverListActivity.class);
        DiscoverItemAdapter found = (DiscoverItemAdapter) search.binding.rvList.getAdapter();

        // The keyword 走势 matches posts 102 and 101, listed in that order.
        search.binding.etInput.setText("走势");
        AppStart.tap(search.binding.tvSearch);
        await(() -> !found.getData().isEmpty());
        assertEquals(Arrays.asList("102", "101"), ids(found));

        // narrowed to 香港图库
        await(() -> search.binding.rvTitle.getAdapter().getItemCount() == 3);
        // The category tabs arrive separately from the results, so the first tab is tapped only
        // once all three are in; it narrows the results to post 101.
        Posts.row(search.binding.rvTitle, 0).performClick();
        await(() -> found.getData().size() == 1);
        assertEquals("101", found.getData().get(0).getId());

        // A keyword that no post contains empties the list, and the empty-state layout is shown in
        // its place.
        search.binding.etInput.setText("没有这样的帖子");
        AppStart.tap(search.binding.tvSearch);
        await(() -> found.getData().isEmpty());
        assertEquals(View.VISIBLE, search.binding.llNull.llNullLayout.getVisibility());
    }
}
