/*
 * A method annotation, kept at runtime so reflection can read it, that carries one String value
 * and is itself marked InviteRepository.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.InviteRepository;

/**
 * Annotation carrying a string value.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@InviteRepository
public @interface StringValue {

    /**
     * The single element; as it is named value, it can be written without a name.
     */
    String value();
}
