// Stand-in for the app's server (the maker's, not to be had): MockMapApi's HTTP+JSON routes over an in-memory state.
package mockmapserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Every route is a POST of JSON with the headers token, appKey and devId, answered with
 * {"code", "msg", "data"}; code 200 is success. Start it with start(), which answers the base URL
 * (a free loopback port) for the system property mkmp.api.baseUrl; stop() ends it.
 */
public class MockMapServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int TOKEN_INVALID = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int WRONG_ACCOUNT_OR_PASSWORD = 301;
    public static final int PHONE_NOT_REGISTERED = 307;
    public static final int ALREADY_MEMBER = 315;
    public static final int DEVICE_NOT_AUTHORIZED = 336;
    public static final int DEVICE_AUTH_WAITING = 337;
    public static final int ORDER_UNPAID = 340;

    private static final int LOGIN_PASSWORD = 0;
    private static final int LOGIN_QQ = 1;
    private static final int LOGIN_WEIXIN = 2;
    private static final int LOGIN_DOUYIN = 3;
    private static final long DAY = 24 * 3600 * 1000L;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer server;

    private int nextId = 1;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<Integer, MapRec> maps = new LinkedHashMap<>();
    private final Map<Integer, Marker> markers = new LinkedHashMap<>();
    private final Map<Integer, Route> routes = new LinkedHashMap<>();
    private final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    private final Map<Integer, Msg> msgs = new LinkedHashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final JsonObject appInfo = new JsonObject();
    private final JsonObject appConfig = new JsonObject();
    private int policyAgreements;

    static class User {
        String id;
        String username;
        String nickname;
        String figureUrl;
        Long vipExpires;
        transient String password;
        transient Set<String> openIds = new HashSet<>();
        transient Map<String, JsonObject> authedDevs = new LinkedHashMap<>();
        transient Set<Integer> readNotifications = new HashSet<>();
        Boolean hasPassword;
    }

    static class Session {
        String userId;
        int loginType;
    }

    static class MapRec {
        Integer id;
        String name;
        String ownId;
        Integer memberNum;
        Long createTime;
        transient Set<String> members = new LinkedHashSet<>();
    }

    static class Marker {
        Integer id;
        Integer mapId;
        String creatorId;
        String name;
        String description;
        String address;
        Double lat;
        Double lng;
        Integer color;
        Long createTime;
    }

    static class Point {
        Double lat;
        Double lng;
        String address;
        String description;
        Integer orderNum;
    }

    static class Route {
        Integer id;
        Integer mapId;
        String creatorId;
        String name;
        List<Point> points;
        Long createTime;
    }

    static class Notification {
        Integer id;
        String title;
        String content;
        String extras;
        Long createTime;
        transient String userId;
    }

    static class Msg {
        Integer id;
        Integer type;
        String title;
        String content;
        Integer mapId;
        String senderId;
        String senderName;
        Integer status;
        Boolean read;
        Long createTime;
        transient String userId;
    }

    static class Goods {
        Integer id;
        String name;
        Double price;
        Double originPrice;
        Integer vipDays;

        Goods(int id, String name, double price, double originPrice, int vipDays) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.originPrice = originPrice;
            this.vipDays = vipDays;
        }
    }

    static class Order {
        String orderNo;
        String userId;
        int goodsId;
        int payMethod;
        boolean paid;
        boolean refunded;
    }

    /**
     * An answer; data may be null.
     */
    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public MockMapServer() {
        appInfo.addProperty("name", "模拟地图");
        appInfo.addProperty("officialUrl", "");
        appInfo.addProperty("icpApp", "");
        appInfo.addProperty("policyUrl", "");
        appInfo.addProperty("agreementUrl", "");
        appInfo.addProperty("personalInfoListUrl", "");
        appInfo.addProperty("sdkListUrl", "");
        JsonObject contact = new JsonObject();
        contact.addProperty("onlineUrl", "");
        contact.addProperty("email", "");
        appInfo.add("contact", contact);
        appInfo.add("openPlatformApps", JsonParser.parseString("[{\"platform\":\"WeiXin\",\"appKey\":\"wx-key\"},"
                + "{\"platform\":\"QQ\",\"appKey\":\"qq-key\"},{\"platform\":\"DouYin\",\"appKey\":\"dy-key\"}]"));
        appInfo.addProperty("amapApiKey", "mockmap-amap-key");
        JsonObject ver = new JsonObject();
        ver.addProperty("version", 1);
        ver.addProperty("versionName", "1.0.0");
        appInfo.add("verOnMarket", ver);
        appConfig.addProperty("showTrial", false);
        appConfig.addProperty("inReview", false);
        goods.put(1, new Goods(1, "月度VIP", 9.9, 15, 30));
        goods.put(2, new Goods(2, "季度VIP", 25, 45, 90));
        goods.put(3, new Goods(3, "年度VIP", 68, 180, 365));
    }

    /**
     * Starts on a free loopback port and answers the base URL, e.g. "http://127.0.0.1:40123/".
     */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- calls for tests and the start command (in-process) ----

    /**
     * Replaces a field of the app info (e.g. "openPlatformApps", "policyUrl").
     */
    public synchronized void setAppInfo(String key, JsonElement value) {
        appInfo.add(key, value);
    }

    public synchronized void setAppConfig(String key, JsonElement value) {
        appConfig.add(key, value);
    }

    /**
     * Sets a user's VIP expiry (ms, null = none). Only a test's own call does this.
     */
    public synchronized void setVipExpires(String userId, Long vipExpires) {
        users.get(userId).vipExpires = vipExpires;
    }

    /**
     * Pays an order and adds its goods' days to the user's VIP. Only a test's own call does this.
     */
    public synchronized void markOrderPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) {
            return;
        }
        order.paid = true;
        User user = users.get(order.userId);
        if (user != null) {
            long from = Math.max(System.currentTimeMillis(), user.vipExpires == null ? 0 : user.vipExpires);
            user.vipExpires = from + goods.get(order.goodsId).vipDays * DAY;
        }
    }

    /**
     * A notification to one user, or to everyone when userId is null; answers its id.
     */
    public synchronized int addNotification(String userId, String title, String content, String extras) {
        Notification n = new Notification();
        n.id = nextId++;
        n.userId = userId;
        n.title = title;
        n.content = content;
        n.extras = extras;
        n.createTime = System.currentTimeMillis();
        notifications.put(n.id, n);
        return n.id;
    }

    public synchronized List<JsonObject> getFeedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized int getPolicyAgreements() {
        return policyAgreements;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Reply reply;
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("user/figure/")) {
            String url;
            synchronized (this) {
                User u = users.get(path.substring("user/figure/".length()));
                url = u == null ? null : u.figureUrl;
            }
            if (url == null || url.isEmpty()) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().add("Location", url);
                ex.sendResponseHeaders(302, -1);
            }
            ex.close();
            return;
        }
        try {
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                String text = buf.toString("UTF-8");
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
            synchronized (this) {
                reply = route(path, body, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("devId"));
            }
        } catch (Exception e) {
            reply = new Reply(BAD_REQUEST, "请求有误：" + e, null);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", reply.code);
        out.addProperty("msg", reply.msg);
        if (reply.data != null) {
            out.add("data", gson.toJsonTree(reply.data));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    private static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private Reply route(String path, JsonObject body, String token, String devId) {
        switch (path) {
            case "app/init":
                return appInit(body);
            case "app/policyAgreed":
                policyAgreements++;
                return ok(null);
            case "user/login/weixin":
                return loginByOpenId(LOGIN_WEIXIN, body);
            case "user/login/qq":
                return loginByOpenId(LOGIN_QQ, body);
            case "user/login/douyin":
                return loginByOpenId(LOGIN_DOUYIN, body);
            case "user/login/password":
                return loginByPassword(body, devId);
            case "user/preLoginCheck": {
                String phone = str(body, "phone");
                Session s = sessions.get(token);
                User holder = findByUsername(phone);
                JsonObject r = new JsonObject();
                r.addProperty("verifyCodeRequired", holder != null && (s == null || !holder.id.equals(s.userId)));
                return ok(r);
            }
            case "user/pwdLoginDev/status": {
                User u = findByUsername(str(body, "username"));
                String dev = str(body, "devId");
                if (u != null && dev != null && u.authedDevs.containsKey(dev)) {
                    return ok(null);
                }
                return fail(DEVICE_AUTH_WAITING, "设备未授权");
            }
            case "goods/list":
                return ok(new ArrayList<>(goods.values()));
            default:
                break;
        }
        Session session = token == null ? null : sessions.get(token);
        User me = session == null ? null : users.get(session.userId);
        if (me == null) {
            return fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        switch (path) {
            case "user/checkToken":
                return ok(me);
            case "user/bindPhone":
                return bindPhone(me, body);
            case "user/pwdLoginDev/auth":
                return authDevice(me, session, body);
            case "user/password/set":
            case "user/password/reset": {
                String pwd = str(body, "password");
                if (isEmpty(pwd)) {
                    return fail(BAD_REQUEST, "密码不能为空");
                }
                boolean reset = path.endsWith("reset");
                if (reset && me.password == null) {
                    return fail(BAD_REQUEST, "尚未设置密码");
                }
                if (!reset && me.password != null) {
                    return fail(BAD_REQUEST, "已设置过密码");
                }
                me.password = pwd;
                me.hasPassword = true;
                return ok(null);
            }
            case "user/delete":
                return deleteAccount(me);
            case "feedback/submit": {
                if (isEmpty(str(body, "content"))) {
                    return fail(BAD_REQUEST, "反馈内容不能为空");
                }
                body.addProperty("userId", me.id);
                feedbacks.add(body);
                return ok(null);
            }
            case "vip/randomPostpone": {
                // 1 to 24 whole hours after the later of now and the current expiry
                long from = Math.max(System.currentTimeMillis(), me.vipExpires == null ? 0 : me.vipExpires);
                me.vipExpires = from + (1 + random.nextInt(24)) * 3600_000L;
                return ok(me.vipExpires);
            }
            case "notification/unread":
                return unreadNotifications(me, body);
            case "notification/read":
                for (JsonElement e : body.getAsJsonArray("ids")) {
                    me.readNotifications.add(e.getAsInt());
                }
                return ok(null);
            case "map/list": {
                List<MapRec> list = new ArrayList<>();
                for (MapRec m : maps.values()) {
                    if (m.members.contains(me.id)) {
                        m.memberNum = m.members.size();
                        list.add(m);
                    }
                }
                return ok(list);
            }
            case "map/create": {
                String name = str(body, "name");
                if (isEmpty(name)) {
                    return fail(BAD_REQUEST, "名称不能为空");
                }
                MapRec m = new MapRec();
                m.id = nextId++;
                m.name = name;
                m.ownId = me.id;
                m.createTime = System.currentTimeMillis();
                m.members.add(me.id);
                m.memberNum = 1;
                maps.put(m.id, m);
                return ok(m);
            }
            case "map/update": {
                MapRec m = maps.get(integer(body, "id"));
                if (m == null) {
                    return fail(NOT_FOUND, "地图不存在");
                }
                if (!m.ownId.equals(me.id)) {
                    return fail(FORBIDDEN, "只有创建者可以修改");
                }
                m.name = str(body, "name");
                return ok(null);
            }
            case "map/delete": {
                MapRec m = maps.get(integer(body, "id"));
                if (m == null) {
                    return fail(NOT_FOUND, "地图不存在");
                }
                if (!m.ownId.equals(me.id)) {
                    return fail(FORBIDDEN, "只有创建者可以解散");
                }
                removeMap(m.id);
                return ok(null);
            }
            case "member/list":
                return memberList(me, body);
            case "member/invite":
                return invite(me, body);
            case "member/delete":
                return deleteMember(me, body);
            case "marker/list":
            case "route/list": {
                MapRec m = maps.get(integer(body, "mapId"));
                if (m == null || !m.members.contains(me.id)) {
                    return fail(NOT_FOUND, "地图不存在");
                }
                List<Object> list = new ArrayList<>();
                for (Object o : path.startsWith("marker") ? markers.values() : routes.values()) {
                    Integer mapId = o instanceof Marker ? ((Marker) o).mapId : ((Route) o).mapId;
                    if (m.id.equals(mapId)) {
                        list.add(o);
                    }
                }
                return ok(list);
            }
            case "marker/add":
            case "marker/update":
                return saveMarker(me, body, path.endsWith("add"));
            case "route/create":
            case "route/update":
                return saveRoute(me, body, path.endsWith("create"));
            case "marker/delete":
            case "route/delete": {
                boolean marker = path.startsWith("marker");
                Integer id = integer(body, "id");
                Object o = marker ? markers.get(id) : routes.get(id);
                if (o == null) {
                    return fail(NOT_FOUND, marker ? "标记不存在" : "路线不存在");
                }
                MapRec m = maps.get(marker ? ((Marker) o).mapId : ((Route) o).mapId);
                if (m == null || !m.members.contains(me.id)) {
                    return fail(FORBIDDEN, "不是地图成员");
                }
                (marker ? markers : routes).remove(id);
                return ok(null);
            }
            case "msg/list":
                return msgList(me, body);
            case "msg/handle":
                return handleMsg(me, body);
            case "msg/read":
                for (JsonElement e : body.getAsJsonArray("ids")) {
                    Msg msg = msgs.get(e.getAsInt());
                    if (msg != null && msg.userId.equals(me.id)) {
                        msg.read = true;
                    }
                }
                return ok(null);
            case "order/create": {
                Goods g = goods.get(integer(body, "goodsId"));
                if (g == null) {
                    return fail(NOT_FOUND, "商品不存在");
                }
                Order o = new Order();
                o.orderNo = UUID.randomUUID().toString().replace("-", "");
                o.userId = me.id;
                o.goodsId = g.id;
                o.payMethod = integer(body, "payMethod") == null ? 0 : integer(body, "payMethod");
                orders.put(o.orderNo, o);
                return ok(o.orderNo);
            }
            case "order/paid": {
                Order o = orders.get(str(body, "orderNo"));
                if (o == null || !o.userId.equals(me.id)) {
                    return fail(NOT_FOUND, "订单不存在");
                }
                return o.paid ? ok(me) : fail(ORDER_UNPAID, "订单未支付");
            }
            case "order/refund":
                return refund(me);
            default:
                return fail(NOT_FOUND, "接口不存在：" + path);
        }
    }

    private Reply appInit(JsonObject body) {
        Set<String> filtering = new HashSet<>();
        JsonArray f = body.getAsJsonArray("filtering");
        if (f != null) {
            for (JsonElement e : f) {
                filtering.add(e.getAsString());
            }
        }
        JsonObject info = appInfo.deepCopy();
        for (String optional : new String[]{"openPlatformApps", "verOnMarket", "amapApiKey"}) {
            if (!filtering.contains(optional)) {
                info.remove(optional);
            }
        }
        JsonObject data = new JsonObject();
        data.add("appInfo", info);
        data.add("appConfig", appConfig.deepCopy());
        return ok(data);
    }

    private User findByUsername(String username) {
        if (isEmpty(username)) {
            return null;
        }
        for (User u : users.values()) {
            if (username.equals(u.username)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject loginResp(User u, int loginType) {
        String token = UUID.randomUUID().toString();
        Session s = new Session();
        s.userId = u.id;
        s.loginType = loginType;
        sessions.put(token, s);
        u.hasPassword = u.password != null;
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("loginType", loginType);
        // Only an account signed in by QQ, WeChat or Douyin authorises devices (its phone may be bound after login)
        r.addProperty("canAuthPwdLoginDev", loginType != LOGIN_PASSWORD);
        r.add("userInfo", gson.toJsonTree(u));
        return r;
    }

    /**
     * Finds the user by the platform's open id, or creates one.
     */
    private Reply loginByOpenId(int loginType, JsonObject body) {
        String openId = str(body, "openId");
        if (isEmpty(openId)) {
            return fail(BAD_REQUEST, "缺少openId");
        }
        String key = loginType + ":" + openId;
        User user = null;
        for (User u : users.values()) {
            if (u.openIds.contains(key)) {
                user = u;
                break;
            }
        }
        if (user == null) {
            user = new User();
            user.id = String.valueOf(nextId++);
            user.nickname = str(body, "nickname");
            user.figureUrl = str(body, "figureUrl");
            user.openIds.add(key);
            user.hasPassword = false;
            users.put(user.id, user);
        }
        return ok(loginResp(user, loginType));
    }

    private Reply loginByPassword(JsonObject body, String devId) {
        User u = findByUsername(str(body, "username"));
        String pwd = str(body, "password");
        if (u == null || u.password == null || !u.password.equals(pwd)) {
            return fail(WRONG_ACCOUNT_OR_PASSWORD, "账号或密码错误");
        }
        if (devId == null || !u.authedDevs.containsKey(devId)) {
            return fail(DEVICE_NOT_AUTHORIZED, "当前设备未获得密码登录权限");
        }
        return ok(loginResp(u, LOGIN_PASSWORD));
    }

    /**
     * The phone becomes the username; another account holding it loses it.
     */
    private Reply bindPhone(User me, JsonObject body) {
        String phone = str(body, "phone");
        if (phone == null || !phone.matches("^1\\d{10}$")) {
            return fail(BAD_REQUEST, "手机号格式不正确");
        }
        User holder = findByUsername(phone);
        if (holder != null && holder != me) {
            holder.username = null;
        }
        me.username = phone;
        String pwd = str(body, "password");
        if (!isEmpty(pwd)) {
            me.password = pwd;
        }
        me.hasPassword = me.password != null;
        return ok(me);
    }

    private Reply authDevice(User me, Session session, JsonObject body) {
        if (session.loginType == LOGIN_PASSWORD) {
            return fail(FORBIDDEN, "请使用第三方登录的账号授权");
        }
        String dev = str(body, "devId");
        if (isEmpty(dev)) {
            return fail(BAD_REQUEST, "缺少设备ID");
        }
        JsonObject info = new JsonObject();
        info.addProperty("username", me.username);
        info.addProperty("devId", dev);
        info.addProperty("brand", str(body, "brand"));
        info.addProperty("model", str(body, "model"));
        info.addProperty("manufacturer", str(body, "manufacturer"));
        info.addProperty("authTime", System.currentTimeMillis());
        if (body.get("authorized") == null || body.get("authorized").getAsBoolean()) {
            me.authedDevs.put(dev, info);
        } else {
            me.authedDevs.remove(dev);
        }
        return ok(info);
    }

    private Reply deleteAccount(User me) {
        users.remove(me.id);
        sessions.values().removeIf(s -> s.userId.equals(me.id));
        for (MapRec m : new ArrayList<>(maps.values())) {
            if (m.ownId.equals(me.id)) {
                removeMap(m.id);
            } else {
                m.members.remove(me.id);
            }
        }
        msgs.values().removeIf(m -> m.userId.equals(me.id));
        return ok(null);
    }

    private void removeMap(int mapId) {
        maps.remove(mapId);
        markers.values().removeIf(m -> m.mapId == mapId);
        routes.values().removeIf(r -> r.mapId == mapId);
        for (Msg msg : msgs.values()) {
            if (msg.mapId != null && msg.mapId == mapId && msg.status == 0) {
                msg.status = 2;
            }
        }
    }

    private static <T> JsonObject page(List<T> all, JsonObject body, Gson gson) {
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = Math.max(1, body.has("size") ? body.get("size").getAsInt() : 20);
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject r = new JsonObject();
        r.add("records", gson.toJsonTree(all.subList(from, to)));
        r.addProperty("page", page);
        r.addProperty("size", size);
        r.addProperty("total", all.size());
        return r;
    }

    private Reply unreadNotifications(User me, JsonObject body) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications.values()) {
            if ((n.userId == null || n.userId.equals(me.id)) && !me.readNotifications.contains(n.id)) {
                list.add(n);
            }
        }
        return ok(page(list, body, gson));
    }

    private Reply memberList(User me, JsonObject body) {
        MapRec m = maps.get(integer(body, "mapId"));
        if (m == null || !m.members.contains(me.id)) {
            return fail(NOT_FOUND, "地图不存在");
        }
        JsonArray list = new JsonArray();
        for (String id : m.members) {
            User u = users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("username", u == null ? null : u.username);
            o.addProperty("nickname", u == null ? null : u.nickname);
            list.add(o);
        }
        return ok(list);
    }

    /**
     * The owner invites the account with the phone: it gets a map invitation message.
     */
    private Reply invite(User me, JsonObject body) {
        MapRec m = maps.get(integer(body, "mapId"));
        if (m == null) {
            return fail(NOT_FOUND, "地图不存在");
        }
        if (!m.ownId.equals(me.id)) {
            return fail(FORBIDDEN, "只有创建者可以添加成员");
        }
        User invitee = findByUsername(str(body, "phone"));
        if (invitee == null) {
            return fail(PHONE_NOT_REGISTERED, "对方还未注册");
        }
        if (m.members.contains(invitee.id)) {
            return fail(ALREADY_MEMBER, "对方已是成员");
        }
        for (Msg msg : msgs.values()) {
            if (msg.userId.equals(invitee.id) && m.id.equals(msg.mapId) && msg.status == 0) {
                return ok(null);
            }
        }
        Msg msg = new Msg();
        msg.id = nextId++;
        msg.userId = invitee.id;
        msg.type = 1;
        msg.title = "地图邀请";
        String sender = me.nickname != null ? me.nickname : me.username;
        msg.content = sender + "邀请你加入地图“" + m.name + "”";
        msg.mapId = m.id;
        msg.senderId = me.id;
        msg.senderName = sender;
        msg.status = 0;
        msg.read = false;
        msg.createTime = System.currentTimeMillis();
        msgs.put(msg.id, msg);
        return ok(null);
    }

    /**
     * The owner removes another member, or a member leaves.
     */
    private Reply deleteMember(User me, JsonObject body) {
        MapRec m = maps.get(integer(body, "mapId"));
        String userId = str(body, "userId");
        if (m == null || !m.members.contains(me.id)) {
            return fail(NOT_FOUND, "地图不存在");
        }
        if (m.ownId.equals(userId)) {
            return fail(BAD_REQUEST, "创建者不能退出，请解散地图");
        }
        if (!m.ownId.equals(me.id) && !me.id.equals(userId)) {
            return fail(FORBIDDEN, "只有创建者可以移除成员");
        }
        if (!m.members.remove(userId)) {
            return fail(NOT_FOUND, "不是地图成员");
        }
        return ok(null);
    }

    private Reply saveMarker(User me, JsonObject body, boolean add) {
        Marker in = gson.fromJson(body, Marker.class);
        Marker marker = add ? in : markers.get(in.id);
        if (marker == null) {
            return fail(NOT_FOUND, "标记不存在");
        }
        MapRec m = maps.get(marker.mapId);
        if (m == null || !m.members.contains(me.id)) {
            return fail(FORBIDDEN, "不是地图成员");
        }
        if (isEmpty(in.name)) {
            return fail(BAD_REQUEST, "标题不能为空");
        }
        if (add) {
            marker.id = nextId++;
            marker.creatorId = me.id;
            marker.createTime = System.currentTimeMillis();
        } else {
            marker.name = in.name;
            marker.description = in.description;
            marker.address = in.address;
            marker.color = in.color;
            if (in.lat != null && in.lng != null) {
                marker.lat = in.lat;
                marker.lng = in.lng;
            }
        }
        markers.put(marker.id, marker);
        return ok(null);
    }

    private Reply saveRoute(User me, JsonObject body, boolean create) {
        Route in = gson.fromJson(body, Route.class);
        Route route = create ? in : routes.get(in.id);
        if (route == null) {
            return fail(NOT_FOUND, "路线不存在");
        }
        MapRec m = maps.get(route.mapId);
        if (m == null || !m.members.contains(me.id)) {
            return fail(FORBIDDEN, "不是地图成员");
        }
        if (isEmpty(in.name)) {
            return fail(BAD_REQUEST, "名称不能为空");
        }
        if (in.points == null || in.points.size() < 2) {
            return fail(BAD_REQUEST, "路线至少需要2个点");
        }
        for (int i = 0; i < in.points.size(); i++) {
            in.points.get(i).orderNum = i + 1;
        }
        if (create) {
            route.id = nextId++;
            route.creatorId = me.id;
            route.createTime = System.currentTimeMillis();
        } else {
            route.name = in.name;
            route.points = in.points;
        }
        routes.put(route.id, route);
        return ok(null);
    }

    private Reply msgList(User me, JsonObject body) {
        List<Msg> list = new ArrayList<>();
        for (Msg msg : msgs.values()) {
            if (msg.userId.equals(me.id)) {
                list.add(0, msg);
            }
        }
        return ok(page(list, body, gson));
    }

    /**
     * Agree makes the user a member of the invitation's map.
     */
    private Reply handleMsg(User me, JsonObject body) {
        Msg msg = msgs.get(integer(body, "id"));
        if (msg == null || !msg.userId.equals(me.id)) {
            return fail(NOT_FOUND, "消息不存在");
        }
        if (msg.type != 1 || msg.status != 0) {
            return fail(BAD_REQUEST, "该邀请已处理");
        }
        boolean agree = body.get("agree").getAsBoolean();
        if (agree) {
            MapRec m = maps.get(msg.mapId);
            if (m == null) {
                return fail(NOT_FOUND, "地图已不存在");
            }
            m.members.add(me.id);
        }
        msg.status = agree ? 1 : 2;
        msg.read = true;
        return ok(null);
    }

    /**
     * Refunds the last paid order and takes its days off the VIP expiry.
     */
    private Reply refund(User me) {
        Order last = null;
        for (Order o : orders.values()) {
            if (o.userId.equals(me.id) && o.paid && !o.refunded) {
                last = o;
            }
        }
        if (last == null) {
            return fail(NOT_FOUND, "没有可退款的订单");
        }
        last.refunded = true;
        if (me.vipExpires != null) {
            me.vipExpires = Math.max(System.currentTimeMillis(), me.vipExpires - goods.get(last.goodsId).vipDays * DAY);
        }
        return ok(me);
    }
}
