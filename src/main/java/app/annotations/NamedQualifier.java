package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A {@link QualifierMarker qualifier} distinguished by a string value.
 */
@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedQualifier {

  /**
   * Defaults to empty, so the annotation may be used without an argument.
   */
  String value() default "";
}
