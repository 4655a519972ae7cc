package com.jalvarel.android.screen.activity.startup;

import android.content.Context;
import android.os.Handler;

import com.jalvarel.android.screen.base.JalvarelPresenter;

import javax.inject.Inject;

public class SplashPresenter extends JalvarelPresenter<SplashContract.SplashView> implements
    SplashContract.SplashPresenter {
    private Context mContext;
    private Runnable mRunnable;
    private Handler mHandler;

    @Inject
    SplashPresenter(Context context) {
        this.mContext = context;
        // A Handler made without a looper binds to the current thread's looper, so this presenter
        // must be created on the main thread.
        mHandler = new Handler();
    }

    @Override
    public void initThread() {
        // After 3000 ms the view gets onSuccess(null, 0). Each call drops the runnable still
        // waiting from an earlier call, so only one is ever pending.
        stopThread();
        mRunnable = () -> getView().onSuccess(null, 0);
        mHandler.postDelayed(mRunnable, 3000);
    }

    @Override
    public void stopThread() {
        mHandler.removeCallbacks(mRunnable);
    }
}
