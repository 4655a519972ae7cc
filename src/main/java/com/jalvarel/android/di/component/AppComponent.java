/*
 * Declares the application-wide Dagger graph built from AppModule. It exposes LoginUtil to
 * dependent components and fills the injected fields of the application class and each listed
 * screen. Singleton-scoped bindings are shared only within one component instance, so every screen
 * sees the same objects only if they all use the same built component. Dependent components such
 * as BaseComponent can reach only what this interface exposes.
 */
package com.jalvarel.android.di.component;

import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.AppModule;
import com.jalvarel.android.screen.activity.contact.ContactActivity;
import com.jalvarel.android.screen.activity.forgot.ForgotActivity;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.activity.register.RegisterActivity;
import com.jalvarel.android.screen.activity.startup.SplashActivity;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerFragment;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenImage;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.android.screen.fragment.trending.TrendingSongs;
import com.jalvarel.android.screen.fragment.user_profile.UserProfileFragment;
import com.jalvarel.android.util.LoginUtil;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A Singleton component may hold Singleton-scoped bindings, keeping one instance of each per
 * component instance.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Provision method. BaseComponent and other dependent components can receive LoginUtil only
    // because it is declared here.
    LoginUtil getPreferenceHelper();

    // Each inject overload fills the injected fields of the exact class it names. Dagger picks the
    // overload by static type, so a subclass passed as its parent gets only the parent's fields.
    void inject(Jalvarel jalvarel);
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(ForgotActivity forgotActivity);
    void inject(HomeActivity homeActivity);
    void inject(NewsFragment newsFragment);
    void inject(NewsDetailFragment newsDetailFragment);
    void inject(LikesFragment likesFragment);
    void inject(ChatFragment chatFragment);
    void inject(ProfileFragment profileFragment);
    void inject(FavouriteFragment favouriteFragment);
    void inject(UserProfileFragment userProfileFragment);
    void inject(EventFragment eventFragment);
    void inject(EventDetailFragment eventDetailFragment);
    void inject(ContactActivity contactActivity);
    void inject(PresenterDetailFragment presenterDetailFragment);
    void inject(ArtistPagerFragment artistPagerFragment);
    void inject(ShowsDetailsFragment showsDetailsFragment);
    void inject(ShowsFragment showsFragment);
    void inject(PresenterFragment presenterFragment);
    void inject(PlayingFragment playingFragment);
    void inject(HomeFragment homeFragment);
    // A screen without its own overload here cannot be injected through this component.
    void inject(TrendingSongs trendingSongs);
    void inject(FullScreenImage fullScreenImage);
}
