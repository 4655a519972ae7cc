/*
 * Sign-up screen: a tap on the login view reads the text fields, checks them locally and only then
 * hands a RegisterRequest to the injected RegisterPresenter, tagged with CREATE_ACCOUNT. The
 * presenter answers through onSuccess or onError. On success a dialog shows the server's message,
 * and its Ok button opens LoginActivity and closes this task's activities. Injection must fill
 * mRegisterPresenter before initializePresenter links it to this view.
 */
package com.jalvarel.android.screen.activity.register;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.helpers.AlertHelper;
import com.jalvarel.android.model.register.RegisterRequest;
import com.jalvarel.android.model.register.RegisterResponse;
import com.jalvarel.android.screen.activity.login.LoginActivity;
import com.jalvarel.android.screen.base.JalvarelActivity;
import com.jalvarel.android.view.JalvarelTextInputEditText;

import javax.inject.Inject;

/**
 * Register activity to sign up in the application
 */
public class RegisterActivity extends JalvarelActivity implements RegisterContract.RegisterView {

    /**
     * Tag sent with the request and checked in onSuccess, so a response is treated as a new
     * account only when it carries this code back.
     */
    private static final int CREATE_ACCOUNT = 1234;

    @BindView(R.id.teUsername)
    JalvarelTextInputEditText mUsername;
    @BindView(R.id.teEmail)
    JalvarelTextInputEditText mEmail;
    @BindView(R.id.tePassword)
    JalvarelTextInputEditText mPassword;
    @BindView(R.id.teConfirmPassword)
    JalvarelTextInputEditText mConfirmPassword;

    @Inject
    RegisterPresenter mRegisterPresenter;

    @OnClick(R.id.login)
    public void onRegisterClick(){
        RegisterRequest registerRequest = new RegisterRequest();
        // Values are trimmed, so a field of only spaces counts as empty in checkValidation and
        // passwords lose leading and trailing blanks.
        registerRequest.userEmail = mEmail.getText().toString().trim();
        registerRequest.userLogin = mUsername.getText().toString().trim();
        registerRequest.userPassword = mPassword.getText().toString().trim();

        if (checkValidation(registerRequest)){
            mRegisterPresenter.registerAccount(registerRequest,CREATE_ACCOUNT);
        }
    }

    /**
     * Checks login, then email, then password, then the match with the confirm field, and toasts
     * only the first failure; with both login and email empty the user sees only the login
     * message.
     */
    private boolean checkValidation(RegisterRequest registerRequest) {
        if(TextUtils.isEmpty(registerRequest.userLogin)){
            Toast.makeText(this, "Please enter login id", Toast.LENGTH_SHORT).show();
            return false;
        }else if(TextUtils.isEmpty(registerRequest.userEmail)){
            Toast.makeText(this, "Please enter Email", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(registerRequest.userPassword)){
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!registerRequest.userPassword.equals(mConfirmPassword.getText().toString().trim())){
            Toast.makeText(this, "Password & confirm password must be same", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void onSuccess(Object response, int apiCode) {
        if (apiCode == CREATE_ACCOUNT) {
            // The cast relies on the presenter passing a RegisterResponse for this code; its data
            // field becomes the dialog message.
            RegisterResponse registerResponse = (RegisterResponse) response;
            new AlertHelper(this).showAlert(getString(R.string.app_name), registerResponse.data, "Ok", (dialog, which) -> {
                startActivity(new Intent(this, LoginActivity.class));
                // finishAffinity closes this and the earlier activities of the task, so Back from
                // the login screen does not return here.
                finishAffinity();
            }, false);
        }
    }

    @Override
    public void onError(String error, int apiCode) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = mRegisterPresenter;
        mRegisterPresenter.setView(this);
    }
}
