package app.call.model;

/**
 * Adds no members to CallRecord; implementers satisfy that interface alone.
 */
public interface CallInfoBean extends CallRecord {
}
