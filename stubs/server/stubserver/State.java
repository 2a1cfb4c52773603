/*
 * Part of a stand-in for the app's backend server, written from the app's callers (see
 * BackendServer.java); not the real backend.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Everything the stand-in backend remembers during one run: users (a few seeded ones and the
 * guests that log in), their relations, wallets, media, gifts, visits, orders, bag items and
 * game records, plus the fixed catalogue (gifts, products, exchange and game tables). All access
 * goes through the server's single lock; the public getters below are for tests reading state back.
 */
public final class State {

    static final class User {
        final int uid;
        final long regtime;
        String device, token, authToken, pushToken, nick = "", avatar = "", birthday = "", sign = "", lang = "en", country = "US";
        int sex, userType = 1, anchorApply, workStatus, blurEffect, freeCallTimes = 1, spins, rouletteDraws;
        long coins, diamonds, workSince, workSeconds, vipUntil;
        double income, rewardIncome; // dollars; rewardIncome is the part of income that platform rewards gave
        Application application; // the host application sent by Anchor.apply, if any
        boolean deleted, seeded, recharged;
        final Map<Integer, Long> follows = new LinkedHashMap<>(); // uid -> when followed
        final Set<Integer> blocks = new HashSet<>();
        final List<Photo> photos = new ArrayList<>();
        final List<Video> videos = new ArrayList<>();
        final List<BagItem> bag = new ArrayList<>();
        final List<Map<String, Object>> spinRecords = new ArrayList<>();
        final List<Map<String, Object>> rouletteRecords = new ArrayList<>();
        final Set<String> claimed = new HashSet<>();

        User(int uid, long regtime) { this.uid = uid; this.regtime = regtime; }

        boolean vip(long now) { return vipUntil > now; }

        int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now(ZoneOffset.UTC)).getYears();
            } catch (Exception e) {
                return 0;
            }
        }
    }

    static final class Photo { int id; String path; long time; }

    static final class Video { int id, uid; String img, video; long time; final Set<Integer> likes = new HashSet<>(); }

    static final class BagItem {
        String sid, name, icon, desc, productId, saleOff;
        int itemId, type, value, status, coins; // status 0 unused, 1 used
        long expire;
        boolean notified;
    }

    /** A host application (Anchor.apply): status 0 in review, 1 approved, 2 rejected. */
    static final class Application { int type, status; String agent, videoUrl, videoKey; long time; }

    /** Upload credentials given by User.getUploadAuthInfo for one storage key; done once completed. */
    static final class UploadAuth { int uid, type; String key, init, part, fin; boolean done; }

    static final class Visit { int from, to; long time; boolean read; }

    static final class Order { int id, uid; String productId; long time; }

    record GiftDef(int id, String name, int price, boolean im, boolean video) {}

    record GiftRec(String ticket, int from, int to, int gid, int num, long coins, long time) {}

    record Product(String sku, int type, double money, long coins, int months, int level, String discount) {}

    record Report(int from, int type, int target, int reason, long time) {}

    record Feedback(int from, String content, long time) {}

    record Withdrawal(int uid, String paypal, int cents, int type, long time) {}

    record MatchRec(int uid, int peer, long time) {}

    record Exchange(int id, int cost, double gain, int tab) {}

    final List<GiftDef> gifts = List.of(
            new GiftDef(1, "Rose", 10, true, true), new GiftDef(2, "Kiss", 30, true, true),
            new GiftDef(3, "Teddy", 99, true, true), new GiftDef(4, "Ring", 299, true, true),
            new GiftDef(5, "Car", 999, true, false), new GiftDef(6, "Castle", 2999, false, true));
    final List<Product> coinProducts = List.of(
            new Product("coins_60", 1, 0.99, 60, 0, 0, ""), new Product("coins_330", 1, 4.99, 330, 0, 0, "10%"),
            new Product("coins_700", 1, 9.99, 700, 0, 0, "17%"), new Product("coins_1500", 1, 19.99, 1500, 0, 0, "25%"));
    final List<Product> vipProducts = List.of(
            new Product("vip_month_1", 2, 9.99, 300, 1, 1, ""), new Product("vip_month_3", 2, 24.99, 1000, 3, 2, "17%"));
    final Product firstCharge = new Product("coins_first_200", 1, 0.99, 200, 0, 0, "70%");
    final List<Exchange> exchanges = List.of(new Exchange(1, 100, 1.0, 1), new Exchange(2, 500, 5.5, 1),
            new Exchange(3, 1000, 12.0, 2), new Exchange(4, 5000, 65.0, 2));
    /** Turntable slots: {name, kind, amount}; kind 3 = coins (sent as rtype 2), 1 = free-call coupon, 2 = discount coupon (sent as rtype 1 with that item_type). */
    final Object[][] turntable = {{"10 coins", 3, 10}, {"Free call card", 1, 1}, {"30 coins", 3, 30},
            {"30% off coupon", 2, 30}, {"5 coins", 3, 5}, {"50% off coupon", 2, 50}, {"20 coins", 3, 20}, {"100 coins", 3, 100}};
    final int[] rouletteAmounts = {50, 100, 500, 1000, 2000, 5000, 10000, 20000}; // the eight segments of RankingActivity's wheel
    final int[] workTargets = {1800, 3600, 7200};

    final Path dir;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> devices = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<GiftRec> giftLog = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<MatchRec> matches = new ArrayList<>();
    final Map<Integer, Order> orders = new HashMap<>();
    final List<Map<String, Object>> spinNotices = new ArrayList<>();
    final List<Map<String, Object>> rouletteNotices = new ArrayList<>();
    final Map<String, Map<String, Object>> uploads = new HashMap<>(); // storage multipart uploads
    final Map<String, UploadAuth> uploadAuths = new HashMap<>(); // storage key -> credentials
    final List<String> appLogs = new ArrayList<>(); // the log files the app uploaded ("/files/NAME")
    int partsBeforeCut = -1; // storage part uploads taken before the connection is cut (-1: never cut)
    final Set<String> failing = new HashSet<>(); // actions answered with HTTP 503 (the server failing)
    final Map<String, Integer> asked = new HashMap<>(); // requests taken per action
    long stageLeft = -1; // seconds the ranking stages are said to have left (-1: until the week's end)
    int nextUid = 200001, nextId = 1, nextOrder = 1000;
    int translations; // texts Msg.translate has translated

    State(Path dir) throws IOException {
        this.dir = dir;
        seed();
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String date(long sec) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.ofEpochSecond(sec));
    }

    /** Start of the current ranking week (Monday 00:00 UTC), in epoch seconds. */
    static long weekStart() {
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        return d.minusDays(d.getDayOfWeek().getValue() - 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    static long dayStart() { return Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond(); }

    int id() { return nextId++; }

    User user(int uid) {
        User u = users.get(uid);
        return u == null || u.deleted ? null : u;
    }

    User newUser(String device) {
        User u = new User(nextUid++, now());
        u.device = device;
        // the sign-up asks no age, and the profile editor only changes a birthday it has (ProfileEditActivity.initBirthdayPicker)
        u.birthday = "2000-01-01";
        u.coins = 0;
        u.bag.add(coupon(1, "Free call card", 1, 0, null));
        users.put(u.uid, u);
        if (device != null) devices.put(device, u.uid);
        return u;
    }

    String newToken(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.uid);
        return u.token;
    }

    BagItem coupon(int type, String name, int value, int coins, String productId) {
        BagItem b = new BagItem();
        b.sid = "S" + id();
        b.itemId = type == 1 ? 101 : 102;
        b.type = type;
        b.name = name;
        b.value = value;
        b.coins = coins;
        b.productId = productId;
        b.saleOff = type == 2 ? value + "%" : "";
        b.desc = type == 1 ? "One free video call" : value + "% off a coin pack";
        b.icon = "";
        b.expire = now() + 7 * 86400L;
        return b;
    }

    /** The files-folder name of a storage object (kept by the upload endpoints under its key). */
    static String objectName(String key) { return "obj-" + key.replaceAll("[^A-Za-z0-9._-]", "_"); }

    /** Saves bytes under a fixed name in the files folder. */
    String saveNamed(String name, byte[] data) throws IOException {
        Files.write(dir.resolve(name), data);
        return "/files/" + name;
    }

    /** Saves bytes under the files folder and returns the server path ("/files/NAME"). */
    String saveFile(String ext, byte[] data) throws IOException {
        String name = UUID.randomUUID().toString().replace("-", "") + (ext == null || ext.isEmpty() ? "" : "." + ext);
        Files.write(dir.resolve(name), data);
        return "/files/" + name;
    }

    boolean blockedEither(User a, User b) { return a.blocks.contains(b.uid) || b.blocks.contains(a.uid); }

    long diamondsReceivedSince(int uid, long since) {
        long s = 0;
        for (GiftRec g : giftLog) if (g.to() == uid && g.time() >= since) s += g.coins();
        return s;
    }

    int giftsSentSince(int uid, long since) {
        int n = 0;
        for (GiftRec g : giftLog) if (g.from() == uid && g.time() >= since) n++;
        return n;
    }

    List<User> fansOf(int uid) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (!u.deleted && u.follows.containsKey(uid)) l.add(u);
        return l;
    }

    private void seed() throws IOException {
        Object[][] seeds = {
                {"Lina", 2, "1999-04-12", "PH", "Love music and long talks", 0xE91E63},
                {"Sofia", 2, "1997-09-03", "CO", "Coffee first, then chat", 0x9C27B0},
                {"Mei", 2, "2000-01-21", "VN", "Say hi, I don't bite", 0xFF9800},
                {"Ana", 2, "1996-06-30", "BR", "Dancer and traveller", 0x03A9F4},
                {"Omar", 1, "1993-11-08", "EG", "Football fan", 0x4CAF50},
                {"Jake", 1, "1995-02-17", "US", "Here to make friends", 0x607D8B}};
        long t = now();
        int[] colours = {0xF44336, 0xE91E63, 0x795548, 0xFFC107, 0x3F51B5, 0x009688};
        for (GiftDef g : gifts) saveNamed("gift-" + g.id() + ".png", png(colours[g.id() - 1]));
        saveNamed("banner-turntable.png", png(0xFF5722));
        saveNamed("banner-roulette.png", png(0x673AB7));
        saveNamed("banner-keeping.png", png(0x00BCD4));
        saveNamed("frame-vip.png", png(0xFFD700));
        for (Object[] s : seeds) {
            User u = new User(100001 + users.size(), t - 86400L * 40);
            u.seeded = true;
            u.nick = (String) s[0];
            u.sex = (Integer) s[1];
            u.birthday = (String) s[2];
            u.country = (String) s[3];
            u.lang = Map.of("CO", "es", "VN", "vi", "BR", "pt", "EG", "ar").getOrDefault(u.country, "en");
            u.sign = (String) s[4];
            u.userType = u.sex == 2 ? 2 : 1;
            u.coins = u.sex == 1 ? 5000 : 200;
            u.avatar = saveFile("png", png((Integer) s[5]));
            Photo p = new Photo();
            p.id = id();
            p.path = u.avatar;
            p.time = t;
            u.photos.add(p);
            if (u.sex == 2) {
                u.workStatus = 1;
                u.workSince = t;
                Video v = new Video();
                v.id = id();
                v.uid = u.uid;
                v.img = u.avatar;
                v.video = saveFile("mp4", ("stand-in video of " + u.nick).getBytes(StandardCharsets.UTF_8));
                v.time = t;
                u.videos.add(v);
            }
            users.put(u.uid, u);
        }
        // the two seeded men follow and tip the seeded women so that fans, rankings and gifts are not empty
        for (int m = 100005; m <= 100006; m++) {
            for (int w = 100001; w <= 100004; w++) {
                users.get(m).follows.put(w, t);
                int gid = 1 + (m + w) % 4;
                GiftDef g = gifts.get(gid - 1);
                users.get(m).coins -= g.price();
                users.get(w).diamonds += g.price();
                giftLog.add(new GiftRec("T" + id(), m, w, gid, 1, g.price(), t));
            }
        }
        users.get(100001).follows.put(100005, t);
    }

    /** A 32x32 single-colour PNG, so seeded avatars resolve to a real image. */
    static byte[] png(int rgb) throws IOException {
        int w = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- read-back getters for tests (no setters: outcomes only change through the API or the outside events below) ----

    public synchronized Integer uidForDevice(String deviceId) { return devices.get(deviceId); }

    public synchronized long coins(int uid) { User u = users.get(uid); return u == null ? -1 : u.coins; }

    public synchronized long diamonds(int uid) { User u = users.get(uid); return u == null ? -1 : u.diamonds; }

    public synchronized String nickname(int uid) { User u = users.get(uid); return u == null ? null : u.nick; }

    public synchronized int sex(int uid) { User u = users.get(uid); return u == null ? -1 : u.sex; }

    public synchronized String sign(int uid) { User u = users.get(uid); return u == null ? null : u.sign; }

    public synchronized String birthday(int uid) { User u = users.get(uid); return u == null ? null : u.birthday; }

    public synchronized Set<Integer> follows(int uid) { User u = users.get(uid); return u == null ? Set.of() : Set.copyOf(u.follows.keySet()); }

    public synchronized Set<Integer> blocks(int uid) { User u = users.get(uid); return u == null ? Set.of() : Set.copyOf(u.blocks); }

    public synchronized boolean deleted(int uid) { User u = users.get(uid); return u != null && u.deleted; }

    public synchronized String pushToken(int uid) { User u = users.get(uid); return u == null ? null : u.pushToken; }

    public synchronized int blurEffect(int uid) { User u = users.get(uid); return u == null ? -1 : u.blurEffect; }

    public synchronized int photoCount(int uid) { User u = users.get(uid); return u == null ? 0 : u.photos.size(); }

    /** Where the user's photos are kept on this server (the app gets each behind the server's address). */
    public synchronized List<String> photoPaths(int uid) { List<String> l = new ArrayList<>(); User u = users.get(uid); if (u != null) for (Photo p : u.photos) l.add(p.path); return l; }

    public synchronized int videoCount(int uid) { User u = users.get(uid); return u == null ? 0 : u.videos.size(); }

    /** The users who like the given user's videos. */
    public synchronized Set<Integer> videoLikers(int uid) { Set<Integer> s = new HashSet<>(); User u = users.get(uid); if (u != null) for (Video v : u.videos) s.addAll(v.likes); return s; }

    /** The connection to the storage host is cut after the given number of part uploads (the rest fail until it is back). */
    public synchronized void cutUploadsAfterParts(int parts) { partsBeforeCut = parts; }

    /** The ranking stages' remainTime from now on: this many seconds (-1: until the week's end, as at first). */
    public synchronized void stageEndsIn(long seconds) { stageLeft = seconds; }

    /** The action is answered with HTTP 503 from now on (or again as usual). */
    public synchronized void failAction(String action, boolean fail) { if (fail) failing.add(action); else failing.remove(action); }

    /** The requests taken for the action so far (failed ones too). */
    public synchronized int asked(String action) { return asked.getOrDefault(action, 0); }

    public synchronized int reportCount() { return reports.size(); }

    public synchronized int translateCount() { return translations; }

    public synchronized int feedbackCount() { return feedback.size(); }

    /** The text of each log file the app uploaded, oldest first. */
    public synchronized List<String> appLogs() throws IOException {
        List<String> l = new ArrayList<>();
        for (String f : appLogs) l.add(Files.readString(dir.resolve(f.substring(7))));
        return l;
    }

    public synchronized int spinCount(int uid) { User u = users.get(uid); return u == null ? 0 : u.spinRecords.size(); }

    public synchronized int bagCount(int uid) { User u = users.get(uid); return u == null ? 0 : u.bag.size(); }

    public synchronized List<Integer> orderIds(int uid) {
        List<Integer> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid == uid) l.add(o.id);
        return l;
    }

    public synchronized int anchorApplicationType(int uid) { User u = users.get(uid); return u == null || u.application == null ? -1 : u.application.type; }

    public synchronized String anchorApplicationAgent(int uid) { User u = users.get(uid); return u == null || u.application == null ? null : u.application.agent; }

    public synchronized String anchorApplicationVideo(int uid) { User u = users.get(uid); return u == null || u.application == null ? null : u.application.videoKey; }

    public synchronized int userType(int uid) { User u = users.get(uid); return u == null ? -1 : u.userType; }

    /** The host's work status (Anchor.setWorkingStatus): 1 at work, 0 not. */
    public synchronized int workStatus(int uid) { User u = users.get(uid); return u == null ? -1 : u.workStatus; }

    /** The host's income in hundredths of a dollar. */
    public synchronized long incomeCents(int uid) { User u = users.get(uid); return u == null ? -1 : Math.round(u.income * 100); }

    public synchronized int withdrawalCount(int uid) {
        int n = 0;
        for (Withdrawal w : withdrawals) if (w.uid() == uid) n++;
        return n;
    }

    // ---- what happens outside the app, for tests: the review team and the seeded users ----

    /** The review team takes the user's host application now: it is decided on its next look-up. */
    public synchronized void reviewNow(int uid) { User u = users.get(uid); if (u != null && u.application != null) u.application.time = 0; }

    /** A seeded man sends the user a gift, as the seeded tips do (his coins, her diamonds, the gift log). */
    public synchronized void tip(int toUid, int gid) {
        GiftDef g = gifts.get(gid - 1);
        User from = users.get(100005), to = users.get(toUid);
        from.coins -= g.price();
        to.diamonds += g.price();
        giftLog.add(new GiftRec("T" + id(), from.uid, to.uid, g.id(), 1, g.price(), now()));
    }

    /** The matching server pairs the two users (the match card it sends each): a match record for both. */
    public synchronized void matched(int uid, int peer) { matches.add(new MatchRec(uid, peer, now())); matches.add(new MatchRec(peer, uid, now())); }

    /** The host has already been at work this long (seconds) before now. */
    public synchronized void worked(int uid, long seconds) { User u = users.get(uid); if (u != null) u.workSeconds += seconds; }

    public synchronized List<Integer> seededUids() {
        List<Integer> l = new ArrayList<>();
        for (User u : users.values()) if (u.seeded) l.add(u.uid);
        return l;
    }
}
