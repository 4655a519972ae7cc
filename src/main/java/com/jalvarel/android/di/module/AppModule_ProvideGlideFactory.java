/*
 * Supplies a Glide instance from AppModule.provideGlide and fails with a NullPointerException if
 * the module returns null. get asks the module again on each call instead of caching, and the
 * static proxy does the same for a module given directly.
 */
package com.jalvarel.android.di.module;

import com.bumptech.glide.Glide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGlideFactory implements Factory<Glide> {
  private final AppModule module;

  public AppModule_ProvideGlideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Glide get() {
    return Preconditions.checkNotNull(module.provideGlide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGlideFactory create(AppModule module) {
    return new AppModule_ProvideGlideFactory(module);
  }

  public static Glide proxyProvideGlide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGlide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
