/*
 * Stand-in for the app's server: the draws of each site (generated from the seed, for the dates of the
 * site's schedule up to now) and the 49-number zodiac / colour / element table of each year. A draw is under
 * way (isPreview) from its time until its result is out, "takes" seconds later; its numbers come out one by one
 * meanwhile.
 */
package standin;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Lottery {

    final ZoneId zone;
    private final long seed;
    /** Seconds from a draw's time until its result is out. */
    final long takes;
    private final JSONObject table;
    final JSONArray sites;
    /** Seconds the clock of the draws runs ahead of (or behind) the system clock (State.setDrawClock). */
    volatile long offset;

    Lottery(JSONObject conf, JSONArray sites) {
        this.zone = ZoneId.of(conf.getString("zone"));
        this.seed = conf.getLongValue("seed");
        this.takes = conf.getLongValue("takes");
        this.table = conf;
        this.sites = sites;
    }

    long now() {
        return System.currentTimeMillis() / 1000 + offset;
    }

    int activeYear() {
        return Instant.ofEpochSecond(now()).atZone(zone).getYear();
    }

    JSONObject site(int site) {
        for (int i = 0; i < sites.size(); i++) {
            if (sites.getJSONObject(i).getIntValue("site") == site) {
                return sites.getJSONObject(i);
            }
        }
        return null;
    }

    /** Number n of year y stands for the year y - n + 1: its zodiac and its (nayin) element. */
    List<JSONObject> balls(int year) {
        String zodiacs = table.getString("zodiacs"), branches = table.getString("branches");
        String branchElements = table.getString("branchElements"), nayin = table.getString("nayin");
        List<JSONObject> list = new ArrayList<>();
        for (int n = 1; n <= 49; n++) {
            int y = year - n + 1;
            int z = Math.floorMod(y - 4, 12);
            String zodiac = zodiacs.substring(z, z + 1);
            String species = table.getString("livestock").contains(zodiac) ? "家畜" : "野兽";
            JSONObject b = new JSONObject(true);
            b.put("id", year + "-" + n);
            b.put("number", n);
            b.put("zodiac", branches.charAt(z) + zodiac);
            b.put("zodiacAbbreviate", zodiac);
            b.put("numberColor", color(n));
            b.put("numberRenderColor", "");
            b.put("numberMaterial", nayin.substring(Math.floorMod(y - 4, 60) / 2, Math.floorMod(y - 4, 60) / 2 + 1));
            b.put("numberSpecies", species);
            b.put("zodiacSequence", String.valueOf(z + 1));
            b.put("zodiacMaterial", branchElements.substring(z, z + 1));
            b.put("zodiacMaterialColor", color(n));
            b.put("zodiacSpecies", species);
            b.put("match", zodiacs.substring((13 - z) % 12, (13 - z) % 12 + 1));
            b.put("impact", zodiacs.substring((z + 6) % 12, (z + 6) % 12 + 1));
            b.put("zodiacType", table.getString("heaven").contains(zodiac) ? "天肖" : "地肖");
            b.put("isDefault", year == activeYear());
            b.put("period", "");
            list.add(b);
        }
        return list;
    }

    private String color(int n) {
        JSONObject colors = table.getJSONObject("colors");
        for (String c : colors.keySet()) {
            if (colors.getJSONObject(c).getJSONArray("numbers").contains(n)) {
                return colors.getJSONObject(c).getString("hex");
            }
        }
        return table.getString("otherColor");
    }

    /** The draws of a site in a year whose result is out, oldest first. */
    List<JSONObject> draws(int site, int year) {
        return draws(site, year, now() - takes);
    }

    /** The draws of a site in a year up to the given time, oldest first. */
    private List<JSONObject> draws(int site, int year, long now) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject s = site(site);
        if (s == null) {
            return list;
        }
        LocalTime time = LocalTime.parse(s.getString("time"));
        for (LocalDate d = LocalDate.of(year, 1, 1); d.getYear() == year; d = d.plusDays(1)) {
            long at = d.atTime(time).atZone(zone).toEpochSecond();
            if (at > now) {
                break;
            }
            if (s.getJSONArray("days").contains(d.getDayOfWeek().getValue())) {
                list.add(draw(site, year, list.size() + 1, d, at));
            }
        }
        return list;
    }

    private JSONObject draw(int site, int year, int period, LocalDate date, long at) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= 49; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers, new Random(seed ^ site * 1_000_003L ^ (year * 1000L + period)));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            code.append(i == 0 ? "" : ",").append(numbers.get(i));
        }
        JSONObject d = new JSONObject(true);
        d.put("site", site);
        d.put("year", year);
        d.put("count", String.format("%03d", period));
        d.put("code", code.toString());
        d.put("openTime", date.toString());
        d.put("openTimestamp", at);
        return d;
    }

    /** The draw of a site that is under way, else the next scheduled one, epoch seconds. */
    long next(int site) {
        return next(site, now() - takes);
    }

    /** The first scheduled draw of a site after the given time, epoch seconds. */
    long next(int site, long after) {
        JSONObject s = site(site);
        LocalTime time = LocalTime.parse(s.getString("time"));
        ZonedDateTime from = Instant.ofEpochSecond(after).atZone(zone);
        for (LocalDate d = from.toLocalDate(); ; d = d.plusDays(1)) {
            long at = d.atTime(time).atZone(zone).toEpochSecond();
            if (at > after && s.getJSONArray("days").contains(d.getDayOfWeek().getValue())) {
                return at;
            }
        }
    }

    /**
     * The latest draw of a site (this year's, else last year's), with the fields both OpenMainBean shapes read. While
     * a draw is under way it is that one, its numbers drawn one by one across its "takes" (the rest a "?" mark), and the
     * next draw is the one after it.
     */
    JSONObject latest(int site) {
        long next = next(site), now = now();
        boolean preview = next <= now;
        long upTo = preview ? next : now - takes;
        int year = activeYear();
        List<JSONObject> draws = draws(site, year, upTo);
        if (draws.isEmpty()) {
            draws = draws(site, --year, upTo);
        }
        JSONObject s = site(site);
        JSONObject last = draws.isEmpty() ? null : draws.get(draws.size() - 1);
        if (preview) {
            String[] code = last.getString("code").split(",");
            for (int i = (int) ((now - next) * 8 / takes); i < code.length; i++) {
                code[i] = "?";
            }
            last.put("code", String.join(",", code));
            next = next(site, next);
        }
        JSONObject o = new JSONObject(true);
        o.put("type", "openmain"); // the module type OpenMainBean (a HomeBaseEntityBean) carries
        o.put("site", site);
        o.put("siteName", s.getString("name"));
        o.put("title", s.getString("name") + " 第" + (last == null ? "" : last.getString("count")) + "期");
        o.put("count", last == null ? "" : last.getString("count"));
        o.put("period", last == null ? "" : last.getString("count"));
        o.put("code", last == null ? "" : last.getString("code"));
        o.put("data", last == null ? null : last.getString("code"));
        o.put("year", year);
        o.put("activeYear", activeYear());
        o.put("openTime", next);
        o.put("nextOne", String.valueOf(next));
        o.put("nextTime", next);
        o.put("nextTimestamp", next);
        o.put("serverTime", now);
        o.put("serverTimestamp", now);
        o.put("isPreview", preview);
        o.put("event", String.valueOf(site));
        o.put("urlType", "openMain");
        return o;
    }
}
