/*
 * Supplies a LoginUtil by calling provideAppPreferences on the held AppModule and passing the
 * result through Dagger's checkNotNull, which throws a NullPointerException with the given message
 * when the module returns null. The static proxy applies the same check to any module passed in.
 */
package com.jalvarel.android.di.module;

import com.jalvarel.android.util.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<LoginUtil> {
  private final AppModule module;

  public AppModule_ProvideAppPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginUtil get() {
    return Preconditions.checkNotNull(
        module.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideAppPreferencesFactory(module);
  }

  public static LoginUtil proxyProvideAppPreferences(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
