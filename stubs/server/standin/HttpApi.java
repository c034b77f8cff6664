/*
 * Stand-in for the app's server: the HTTP API of RequestService. Every answer is
 * {"code":200,"msg":"success","data":...}; a refused call is {"code":4xx/500,"msg":"<why>","data":null}.
 * The login token comes in the "token" header; per-user calls without a valid one get code 401.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class HttpApi {

    static final int OK = 200;

    /** A refused call: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final State state;
    /** The access log: every call as "METHOD path?query", in the order they came. */
    public final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The server under maintenance (a test sets it): version/all is refused. */
    public volatile boolean maintenance;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public HttpApi(State state) {
        this.state = state;
        routes();
    }

    /** Binds 127.0.0.1:port (0 = a free one) and serves; returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        state.host = "http://127.0.0.1:" + server.getAddress().getPort();
        return state.host + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- request plumbing ----

    final class Req {
        final HttpExchange ex;
        final Map<String, String> query = new LinkedHashMap<>();
        final List<String> vars = new ArrayList<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String q(String key) {
            return query.getOrDefault(key, "");
        }

        int qi(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JSONObject json() {
            JSONObject o = body.length == 0 ? null : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            return o == null ? new JSONObject() : o;
        }

        /** The logged-in user, or null. */
        JSONObject viewer() {
            return state.userByToken(ex.getRequestHeaders().getFirst("token"));
        }

        JSONObject user() {
            JSONObject u = viewer();
            if (u == null) {
                throw new Fail(401, "请先登录");
            }
            return u;
        }

        String viewerId() {
            JSONObject u = viewer();
            return u == null ? null : u.getString("id");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            calls.add(ex.getRequestMethod() + " " + ex.getRequestURI().toString().substring(1));
            if (ex.getRequestMethod().equals("GET") && path.startsWith("file/")) {
                byte[] bytes = state.file(path.substring(5));
                send(ex, bytes == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        bytes == null ? new byte[0] : bytes);
                return;
            }
            Object data;
            int code = OK;
            String msg = "success";
            try {
                data = route(ex, path);
            } catch (Fail f) {
                data = null;
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                data = null;
                code = 500;
                msg = String.valueOf(e);
            }
            JSONObject envelope = new JSONObject(true);
            envelope.put("code", code);
            envelope.put("msg", msg);
            envelope.put("data", data);
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path) throws Exception {
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] mp = route.getKey().split(" ", 2);
            Matcher m = Pattern.compile(mp[1]).matcher(path);
            if (mp[0].equals(ex.getRequestMethod()) && m.matches()) {
                Req r = new Req(ex);
                for (int i = 1; i <= m.groupCount(); i++) {
                    r.vars.add(decode(m.group(i)));
                }
                return route.getValue().handle(r);
            }
        }
        throw new Fail(404, "no such call: " + ex.getRequestMethod() + " " + path);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** PageResult: list, page, size, total, totalPage (pages are 1-based). */
    static JSONObject page(List<?> all, Req r) {
        int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("size", 10));
        JSONObject o = new JSONObject(true);
        o.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        o.put("page", page);
        o.put("size", size);
        o.put("total", all.size());
        o.put("totalPage", (all.size() + size - 1) / size);
        return o;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(400, msg);
        }
    }

    private List<JSONObject> cards(Predicate<JSONObject> which, String viewer) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (state) {
            for (int i = state.posts.size() - 1; i >= 0; i--) {
                if (which.test(state.posts.get(i))) {
                    list.add(state.card(state.posts.get(i), viewer));
                }
            }
        }
        return list;
    }

    private List<JSONObject> urls(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            out.add(JSON.parseObject(state.url(State.json(o))));
        }
        return out;
    }

    // ---- the calls of RequestService ----

    private void routes() {
        // bootstrap and config
        routes.put("GET config/site/query/v2", r -> {
            JSONObject o = new JSONObject(true);
            o.put("0", new JSONArray());
            o.put("1", List.of(state.host + "/"));
            o.put("2", new ArrayList<>(state.imAddresses));
            return State.json(o);
        });
        routes.put("GET notice/query", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : state.list("notices")) {
                if (n.getIntValue("entrance") == r.qi("entrance", 0)
                        && (n.getIntValue("site") == 0 || n.getIntValue("site") == r.qi("site", 0))) {
                    list.add(n);
                }
            }
            return urls(list);
        });
        routes.put("GET setting/needful", r -> {
            JSONObject o = new JSONObject(true);
            o.put("activeYear", state.lottery.activeYear());
            o.put("customerServiceLink", state.url(state.seed.getString("customerServiceLink")));
            o.put("domain", state.domain());
            JSONArray sites = new JSONArray();
            for (JSONObject s : state.lottery.sites.toJavaList(JSONObject.class)) {
                JSONObject i = new JSONObject(true);
                i.put("type", s.getIntValue("site"));
                i.put("name", s.getString("name"));
                i.put("isVideoOpen", s.getBooleanValue("isVideoOpen"));
                sites.add(i);
            }
            o.put("siteInfos", sites);
            return o;
        });
        routes.put("GET version/all", r -> {
            check(!maintenance, "服务器维护中");
            List<JSONObject> list = new ArrayList<>();
            for (int y = state.lottery.activeYear() - state.seed.getJSONObject("lottery").getIntValue("years") + 1;
                 y <= state.lottery.activeYear(); y++) {
                JSONObject v = new JSONObject(true);
                v.put("title", "VersionNumberZodiac-" + y);
                v.put("version", state.seed.getJSONObject("lottery").getLongValue("version"));
                list.add(v);
            }
            return list;
        });
        routes.put("GET zodiac/number/list/(\\d+)", r -> state.lottery.balls(Integer.parseInt(r.vars.get(0))));
        routes.put("GET setting/device/statistics", r -> {
            synchronized (state) {
                state.devices.add(r.q("uuid"));
            }
            return "ok";
        });
        routes.put("GET zodiac/species/list", r -> state.list("zodiacSpecies"));
        routes.put("GET notice/history", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : state.list("noticeHistory")) {
                n.put("createTime", (state.now() - n.getLongValue("ago")) * 1000);
                n.put("updateTime", n.getLongValue("createTime"));
                list.add(n);
            }
            return list;
        });
        routes.put("GET ad/list", r -> page(urls(state.list("ads")), r));

        // auth and user
        routes.put("GET common/captcha", r -> {
            String code = String.format("%04d", random.nextInt(10000));
            JSONObject o = new JSONObject(true);
            o.put("uuid", state.issueCaptcha(code));
            o.put("img", Images.captcha(code));
            return o;
        });
        routes.put("POST auth/login", r -> {
            JSONObject b = r.json();
            check(state.checkCaptcha(b.getString("uuid"), b.getString("code")), "验证码错误");
            JSONObject u = state.userByName(b.getString("username"));
            check(u != null && u.getString("password").equals(b.getString("password")), "用户名或密码错误");
            return loginBean(u);
        });
        routes.put("POST auth/register", r -> {
            JSONObject b = r.json();
            check(state.checkCaptcha(b.getString("uuid"), b.getString("code")), "验证码错误");
            String username = b.getString("username"), password = b.getString("password");
            check(username != null && !username.trim().isEmpty() && password != null && !password.isEmpty(), "请输入用户名和密码");
            check(password.equals(b.getString("repeatPwd")), "两次输入的密码不一致");
            synchronized (state) {
                check(state.userByName(username.trim()) == null, "用户名已存在");
                return loginBean(state.register(username.trim(), password));
            }
        });
        routes.put("GET my/base/info", r -> {
            String uid = r.user().getString("id");
            JSONObject o = new JSONObject(true);
            synchronized (state) {
                o.put("publish", cards(p -> p.getString("uid").equals(uid), uid).size());
                o.put("follows", state.follows.getOrDefault(uid, java.util.Set.of()).size());
                o.put("collect", cards(p -> state.has(state.collects, "3:" + p.getString("id"), uid), uid).size());
                o.put("thumbUp", cards(p -> state.has(state.likes, "3:" + p.getString("id"), uid), uid).size());
            }
            return o;
        });

        // chat rooms
        routes.put("GET chat/rooms/query", r -> {
            List<JSONObject> list = new ArrayList<>();
            synchronized (state) {
                for (JSONObject room : state.rooms.values()) {
                    list.add(roomBean(room));
                }
            }
            return page(list, r);
        });
        routes.put("GET chat/rooms/one", r -> {
            JSONObject room = state.room(Long.parseLong(r.q("chatRoomId")));
            if (room == null) {
                throw new Fail(404, "房间不存在");
            }
            return roomBean(room);
        });
        routes.put("GET chat/rooms/members", r -> {
            List<JSONObject> list = new ArrayList<>();
            synchronized (state) {
                for (long chatId : state.members.getOrDefault(Long.parseLong(r.q("roomId")), java.util.Set.of())) {
                    JSONObject u = state.userByChatId(chatId);
                    JSONObject m = new JSONObject(true);
                    m.put("id", chatId);
                    m.put("username", u == null ? "游客" : u.getString("username"));
                    m.put("avatar", u == null ? "" : state.url(u.getString("avatar")));
                    list.add(m);
                }
            }
            return page(list, r);
        });
        routes.put("GET chat/message/history", r -> {
            JSONObject o = new JSONObject(true);
            o.put("list", urls(state.history(Long.parseLong(r.q("roomId")), Long.parseLong(r.q("timeStamp")), r.qi("size", 50))));
            return o;
        });
        routes.put("POST red/envelope/collect/(\\d+)", r -> {
            JSONObject o = state.collectEnvelope(Integer.parseInt(r.vars.get(0)), r.user());
            if (o == null) {
                throw new Fail(404, "红包不存在");
            }
            return o;
        });

        // posts ("discover")
        routes.put("GET discover/category/list", r -> state.list("categories"));
        routes.put("GET discover/list", r -> {
            String category = r.q("categoryId"), search = r.q("searchInfo");
            return page(cards(p -> (category.isEmpty() || category.equals(p.getString("categoryId")))
                    && (search.isEmpty() || p.getString("title").contains(search) || p.getString("content").contains(search)), r.viewerId()), r);
        });
        routes.put("GET discover/follows/list", r -> {
            String uid = r.user().getString("id");
            return page(cards(p -> state.has(state.follows, uid, p.getString("uid")), uid), r);
        });
        routes.put("GET discover/one/query/v2", r -> {
            JSONObject p = state.post(r.q("id"));
            if (p == null) {
                throw new Fail(404, "动态不存在");
            }
            synchronized (state) {
                p.put("views", p.getIntValue("views") + 1);
            }
            JSONObject o = state.card(p, r.viewerId());
            o.put("adList", urls(state.list("detailAds")));
            return o;
        });
        routes.put("GET discover/comments/list", r -> {
            List<JSONObject> list = new ArrayList<>();
            synchronized (state) {
                for (JSONObject c : state.comments) {
                    if (c.getString("discoverId").equals(r.q("discoverId"))) {
                        list.add(comment(c));
                    }
                }
            }
            return page(list, r);
        });
        routes.put("POST action/discover/reply", r -> {
            JSONObject b = r.json();
            String postId = b.getString("discoverId");
            check(postId != null && state.post(postId) != null, "动态不存在");
            check(b.getString("content") != null && !b.getString("content").trim().isEmpty(), "请输入评论内容");
            return state.addComment(r.user().getString("id"), postId, b.getString("content"), b.getString("replyId")).getString("id");
        });
        routes.put("POST action/article/reply", r -> {
            JSONObject b = r.json();
            article(b.getString("articleId"));
            check(b.getString("content") != null && !b.getString("content").trim().isEmpty(), "请输入评论内容");
            b.put("uid", r.user().getString("id"));
            b.put("createTime", state.now());
            synchronized (state) {
                state.articleReplies.add(b);
            }
            return "评论成功";
        });
        routes.put("GET discover/recently", r -> {
            String uid = r.user().getString("id");
            List<JSONObject> mine = cards(p -> p.getString("uid").equals(uid), uid);
            if (mine.isEmpty()) {
                return null;
            }
            JSONObject o = new JSONObject(true);
            o.put("title", mine.get(0).getString("title"));
            o.put("content", mine.get(0).getString("content"));
            return o;
        });
        routes.put("POST common/image/upload", r -> {
            r.user();
            Multipart part = Multipart.first(r.ex.getRequestHeaders().getFirst("Content-Type"), r.body);
            check(part != null && part.bytes.length > 0, "请选择图片");
            String relativePath = state.store("upload", part.fileName(), part.bytes);
            JSONObject o = new JSONObject(true);
            o.put("bucket", "upload");
            o.put("relativePath", relativePath);
            o.put("absolutePath", state.domain() + "/upload/" + relativePath);
            return o;
        });
        routes.put("POST discover/resource/add", r -> {
            r.user();
            JSONObject b = r.json();
            check(b.getString("imgUrl") != null, "缺少图片");
            JSONObject res = state.addResource(b.getString("imgUrl"), b.getIntValue("sort"), b.getIntValue("ratio"));
            JSONObject o = new JSONObject(true);
            o.put("id", res.getString("id"));
            o.put("sort", res.getIntValue("sort"));
            return o;
        });
        routes.put("POST discover/create", r -> {
            String uid = r.user().getString("id");
            JSONObject b = r.json();
            check(b.getString("title") != null && !b.getString("title").trim().isEmpty(), "请输入标题");
            List<String> ids = b.getJSONArray("resourceIds") == null ? List.of() : b.getJSONArray("resourceIds").toJavaList(String.class);
            return state.createPost(uid, b.getString("title"), b.getString("content"), b.getString("categoryId"), ids).getString("id");
        });
        routes.put("GET discover/history", r -> page(cards(p -> p.getString("uid").equals(r.q("uid")), r.viewerId()), r));
        routes.put("GET my/thumb-up/list", r -> {
            String uid = r.user().getString("id");
            return page(cards(p -> state.has(state.likes, r.q("type") + ":" + p.getString("id"), uid), uid), r);
        });
        routes.put("GET my/collect/list", r -> {
            String uid = r.user().getString("id");
            return page(cards(p -> state.has(state.collects, r.q("type") + ":" + p.getString("id"), uid), uid), r);
        });
        routes.put("POST action/thumbUp", r -> {
            boolean up = Boolean.parseBoolean(r.q("isUp"));
            state.toggle(state.likes, r.q("type") + ":" + r.q("linkId"), r.user().getString("id"), up);
            return up ? "点赞成功" : "已取消点赞";
        });
        routes.put("POST action/collect", r -> {
            boolean up = Boolean.parseBoolean(r.q("isUp"));
            state.toggle(state.collects, r.q("type") + ":" + r.q("linkId"), r.user().getString("id"), up);
            return up ? "收藏成功" : "已取消收藏";
        });
        routes.put("POST action/follow", r -> {
            boolean on = Boolean.parseBoolean(r.q("isFollow"));
            check(state.users.containsKey(r.q("authorId")), "用户不存在");
            state.toggle(state.follows, r.user().getString("id"), r.q("authorId"), on);
            return on ? "关注成功" : "已取消关注";
        });
        routes.put("POST discover/one/share", r -> {
            JSONObject u = r.user(), b = r.json();
            JSONObject p = state.post(b.getString("discoverId"));
            check(p != null, "动态不存在");
            check(state.room(b.getLongValue("chatRoomId")) != null, "房间不存在");
            JSONObject card = state.card(p, u.getString("id")), body = new JSONObject(true);
            for (String k : new String[]{"id", "title", "content", "author", "avatar", "resourceList"}) {
                body.put(k, card.get(k));
            }
            share(b.getLongValue("chatRoomId"), u, "ShareDiscover", body);
            return "分享成功";
        });
        routes.put("GET action/share/([^/]+)/([^/]+)/([^/]+)", r -> {
            JSONObject u = r.user(), a = article(r.vars.get(0));
            long roomId = Long.parseLong(r.vars.get(2));
            check(state.room(roomId) != null, "房间不存在");
            JSONObject body = new JSONObject(true);
            body.put("id", a.getString("id"));
            body.put("title", a.getString("title"));
            body.put("author", a.getString("author"));
            body.put("avatar", state.url(a.getString("avatar")));
            body.put("content", a.getString("summary"));
            body.put("userId", u.getLongValue("chatId"));
            body.put("chatRoomId", roomId);
            share(roomId, u, "ShareArticle", body);
            return "分享成功";
        });

        // draws, videos, pages
        routes.put("GET e49x7/latest", r -> state.lottery.latest(r.qi("site", 1)));
        routes.put("GET e49x7/list", r -> {
            int year = r.qi("year", 0); // the app asks for year 0 until a year is picked: the active year
            List<JSONObject> draws = state.lottery.draws(r.qi("site", 1), year == 0 ? state.lottery.activeYear() : year);
            java.util.Collections.reverse(draws);
            return page(draws, r);
        });
        routes.put("GET mac/video/query/list", r -> {
            int site = r.qi("site", 1);
            List<JSONObject> list = new ArrayList<>();
            JSONObject s = state.lottery.site(site);
            if (s != null && s.getBooleanValue("isVideoOpen")) {
                List<JSONObject> draws = state.lottery.draws(site, r.qi("year", state.lottery.activeYear()));
                java.util.Collections.reverse(draws);
                for (JSONObject d : draws) {
                    if (r.q("period").isEmpty() || d.getString("count").contains(r.q("period"))) {
                        d.put("period", d.getString("count"));
                        d.put("videoUrl", state.domain() + "/video/" + site + "/" + d.getString("year") + d.getString("count") + ".mp4");
                        d.put("videoFace", state.domain() + "/static/video.png");
                        list.add(d);
                    }
                }
            }
            return page(list, r);
        });
        routes.put("GET mac/query/live-url", r -> {
            int site = r.qi("site", 1);
            // the window of the draw that is on or next: it stays served until it ends
            long next = state.lottery.next(site, state.lottery.now() - state.seed.getLongValue("liveAfter"));
            JSONObject o = new JSONObject(true);
            o.put("url", state.domain() + "/live/" + site + ".m3u8");
            o.put("start", next - state.seed.getLongValue("liveBefore"));
            o.put("end", next + state.seed.getLongValue("liveAfter"));
            return State.json(o);
        });
        routes.put("GET page/site", r -> {
            JSONObject o = new JSONObject(true);
            o.put("discoverCategories", state.list("categories"));
            for (String k : new String[]{"menus", "banner", "advertisement", "rollNotice"}) {
                o.put(k, urls(state.list(k)));
            }
            o.put("openMain", openMains(state.list("categories"))); // one per category, in its order: the home's draw tabs
            return o;
        });
        routes.put("GET page/site/v2", r -> {
            JSONObject o = new JSONObject(true);
            o.put("openMain", openMains(state.lottery.sites.toJavaList(JSONObject.class)));
            o.put("menus", urls(state.list("menus")));
            o.put("planA", state.list("planA"));
            o.put("discoverRecommends", recommends());
            o.put("rollNotice", state.list("rollNotice"));
            o.put("downloadUrl", state.url(state.seed.getString("downloadUrl")));
            return o;
        });
        routes.put("GET page/recommend", r -> {
            List<JSONObject> plans = new ArrayList<>();
            for (JSONObject p : state.list("planA")) {
                if (p.getIntValue("site") == r.qi("site", 1)) {
                    plans.add(p);
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("planA", plans);
            o.put("discoverRecommends", recommends());
            return o;
        });
        routes.put("GET page/normal", r -> pageOf("normal", r));
        routes.put("GET article/detail/([^/]+)", r -> {
            JSONObject a = article(r.vars.get(0));
            synchronized (state) {
                a.put("views", a.getIntValue("views") + 1);
            }
            List<JSONObject> blocks = new ArrayList<>();
            blocks.add(Pages.articleInfo(state, a, r.viewerId()));
            blocks.addAll(a.getJSONArray("blocks").toJavaList(JSONObject.class));
            return Pages.page(state, blocks, null, null, r);
        });
        routes.put("GET article/history/([^/]+)", r -> {
            List<JSONObject> blocks = new ArrayList<>();
            for (JSONObject a : state.list("articles")) {
                if (a.getString("uid").equals(r.vars.get(0))) {
                    blocks.add(Pages.articleLink(a));
                }
            }
            return Pages.page(state, blocks, null, null, r);
        });
        routes.put("GET page/([^/]+)", r -> pageOf(r.vars.get(0), r));
    }

    private JSONObject pageOf(String id, Req r) {
        JSONObject p = state.seed.getJSONObject("pages").getJSONObject(id);
        if (p == null) {
            throw new Fail(404, "页面不存在");
        }
        return Pages.page(state, p.getJSONArray("blocks").toJavaList(JSONObject.class), p.get("floatHead"), p.get("floatTail"), r);
    }

    private JSONObject loginBean(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("token", state.login(u));
        o.put("userInfo", state.userInfo(u));
        return o;
    }

    private JSONObject roomBean(JSONObject room) {
        JSONObject o = new JSONObject(true);
        o.put("id", room.getLongValue("id"));
        o.put("roomName", room.getString("roomName"));
        o.put("isPublic", room.getBooleanValue("isPublic"));
        o.put("icon", state.url(room.getString("icon")));
        return o;
    }

    private JSONObject comment(JSONObject c) {
        JSONObject u = state.users.get(c.getString("uid")), o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("username", u.getString("username"));
        o.put("avatar", state.url(u.getString("avatar")));
        o.put("content", c.getString("content"));
        JSONObject to = null;
        for (JSONObject x : state.comments) {
            to = x.getString("id").equals(c.getString("replyId")) ? x : to;
        }
        o.put("replyUsername", to == null ? null : state.users.get(to.getString("uid")).getString("username"));
        o.put("createTime", State.date(c.getLongValue("createTime")));
        return o;
    }

    private JSONObject article(String id) {
        for (JSONObject a : state.list("articles")) {
            if (a.getString("id").equals(id)) {
                return a;
            }
        }
        throw new Fail(404, "文章不存在");
    }

    /** A custom message {"type":..., "body":"<JSON string>"} from the user into a room. */
    private void share(long roomId, JSONObject u, String type, JSONObject body) {
        JSONObject content = new JSONObject(true);
        content.put("type", type);
        content.put("body", State.json(body));
        state.addRoomMessage(roomId, u.getLongValue("chatId"), 1, 7, State.json(content));
    }

    /** The latest draw of each entry's site, in the entries' order. */
    private List<JSONObject> openMains(List<JSONObject> withSite) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : withSite) {
            list.add(state.lottery.latest(s.getIntValue("site")));
        }
        return list;
    }

    private List<JSONObject> recommends() {
        List<JSONObject> list = cards(p -> p.getJSONArray("resources").size() > 0, null);
        return list.subList(0, Math.min(list.size(), state.seed.getIntValue("recommends")));
    }

    /** One part of a multipart/form-data body. */
    static final class Multipart {
        String disposition = "";
        byte[] bytes = new byte[0];

        String fileName() {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
            String name = m.find() ? m.group(1).replaceAll("[^A-Za-z0-9._-]", "") : "";
            return name.isEmpty() ? UUID.randomUUID() + ".jpg" : name;
        }

        static Multipart first(String contentType, byte[] body) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            if (!m.find()) {
                return null;
            }
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            int headersEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headersEnd < 0 ? -1 : indexOf(body, ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (end < 0) {
                return null;
            }
            Multipart part = new Multipart();
            for (String h : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                part.disposition = h.toLowerCase().startsWith("content-disposition") ? h : part.disposition;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, headersEnd + 4, end - headersEnd - 4);
            part.bytes = out.toByteArray();
            return part;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
