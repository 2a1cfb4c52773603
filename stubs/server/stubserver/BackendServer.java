/*
 * A stand-in for the app's backend server, written from the app's callers: the requests that the
 * app's presenters, ServerApi2, GooglePayManager and app/upload build, and the Gson models
 * (app/model/*Response, ResponseStatus) that parse the answers. It is not the real backend. It runs
 * on 127.0.0.1 only, keeps all state in memory for the run, and uses nothing but the JDK.
 *
 *   POST/GET /index.php         action=Module.method plus fields (form, query or multipart)
 *   GET      /files/NAME        files stored by uploads (and seeded avatars, gift images)
 *   GET      /anchor_center?uid&token   the host's anchor centre page (AppConfig.anchorCenterUrl)
 *   POST     /api/v1/upload/applog      the app's log file (app/logs/LogUploader), kept in the files folder
 *   POST     /KEY?uploads       storage multipart upload: initiate  (app/upload/UploadApi)
 *   PUT      /KEY?uploadId&partNumber   upload one part
 *   POST     /KEY?uploadId      complete; the object is then served at GET /KEY and /files/obj-KEY
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final State state;
    private final Actions actions;
    private final Path dir;

    private BackendServer(HttpServer http, Path dir) throws IOException {
        this.http = http;
        this.dir = dir;
        this.state = new State(dir);
        this.actions = new Actions(state);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer s = new BackendServer(http, Files.createTempDirectory("stubserver-files"));
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Read-only view of the run's state for tests (synchronise on it for consistent reads). */
    public State state() { return state; }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.equals("/index.php")) {
                api(ex, method, query);
            } else if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                file(ex, path.substring(7));
            } else if (path.equals("/anchor_center") && method.equals("GET")) {
                String html;
                synchronized (state) {
                    html = actions.anchorCentre(new Actions.Ctx(query, query, Map.of(), base(ex)));
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/v1/upload/applog") && method.equals("POST")) {
                appLog(ex);
            } else if (path.equals("/") && method.equals("GET")) {
                send(ex, 200, "text/plain; charset=utf-8", ("stand-in backend, " + actions.names().size() + " actions\n").getBytes(StandardCharsets.UTF_8));
            } else {
                storage(ex, method, path.substring(1), query);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host.trim());
    }

    private void api(HttpExchange ex, String method, Map<String, String> query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>(query);
        Map<String, String> last = new LinkedHashMap<>(query);
        Map<String, byte[]> files = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            multipart(body, type, params, files);
            last.putAll(params);
        } else if (body.length > 0) {
            String form = new String(body, StandardCharsets.UTF_8);
            parseForm(form).forEach(params::putIfAbsent);
            last.putAll(parseForm(form, true));
        }
        Actions.Ctx c = new Actions.Ctx(params, last, files, base(ex));
        String json;
        synchronized (state) {
            state.asked.merge(c.s("action"), 1, Integer::sum);
            json = state.failing.contains(c.s("action")) ? null : actions.handle(c);
        }
        if (json == null) {
            send(ex, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The app's log upload: a multipart form whose file part "content" is the log file. */
    private void appLog(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        multipart(ex.getRequestBody().readAllBytes(), String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), fields, files);
        if (!files.containsKey("content")) {
            send(ex, 400, "text/plain", "no log file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (state) {
            state.appLogs.add(state.saveFile("log", files.get("content")));
        }
        send(ex, 200, "application/json; charset=utf-8", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path f = name.matches("[A-Za-z0-9._-]+") ? dir.resolve(name) : null;
        if (f == null || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String ct = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        send(ex, 200, ct, ex.getRequestMethod().equals("HEAD") ? null : Files.readAllBytes(f));
    }

    /**
     * The storage endpoints of app/upload (UCloud-style multipart upload). Each stage needs the
     * Authorization value that User.getUploadAuthInfo gave for the key (init, part, fin).
     */
    private void storage(HttpExchange ex, String method, String key, Map<String, String> q) throws Exception {
        String safe = State.objectName(key);
        if (method.equals("GET")) {
            file(ex, safe);
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        byte[] body = ex.getRequestBody().readAllBytes();
        String json;
        synchronized (state) {
            State.UploadAuth granted = state.uploadAuths.get(key);
            String expected = granted == null || granted.done ? null
                    : method.equals("PUT") ? granted.part : q.containsKey("uploads") ? granted.init : granted.fin;
            if (expected == null || !expected.equals(auth)) {
                send(ex, 403, "application/json", "{\"ErrMsg\":\"invalid authorization\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> up = state.uploads.get(q.getOrDefault("uploadId", ""));
            if (method.equals("POST") && q.containsKey("uploads")) {
                String id = UUID.randomUUID().toString();
                state.uploads.put(id, new HashMap<>(Map.of("key", key, "parts", new TreeMap<Integer, byte[]>())));
                json = Json.write(Json.m("UploadId", id, "Bucket", "stub", "Key", key, "BlkSize", 4 * 1024 * 1024));
            } else if (up == null || !key.equals(up.get("key"))) {
                send(ex, 404, "application/json", "{\"ErrMsg\":\"no such upload\"}".getBytes(StandardCharsets.UTF_8));
                return;
            } else if (method.equals("PUT") && state.partsBeforeCut == 0) {
                ex.close(); // the connection is cut: no answer
                return;
            } else if (method.equals("PUT")) {
                if (state.partsBeforeCut > 0) state.partsBeforeCut--;
                int part = Integer.parseInt(q.getOrDefault("partNumber", "0"));
                @SuppressWarnings("unchecked") TreeMap<Integer, byte[]> parts = (TreeMap<Integer, byte[]>) up.get("parts");
                parts.put(part, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                json = Json.write(Json.m("PartNumber", part));
            } else if (method.equals("POST")) {
                @SuppressWarnings("unchecked") TreeMap<Integer, byte[]> parts = (TreeMap<Integer, byte[]>) up.get("parts");
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (byte[] p : parts.values()) all.write(p);
                state.saveNamed(safe, all.toByteArray());
                state.uploads.remove(q.get("uploadId"));
                granted.done = true;
                json = Json.write(Json.m("Bucket", "stub", "Key", key, "FileSize", all.size(), "ETag", md5(all.toByteArray()),
                        "Url", base(ex) + "/files/" + safe));
            } else {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String raw) { return parseForm(raw, false); }

    /**
     * Form or query fields. A field sent twice keeps its first value, or its last with keepLast: the
     * app's SignInterceptor appends the session fields (lang, token, uid) after the caller's own, so
     * a caller's "uid" naming another user comes first and the session's comes last.
     */
    static Map<String, String> parseForm(String raw, boolean keepLast) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            if (keepLast) m.put(k, v);
            else m.putIfAbsent(k, v);
        }
        return m;
    }

    /** Splits a multipart/form-data body into text fields and file parts (by field name). */
    static void multipart(byte[] body, String contentType, Map<String, String> fields, Map<String, byte[]> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = Math.max(dataStart, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = attr(head, "name");
            if (name != null) {
                if (attr(head, "filename") != null) files.put(name, data);
                else fields.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        var m = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
