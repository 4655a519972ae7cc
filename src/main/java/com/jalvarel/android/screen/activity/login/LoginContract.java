/*
 * Pairs the login screen's view and presenter interfaces. The view adds nothing to JalvarelView.
 * The presenter lists the login, profile and three social sign-in entry points, and each takes an
 * api code that is handed back to the view with the result.
 */
package com.jalvarel.android.screen.activity.login;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.login.SocialLoginRequest;
import com.jalvarel.android.screen.base.JalvarelView;

import java.util.List;

public class LoginContract {
    public interface LoginView extends JalvarelView {

    }

    public interface LoginPresenter {
        void onLoginAction(LoginRequest loginRequest, int apiCode);

        void getProfile(int apiCode);

        void signInWithFacebook(AppCompatActivity activity, int apiCode);

        void signInWithGoogle(AppCompatActivity activity, int apiCode);

        void signInWithTwitter(AppCompatActivity activity, int apiCode);

        /**
         * Must be called before signInWithFacebook, whose callback is registered on the manager
         * created here.
         */
        void setUpCallBackManager();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        List<String> getPermissions();

        void socialLogin(SocialLoginRequest request, int apiCode);
    }
}
