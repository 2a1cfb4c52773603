/*
 * Checked exception for application errors, created with or without a message.
 */
package app.util3;

/**
 * 应用级异常
 */
public class AppException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppException() {
        super();
    }

    public AppException(String msg) {
        super(msg);
    }
}
