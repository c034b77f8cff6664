/*
 * Stand-in for the app's server: the ONE in-memory state behind the HTTP API (and the IM socket), seeded
 * from stubs/server/seed.json. Every method is synchronized: the HTTP handlers and the IM part share it.
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class State {

    final JSONObject seed;
    final Lottery lottery;
    /** http://127.0.0.1:PORT (no trailing /), set when the HTTP part is bound */
    String host = "";
    /** IM addresses handed out as "2" by config/site/query/v2; the IM part adds its own. */
    public final List<String> imAddresses = new CopyOnWriteArrayList<>();
    /** Called with (roomId, message) for each message the HTTP side puts into a room (shares): the IM part fans it out. */
    public volatile java.util.function.BiConsumer<Long, JSONObject> onRoomMessage = (room, message) -> { };

    final Map<String, JSONObject> users = new LinkedHashMap<>();        // id -> user
    final Map<String, String> tokens = new HashMap<>();                 // token -> user id
    final Map<String, String> captchas = new HashMap<>();               // uuid -> code
    final Set<String> devices = new HashSet<>();
    final List<JSONObject> posts = new ArrayList<>();                   // newest last
    final Map<String, JSONObject> resources = new HashMap<>();          // id -> {id, imgUrl, sort, ratio}
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> articleReplies = new ArrayList<>();
    final Map<String, Set<String>> likes = new HashMap<>();             // type:linkId -> user ids
    final Map<String, Set<String>> collects = new HashMap<>();          // type:linkId -> user ids
    final Map<String, Set<String>> follows = new HashMap<>();           // user id -> author ids
    final Map<Long, JSONObject> rooms = new LinkedHashMap<>();
    final Map<Long, Set<Long>> members = new HashMap<>();               // room id -> chat ids
    final Map<Long, List<JSONObject>> messages = new HashMap<>();       // room id -> ChatDataListBean.ListDTO, oldest first
    final Map<Integer, JSONObject> envelopes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();                  // bucket/relativePath -> bytes
    private final Random random = new Random();
    private long seq = 1000;

    public State(Path seedFile) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        lottery = new Lottery(seed.getJSONObject("lottery"), seed.getJSONArray("sites"));
        for (JSONObject u : list("users")) {
            users.put(u.getString("id"), u);
        }
        for (JSONObject p : list("posts")) {
            p.put("createTime", now() - p.getLongValue("ago"));
            posts.add(p);
            for (JSONObject r : p.getJSONArray("resources").toJavaList(JSONObject.class)) {
                resources.put(r.getString("id"), r);
            }
        }
        for (JSONObject c : list("comments")) {
            c.put("createTime", now() - c.getLongValue("ago"));
            comments.add(c);
        }
        for (JSONObject r : list("rooms")) {
            rooms.put(r.getLong("id"), r);
            messages.put(r.getLong("id"), new ArrayList<>());
            members.put(r.getLong("id"), new LinkedHashSet<>());
        }
        for (JSONObject e : list("envelopes")) {
            e.put("collected", new JSONArray());
            envelopes.put(e.getInteger("id"), e);
        }
        for (JSONObject m : list("roomMessages")) {
            m.put("sendTimestamp", now() - m.getLongValue("ago"));
            m.remove("ago");
            messages.get(m.getLong("roomId")).add(m);
        }
        for (Map.Entry<String, Object> img : seed.getJSONObject("images").entrySet()) {
            JSONArray a = (JSONArray) img.getValue();
            files.put(img.getKey(), Images.plain(a.getIntValue(0), a.getIntValue(1), a.getString(2)));
        }
    }

    List<JSONObject> list(String key) {
        return seed.getJSONArray(key).toJavaList(JSONObject.class);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    /** The image base the app gets as setting/needful's domain; files are served at domain/bucket/relativePath. */
    String domain() {
        return host + "/file";
    }

    /** Seed strings name images as "{domain}/static/x.png". */
    String url(String s) {
        return s == null ? null : s.replace("{domain}", domain());
    }

    /** For tests: the clock of the draws reads this time now (epoch seconds) and runs on from it. */
    public void setDrawClock(long epochSeconds) {
        lottery.offset = epochSeconds - System.currentTimeMillis() / 1000;
    }

    /**
     * For tests: the clock of the draws runs from now, unless a draw is under way or due within the margin (seconds);
     * then it runs from a second after the last such draw is out, so that no draw starts or ends under a test.
     */
    public void setDrawClockClearOfDraws(long margin) {
        long clock = System.currentTimeMillis() / 1000;
        for (boolean moved = true; moved; ) {
            moved = false;
            for (int i = 0; i < lottery.sites.size(); i++) {
                long next = lottery.next(lottery.sites.getJSONObject(i).getIntValue("site"), clock - lottery.takes);
                if (next <= clock + margin) {
                    clock = next + lottery.takes + 1;
                    moved = true;
                }
            }
        }
        setDrawClock(clock);
    }

    /** For tests: seconds from a draw's time until its result is out (the draw is under way meanwhile). */
    public long drawTakes() {
        return lottery.takes;
    }

    /** For tests: the device ids setting/device/statistics has registered. */
    public synchronized List<String> devices() {
        return new ArrayList<>(devices);
    }

    // ---- users ----

    /** The live window around each draw, seconds before and after it (seed liveBefore / liveAfter). */
    public synchronized void setLiveWindow(long before, long after) {
        seed.put("liveBefore", before);
        seed.put("liveAfter", after);
    }

    public synchronized String issueCaptcha(String code) {
        String uuid = UUID.randomUUID().toString();
        captchas.put(uuid, code);
        return uuid;
    }

    /** For tests: the code of an issued captcha (the picture shows it to a person). */
    public synchronized String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    synchronized boolean checkCaptcha(String uuid, String code) {
        String expected = uuid == null ? null : captchas.remove(uuid);
        return expected != null && expected.equalsIgnoreCase(code == null ? "" : code.trim());
    }

    synchronized JSONObject userByName(String username) {
        for (JSONObject u : users.values()) {
            if (u.getString("username").equals(username)) {
                return u;
            }
        }
        return null;
    }

    synchronized JSONObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized JSONObject userByChatId(long chatId) {
        for (JSONObject u : users.values()) {
            if (u.getLongValue("chatId") == chatId) {
                return u;
            }
        }
        return null;
    }

    synchronized JSONObject register(String username, String password) {
        JSONObject u = new JSONObject(true);
        String id = nextId();
        u.put("id", id);
        u.put("username", username);
        u.put("password", password);
        u.put("avatar", "{domain}/static/avatar.png");
        u.put("chatId", 20000 + Long.parseLong(id));
        u.put("balance", "0.00");
        u.put("createTime", date(now()));
        users.put(id, u);
        return u;
    }

    synchronized String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    /** UserInfoBean as the app stores it (no password). */
    JSONObject userInfo(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("id", u.getString("id"));
        o.put("username", u.getString("username"));
        o.put("avatar", url(u.getString("avatar")));
        o.put("chatId", u.getLongValue("chatId"));
        o.put("imId", u.getLongValue("chatId"));
        o.put("balance", u.getString("balance"));
        o.put("isPost", "1");
        o.put("isComment", "1");
        o.put("forbidden", "0");
        o.put("createTime", u.getString("createTime"));
        return o;
    }

    // ---- posts ("discover") ----

    synchronized JSONObject post(String id) {
        for (JSONObject p : posts) {
            if (p.getString("id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    synchronized boolean toggle(Map<String, Set<String>> sets, String key, String userId, boolean on) {
        Set<String> set = sets.computeIfAbsent(key, k -> new HashSet<>());
        return on ? set.add(userId) : set.remove(userId);
    }

    synchronized boolean has(Map<String, Set<String>> sets, String key, String userId) {
        return userId != null && sets.getOrDefault(key, Set.of()).contains(userId);
    }

    synchronized int count(Map<String, Set<String>> sets, String key) {
        return sets.getOrDefault(key, Set.of()).size();
    }

    synchronized int commentCount(String postId) {
        int n = 0;
        for (JSONObject c : comments) {
            n += c.getString("discoverId").equals(postId) ? 1 : 0;
        }
        return n;
    }

    synchronized int replyCount(String articleId) {
        int n = 0;
        for (JSONObject r : articleReplies) {
            n += articleId.equals(r.getString("articleId")) ? 1 : 0;
        }
        return n;
    }

    /** A post as the list screens read it (DiscoverBean and DiscoverFollowsListBean fields), for the given viewer. */
    synchronized JSONObject card(JSONObject p, String viewer) {
        String id = p.getString("id"), key = "3:" + id;
        JSONObject author = users.get(p.getString("uid"));
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("title", p.getString("title"));
        o.put("content", p.getString("content"));
        o.put("authorId", author.getString("id"));
        o.put("author", author.getString("username"));
        o.put("avatar", url(author.getString("avatar")));
        o.put("createTime", date(p.getLongValue("createTime")));
        o.put("views", p.getIntValue("views"));
        o.put("thumbUp", count(likes, key));
        o.put("collect", count(collects, key));
        o.put("comments", commentCount(id));
        o.put("isThumbUp", has(likes, key, viewer));
        o.put("isCollect", has(collects, key, viewer));
        o.put("isFollow", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(author.getString("id")));
        JSONArray res = new JSONArray();
        for (JSONObject r : p.getJSONArray("resources").toJavaList(JSONObject.class)) {
            JSONObject x = new JSONObject(true);
            x.put("id", r.getString("id"));
            x.put("imgUrl", url(r.getString("imgUrl")));
            x.put("ratio", r.getIntValue("ratio"));
            x.put("sort", r.getIntValue("sort"));
            res.add(x);
        }
        o.put("resourceList", res);
        o.put("face", res.isEmpty() ? null : res.get(0));
        return o;
    }

    synchronized JSONObject addResource(String imgUrl, int sort, int ratio) {
        JSONObject r = new JSONObject(true);
        r.put("id", nextId());
        r.put("imgUrl", imgUrl);
        r.put("sort", sort);
        r.put("ratio", ratio);
        resources.put(r.getString("id"), r);
        return r;
    }

    synchronized JSONObject createPost(String uid, String title, String content, String categoryId, List<String> resourceIds) {
        JSONObject p = new JSONObject(true);
        p.put("id", nextId());
        p.put("uid", uid);
        p.put("categoryId", categoryId);
        p.put("title", title);
        p.put("content", content);
        p.put("createTime", now());
        p.put("views", 0);
        JSONArray res = new JSONArray();
        for (String rid : resourceIds) {
            if (resources.containsKey(rid)) {
                res.add(resources.get(rid));
            }
        }
        p.put("resources", res);
        posts.add(p);
        return p;
    }

    synchronized JSONObject addComment(String uid, String postId, String content, String replyId) {
        JSONObject c = new JSONObject(true);
        c.put("id", nextId());
        c.put("discoverId", postId);
        c.put("uid", uid);
        c.put("content", content);
        c.put("replyId", replyId);
        c.put("createTime", now());
        comments.add(c);
        return c;
    }

    // ---- chat rooms ----

    public synchronized JSONObject room(long id) {
        return rooms.get(id);
    }

    /** A new room (as an admin creates one); returns its id. */
    public synchronized long addRoom(String roomName, boolean isPublic, String pwd) {
        long id = rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("roomName", roomName);
        r.put("isPublic", isPublic);
        r.put("pwd", pwd);
        r.put("icon", "{domain}/static/room.png");
        rooms.put(id, r);
        messages.put(id, new ArrayList<>());
        members.put(id, new LinkedHashSet<>());
        return id;
    }

    public synchronized void join(long roomId, long chatId) {
        members.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(chatId);
    }

    public synchronized void leave(long roomId, long chatId) {
        members.getOrDefault(roomId, new HashSet<>()).remove(chatId);
    }

    /** Stores a room message (ChatDataListBean.ListDTO shape) and hands it to the IM part; returns it with its id. */
    public JSONObject addRoomMessage(long roomId, long fromChatId, int messageType, int contentType, String content) {
        JSONObject m;
        synchronized (this) {
            JSONObject from = userByChatId(fromChatId);
            m = new JSONObject(true);
            m.put("id", "m" + nextId());
            m.put("roomId", roomId);
            m.put("sendTimestamp", now());
            m.put("fromUserId", fromChatId);
            m.put("fromUserName", from == null ? "" : from.getString("username"));
            m.put("fromUserAvatar", from == null ? "" : url(from.getString("avatar")));
            m.put("messageType", messageType);
            m.put("contentType", contentType);
            m.put("content", content);
            messages.computeIfAbsent(roomId, k -> new ArrayList<>()).add(m);
        }
        onRoomMessage.accept(roomId, m);
        return m;
    }

    /** The last `size` messages of a room sent before `before` (epoch s), oldest first. */
    synchronized List<JSONObject> history(long roomId, long before, int size) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject m : messages.getOrDefault(roomId, List.of())) {
            if (m.getLongValue("sendTimestamp") <= before) {
                all.add(m);
            }
        }
        return new ArrayList<>(all.subList(Math.max(0, all.size() - size), all.size()));
    }

    /** A user collects a red envelope once: a random share of what is left. */
    synchronized JSONObject collectEnvelope(int id, JSONObject user) {
        JSONObject e = envelopes.get(id);
        if (e == null) {
            return null;
        }
        JSONArray collected = e.getJSONArray("collected");
        JSONObject mine = null;
        long left = Math.round(e.getDoubleValue("amount") * 100);
        for (int i = 0; i < collected.size(); i++) {
            JSONObject c = collected.getJSONObject(i);
            left -= Math.round(c.getDoubleValue("amount") * 100);
            if (c.getString("uid").equals(user.getString("id"))) {
                mine = c;
            }
        }
        int remaining = e.getIntValue("count") - collected.size();
        if (mine == null && remaining > 0 && left > 0) {
            long cents = remaining == 1 ? left : 1 + random.nextInt((int) Math.max(1, 2 * left / remaining - 1));
            mine = new JSONObject(true);
            mine.put("uid", user.getString("id"));
            mine.put("username", user.getString("username"));
            mine.put("avatar", url(user.getString("avatar")));
            mine.put("amount", cents / 100.0);
            mine.put("updateTime", date(now()));
            collected.add(mine);
            JSONObject owner = users.get(user.getString("id"));
            owner.put("balance", String.format("%.2f", Double.parseDouble(owner.getString("balance")) + cents / 100.0));
        }
        JSONObject base = new JSONObject(true);
        base.put("id", id);
        base.put("amount", e.getDoubleValue("amount"));
        base.put("count", e.getIntValue("count"));
        base.put("collectAmount", mine == null ? 0 : mine.getDoubleValue("amount"));
        JSONObject record = new JSONObject(true);
        record.put("collectDetails", collected);
        JSONObject o = new JSONObject(true);
        o.put("base", base);
        o.put("collectRecord", record);
        return o;
    }

    // ---- files ----

    synchronized String store(String bucket, String name, byte[] bytes) {
        String relativePath = java.time.LocalDate.now(lottery.zone).toString().replace("-", "") + "/" + nextId() + "-" + name;
        files.put(bucket + "/" + relativePath, bytes);
        return relativePath;
    }

    synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** JSON text without fastjson's "$ref" back-references (the app's beans don't read them). */
    static String json(Object o) {
        return JSON.toJSONString(o, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect);
    }

    static String date(long epochSecond) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.Instant.ofEpochSecond(epochSecond).atZone(java.time.ZoneId.systemDefault()));
    }
}
