/*
 * Builds the app's object graph from one AppModule and fills the dependency fields of each
 * activity and fragment that asks for them. A caller first goes through builder(), sets the module
 * and calls build(), which runs initialize() to wrap the module's three provide methods (LoginUtil
 * preferences, Context, ImageLoader) in caching providers. After that, each public inject overload
 * hands the screen to a private inject helper, which builds a fresh presenter from the cached
 * Context, and for most presenters the cached LoginUtil, and then writes the presenter and any
 * shared objects into the screen. Every screen and presenter therefore shares one Context, one
 * LoginUtil and one ImageLoader for the component's lifetime, while presenters are new per
 * injection.
 */
package com.jalvarel.android.di.component;

import android.content.Context;

import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.AppModule;
import com.jalvarel.android.di.module.AppModule_ProvideAppPreferencesFactory;
import com.jalvarel.android.di.module.AppModule_ProvideContextFactory;
import com.jalvarel.android.di.module.AppModule_ProvideImageLoaderFactory;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.screen.activity.contact.ContactActivity;
import com.jalvarel.android.screen.activity.contact.ContactActivity_MembersInjector;
import com.jalvarel.android.screen.activity.contact.ContactPresenter;
import com.jalvarel.android.screen.activity.contact.ContactPresenter_Factory;
import com.jalvarel.android.screen.activity.forgot.ForgotActivity;
import com.jalvarel.android.screen.activity.forgot.ForgotActivity_MembersInjector;
import com.jalvarel.android.screen.activity.forgot.ForgotPresenter;
import com.jalvarel.android.screen.activity.forgot.ForgotPresenter_Factory;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.home.HomeActivity_MembersInjector;
import com.jalvarel.android.screen.activity.home.HomePresenter;
import com.jalvarel.android.screen.activity.home.HomePresenter_Factory;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.activity.login.LoginActivity_MembersInjector;
import com.jalvarel.android.screen.activity.login.LoginPresenter;
import com.jalvarel.android.screen.activity.login.LoginPresenter_Factory;
import com.jalvarel.android.screen.activity.register.RegisterActivity;
import com.jalvarel.android.screen.activity.register.RegisterActivity_MembersInjector;
import com.jalvarel.android.screen.activity.register.RegisterPresenter;
import com.jalvarel.android.screen.activity.register.RegisterPresenter_Factory;
import com.jalvarel.android.screen.activity.startup.SplashActivity;
import com.jalvarel.android.screen.activity.startup.SplashActivity_MembersInjector;
import com.jalvarel.android.screen.activity.startup.SplashPresenter;
import com.jalvarel.android.screen.activity.startup.SplashPresenter_Factory;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerFragment;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerPresenter;
import com.jalvarel.android.screen.fragment.artistPager.ArtistPagerPresenter_Factory;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.screen.fragment.chat.ChatFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.chat.ChatPresenter;
import com.jalvarel.android.screen.fragment.chat.ChatPresenter_Factory;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.screen.fragment.event.EventFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.event.EventPresenter;
import com.jalvarel.android.screen.fragment.event.EventPresenter_Factory;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailPresenter;
import com.jalvarel.android.screen.fragment.eventDetail.EventDetailPresenter_Factory;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.favouite.FavouritePresenter;
import com.jalvarel.android.screen.fragment.favouite.FavouritePresenter_Factory;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenImage;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenImage_MembersInjector;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenPresenter;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenPresenter_Factory;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.screen.fragment.likes.LikesFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.likes.LikesPresenter;
import com.jalvarel.android.screen.fragment.likes.LikesPresenter_Factory;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.news.NewsFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.news.NewsPresenter;
import com.jalvarel.android.screen.fragment.news.NewsPresenter_Factory;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailPresenter;
import com.jalvarel.android.screen.fragment.news_detail.NewsDetailPresenter_Factory;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.playing.PlayingPresenter;
import com.jalvarel.android.screen.fragment.playing.PlayingPresenter_Factory;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.presenter.PresenterPresenter;
import com.jalvarel.android.screen.fragment.presenter.PresenterPresenter_Factory;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailPresenter;
import com.jalvarel.android.screen.fragment.presenterDetail.PresenterDetailPresenter_Factory;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.profile.ProfilePresenter;
import com.jalvarel.android.screen.fragment.profile.ProfilePresenter_Factory;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsPresenter;
import com.jalvarel.android.screen.fragment.showDetails.ShowsDetailsPresenter_Factory;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.shows.ShowsPresenter;
import com.jalvarel.android.screen.fragment.shows.ShowsPresenter_Factory;
import com.jalvarel.android.screen.fragment.trending.TrendingSongPresenter;
import com.jalvarel.android.screen.fragment.trending.TrendingSongPresenter_Factory;
import com.jalvarel.android.screen.fragment.trending.TrendingSongs;
import com.jalvarel.android.screen.fragment.trending.TrendingSongs_MembersInjector;
import com.jalvarel.android.screen.fragment.user_profile.UserProfileFragment;
import com.jalvarel.android.screen.fragment.user_profile.UserProfileFragment_MembersInjector;
import com.jalvarel.android.screen.fragment.user_profile.UserProfilePresenter;
import com.jalvarel.android.screen.fragment.user_profile.UserProfilePresenter_Factory;
import com.jalvarel.android.util.LoginUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent with one inject overload per screen type plus getPreferenceHelper, so
 * adding a screen means adding a presenter getter, a private inject helper and the public overload
 * that calls it.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once in initialize() and cached after its first get(), so every presenter, every screen
   * that takes a LoginUtil and getPreferenceHelper() all receive the same object.
   */
  private Provider<LoginUtil> provideAppPreferencesProvider;

  /**
   * Cached like the preferences provider; every presenter getter reads it, so the module's Context
   * is created once and reused by all presenters.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached like the other providers; it is passed only to screens, never to a presenter
   * constructor.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module, so
   * initialize() always sees a non-null appModule.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for building the component; the returned Builder must be given a module before
   * build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new activity-side HomePresenter on every call rather than caching one, passing the
   * shared Context and LoginUtil; the same pattern holds for every presenter getter below, so two
   * injections of the same screen give it two different presenters.
   */
  private HomePresenter getHomePresenter() {
    return HomePresenter_Factory.newHomePresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private PresenterDetailPresenter getPresenterDetailPresenter() {
    return PresenterDetailPresenter_Factory.newPresenterDetailPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Unlike most getters, this presenter's factory takes only the Context, so it never receives the
   * LoginUtil instance.
   */
  private TrendingSongPresenter getTrendingSongPresenter() {
    return TrendingSongPresenter_Factory.newTrendingSongPresenter(provideContextProvider.get());
  }

  private PlayingPresenter getPlayingPresenter() {
    return PlayingPresenter_Factory.newPlayingPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Takes only the Context, like the trending, splash, contact and full-screen presenter getters.
   */
  private ArtistPagerPresenter getArtistPagerPresenter() {
    return ArtistPagerPresenter_Factory.newArtistPagerPresenter(provideContextProvider.get());
  }

  private PresenterPresenter getPresenterPresenter() {
    return PresenterPresenter_Factory.newPresenterPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private RegisterPresenter getRegisterPresenter() {
    return RegisterPresenter_Factory.newRegisterPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * The splash presenter gets no LoginUtil here; SplashActivity receives the LoginUtil directly
   * through its own field instead.
   */
  private SplashPresenter getSplashPresenter() {
    return SplashPresenter_Factory.newSplashPresenter(provideContextProvider.get());
  }

  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newLoginPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private ContactPresenter getContactPresenter() {
    return ContactPresenter_Factory.newContactPresenter(provideContextProvider.get());
  }

  private ForgotPresenter getForgotPresenter() {
    return ForgotPresenter_Factory.newForgotPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Two presenter classes share the simple name HomePresenter, one under the activity package and
   * one under the fragment package; this getter builds the fragment one, so its name and return
   * type are spelled out in full to avoid clashing with the imported activity class.
   */
  private com.jalvarel.android.screen.fragment.home.HomePresenter getHomePresenter2() {
    return com.jalvarel.android.screen.fragment.home.HomePresenter_Factory.newHomePresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private ChatPresenter getChatPresenter() {
    return ChatPresenter_Factory.newChatPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private LikesPresenter getLikesPresenter() {
    return LikesPresenter_Factory.newLikesPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private ProfilePresenter getProfilePresenter() {
    return ProfilePresenter_Factory.newProfilePresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private UserProfilePresenter getUserProfilePresenter() {
    return UserProfilePresenter_Factory.newUserProfilePresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private FavouritePresenter getFavouritePresenter() {
    return FavouritePresenter_Factory.newFavouritePresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private NewsPresenter getNewsPresenter() {
    return NewsPresenter_Factory.newNewsPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private NewsDetailPresenter getNewsDetailPresenter() {
    return NewsDetailPresenter_Factory.newNewsDetailPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Context-only presenter for the full-screen image fragment, created fresh per injection.
   */
  private FullScreenPresenter getFullScreenPresenter() {
    return FullScreenPresenter_Factory.newFullScreenPresenter(provideContextProvider.get());
  }

  private EventPresenter getEventPresenter() {
    return EventPresenter_Factory.newEventPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private ShowsPresenter getShowsPresenter() {
    return ShowsPresenter_Factory.newShowsPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  private ShowsDetailsPresenter getShowsDetailsPresenter() {
    return ShowsDetailsPresenter_Factory.newShowsDetailsPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Last presenter getter; it uses both shared providers like most of the others.
   */
  private EventDetailPresenter getEventDetailPresenter() {
    return EventDetailPresenter_Factory.newEventDetailPresenter(provideContextProvider.get(), provideAppPreferencesProvider.get());
  }

  /**
   * Must run before any inject or getPreferenceHelper call, because the provider fields stay null
   * until it finishes; the constructor guarantees this by calling it first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck wraps each module factory so the first get() calls the module method and every
    // later get() returns that same result, with locking so concurrent first calls still yield one
    // instance; the three lines do not depend on one another, so their order does not matter.
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(builder.appModule));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(builder.appModule));
  }

  /**
   * Does nothing: the application object is accepted but no fields are written, so no provider is
   * touched.
   */
  @Override
  public void inject(Jalvarel jalvarel) {
  }

  /**
   * Each public overload below only forwards to its private helper and discards the returned
   * instance; the helper does all the writing.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Delegates to the helper that gives the fragment a presenter-detail presenter and the shared
   * ImageLoader.
   */
  @Override
  public void inject(PresenterDetailFragment fragment) {
    injectPresenterDetailFragment(fragment);
  }

  @Override
  public void inject(TrendingSongs songs) {
    injectTrendingSongs(songs);
  }

  @Override
  public void inject(PlayingFragment fragment) {
    injectPlayingFragment(fragment);
  }

  @Override
  public void inject(ArtistPagerFragment fragment) {
    injectArtistPagerFragment(fragment);
  }

  @Override
  public void inject(PresenterFragment fragment) {
    injectPresenterFragment(fragment);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ContactActivity activity) {
    injectContactActivity(activity);
  }

  @Override
  public void inject(ForgotActivity activity) {
    injectForgotActivity(activity);
  }

  /**
   * The HomeFragment overload goes through a helper that uses the fragment-package presenter, not
   * the one HomeActivity receives.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  @Override
  public void inject(LikesFragment fragment) {
    injectLikesFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(UserProfileFragment fragment) {
    injectUserProfileFragment(fragment);
  }

  @Override
  public void inject(FavouriteFragment fragment) {
    injectFavouriteFragment(fragment);
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(NewsDetailFragment fragment) {
    injectNewsDetailFragment(fragment);
  }

  /**
   * FullScreenImage is injected like a fragment: a Context-only presenter and the shared
   * ImageLoader.
   */
  @Override
  public void inject(FullScreenImage image) {
    injectFullScreenImage(image);
  }

  @Override
  public void inject(EventFragment fragment) {
    injectEventFragment(fragment);
  }

  @Override
  public void inject(ShowsFragment fragment) {
    injectShowsFragment(fragment);
  }

  @Override
  public void inject(ShowsDetailsFragment fragment) {
    injectShowsDetailsFragment(fragment);
  }

  @Override
  public void inject(EventDetailFragment fragment) {
    injectEventDetailFragment(fragment);
  }

  /**
   * Returns the cached LoginUtil, so callers outside injection see the same instance that was
   * written into the screens; the first call creates it if no injection has yet.
   */
  @Override
  public LoginUtil getPreferenceHelper() {
    return provideAppPreferencesProvider.get();
  }

  /**
   * Writes three fields: the shared LoginUtil, a newly built activity HomePresenter and the shared
   * ImageLoader. Because the presenter is new each time, re-injecting the same activity replaces
   * its presenter while the other two fields keep the same objects.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMLoginUtil(instance, provideAppPreferencesProvider.get());
    HomeActivity_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
    HomeActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * The presenter field here is filled with a PresenterDetailPresenter, not a PresenterPresenter,
   * despite the injector method's name.
   */
  private PresenterDetailFragment injectPresenterDetailFragment(PresenterDetailFragment instance) {
    PresenterDetailFragment_MembersInjector.injectMPresenterPresenter(instance, getPresenterDetailPresenter());
    PresenterDetailFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * ImageLoader is written before the presenter here; the order has no effect because each setter
   * only stores a value it is given.
   */
  private TrendingSongs injectTrendingSongs(TrendingSongs instance) {
    TrendingSongs_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    TrendingSongs_MembersInjector.injectMSongPresenter(instance, getTrendingSongPresenter());
    return instance;
  }

  /**
   * Gets all three kinds of dependency; the LoginUtil written to the field is the same object that
   * was passed into the new PlayingPresenter.
   */
  private PlayingFragment injectPlayingFragment(PlayingFragment instance) {
    PlayingFragment_MembersInjector.injectMPlayingPresenter(instance, getPlayingPresenter());
    PlayingFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    PlayingFragment_MembersInjector.injectLoginUtil(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  private ArtistPagerFragment injectArtistPagerFragment(ArtistPagerFragment instance) {
    ArtistPagerFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    ArtistPagerFragment_MembersInjector.injectArtistPagerPresenter(instance, getArtistPagerPresenter());
    return instance;
  }

  private PresenterFragment injectPresenterFragment(PresenterFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, getPresenterPresenter());
    PresenterFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * Receives only its presenter; the LoginUtil reaches this screen only through that presenter's
   * constructor.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectMRegisterPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * SplashActivity gets the LoginUtil as its own field because its Context-only presenter does not
   * carry one.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMLoginUtil(instance, provideAppPreferencesProvider.get());
    SplashActivity_MembersInjector.injectMSplashPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * Only the presenter is written; login state reaches the screen only through the LoginUtil
   * passed to the presenter constructor.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * ContactActivity ends up with no LoginUtil at all, since neither its field set nor its
   * presenter includes one.
   */
  private ContactActivity injectContactActivity(ContactActivity instance) {
    ContactActivity_MembersInjector.injectMContactPresenter(instance, getContactPresenter());
    return instance;
  }

  private ForgotActivity injectForgotActivity(ForgotActivity instance) {
    ForgotActivity_MembersInjector.injectMForgotPresenter(instance, getForgotPresenter());
    return instance;
  }

  /**
   * Uses getHomePresenter2, so the fragment receives the fragment-package presenter built from the
   * same shared Context and LoginUtil the activity's presenter uses.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter2());
    HomeFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * Like PlayingFragment, gets presenter, ImageLoader and the shared LoginUtil directly.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    ChatFragment_MembersInjector.injectChatPresenter(instance, getChatPresenter());
    ChatFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    ChatFragment_MembersInjector.injectLoginUtil(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the presenter is written; this fragment gets no ImageLoader.
   */
  private LikesFragment injectLikesFragment(LikesFragment instance) {
    LikesFragment_MembersInjector.injectMLikesPresenter(instance, getLikesPresenter());
    return instance;
  }

  /**
   * The profile screens take the LoginUtil both directly and through their presenter, and both
   * references point to one cached instance.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectProfilePresenter(instance, getProfilePresenter());
    ProfileFragment_MembersInjector.injectLoginUtil(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectUserProfilePresenter(instance, getUserProfilePresenter());
    UserProfileFragment_MembersInjector.injectLoginUtil(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  /**
   * Presenter only; no ImageLoader or LoginUtil field is set.
   */
  private FavouriteFragment injectFavouriteFragment(FavouriteFragment instance) {
    FavouriteFragment_MembersInjector.injectFavouritePresenter(instance, getFavouritePresenter());
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectNewsPresenter(instance, getNewsPresenter());
    NewsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
    NewsDetailFragment_MembersInjector.injectNewsDetailPresenter(instance, getNewsDetailPresenter());
    NewsDetailFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * The presenter is built without LoginUtil, so this screen has no access to preferences through
   * injection.
   */
  private FullScreenImage injectFullScreenImage(FullScreenImage instance) {
    FullScreenImage_MembersInjector.injectFullScreenPresenter(instance, getFullScreenPresenter());
    FullScreenImage_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  private EventFragment injectEventFragment(EventFragment instance) {
    EventFragment_MembersInjector.injectEventPresenter(instance, getEventPresenter());
    EventFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  private ShowsFragment injectShowsFragment(ShowsFragment instance) {
    ShowsFragment_MembersInjector.injectShowsPresenter(instance, getShowsPresenter());
    ShowsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  private ShowsDetailsFragment injectShowsDetailsFragment(ShowsDetailsFragment instance) {
    ShowsDetailsFragment_MembersInjector.injectShowsDetailsPresenter(instance, getShowsDetailsPresenter());
    ShowsDetailsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * Final helper; like the other detail fragments it gets a fresh presenter and the shared
   * ImageLoader.
   */
  private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
    EventDetailFragment_MembersInjector.injectEventDetailPresenter(instance, getEventDetailPresenter());
    EventDetailFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component is created; it can only be obtained
   * through builder().
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called, which is what build() checks.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails at once with Dagger's not-null check instead of later in build();
      // calling this twice keeps the last module given.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call makes a separate component with its own cached providers, so two components built
     * from one module do not share instances unless the module's own provide methods return shared
     * objects.
     */
    public AppComponent build() {
      // Guards against building without a module, which would leave initialize() passing null to
      // all three factories.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
