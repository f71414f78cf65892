/*
 * Stand-in for the app's backend data: the server's state, kept in memory and seeded from
 * stubs/server/seed.json. Tests read and change it through the public fields.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole server state in memory as public maps and lists built from the seed JSON. The
 * constructor decodes stored images, sets user and order fields from the base URL and the current
 * time, and marks the orders already reviewed. newId hands out increasing numeric ids. expire and
 * refund move overdue open orders to state 5 and put deposits back into wallets. StubServer calls
 * these while holding this object's lock.
 */
public class State {

    public static class User {
        public String uid, phone, token, nimToken, nickname, avatarurl, sex = "", birthday = "", sign = "";
        public String province = "", city = "", area = "", address = "", myCode, inviter;
        public Double lat, lng;
        public boolean online;
        public List<String> photos = new ArrayList<>();
        public String truename, idcard, kardName, kardNo, kardUser;
        public boolean wechat;
        public int umoney, jifen;
        public long vipEnd, ctime;
        public List<String> cityHistory = new ArrayList<>();
        /** U-coin movements (wallet details) and points movements (rewards, exchanges). */
        public List<Entry> wallet = new ArrayList<>(), points = new ArrayList<>();
    }

    /** One movement of U-coins or points; kind is e.g. publish, deposit, refund, top, invite, order, recharge, exchange. */
    public static class Entry {
        public String id, kind, title, fuid;
        public int amount;
        public long ctime;
    }

    public static class Order {
        public String mid, fuid, type, tagId, title, describe = "", attrSex = "o", area = "", city = "";
        public String consumption;
        public Double lat, lng;
        public long sTime, eTime, ctime;
        /** 1 open, 3 running, 4 done, 5 expired ("2" is reported while it is open with applicants). */
        public int state = 1;
        public int bond, tax, topMoney;
        public boolean posterDone, posterReviewed;
    }

    /** A user's taking of an order. */
    public static class Part {
        public String pid, mid, uid;
        /** applied, chosen, done, rejected, cancelled, expired */
        public String status = "applied";
        public int bond;
        public long ctime;
        public boolean takerDone, takerReviewed;
    }

    public static class Review {
        public String id, mid, fromUid, toUid, content;
        public double star;
        public long ctime;
    }

    public static class Report {
        public String id, uid, tuid, type, content;
        public long ctime;
    }

    public static class Feedback {
        public String uid, content, version;
        public long ctime;
    }

    /** A WeChat prepay order. Nothing completes it here, so it stays unpaid. */
    public static class Payment {
        public String prepayid, uid, phone, type, vid, price, state = "unpaid";
        public long ctime;
    }

    public static class Blob {
        public byte[] data;
        public String contentType;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Part> parts = new LinkedHashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    /** phone -> last SMS code issued and not yet used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** "bucket/key" -> stored object. */
    public final Map<String, Blob> objects = new HashMap<>();
    public final JsonObject seed;
    private int nextId = 10000;

    public State(JsonObject seed, String base) {
        this.seed = seed;
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("objects").entrySet()) {
            Blob b = new Blob();
            b.data = Base64.getDecoder().decode(e.getValue().getAsString());
            b.contentType = "image/png";
            objects.put(e.getKey(), b);
        }
        long now = System.currentTimeMillis();
        for (JsonElement el : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(el, User.class);
            u.avatarurl = base + u.avatarurl;
            u.photos.replaceAll(p -> base + p);
            u.cityHistory.add(u.city);
            u.myCode = "HI" + u.uid;
            u.ctime = now;
            users.put(u.uid, u);
            nextId = Math.max(nextId, Integer.parseInt(u.uid) + 1);
        }
        for (JsonElement el : seed.getAsJsonArray("points")) {
            Entry e = gson.fromJson(el, Entry.class);
            e.id = newId();
            e.ctime = now;
            users.get(str(el.getAsJsonObject(), "uid")).points.add(e);
        }
        for (JsonElement el : seed.getAsJsonArray("orders")) {
            Order d = gson.fromJson(el, Order.class);
            User u = users.get(d.fuid);
            d.title = tagTitle(d.tagId);
            d.city = u.city;
            d.area = u.area;
            d.lat = u.lat;
            d.lng = u.lng;
            d.sTime = now / 1000 + el.getAsJsonObject().get("start_in_hours").getAsLong() * 3600;
            d.eTime = now / 1000 + el.getAsJsonObject().get("end_in_hours").getAsLong() * 3600;
            d.ctime = now - orders.size() * 60000L;
            orders.put(d.mid, d);
            nextId = Math.max(nextId, Integer.parseInt(d.mid) + 1);
        }
        for (JsonElement el : seed.getAsJsonArray("parts")) {
            Part p = gson.fromJson(el, Part.class);
            p.pid = newId();
            p.ctime = now;
            parts.put(p.pid, p);
        }
        for (JsonElement el : seed.getAsJsonArray("reviews")) {
            Review r = gson.fromJson(el, Review.class);
            r.id = newId();
            r.ctime = now;
            reviews.add(r);
            Order d = orders.get(r.mid);
            if (d.fuid.equals(r.fromUid)) {
                d.posterReviewed = true;
            } else {
                partOf(r.mid, r.fromUid).takerReviewed = true;
            }
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public Entry entry(String kind, String title, int amount, String fuid) {
        Entry e = new Entry();
        e.id = newId();
        e.kind = kind;
        e.title = title;
        e.amount = amount;
        e.fuid = fuid;
        e.ctime = System.currentTimeMillis();
        return e;
    }

    /** The sub-tag with this tid, or null. */
    public JsonObject subTag(String tid) {
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            JsonArray son = t.getAsJsonObject().getAsJsonArray("son");
            for (int i = 0; son != null && i < son.size(); i++) {
                if (str(son.get(i).getAsJsonObject(), "tid").equals(tid)) return son.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** The top tag whose sub-tags hold tid, or null. */
    public String parentTag(String tid) {
        for (JsonElement t : seed.getAsJsonArray("tags")) {
            JsonArray son = t.getAsJsonObject().getAsJsonArray("son");
            for (int i = 0; son != null && i < son.size(); i++) {
                if (str(son.get(i).getAsJsonObject(), "tid").equals(tid)) return str(t.getAsJsonObject(), "tid");
            }
        }
        return null;
    }

    String tagTitle(String tid) {
        JsonObject t = subTag(tid);
        return t == null ? "" : str(t, "title");
    }

    /** The user's taking of the order, if any that is not cancelled. */
    public Part partOf(String mid, String uid) {
        for (Part p : parts.values()) {
            if (p.mid.equals(mid) && p.uid.equals(uid) && !p.status.equals("cancelled")) return p;
        }
        return null;
    }

    public List<Part> partsOf(String mid) {
        List<Part> l = new ArrayList<>();
        for (Part p : parts.values()) {
            if (p.mid.equals(mid) && !p.status.equals("cancelled")) {
                l.add(p);
            }
        }
        return l;
    }

    /** Ends the open orders whose end time has passed and gives their deposits back. */
    public void expire() {
        long now = System.currentTimeMillis() / 1000;
        for (Order o : orders.values()) {
            if (o.state == 1 && o.eTime < now) {
                o.state = 5;
                refund(users.get(o.fuid), o.bond, "订单过期退还保证金");
                for (Part p : partsOf(o.mid)) {
                    if (p.status.equals("applied")) {
                        p.status = "expired";
                        refund(users.get(p.uid), p.bond, "订单过期退还保证金");
                    }
                }
            }
        }
    }

    public void refund(User u, int amount, String title) {
        if (u != null && amount > 0) {
            u.umoney += amount;
            u.wallet.add(entry("refund", title, amount, null));
        }
    }
}
