package app.call.model

/**
 * Declares nothing itself; it only joins TypeSystemBase and CallPeer.
 */
interface TypeSystemContext : TypeSystemBase, CallPeer
