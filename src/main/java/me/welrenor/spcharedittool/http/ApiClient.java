/*
 * Builds the shared RequestService used for network calls. init creates an OkHttp client that uses
 * one timeout for connect, read and write and has an interceptor that adds the login token. It
 * then builds a Retrofit instance around it with a fastjson response converter and an RxJava call
 * adapter. requestService stays null until init runs, and each later init replaces it.
 */
package me.welrenor.spcharedittool.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import me.welrenor.spcharedittool.AppConstants;
import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.http.service.RequestService;
import me.welrenor.spcharedittool.util.SPUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit 客户端
 */
public class ApiClient {

    //默认超时(秒)
    public static final int TIME_OUT = 30;

    public static RequestService requestService;

    /**
     * 按超时与域名重建请求服务; 设置了系统属性 api.base.url 时用它代替传入的域名
     */
    public static void init(int timeOut, String baseUrl) {
        String url = System.getProperty("api.base.url", baseUrl);
        // Retrofit refuses a base URL whose path does not end in "/", so one is appended when
        // missing.
        if (!url.endsWith("/")) {
            url += "/";
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    //每个请求带上登录token
                    String token = SPUtil.newInstance(SpApplication.instance).getString(AppConstants.TOKEN);
                    Request.Builder builder = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        // The header name is the same key the token is stored under, and header()
                        // replaces any value of that name already on the request.
                        builder.header(AppConstants.TOKEN, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        requestService = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RequestService.class);
    }

    /**
     * fastjson 解析返回体
     */
    static class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try {
                    // Parses the whole body text into the exact Type Retrofit requests; the
                    // finally block closes the body even when parsing throws.
                    return JSON.parseObject(body.string(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
