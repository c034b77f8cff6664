/*
 * Holds shared constants: the preferences file name and its keys, the text of a socket timeout
 * error, two numeric error codes, prefixes and base hosts for three site variants, and keys for
 * stored URL arrays.
 */
package me.welrenor.spcharedittool;

/**
 * 全局数据 常量
 */
public interface AppConstants {
    String SHARE_PREFERENCES_FILE_NAME = "com.me.sp.SharedPreferences";
    String TOKEN = "token";
    String USERINFO = "userinfo";
    String VERSION_TIME = "version_time";
    String VERSION_TIME_KEY = "-BallBean";
    String SETTING_UU_ID = "setting_uu_id";
    String DIALOG_MAINTAIN = "dialog_maintain";
    /**
     * This has the form Throwable.toString gives for a SocketTimeoutException whose message is
     * "timeout".
     */
    String TIMED_OUT = "java.net.SocketTimeoutException: timeout";

    int CODE_ERROR = 1;
    int TIMEOUT_ERROR = 2;

    String BASE_KJ49_GEN ="kj49-";
    String BASE_KJ33_GEN = "kj33-";
    String BASE_KJ491_GEN = "kj491-";
    String APP_PAGE = "me.welrenor.spcharedittool";

    String BASE_URL_KJ33 = "site-one.example";
    String BASE_URL_KJ491 = "site-three.example";
    String BASE_URL_KJ49 = "site-two.example";

    String BASE_URL_ARRAY = "base_url_array";
    String SOCKET_URL_ARRAY = "socket_url_array";
}
