// Stand-in for the app's backend (https://api.service.example): the data it serves, read from
// stubs/server/data/*.json — regions, communities, agents, houses, activities and agreement texts.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {

    static final String BASE = "https://api.service.example";
    static final String FILE_PREFIX = BASE + "/re-file/";

    static final class Street {
        String streetCode;
        String streetName;
    }

    static final class District {
        String districtCode;
        String districtName;
        List<Street> streets = new ArrayList<>();
        transient City city;
    }

    static final class City {
        String cityCode;
        String cityName;
        List<District> district = new ArrayList<>();
    }

    static final class Prov {
        String provCode;
        String provName;
        List<City> city = new ArrayList<>();
    }

    static final class Agent {
        String agentId;
        String adminName;
        String adminMobileNo;
        String adminWechatId;
        String adminJurisdiction;
    }

    static final class Community {
        String communityId;
        String communityName;
        String districtCode;
        String streetCode;
        String address;
        double latitude;
        double longitude;
        String agentId;
        String trafficInfo;
        String hasCentralHeating;
        String hasNaturalGas;
        String deliveryDate;
        transient District district;
        transient Street street;
        transient Agent agent;
    }

    static final class House {
        String houseId;
        String communityId;
        double area;
        int roomCount;
        int hallCount;
        int bathRoomCount;
        int floor;
        int totalFloor;
        double sellingPrice;
        int taxStatus;
        String decorationType;
        String isCoOwnership;
        String hasMortgageDispute;
        String hasOwnershipLandright;
        double sellerServiceRate;
        String createDate;
        String lastTransactionTime;
        int photoCount;
        boolean vr;
        int directCount;
        int elegantCount;
        transient Community community;
    }

    static final class Activity {
        String activityId;
        String activityStatus;
        String activityType;
        String homeType;
        String homeVal;
        String clickVal;
        int sortNum;
        String title;
        String content;
    }

    final List<Prov> provs;
    final List<Community> communities;
    final List<House> houses;
    final List<Activity> activities;
    final Map<String, String> agreements;

    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, District> districts = new LinkedHashMap<>();
    final Map<String, Street> streets = new LinkedHashMap<>();
    final Map<String, Community> communityById = new LinkedHashMap<>();
    final Map<String, House> houseById = new LinkedHashMap<>();
    final Map<String, Agent> agentById = new LinkedHashMap<>();
    /** Keys under /re-file/ that the data itself names (photos, avatars, banners, videos). */
    final Set<String> seedFileKeys = new LinkedHashSet<>();

    Catalog(Path dir) throws IOException {
        Gson gson = new Gson();
        provs = gson.fromJson(read(dir, "regions.json").get("prov"), new TypeToken<List<Prov>>() {}.getType());
        List<Agent> agents = gson.fromJson(read(dir, "agents.json").get("agents"), new TypeToken<List<Agent>>() {}.getType());
        communities = gson.fromJson(read(dir, "communities.json").get("communities"), new TypeToken<List<Community>>() {}.getType());
        houses = gson.fromJson(read(dir, "houses.json").get("houses"), new TypeToken<List<House>>() {}.getType());
        activities = gson.fromJson(read(dir, "activities.json").get("activities"), new TypeToken<List<Activity>>() {}.getType());
        agreements = gson.fromJson(read(dir, "agreements.json").get("agreements"), new TypeToken<Map<String, String>>() {}.getType());

        for (Prov p : provs) {
            for (City c : p.city) {
                cities.put(c.cityCode, c);
                for (District d : c.district) {
                    d.city = c;
                    districts.put(d.districtCode, d);
                    for (Street s : d.streets) {
                        streets.put(s.streetCode, s);
                    }
                }
            }
        }
        for (Agent a : agents) {
            agentById.put(a.agentId, a);
            seedFileKeys.add(avatarKey(a));
        }
        for (Community c : communities) {
            c.district = districts.get(c.districtCode);
            c.street = streets.get(c.streetCode);
            c.agent = agentById.get(c.agentId);
            communityById.put(c.communityId, c);
        }
        for (House h : houses) {
            h.community = communityById.get(h.communityId);
            houseById.put(h.houseId, h);
            for (int i = 1; i <= h.photoCount; i++) seedFileKeys.add(photoKey(h, i));
        }
        for (Activity a : activities) {
            if (a.homeVal != null && a.homeVal.startsWith(FILE_PREFIX)) {
                seedFileKeys.add(a.homeVal.substring(FILE_PREFIX.length()));
            }
        }
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static String photoKey(House h, int n) {
        return "house/" + h.houseId + "/" + n + ".jpg";
    }

    static String avatarKey(Agent a) {
        return "agent/" + a.agentId + ".png";
    }

    City cityOf(House h) {
        return h.community.district.city;
    }

    /** Houses per city code, the city order of the data kept. */
    Map<String, Integer> houseCountByCity() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (House h : houses) counts.merge(cityOf(h).cityCode, 1, Integer::sum);
        return counts;
    }

    /** {url, expiresAt} as CoverImageBean reads it; the link stays valid an hour. */
    static JsonObject fileUrl(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("url", FILE_PREFIX + key);
        o.addProperty("expiresAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600_000L)));
        return o;
    }

    static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** 580.0 as "580", 612.5 as "612.5". */
    static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** Monthly payment in 万元 of a 30-year loan of 70% of the price at 3.1% a year. */
    static double monthlyPayment(double price) {
        double loan = price * 0.7;
        double r = 0.031 / 12;
        return round(loan * r / (1 - Math.pow(1 + r, -360)), 2);
    }

    static String floorDistance(House h) {
        double ratio = (double) h.floor / h.totalFloor;
        String level = ratio <= 1.0 / 3 ? "低楼层" : ratio <= 2.0 / 3 ? "中楼层" : "高楼层";
        return level + "(共" + h.totalFloor + "层)";
    }

    /**
     * A house with the field names of the app's HouseEntityBean. collected gives collectionFlag;
     * listDate, when not null, replaces createDate (the collect and history lists group their rows
     * by the day the house was collected or viewed).
     */
    JsonObject houseJson(House h, boolean collected, String listDate) {
        Community c = h.community;
        Agent a = c.agent;
        JsonObject o = new JsonObject();
        o.addProperty("houseId", h.houseId);
        o.addProperty("communityId", c.communityId);
        o.addProperty("communityName", c.communityName);
        o.addProperty("cityCode", c.district.city.cityCode);
        o.addProperty("districtCode", c.districtCode);
        o.addProperty("districtName", c.district.districtName);
        o.addProperty("streetCode", c.streetCode);
        o.addProperty("streetName", c.street.streetName);
        o.addProperty("address", c.address);
        o.addProperty("latitude", c.latitude);
        o.addProperty("longitude", c.longitude);
        o.addProperty("area", h.area);
        o.addProperty("roomCount", h.roomCount);
        o.addProperty("hallCount", h.hallCount);
        o.addProperty("bathRoomCount", h.bathRoomCount);
        o.addProperty("totalFloor", h.totalFloor);
        o.addProperty("floorDistance", floorDistance(h));
        o.addProperty("sellingPrice", plain(h.sellingPrice));
        o.addProperty("unitPrice", round(h.sellingPrice / h.area, 2));
        o.addProperty("downPayment", round(h.sellingPrice * 0.3, 1));
        o.addProperty("monthlyPayment", monthlyPayment(h.sellingPrice));
        o.addProperty("taxStatus", h.taxStatus);
        o.addProperty("sellerServiceRate", h.sellerServiceRate);
        o.addProperty("decorationType", h.decorationType);
        o.addProperty("isCoOwnership", h.isCoOwnership);
        o.addProperty("hasMortgageDispute", h.hasMortgageDispute);
        o.addProperty("hasOwnershipLandright", h.hasOwnershipLandright);
        o.addProperty("hasCentralHeating", c.hasCentralHeating);
        o.addProperty("hasNaturalGas", c.hasNaturalGas);
        o.addProperty("trafficInfo", c.trafficInfo);
        o.addProperty("deliveryDate", c.deliveryDate);
        o.addProperty("lastTransactionTime", h.lastTransactionTime);
        o.addProperty("createDate", listDate != null ? listDate : h.createDate);
        o.addProperty("directCount", h.directCount);
        o.addProperty("elegantCount", h.elegantCount);
        o.addProperty("collectionFlag", collected ? "true" : "false");
        o.addProperty("vrTourUrl", h.vr ? BASE + "/vr/" + h.houseId : "");
        o.addProperty("shareLink", BASE + "/share/" + h.houseId);
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= h.photoCount; i++) photos.add(fileUrl(photoKey(h, i)));
        o.add("roomPhotoFileKeys", photos);
        o.add("coverImage", fileUrl(photoKey(h, 1)));
        o.add("avatarKey", fileUrl(avatarKey(a)));
        o.addProperty("adminName", a.adminName);
        o.addProperty("adminJurisdiction", a.adminJurisdiction);
        o.addProperty("adminMobileNo", a.adminMobileNo);
        o.addProperty("adminWechatId", a.adminWechatId);
        return o;
    }
}
