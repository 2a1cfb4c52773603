package app.call.model;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

/**
 * Adds no members to SimpleTypeMarker; implementers satisfy that interface alone.
 */
public interface CallInfoBean extends SimpleTypeMarker {
}
