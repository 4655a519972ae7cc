/*
 * Declares the profile view and presenter types; neither adds methods of its own.
 */
package com.jalvarel.android.screen.fragment.profile;

import com.jalvarel.android.screen.base.JalvarelView;

public class ProfileContract {
    public interface ProfileView extends JalvarelView {

    }

    public interface ProfilePresenter {

    }
}
