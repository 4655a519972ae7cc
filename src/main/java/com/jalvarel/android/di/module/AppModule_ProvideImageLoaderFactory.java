/*
 * Supplies the ImageLoader from AppModule.provideImageLoader and throws a NullPointerException
 * when the module yields null. ImageLoader needs no import because it sits in this package.
 * Instances come from create or the constructor, and the static proxy runs the same check on a
 * caller's module.
 */
package com.jalvarel.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader proxyProvideImageLoader(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
