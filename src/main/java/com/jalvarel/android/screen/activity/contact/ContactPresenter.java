/*
 * Presenter for the contact screen, built by injection with a Context that it keeps; attaching and
 * reaching the view come from JalvarelPresenter.
 */
package com.jalvarel.android.screen.activity.contact;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;

import javax.inject.Inject;

public class ContactPresenter extends JalvarelPresenter<ContactContract.ContactView> implements ContactContract.ContactPresenter {

    private Context mContext;

    @Inject
    ContactPresenter(Context context) {
        this.mContext = context;
    }
}
