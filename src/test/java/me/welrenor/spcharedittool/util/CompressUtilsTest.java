package me.welrenor.spcharedittool.util;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.UpImageBean;
import me.welrenor.spcharedittool.http.ApiClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A picture through CompressUtils: refused without login, uploaded with it and served back at setting/needful's domain. */
@RunWith(RobolectricTestRunner.class)
public class CompressUtilsTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private final List<Object> results = new ArrayList<>();

    private final CompressUtils.UpImageOnBack back = new CompressUtils.UpImageOnBack() {
        @Override
        public void onSuccess(UpImageBean bean, File file) {
            results.add(bean);
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            results.add(errCode + " " + errMsg);
        }
    };

    @Test
    public void uploadNeedsLoginAndTheFileIsServedAtTheDomain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.init(ApiClient.TIME_OUT, "https://kj49-0000000000.splash-two.example/");
        File picture = new File(context.getCacheDir(), "picture.png");
        byte[] bytes = new byte[2048];
        new java.util.Random(7).nextBytes(bytes);
        Files.write(picture.toPath(), bytes);

        CompressUtils.compress(context, picture.getPath(), "chatroom:1", back);
        await(() -> results.size() == 1);
        assertEquals("401 请先登录", results.get(0));

        CaptchaBean captcha = ApiClient.requestService.captcha(1).toBlocking().first().getData();
        JSONObject body = new JSONObject();
        body.put("username", "xiaoming");
        body.put("password", "123456");
        body.put("uuid", captcha.getUuid());
        body.put("code", STAND_IN.server.state.captchaCode(captcha.getUuid()));
        String token = ApiClient.requestService.login(NetworkUtils.getRequestBody(body.toString())).toBlocking().first().getData().getToken();
        SPUtil.newInstance(context).putString("token", token);

        CompressUtils.compress(context, picture.getPath(), "chatroom:1", back);
        await(() -> results.size() == 2);
        UpImageBean uploaded = (UpImageBean) results.get(1);
        String domain = ApiClient.requestService.needful().toBlocking().first().getData().getDomain();
        assertEquals(domain + "/" + uploaded.getBucket() + "/" + uploaded.getRelativePath(), uploaded.getAbsolutePath());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(uploaded.getAbsolutePath()).build()).execute()) {
            assertArrayEquals(bytes, response.body().bytes());
        }
    }
}
