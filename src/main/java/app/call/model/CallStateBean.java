package app.call.model;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

/**
 * Adds no members to TypeSystemContext; implementers satisfy that interface alone.
 */
public interface CallStateBean extends TypeSystemContext {
}
