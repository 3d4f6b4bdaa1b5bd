// Stand-in for the app's backend (https://api.service.example): the POST re-scene/re/... calls.
// Each answer is worked out from the Catalog data, the State of this process and the body sent.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Serves the backend routes by path: the constructor maps each path to a Handler that takes a Call
 * (the JSON body plus the token header) and returns JSON, or throws a Refusal holding an SCE code.
 * Body fields are read through str and num, and required, phone and num refuse with BAD_INPUT on
 * missing or malformed values. Login routes keep SMS codes, tokens, accounts and WeChat sessions
 * in the shared State, and Call.login maps a token back to its phone or refuses with
 * NOT_LOGGED_IN. Listing routes cut their rows into pages through page, which also fills total,
 * pages and hasNextPage.
 */
final class Api {

    static final String OK = "SCE000000";
    static final String NOT_LOGGED_IN = "SCE000001";
    static final String BAD_INPUT = "SCE100001";
    static final String BAD_SMS_CODE = "SCE100002";
    static final String NOT_FOUND = "SCE100003";
    static final String QUICK_LOGIN_REFUSED = "SCE100004";
    static final String WECHAT_SESSION_GONE = "SCE100005";
    static final String ALREADY_JOINED = "SCE100006";

    static final String TOKEN_NAME = "x-re-token";
    static final String JOIN_AGAIN_TEXT = "已记录您的信息，后续将联系您";
    static final long SMS_CODE_LIFETIME_MS = 5 * 60_000L;

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /** A refused call: its msgCd and Chinese msgInfo. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: the JSON body and the token header's value (null without one). */
    final class Call {
        final JsonObject body;
        final String token;

        Call(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        /** The caller's phone, or null for a call without a token this server issued. */
        String caller() {
            return token == null ? null : state.tokens.get(token);
        }

        String login() {
            String phone = caller();
            if (phone == null) throw new Refusal(NOT_LOGGED_IN, "登录失效，请重新登录");
            return phone;
        }
    }

    interface Handler {
        JsonElement handle(Call call);
    }

    private final Catalog catalog;
    State state;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new LinkedHashMap<>();

    Api(Catalog catalog, State state) {
        this.catalog = catalog;
        this.state = state;
        routes.put("login/sendSms", this::sendSms);
        routes.put("login/checkSms", this::checkSms);
        routes.put("login/onclick", this::quickLogin);
        routes.put("login/wechat", this::wechatLogin);
        routes.put("login/bindMobileNo", this::bindMobileNo);
        routes.put("login/logout", this::logout);
        routes.put("login/cancel", this::cancel);
        routes.put("login/serviceAgreement", c -> agreement("serviceAgreement"));
        routes.put("login/privacyAgreement", c -> agreement("privacyAgreement"));
        routes.put("house/keyWords", this::keyWords);
        routes.put("house/property/search", this::search);
        routes.put("house/list", this::search);
        routes.put("house/mapSearch", this::mapSearch);
        routes.put("house/query", this::query);
        routes.put("house/collection", this::collect);
        routes.put("house/collection/remove", this::uncollect);
        routes.put("house/collection/query", c -> houseList(c, this.state.collections));
        routes.put("view/history/list", c -> houseList(c, this.state.history));
        routes.put("view/history/remove", this::removeHistory);
        routes.put("view/history/home", this::historyHome);
        routes.put("view/history/queryCity", this::historyCities);
        routes.put("view/history/hotCity", this::hotCities);
        routes.put("map/queryAreaAll", this::areaAll);
        routes.put("map/queryDistrict", this::queryDistrict);
        routes.put("map/queryStreet", this::queryStreet);
        routes.put("activity/list", this::activities);
        routes.put("activity/querySellingVideo", this::sellingVideo);
        routes.put("file/batch/upload/preSignUrl", this::preSignBatch);
        routes.put("file/preSignUrl", c -> preSign(str(c.body, "imageType")));
        routes.put("house/quicklySell", this::quicklySell);
        routes.put("feedback/add", this::feedback);
        routes.put("join/add", this::join);
    }

    // ---- reading the body ----

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The value as trimmed text; null when absent, JSON null or empty. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() ? null : s;
    }

    static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) throw new Refusal(BAD_INPUT, "缺少参数：" + key);
        return s;
    }

    static Double num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_INPUT, "参数格式不正确：" + key + "=" + s);
        }
    }

    static int intOr(JsonObject o, String key, int def) {
        Double d = num(o, key);
        return d == null ? def : d.intValue();
    }

    static String phone(JsonObject o, String key) {
        String p = str(o, key);
        if (p == null || !PHONE.matcher(p).matches()) throw new Refusal(BAD_INPUT, "手机号格式不正确");
        return p;
    }

    /** One page of items under key, with the other lists the app's PageListContainBean has left empty. */
    static JsonObject page(List<? extends JsonElement> items, String key, JsonObject body) {
        int pageNum = Math.max(1, intOr(body, "pageNum", 1));
        int pageSize = intOr(body, "pageSize", 10);
        if (pageSize <= 0) pageSize = 10;
        int total = items.size();
        int pages = (total + pageSize - 1) / pageSize;
        JsonObject o = new JsonObject();
        for (String k : new String[] {"community", "citys", "districts", "list"}) o.add(k, new JsonArray());
        JsonArray slice = o.getAsJsonArray(key);
        for (int i = (pageNum - 1) * pageSize; i < Math.min(total, pageNum * pageSize); i++) slice.add(items.get(i));
        o.addProperty("total", total);
        o.addProperty("pages", pages);
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("hasNextPage", pageNum < pages);
        return o;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    // ---- login ----

    private JsonElement sendSms(Call c) {
        String phone = phone(c.body, "mobileNo");
        String code = String.format("%06d", random.nextInt(1_000_000));
        state.smsCodes.put(phone, code);
        state.smsSentAt.put(phone, System.currentTimeMillis());
        System.out.println("[sms] " + phone + " 验证码 " + code + "，5分钟内有效");
        return JsonNull.INSTANCE;
    }

    private void checkCode(String phone, JsonObject body) {
        String code = str(body, "vCode");
        if (code == null) throw new Refusal(BAD_INPUT, "请输入验证码");
        String sent = state.smsCodes.get(phone);
        if (sent == null) throw new Refusal(BAD_SMS_CODE, "请先获取验证码");
        if (System.currentTimeMillis() - state.smsSentAt.get(phone) > SMS_CODE_LIFETIME_MS) {
            state.smsCodes.remove(phone);
            throw new Refusal(BAD_SMS_CODE, "验证码已过期，请重新获取");
        }
        if (!sent.equals(code)) throw new Refusal(BAD_SMS_CODE, "验证码错误");
        state.smsCodes.remove(phone);
    }

    /** Makes the account if new and issues a token: the app's LoginEntityBean. */
    private JsonObject issueToken(String phone, String sessionId) {
        state.accounts.putIfAbsent(phone, System.currentTimeMillis());
        String token = "tk" + hex(16);
        state.tokens.put(token, phone);
        JsonObject o = new JsonObject();
        o.addProperty("tokenName", TOKEN_NAME);
        o.addProperty("tokenValue", token);
        o.addProperty("mobileNoSuffix", phone.substring(phone.length() - 4));
        o.addProperty("sessionId", sessionId);
        return o;
    }

    private JsonElement checkSms(Call c) {
        String phone = phone(c.body, "mobileNo");
        checkCode(phone, c.body);
        return issueToken(phone, null);
    }

    /** The quick-login stand-in's token is "qltoken-<phone>"; accessToken is not checked. */
    private JsonElement quickLogin(Call c) {
        String token = required(c.body, "token");
        String phone = token.startsWith("qltoken-") ? token.substring("qltoken-".length()) : "";
        if (!PHONE.matcher(phone).matches()) throw new Refusal(QUICK_LOGIN_REFUSED, "一键登录校验失败，请使用验证码登录");
        return issueToken(phone, null);
    }

    private JsonElement wechatLogin(Call c) {
        String openid = required(c.body, "openid");
        String phone = state.wechatBindings.get(openid);
        if (phone != null && state.accounts.containsKey(phone)) return issueToken(phone, null);
        String sessionId = "wxs" + hex(12);
        state.wechatSessions.put(sessionId, openid);
        JsonObject o = new JsonObject();
        o.addProperty("tokenName", TOKEN_NAME);
        o.addProperty("tokenValue", "");
        o.addProperty("mobileNoSuffix", "");
        o.addProperty("sessionId", sessionId);
        return o;
    }

    private JsonElement bindMobileNo(Call c) {
        String phone = phone(c.body, "mobileNo");
        String sessionId = required(c.body, "sessionId");
        String openid = state.wechatSessions.get(sessionId);
        if (openid == null) throw new Refusal(WECHAT_SESSION_GONE, "微信授权已失效，请重新登录");
        checkCode(phone, c.body);
        state.wechatSessions.remove(sessionId);
        state.wechatBindings.put(openid, phone);
        return issueToken(phone, sessionId);
    }

    private JsonElement logout(Call c) {
        c.login();
        state.tokens.remove(c.token);
        return JsonNull.INSTANCE;
    }

    private JsonElement cancel(Call c) {
        state.deleteAccount(c.login());
        return JsonNull.INSTANCE;
    }

    private JsonElement agreement(String which) {
        JsonObject o = new JsonObject();
        o.addProperty("agreement", catalog.agreements.get(which));
        return o;
    }

    // ---- houses ----

    private static boolean contains(String s, String word) {
        return s != null && s.contains(word);
    }

    private static JsonObject keyword(String id, String name, String type, String cityCode, String districtCode,
                                      String streetCode, String level) {
        JsonObject region = new JsonObject();
        region.addProperty("cityCode", cityCode);
        region.addProperty("districtCode", districtCode);
        region.addProperty("streetCode", streetCode);
        region.addProperty("level", level);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.add("region", region);
        return o;
    }

    /** Districts, streets and communities of the city whose names hold the word. */
    private JsonElement keyWords(Call c) {
        String word = str(c.body, "keyWord");
        String cityCode = str(c.body, "cityCode");
        List<JsonObject> found = new ArrayList<>();
        if (word != null) {
            for (Catalog.District d : catalog.districts.values()) {
                String city = d.city.cityCode;
                if (cityCode != null && !cityCode.equals(city)) continue;
                if (contains(d.districtName, word)) {
                    found.add(keyword(d.districtCode, d.districtName, "region", city, d.districtCode, "", "district"));
                }
                for (Catalog.Street s : d.streets) {
                    if (contains(s.streetName, word)) {
                        found.add(keyword(s.streetCode, s.streetName, "region", city, d.districtCode, s.streetCode, "street"));
                    }
                }
            }
            for (Catalog.Community m : catalog.communities) {
                String city = m.district.city.cityCode;
                if (cityCode != null && !cityCode.equals(city)) continue;
                if (contains(m.communityName, word) || contains(m.address, word)) {
                    found.add(keyword(m.communityId, m.communityName, "community", city, m.districtCode, m.streetCode, "community"));
                }
            }
        }
        JsonObject paged = page(found, "list", c.body);
        JsonObject o = new JsonObject();
        o.add("data", paged.getAsJsonArray("list"));
        return o;
    }

    /**
     * The houses the filters of a SearchPropertyBean (or a mapSearch body) let through: region
     * codes, communityId (a community's id, or a district code as the map's district points give
     * it), price range in 万, area range in m², room / hall / bath counts and keyWord.
     */
    private List<Catalog.House> filter(JsonObject body) {
        JsonObject region = obj(body, "region");
        String cityCode = str(region, "cityCode");
        String districtCode = str(region, "districtCode");
        String streetCode = str(region, "streetCode");
        String communityId = str(body, "communityId");
        JsonObject price = obj(body, "price");
        Double minPrice = num(price, "min");
        Double maxPrice = num(price, "max");
        JsonObject layout = obj(body, "layout");
        JsonObject area = obj(layout, "area");
        Double minArea = num(area, "min");
        Double maxArea = num(area, "max");
        Double rooms = num(layout, "roomCount");
        Double halls = num(layout, "hallCount");
        Double baths = num(layout, "bathRoomCount");
        String word = str(body, "keyWord");
        List<Catalog.House> out = new ArrayList<>();
        for (Catalog.House h : catalog.houses) {
            Catalog.Community m = h.community;
            if (cityCode != null && !cityCode.equals(m.district.city.cityCode)) continue;
            if (districtCode != null && !districtCode.equals(m.districtCode)) continue;
            if (streetCode != null && !streetCode.equals(m.streetCode)) continue;
            if (communityId != null && !communityId.equals(m.communityId) && !communityId.equals(m.districtCode)) continue;
            if (minPrice != null && h.sellingPrice < minPrice) continue;
            if (maxPrice != null && h.sellingPrice > maxPrice) continue;
            if (minArea != null && h.area < minArea) continue;
            if (maxArea != null && h.area > maxArea) continue;
            if (rooms != null && h.roomCount != rooms.intValue()) continue;
            if (halls != null && h.hallCount != halls.intValue()) continue;
            if (baths != null && h.bathRoomCount != baths.intValue()) continue;
            if (word != null && !(contains(m.communityName, word) || contains(m.district.districtName, word)
                || contains(m.street.streetName, word) || contains(m.address, word))) continue;
            out.add(h);
        }
        return out;
    }

    private boolean collected(String phone, Catalog.House h) {
        return phone != null && state.collectionsOf(phone).containsKey(h.houseId);
    }

    private JsonElement search(Call c) {
        String phone = c.caller();
        List<JsonObject> rows = new ArrayList<>();
        for (Catalog.House h : filter(c.body)) rows.add(catalog.houseJson(h, collected(phone, h), null));
        return page(rows, "community", c.body);
    }

    /** Points for the map's bounds: one a district below zoom 12, one a community from 12. */
    private JsonElement mapSearch(Call c) {
        Double minLng = num(c.body, "minLng");
        Double minLat = num(c.body, "minLat");
        Double maxLng = num(c.body, "maxLng");
        Double maxLat = num(c.body, "maxLat");
        if (minLng == null || minLat == null || maxLng == null || maxLat == null) {
            throw new Refusal(BAD_INPUT, "缺少地图范围：minLng、minLat、maxLng、maxLat");
        }
        boolean byCommunity = intOr(c.body, "zoom", 0) >= 12;
        Map<String, List<Catalog.House>> groups = new LinkedHashMap<>();
        for (Catalog.House h : filter(c.body)) {
            Catalog.Community m = h.community;
            if (m.longitude < minLng || m.longitude > maxLng || m.latitude < minLat || m.latitude > maxLat) continue;
            groups.computeIfAbsent(byCommunity ? m.communityId : m.districtCode, k -> new ArrayList<>()).add(h);
        }
        List<JsonObject> points = new ArrayList<>();
        for (Map.Entry<String, List<Catalog.House>> g : groups.entrySet()) {
            List<Catalog.House> hs = g.getValue();
            double lat = 0;
            double lng = 0;
            double price = 0;
            for (Catalog.House h : hs) {
                lat += h.community.latitude;
                lng += h.community.longitude;
                price += h.sellingPrice;
            }
            Catalog.Community first = hs.get(0).community;
            JsonObject p = new JsonObject();
            p.addProperty("id", g.getKey());
            p.addProperty("name", byCommunity ? first.communityName : first.district.districtName);
            p.addProperty("lat", Catalog.plain(Catalog.round(lat / hs.size(), 6)));
            p.addProperty("lng", Catalog.plain(Catalog.round(lng / hs.size(), 6)));
            p.addProperty("price", Catalog.plain(Catalog.round(price / hs.size(), 1)));
            p.addProperty("total", String.valueOf(hs.size()));
            points.add(p);
        }
        JsonObject all = new JsonObject();
        all.addProperty("pageSize", Math.max(1, points.size()));
        return page(points, "list", all);
    }

    private Catalog.House house(Call c) {
        Catalog.House h = catalog.houseById.get(required(c.body, "houseId"));
        if (h == null) throw new Refusal(NOT_FOUND, "房源不存在或已下架");
        return h;
    }

    /** One house; a logged-in caller's view goes to the front of the view history. */
    private JsonElement query(Call c) {
        Catalog.House h = house(c);
        String phone = c.caller();
        if (phone != null) {
            LinkedHashMap<String, Long> seen = state.historyOf(phone);
            seen.remove(h.houseId);
            seen.put(h.houseId, System.currentTimeMillis());
        }
        return catalog.houseJson(h, collected(phone, h), null);
    }

    private JsonElement collect(Call c) {
        String phone = c.login();
        Catalog.House h = house(c);
        state.collectionsOf(phone).putIfAbsent(h.houseId, System.currentTimeMillis());
        return JsonNull.INSTANCE;
    }

    private JsonElement uncollect(Call c) {
        String phone = c.login();
        Catalog.House h = house(c);
        if (state.collectionsOf(phone).remove(h.houseId) == null) throw new Refusal(NOT_FOUND, "未收藏该房源");
        return JsonNull.INSTANCE;
    }

    private JsonElement removeHistory(Call c) {
        String phone = c.login();
        Catalog.House h = house(c);
        if (state.historyOf(phone).remove(h.houseId) == null) throw new Refusal(NOT_FOUND, "没有该房源的浏览记录");
        return JsonNull.INSTANCE;
    }

    /** The caller's collected or viewed houses, newest first, createDate = the day of it. */
    private JsonElement houseList(Call c, Map<String, LinkedHashMap<String, Long>> perPhone) {
        String phone = c.login();
        LinkedHashMap<String, Long> marks = perPhone.computeIfAbsent(phone, p -> new LinkedHashMap<>());
        List<Map.Entry<String, Long>> entries = new ArrayList<>(marks.entrySet());
        Collections.reverse(entries);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            Catalog.House h = catalog.houseById.get(e.getKey());
            rows.add(catalog.houseJson(h, collected(phone, h), day(e.getValue())));
        }
        return page(rows, "community", c.body);
    }

    private JsonElement historyHome(Call c) {
        String phone = c.login();
        JsonObject o = new JsonObject();
        o.addProperty("historyCount", state.historyOf(phone).size());
        o.addProperty("collectionCount", state.collectionsOf(phone).size());
        return o;
    }

    private static JsonObject city(Catalog.City city) {
        JsonObject o = new JsonObject();
        o.addProperty("cityCode", city.cityCode);
        o.addProperty("cityName", city.cityName);
        return o;
    }

    /** Cities of the houses the caller viewed, the latest first. */
    private JsonElement historyCities(Call c) {
        List<String> ids = new ArrayList<>(state.historyOf(c.login()).keySet());
        Collections.reverse(ids);
        Set<Catalog.City> cities = new LinkedHashSet<>();
        for (String id : ids) cities.add(catalog.cityOf(catalog.houseById.get(id)));
        List<JsonObject> rows = new ArrayList<>();
        for (Catalog.City city : cities) rows.add(city(city));
        return page(rows, "citys", c.body);
    }

    /** Cities with houses for sale, the most houses first. */
    private JsonElement hotCities(Call c) {
        List<Map.Entry<String, Integer>> counts = new ArrayList<>(catalog.houseCountByCity().entrySet());
        counts.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts) rows.add(city(catalog.cities.get(e.getKey())));
        return page(rows, "citys", c.body);
    }

    private static JsonObject district(Catalog.District d) {
        JsonObject o = new JsonObject();
        o.addProperty("districtCode", d.districtCode);
        o.addProperty("districtName", d.districtName);
        return o;
    }

    private JsonElement areaAll(Call c) {
        JsonArray provs = new JsonArray();
        for (Catalog.Prov p : catalog.provs) {
            JsonArray cities = new JsonArray();
            for (Catalog.City city : p.city) {
                JsonObject co = city(city);
                JsonArray ds = new JsonArray();
                for (Catalog.District d : city.district) ds.add(district(d));
                co.add("district", ds);
                cities.add(co);
            }
            JsonObject po = new JsonObject();
            po.addProperty("provCode", p.provCode);
            po.addProperty("provName", p.provName);
            po.add("city", cities);
            provs.add(po);
        }
        JsonObject o = new JsonObject();
        o.add("prov", provs);
        return o;
    }

    private JsonElement queryDistrict(Call c) {
        Catalog.City city = catalog.cities.get(required(c.body, "cityCode"));
        if (city == null) throw new Refusal(NOT_FOUND, "暂未开通该城市");
        List<JsonObject> rows = new ArrayList<>();
        for (Catalog.District d : city.district) rows.add(district(d));
        return page(rows, "districts", c.body);
    }

    private JsonElement queryStreet(Call c) {
        Catalog.District d = catalog.districts.get(required(c.body, "districtCode"));
        if (d == null) throw new Refusal(NOT_FOUND, "区县不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (Catalog.Street s : d.streets) {
            JsonObject o = new JsonObject();
            o.addProperty("streetCode", s.streetCode);
            o.addProperty("streetName", s.streetName);
            rows.add(o);
        }
        JsonObject paged = page(rows, "list", c.body);
        JsonObject o = new JsonObject();
        o.add("total", paged.get("total"));
        o.add("hasNextPage", paged.get("hasNextPage"));
        o.add("pages", paged.get("pages"));
        o.add("streets", paged.get("list"));
        return o;
    }

    // ---- activities ----

    private static JsonObject banner(Catalog.Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("activityId", a.activityId);
        o.addProperty("activityStatus", a.activityStatus);
        o.addProperty("activityType", a.activityType);
        o.addProperty("homeType", a.homeType);
        o.addProperty("homeVal", a.homeVal);
        o.addProperty("clickVal", a.clickVal);
        o.addProperty("sortNum", a.sortNum);
        return o;
    }

    private JsonElement activities(Call c) {
        String status = str(c.body, "activityStatus");
        List<Catalog.Activity> list = new ArrayList<>();
        for (Catalog.Activity a : catalog.activities) {
            if (status == null || status.equals(a.activityStatus)) list.add(a);
        }
        list.sort((a, b) -> a.sortNum - b.sortNum);
        JsonArray data = new JsonArray();
        for (Catalog.Activity a : list) data.add(banner(a));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private JsonElement sellingVideo(Call c) {
        String type = str(c.body, "activityType");
        for (Catalog.Activity a : catalog.activities) {
            if ((type == null ? "2" : type).equals(a.activityType) && "open".equals(a.activityStatus) && "VIDEO".equals(a.homeType)) {
                JsonObject o = new JsonObject();
                o.addProperty("homeVal", a.homeVal);
                return o;
            }
        }
        throw new Refusal(NOT_FOUND, "暂无卖房视频");
    }

    // ---- files ----

    private JsonObject preSign(String imageType) {
        long now = System.currentTimeMillis();
        SimpleDateFormat amzDate = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        amzDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = amzDate.format(new Date(now));
        String key = (imageType == null ? "file" : imageType) + "/" + date.substring(0, 8) + "/" + hex(8) + ".jpg";
        state.presignedKeys.add(key);
        String url = Catalog.FILE_PREFIX + key
            + "?X-Amz-Algorithm=AWS4-HMAC-SHA256"
            + "&X-Amz-Credential=STANDINACCESSKEY%2F" + date.substring(0, 8) + "%2Fcn-north-1%2Fs3%2Faws4_request"
            + "&X-Amz-Date=" + date
            + "&X-Amz-Expires=900&X-Amz-SignedHeaders=host"
            + "&X-Amz-Signature=" + sha256(key + date);
        JsonObject o = new JsonObject();
        o.addProperty("expiresAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now + 900_000L)));
        o.addProperty("fileKey", key);
        o.addProperty("url", url);
        return o;
    }

    private JsonElement preSignBatch(Call c) {
        int n = intOr(c.body, "urlNumber", 0);
        if (n <= 0) throw new Refusal(BAD_INPUT, "urlNumber 须大于0");
        String type = str(c.body, "imageType");
        JsonArray data = new JsonArray();
        for (int i = 0; i < n; i++) data.add(preSign(type));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- submissions ----

    /** The body as kept: what was sent, plus who sent it (when logged in) and when. */
    private static JsonObject kept(Call c) {
        JsonObject o = c.body.deepCopy();
        String phone = c.caller();
        if (phone != null) o.addProperty("_callerPhone", phone);
        o.addProperty("_receivedAt", System.currentTimeMillis());
        return o;
    }

    private JsonElement quicklySell(Call c) {
        if (str(c.body, "communityName") == null) throw new Refusal(BAD_INPUT, "请选择小区");
        Double price = num(c.body, "sellingPrice");
        if (price == null || price <= 0) throw new Refusal(BAD_INPUT, "请输入诚售价");
        if (str(c.body, "contactPerson") == null) throw new Refusal(BAD_INPUT, "请输入联系人");
        if (!PHONE.matcher(String.valueOf(str(c.body, "contactPhone"))).matches()) throw new Refusal(BAD_INPUT, "联系电话格式不正确");
        state.quicklySells.add(kept(c));
        return JsonNull.INSTANCE;
    }

    private JsonElement feedback(Call c) {
        if (str(c.body, "reDescription") == null) throw new Refusal(BAD_INPUT, "请简单描述您的投诉/建议");
        if (str(c.body, "reContactName") == null) throw new Refusal(BAD_INPUT, "请输入您的姓名");
        if (!PHONE.matcher(String.valueOf(str(c.body, "reContactPhone"))).matches()) throw new Refusal(BAD_INPUT, "联系电话格式不正确");
        state.feedbacks.add(kept(c));
        return JsonNull.INSTANCE;
    }

    /** A phone that already joined is answered with the text JoinMeVM looks for. */
    private JsonElement join(Call c) {
        if (str(c.body, "userName") == null) throw new Refusal(BAD_INPUT, "请输入您的姓名");
        String phone = phone(c.body, "mobileNo");
        for (JsonObject j : state.joins) {
            if (phone.equals(str(j, "mobileNo"))) throw new Refusal(ALREADY_JOINED, JOIN_AGAIN_TEXT);
        }
        state.joins.add(kept(c));
        return JsonNull.INSTANCE;
    }
}
