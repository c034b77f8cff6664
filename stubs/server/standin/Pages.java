/*
 * Stand-in for the app's server: the page-builder answers (page/{id}, page/normal, article/detail/{id},
 * article/history/{uid}): a PageResult of rows, each row one block (type + the JSON its provider parses),
 * the draw blocks (and a live-draw head) filled with the latest draws, plus the page's floating head and tail.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Pages {

    private Pages() {
    }

    static JSONObject page(State state, List<JSONObject> blocks, Object floatHead, Object floatTail, HttpApi.Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject block : blocks) {
            rows.add(row(fill(state, JSON.parseObject(state.url(State.json(block))))));
        }
        JSONObject o = HttpApi.page(rows, r);
        o.put("floatHead", floatHead == null ? null : content(state, head(state, JSON.parseObject(State.json(floatHead)))));
        o.put("floatTail", floatTail == null ? null : content(state, floatTail));
        return o;
    }

    /** One row of the list: the block's type and its JSON. */
    private static JSONObject row(JSONObject block) {
        JSONObject o = new JSONObject(true);
        o.put("type", block.getString("type"));
        o.put("content", State.json(block));
        return o;
    }

    /** TopBean / BottomBean: {"content": "<JSON string>"} */
    private static JSONObject content(State state, Object json) {
        JSONObject o = new JSONObject(true);
        o.put("content", state.url(State.json(json)));
        return o;
    }

    /** The draw blocks carry the site's latest draw as it is now. */
    private static JSONObject fill(State state, JSONObject block) {
        switch (block.getString("type")) {
            case "openmain":
                block.putAll(state.lottery.latest(block.getIntValue("site")));
                break;
            case "tab":
                for (Object node : block.getJSONArray("node")) {
                    ((JSONObject) node).put("content", state.lottery.latest(((JSONObject) node).getIntValue("site")));
                }
                break;
            case "openlist":
                JSONObject latest = state.lottery.latest(block.getIntValue("site"));
                block.put("data", latest.getString("code"));
                block.put("year", latest.getIntValue("year"));
                block.put("activeYear", latest.getIntValue("activeYear"));
                break;
            default:
        }
        return block;
    }

    /** The live-draw head (fixedTopOpen) carries its site's latest draw as it is now. */
    private static JSONObject head(State state, JSONObject head) {
        if ("fixedTopOpen".equals(head.getString("type"))) {
            for (Object node : head.getJSONObject("node").getJSONArray("node")) {
                JSONObject n = (JSONObject) node;
                n.put("e49x7", state.lottery.latest(n.getJSONObject("e49x7").getIntValue("site")));
            }
        }
        return head;
    }

    /** The article-info block: author, time, views and the like / follow / share / reply bar (with the counts) as the viewer sees it. */
    static JSONObject articleInfo(State state, JSONObject a, String viewer) {
        String id = a.getString("id"), key = "2:" + id;
        JSONObject info = new JSONObject(true);
        info.put("type", "article-info");
        info.put("author", a.getString("author"));
        info.put("publishTime", a.getString("publishTime"));
        info.put("views", a.getIntValue("views"));
        JSONArray node = new JSONArray();
        node.add(barNode(String.valueOf(state.count(state.likes, key)), state.has(state.likes, key, viewer),
                "{domain}/static/like.png", "host-url://action/thumbup/{2}{" + id + "}"));
        node.add(barNode("关注", state.has(state.follows, viewer, a.getString("uid")),
                "{domain}/static/follow.png", "host-url://action/follow/{" + a.getString("uid") + "}"));
        node.add(barNode("分享", false, "{domain}/static/share.png", "host-url://action/share/{" + id + "}"));
        node.add(barNode(String.valueOf(state.replyCount(id)), false, "{domain}/static/reply.png", "host-url://action/article/reply/{" + id + "}{0}"));
        JSONObject bar = new JSONObject(true);
        bar.put("align", "right");
        bar.put("node", node);
        info.put("bar", bar);
        return info;
    }

    private static JSONObject barNode(String attachment, boolean selected, String image, String event) {
        JSONObject n = new JSONObject(true);
        n.put("attachment", attachment);
        n.put("isSelect", selected);
        n.put("selectColor", "#FF5722");
        n.put("color", "#999999");
        n.put("size", 13);
        n.put("image", image);
        n.put("event", event);
        return n;
    }

    /** A line of rich text that opens the article. */
    static JSONObject articleLink(JSONObject a) {
        JSONObject child = new JSONObject(true);
        child.put("type", "text");
        child.put("text", a.getString("title") + "  " + a.getString("publishTime"));
        child.put("color", "#333333");
        child.put("fontSize", "15px");
        JSONObject paragraph = new JSONObject(true);
        paragraph.put("children", List.of(child));
        JSONObject rich = new JSONObject(true);
        rich.put("content", List.of(paragraph));
        rich.put("align", "left");
        rich.put("event", "host-url://article/detail/{" + a.getString("id") + "}");
        rich.put("urlType", "domain");
        JSONObject block = new JSONObject(true);
        block.put("type", "multirich");
        block.put("node", List.of(rich));
        return block;
    }
}
