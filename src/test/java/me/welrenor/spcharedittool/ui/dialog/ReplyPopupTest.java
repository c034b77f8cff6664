package me.welrenor.spcharedittool.ui.dialog;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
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
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.SPUtil;

/** Commenting on an article: refused before login, posted and handed back to the page after it. */
@RunWith(RobolectricTestRunner.class)
public class ReplyPopupTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    @Test
    public void replyNeedsLoginThenReachesTheServerAndTheCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        List<String> replies = new ArrayList<>();
        BasePopupView popup = new XPopup.Builder(activity)
                .asCustom(new ReplyPopup(activity, "1", "0").setReplyOnBack((remark, families) -> replies.add(remark + families)))
                .show();
        ((EditText) popup.findViewById(R.id.et_input)).setText("说得好");
        View send = popup.findViewById(R.id.tv_send);

        send.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShow());

        CaptchaBean captcha = ApiClient.requestService.captcha(1).toBlocking().first().getData();
        JSONObject body = new JSONObject();
        body.put("username", "xiaoming");
        body.put("password", "123456");
        body.put("uuid", captcha.getUuid());
        body.put("code", STAND_IN.server.state.captchaCode(captcha.getUuid()));
        SPUtil.newInstance(activity).putString("token", ApiClient.requestService
                .login(NetworkUtils.getRequestBody(body.toString())).toBlocking().first().getData().getToken());

        send.performClick();
        await(() -> !replies.isEmpty());
        assertEquals("说得好[]", replies.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShow());
    }
}
