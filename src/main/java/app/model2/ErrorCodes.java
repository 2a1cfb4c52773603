/*
 * Holds shared numeric error codes; INVALID_PARAM is 1001.
 */
package app.model2;

/**
 * 错误码
 */

public class ErrorCodes {

    public static final int INVALID_PARAM = 1001;
}
