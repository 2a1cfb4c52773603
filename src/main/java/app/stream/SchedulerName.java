package app.stream;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the RxJava scheduler used by a constructor, method or type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface SchedulerName {

    // These are plain names, not scheduler instances. NONE and CUSTOM lack the io.reactivex prefix
    // the others share.
    String NONE = "none";
    String CUSTOM = "custom";
    String COMPUTATION = "io.reactivex:computation";
    String IO = "io.reactivex:io";
    String NEW_THREAD = "io.reactivex:new-thread";
    String TRAMPOLINE = "io.reactivex:trampoline";
    String SINGLE = "io.reactivex:single";

    /**
     * @return the scheduler name, usually one of the constants declared above
     */
    String value();
}
