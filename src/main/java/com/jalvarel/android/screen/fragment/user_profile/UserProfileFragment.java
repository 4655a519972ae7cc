/*
 * Lets the user edit location, email and phone. At setup the three fields are filled from the
 * stored login profile. Each edit button toggles whether its field can take focus. The update
 * button sends a request that merges the stored profile with the field text, tagged
 * PROFILE_UPDATE. On success the stored login record is rewritten from the fields and the server's
 * message is shown; any error shows its message.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.profile.Profile;
import com.jalvarel.android.model.profile.ProfileUpdateRequest;
import com.jalvarel.android.model.profile.ProfileUpdateResponse;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextInputEditText;

import javax.inject.Inject;

public class UserProfileFragment extends JalvarelFragment implements UserProfileContract.UserProfileView {

    @BindView(R.id.title)
    JalvarelTextInputEditText mLocation;
    @BindView(R.id.email)
    JalvarelTextInputEditText mEmail;
    @BindView(R.id.phone)
    JalvarelTextInputEditText mPhone;
    @Inject
    UserProfilePresenter userProfilePresenter;
    @Inject
    LoginUtil loginUtil;
    /**
     * Each flag tracks whether its field is editable; all start false and flip on every press of
     * the matching edit button.
     */
    private boolean email = false;
    private boolean phone = false;
    private boolean location = false;
    /**
     * Request tag; onSuccess acts only on replies carrying this value.
     */
    private static final int PROFILE_UPDATE = 222;

    public static UserProfileFragment getInstance() {
        return new UserProfileFragment();
    }

    @Override
    protected void initializeDagger() {
        // Fills userProfilePresenter and loginUtil, both read by the presenter and view setup, so
        // this must come first.
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = userProfilePresenter;
        userProfilePresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        // With no stored user the three fields are left as the layout sets them.
        if (loginUtil.getUser(getContext()) != null) {
            Profile profile = loginUtil.getUser(getContext());
            // The view bound to R.id.title is the one that holds the location.
            mLocation.setText(profile.data.location);
            mPhone.setText(profile.data.phoneNumber);
            mEmail.setText(profile.data.userEmail);

        }
    }

    @OnClick({R.id.edit_email, R.id.edit_phone, R.id.update, R.id.edit_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_title:
                // First press sets location true, so the field becomes focusable and takes focus;
                // a second press sets it false and makes it non-focusable again, though
                // requestFocus is still called.
                location = !location;
                mLocation.setFocusable(location);
                mLocation.setFocusableInTouchMode(location);
                mLocation.requestFocus();
                break;
            case R.id.edit_email:
                email = !email;
                mEmail.setFocusable(email);
                mEmail.setFocusableInTouchMode(email);
                mEmail.requestFocus();
                break;
            case R.id.edit_phone:
                phone = !phone;
                // Same toggle as the other fields, with the two focus setters in reverse order.
                mPhone.setFocusableInTouchMode(phone);
                mPhone.setFocusable(phone);
                mPhone.requestFocus();
                break;
            case R.id.update:
                // Fields not shown on this screen are copied from the stored profile, when there is
                // one, so the request carries the full record.
                Profile profile = loginUtil.getUser(getContext());
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
                if (profile != null) {
                    profileUpdateRequest.age = profile.data.age;
                    profileUpdateRequest.firstName = profile.data.firstName;
                    profileUpdateRequest.gender = profile.data.gender;
                    profileUpdateRequest.nationality = profile.data.nationality;
                    profileUpdateRequest.lastName = profile.data.lastName;
                }
                // With no stored profile, age, names, gender and nationality keep the request's
                // defaults; only these three trimmed fields are set.
                profileUpdateRequest.email = mEmail.getText().toString().trim();
                profileUpdateRequest.phoneNumber = mPhone.getText().toString().trim();
                profileUpdateRequest.location = mLocation.getText().toString().trim();
                // The PROFILE_UPDATE tag goes with the request so onSuccess can recognise the
                // reply.
                userProfilePresenter.updateProfile(profileUpdateRequest, PROFILE_UPDATE);
                break;
        }
    }

    @Override
    public void onSuccess(Object data, int apiType) {
        if (apiType == PROFILE_UPDATE) {
            // The cast relies on replies tagged PROFILE_UPDATE carrying a ProfileUpdateResponse.
            ProfileUpdateResponse profileUpdateResponse = (ProfileUpdateResponse) data;
            // Reads the fields again at reply time, untrimmed, instead of reusing the values put
            // in the request.
            loginUtil.update(mEmail.getText().toString(), mLocation.getText().toString(), mPhone.getText().toString(), getContext());
            // The message shown is the response's data field.
            showMessage(profileUpdateResponse.data);

        }
    }

    @Override
    public void onError(String message, int apiType) {
        // Shown for any apiType, including PROFILE_UPDATE.
        showMessage(message);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold every view id the view binding looks up.
        return R.layout.fragment_user_profile;
    }
}
