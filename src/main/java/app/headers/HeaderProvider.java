/*
 * Interface mapping a URL string to a string-to-string map; one implementation returns an empty
 * map.
 */
package app.headers;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(String url);
}
