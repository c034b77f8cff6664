package me.welrenor.spcharedittool;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.util.JsonUtils;
import me.welrenor.spcharedittool.util.SPUtil;
import me.welrenor.spcharedittool.util.TrendListViewUtils;

/**
 * Test helper for screens launched directly: leaves the state the main screen leaves (MainActivity2's
 * getNeedfulResult / getAllVersionResult / getDefaultListResult): the sites, active year and domain from the
 * stand-in's setting/needful, each year's table from zodiac/number/list cached in SP as "<year>-BallBean"
 * with the years under "version_time", and the table loaded as the home fragment does.
 */
public final class AppData {

    /**
     * Reads the whole response as UTF-8 and parses it as one JSON object. The stream is closed
     * even when parsing throws.
     */
    public static JSONObject get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static void load(Context context, String baseUrl) throws IOException {
        NeedfulBean needful = get(baseUrl + "setting/needful").getObject("data", NeedfulBean.class);
        SpApplication app = SpApplication.getInstance();
        app.setActiveYear(needful.getActiveYear());
        // The base domain always gets a trailing slash, so paths can be appended to it directly.
        app.setBaseDomain(needful.getDomain() + "/");
        // The list is cleared first, so a second load replaces the sites instead of adding to
        // them.
        app.getSiteList().clear();
        app.getSiteList().addAll(needful.getSiteInfos());
        List<Integer> years = new ArrayList<>();
        JSONArray versions = get(baseUrl + "version/all").getJSONArray("data");
        for (int i = 0; i < versions.size(); i++) {
            String title = versions.getJSONObject(i).getString("title");
            // Only titles of the form VersionNumberZodiac-<year> carry a table. Other titles are
            // skipped, and their years are left out of version_time.
            if (title.startsWith("VersionNumberZodiac-")) {
                // Whatever follows the prefix must be a plain integer, or parseInt throws and the
                // load fails.
                int year = Integer.parseInt(title.replace("VersionNumberZodiac-", ""));
                years.add(year);
                List<BallBean> table = get(baseUrl + "zodiac/number/list/" + year).getJSONArray("data").toJavaList(BallBean.class);
                // Each year's table is stored under "<year>-BallBean". table() reads it back under
                // the active year's key.
                SPUtil.newInstance(context).putString(year + "-BallBean", JsonUtils.toJson(table));
            }
        }
        // Written after every table, with the years in the order the server listed them.
        SPUtil.newInstance(context).putString("version_time", JsonUtils.toJson(years));
        // This runs last, once every table and the year list are in SP.
        TrendListViewUtils.INSTANCE.init(context);
    }

    /** The cached table of the active year, as the tools read it. */
    public static List<BallBean> table(Context context) {
        // If no table was cached for the active year, an empty string is what gets parsed.
        return JsonUtils.fromList(SPUtil.newInstance(context).getString(SpApplication.getInstance().getActiveYear() + "-BallBean", ""), BallBean.class);
    }
}
