/*
 * Deprecated contract that maps a path string using a Context.
 */
package imageloader;

import android.content.Context;

@Deprecated
public interface PathResolver {

    String resolvePath(Context context, String path);
}
