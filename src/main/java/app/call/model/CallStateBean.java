package app.call.model;

/**
 * Adds no members to CallPeer; implementers satisfy that interface alone.
 */
public interface CallStateBean extends CallPeer {
}
