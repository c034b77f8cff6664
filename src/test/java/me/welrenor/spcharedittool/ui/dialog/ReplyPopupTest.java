/*
 * Shows the reply popup over a bare activity with the HTTP client set to a test base URL, types a
 * comment and taps send with no user logged in. The refusal arrives as a toast, so the test waits
 * for one to exist. It then checks that the popup stayed open and that no reply reached the
 * callback.
 */
package me.welrenor.spcharedittool.ui.dialog;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.http.ApiClient;

/** Commenting on an article: refused before login, the popup stays. */
@RunWith(RobolectricTestRunner.class)
public class ReplyPopupTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void replyNeedsLogin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ApiClient is set up with its TIME_OUT constant and a test base URL before send is
        // tapped.
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        List<String> replies = new ArrayList<>();
        // The reply callback would record the remark joined with families. It must stay empty when
        // sending is refused.
        BasePopupView popup = new XPopup.Builder(activity)
                .asCustom(new ReplyPopup(activity, "1", "0").setReplyOnBack((remark, families) -> replies.add(remark + families)))
                .show();
        ((EditText) popup.findViewById(R.id.et_input)).setText("说得好");
        View send = popup.findViewById(R.id.tv_send);

        send.performClick();
        // The toast need not exist right after the click, so the test waits until one is present
        // before reading its text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShow());
        assertTrue(replies.isEmpty());
    }
}
