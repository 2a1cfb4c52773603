/*
 * Splits a URL string into path and query parameters, and URL-encodes or decodes strings as UTF-8.
 */
package app.util3;


import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * URL 编码/解码及解析
 */
public class UrlUtils {

    public static ParsedUrl parseUrl(String url) {
        ParsedUrl result = new ParsedUrl();
        // Null or blank input leaves both path and params null; input without a query leaves
        // params null.
        if (url == null) return result;
        String trimmed = url.trim();
        if (trimmed.equals("")) return result;

        // Splits on every '?', but only the first two parts are used, e.g. "a?b=1&c" gives path
        // "a" and params {b=1, c=""}.
        String[] segments = trimmed.split("\\?");
        result.path = segments[0];

        if (segments.length == 1) return result;

        String[] params = segments[1].split("&");
        result.params = new HashMap<>();
        for (String param : params) {
            // Splits on every '='; "x=1=2" stores "1" for x, a bare key maps to "", and a repeated
            // key keeps its last value.
            String[] kv = param.split("=");
            result.params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }

        return result;
    }

    public static String decodeUrl(String encodeUrl) {
        try {
            // UTF-8 is always available in Java, so the catch branch just returns the input
            // unchanged.
            return URLDecoder.decode(encodeUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return encodeUrl;
        }
    }

    public static String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }
    }

    /** 解析结果 */
    public static class ParsedUrl {
        public String path;
        public Map<String, String> params;
    }
}
