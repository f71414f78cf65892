/*
 * Carries the parameters of one request as a flat object of String fields: a screen creates a bean
 * per call, sets only what that call needs, turns it into JSON with Gson, puts the hash of that
 * JSON into sign and passes the bean to its presenter. Every field but url and token has only a
 * setter, and those two have only getters, so a bean built by a screen is write-only and a bean
 * read from a reply is read-only.
 */
package com.velvivo.hifriend.base;

/**
 * Request body of most calls, and the reply data of a few (url, token). Every field is a String
 * and unset fields stay null, so Gson leaves them out of the JSON that is signed. sign is the
 * last field: callers set it last, from the JSON of the others.
 */
public class BaseBean {
    /**
     * BuyCodeActivity sets it from SharedPreferenceHelper.getUid(); the login screen's calls leave
     * it null, so their JSON has no uid key.
     */
    private String uid;
    private String timestamp;
    private String type;
    private String mid;
    private String pageNo;
    /**
     * Gson uses each field name as its JSON key, so renaming a field such as bond_money or kard_no
     * changes the key the server receives and the JSON that is hashed.
     */
    private String bond_money;
    private String version;
    private String longitude;
    private String latitude;
    private String value;
    private String city;
    private String tag;
    private String tid;
    private String order;
    private String area;
    private String sex;
    private String id;
    private String pid;
    private String param;
    private String device;
    private String equipment;
    private String vid;
    private String fuid;
    private String content;
    private String field;
    private String imgurl;
    private String idcard;
    private String truename;
    private String kard_name;
    private String kard_no;
    private String kard_user;
    private String money;
    private String top_money;
    private String phone;
    private String code;
    /**
     * There is no setter: Gson fills url and token by reflection when a reply's data is parsed
     * into a BaseBean.
     */
    private String url;
    private String token;
    private String sign;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setKard_name(String kard_name) {
        this.kard_name = kard_name;
    }

    public void setKard_no(String kard_no) {
        this.kard_no = kard_no;
    }

    public void setKard_user(String kard_user) {
        this.kard_user = kard_user;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTop_money(String top_money) {
        this.top_money = top_money;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    /**
     * Call this only after the hash is taken: sign is still null then, so it is not part of its
     * own input. In LoginActivity.sendCode, timestamp "1000" and phone "123" give the JSON
     * {"timestamp":"1000","phone":"123"}, and its hash becomes sign.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }
}
