/*
 * Hosts the home screen: a navigation drawer whose menu depends on whether a stored user with an
 * id exists, a content frame that initComponents fills with a HomeFragment, and toolbar and
 * social-link buttons. Dagger fills the injected fields and initializePresenter links
 * mHomePresenter to this view. initComponents then builds the toolbar, drawer toggle, menu and
 * profile header, and setMenu restyles whichever menu was inflated. Most navigation is handed to
 * the HomeFragment found in content_frame, which swaps its own inner fragments. Each onResume
 * rechecks the storage permissions, and mPermissionDenied ends the request cycle once the system
 * stops prompting.
 */
package com.jalvarel.android.screen.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.activity.webview.WebViewActivity;
import com.jalvarel.android.screen.base.JalvarelActivity;
import com.jalvarel.android.screen.fragment.event.EventFragment;
import com.jalvarel.android.screen.fragment.home.HomeFragment;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.screen.fragment.profile.ProfileFragment;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.util.CustomTypefaceSpan;
import com.jalvarel.android.util.FontHelper;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.util.PreferenceUtil;
import com.jalvarel.android.view.JalvarelCircularImageView;
import com.jalvarel.android.view.JalvarelTextView;

import javax.inject.Inject;

/**
 * Acts as the HomeView for HomePresenter; its onSuccess and onError ignore every result.
 */
public class HomeActivity extends JalvarelActivity implements HomeContract.HomeView {

    /**
     * Filled by HomeActivity_ViewBinding, which throws if the layout has no view with this id.
     */
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @BindView(R.id.drawer)
    DrawerLayout mDrawer;

    /**
     * setSocialLayout sets its top margin, which is larger when a user is logged in.
     */
    @BindView(R.id.socialLayout)
    LinearLayout socialLayout;

    /**
     * Injected by HomeActivity_MembersInjector; initComponents reads the stored user from it to
     * pick the menu and header.
     */
    @Inject
    LoginUtil mLoginUtil;

    /**
     * Injected, then handed to the base class as jalvarelPresenter in initializePresenter.
     */
    @Inject
    HomePresenter mHomePresenter;


    /**
     * Bound to the ivInfo view, whose clicks go to onInfoClick; setHomeButton changes its icon and
     * hideHome toggles it against mRefresh.
     */
    @BindView(R.id.ivInfo)
    AppCompatImageView mBack;

    /**
     * hideHome always leaves exactly one of mBack and mRefresh visible.
     */
    @BindView(R.id.ivRefresh)
    AppCompatImageView mRefresh;

    /**
     * Found in the navigation header in initComponents rather than bound by ButterKnife; shows the
     * stored user's login name.
     */
    private JalvarelTextView mProfileName;

    /**
     * Also taken from the navigation header; visible and clickable only when a user is logged in.
     */
    private JalvarelCircularImageView mProfileImage;

    @Inject
    ImageLoader imageLoader;

    /**
     * Created in initComponents and registered as a drawer listener.
     */
    ActionBarDrawerToggle mDrawerToggle;

    /**
     * Set once the system answers the storage request without asking the user, as it does after
     * "don't ask again": from then on it is not requested again.
     */
    private boolean mPermissionDenied;


    /**
     * Relies on initializeDagger having run, since mHomePresenter is set only by injection.
     */
    @Override
    protected void initializePresenter() {
        jalvarelPresenter = mHomePresenter;
        mHomePresenter.setView(this);
    }

    @Override
    protected void initializeDagger() {
        // Fills the three @Inject fields through the app component; until then mLoginUtil,
        // mHomePresenter and imageLoader are null.
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Both callbacks are empty, so results reported to this view are dropped.
     */
    @Override
    public void onSuccess(Object data, int requestCode) {

    }

    @Override
    public void onError(String message, int requestCode) {

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initComponents() {

        initToolBar(false);
        // The drawer itself is opened by onToggleClick on the ivToggle view, not by this toolbar
        // icon.
        getToolbar().setNavigationIcon(R.drawable.ic_nav);

        // Index 0 is the first header of the NavigationView; the profile views are looked up
        // inside it, not in the activity layout.
        View header = mNavigationView.getHeaderView(0);
        mProfileImage = header.findViewById(R.id.profileImage);
        mProfileName = header.findViewById(R.id.profileName);
        // Puts the HomeFragment into content_frame; the menu, profile, refresh and back actions
        // all expect to find it there.
        replaceFragment(new HomeFragment());
        // The empty overrides below replace the toggle's own open and close handling without
        // calling super.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawer,
                R.string.app_name,
                R.string.app_name
        ) {
            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        };
        mDrawer.addDrawerListener(mDrawerToggle);
        // Aligns the toggle indicator with the drawer's current open or closed state.
        mDrawerToggle.syncState();

        // Each tap first closes the drawer and then looks up the current content fragment; the
        // content entries act only when it is a HomeFragment, which swaps its inner content
        // itself.
        mNavigationView.setNavigationItemSelectedListener(
                item -> {
                    mDrawer.closeDrawer(Gravity.START);
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    switch (item.getItemId()) {
                        case R.id.news:
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).replace(new NewsFragment());
                            }
                            break;
                        // EventFragment is reused with the ARTICLE type for the articles entry.
                        case R.id.articles:
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).replace(EventFragment.newInstance(EventFragment.ARTICLE));
                            }
                            break;
                        case R.id.shows:
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).replace(new ShowsFragment());
                            }
                            break;
                        // Clears the stored login, opens LoginActivity with the boolean extra
                        // "data" set to true and finishes this activity, so going back from login
                        // does not return to the logged-in home.
                        case R.id.logout:
                            PreferenceUtil.LogOut(this);
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("data", true);
                            startActivity(intent);
                            supportFinishAfterTransition();
                            break;
                        case R.id.presenters:
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).replace(new PresenterFragment());
                            }
                            break;
                        case R.id.contact:
                            startActivity(new Intent(this, WebViewActivity.class));
                            break;
                        // Unlike logout, this keeps the home activity on the back stack.
                        case R.id.login:
                            startActivity(new Intent(this, LoginActivity.class));
                            break;
                    }
                    // Returning false means NavigationView does not mark the tapped item as
                    // selected.
                    return false;
                }
        );


        // A user counts as logged in only when getUser returns a user whose data.iD is non-null;
        // getUser is called again for each check and for the name.
        if (mLoginUtil.getUser(this) != null && mLoginUtil.getUser(this).data.iD != null) {
            // The inflated menu decides which item ids the listener above can receive.
            mNavigationView.inflateMenu(R.menu.logged_home_menu);
            mProfileName.setVisibility(View.VISIBLE);
            mProfileImage.setVisibility(View.VISIBLE);
            // Always loads the same fixed remote picture, not one taken from the user's data.
            imageLoader.loadImage(mProfileImage, "http://brausermaimonides.org/wp-content/uploads/2014/12/default_profile_pic.jpg");
            mProfileName.setText(mLoginUtil.getUser(this).data.userLogin);
            // Tapping the photo opens ProfileFragment inside the HomeFragment and closes the
            // drawer, but only when a HomeFragment is showing.
            mProfileImage.setOnClickListener(v -> {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (fragment instanceof HomeFragment) {
                    mDrawer.closeDrawer(Gravity.START);
                    ((HomeFragment) fragment).replace(new ProfileFragment());
                }
            });
            setSocialLayout(true);

        } else {
            mNavigationView.inflateMenu(R.menu.home_menu);
            mProfileName.setVisibility(View.GONE);
            mProfileImage.setVisibility(View.GONE);
            setSocialLayout(false);
        }
        // Must run after inflateMenu, because it restyles whatever items the menu holds at that
        // moment.
        setMenu();

    }

    /**
     * Gives socialLayout full-size FrameLayout params with only a top margin, replacing its
     * previous params: R.integer.topValue, plus 100 when logged in, passed through
     * JalvarelUtil.convertPixelsToDp and cut to int. For example, with topValue 150 a logged-in
     * user gets the conversion of 250.
     */
    private void setSocialLayout(boolean logged) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (logged) {
            params.setMargins(0, (int) JalvarelUtil.convertPixelsToDp(getResources().getInteger(R.integer.topValue) + 100, this), 0, 0);
        } else {
            params.setMargins(0, (int) JalvarelUtil.convertPixelsToDp(getResources().getInteger(R.integer.topValue), this), 0, 0);
        }
        socialLayout.setLayoutParams(params);
    }

    /**
     * Only opens the drawer; a click while it is already open does nothing, and closing is left to
     * onBackPressed, item taps or swipes.
     */
    @OnClick(R.id.ivToggle)
    public void onToggleClick() {
        if (!mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Only the call to isCanFinish on the HomeFragment has an effect here; its return value is not
     * used.
     */
    @OnClick(R.id.ivInfo)
    public void onInfoClick() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment) {
            ((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).isCanFinish();
        }
    }

    /**
     * Forwards to HomeFragment.onRefresh and does nothing when content_frame holds any other
     * fragment.
     */
    @OnClick(R.id.ivRefresh)
    public void onRefreshClick() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment) {
            ((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).onRefresh();
        }
    }


    /**
     * Each id opens a fixed web address with ACTION_VIEW, leaving the choice of app or browser to
     * the system; any other id is ignored.
     */
    @OnClick({R.id.ivWhatsApp, R.id.ivFacebook, R.id.ivTwitter, R.id.ivInsta})
    public void socialClick(View view) {
        switch (view.getId()) {
            case R.id.ivFacebook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleRadio")));
                break;
            case R.id.ivInsta:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_radio/")));
                break;
            case R.id.ivTwitter:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_radio")));
                break;
            case R.id.ivWhatsApp:
                // The WhatsApp link carries a pre-filled, percent-encoded share text.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?text=%D8%A7%D9%84%D8%B5%D9%81%D8%AD%D8%A9%20%D8%A7%D9%84%D8%B1%D8%A6%D9%8A%D8%B3%D9%8A%D8%A9%20-%20Example%20Radio%20http://radio.example/cms")));
                break;
        }
    }


    /**
     * Sets the toolbar background to a drawable resource, skipped when getToolbar returns null.
     */
    public void setToolBarImage(int res) {
        if (getToolbar() != null) {
            getToolbar().setBackgroundResource(res);
        }
    }

    /**
     * Walks only one level of submenus: each submenu item is restyled, then its parent item, so
     * every visible title gets the RG font.
     */
    public void setMenu() {
        Menu m = mNavigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem menuItem = m.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, this);
                }
            }
            applyFontToMenuItem(menuItem, this);
        }
    }


    private void applyFontToMenuItem(MenuItem mi, Context context) {
        // Wraps the whole current title in a CustomTypefaceSpan with the RG font;
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the font too.
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", FontHelper.getFont(FontHelper.FONT.RG, context)), 0, mNewTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Not added to the back stack, so a back press never pops this fragment out of content_frame.
     */
    private void replaceFragment(Fragment replaceFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, replaceFragment);
        ft.commit();
    }

    /**
     * Closes an open drawer first; otherwise the activity finishes only when the HomeFragment is
     * not opened and can finish, and the press is swallowed in every other case. It expects
     * content_frame to hold a HomeFragment, and because of && isCanFinish is called only when
     * isOpened returns false.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        } else if (!((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).isOpened() && ((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).isCanFinish()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permissions revoked in the system settings are requested again.
        checkPermission();
    }

    /**
     * Requests both storage permissions together with request code 101 when either one is missing,
     * on API 23 and up, and only while mPermissionDenied is false; below API 23 permissions are
     * granted at install time and nothing runs.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !mPermissionDenied) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 101);
            }
        }
    }

    /**
     * An empty grantResults, as when the prompt is cancelled, skips the loop. Otherwise only the
     * first denied entry counts: a false shouldShowRequestPermissionRationale sets
     * mPermissionDenied, so the checkPermission call that follows does nothing. For example, if
     * READ is denied while a rationale is still allowed, both permissions are requested again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ask again as soon as one permission was denied, while the system still shows its prompt
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                mPermissionDenied = !shouldShowRequestPermissionRationale(permissions[i]);
                checkPermission();
                break;
            }
        }
    }

    /**
     * true shows the home icon on mBack, false the back arrow.
     */
    public void setHomeButton(boolean homeButton) {
        if (homeButton) {
            mBack.setImageResource(R.drawable.ic_home);
        } else {
            mBack.setImageResource(R.drawable.ic_arrow_back);
        }
    }

    /**
     * true hides mBack and shows mRefresh; false does the opposite.
     */
    public void hideHome(boolean hideHome) {
        if (hideHome) {
            mBack.setVisibility(View.GONE);
            mRefresh.setVisibility(View.VISIBLE);
        } else {
            mBack.setVisibility(View.VISIBLE);
            mRefresh.setVisibility(View.GONE);
        }
    }
}
