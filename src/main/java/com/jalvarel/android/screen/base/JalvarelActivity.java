/*
 * Base activity that runs a fixed start-up order and owns the shared screen helpers. onCreate sets
 * the layout, binds the views, injects, attaches the presenter and then sets up the components, in
 * that order. The presenter in jalvarelPresenter is started in onStart and finalized in onStop, so
 * it may go through several start and stop rounds in one activity's life. The loading dialog,
 * keyboard, toolbar and alert helpers are shared by every subclass screen.
 */
package com.jalvarel.android.screen.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.InputMethodManager;

import com.jalvarel.android.R;
import com.jalvarel.android.helpers.AlertHelper;
import com.jalvarel.android.helpers.ProgressHelper;
import com.jalvarel.android.util.JalvarelUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Subclasses supply the layout, injection and presenter. This class sets the layout, binds views,
 * injects, attaches the presenter, then lets the subclass set up its components; the presenter is
 * started and stopped with onStart and onStop.
 */
public abstract class JalvarelActivity extends AppCompatActivity implements JalvarelView {

    /**
     * Set by the subclass in initializePresenter. It stays null if the subclass sets none, which
     * is why the life-cycle calls check it.
     */
    protected JalvarelPresenter jalvarelPresenter;
    private Unbinder unbinder;
    private ProgressHelper mProgressDialog;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the bound views would not be found.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection runs before initializePresenter, because the presenter that method hands over
        // comes from injection.
        initializeDagger();
        initializePresenter();
        // Runs last, so components can already use the bound views, injected fields and the
        // attached presenter.
        initComponents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (jalvarelPresenter != null) jalvarelPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (jalvarelPresenter != null) jalvarelPresenter.finalizeView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views bound in onCreate; the unbinder is never null here because onCreate
        // always assigns it.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initializeDagger();

    protected abstract void initializePresenter();

    protected abstract void initComponents();

    /**
     * Makes the layout's R.id.toolbar the action bar, without a title; showBack shows its up arrow.
     */
    protected void initToolBar(boolean showBack) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void showLoading() {
        try {
            // Hides any dialog already showing first, so a second call does not stack dialogs.
            hideLoading();
            if (mProgressDialog == null) {
                // Created once and reused; later calls only show it again.
                mProgressDialog = JalvarelUtil.createLoadingDialog(this);
            }
            ProgressHelper.showProgress(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            // Does nothing when no dialog was ever created or it is already hidden.
            if (mProgressDialog != null && mProgressDialog.isShowing())
                ProgressHelper.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus, and the NullPointerException
            // that follows is caught below.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSessionOut() {
    }

    public void showMessage(String message) {
        // The alert is titled with the app name and has one "Ok" button.
        new AlertHelper(this).showAlert(getString(R.string.app_name), message, "Ok", true);
    }
}
