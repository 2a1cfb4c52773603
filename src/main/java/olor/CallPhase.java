package olor;

/**
 * Phases of a one-to-one call, from idle and ringing through talking to the endings tied to
 * recharging.
 */
public enum CallPhase {
    NORMAL,
    CALLING,
    BE_CALLING,
    CONNECTING,
    IN_CALLED,
    RECHARGING,
    FINISH_AFTER_RECHARGED
}
