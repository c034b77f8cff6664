/*
 * Robolectric tests of the post editor. setUp signs in; open() launches GeneratingActivity from a
 * caller and waits until its last-title hint shows; the tests then fill the fields, pick a
 * category in a NumberPicker dialog and tap send. The success test returns two generated PNGs
 * through a faked picker result and reads the new post back twice: through a DiscoverListFragment
 * and through the server's single-post JSON. From these it checks the image URLs, ratios and sort
 * order. The refusal test sends with one field missing at a time and checks each toast and that
 * the post count stays unchanged.
 */
package me.welrenor.spcharedittool.ui;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import me.welrenor.spcharedittool.AppData;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.adapter.DiscoverItemAdapter;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.fragment.DiscoverListFragment;
import me.welrenor.spcharedittool.http.ApiClient;

/** Writing a post (GeneratingActivity, opened as DiscoverFragment opens it) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GeneratingActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        // Both tests post or try to post, so sign-in happens once per test here.
        Posts.login(standIn, "xiaoming", "123456");
    }

    private GeneratingActivity open() {
        AppCompatActivity caller = Posts.caller();
        GeneratingActivity.launch(caller);
        GeneratingActivity generating = Posts.started(caller, GeneratingActivity.class);
        // "last time" shows once discover/recently answered
        await(() -> generating.binding.tvTitlePriorPeriod.getVisibility() == View.VISIBLE);
        return generating;
    }

    /** Opens the category picker (once the categories are in) and confirms the given row. */
    private static void pickCategory(GeneratingActivity generating, int index) {
        // The category dialog lives in the window's decor view rather than the activity layout, so
        // every search for it starts there.
        View decor = generating.getWindow().getDecorView();
        // Taps the category field again on every poll until a 确定 button appears, because the
        // dialog can only open once the categories have loaded.
        await(() -> {
            AppStart.tap(generating.binding.tvClassify);
            return Posts.findText(decor, "确定") != null;
        });
        ((NumberPicker) findPicker(decor)).setValue(index);
        AppStart.tap(Posts.findText(decor, "确定"));
    }

    /**
     * Depth-first search that returns the first NumberPicker under view, or null if there is none.
     */
    private static View findPicker(View view) {
        if (view instanceof NumberPicker) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Writes an RGB PNG of the given size with all pixels left at zero to a temp file; only its
     * width and height matter to the assertions.
     */
    private static File picture(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void aPostWithTwoPicturesIsUploadedAndHeadsItsCategorysFeed() throws Exception {
        // Granted before open() so that the add tile's permission check passes without a prompt.
        shadowOf(SpApplication.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        GeneratingActivity generating = open();

        // last time's title comes back with one tap
        AppStart.tap(generating.binding.tvTitlePriorPeriod);
        // One tap copies the earlier title into the field; it is overwritten just below.
        assertEquals("新手请教：五行怎么看", generating.binding.etTitle.getText().toString());

        generating.binding.etTitle.setText("澳门开奖图");
        generating.binding.etContent.setText("两张图");
        pickCategory(generating, 1);
        assertEquals("澳门图库", generating.binding.tvClassify.getText().toString());

        // the "add" tile opens the picker; two pictures come back
        Posts.row(generating.binding.rvImgList, 0).performClick();
        // The add tile starts an ACTION_GET_CONTENT request for a result; the shadow returns that
        // recorded request so a result can be delivered to it.
        ShadowActivity.IntentForResult pick = shadowOf(generating).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent picked = new Intent();
        // Both pictures come back in one ClipData, 300x200 as the first item and 200x400 added as
        // the second, as a multi-select picker returns them.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture(300, 200)));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture(200, 400))));
        picked.setClipData(clip);
        shadowOf(generating).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Three tiles: the two pictures plus the add tile.
        assertEquals(3, generating.getMAdapter().getData().size());

        AppStart.tap(generating.binding.tvSend);
        // Sending uploads the pictures and creates the post; the activity finishes only after
        // that, so isFinishing marks success.
        await(generating::isFinishing);

        // The post went into 澳门图库, and site 2 makes the fragment open on that category, where the
        // new post should be first.
        SpApplication.instance.setSite(2);
        AppCompatActivity host = Posts.caller();
        DiscoverListFragment fragment = DiscoverListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DiscoverItemAdapter feed = (DiscoverItemAdapter) fragment.binding.rvList.getAdapter();
        await(() -> !feed.getData().isEmpty());
        DiscoverBean post = feed.getData().get(0);
        assertEquals("澳门开奖图", post.getTitle());
        List<Integer> ratios = new ArrayList<>();
        for (DiscoverBean.FaceDTO image : post.getResourceList()) {
            assertTrue(image.getImgUrl(), image.getImgUrl().contains("/file/upload/"));
            ratios.add(image.getRatio());
        }
        ratios.sort(null);
        // Sorted because list order need not match pick order; the ratio is width*100/height, so
        // 300x200 gives 150 and 200x400 gives 50.
        assertEquals(Arrays.asList(50, 150), ratios);
        // each picture went with its place in the post
        JSONArray sent = AppData.get(standIn.server.baseUrl + "discover/one/query/v2?id=" + post.getId()).getJSONObject("data").getJSONArray("resourceList");
        // The sort values 0 and 1 as the server stored them, read through the single-post query.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(sent.getJSONObject(0).getIntValue("sort"), sent.getJSONObject(1).getIntValue("sort")));
    }

    @Test
    public void theScreenRefusesAPostWithoutTitleTextCategoryOrPicture() {
        GeneratingActivity generating = open();
        // Counts up to 100 posts across all categories; the same query after the four attempts
        // must give the same number.
        int posts = ApiClient.requestService.discoverList("", "", 100, 1).toBlocking().first().getData().getList().size();

        // Each send with one more field filled moves to the next check: title, content, category,
        // then picture; the add tile alone does not count as a picture.
        AppStart.tap(generating.binding.tvSend);
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());
        generating.binding.etTitle.setText("标题");
        AppStart.tap(generating.binding.tvSend);
        assertEquals("请添加文章内容", ShadowToast.getTextOfLatestToast());
        generating.binding.etContent.setText("内容");
        AppStart.tap(generating.binding.tvSend);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        pickCategory(generating, 0);
        AppStart.tap(generating.binding.tvSend);
        assertEquals("至少要有一张图片", ShadowToast.getTextOfLatestToast());

        // All four refusals leave the screen open and add no post on the server.
        assertFalse(generating.isFinishing());
        assertEquals(posts, ApiClient.requestService.discoverList("", "", 100, 1).toBlocking().first().getData().getList().size());
    }
}
