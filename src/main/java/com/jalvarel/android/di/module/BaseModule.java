/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.jalvarel.android.di.module;

import dagger.Module;

@Module
public class BaseModule {
}
