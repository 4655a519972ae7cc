/*
 * Performs the login work for LoginActivity: password login, profile fetch, and Facebook, Google
 * and Twitter sign-in, reporting each outcome to the view's onSuccess or onError with the caller's
 * api code. Network calls go through a Service built in the constructor. A successful login stores
 * the logged-in status and user token through LoginUtil, and a profile fetch saves the user.
 * Social sign-ins only gather email, display name and login type into a SocialLoginRequest for the
 * view, which then calls socialLogin. Their results arrive through onActivityResult, which relies
 * on the callback manager, Twitter client and Google client set up by the earlier sign-in calls.
 */
package com.jalvarel.android.screen.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jalvarel.android.R;
import com.jalvarel.android.helpers.MyTwitterApiClient;
import com.jalvarel.android.model.login.LoginRequest;
import com.jalvarel.android.model.login.LoginResponse;
import com.jalvarel.android.model.login.SocialLoginRequest;
import com.jalvarel.android.model.profile.Profile;
import com.jalvarel.android.network.NetworkError;
import com.jalvarel.android.network.NetworkHelper;
import com.jalvarel.android.network.Service;
import com.jalvarel.android.screen.base.JalvarelPresenter;
import com.jalvarel.android.util.LoginUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter extends JalvarelPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Api codes echoed back to the view; RC_SIGN_IN is also the request code for the Google
     * sign-in activity, which is how onActivityResult recognises its result.
     */
    public static final int LOGIN = 11;
    public static final int FB_LOGIN = 12;
    public static final int TWITTER_LOGIN = 13;
    public static final int RC_SIGN_IN = 9001;
    private Service mService;
    private Context context;
    private CallbackManager mCallbackManager;

    private TwitterAuthClient twitterAuthClient;

    private LoginUtil loginUtil;
    private GoogleSignInClient mGoogleSignInClient;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set by signInWithGoogle and used by disconnect to stop the auto-managed client for that
     * activity.
     */
    private AppCompatActivity activity;

    @Inject
    LoginPresenter(Context context, LoginUtil loginUtil) {
        this.context = context;
        this.loginUtil = loginUtil;
        NetworkHelper networkHelper = NetworkHelper.getInstance();
        // Every request made by this presenter goes through this one Service.
        mService = new Service(networkHelper.networkService(loginUtil, context));
    }

    @Override
    public void onLoginAction(LoginRequest loginRequest, int apiCode) {
        getView().hideKeyBoard();
        getView().showLoading();
        mService.loginAction(loginRequest, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                getView().hideLoading();
                LoginResponse loginResponse = (LoginResponse) object;
                // The server reports failure in the body: only error 0 counts as success, and any
                // other value sends errorMsg to onError.
                if (loginResponse.error == 0) {
                    // Status and token are stored before the view is notified, so they are already
                    // in place when LoginActivity reacts by calling getProfile.
                    loginUtil.setLoggedInStatus(context);
                    loginUtil.setUserToken(context, loginResponse.usertoken);
                    getView().onSuccess(loginResponse, apiCode);
                } else {
                    getView().onError(loginResponse.errorMsg, apiCode);
                }
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiCode);
            }
        });
    }

    @Override
    public void getProfile(final int apiCode) {
        getView().showLoading();
        getView().hideKeyBoard();

        mService.getProfile(new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                getView().hideLoading();
                Profile profileResponse = (Profile) object;
                // The profile is saved before the view is notified, so it is stored by the time
                // LoginActivity opens HomeActivity.
                loginUtil.saveUser(profileResponse, context);
                getView().onSuccess(object, apiCode);
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiCode);
            }
        });
    }

    @Override
    public void setUpCallBackManager() {
        mCallbackManager = CallbackManager.Factory.create();
    }


    /**
     * Signs out of Google and releases the client after an account has been read; any exception is
     * only printed, so the caller carries on.
     */
    public void disconnect() {
        try {
            if (mGoogleApiClient != null) {
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                mGoogleApiClient.stopAutoManage(activity);
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handler exists only once its sign-in has been started, so results are forwarded
        // only to the SDKs that were set up; Google's result is picked out by its request code
        // instead.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The request code doubles as the api code, so the view receives RC_SIGN_IN and routes
            // the request to socialLogin.
            handleSignInResult(task,requestCode);
        }
    }

    @Override
    public void signInWithFacebook(AppCompatActivity activity,final int apiCode) {
        getView().showLoading();

        // Logging out first drops any earlier Facebook session, so each tap starts a fresh login.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, getPermissions());
        // mCallbackManager must already exist here; LoginActivity creates it through
        // setUpCallBackManager just before this call.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful login is followed by a Graph request for the user's own fields.
                // Only email and first and last name are copied: first_name "A" and last_name "B"
                // give the display name "A B", and missing names give a single space.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.e("onComplete ", object.optString("email"));
                                Log.e("onComplete ", object.optString("birthday"));
                                SocialLoginRequest loginRequest = new SocialLoginRequest();
                                loginRequest.user_email = object.optString("email");
                                loginRequest.loginType = "Facebook";
                                loginRequest.displayName = object.optString("first_name") + " " + object.optString("last_name");
                                Log.e("onComplete ", object.optString("first_name"));
                                // The loading indicator stays visible here; it is hidden when the
                                // response to socialLogin arrives.
                                getView().onSuccess(loginRequest, apiCode);
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location,picture");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                getView().hideLoading();
                getView().onError(context.getString(R.string.error_facebook_login),apiCode);
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("onError ", error.getMessage());
                getView().hideLoading();
                getView().onError(context.getString(R.string.error_facebook_login),apiCode);
            }
        });
    }

    @Override
    public void signInWithTwitter(AppCompatActivity activity, final int apiCode) {
        // A new client on each tap replaces any earlier one, so onActivityResult forwards to the
        // latest client.
        twitterAuthClient = new TwitterAuthClient();
        // Clearing the active session keeps an earlier Twitter session from being reused.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        twitterAuthClient.authorize(activity, new Callback<TwitterSession>() {

            @Override
            public void success(Result<TwitterSession> result) {
                MyTwitterApiClient myTwitterApiClient = new MyTwitterApiClient(result.data);
                myTwitterApiClient.getUsersService().show(result.data.getUserId(),null,true).enqueue(new retrofit2.Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        Log.e("Twitter Onscuuess","Success");
                        SocialLoginRequest request = new SocialLoginRequest();
                        // The Twitter screen name serves as the display name.
                        request.displayName = response.body().screenName;
                        request.user_email = response.body().email == null ? "" : response.body().email;
                        request.loginType = "Twitter";
                        // The email is requested separately. Either outcome reports success to the
                        // view, using an empty email when none is returned, so a Twitter login
                        // never depends on getting an email.
                        twitterAuthClient.requestEmail(TwitterCore.getInstance().getSessionManager().getActiveSession(), new Callback<String>() {
                            @Override
                            public void success(Result<String> result) {
                                String email = result.data == null ? "" : result.data;
                                request.user_email = email;
                                getView().onSuccess(request, apiCode);
                                Log.e("Twitter Onscuuess","Success mail");
                            }

                            @Override
                            public void failure(TwitterException exception) {
                                request.user_email = "";
                                getView().onSuccess(request, apiCode);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.e("Twitter Onscuuess","mail fail");
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void signInWithGoogle(AppCompatActivity activity, int apiCode) {
        this.activity = activity;
        // Asks for the profile, the email and an ID token for the web client id held in resources.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestProfile()
                .requestEmail()
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .build();
        // The client is built only once and is auto-managed by the first activity passed in; later
        // calls reuse it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient
                    .Builder(activity)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                    .build();
        }
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The result returns through the activity's onActivityResult with RC_SIGN_IN.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public List<String> getPermissions() {
        // The Facebook read permissions come from a string-array resource.
        String[] permissions = context.getResources().getStringArray(R.array.facebook_permissions);
        return Arrays.asList(permissions);
    }

    @Override
    public void socialLogin(SocialLoginRequest request, final int apiCode) {
        getView().showLoading();
        mService.socialLoginAction(request, new Service.ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                getView().hideLoading();
                LoginResponse loginResponse = (LoginResponse) object;
                if (loginResponse.error == 0) {
                    loginUtil.setLoggedInStatus(context);
                    loginUtil.setUserToken(context, loginResponse.usertoken);
                    getView().onSuccess(loginResponse, apiCode);
                } else {
                    getView().onError(loginResponse.errorMsg, apiCode);
                }
            }

            @Override
            public void onError(NetworkError error) {
                getView().hideLoading();
                getView().onError(error.getAppErrorMessage(), apiCode);
            }
        });
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task, int apiCode){
        try {
            Log.e("Google Onscuuess","Success");
            // getResult throws ApiException when sign-in did not succeed; then the view gets
            // nothing and disconnect is not reached.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            SocialLoginRequest socialLoginRequest = new SocialLoginRequest();
            // A null email or display name becomes an empty string.
            socialLoginRequest.user_email = account.getEmail() == null ? "" : account.getEmail();
            socialLoginRequest.loginType = "Google";
            socialLoginRequest.displayName = account.getDisplayName() == null ? "" : account.getDisplayName();
            getView().onSuccess(socialLoginRequest,apiCode);
            // Runs after the view is notified, so the account data has already been copied out.
            disconnect();
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Receives connection failures of the auto-managed Google client; they are only logged.
        Log.e("connectionResult", connectionResult.getErrorMessage() + " " + connectionResult.getErrorCode());
    }

}
