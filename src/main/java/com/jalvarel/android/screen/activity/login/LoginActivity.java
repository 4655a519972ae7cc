/*
 * Login screen that collects a username and password, or starts a Facebook, Google or Twitter
 * sign-in, and hands all the work to the injected LoginPresenter. Every result comes back through
 * onSuccess, keyed by an api code, and that code chains the steps. A social sign-in yields a
 * SocialLoginRequest, which is sent to the server under LOGIN_REQUEST. A successful login then
 * fetches the profile under GET_PROFILE, and only that last step opens HomeActivity and closes
 * this screen. Dagger injection must run before the presenter is wired, and results of launched
 * sign-in activities are forwarded to the presenter.
 */
package com.jalvarel.android.screen.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.login.SocialLoginRequest;
import com.jalvarel.android.screen.activity.forgot.ForgotActivity;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.activity.register.RegisterActivity;
import com.jalvarel.android.screen.base.JalvarelActivity;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextInputLayout;
import com.facebook.CallbackManager;

import javax.inject.Inject;

public class LoginActivity extends JalvarelActivity implements LoginContract.LoginView {
    /**
     * Api codes this screen passes to the presenter and gets back in onSuccess; they must differ
     * from the presenter's FB_LOGIN, RC_SIGN_IN and TWITTER_LOGIN because all five share one
     * switch.
     */
    private static final int LOGIN_REQUEST = 456;
    private static final int GET_PROFILE = 457;

    @Inject
    LoginPresenter mLoginPresenter;

    @BindView(R.id.teUsername)
    JalvarelTextInputEditText mUserName;
    @BindView(R.id.tePassword)
    JalvarelTextInputEditText mPassword;
    @BindView(R.id.tlUsername)
    JalvarelTextInputLayout mUserNameLayout;
    @BindView(R.id.tlPassword)
    JalvarelTextInputLayout mPasswordLayout;

    /**
     * Read from the "data" extra in initComponents; it decides whether Skip opens HomeActivity
     * before finishing.
     */
    private boolean isFromLogout = false;

    CallbackManager callbackManager;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the presenter to the base class and gives it this view; mLoginPresenter is only
        // non-null once initializeDagger has injected it.
        jalvarelPresenter = mLoginPresenter;
        mLoginPresenter.setView(this);
    }

    @Override
    public void initComponents() {
        isFromLogout = getIntent().getBooleanExtra("data", false);

        callbackManager = CallbackManager.Factory.create();
    }

    @OnClick(R.id.ivFacebook)
    public void onFbLogin() {
        // signInWithFacebook registers its callback on the presenter's callback manager, so the
        // manager has to be created first.
        mLoginPresenter.setUpCallBackManager();
        mLoginPresenter.signInWithFacebook(this, LoginPresenter.FB_LOGIN);
    }

    @OnClick(R.id.ivGoogle)
    public void onGoogleLogin() {
        mLoginPresenter.signInWithGoogle(this, LoginPresenter.RC_SIGN_IN);
    }

    @OnClick(R.id.ivTwitter)
    public void onTwitterLogin() {
        mLoginPresenter.signInWithTwitter(this,LoginPresenter.TWITTER_LOGIN);
    }

    @OnClick({R.id.tvForgot, R.id.login, R.id.tvCreateAccount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvForgot:
                startActivity(new Intent(LoginActivity.this, ForgotActivity.class));
                break;

            case R.id.login:
                // Both fields are trimmed before checking and before sending, so a password typed
                // as "  abc " is sent as "abc".
                if (checkCredentials()) {
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.userLogin = mUserName.getText().toString().trim();
                    loginRequest.userPassword = mPassword.getText().toString().trim();

                    mLoginPresenter.onLoginAction(loginRequest, LOGIN_REQUEST);
                }

                break;

            case R.id.tvCreateAccount:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Checks the username first and returns at the first failure, so at most one layout gets an
     * error per tap; input made only of spaces counts as empty.
     */
    private boolean checkCredentials() {
        if (TextUtils.isEmpty(mUserName.getText().toString().trim())) {
            mUserNameLayout.setError(getString(R.string.username_error));
            return false;
        } else if(TextUtils.isEmpty(mPassword.getText().toString().trim())){
            mPasswordLayout.setError(getString(R.string.password_error));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onSuccess(Object object, int apiCode) {
        // Drives the login chain by api code. For Facebook, FB_LOGIN brings a SocialLoginRequest
        // that is posted under LOGIN_REQUEST, and LOGIN_REQUEST then asks for the profile under
        // GET_PROFILE. GET_PROFILE opens HomeActivity and finishes. Google and Twitter enter the
        // same chain at their own codes, and the casts rely on the presenter sending a
        // SocialLoginRequest for those three codes.
        switch (apiCode) {
            case LoginPresenter.FB_LOGIN:
                SocialLoginRequest socialLoginRequest = (SocialLoginRequest) object;
                mLoginPresenter.socialLogin(socialLoginRequest, LOGIN_REQUEST);
                break;
            case LoginPresenter.RC_SIGN_IN:
                SocialLoginRequest socialLogin = (SocialLoginRequest) object;
                mLoginPresenter.socialLogin(socialLogin, LOGIN_REQUEST);
                break;
            case LoginPresenter.TWITTER_LOGIN:
                SocialLoginRequest socialTwitterLoginRequest = (SocialLoginRequest) object;
                mLoginPresenter.socialLogin(socialTwitterLoginRequest, LOGIN_REQUEST);
                break;
            case LOGIN_REQUEST:
                mLoginPresenter.getProfile(GET_PROFILE);
                break;

            case GET_PROFILE:
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                supportFinishAfterTransition();
                break;
        }
    }

    @OnClick(R.id.skip)
    public void onClick() {
        // Without the logout flag, Skip only finishes this screen and opens nothing.
        if (isFromLogout)
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        supportFinishAfterTransition();
    }

    @Override
    public void onError(String message, int apiCode) {
        // Every failure, whatever its api code, only shows the message, and the screen stays open.
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in screens launched by the presenter report here; forwarding lets Facebook, Twitter
        // and Google each pick out their own result.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
