/*
 * Part of a stand-in for the app's backend server, written from the app's callers (see
 * BackendServer.java); not the real backend.
 */
package stubserver;

import static stubserver.Json.m;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import stubserver.State.BagItem;
import stubserver.State.GiftDef;
import stubserver.State.GiftRec;
import stubserver.State.Order;
import stubserver.State.Photo;
import stubserver.State.Product;
import stubserver.State.User;
import stubserver.State.Video;
import stubserver.State.Visit;

/**
 * The actions of /index.php, one handler per "Module.method" name that the app sends. Each handler
 * reads the request fields the app's caller puts in its map and returns the response_data in the
 * shape of the model class that caller parses into; the server wraps it in the envelope.
 */
final class Actions {

    /** A refusal: becomes response_status {code, error} with no response_data. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its fields (form, query or multipart), uploaded files and the caller. */
    static final class Ctx {
        final Map<String, String> p;
        final Map<String, String> last; // the last value of each field: the session fields the app appends
        final Map<String, byte[]> files;
        final String base; // "http://host:port" as the request addressed us
        User me;

        Ctx(Map<String, String> p, Map<String, String> last, Map<String, byte[]> files, String base) {
            this.p = p;
            this.last = last;
            this.files = files;
            this.base = base;
        }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        /** A session field (token, uid) as the app's SignInterceptor appended it. */
        String session(String k) { String v = last.get(k); return v == null ? s(k) : v.trim(); }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    interface Handler { Object run(Ctx c) throws Exception; }

    private static final Object NONE = new Object();
    private static final Set<String> OPEN = Set.of("Vmt.doLogin", "Vmt.getConfig", "Vmt.isAdt", "Configure.getCopyWritingConf", "Configure.settingConfig");
    private final State st;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    Actions(State st) {
        this.st = st;
        register();
    }

    Set<String> names() { return handlers.keySet(); }

    /** Runs one request; returns the JSON text of the envelope. Caller holds the state lock. */
    String handle(Ctx c) {
        String action = c.s("action");
        Handler h = handlers.get(action);
        Map<String, Object> status = m("code", 0, "error", "");
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("response_status", status);
        try {
            if (h == null) throw new ApiError(1001, "unknown action " + action);
            if (!OPEN.contains(action)) c.me = session(c);
            Object data = h.run(c);
            if (data != NONE) env.put("response_data", data);
        } catch (ApiError e) {
            status.put("code", e.code);
            status.put("error", e.getMessage());
        } catch (Exception e) {
            status.put("code", 1);
            status.put("error", "server error: " + e);
        }
        return Json.write(env);
    }

    /** 1004 (token expired) for a missing or unknown session, 4003 (forced logout) for a deleted account. */
    private User session(Ctx c) {
        String token = c.session("token");
        Integer uid = st.tokens.get(token);
        if (token.isEmpty() || uid == null || !String.valueOf(uid).equals(c.session("uid"))) throw new ApiError(1004, "token expired");
        User u = st.users.get(uid);
        if (u.deleted) throw new ApiError(4003, "account closed");
        return u;
    }

    private static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    private void on(String action, Handler h) { handlers.put(action, h); }

    private User target(Ctx c, String key) {
        User u = st.user(c.i(key, c.me == null ? 0 : c.me.uid));
        if (u == null) throw err(1, "user not found");
        return u;
    }

    private static <T> List<T> page(List<T> l, int offset, int qty) {
        int from = Math.max(0, Math.min(offset, l.size()));
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + Math.max(0, qty))));
    }

    private static String url(Ctx c, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : c.base + path;
    }

    private static boolean online(User u) { return !u.deleted && (u.seeded || u.token != null); }

    /** A host's level, from the diamonds her gifts have brought in all told (1 to 5); 0 for other users. */
    private int level(User u) {
        return u.userType == 2 ? 1 + (int) Math.min(4, st.diamondsReceivedSince(u.uid, 0) / 1000) : 0;
    }

    /**
     * The user fields that the app's user models read (HotClubInfo / UserProfile / BaseUInfo, the
     * club items' id, name and level, UserInfo's ageHidden, online, avatarFrame, isVip and isAuth;
     * isSigned -1 for a user who is no host, 0 for a host, 1 for a signed one, as AppState reads it).
     */
    private Map<String, Object> brief(Ctx c, User u) {
        User me = c.me;
        String video = u.videos.isEmpty() ? "" : url(c, u.videos.get(0).video);
        List<Object> vids = new ArrayList<>();
        for (Video v : u.videos) vids.add(videoJson(c, v));
        boolean vip = u.vip(State.now());
        return m("uid", u.uid, "id", u.uid, "name", u.nick, "level", level(u), "nick", u.nick, "nickname", u.nick, "sex", u.sex, "avatar", url(c, u.avatar),
                "defaultAvatar", url(c, u.avatar), "birthday", u.birthday, "age", u.age(), "lang", u.lang,
                "ipcountry", u.country, "country", u.country, "sign", u.sign, "regtime", u.regtime,
                "isNew", State.now() - u.regtime < 7 * 86400 ? 1 : 0, "focused", me != null && me.follows.containsKey(u.uid) ? 1 : 0,
                "is_official", 0, "isSigned", u.userType == 2 ? u.anchorApply : -1, "blocked", me != null && me.blocks.contains(u.uid) ? 1 : 0,
                "blocked_me", me != null && u.blocks.contains(me.uid) ? 1 : 0, "online", online(u) ? 1 : 0,
                "status", online(u) ? 1 : 0, "video", video, "videoList", vids, "vip", vip ? 1 : 0, "isVip", vip ? 1 : 0,
                "avatarFrame", vip ? c.base + "/files/frame-vip.png" : "", "isAuth", u.userType == 2 ? 1 : 0,
                "ageHidden", u.birthday.isEmpty() ? 1 : 0, "user_type", u.userType, "bg", url(c, u.avatar), "charm", u.diamonds,
                "red_dot", false, "randomClubColor", u.uid % 6);
    }

    private Map<String, Object> videoJson(Ctx c, Video v) {
        return m("id", v.id, "uid", v.uid, "img_path", url(c, v.img), "video_path", url(c, v.video), "status", "1",
                "addtime", State.date(v.time), "like_num", v.likes.size(), "is_liked", c.me != null && v.likes.contains(c.me.uid) ? 1 : 0, "md5", "");
    }

    private Map<String, Object> fullInfo(Ctx c, User u) {
        Map<String, Object> r = brief(c, u);
        r.put("fans_num", st.fansOf(u.uid).size());
        r.put("focus_num", u.follows.size());
        r.put("isExpiredVip", u.vipUntil > 0 && !u.vip(State.now()) ? 1 : 0);
        r.put("is_translate", 1);
        r.put("extra", m("free_call_times", u.freeCallTimes));
        if (u == c.me) r.put("wallet", m("balance", u.coins, "diamond", u.diamonds));
        return r;
    }

    /** Other users the caller may see: live, not the caller, no block either way; opposite sex when sex is 1 or 2. */
    private List<User> others(Ctx c, int sexOf) {
        List<User> l = new ArrayList<>();
        for (User u : st.users.values())
            if (!u.deleted && u != c.me && !st.blockedEither(c.me, u) && (sexOf < 1 || sexOf > 2 || u.sex == 3 - sexOf) && u.sex != 0) l.add(u);
        l.sort(Comparator.comparingInt((User u) -> online(u) ? 0 : 1).thenComparingInt(u -> u.uid));
        return l;
    }

    private List<Object> briefs(Ctx c, Collection<User> users) {
        List<Object> l = new ArrayList<>();
        for (User u : users) l.add(brief(c, u));
        return l;
    }

    private Map<String, Object> product(Product p) {
        return m("id", p.sku().hashCode() & 0xffff, "type", p.type(), "money", p.money(), "coins", p.coins(), "localMoney", "$" + p.money(),
                "skuId", p.sku(), "productId", p.sku(), "product_id", p.sku(), "selected", false, "discount", p.discount(),
                "sale_off", p.discount(), "isDoubleSizeItem", false, "month", p.months(), "lv", p.level(), "hide", 0);
    }

    private Map<String, Object> products(List<Product> list) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Product p : list) r.put(p.sku(), product(p));
        return r;
    }

    private Product findProduct(String sku, User me) {
        for (Product p : st.coinProducts) if (p.sku().equals(sku)) return p;
        for (Product p : st.vipProducts) if (p.sku().equals(sku)) return p;
        if (st.firstCharge.sku().equals(sku) && !me.recharged) return st.firstCharge;
        return null;
    }

    private Map<String, Object> giftJson(Ctx c, GiftDef g, int qty, long time) {
        return m("id", g.id(), "giftId", g.id(), "img", c.base + "/files/gift-" + g.id() + ".png", "img_gray", c.base + "/files/gift-" + g.id() + ".png",
                "qty", qty, "name", g.name(), "price", g.price(), "is_im_gift", g.im() ? 1 : 0, "is_video_gift", g.video() ? 1 : 0,
                "create_time", time, "svga", "", "effect_type", 0);
    }

    private GiftDef gift(int id) {
        for (GiftDef g : st.gifts) if (g.id() == id) return g;
        return null;
    }

    private Map<String, Object> bagJson(BagItem b) {
        return m("sid", b.sid, "itemId", String.valueOf(b.itemId), "nums", 1, "name", b.name, "category", 1, "type", b.type,
                "icon", b.icon, "value", b.value, "expireTime", State.date(b.expire), "desc", b.desc, "status", b.status,
                "link", b.type == 2 ? m("product_id", b.productId, "coins", b.coins, "sale_off", b.saleOff) : null);
    }

    private void requireAnchor(User u) {
        if (u.userType != 2) throw err(1, "only hosts can do this");
    }

    private static String sha(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private void register() {
        accountActions();
        relationActions();
        mediaActions();
        listActions();
        walletActions();
        gameActions();
        anchorActions();
    }

    // ---------------------------------------------------------------- login, config, profile, account

    private void accountActions() {
        on("Vmt.doLogin", c -> {
            String sys = c.s("sysAndroidId"), loc = c.s("locAndroidId"), gid = c.s("googleId");
            String device = !loc.isEmpty() ? loc : !sys.isEmpty() ? sys : gid;
            if (device.isEmpty()) throw err(1, "device id missing");
            if (!c.session("token").isEmpty()) {
                Integer tu = st.tokens.get(c.session("token"));
                User su = tu == null ? null : st.user(tu);
                if (su == null || !String.valueOf(tu).equals(c.session("uid"))) throw err(4004, "stale session, log in again");
            }
            Integer uid = st.devices.get(device);
            if (uid == null && !sys.isEmpty()) uid = st.devices.get(sys);
            User u = uid == null ? null : st.user(uid);
            boolean created = u == null;
            if (created) u = st.newUser(device);
            if (!sys.isEmpty()) st.devices.put(sys, u.uid);
            String token = st.newToken(u);
            String host = c.base.replaceFirst("^https?://", "").replaceFirst(":\\d+$", "");
            return m("uid", u.uid, "token", token, "tencentSign", sha("im:" + u.uid + ":" + token), "host", host, "port", 0,
                    "newUser", created, "initUserData", u.sex == 0, "refreshRet", false);
        });
        on("Vmt.getConfig", c -> {
            Map<String, Object> cfg = m("flag", 1, "host", c.base + "/", "notice", m(), "admin_config", m("lang_package", ""),
                    "slogons_match_top", List.of("Meet someone new", "Say hello on video"),
                    "slogons_match_bottom", List.of("Matching you with people online now..."),
                    "index_coupon_switch", 1, "mail", "support@stub.invalid", "whatsapp", "", "facebook", "",
                    "anchorReward", 0.5, "vipFlag", 1, "androidSwitch", 1, "homepage", m(),
                    "permission_settings", m("enable_album_video", 1, "enable_app_feedback", 1), "show_delete_switch", 1,
                    "menuControl", new int[]{1, 2, 3, 4}, "googleUserSwitch", 0, "supportRankUrl", "",
                    "turntable_game", m("switch", 1, "img_url", c.base + "/files/banner-turntable.png"));
            // AppUtils.decodeBase64Xor is not in the app's code, so the content is plain Base64 of the config JSON.
            String content = Base64.getEncoder().encodeToString(Json.write(cfg).getBytes(StandardCharsets.UTF_8));
            return m("result", content, "content", content);
        });
        // The install check before login: the API host (this server) and the referrer as sent. The
        // app hides its main screens when either flag is 1 (review / organic installs); the
        // stand-in answers 0 unless it is started in review mode (system property stubserver.review
        // or environment STUBSERVER_REVIEW set to 1).
        on("Vmt.isAdt", c -> {
            int review = "1".equals(System.getProperty("stubserver.review", System.getenv("STUBSERVER_REVIEW"))) ? 1 : 0;
            return m("androidSwitch", review, "checkRes", review, "host", c.base + "/", "installReferrer", c.s("referer"));
        });
        on("Configure.getCopyWritingConf", c -> m("accost", List.of("Hi, nice to meet you!", "Hello, how is your day?", "Want a video chat?"),
                "slogons_match_top", List.of("Meet someone new"), "slogons_match_bottom", List.of("Matching you with people online now...")));
        on("Configure.settingConfig", c -> m("contactSwitch", 1));
        on("Vmt.getUserInfo", c -> {
            User u = target(c, c.p.containsKey("userId") ? "userId" : "uid");
            if (u != c.me) {
                if (u.blocks.contains(c.me.uid)) throw err(1011, "this user has blocked you");
                Visit v = new Visit();
                v.from = c.me.uid;
                v.to = u.uid;
                v.time = State.now();
                st.visits.add(v);
            }
            return fullInfo(c, u);
        });
        // AppUtils.fetchUserInfo names the user by "uid" (the session's own uid follows it in the form)
        on("User.getUserInfo", c -> handlers.get("Vmt.getUserInfo").run(c));
        on("Vmt.updateUserInfo", c -> {
            User me = c.me;
            if (c.p.containsKey("nick")) {
                String nick = c.s("nick");
                if (nick.isEmpty() || nick.length() > 32) throw err(1, "nickname must be 1 to 32 characters");
                me.nick = nick;
            }
            if (c.p.containsKey("sex")) {
                int sex = c.i("sex", 0);
                if (sex != 1 && sex != 2) throw err(1, "sex must be 1 or 2");
                if (me.sex != 0 && me.sex != sex) throw err(1, "gender cannot be changed");
                me.sex = sex;
            }
            if (c.p.containsKey("birthday")) {
                // the profile editor sends month and day unpadded (2001-3-7)
                try {
                    me.birthday = java.time.LocalDate.parse(c.s("birthday"), java.time.format.DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
                } catch (Exception e) {
                    throw err(1, "birthday must be yyyy-MM-dd");
                }
            }
            if (c.p.containsKey("sign")) me.sign = c.s("sign");
            if (c.p.containsKey("about")) me.sign = c.s("about");
            return true;
        });
        on("User.getUserInfos", c -> {
            Map<String, Object> r = new LinkedHashMap<>();
            for (String s : c.s("uids").split("[,;\\s]+")) {
                try {
                    User u = st.user(Integer.parseInt(s));
                    if (u != null) r.put(String.valueOf(u.uid), fullInfo(c, u));
                } catch (NumberFormatException ignored) {
                }
            }
            return r;
        });
        on("User.updateSettings", c -> {
            if (c.p.containsKey("blur_effect")) c.me.blurEffect = c.i("blur_effect", 0) == 1 ? 1 : 0;
            return true;
        });
        on("User.reportPushToken", c -> {
            c.me.pushToken = c.s("push_token");
            return true;
        });
        on("User.getAccountAuthToken", c -> {
            c.me.authToken = sha("del:" + c.me.uid + ":" + c.me.token + ":" + System.nanoTime()).substring(0, 32);
            return m("account_auth_token", c.me.authToken);
        });
        on("User.deleteAccount", c -> {
            if (c.me.authToken == null || !c.me.authToken.equals(c.s("accountAuthToken"))) throw err(1, "invalid account auth token");
            c.me.deleted = true;
            st.devices.values().removeIf(v -> v == c.me.uid);
            for (User u : st.users.values()) u.follows.remove(c.me.uid);
            return true;
        });
        on("Feedback.submit", c -> {
            if (c.s("content").isEmpty()) throw err(1, "feedback is empty");
            st.feedback.add(new State.Feedback(c.me.uid, c.s("content"), State.now()));
            return true;
        });
        on("Feedback.report", c -> {
            User u = target(c, "reportedUid");
            if (u == c.me) throw err(1, "cannot report yourself");
            st.reports.add(new State.Report(c.me.uid, c.i("type", 1), u.uid, c.i("reason", 0), State.now()));
            return true;
        });
        on("Msg.translate", c -> {
            if (c.s("text").isEmpty()) throw err(1, "nothing to translate");
            String target = c.s("target").isEmpty() ? "en" : c.s("target");
            st.translations++;
            // No translation is made here, unlike a translation service, which returns the text in
            // the target language. The reply is the sent text with the target tag in brackets
            // before it, so "hola" sent with no target comes back as "[en] hola".
            return m("text", "[" + target + "] " + c.s("text"));
        });
        on("Vchat.getTokenInfo", c -> {
            String channel = "ch_" + c.me.uid;
            // The token is a SHA-256 hex digest of the channel name and the session token. It does
            // not come from Agora's token builder, whose tokens have their own encoded format. The
            // channel is always "ch_" followed by the caller's uid, for example "ch_42".
            return m("aroraToken", sha("rtc:" + channel + ":" + c.me.token), "channelName", channel, "account_auth_token", "");
        });
        on("Vchat.getSessioinInfo", c -> {
            String sid = c.s("session_id");
            if (sid.isEmpty()) throw err(1, "session_id missing");
            User peer = null;
            for (String part : sid.split("\\D+")) {
                try {
                    User u = part.isEmpty() ? null : st.user(Integer.parseInt(part));
                    if (u != null && u != c.me) peer = u;
                } catch (NumberFormatException ignored) {
                }
            }
            boolean focused = peer != null && c.me.follows.containsKey(peer.uid);
            return m("status", 0, "focused", focused, "isFocused", focused);
        });
    }

    // ---------------------------------------------------------------- follow, block, visitors

    private void relationActions() {
        Handler focus = c -> {
            User u = target(c, "toUid");
            if (u == c.me) throw err(1, "cannot follow yourself");
            if (st.blockedEither(c.me, u)) throw err(120001, "blocked");
            c.me.follows.putIfAbsent(u.uid, State.now());
            return true;
        };
        on("User.focus", focus);
        on("User.unFocus", c -> {
            User u = target(c, "toUid");
            c.me.follows.remove(u.uid);
            return true;
        });
        on("User.block", c -> {
            User u = target(c, "bid");
            if (u == c.me) throw err(1, "cannot block yourself");
            c.me.blocks.add(u.uid);
            c.me.follows.remove(u.uid);
            u.follows.remove(c.me.uid);
            return true;
        });
        on("User.unBlock", c -> c.me.blocks.remove(target(c, "bid").uid));
        on("User.getBlackList", c -> {
            List<User> l = new ArrayList<>();
            for (int uid : c.me.blocks) if (st.user(uid) != null) l.add(st.user(uid));
            return briefs(c, l);
        });
        Handler fansOrFocus = c -> {
            User u = target(c, "userId");
            List<User> l = new ArrayList<>();
            if (c.s("action").equals("User.getFansList")) l.addAll(st.fansOf(u.uid));
            else for (int uid : u.follows.keySet()) if (st.user(uid) != null) l.add(st.user(uid));
            return briefs(c, page(l, c.i("start", 0), 20));
        };
        on("User.getFansList", fansOrFocus);
        on("User.getFocusList", fansOrFocus);
        on("User.reportVisitorRecord", c -> {
            User u = target(c, "to_uid");
            if (u == c.me) throw err(1, "cannot visit yourself");
            Visit v = new Visit();
            v.from = c.me.uid;
            v.to = u.uid;
            v.time = State.now();
            st.visits.add(v);
            return true;
        });
        Handler visitorInfo = c -> {
            List<Visit> mine = visitsTo(c.me);
            int unread = 0;
            List<Object> list = new ArrayList<>();
            for (Visit v : mine) {
                if (!v.read) unread++;
                Map<String, Object> b = brief(c, st.users.get(v.from));
                b.put("red_dot", !v.read);
                list.add(b);
            }
            return m("total_visitors", mine.size(), "total_unread", unread, "list", list);
        };
        on("Visitor.getVisitorListInfo", visitorInfo);
        on("Vmt.getVisitorListInfoV24", visitorInfo);
        on("Visitor.getVisitorsList", c -> {
            List<Object> list = new ArrayList<>();
            for (Visit v : page(visitsTo(c.me), c.i("offset", 0), c.i("qty", 20))) {
                Map<String, Object> b = brief(c, st.users.get(v.from));
                b.put("red_dot", !v.read);
                list.add(b);
                for (Visit x : st.visits) if (x.from == v.from && x.to == c.me.uid) x.read = true;
            }
            return m("list", list, "new", 0);
        });
    }

    /** Latest visit per live visitor, newest first. */
    private List<Visit> visitsTo(User me) {
        Map<Integer, Visit> latest = new LinkedHashMap<>();
        for (Visit v : st.visits) {
            if (v.to != me.uid || st.user(v.from) == null || me.blocks.contains(v.from)) continue;
            Visit old = latest.get(v.from);
            Visit merged = new Visit();
            merged.from = v.from;
            merged.to = v.to;
            merged.time = v.time;
            merged.read = v.read && (old == null || old.read);
            latest.put(v.from, merged);
        }
        List<Visit> l = new ArrayList<>(latest.values());
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    // ---------------------------------------------------------------- photos, videos

    private void mediaActions() {
        on("Vmt.getUserPhotos", c -> {
            User u = target(c, "userId");
            List<Object> list = new ArrayList<>();
            for (Photo p : u.photos)
                list.add(m("id", p.id, "path", url(c, p.path), "addtime", p.time, "is_avatar", p.path.equals(u.avatar) ? 1 : 0));
            return m("total", list.size(), "list", list);
        });
        on("Vmt.getUserVideos", c -> {
            User u = target(c, "userId");
            List<Object> list = new ArrayList<>();
            for (Video v : u.videos) list.add(videoJson(c, v));
            return m("total", list.size(), "list", list);
        });
        on("User.uploadPhoto", c -> {
            byte[] img = c.files.get("photo");
            if (img == null && !c.files.isEmpty()) img = c.files.values().iterator().next();
            String ext = imageType(img);
            if (ext == null) throw err(1013, "not an image");
            if (c.me.photos.size() >= 12) throw err(1, "photo limit reached");
            Photo p = new Photo();
            p.id = st.id();
            p.path = st.saveFile(ext, img);
            p.time = State.now();
            c.me.photos.add(p);
            if (c.me.avatar.isEmpty()) c.me.avatar = p.path;
            return m("id", p.id, "img", url(c, p.path), "url", url(c, p.path), "path", url(c, p.path));
        });
        on("User.setAvatar", c -> {
            Photo p = photo(c);
            c.me.avatar = p.path;
            return url(c, p.path);
        });
        on("User.delPhoto", c -> {
            Photo p = photo(c);
            c.me.photos.remove(p);
            if (p.path.equals(c.me.avatar)) c.me.avatar = c.me.photos.isEmpty() ? "" : c.me.photos.get(0).path;
            return true;
        });
        on("User.delVideo", c -> c.me.videos.remove(video(c, true)));
        // credentials for one storage key of the upload endpoints on this server: type 1 a video, 2 a picture
        on("User.getUploadAuthInfo", c -> {
            int type = c.i("type", 1);
            if (type != 1 && type != 2) throw err(1, "unknown upload type");
            State.UploadAuth a = new State.UploadAuth();
            a.uid = c.me.uid;
            a.type = type;
            a.key = "u" + c.me.uid + "-" + st.id() + (type == 1 ? ".mp4" : ".jpg");
            String seed = a.key + ":" + c.me.token + ":" + System.nanoTime();
            a.init = "init " + sha("init:" + seed);
            a.part = "part " + sha("part:" + seed);
            a.fin = "fin " + sha("fin:" + seed);
            st.uploadAuths.put(a.key, a);
            // a bare host, as storage hosts are: app/upload's RetrofitFactory puts the server's scheme before it
            return m("auth_info", m("key", a.key, "bucket", "stub", "init", a.init, "part", a.part, "fin", a.fin, "host", c.base.replaceFirst("^https?://", "")));
        });
        // a video whose upload to the storage endpoints finished, with its cover: added to the user's videos
        on("User.uploadVideo", c -> {
            State.UploadAuth a = st.uploadAuths.get(c.s("videoKey"));
            if (a == null || a.uid != c.me.uid || a.type != 1 || !a.done) throw err(1, "video not uploaded");
            String path = "/files/" + State.objectName(a.key);
            for (Video v : c.me.videos) if (v.video.equals(path)) throw err(1, "video already added");
            byte[] img = c.files.get("cover");
            String ext = imageType(img);
            if (ext == null) throw err(1013, "cover is not an image");
            Video v = new Video();
            v.id = st.id();
            v.uid = c.me.uid;
            v.img = st.saveFile(ext, img);
            v.video = path;
            v.time = State.now();
            c.me.videos.add(v);
            return m("id", String.valueOf(v.id), "img", url(c, v.img), "video", url(c, v.video));
        });
        on("User.uploadVideoLikeStatus", c -> {
            Video v = video(c, false);
            if (c.i("like_status", 1) == 1) v.likes.add(c.me.uid);
            else v.likes.remove(c.me.uid);
            return true;
        });
        on("Vmt.getRecommendVideoList", c -> {
            List<Object> list = new ArrayList<>();
            for (User u : others(c, 0))
                for (Video v : u.videos) {
                    Map<String, Object> vi = videoJson(c, v);
                    list.add(m("video_info", vi, "user_info", m("uid", u.uid, "nick", u.nick, "avatar", url(c, u.avatar), "age", u.age()), "claimed", 0));
                }
            return m("list", page(list, c.i("offset", 0), c.i("qty", 10)));
        });
    }

    private Photo photo(Ctx c) {
        for (Photo p : c.me.photos) if (p.id == c.i("id", -1)) return p;
        throw err(1, "photo not found");
    }

    private Video video(Ctx c, boolean own) {
        for (User u : st.users.values())
            if (!u.deleted && (!own || u == c.me)) for (Video v : u.videos) if (v.id == c.i("id", -1)) return v;
        throw err(1, "video not found");
    }

    private static String imageType(byte[] b) {
        if (b == null || b.length < 12) return null;
        if ((b[0] & 255) == 0xFF && (b[1] & 255) == 0xD8) return "jpg";
        if ((b[0] & 255) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "webp";
        return null;
    }

    // ---------------------------------------------------------------- recommend / discover / history lists

    private void listActions() {
        on("Vmt.getRecommendList", c -> {
            List<User> l = others(c, c.i("sex", c.me.sex));
            if (c.i("type", 1) == 2) l.sort(Comparator.comparingLong((User u) -> -u.regtime).thenComparingInt(u -> u.uid));
            if (c.i("type", 1) == 3) l.removeIf(u -> !online(u));
            return m("list", briefs(c, page(l, c.i("start", 0), c.i("qty", 20))), "new", State.now() - c.me.regtime < 86400 ? 1 : 0);
        });
        Handler anchors = c -> {
            List<User> l = others(c, c.me.sex);
            l.removeIf(u -> u.userType != 2 || c.me.follows.containsKey(u.uid));
            return m("list", briefs(c, page(l, c.i("offset", 0), c.i("qty", 20))), "new", 0);
        };
        on("Vchat.getRecommendAnchorList", anchors);
        on("Anchor.getCouponsRecommendList", anchors);
        on("Match.getRecommendList", c -> {
            List<User> l = others(c, c.me.sex);
            l.removeIf(u -> !online(u));
            int n = c.me.uid + st.matches.size();
            List<User> picked = new ArrayList<>();
            for (int k = 0; k < Math.min(3, l.size()); k++) picked.add(l.get((n + k) % l.size()));
            for (User u : picked) st.matches.add(new State.MatchRec(c.me.uid, u.uid, State.now()));
            return m("list", briefs(c, picked), "title", "People online now", "countdown_time", 15);
        });
        on("Vmt.randomOnlineUsers", c -> {
            List<User> l = others(c, c.me.sex);
            l.removeIf(u -> !online(u));
            List<Object> r = new ArrayList<>();
            int start = (int) (State.now() / 60 % Math.max(1, l.size()));
            for (int k = 0; k < Math.min(c.i("num", 3), l.size()); k++) {
                User u = l.get((start + k) % l.size());
                r.add(m("uid", u.uid, "avatar", url(c, u.avatar), "nick", u.nick, "sex", u.sex));
            }
            return r;
        });
        on("Vchat.getOnlineList", c -> {
            Predicate<User> newThisWeek = u -> State.now() - u.regtime < 7 * 86400;
            List<User> l = others(c, c.me.sex);
            l.removeIf(u -> !online(u) || (c.i("type", 1) == 2 && !newThisWeek.test(u)));
            int size = c.i("pageSize", 20);
            List<Object> users = new ArrayList<>();
            for (User u : page(l, (Math.max(1, c.i("page", 1)) - 1) * size, size)) {
                Map<String, Object> b = brief(c, u);
                b.put("maxDiamond", 0);
                b.put("minDiamond", 0);
                users.add(b);
            }
            long fresh = others(c, c.me.sex).stream().filter(u -> online(u) && newThisWeek.test(u)).count();
            return m("userList", users, "onlineUser", users, "matchNumber", l.size(), "newUserNumber", fresh, "matchDiamond", 0);
        });
        Handler pushCards = c -> {
            List<User> l = new ArrayList<>();
            boolean fans = c.s("action").equals("User.getUnFocusFansCardList") || c.i("type", 1) == 1;
            if (fans) {
                for (User u : st.fansOf(c.me.uid)) if (!c.me.follows.containsKey(u.uid) && !st.blockedEither(c.me, u)) l.add(u);
                l.sort(Comparator.comparingInt((User u) -> u.uid == c.i("fanUid", 0) ? 0 : 1));
            } else {
                for (User u : others(c, c.me.sex)) if (online(u) && !c.me.follows.containsKey(u.uid)) l.add(u);
            }
            int size = c.i("pageSize", 10);
            List<Object> cards = new ArrayList<>();
            for (User u : page(l, (Math.max(1, c.i("page", 1)) - 1) * size, size)) {
                Map<String, Object> b = brief(c, u);
                b.put("charge", u.recharged);
                cards.add(b);
            }
            return m("userList", cards, "hasCharge", c.me.recharged ? 1 : 0, "chargeData", c.me.recharged ? null : product(st.firstCharge),
                    "totalCount", l.size(), "pageCount", (l.size() + size - 1) / Math.max(1, size));
        };
        on("Vmt.getPushCardList", pushCards);
        on("User.getUnFocusFansCardList", pushCards);
        on("Vmt.getOftenChatList", c -> {
            Map<Integer, Long> peers = new LinkedHashMap<>();
            for (GiftRec g : st.giftLog) {
                if (g.from() == c.me.uid) peers.merge(g.to(), 0L, Long::sum);
                if (g.to() == c.me.uid) peers.merge(g.from(), 0L, Long::sum);
            }
            for (State.MatchRec r : st.matches) if (r.uid() == c.me.uid) peers.merge(r.peer(), 0L, Long::sum);
            List<Object> list = new ArrayList<>();
            for (int uid : peers.keySet()) {
                User u = st.user(uid);
                if (u == null || st.blockedEither(c.me, u)) continue;
                Map<String, Object> b = brief(c, u);
                b.put("duration", "0");
                list.add(b);
            }
            return m("list", page(list, c.i("start", 0), c.i("qty", 20)));
        });
        on("Vmt.getVchatHistory", c -> {
            List<Object> records = new ArrayList<>();
            List<State.MatchRec> mine = new ArrayList<>();
            for (State.MatchRec r : st.matches) if (r.uid() == c.me.uid) mine.add(0, r);
            int k = 0;
            for (State.MatchRec r : mine) {
                User u = st.user(r.peer());
                k++;
                if (u == null || st.blockedEither(c.me, u)) continue;
                // type 2 is the missed calls, which this server never learns of (see User.getMissVchatHistoryList)
                if (c.i("type", 1) == 2) continue;
                // type 3, the matches tab, lists them all: each record here is a match
                Map<String, Object> b = brief(c, u);
                b.put("id", k);
                b.put("duration", 0);
                b.put("record_time", r.time());
                // a match record, no call (the call states 1-7 are the IM layer's); in review mode
                // the app keeps the records in state -1 that carry the peer's user code
                b.put("status", -1);
                b.put("userCode", String.valueOf(u.uid));
                records.add(b);
            }
            List<Object> onlineUsers = new ArrayList<>();
            for (User u : others(c, c.me.sex))
                if (online(u) && onlineUsers.size() < 5) onlineUsers.add(m("uid", u.uid, "avatar", url(c, u.avatar), "nick", u.nick, "sex", u.sex));
            return m("online_users", onlineUsers, "list", page(records, c.i("start", 0), c.i("qty", 20)));
        });
        on("Match.getBonusInfo", c -> {
            int today = 0;
            for (State.MatchRec r : st.matches) if (r.uid() == c.me.uid && r.time() >= State.dayStart()) today++;
            return m("maxBonusNum", MATCH_BONUS_MAX, "bonusNum", Math.min(MATCH_BONUS_MAX, today));
        });
        // calls run over the IM/RTC layer, which sends no action here, so no missed call is ever recorded
        on("User.getMissVchatHistoryList", c -> m("missNum", 0, "list", List.of()));
        on("User.getSignList", c -> {
            List<Object> cards = new ArrayList<>();
            for (User u : others(c, c.me.sex)) {
                if (u.userType != 2 || c.me.follows.containsKey(u.uid)) continue;
                cards.add(m("uid", u.uid, "avatar", url(c, u.avatar), "nick", u.nick, "sex", u.sex, "age", u.age(),
                        "video", u.videos.isEmpty() ? "" : url(c, u.videos.get(0).video), "followState", 0));
            }
            return m("payId", st.firstCharge.sku(), "message", "Follow hosts you like and say hi", "userList", cards);
        });
        on("User.getNewUserPop", c -> {
            List<Object> pop = new ArrayList<>();
            String receiver = "";
            if (State.now() - c.me.regtime < 86400 && !c.me.recharged)
                for (User u : others(c, c.me.sex))
                    if (u.userType == 2 && online(u)) {
                        pop.add(m("avatar", url(c, u.avatar)));
                        if (receiver.isEmpty()) receiver = url(c, u.avatar);
                    }
            return m("anchorList", pop, "receiver", receiver, "caller", url(c, c.me.avatar), "minuter", pop.isEmpty() ? 0 : c.me.freeCallTimes);
        });
        on("Activity.getEntryInfo", c -> {
            List<Object> l = new ArrayList<>();
            l.add(m("img", c.base + "/files/banner-turntable.png", "jump", "app://activityPromotionLottery"));
            if (c.me.userType == 2) l.add(m("img", c.base + "/files/banner-roulette.png", "jump", "app://activityRoulette"));
            if (c.me.userType == 2) l.add(m("img", c.base + "/files/banner-keeping.png", "jump", "app://activityKeepingMatch"));
            return l;
        });
    }

    private static final int MATCH_BONUS_MAX = 5; // matches a day that count for the match bonus

    // ---------------------------------------------------------------- wallet, gifts, purchases, withdrawals

    private void walletActions() {
        on("User.getWalletInfo", c -> m("balance", c.me.coins, "diamond", c.me.diamonds));
        on("Vmt.getList", c -> {
            List<Object> l = new ArrayList<>();
            for (GiftDef g : st.gifts) l.add(giftJson(c, g, 0, 0));
            return l;
        });
        on("Vmt.getReceivedGifts", c -> {
            User u = target(c, "receiveUid");
            Map<Integer, long[]> agg = new LinkedHashMap<>();
            for (GiftRec g : st.giftLog)
                if (g.to() == u.uid) {
                    long[] a = agg.computeIfAbsent(g.gid(), k -> new long[2]);
                    a[0] += g.num();
                    a[1] = Math.max(a[1], g.time());
                }
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, long[]> e : agg.entrySet()) l.add(giftJson(c, gift(e.getKey()), (int) e.getValue()[0], e.getValue()[1]));
            return l;
        });
        on("Gift.sendIMGift", c -> {
            User to = target(c, "toUid");
            GiftDef g = gift(c.i("gid", -1));
            int num = c.i("num", 1);
            if (g == null || num < 1) throw err(1, "no such gift");
            if (to == c.me) throw err(1, "cannot send a gift to yourself");
            if (st.blockedEither(c.me, to)) throw err(120001, "blocked");
            long cost = (long) g.price() * num;
            if (c.me.coins < cost) throw err(21001, "not enough coins");
            c.me.coins -= cost;
            to.diamonds += cost;
            String ticket = "T" + st.id();
            st.giftLog.add(new GiftRec(ticket, c.me.uid, to.uid, g.id(), num, cost, State.now()));
            return m("ticket", ticket);
        });
        on("GooglePay.getProductListV2", c -> {
            Map<String, Object> coins = products(st.coinProducts), vips = products(st.vipProducts);
            // GooglePayManager reads chargeData.productId: an empty object when no offer is left
            return m("chargeData", c.me.recharged ? m() : product(st.firstCharge), "isVip", c.me.vip(State.now()) ? 1 : 0,
                    "vipList", m("productList", coins, "vipProductList", vips), "productList", coins, "vipProductList", vips,
                    "selectedProductId", st.coinProducts.get(1).sku(), "promoteFlag", c.me.recharged ? 0 : 1);
        });
        on("GooglePay.getVideoChatProductList", c -> m("productList", products(st.coinProducts.subList(0, 2))));
        on("GooglePay.getAccostProductList", c -> m("productList", products(st.coinProducts.subList(0, 2)), "vipProductList", products(st.vipProducts)));
        on("GooglePay.getRechargeActivity", c -> {
            if (c.me.recharged) return NONE;
            Map<String, Object> p = product(st.firstCharge);
            p.put("money", String.valueOf(st.firstCharge.money()));
            // FirstChargePopup reads sale_off as a fraction ("70%" off: 0.7)
            p.put("sale_off", String.valueOf(Integer.parseInt(st.firstCharge.discount().replace("%", "")) / 100.0));
            // expire: the seconds the offer has left (DiscoverFragment and FirstChargePopup count it down)
            return m("expire", c.me.regtime + 3 * 86400L - State.now(), "productList", m(st.firstCharge.sku(), p));
        });
        // model2.Product: the pack to buy (the first-charge offer, discounted, until the first
        // purchase), the subscription offered beside it, and a host's video and picture to show
        on("Pay.newUserRechargePopup", c -> {
            boolean first = !c.me.recharged;
            Product p = first ? st.firstCharge : st.coinProducts.get(st.coinProducts.size() - 1);
            User host = null;
            for (User u : others(c, c.me.sex)) if (host == null && u.userType == 2 && !u.videos.isEmpty()) host = u;
            return m("skuId", p.sku(), "subSkuId", st.vipProducts.get(0).sku(), "coins", String.valueOf(p.coins()), "discounted", first,
                    "videoUrl", host == null ? "" : url(c, host.videos.get(0).video), "imageUrl", host == null ? "" : url(c, host.avatar));
        });
        on("Promote.getPayGuideInfo", c -> {
            Product best = c.me.recharged ? st.coinProducts.get(2) : st.firstCharge;
            return m("bottom", m("id", 1, "type", best.type(), "coins", best.coins(), "product_id", best.sku(), "money", best.money()));
        });
        on("GooglePay.getOrder", c -> {
            Product p = findProduct(c.s("product_id"), c.me);
            if (p == null) throw err(1, "unknown product");
            Order o = new Order();
            o.id = st.nextOrder++;
            o.uid = c.me.uid;
            o.productId = p.sku();
            o.time = State.now();
            st.orders.put(o.id, o);
            return m("orderId", o.id);
        });
        on("GooglePay.getReceipt", this::receipt);
        on("Withdraw.getWithdrawList", c -> {
            List<Object> l = new ArrayList<>();
            for (int cents : new int[]{1000, 2000, 5000}) l.add(m("dollar", cents, "needSigned", cents > 2000 ? 1 : 0));
            // the host's income (dollars, from exchanges and rewards) in hundredths of a dollar
            return m("withdrawList", l, "isSigned", c.me.userType == 2 ? 1 : 0, "dollar", cents(c.me.income), "type", 1);
        });
        on("Withdraw.withdrawDollar", c -> {
            int cents = c.i("dollar", 0);
            if (c.s("paypal").isEmpty() || !c.s("paypal").contains("@")) throw err(21021, "invalid withdrawal account");
            if (cents <= 0) throw err(-2000, "invalid amount");
            if (cents > cents(c.me.income)) throw err(-2000, "amount is above your income");
            c.me.income = (cents(c.me.income) - cents) / 100.0;
            st.withdrawals.add(new State.Withdrawal(c.me.uid, c.s("paypal"), cents, c.i("type", 1), State.now()));
            return m("tips", "Withdrawal submitted");
        });
    }

    /**
     * Checks a Google Play purchase. No store stands behind this stand-in, so no purchase can be
     * verified: every receipt is refused and no order is paid.
     */
    private Object receipt(Ctx c) {
        Order o = st.orders.get(c.i("orderId", -1));
        if (o == null || o.uid != c.me.uid) throw err(21003, "unknown order");
        throw err(21003, "purchase cannot be verified");
    }

    // ---------------------------------------------------------------- turntable, bag, roulette, rankings, supporters

    private int spinsLeft(User u) {
        int today = 0;
        for (Map<String, Object> r : u.spinRecords) if ((Long) r.get("time") >= State.dayStart()) today++;
        return Math.max(0, 1 + Math.min(2, st.giftsSentSince(u.uid, State.dayStart())) - today);
    }

    private Map<String, Object> stage(User me, long start) {
        long end = start + 7 * 86400L;
        int supporters = 0;
        for (GiftRec g : st.giftLog) if (g.to() == me.uid && g.time() >= start && g.time() < end) supporters++;
        return m("status", State.now() < end ? 1 : 2, "remainTime", st.stageLeft >= 0 ? st.stageLeft : Math.max(0, end - State.now()), "startTime", start, "endTime", end,
                "startDateStr", State.date(start).substring(0, 10), "endDateStr", State.date(end - 1).substring(0, 10), "timezone", "UTC",
                "apply_status", me.claimed.contains("rank:" + start) ? 1 : 0, "reward", m("1", 1000, "2", 500, "3", 200), "supportNums", supporters);
    }

    private Map<String, Object> ranking(Ctx c, boolean newHosts, long start) {
        long end = start + 7 * 86400L;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u.deleted || u.userType != 2 || (newHosts && State.now() - u.regtime > 30 * 86400L)) continue;
            long gifts = 0;
            for (GiftRec g : st.giftLog) if (g.to() == u.uid && g.time() >= start && g.time() < end) gifts += g.coins();
            int fans = 0;
            for (User f : st.users.values()) {
                Long t = f.follows.get(u.uid);
                if (t != null && t >= start && t < end) fans++;
            }
            rows.add(m("uid", u.uid, "nick", u.nick, "avatar", url(c, u.avatar), "totalScore", (int) gifts + fans * 10, "bonus", 0,
                    "giftDiamondsScore", (int) gifts, "callDiamondsScore", 0, "newFollowersScore", fans * 10));
        }
        rows.sort((a, b) -> (Integer) b.get("totalScore") - (Integer) a.get("totalScore"));
        Map<String, Object> mine = m("ranking", 0, "uid", c.me.uid, "nick", c.me.nick, "avatar", url(c, c.me.avatar), "totalScore", 0,
                "bonus", 0, "giftDiamondsScore", 0, "callDiamondsScore", 0, "newFollowersScore", 0);
        int[] bonus = {1000, 500, 200};
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).put("ranking", k + 1);
            if (k < 3 && (Integer) rows.get(k).get("totalScore") > 0) rows.get(k).put("bonus", bonus[k]);
            if ((Integer) rows.get(k).get("uid") == c.me.uid) mine = rows.get(k);
        }
        return m("rankingInfo", rows, "userInfo", mine, "stageInfo", stage(c.me, start));
    }

    private void gameActions() {
        on("TurntableGame.getGameDetails", c -> {
            List<Object> rewards = new ArrayList<>();
            for (int k = 0; k < st.turntable.length; k++)
                rewards.add(m("id", k + 1, "order", k + 1, "name", st.turntable[k][0], "detail", st.turntable[k][0]));
            int sent = st.giftsSentSince(c.me.uid, State.dayStart());
            Map<String, Object> task = m("type", 1, "status", sent >= 1 ? 1 : 0, "detail", m("maxReceive", 2, "received", Math.min(2, sent),
                    "unReceive", 0, "reward", m("type", 1, "amount", 1), "desc", m("require", 1, "achieve", sent, "name", "Send a gift", "icon_url", "")));
            return m("img_url", c.base + "/files/banner-turntable.png", "notice_list", page(reversed(st.spinNotices), 0, 10),
                    "reward_detail", page(reversed(c.me.spinRecords), 0, 20), "reward_list", rewards, "free_times", spinsLeft(c.me), "task_list", List.of(task));
        });
        on("TurntableGame.luckyReward", c -> {
            if (spinsLeft(c.me) <= 0) throw err(130009, "no free spins left today");
            int slot = new Random(c.me.uid * 7919L + c.me.spins++).nextInt(st.turntable.length);
            String name = (String) st.turntable[slot][0];
            // the app's reading: rtype 1 = an item (item_type 1 free call, 2 discount coupon), rtype 2 = an amount of coins
            int kind = (Integer) st.turntable[slot][1], amount = (Integer) st.turntable[slot][2];
            int rtype = kind == 3 ? 2 : 1, itemType = kind == 3 ? 0 : kind;
            String sid = "";
            Map<String, Object> link = null;
            if (rtype == 2) {
                c.me.coins += amount;
            } else {
                Product p = st.coinProducts.get(1);
                BagItem b = st.coupon(itemType, name, amount, (int) p.coins(), p.sku());
                c.me.bag.add(b);
                sid = b.sid;
                if (itemType == 2) link = m("product_id", p.sku(), "coins", p.coins(), "sale_off", amount + "%");
            }
            long t = State.now();
            Map<String, Object> rec = m("name", name, "detail", name, "ctime", State.date(t), "vtime", State.date(t + 7 * 86400L), "rtype", rtype,
                    "sid", sid, "amount", amount, "item_id", slot + 1, "item_type", itemType, "status", rtype == 2 ? 1 : 0, "link", link, "time", t);
            c.me.spinRecords.add(rec);
            st.spinNotices.add(m("rtype", rtype, "name", name, "amount", amount, "item_id", slot + 1, "item_type", itemType, "nick", c.me.nick, "isComingSoon", false));
            return m("order", slot + 1, "rtype", rtype, "desc", m("item_id", slot + 1, "item_type", itemType, "link", link, "name", name,
                    "detail", name, "sid", sid, "amount", amount));
        });
        on("TurntableGame.getRewardDetails", c -> m("list", page(reversed(c.me.spinRecords), c.i("offset", 0), c.i("qty", 20))));
        on("Bag.getItemList", c -> {
            boolean expired = c.i("expire", 0) == 1;
            List<Object> l = new ArrayList<>();
            for (BagItem b : c.me.bag) {
                boolean dead = b.status != 0 || b.expire < State.now();
                if (dead == expired) l.add(bagJson(b));
            }
            return m("items", page(l, c.i("offset", 0), c.i("qty", 20)), "category", c.i("category", 1));
        });
        on("Bag.checkItem", c -> {
            for (BagItem b : c.me.bag)
                if (b.sid.equals(c.s("sid"))) {
                    if (b.status != 0 || b.expire < State.now()) break;
                    return bagJson(b);
                }
            throw err(130006, "coupon is used, expired or not yours");
        });
        on("Vchat.getNotifyList", c -> {
            List<Object> l = new ArrayList<>();
            for (BagItem b : c.me.bag)
                if (!b.notified && b.status == 0) {
                    b.notified = true;
                    l.add(m("msgType", 1, "payload", m("itemId", String.valueOf(b.itemId), "items", List.of(b.name), "nums", 1)));
                }
            return m("list", l);
        });
        // a man's typed home popups: 1001 while he has a lucky draw left today, 1003 the hosts online he does not follow
        on("Vmt.getPopupsSet", c -> {
            List<Object> l = new ArrayList<>();
            if (spinsLeft(c.me) > 0) l.add(m("type", 1001));
            List<User> hosts = others(c, c.me.sex);
            hosts.removeIf(u -> u.userType != 2 || !online(u) || c.me.follows.containsKey(u.uid));
            if (!hosts.isEmpty()) l.add(m("type", 1003, "payload", briefs(c, page(hosts, 0, 4))));
            return m("list", l);
        });
        on("Activity.getKeepingRankingInfo", c -> ranking(c, c.i("rank_type", 0) == 1, State.weekStart()));
        on("Activity.getKeepingRankHistory", c -> {
            long start = State.weekStart() - 7 * 86400L;
            try {
                if (!c.s("start_date").isEmpty())
                    start = java.time.LocalDate.parse(c.s("start_date").substring(0, 10)).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() - 7 * 86400L;
            } catch (Exception ignored) {
            }
            return ranking(c, c.i("rank_type", 0) == 1, start);
        });
        on("Activity.applyKeepingRank", c -> {
            boolean ok = c.me.userType == 2 && c.me.claimed.add("rank:" + State.weekStart());
            return m("success", ok);
        });
        on("Activity.getRouletteInfo", c -> {
            List<Object> items = new ArrayList<>();
            for (int k = 0; k < st.rouletteAmounts.length; k++) items.add(m("id", k + 1, "amount", st.rouletteAmounts[k]));
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> r : reversed(c.me.rouletteRecords)) mine.add(m("diamonds", r.get("diamonds"), "recordTime", r.get("recordTime")));
            // the roulette's draws are open all week: status 2 (RankingActivity takes 0 as not yet
            // started and 1 as coming soon, and draws in neither)
            Map<String, Object> stage = stage(c.me, State.weekStart());
            stage.put("status", 2);
            return m("stageInfo", stage, "drawTimes", rouletteLeft(c.me), "rouletteInfo", items,
                    "broadcastList", page(reversed(st.rouletteNotices), 0, 10), "rewardRecordList", mine);
        });
        on("Activity.getRouletteReward", c -> {
            requireAnchor(c.me);
            if (rouletteLeft(c.me) <= 0) throw err(1, "no draws left this week");
            int slot = new Random(c.me.uid * 104729L + c.me.rouletteDraws).nextInt(st.rouletteAmounts.length);
            int amount = st.rouletteAmounts[slot];
            c.me.diamonds += amount;
            c.me.rouletteRecords.add(m("diamonds", amount, "recordTime", State.date(State.now()), "time", State.now()));
            st.rouletteNotices.add(m("nick", c.me.nick, "diamonds", amount, "isComingSoon", false));
            return m("rouletteId", slot + 1);
        });
        Handler supporters = c -> {
            boolean history = c.s("action").equals("Support.GetHistoryList");
            long start = State.weekStart();
            Map<Integer, Long> score = new LinkedHashMap<>();
            for (GiftRec g : st.giftLog)
                if (g.to() == c.me.uid && (c.i("rank_type", 0) != 0 || (history ? g.time() < start : g.time() >= start))) score.merge(g.from(), g.coins(), Long::sum);
            List<Map.Entry<Integer, Long>> es = new ArrayList<>(score.entrySet());
            es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> rows = new ArrayList<>();
            int rank = 0;
            for (Map.Entry<Integer, Long> e : es) {
                User u = st.users.get(e.getKey());
                rank++;
                rows.add(m("ranking", rank, "rank", rank, "uid", u.uid, "nick", u.nick, "name", u.nick, "avatar", url(c, u.avatar),
                        "totalScore", e.getValue(), "score", e.getValue(), "templateType", 0, "badgeFlag", rank <= 3 ? 1 : 0, "giftFlag", 1));
            }
            return m("rankingInfo", page(rows, c.i("offset", 0), c.i("qty", 20)), "stageInfo", stage(c.me, start));
        };
        on("Support.GetList", supporters);
        on("Support.GetHistoryList", supporters);
        on("Support.GetTaskList", c -> {
            List<Object> l = new ArrayList<>();
            int n = supporterCount(c.me);
            for (int[] t : SUPPORT_TASKS) l.add(m("target", t[0], "reward", t[1], "status", supportStatus(c.me, t[0], n)));
            return m("list", l, "stageInfo", stage(c.me, State.weekStart()));
        });
        // RewardPopupHelper names the task by its reward (sent as "target") and reads "success"
        on("Support.GetTaskReward", c -> {
            int reward = c.i("target", -1);
            for (int[] t : SUPPORT_TASKS)
                if (t[1] == reward) {
                    if (supportStatus(c.me, t[0], supporterCount(c.me)) != 1) return m("success", false, "reward", 0, "diamond", c.me.diamonds);
                    c.me.claimed.add("support:" + State.weekStart() + ":" + t[0]);
                    c.me.diamonds += t[1];
                    return m("success", true, "reward", t[1], "diamond", c.me.diamonds);
                }
            throw err(1, "no such task");
        });
    }

    private static final int[][] SUPPORT_TASKS = {{1, 10}, {3, 30}, {5, 60}};

    private int supporterCount(User me) {
        Set<Integer> s = new java.util.HashSet<>();
        for (GiftRec g : st.giftLog) if (g.to() == me.uid && g.time() >= State.weekStart()) s.add(g.from());
        return s.size();
    }

    private int supportStatus(User me, int target, int supporters) {
        if (me.claimed.contains("support:" + State.weekStart() + ":" + target)) return 2;
        return supporters >= target ? 1 : 0;
    }

    private int rouletteLeft(User u) {
        if (u.userType != 2) return 0;
        int used = 0;
        for (Map<String, Object> r : u.rouletteRecords) if ((Long) r.get("time") >= State.weekStart()) used++;
        return (int) Math.max(0, 1 + st.diamondsReceivedSince(u.uid, State.weekStart()) / 100 - used);
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    // ---------------------------------------------------------------- hosts (anchors): apply, work, tasks, income

    private static final int[][] WEEK_TASKS = {{1, 100}, {2, 500}, {3, 1000}}; // node id, diamonds received this week
    private static final double[] WEEK_TASK_INCOME = {1.0, 3.0, 6.0};
    private static final int APPLY_PHOTOS = 2, APPLY_VIDEOS = 1; // what a host application needs on the profile
    private static final long REVIEW_SECONDS = 10; // an application is reviewed this long after it is sent
    private static final int INIT_TASK_TARGET = 500, INIT_TASK_REWARD = 2; // a new host's first diamonds, her dollar reward
    private static final int WITHDRAW_THRESHOLD = 10; // dollars of income before a withdrawal
    private static final double SIGN_REWARD = 5; // dollars for the daily sign-in (all four gifts received)

    /** 0 not reached, 1 to claim, 2 claimed: a weekly task by the diamonds received this week. */
    private int weekTaskStatus(User u, int k) {
        if (u.claimed.contains("task:" + State.weekStart() + ":" + WEEK_TASKS[k][0])) return 2;
        return st.diamondsReceivedSince(u.uid, State.weekStart()) >= WEEK_TASKS[k][1] ? 1 : 0;
    }

    private boolean applicationComplete(User u) {
        return u.sex == 2 && u.photos.size() >= APPLY_PHOTOS && u.videos.size() >= APPLY_VIDEOS;
    }

    /**
     * -1 never applied, 0 application in review, 1 host, 2 application refused. An application is
     * reviewed once REVIEW_SECONDS have passed: approved (the user becomes a host, user_type 2)
     * when the profile still meets what the application needed, refused otherwise.
     */
    private int anchorStatus(User u) {
        State.Application a = u.application;
        if (a != null && a.status == 0 && State.now() - a.time >= REVIEW_SECONDS) {
            a.status = applicationComplete(u) ? 1 : 2;
            if (a.status == 1) u.userType = 2;
        }
        if (u.userType == 2) return 1;
        return a == null ? -1 : a.status;
    }

    private long workSeconds(User u) {
        return u.workSeconds + (u.workStatus == 1 ? State.now() - u.workSince : 0);
    }

    /** Adds a platform reward (dollars) to the host's income; answers the IncomeResponse result. */
    private Map<String, Object> reward(User u, double reward) {
        u.income += reward;
        u.rewardIncome += reward;
        return m("result", incomeResult(u));
    }

    /** income_total is all income earned (withdrawals included); income_reward the part rewards gave. */
    private Map<String, Object> incomeResult(User u) {
        return m("diamond", u.diamonds, "income", u.income, "income_total", u.income + withdrawnDollars(u), "income_reward", u.rewardIncome);
    }

    private static long cents(double dollars) { return Math.round(dollars * 100); }

    private double withdrawnDollars(User u) {
        double d = 0;
        for (State.Withdrawal w : st.withdrawals) if (w.uid() == u.uid) d += w.cents() / 100.0;
        return d;
    }

    private void anchorActions() {
        on("Anchor.getApplyInfo", c -> m("photo", m("complete", c.me.photos.size(), "require", APPLY_PHOTOS),
                "video", m("complete", c.me.videos.size(), "require", APPLY_VIDEOS),
                "short_video", m("complete", c.me.application == null ? 0 : 1, "require", 1)));
        // type 1 through an agent (agentName), 0 alone; videoUrl ends in the storage key of the
        // application video that the user uploaded
        on("Anchor.apply", c -> {
            if (c.me.userType == 2) throw err(1, "you are a host already");
            if (c.me.application != null && anchorStatus(c.me) == 0) throw err(1, "your application is in review");
            if (c.me.sex != 2) throw err(1, "only female users can apply to be a host");
            if (!applicationComplete(c.me)) throw err(1, "upload the photos and videos the application needs first");
            String videoUrl = c.s("videoUrl");
            State.UploadAuth up = st.uploadAuths.get(videoUrl.substring(videoUrl.lastIndexOf('/') + 1));
            if (videoUrl.isEmpty() || up == null || up.uid != c.me.uid || !up.done) throw err(1, "application video missing");
            State.Application a = new State.Application();
            a.type = c.i("type", 0) == 1 ? 1 : 0;
            a.agent = a.type == 1 ? c.s("agentName") : "";
            a.videoUrl = videoUrl;
            a.videoKey = up.key;
            a.time = State.now();
            c.me.application = a;
            return true;
        });
        on("Anchor.getAnchorProfile", c -> {
            User me = c.me;
            int status = anchorStatus(me);
            if (status == 1 && me.diamonds >= INIT_TASK_TARGET && me.claimed.add("init")) reward(me, INIT_TASK_REWARD);
            Map<String, Object> uinfo = m("uid", me.uid, "nick", me.nick, "avatar", url(c, me.avatar), "sex", me.sex,
                    "rewarded", me.claimed.contains("init") ? 1 : 0, "anchor_status", status);
            uinfo.putAll(incomeResult(me));
            uinfo.put("frozen", withdrawnDollars(me)); // every withdrawal stays in review (see Anchor.withdrawLog)
            uinfo.put("freeze", withdrawnDollars(me));
            List<Object> nodes = new ArrayList<>();
            for (int k = 0; k < WEEK_TASKS.length; k++)
                nodes.add(m("id", WEEK_TASKS[k][0], "hide_reward", 0, "reward_qty", WEEK_TASK_INCOME[k], "status", weekTaskStatus(me, k), "target", WEEK_TASKS[k][1]));
            String sample = "";
            for (User u : st.users.values()) if (sample.isEmpty() && u.seeded && u.userType == 2 && !u.videos.isEmpty()) sample = url(c, u.videos.get(0).video);
            State.Application a = me.application;
            return m("task_detail", m("target", WITHDRAW_THRESHOLD, "nodes", nodes, "rate", st.diamondsReceivedSince(me.uid, State.weekStart())),
                    "uinfo", uinfo,
                    "last_apply_info", a == null ? null : m("agent_name", a.agent, "type", a.type, "video_url", a.videoUrl, "uid", me.uid),
                    "conf", m("apply_video_sample", sample, "init_task_reward", INIT_TASK_REWARD, "init_task_target", INIT_TASK_TARGET,
                            "withdraw_threshold", WITHDRAW_THRESHOLD));
        });
        // the weekly task to claim next (target 0 once all are claimed), with the host's totals
        on("Anchor.getShowTask", c -> {
            requireAnchor(c.me);
            long rate = st.diamondsReceivedSince(c.me.uid, State.weekStart());
            for (int k = 0; k < WEEK_TASKS.length; k++)
                if (weekTaskStatus(c.me, k) != 2)
                    return m("target", WEEK_TASKS[k][1], "status", weekTaskStatus(c.me, k), "nodeId", WEEK_TASKS[k][0], "reward_qty", WEEK_TASK_INCOME[k],
                            "rate", rate, "totalDollar", c.me.income, "allDiamond", c.me.diamonds, "withdraw_threshold", WITHDRAW_THRESHOLD, "hide_reward", 0);
            return m("target", 0, "status", 0, "nodeId", 0, "reward_qty", 0, "rate", rate, "totalDollar", c.me.income, "allDiamond", c.me.diamonds,
                    "withdraw_threshold", WITHDRAW_THRESHOLD, "hide_reward", 0);
        });
        on("Anchor.applySigned", c -> {
            if (c.me.sex != 2) throw err(1, "only female users can apply to be a host");
            c.me.anchorApply = 1;
            c.me.userType = 2;
            return true;
        });
        on("Anchor.getHighValuePrompt", c -> m("require_fans_number", 10, "require_vchat_length", 600, "require_user_active_call_number", 5,
                "fans_number", st.fansOf(c.me.uid).size(), "vchat_length", 0, "user_active_call_number", 0));
        on("Anchor.getWorkingStatus", c -> {
            requireAnchor(c.me);
            long secs = workSeconds(c.me);
            int done = (int) c.me.claimed.stream().filter(x -> x.startsWith("work:")).count();
            // reward_status: the levels whose reward is taken (WorkWidget offers the next once its target is passed)
            return m("hidden", 0, "status", c.me.workStatus, "timelong", secs, "answer_rate", 1.0, "reward_status", done,
                    "target_timelong", st.workTargets, "reward_hidden", 0);
        });
        on("Anchor.setWorkingStatus", c -> {
            requireAnchor(c.me);
            int status = c.i("status", 0) == 1 ? 1 : 0;
            if (status == 1 && c.me.workStatus == 0) c.me.workSince = State.now();
            if (status == 0 && c.me.workStatus == 1) c.me.workSeconds += State.now() - c.me.workSince;
            c.me.workStatus = status;
            return m();
        });
        on("Anchor.getWorkingOnlineReward", c -> {
            requireAnchor(c.me);
            int done = (int) c.me.claimed.stream().filter(s -> s.startsWith("work:")).count();
            if (done >= st.workTargets.length || workSeconds(c.me) < st.workTargets[done]) throw err(1, "online time target not reached");
            c.me.claimed.add("work:" + done);
            int diam = 20 * (done + 1);
            c.me.diamonds += diam;
            return m("diam", diam, "reward_status", 2);
        });
        on("Anchor.getAccostReward", c -> {
            requireAnchor(c.me);
            if (c.s("taskId").isEmpty() || !c.me.claimed.add("accost:" + c.s("taskId"))) throw err(1, "reward already taken");
            c.me.diamonds += 10;
            return m("diam", 10);
        });
        on("Anchor.signTaskList", c -> {
            requireAnchor(c.me);
            List<Object> l = new ArrayList<>();
            boolean all = true;
            for (GiftDef g : st.gifts.subList(0, 4)) {
                boolean has = false;
                for (GiftRec r : st.giftLog) has |= r.to() == c.me.uid && r.gid() == g.id();
                all &= has;
                l.add(m("giftId", g.id(), "img", c.base + "/files/gift-" + g.id() + ".png", "hasGift", has ? 1 : 0));
            }
            // amounts in hundredths of a dollar: basicIncome the sign reward, income the host's income;
            // canReceive 0 not all gifts yet, 1 to claim, 2 claimed
            return m("giftList", l, "income", cents(c.me.income), "basicIncome", cents(SIGN_REWARD),
                    "canReceive", c.me.claimed.contains("sign") ? 2 : all ? 1 : 0);
        });
        on("Anchor.getSignTask", c -> {
            requireAnchor(c.me);
            for (GiftDef g : st.gifts.subList(0, 4)) {
                boolean has = false;
                for (GiftRec r : st.giftLog) has |= r.to() == c.me.uid && r.gid() == g.id();
                if (!has) throw err(1, "collect all four gifts first");
            }
            if (!c.me.claimed.add("sign")) throw err(1, "sign reward already taken");
            return reward(c.me, SIGN_REWARD);
        });
        on("Anchor.getTaskReward", c -> {
            requireAnchor(c.me);
            int node = c.i("node_id", -1);
            for (int k = 0; k < WEEK_TASKS.length; k++)
                if (WEEK_TASKS[k][0] == node) {
                    if (weekTaskStatus(c.me, k) == 0) throw err(1, "task not completed");
                    if (!c.me.claimed.add("task:" + State.weekStart() + ":" + node)) throw err(1, "reward already taken");
                    return reward(c.me, WEEK_TASK_INCOME[k]);
                }
            throw err(1, "no such task");
        });
        on("Anchor.getExchangeProfile", c -> {
            List<Object> l = new ArrayList<>();
            for (State.Exchange e : st.exchanges) l.add(m("cost", e.cost(), "gain", e.gain(), "img", c.base + "/files/gift-3.png", "tab", e.tab(), "id", e.id()));
            return m("uinfo", incomeResult(c.me),
                    "exchange_conf", l);
        });
        on("Anchor.exchange", c -> {
            for (State.Exchange e : st.exchanges)
                if (e.id() == c.i("id", -1)) {
                    if (c.me.diamonds < e.cost()) throw err(1, "not enough diamonds");
                    c.me.diamonds -= e.cost();
                    c.me.income += e.gain();
                    Map<String, Object> result = m("cost", e.cost(), "gain", e.gain());
                    result.putAll(incomeResult(c.me));
                    return m("result", result);
                }
            throw err(1, "no such exchange");
        });
        // amounts in hundredths of a dollar: income left, frozen (withdrawals in review) and
        // withdrawn (paid out); nothing pays withdrawals out here, so every one stays in review
        on("Anchor.withdrawLog", c -> {
            List<Object> l = new ArrayList<>();
            for (State.Withdrawal w : reversed(st.withdrawals))
                if (w.uid() == c.me.uid)
                    l.add(m("payPal", w.paypal(), "createTime", State.date(w.time()), "status", 0, "money", String.format("%.2f", w.cents() / 100.0), "type", w.type()));
            int size = c.i("pageSize", 20);
            long income = cents(c.me.income), reward = cents(c.me.rewardIncome);
            return m("withdrawLog", page(l, (Math.max(1, c.i("page", 1)) - 1) * size, size), "dollar", income,
                    "exchange", cents(c.me.income + withdrawnDollars(c.me)) - reward, "reward", reward,
                    "income", income, "frozen", cents(withdrawnDollars(c.me)), "withdrawn", 0);
        });
    }

    /**
     * The anchor centre page (GET /anchor_center?uid&token, the address ServerApi gives the app):
     * the host's diamonds and income, and buttons that call the app's script interface.
     */
    String anchorCentre(Ctx c) {
        User me = session(c);
        requireAnchor(me);
        return "<!DOCTYPE html><html><head><title>Anchor centre</title></head><body><h1>" + me.nick + "</h1>"
                + "<p>Diamonds: " + me.diamonds + "</p><p>Income: $" + me.income + "</p>"
                + "<button onclick=\"JSInterface.withdraw()\">Withdraw</button>"
                + "<button onclick=\"JSInterface.exchange()\">Exchange diamonds</button></body></html>";
    }
}
