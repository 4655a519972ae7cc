/*
 * Forgot-password screen. A Submit tap checks the email field and, if the check passes, asks the
 * injected ForgotPresenter to send the address; a Back tap closes the screen. The presenter
 * answers through onSuccess, which shows the response's data text, or through onError, which shows
 * the message; both use the base class's showMessage. The presenter is injected in
 * initializeDagger and linked to this activity in initializePresenter.
 */
package com.jalvarel.android.screen.activity.forgot;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.forgot.ForgotPasswordResponse;
import com.jalvarel.android.screen.base.JalvarelActivity;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextInputEditText;
import com.jalvarel.android.view.JalvarelTextInputLayout;

import javax.inject.Inject;

public class ForgotActivity extends JalvarelActivity implements ForgotContract.ForgotView {

    @BindView(R.id.emailAddress)
    JalvarelTextInputEditText mEmail;
    @BindView(R.id.tlEmail)
    JalvarelTextInputLayout mEmailLayout;

    @Inject
    ForgotPresenter mForgotPresenter;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // The base-class field lets the base class manage the presenter, and setView lets the
        // presenter call back into this screen.
        jalvarelPresenter = mForgotPresenter;
        mForgotPresenter.setView(this);
    }

    @OnClick({R.id.bSubmit, R.id.tvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bSubmit:
                if (validateField())
                    mForgotPresenter.sendMail(mEmail.getText().toString(), 0);
                break;
            case R.id.tvBack:
                // Closes the activity, running any shared-element return transition first.
                supportFinishAfterTransition();
                break;
        }
    }

    /**
     * Checks the trimmed text: a field of only spaces fails the empty check, and any other text
     * must pass JalvarelUtil.isValidEmail. Both failures set the same error text on the layout.
     */
    private boolean validateField() {
        if (TextUtils.isEmpty(mEmail.getText().toString().trim())) {
            mEmailLayout.setError(getString(R.string.email_address_error));
            return false;
        } else if (!JalvarelUtil.isValidEmail(mEmail.getText().toString().trim())) {
            mEmailLayout.setError(getString(R.string.email_address_error));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(Object response, int apiType) {
        // The presenter calls this only with a ForgotPasswordResponse whose error field is 0, so
        // the cast holds for its calls.
        showMessage(((ForgotPasswordResponse) response).data);

    }

    @Override
    public void onError(String message, int apiType) {
        showMessage(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initComponents() {

    }
}
