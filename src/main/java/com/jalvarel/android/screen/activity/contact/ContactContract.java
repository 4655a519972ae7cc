/*
 * Groups the contact screen's view interface, which adds nothing to JalvarelView, with a presenter
 * interface that declares no methods.
 */
package com.jalvarel.android.screen.activity.contact;

import com.jalvarel.android.screen.base.JalvarelView;

public class ContactContract {

    public interface ContactView extends JalvarelView {

    }

    public interface ContactPresenter {

    }

}
