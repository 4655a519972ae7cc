/*
 * Defines the contract between the profile screen and its presenter: the presenter takes a profile
 * update request tagged with an apiType, and the view adds nothing beyond the base JalvarelView.
 */
package com.jalvarel.android.screen.fragment.user_profile;

import com.jalvarel.android.model.profile.ProfileUpdateRequest;
import com.jalvarel.android.screen.base.JalvarelView;

public class UserProfileContract {

    public interface UserProfilePresenter {

        void updateProfile(ProfileUpdateRequest profileUpdateRequest, int apiType);
    }

    public interface UserProfileView extends JalvarelView {

    }

}
