/*
 * Shows one image on its own screen, with a toolbar whose navigation button closes it. The image
 * source comes from the launching intent's "data" extra, and the injected image loader draws it
 * uncropped. The presenter is attached but makes no requests, so both result callbacks are left
 * empty.
 */
package com.jalvarel.android.screen.fragment.fullscreen;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.screen.base.JalvarelActivity;

import javax.inject.Inject;

public class FullScreenImage extends JalvarelActivity implements FullScreenContract.FullScreenView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    AppCompatImageView mImageView;
    @Inject
    FullScreenPresenter fullScreenPresenter;
    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(this).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = fullScreenPresenter;
        fullScreenPresenter.setView(this);
    }

    @Override
    protected void initComponents() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_forward);
        // supportFinishAfterTransition lets a shared-element return transition play, if one was
        // set up, before the activity closes.
        toolbar.setNavigationOnClickListener(view -> supportFinishAfterTransition());
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setTitle("Image");
        // If the intent has no "data" extra, null is passed to the loader as is.
        mImageLoader.loadImageNoCrop(mImageView, getIntent().getStringExtra("data"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    public void onSuccess(Object data, int apiType) {
    }

    @Override
    public void onError(String data, int apiType) {
    }

}
