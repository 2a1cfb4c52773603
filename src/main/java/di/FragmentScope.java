package di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for fragment injectors: a binding with it is created once per fragment
 * subcomponent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
