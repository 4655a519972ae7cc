/*
 * Screen for the activity_contact layout, whose ContactPresenter comes from the app's dependency
 * component. The presenter is handed to the base class, with this activity attached as its view.
 */
package com.jalvarel.android.screen.activity.contact;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.screen.base.JalvarelActivity;

import javax.inject.Inject;

public class ContactActivity extends JalvarelActivity implements ContactContract.ContactView {

    @Inject
    ContactPresenter mContactPresenter;

    @Override
    protected void initializeDagger() {
        // Fills mContactPresenter through the app component; initializePresenter dereferences that
        // field, so this must run first.
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // The base class keeps the presenter through jalvarelPresenter, and setView attaches this
        // activity as its view.
        jalvarelPresenter = mContactPresenter;
        mContactPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initComponents() {

    }

    @Override
    public void onSuccess(Object response, int apiType) {

    }

    @Override
    public void onError(String message, int apiType) {

    }
}
