/*
 * Fills the injected presenter field of a LikesFragment: injectMembers takes a LikesPresenter from
 * the provider and assigns it straight to mLikesPresenter. That direct assignment compiles only
 * because the field is package-visible.
 */
package com.jalvarel.android.screen.fragment.likes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesFragment_MembersInjector implements MembersInjector<LikesFragment> {
  private final Provider<LikesPresenter> mLikesPresenterProvider;

  public LikesFragment_MembersInjector(Provider<LikesPresenter> mLikesPresenterProvider) {
    this.mLikesPresenterProvider = mLikesPresenterProvider;
  }

  public static MembersInjector<LikesFragment> create(
      Provider<LikesPresenter> mLikesPresenterProvider) {
    return new LikesFragment_MembersInjector(mLikesPresenterProvider);
  }

  @Override
  public void injectMembers(LikesFragment instance) {
    injectMLikesPresenter(instance, mLikesPresenterProvider.get());
  }

  public static void injectMLikesPresenter(
      LikesFragment instance, LikesPresenter mLikesPresenter) {
    // This static method can also set the field without going through a provider.
    instance.mLikesPresenter = mLikesPresenter;
  }
}
