/*
 * Declares the forgot-password view, which adds nothing to JalvarelView, and a presenter that
 * sends a mail for an email address tagged with an apiType.
 */
package com.jalvarel.android.screen.activity.forgot;

import com.jalvarel.android.screen.base.JalvarelView;

public class ForgotContract {

    public interface ForgotView extends JalvarelView {

    }

    public interface ForgotPresenter {

        void sendMail(String emailId, int apiType);
    }

}
