package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A {@link ScopeMarker scope annotation}.
 */
@ScopeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeAnnotation {}
