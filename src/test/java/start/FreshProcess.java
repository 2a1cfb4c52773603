package start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each test's app starts as in a new process: Robolectric creates the Application again in the same
 * JVM, so the default uncaught-exception handler that the last one installed (the app's CrashHandler,
 * which hands each crash on to the handler it found there) goes back to the JVM's own first. Named in
 * the surefire configuration of pom.xml.
 */
public class FreshProcess extends RunListener {
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }
}
