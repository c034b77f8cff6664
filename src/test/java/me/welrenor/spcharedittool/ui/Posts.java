/*
 * Shared helpers for the post-screen tests. login stores a user's token and user info through
 * SPUtil and then calls UsersCache.init. caller and started turn a recorded start request into a
 * set-up activity. row and findText reach views inside a laid-out list.
 */
package me.welrenor.spcharedittool.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.NetworkUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.UsersCache;

/** Test support for the post screens: a seed user logged in as LoginActivity saves it, screens started as their callers start them, list rows. */
final class Posts {

    private Posts() {
    }

    /**
     * Needs ApiClient already initialized, since every call goes through its requestService and
     * blocks until the first reply. It fetches a captcha, reads that captcha's code from the
     * server's state and sends it with the credentials. The token and the user info as JSON are
     * then saved, and UsersCache.init is called only after both are stored.
     */
    static void login(StandIn standIn, String username, String password) {
        Context context = RuntimeEnvironment.getApplication();
        CaptchaBean captcha = ApiClient.requestService.captcha(1).toBlocking().first().getData();
        JSONObject body = new JSONObject();
        body.put("username", username);
        body.put("password", password);
        body.put("uuid", captcha.getUuid());
        body.put("code", standIn.server.state.captchaCode(captcha.getUuid()));
        LoginBean login = ApiClient.requestService.login(NetworkUtils.getRequestBody(body.toString())).toBlocking().first().getData();
        SPUtil.newInstance(context).putString("token", login.getToken());
        SPUtil.newInstance(context).putString("userinfo", JsonUtils.toJson(login.getUserInfo()));
        UsersCache.getInstance().init();
    }

    static AppCompatActivity caller() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The activity the caller started, set up. */
    static <T extends Activity> T started(Activity caller, Class<T> type) {
        // Takes the caller's next recorded start intent, removing it, and builds the requested
        // activity from it, so the screen sees the extras its caller put in.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row view at an adapter position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // View holders exist only for rows placed by layout, so the list is laid out at 1080 by
        // 6000 first. A position beyond the placed rows has no holder, and the line below then
        // throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first TextView whose text equals text exactly, or null if none does.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
