/*
 * Scope for per-activity subcomponents: one instance per subcomponent, which means one per
 * injected activity.
 */
package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ContributesInjector {
}
