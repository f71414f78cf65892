/*
 * Stand-in for the app's backend endpoints (api/ApiServer.java): every call computes its
 * {code, msg, data} reply from the request and the State. 1000 = success, 10000 = the uid is not
 * signed in, 1001 = refused (message says why), 1002 = not enough U-coins.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Entry;
import stubserver.State.Order;
import stubserver.State.Part;
import stubserver.State.User;

class Api {

    static final int PAGE = 15;
    private final State st;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private JsonObject req;
    private User me;

    Api(State st, String base) {
        this.st = st;
        this.base = base;
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", StubServer.GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonObject ok(String msg, Object data) {
        return reply(1000, msg, data);
    }

    static JsonObject no(String msg) {
        return reply(1001, msg, null);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Runs one endpoint ("group/name"); null when there is no such endpoint. */
    JsonObject call(String name, JsonObject request) {
        req = request;
        User u = st.users.get(s("uid"));
        me = u != null && u.online ? u : null;
        boolean open = name.equals("login/loginCaptcha") || name.equals("login/login")
                || (name.equals("buyregcode/wechatPay") && "1".equals(s("type")));
        if (!open && me == null && endpoint(name)) return reply(10000, "您的账号在别处上线,请重新登录", null);
        switch (name) {
            case "login/loginCaptcha": return sendSms();
            case "login/login": return login();
            case "userinfo/getUserWyYxToken": return ok("获取成功", m("uid", me.uid, "token", me.nimToken));
            case "index/getTagsList": return tagsList();
            case "index/getMainIndex": return mainIndex();
            case "index/getIndexSearch": return search();
            case "index/getIndexScreen": return screen();
            case "index/getCity": return city();
            case "userinfo/saveLangLat": return saveLangLat();
            case "releasetask/getTaskData": return taskData();
            case "releasetask/publicReleaseTask": return publish();
            case "releasetask/getOrderInfo": return orderInfo();
            case "order/getMyOrder": return myOrder();
            case "releasetask/makeInvited": return invited();
            case "releasetask/makeUserTask": return userTask();
            case "releasetask/makeTaskEnd": return taskEnd();
            case "releasetask/editReleaseTask": return addDeposit();
            case "releasetask/topList": return topList();
            case "releasetask/getTaskBidd": return taskBidd();
            case "releasetask/topTaskBidd": return topTaskBidd();
            case "taskappraise/dealTaskPingJia": return review();
            case "taskappraise/getUserPingJia": return reviews();
            case "taskappraise/getReportType": return ok("获取成功", st.seed.get("report_types"));
            case "taskappraise/dealTaskJvBao": return report();
            case "userinfo/getUserInfo": return userInfo();
            case "userinfo/saveUserInfo": return saveUserInfo();
            case "userinfo/delAliyunImages": return delImage();
            case "userinfo/saveRealName": return realName();
            case "userinfo/saveBandCard": return bankCard();
            case "userinfo/delBandCard": return delBankCard();
            case "userinfo/getMyFeedback": return feedback();
            case "download/checkVersion": return checkVersion();
            case "userwallet/getUlist": return uList();
            case "userwallet/getMyWellet": return walletDetails();
            case "userwallet/getVips": return vips();
            case "buyregcode/wechatPay": return wechatPay();
            case "userwallet/getMyCode": return myCode();
            case "userwallet/getJifenList": return points("exchange");
            case "userjifen/getJifenRankList": return rankList();
            case "userjifen/getOrderList": return points("recharge");
            case "userjifen/getMainList": return points("order");
            case "userwallet/getMyJifen": return myJifen();
            case "userwallet/getMyJifenDuHuan": return exchange();
            default: return null;
        }
    }

    private boolean endpoint(String name) {
        return name.matches("(login|userinfo|index|releasetask|order|taskappraise|download|userwallet|buyregcode|userjifen)"
                + "/\\w+");
    }

    // ---------------------------------------------------------------- request helpers

    private String s(String k) {
        JsonElement e = req.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static Integer toInt(String v) {
        try {
            return v == null ? null : (int) Math.round(Double.parseDouble(v.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double toDouble(String v) {
        try {
            return empty(v) ? null : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private int pageNo() {
        Integer p = toInt(s("pageNo"));
        return p == null || p < 0 ? 0 : p;
    }

    private static <T> List<T> page(List<T> all, int pageNo) {
        int from = Math.min(all.size(), pageNo * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private String url(String keyOrUrl) {
        return keyOrUrl.startsWith("http") ? keyOrUrl : base + "/" + st.seed.get("oss_bucket").getAsString() + "/" + keyOrUrl;
    }

    // ---------------------------------------------------------------- shapes

    static double km(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return Double.MAX_VALUE;
        double r = Math.toRadians(1);
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distance(Double lat1, Double lng1, Double lat2, Double lng2) {
        double km = km(lat1, lng1, lat2, lng2);
        return km == Double.MAX_VALUE ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    private DoubleSummaryStatistics stars(User u) {
        return st.reviews.stream().filter(r -> r.toUid.equals(u.uid)).mapToDouble(r -> r.star).summaryStatistics();
    }

    private double star(User u) {
        DoubleSummaryStatistics d = stars(u);
        return d.getCount() == 0 ? 5.0 : Math.round(d.getAverage() * 10) / 10.0;
    }

    private static String age(String birthday) {
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            return String.valueOf(Math.max(age, 0));
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    private Map<String, Object> user(User u, String distance) {
        List<Object> wall = new ArrayList<>();
        for (String p : u.photos) {
            wall.add(m("imgurl", p));
        }
        return m("uid", u.uid, "nickname", u.nickname, "avatarurl", u.avatarurl, "sex", u.sex,
                "age", age(u.birthday), "birthday", u.birthday, "sign", u.sign,
                "address", u.address, "distance", distance, "star", star(u), "pj_num", stars(u).getCount(),
                "name_true", u.truename != null ? "2" : "1", "wechat_true", u.wechat ? "2" : "1",
                "bank_true", u.kardNo != null ? "2" : "1", "photo_wall", wall);
    }

    /** Order state as its poster sees it: 2 while it is open with applicants. */
    private int state(Order o) {
        return o.state == 1 && st.partsOf(o.mid).stream().anyMatch(p -> p.status.equals("applied")) ? 2 : o.state;
    }

    /** Order state as a taker sees it: 2 applied, 3 chosen and running, 4 done, 5 out. */
    private static String takerState(Part p, Order o) {
        switch (p.status) {
            case "applied": return o.state == 5 ? "5" : "2";
            case "chosen": return o.state == 4 ? "4" : "3";
            case "done": return "4";
            default: return "5";
        }
    }

    private Double myLat(Double given) {
        return given != null ? given : me == null ? null : me.lat;
    }

    private Double myLng(Double given) {
        return given != null ? given : me == null ? null : me.lng;
    }

    /** An order as the lists show it, with its poster under userKey. */
    private Map<String, Object> order(Order o, String userKey, Double lat, Double lng) {
        String d = distance(myLat(lat), myLng(lng), o.lat, o.lng);
        Map<String, Object> u = user(st.users.get(o.fuid), d);
        u.put("address", (o.city + " " + o.area).trim());
        return m("mid", o.mid, "fuid", o.fuid, "type", o.type, "is_jd", me != null && st.partOf(o.mid, me.uid) != null ? "1" : "0",
                "tag_id", o.tagId, "title", o.title, "describe", o.describe, "attr_sex", o.attrSex,
                "consumption", o.consumption, "bond_money", String.valueOf(o.bond),
                "s_time", time(o.sTime * 1000), "e_time", time(o.eTime * 1000), "state", String.valueOf(state(o)),
                "city", o.city, "area", o.area, "distance", d, "top_money", o.topMoney, "ctime", time(o.ctime), userKey, u);
    }

    private boolean isOpen(Order o) {
        return o.state == 1;
    }

    // ---------------------------------------------------------------- login

    private JsonObject sendSms() {
        String phone = s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return no("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        st.smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", m("phone", phone));
    }

    private JsonObject login() {
        String phone = s("phone");
        String code = s("code");
        if (phone == null || !phone.matches("1\\d{10}")) return no("请输入正确的手机号");
        if (empty(code) || !code.equals(st.smsCodes.get(phone))) return no("验证码错误");
        st.smsCodes.remove(phone);
        User u = signIn(phone);
        return ok("登录成功", m("uid", u.uid, "token", u.token, "nickname", u.nickname,
                "avatarurl", u.avatarurl, "my_code", u.myCode));
    }

    /** Finds or creates the user of this phone and signs it in with a new token. */
    User signIn(String phone) {
        User u = st.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.uid = st.newId();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            u.avatarurl = url("default/avatar.png");
            u.myCode = "HI" + u.uid;
            u.umoney = st.seed.get("new_user_umoney").getAsInt();
            if (u.umoney > 0) {
                u.wallet.add(st.entry("gift", "新用户赠送", u.umoney, null));
            }
            u.ctime = System.currentTimeMillis();
            st.users.put(u.uid, u);
        }
        u.token = hex(16);
        u.nimToken = hex(16);
        u.online = true;
        return u;
    }

    // ---------------------------------------------------------------- home

    private JsonObject tagsList() {
        List<Object> tags = new ArrayList<>();
        for (JsonElement t : st.seed.getAsJsonArray("tags")) {
            tags.add(m("tid", State.str(t.getAsJsonObject(), "tid"), "title", State.str(t.getAsJsonObject(), "title")));
        }
        List<Object> banners = new ArrayList<>();
        for (JsonElement b : st.seed.getAsJsonArray("banners")) {
            banners.add(m("url", base + b.getAsString()));
        }
        return ok("获取成功", m("tag_list", tags, "banner_list", banners));
    }

    private static boolean sameCity(String a, String b) {
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    private JsonObject mainIndex() {
        String city = s("city"), tag = s("tag"), type = s("type"), sex = s("sex"), bond = s("bond_money"), area = s("area");
        final Double lat = toDouble(s("latitude")), lng = toDouble(s("longitude"));
        List<Order> found = new ArrayList<>();
        for (Order o : st.orders.values()) {
            User poster = st.users.get(o.fuid);
            if (!isOpen(o)
                    || (!empty(city) && !sameCity(o.city, city))
                    || (!empty(tag) && !tag.equals("0") && !tag.equals(o.tagId) && !tag.equals(st.parentTag(o.tagId)))
                    || (("1".equals(type) || "2".equals(type)) && !type.equals(o.type))
                    || (("m".equals(sex) || "f".equals(sex)) && !sex.equals(poster.sex))
                    || ("1".equals(bond) && o.bond == 0) || ("2".equals(bond) && o.bond > 0)
                    || (!empty(area) && !area.equals(o.area))) {
                continue;
            }
            found.add(o);
        }
        String sort = s("order");
        Comparator<Order> newest = (a, b) -> Long.compare(b.ctime, a.ctime);
        if ("1".equals(sort)) {
            found.sort(Comparator.comparingDouble(o -> km(myLat(lat), myLng(lng), o.lat, o.lng)));
        } else if ("2".equals(sort)) {
            found.sort(newest);
        } else if ("3".equals(sort)) {
            found.sort(Comparator.comparingDouble((Order o) -> -toDouble(o.consumption)));
        } else {
            found.sort(Comparator.comparingInt((Order o) -> -o.topMoney).thenComparing(newest));
        }
        List<Object> list = new ArrayList<>();
        for (Order o : page(found, pageNo())) {
            list.add(order(o, "user", lat, lng));
        }
        return ok("获取成功", m("count", list.size(), "list", list));
    }

    private JsonObject search() {
        String text = s("value") == null ? "" : s("value").trim();
        Double lat = toDouble(s("latitude")), lng = toDouble(s("longitude"));
        List<Order> found = new ArrayList<>();
        List<Order> top = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (!isOpen(o)) continue;
            String hay = o.title + " " + o.describe + " " + st.users.get(o.fuid).nickname;
            if (hay.contains(text)) {
                found.add(o);
            }
            if (o.topMoney > 0) {
                top.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(b.ctime, a.ctime));
        top.sort((a, b) -> b.topMoney - a.topMoney);
        List<Object> list = new ArrayList<>();
        for (Order o : page(found, pageNo())) {
            list.add(order(o, "user", lat, lng));
        }
        List<Object> topList = new ArrayList<>();
        for (Order o : pageNo() == 0 ? top : new ArrayList<Order>()) {
            topList.add(order(o, "users", lat, lng));
        }
        return ok("获取成功", m("count", list.size(), "list", list, "top_list", topList));
    }

    private JsonObject screen() {
        String city = s("city"), tid = s("tid");
        List<Object> areas = new ArrayList<>();
        for (JsonElement c : st.seed.getAsJsonArray("cities")) {
            if (!empty(city) && sameCity(State.str(c.getAsJsonObject(), "name"), city)) {
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areas")) {
                    areas.add(m("area", a.getAsString()));
                }
            }
        }
        String parent = empty(tid) || tid.equals("0") ? null : st.subTag(tid) != null ? st.parentTag(tid) : tid;
        List<Object> tags = new ArrayList<>();
        for (JsonElement t : st.seed.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            if (parent == null && tag.has("son")) {
                tags.add(m("tid", State.str(tag, "tid"), "title", State.str(tag, "title")));
            } else if (parent != null && parent.equals(State.str(tag, "tid")) && tag.has("son")) {
                for (JsonElement son : tag.getAsJsonArray("son")) {
                    tags.add(m("tid", State.str(son.getAsJsonObject(), "tid"), "title", State.str(son.getAsJsonObject(), "title")));
                }
            }
        }
        JsonObject f = st.seed.getAsJsonObject("filters");
        return ok("获取成功", m("area", areas, "order", st.seed.get("sorts"), "tag_list", tags,
                "type", f.get("type"), "sex", f.get("sex"), "bond_money", f.get("bond_money")));
    }

    private JsonObject city() {
        List<Object> list = new ArrayList<>();
        for (JsonElement c : st.seed.getAsJsonArray("cities")) {
            JsonObject o = c.getAsJsonObject();
            list.add(m("name", State.str(o, "name"), "latitude", State.str(o, "latitude"), "longitude", State.str(o, "longitude")));
        }
        List<Object> history = new ArrayList<>();
        for (String name : me.cityHistory) {
            String lat = me.lat == null ? "" : String.valueOf(me.lat), lng = me.lng == null ? "" : String.valueOf(me.lng);
            for (JsonElement c : st.seed.getAsJsonArray("cities")) {
                if (sameCity(State.str(c.getAsJsonObject(), "name"), name)) {
                    lat = State.str(c.getAsJsonObject(), "latitude");
                    lng = State.str(c.getAsJsonObject(), "longitude");
                }
            }
            history.add(m("cname", name, "latitude", lat, "longitude", lng));
        }
        return ok("获取成功", m("list", list, "history", history));
    }

    private JsonObject saveLangLat() {
        Double lat = toDouble(s("latitude")), lng = toDouble(s("longitude"));
        if (lat == null || lng == null || empty(s("city"))) return no("定位信息不完整");
        me.lat = lat;
        me.lng = lng;
        me.province = s("province") == null ? "" : s("province");
        me.city = s("city");
        me.area = s("area") == null ? "" : s("area");
        me.address = s("address") == null ? "" : s("address");
        me.cityHistory.remove(me.city);
        me.cityHistory.add(0, me.city);
        while (me.cityHistory.size() > 6) {
            me.cityHistory.remove(6);
        }
        return ok("定位已更新", null);
    }

    // ---------------------------------------------------------------- orders

    private int tax(String type) {
        JsonObject fees = st.seed.getAsJsonObject("fees");
        return type != null && fees.has(type) ? fees.get(type).getAsInt() : 0;
    }

    private JsonObject taskData() {
        List<Object> deposits = new ArrayList<>();
        for (JsonElement d : st.seed.getAsJsonArray("deposits")) {
            deposits.add(m("val", d.getAsInt(), "name", d.getAsInt() + "U币"));
        }
        List<Object> tags = new ArrayList<>();
        for (JsonElement t : st.seed.getAsJsonArray("tags")) {
            if (t.getAsJsonObject().has("son")) {
                tags.add(t);
            }
        }
        return ok("获取成功", m("tax", tax(s("type")), "tag_list", tags, "bond_money", deposits));
    }

    private boolean pay(User u, int amount, String title) {
        if (amount <= 0) return true;
        if (u.umoney < amount) return false;
        u.umoney -= amount;
        u.wallet.add(st.entry("pay", title, -amount, null));
        return true;
    }

    private JsonObject publish() {
        String type = s("type");
        Integer bond = toInt(s("bond_money"));
        Double fee = toDouble(s("consumption"));
        Long start = toDouble(s("s_time")) == null ? null : toDouble(s("s_time")).longValue();
        Long end = toDouble(s("e_time")) == null ? null : toDouble(s("e_time")).longValue();
        if (!"1".equals(type) && !"2".equals(type)) return no("请选择发布类型");
        if (empty(s("tag_id")) || st.subTag(s("tag_id")) == null) return no("请选择需求");
        if (fee == null || fee <= 0) return no("请输入费用");
        if (start == null || end == null || end <= start) return no("结束时间要大于开始时间哦");
        if (end <= System.currentTimeMillis() / 1000) return no("结束时间已过");
        if (bond == null || bond < 0) return no("请选择保证金");
        int tax = tax(type);
        if (me.umoney < tax + bond) return reply(1002, "您的U币不足", null);
        pay(me, tax, "发布订单服务费");
        pay(me, bond, "发布订单保证金");
        boolean first = true;
        for (Order o : st.orders.values()) {
            first &= !o.fuid.equals(me.uid);
        }
        Order o = new Order();
        o.mid = st.newId();
        o.fuid = me.uid;
        o.type = type;
        o.tagId = s("tag_id");
        o.title = State.str(st.subTag(o.tagId), "title");
        o.describe = s("describe") == null ? "" : s("describe");
        o.attrSex = empty(s("attr_sex")) ? "o" : s("attr_sex");
        o.consumption = s("consumption").trim();
        o.bond = bond;
        o.tax = tax;
        o.sTime = start;
        o.eTime = end;
        o.lat = myLat(toDouble(s("latitude")));
        o.lng = myLng(toDouble(s("longitude")));
        o.city = empty(s("city")) ? me.city : s("city");
        o.area = empty(s("area")) ? me.area : s("area");
        o.ctime = System.currentTimeMillis();
        st.orders.put(o.mid, o);
        User inviter = me.inviter == null ? null : st.users.get(me.inviter);
        if (first && inviter != null) {
            int r = st.seed.getAsJsonObject("rewards").get("order").getAsInt();
            inviter.jifen += r;
            inviter.points.add(st.entry("order", "好友首次下单奖励", r, me.uid));
        }
        return ok("发布成功", m("mid", o.mid));
    }

    private Map<String, Object> partUser(Part p) {
        Map<String, Object> u = user(st.users.get(p.uid), "");
        u.put("address", st.users.get(p.uid).address);
        u.put("pid", p.pid);
        u.put("mid", p.mid);
        u.put("ctime", time(p.ctime));
        u.put("bond_money", String.valueOf(p.bond));
        return u;
    }

    private JsonObject orderInfo() {
        Order o = st.orders.get(s("mid"));
        if (o == null) return no("订单不存在");
        Part mine = st.partOf(o.mid, me.uid);
        Map<String, Object> task = order(o, "user", null, null);
        task.put("type", o.type.equals("1") ? "需求" : "服务");
        task.put("state", mine != null ? takerState(mine, o) : String.valueOf(state(o)));
        task.put("f_statue", o.posterDone ? "1" : "0");
        Map<String, Object> myself = null;
        List<Object> other = new ArrayList<>();
        List<Object> userList = new ArrayList<>();
        for (Part p : st.partsOf(o.mid)) {
            if (p == mine) {
                myself = partUser(p);
                myself.put("j_state", p.takerDone ? "2" : "1");
                myself.put("state", takerState(p, o));
            } else if (!p.status.equals("rejected") && !p.status.equals("expired")) {
                other.add(partUser(p));
            }
            if (o.fuid.equals(me.uid) && !p.status.equals("rejected") && !p.status.equals("expired")) {
                Map<String, Object> u = partUser(p);
                u.put("state", p.status.equals("applied") ? "1" : p.status.equals("chosen") ? "4" : "2");
                u.put("f_statue", o.posterDone ? "2" : "0");
                u.put("is_pj", o.posterReviewed ? "1" : "0");
                u.put("phone", st.users.get(p.uid).phone);
                userList.add(u);
            }
        }
        return ok("获取成功", m("task", task, "myself", myself, "other", other, "user_list", userList));
    }

    private JsonObject myOrder() {
        String param = s("param") == null ? "1" : s("param");
        List<Object> list = new ArrayList<>();
        if ("1".equals(s("type"))) {
            List<Order> mine = new ArrayList<>();
            for (Order o : st.orders.values()) {
                int state = state(o);
                if (o.fuid.equals(me.uid) && (param.equals("1") || (param.equals("2") && state <= 2)
                        || (!param.equals("2") && param.equals(String.valueOf(state))))) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> Long.compare(b.ctime, a.ctime));
            for (Order o : page(mine, pageNo())) {
                Map<String, Object> row = order(o, "user", null, null);
                List<Object> users = new ArrayList<>();
                Map<String, Object> taker = new LinkedHashMap<>();
                for (Part p : st.partsOf(o.mid)) {
                    if (p.status.equals("applied")) {
                        users.add(m("uid", p.uid, "pid", p.pid, "nickname", st.users.get(p.uid).nickname,
                                "avatarurl", st.users.get(p.uid).avatarurl));
                    } else if (p.status.equals("chosen") || p.status.equals("done")) {
                        taker = partUser(p);
                    }
                }
                row.put("user", taker);
                row.put("users", users);
                row.put("user_total", String.valueOf(users.size()));
                row.put("f_statue", o.posterDone ? "2" : "0");
                row.put("is_pj", o.posterReviewed ? "1" : "0");
                list.add(row);
            }
        } else {
            List<Part> mine = new ArrayList<>();
            for (Part p : st.parts.values()) {
                String state = takerState(p, st.orders.get(p.mid));
                if (p.uid.equals(me.uid) && !p.status.equals("cancelled") && (param.equals("1") || param.equals(state))) {
                    mine.add(p);
                }
            }
            mine.sort((a, b) -> Long.compare(b.ctime, a.ctime));
            for (Part p : page(mine, pageNo())) {
                Order o = st.orders.get(p.mid);
                Map<String, Object> row = order(o, "user", null, null);
                row.put("pid", p.pid);
                row.put("state", takerState(p, o));
                row.put("j_state", p.takerDone ? "2" : "1");
                row.put("is_pj", p.takerReviewed ? "1" : "0");
                row.put("my_bond_money", String.valueOf(p.bond));
                list.add(row);
            }
        }
        return ok("获取成功", m("count", list.size(), "list", list));
    }

    private JsonObject invited() {
        if ("2".equals(s("type"))) {
            Part p = st.parts.get(s("pid"));
            if (p == null || !p.uid.equals(me.uid) || p.status.equals("cancelled")) return no("订单不存在");
            if (!p.status.equals("applied")) return no("对方已选定，无法取消应邀");
            p.status = "cancelled";
            st.refund(me, p.bond, "取消应邀退还保证金");
            return ok("取消应邀成功", null);
        }
        Order o = st.orders.get(s("mid"));
        Integer bond = toInt(empty(s("bond_money")) ? "0" : s("bond_money"));
        if (o == null) return no("订单不存在");
        if (!isOpen(o)) return no("订单已失效");
        if (o.fuid.equals(me.uid)) return no("不能接自己的订单");
        if (st.partOf(o.mid, me.uid) != null) return no("您已接过此单");
        if (!"o".equals(o.attrSex) && !me.sex.isEmpty() && !me.sex.equals(o.attrSex)) return no("您的性别不符合订单要求");
        if (bond == null || bond < 0) return no("保证金不正确");
        if (!pay(me, bond, "接单保证金")) return reply(1002, "您的U币不足", null);
        Part p = new Part();
        p.pid = st.newId();
        p.mid = o.mid;
        p.uid = me.uid;
        p.bond = bond;
        p.ctime = System.currentTimeMillis();
        st.parts.put(p.pid, p);
        return ok("接单成功", m("pid", p.pid));
    }

    private JsonObject userTask() {
        Part p = st.parts.get(s("pid"));
        Order o = p == null ? null : st.orders.get(p.mid);
        if (o == null || !o.fuid.equals(me.uid)) return no("订单不存在");
        if (!p.status.equals("applied") || !isOpen(o)) return no("该应邀已处理");
        if ("1".equals(s("type"))) {
            p.status = "chosen";
            o.state = 3;
            for (Part x : st.partsOf(o.mid)) {
                if (x.status.equals("applied")) {
                    x.status = "rejected";
                    st.refund(st.users.get(x.uid), x.bond, "未被选中退还保证金");
                }
            }
            return ok("选择成功", null);
        }
        p.status = "rejected";
        st.refund(st.users.get(p.uid), p.bond, "未被选中退还保证金");
        return ok("已拒绝", null);
    }

    private JsonObject taskEnd() {
        Order o;
        Part p = null;
        if ("1".equals(s("type"))) {
            o = st.orders.get(s("id"));
            if (o == null || !o.fuid.equals(me.uid)) return no("订单不存在");
            for (Part x : st.partsOf(o.mid)) {
                p = x.status.equals("chosen") ? x : p;
            }
        } else {
            p = st.parts.get(s("id"));
            o = p == null ? null : st.orders.get(p.mid);
            if (o == null || !p.uid.equals(me.uid)) return no("订单不存在");
        }
        if (o.state != 3 || p == null || !p.status.equals("chosen")) return no("订单不在进行中");
        if ("1".equals(s("type"))) {
            o.posterDone = true;
        } else {
            p.takerDone = true;
        }
        if (!o.posterDone || !p.takerDone) return ok("已确认完成，等待对方确认", null);
        o.state = 4;
        p.status = "done";
        st.refund(st.users.get(o.fuid), o.bond, "订单完成退还保证金");
        st.refund(st.users.get(p.uid), p.bond, "订单完成退还保证金");
        return ok("订单已完成", null);
    }

    private JsonObject addDeposit() {
        Integer money = toInt(s("money"));
        if (money == null || money <= 0) return no("请选择保证金");
        Order o;
        Part p = null;
        if ("2".equals(s("type"))) {
            p = st.parts.get(s("id"));
            o = p == null || !p.uid.equals(me.uid) ? null : st.orders.get(p.mid);
        } else {
            o = st.orders.get(s("id"));
            o = o != null && o.fuid.equals(me.uid) ? o : null;
        }
        if (o == null || (p != null && !p.status.equals("applied") && !p.status.equals("chosen"))) return no("订单不存在");
        if (o.state != 1 && o.state != 3) return no("订单已结束");
        if (!pay(me, money, "补充保证金")) return reply(1002, "您的U币不足", null);
        if (p != null) {
            p.bond += money;
        } else {
            o.bond += money;
        }
        return ok("补充保证金成功", null);
    }

    private JsonObject topList() {
        Order o = st.orders.get(s("mid"));
        if (o == null || !o.fuid.equals(me.uid)) return no("订单不存在");
        return isOpen(o) ? ok("可以上榜", m("top_money", o.topMoney)) : no("订单已不在发布中，无法上榜");
    }

    private List<Order> ranking() {
        List<Order> l = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (isOpen(o) && o.topMoney > 0) {
                l.add(o);
            }
        }
        l.sort((a, b) -> b.topMoney - a.topMoney);
        return l;
    }

    private JsonObject taskBidd() {
        Order mine = st.orders.get(s("mid"));
        if (mine == null) return no("订单不存在");
        List<Order> rank = ranking();
        List<Object> list = new ArrayList<>();
        for (Order o : rank) {
            User u = st.users.get(o.fuid);
            list.add(m("mid", o.mid, "uid", u.uid, "nickname", u.nickname, "avatarurl", u.avatarurl,
                    "title", o.title, "top_money", o.topMoney));
        }
        int level = rank.indexOf(mine);
        return ok("获取成功", m("my_money", mine.topMoney, "my_level", level < 0 ? "未上榜" : String.valueOf(level + 1), "list", list));
    }

    private JsonObject topTaskBidd() {
        Order o = st.orders.get(s("mid"));
        Integer money = toInt(s("top_money"));
        if (o == null || !o.fuid.equals(me.uid)) return no("订单不存在");
        if (!isOpen(o)) return no("订单已不在发布中，无法上榜");
        if (money == null || money <= o.topMoney) return no("出价需高于当前出价");
        if (!pay(me, money, "订单上榜出价")) return reply(1002, "您的U币不足", null);
        o.topMoney = money;
        return ok("出价成功", m("my_level", String.valueOf(ranking().indexOf(o) + 1)));
    }

    // ---------------------------------------------------------------- reviews and reports

    private JsonObject review() {
        Order o = st.orders.get(s("mid"));
        Double star = toDouble(s("star"));
        if (o == null || o.state != 4) return no("订单未完成，无法评价");
        Part done = null;
        for (Part p : st.partsOf(o.mid)) {
            done = p.status.equals("done") ? p : done;
        }
        if (done == null || (!o.fuid.equals(me.uid) && !done.uid.equals(me.uid))) return no("无法评价该订单");
        boolean poster = o.fuid.equals(me.uid);
        if (poster ? o.posterReviewed : done.takerReviewed) return no("您已评价过了");
        if (star == null || star < 1 || star > 5) return no("请选择评分");
        State.Review r = new State.Review();
        r.id = st.newId();
        r.mid = o.mid;
        r.fromUid = me.uid;
        r.toUid = poster ? done.uid : o.fuid;
        r.star = star;
        r.content = s("content") == null ? "" : s("content");
        r.ctime = System.currentTimeMillis();
        st.reviews.add(r);
        if (poster) {
            o.posterReviewed = true;
        } else {
            done.takerReviewed = true;
        }
        return ok("评价成功", null);
    }

    private String target() {
        for (String k : new String[]{"tuid", "fuid"}) {
            if (!empty(s(k))) return s(k);
        }
        return me.uid;
    }

    private JsonObject reviews() {
        User u = st.users.get(target());
        if (u == null) return no("用户不存在");
        List<State.Review> all = new ArrayList<>();
        for (State.Review r : st.reviews) {
            if (r.toUid.equals(u.uid)) {
                all.add(r);
            }
        }
        Collections.reverse(all);
        List<Object> list = new ArrayList<>();
        for (State.Review r : page(all, pageNo())) {
            User from = st.users.get(r.fromUid);
            Order o = st.orders.get(r.mid);
            list.add(m("id", r.id, "mid", r.mid, "star", (int) Math.round(r.star), "content", r.content, "title", o == null ? "" : o.title,
                    "ctime", time(r.ctime), "user", m("uid", from.uid, "nickname", from.nickname, "avatarurl", from.avatarurl)));
        }
        return ok("获取成功", m("count", list.size(), "star", star(u), "list", list));
    }

    private JsonObject report() {
        String tuid = target();
        boolean known = false;
        for (JsonElement t : st.seed.getAsJsonArray("report_types")) {
            known |= State.str(t.getAsJsonObject(), "id").equals(s("type"));
        }
        if (!st.users.containsKey(tuid) || tuid.equals(me.uid)) return no("举报对象不存在");
        if (!known) return no("请选择举报类型");
        State.Report r = new State.Report();
        r.id = st.newId();
        r.uid = me.uid;
        r.tuid = tuid;
        r.type = s("type");
        r.content = s("content") == null ? "" : s("content");
        r.ctime = System.currentTimeMillis();
        st.reports.add(r);
        return ok("举报成功，我们会尽快处理", null);
    }

    // ---------------------------------------------------------------- profile

    private JsonObject userInfo() {
        User u = empty(s("fuid")) ? me : st.users.get(s("fuid"));
        if (u == null) return no("用户不存在");
        List<Order> orders = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (o.fuid.equals(u.uid)) {
                orders.add(o);
            }
        }
        orders.sort((a, b) -> Long.compare(b.ctime, a.ctime));
        List<Object> list = new ArrayList<>();
        for (Order o : page(orders, pageNo())) {
            list.add(order(o, "user", null, null));
        }
        Map<String, Object> user = user(u, u == me ? "" : distance(me.lat, me.lng, u.lat, u.lng));
        if (u == me) {
            user.put("phone", me.phone);
        }
        return ok("获取成功", m("user", user, "task", m("count", list.size(), "list", list)));
    }

    private JsonObject saveUserInfo() {
        String field = s("field"), value = s("value") == null ? "" : s("value").trim();
        switch (field == null ? "" : field) {
            case "nickname":
                if (value.isEmpty() || value.length() > 16) return no("昵称不能为空哦");
                me.nickname = value;
                break;
            case "sex":
                if (!value.equals("m") && !value.equals("f")) return no("性别不正确");
                me.sex = value;
                break;
            case "birthday":
                if (value.isEmpty()) return no("请选择生日");
                me.birthday = value;
                break;
            case "sign":
                me.sign = value;
                break;
            case "avatarurl":
            case "images":
                String url = url(value);
                boolean ours = url.startsWith(base + "/");
                if (value.isEmpty() || (ours && !st.objects.containsKey(url.substring(base.length() + 1)))) return no("图片未上传成功");
                if (field.equals("avatarurl")) {
                    me.avatarurl = url;
                } else if (me.photos.size() >= 9) {
                    return no("照片墙最多9张");
                } else {
                    me.photos.add(url);
                }
                break;
            default:
                return no("不支持修改该项");
        }
        return ok("修改成功", null);
    }

    private JsonObject delImage() {
        String img = s("imgurl");
        if (img == null || !me.photos.remove(img)) return no("图片不存在");
        if (img.startsWith(base + "/")) {
            st.objects.remove(img.substring(base.length() + 1));
        }
        return ok("删除成功", null);
    }

    private JsonObject realName() {
        if (empty(s("truename"))) return no("请填写姓名");
        if (s("idcard") == null || !s("idcard").trim().matches("\\d{15}|\\d{17}[\\dXx]")) return no("身份证号格式不正确");
        me.truename = s("truename").trim();
        me.idcard = s("idcard").trim();
        return ok("认证成功", null);
    }

    private JsonObject bankCard() {
        if (empty(s("kard_name")) || empty(s("kard_user"))) return no("请填写银行名称和姓名");
        if (s("kard_no") == null || !s("kard_no").replace(" ", "").matches("\\d{12,19}")) return no("银行卡号格式不正确");
        me.kardName = s("kard_name").trim();
        me.kardNo = s("kard_no").replace(" ", "");
        me.kardUser = s("kard_user").trim();
        return ok("绑定成功", null);
    }

    private JsonObject delBankCard() {
        if (me.kardNo == null) return no("尚未绑定银行卡");
        me.kardName = me.kardNo = me.kardUser = null;
        return ok("解绑成功", null);
    }

    private JsonObject feedback() {
        if (empty(s("content"))) return no("请输入反馈内容");
        State.Feedback f = new State.Feedback();
        f.uid = me.uid;
        f.content = s("content").trim();
        f.version = s("version");
        f.ctime = System.currentTimeMillis();
        st.feedback.add(f);
        return ok("反馈成功，感谢您的建议", null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            Integer p = i < x.length ? toInt(x[i].replaceAll("\\D", "")) : Integer.valueOf(0);
            Integer q = i < y.length ? toInt(y[i].replaceAll("\\D", "")) : Integer.valueOf(0);
            int c = Integer.compare(p == null ? 0 : p, q == null ? 0 : q);
            if (c != 0) return c;
        }
        return 0;
    }

    private JsonObject checkVersion() {
        JsonObject v = st.seed.getAsJsonObject("version");
        String latest = v.get("version").getAsString();
        if (!empty(s("version")) && compareVersions(s("version"), latest) < 0) {
            return reply(1001, "发现新版本" + latest + "，是否更新？",
                    m("version", latest, "url", base + "/download/" + v.get("file").getAsString()));
        }
        return ok("已是最新版本", m("version", latest));
    }

    // ---------------------------------------------------------------- wallet, VIP, points

    private JsonObject uList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("ulist")) {
            JsonObject o = e.getAsJsonObject();
            list.add(m("uid", State.str(o, "id"), "name", o.get("umoney").getAsInt() + "U币",
                    "umoney", State.str(o, "umoney"), "price", State.str(o, "price")));
        }
        return ok("获取成功", m("money", String.valueOf(me.umoney), "list", list));
    }

    private JsonObject walletDetails() {
        List<Entry> all = new ArrayList<>(me.wallet);
        Collections.reverse(all);
        List<Object> list = new ArrayList<>();
        for (Entry e : page(all, pageNo())) {
            list.add(m("id", e.id, "title", e.title, "money", (e.amount > 0 ? "+" : "") + e.amount, "type", e.kind, "ctime", time(e.ctime)));
        }
        return ok("获取成功", m("count", list.size(), "money", String.valueOf(me.umoney), "list", list));
    }

    private JsonObject vips() {
        boolean vip = me.vipEnd > System.currentTimeMillis();
        JsonObject year = st.seed.getAsJsonObject("year_vip");
        return ok("获取成功", m("is_vip", vip ? "1" : "0",
                "vip_endtime", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(me.vipEnd)) : "",
                "vip_level", m("level", vip ? "VIP会员" : "普通用户"),
                "year_vip", m("vid", State.str(year, "vid"), "name", State.str(year, "name"), "price", State.str(year, "price")),
                "list", st.seed.get("vips")));
    }

    private static JsonObject find(JsonArray arr, String key, String val) {
        for (JsonElement e : arr) {
            if (State.str(e.getAsJsonObject(), key).equals(val)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject wechatPay() {
        String type = s("type"), vid = s("vid"), price;
        if ("1".equals(type)) {
            if (s("phone") == null || !s("phone").matches("1\\d{10}")) return no("请输入正确的手机号");
            price = st.seed.get("regcode_price").getAsString();
        } else if ("2".equals(type) && vid != null && find(st.seed.getAsJsonArray("ulist"), "id", vid) != null) {
            price = State.str(find(st.seed.getAsJsonArray("ulist"), "id", vid), "price");
        } else if ("3".equals(type) && vid != null && vid.equals(State.str(st.seed.getAsJsonObject("year_vip"), "vid"))) {
            price = State.str(st.seed.getAsJsonObject("year_vip"), "price");
        } else if ("3".equals(type) && vid != null && find(st.seed.getAsJsonArray("vips"), "vid", vid) != null) {
            price = State.str(find(st.seed.getAsJsonArray("vips"), "vid", vid), "price");
        } else {
            return no("请选择套餐");
        }
        JsonObject wx = st.seed.getAsJsonObject("wechat");
        State.Payment p = new State.Payment();
        // The prepay id is made up here, whereas a real WeChat Pay order gets it from WeChat's
        // unified order API. WeChat therefore has no order under this id.
        p.prepayid = "wx" + System.currentTimeMillis() + hex(4);
        p.uid = me == null ? null : me.uid;
        p.phone = s("phone");
        p.type = type;
        p.vid = vid;
        p.price = price;
        p.ctime = System.currentTimeMillis();
        st.payments.add(p);
        String nonce = hex(8), ts = String.valueOf(p.ctime / 1000);
        String signed = "appid=" + wx.get("appid").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + wx.get("partnerid").getAsString() + "&prepayid=" + p.prepayid + "&timestamp=" + ts + "&key=" + wx.get("key").getAsString();
        return ok("下单成功，请在微信中完成支付", m("appid", wx.get("appid").getAsString(),
                "partnerid", wx.get("partnerid").getAsString(),
                "prepayid", p.prepayid, "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
                "sign", StubServer.md5Hex(signed.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase(),
                "key", wx.get("key").getAsString(), "price", price));
    }

    private int earned(User u, String kind, long since) {
        int sum = 0;
        for (Entry e : u.points) {
            if ((kind == null || e.kind.equals(kind)) && e.amount > 0 && e.ctime >= since) {
                sum += e.amount;
            }
        }
        return sum;
    }

    private JsonObject myCode() {
        int invited = 0;
        for (User u : st.users.values()) {
            invited += me.uid.equals(u.inviter) ? 1 : 0;
        }
        JsonObject r = st.seed.getAsJsonObject("rewards");
        return ok("获取成功", m("jifen", String.valueOf(me.jifen), "my_code", me.myCode, "yaoq_num", String.valueOf(invited),
                "yaoq_jifen", String.valueOf(earned(me, "invite", 0)), "first_order_jifen", String.valueOf(earned(me, "order", 0)),
                "first_chong_jifen", String.valueOf(earned(me, "recharge", 0)),
                "first_order_jljifen", r.get("order").getAsString()));
    }

    private JsonObject points(String kind) {
        List<Entry> all = new ArrayList<>();
        for (Entry e : me.points) {
            if (e.kind.equals(kind)) {
                all.add(0, e);
            }
        }
        int perYuan = st.seed.get("jifen_per_yuan").getAsInt();
        List<Object> list = new ArrayList<>();
        for (Entry e : page(all, pageNo())) {
            User from = e.fuid == null ? null : st.users.get(e.fuid);
            list.add(m("id", e.id, "title", e.title, "jifen", String.valueOf(Math.abs(e.amount)),
                    "money", String.format("%.2f", Math.abs(e.amount) / (double) perYuan), "ctime", time(e.ctime),
                    "uid", from == null ? "" : from.uid, "nickname", from == null ? "" : from.nickname,
                    "avatarurl", from == null ? "" : from.avatarurl));
        }
        return ok("获取成功", m("count", list.size(), "list", list));
    }

    private JsonObject rankList() {
        long since = 0;
        if ("1".equals(s("type"))) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            since = c.getTimeInMillis();
        }
        final long from = since;
        List<User> users = new ArrayList<>();
        for (User u : st.users.values()) {
            if (earned(u, null, from) > 0) {
                users.add(u);
            }
        }
        users.sort((a, b) -> earned(b, null, from) - earned(a, null, from));
        List<Object> list = new ArrayList<>();
        for (User u : users.subList(0, Math.min(50, users.size()))) {
            list.add(m("uid", u.uid, "nickname", u.nickname, "avatarurl", u.avatarurl,
                    "jifen", String.valueOf(earned(u, null, from)), "rank", String.valueOf(list.size() + 1)));
        }
        return ok("获取成功", m("list", list));
    }

    private JsonObject myJifen() {
        Object card = me.kardNo == null ? null : m("kard_name", me.kardName, "kard_no", me.kardNo, "kard_user", me.kardUser);
        return ok("获取成功", m("jifen", me.jifen, "bankcard", card));
    }

    private JsonObject exchange() {
        Integer amount = toInt(empty(s("money")) ? s("value") : s("money"));
        if (amount == null || amount <= 0) return no("请输入兑换积分");
        if (amount > me.jifen) return no("积分不足");
        me.jifen -= amount;
        me.points.add(st.entry("exchange", "积分兑换", -amount, null));
        return ok("兑换成功", m("jifen", me.jifen));
    }
}
