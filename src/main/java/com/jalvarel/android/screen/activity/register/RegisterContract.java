/*
 * Pairs the register presenter and view interfaces; the presenter sends a request tagged with an
 * apiCode the view gets back.
 */
package com.jalvarel.android.screen.activity.register;

import com.jalvarel.android.model.register.RegisterRequest;
import com.jalvarel.android.screen.base.JalvarelView;

public class RegisterContract {
    public interface RegisterPresenter{
        void registerAccount(RegisterRequest registerRequest,int apiCode);
    }

    public interface RegisterView extends JalvarelView{

    }
}
