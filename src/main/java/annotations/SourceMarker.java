package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 仅保留在源码中的方法与构造器标记
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.METHOD,  ElementType.CONSTRUCTOR })
public @interface SourceMarker {
}
