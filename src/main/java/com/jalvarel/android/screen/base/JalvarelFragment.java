/*
 * Base fragment that fixes the setup order for subclasses and provides shared UI helpers. In
 * onCreate it takes the activity's fragment manager, then runs the subclass's injection and
 * presenter setup. In onCreateView it inflates the subclass layout, binds views with ButterKnife
 * and passes the root view to initializeView. A presenter stored in jalvarelPresenter is started
 * in onStart and told to finalize its view in onStop. It also offers a reusable progress dialog,
 * keyboard hiding and alert messages, and releases view bindings in onDestroy.
 */
package com.jalvarel.android.screen.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvarel.android.R;
import com.jalvarel.android.helpers.AlertHelper;
import com.jalvarel.android.helpers.ProgressHelper;
import com.jalvarel.android.util.JalvarelUtil;

public abstract class JalvarelFragment extends Fragment implements JalvarelView {

    protected FragmentManager fragmentManager;
    private Unbinder unbinder;
    private View view;
    private ProgressHelper mProgressDialog;
    protected JalvarelPresenter jalvarelPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment attached to an activity at this point.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Injection must come first, because subclasses hand the injected presenter to
        // jalvarelPresenter in initializePresenter.
        initializeDagger();
        initializePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initializeView so subclasses can use their bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initializeView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // jalvarelPresenter stays null for subclasses that never assign it, and the lifecycle calls
        // are then skipped.
        if (jalvarelPresenter != null) jalvarelPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (jalvarelPresenter != null) jalvarelPresenter.finalizeView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public abstract int getLayoutId();

    protected abstract void initializeDagger();

    protected abstract void initializePresenter();

    protected abstract void initializeView(View view);


    public void showLoading() {
        try {
            // Any progress display from an earlier call is hidden before a new one is shown.
            hideLoading();
            if (mProgressDialog == null) {
                // Built once and reused by later calls. Any exception in this method is printed
                // and swallowed, so a failure leaves no indicator but does not crash.
                mProgressDialog = JalvarelUtil.createLoadingDialog(getContext());
            }
            ProgressHelper.showProgress(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideLoading() {
        try {
            // Hiding is skipped while the fragment is being removed.
            if (!isRemoving()) {
                if (mProgressDialog != null && mProgressDialog.isShowing())
                    ProgressHelper.hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus; the resulting
            // NullPointerException is caught below, so the call then does nothing.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSessionOut() {

    }

    public void showMessage(String errorMessage) {
        AlertHelper alertHelper = new AlertHelper(getContext());
        // The alert uses the app name as its title and a single "Ok" button.
        alertHelper.showAlert(getString(R.string.app_name), errorMessage, "Ok", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreateView.
        unbinder.unbind();
    }
}
