/*
 * Dagger scope annotation, kept at runtime, for fragment-lifetime bindings.
 */
package com.jalvarel.android.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
