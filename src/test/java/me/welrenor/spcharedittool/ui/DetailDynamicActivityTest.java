/*
 * Opens DetailDynamicActivity through its launch() on a caller activity, waits until the activity
 * reports the requested post id, and checks that each tap changes both the screen and what the
 * server then returns. Most tests log in through Posts.login first. Server effects are checked by
 * calling ApiClient.requestService directly and blocking on the first result.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.AttentionAdapter;
import me.welrenor.spcharedittool.bean.ChatDataListBean;
import me.welrenor.spcharedittool.bean.DetailDynamicCommentBean;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.fragment.AttentionListFragment;
import me.welrenor.spcharedittool.http.ApiClient;

/** The post detail (DetailDynamicActivity, opened as the lists open it) against the stand-in: like, collect, follow, comments and replies, sharing into a room. */
@RunWith(RobolectricTestRunner.class)
public class DetailDynamicActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Only ApiClient is set up here; these tests read no expected data through AppData.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
    }

    /**
     * The wait ends once getLinkId returns the requested id, so callers get the page for the right
     * post.
     */
    private DetailDynamicActivity open(String id) {
        AppCompatActivity caller = Posts.caller();
        DetailDynamicActivity.launch(caller, id);
        DetailDynamicActivity detail = Posts.started(caller, DetailDynamicActivity.class);
        await(() -> id.equals(detail.getLinkId()));
        return detail;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void likeCollectAndFollowShowTheStateTheServerNowHolds() {
        // admin likes post 102 through the API before xiaoming opens it, so xiaoming sees a count
        // of 1 that is not his own like.
        Posts.login(standIn, "admin", "admin123");
        ApiClient.requestService.actionThumbUp("3", "102", true).toBlocking().first();
        Posts.login(standIn, "xiaoming", "123456");
        DetailDynamicActivity detail = open("102");
        assertEquals("澳门走势图整理", text(detail.getWindow().getDecorView().findViewById(R.id.tv_title)));
        assertEquals("laowang", text(detail.binding.tvUserName));
        assertEquals("1", text(detail.binding.tvLike));

        // Liking toggles. The first tap raises the count to 2 and sets isThumbUp, and the second
        // brings it back to 1 and clears it.
        AppStart.tap(detail.binding.llLike);
        await(() -> "2".equals(text(detail.binding.tvLike)));
        assertTrue(detail.isThumbUp());
        AppStart.tap(detail.binding.llLike);
        await(() -> "1".equals(text(detail.binding.tvLike)));
        assertFalse(detail.isThumbUp());

        AppStart.tap(detail.binding.llCollect);
        await(() -> "1".equals(text(detail.binding.tvCollect)));
        // The first entry of the collect list must be post 102.
        List<DiscoverBean> collected = ApiClient.requestService.collectList("3", 1, 20).toBlocking().first().getData().getList();
        assertEquals("102", collected.get(0).getId());

        assertEquals("关注", text(detail.binding.tvAttention));
        AppStart.tap(detail.binding.tvAttention);
        await(() -> "已关注".equals(text(detail.binding.tvAttention)));

        // the 关注 feed now lists laowang's posts
        AppCompatActivity host = Posts.caller();
        AttentionListFragment attention = AttentionListFragment.newInstance();
        // commitNow adds the fragment at once, so its binding and adapter exist on the next line.
        // Its feed must then load two posts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, attention).commitNow();
        AttentionAdapter feed = (AttentionAdapter) attention.binding.rvList.getAdapter();
        await(() -> feed.getData().size() == 2);
        assertEquals("香港图库第二弹", text(Posts.row(attention.binding.rvList, 0).findViewById(R.id.tv_content)));

        AppStart.tap(detail.binding.tvAttention);
        await(() -> "关注".equals(text(detail.binding.tvAttention)));
        // unfollowed: the feed, pulled to refresh, is empty
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(attention.binding.srlLayout, "mListener")).onRefresh();
        // After unfollowing, the empty-state layout is visible and the feed holds nothing.
        await(() -> attention.binding.llNull.llNullLayout.getVisibility() == View.VISIBLE);
        assertTrue(feed.getData().isEmpty());
    }

    @Test
    public void aCommentAndAReplyToItAppearInTheList() {
        Posts.login(standIn, "xiaoming", "123456");
        DetailDynamicActivity detail = open("102");
        // The post starts with no comments, so the first one sent lands at index 0.
        assertTrue(detail.getMAdapter().getData().isEmpty());
        View decor = detail.getWindow().getDecorView();

        // The input box and send button are found from the decor view, not from the binding.
        AppStart.tap(detail.binding.tvEdit);
        ((EditText) decor.findViewById(R.id.et_input)).setText("图很清楚");
        decor.findViewById(R.id.tv_send).performClick();
        await(() -> detail.getMAdapter().getData().size() == 1);
        assertEquals("图很清楚", detail.getMAdapter().getData().get(0).getContent());
        await(() -> "1".equals(text(detail.binding.tvComment)));

        // a tap on the comment answers it (rows come after the head and the ad block)
        Posts.row(detail.binding.rvDetail, detail.getMAdapter().getHeaderLayoutCount()).performClick();
        ((EditText) decor.findViewById(R.id.et_input)).setText("谢谢");
        // Sent while answering the comment, the reply is stored as the second entry with the
        // commenter's name. Its row text is prefixed with 回复 and that name.
        decor.findViewById(R.id.tv_send).performClick();
        await(() -> detail.getMAdapter().getData().size() == 2);
        DetailDynamicCommentBean reply = detail.getMAdapter().getData().get(1);
        assertEquals("xiaoming", reply.getReplyUsername());
        assertEquals("回复 xiaoming：谢谢",
                text(Posts.row(detail.binding.rvDetail, detail.getMAdapter().getHeaderLayoutCount() + 1).findViewById(R.id.tv_content)));
    }

    @Test
    public void sharingIntoARoomPostsTheShareThere() {
        Posts.login(standIn, "xiaoming", "123456");
        DetailDynamicActivity detail = open("101");
        AppStart.tap(detail.binding.ivShare);
        // The room list is read only after the share dialog is initialised.
        await(detail::isInitDialog);
        View decor = detail.getWindow().getDecorView();
        Posts.row(decor.findViewById(R.id.rv_list), 1).performClick();
        decor.findViewById(R.id.tv_share).performClick();
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        List<ChatDataListBean.ListDTO> messages = ApiClient.requestService
                .history(50, 2, System.currentTimeMillis() / 1000 + 1, false).toBlocking().first().getData().getList();
        String last = messages.get(messages.size() - 1).getContent();
        // The content holds JSON with escaped quotes, so the id is matched as backslash-quoted
        // text.
        assertTrue(last, last.contains("ShareDiscover") && last.contains("\\\"id\\\":\\\"101\\\""));
    }

    @Test
    public void theAdsInsideAPostSwitchByTab() {
        // No login is needed to see the ads.
        DetailDynamicActivity detail = open("103");
        View decor = detail.getWindow().getDecorView();
        RecyclerView tabs = decor.findViewById(R.id.rv_tap_ad);
        RecyclerView rows = decor.findViewById(R.id.rv_tab_details_ad);
        // Two tabs, with the first tab's title and rows shown at open.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("香港推荐", text(decor.findViewById(R.id.tv_ad_title)));
        assertEquals("马 羊 猴", text(Posts.row(rows, 0).findViewById(R.id.tv_content)));

        // Switching tabs is asserted without waiting: the title and the single row change on the
        // click.
        Posts.row(tabs, 1).performClick();
        assertEquals("澳门推荐", text(decor.findViewById(R.id.tv_ad_title)));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("08 18 28", text(Posts.row(rows, 0).findViewById(R.id.tv_content)));
        // Back must finish the activity.
        AppStart.tap(detail.binding.ivBack);
        assertTrue(detail.isFinishing());
    }
}
