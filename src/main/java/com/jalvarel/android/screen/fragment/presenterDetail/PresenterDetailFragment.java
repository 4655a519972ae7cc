/*
 * Shows one detail record. newInstance stores the id in the arguments, initializeView reads it
 * back and asks the injected presenter to fetch it, and the presenter answers through onSuccess or
 * onError on this fragment. onSuccess keeps the result in mPresenterDetail, fills the name and
 * body text and loads the image. The two icon taps later read account names from that same object.
 * initializeView uses mPresenterPresenter, so it relies on injection and initializePresenter
 * having run before it.
 */
package com.jalvarel.android.screen.fragment.presenterDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.presenterDetail.PresenterDetail;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelCircularImageView;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class PresenterDetailFragment extends JalvarelFragment implements PresenterDetailContract.PresenterView {

    /**
     * Request code passed to getDetail and matched in onSuccess; a result with any other apiType
     * is ignored there.
     */
    private static final int DETAIL_API = 111;
    @BindView(R.id.profileImage)
    JalvarelCircularImageView imageView;
    @BindView(R.id.artistName)
    JalvarelTextView artistName;
    @BindView(R.id.artistDescription)
    JalvarelTextView artistDesc;
    @BindView(R.id.artistDetail)
    JalvarelTextView artistDetail;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    PresenterDetailPresenter mPresenterPresenter;
    /**
     * Null until a DETAIL_API success arrives.
     */
    private PresenterDetail mPresenterDetail;

    /**
     * Packs the id under the "data" key, and initializeView reads that same key, so the two must
     * change together.
     */
    public static PresenterDetailFragment newInstance(int detailId) {
        PresenterDetailFragment fragment = new PresenterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", detailId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_presenter_detail;
    }


    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the presenter to the base class field and attaches this view, so the presenter's
        // getView() calls reach this fragment.
        jalvarelPresenter = mPresenterPresenter;
        mPresenterPresenter.setView(this);
    }

    /**
     * The host must be a HomeActivity, or the cast fails; requireNonNull throws when the fragment
     * is detached. The fetch then starts with the id that newInstance stored. getArguments() is
     * null for an instance made without newInstance, and getInt would then throw.
     */
    @Override
    protected void initializeView(View view) {
        ((HomeActivity) Objects.requireNonNull(getActivity())).setHomeButton(false);
        mPresenterPresenter.getDetail(getArguments().getInt("data"), DETAIL_API);
    }

    @OnClick({R.id.ivTwitter, R.id.ivFacebook})
    public void onClick(View view) {
        Intent intent;
        // Both links build on mPresenterDetail, which only onSuccess sets; until then a tap does
        // nothing. Each uses the first list entry as the account part of the URL.
        if (mPresenterDetail == null) return;
        switch (view.getId()) {
            case R.id.ivTwitter:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/" + mPresenterDetail.customFields.editLast.get(0)));
                startActivity(intent);
                break;
            case R.id.ivFacebook:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/" + mPresenterDetail.customFields.editLock.get(0)));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(Object data, int apiType) {
        hideLoading();
        if (apiType == DETAIL_API) {
            mPresenterDetail = (PresenterDetail) data;
            if (mPresenterDetail.featuredImage != null) {
                try {
                    // featuredImage is re-serialised with Gson to tell its shapes apart. When the
                    // field holds false, the JSON text is exactly "false" and the loader is called
                    // with a null URL. Otherwise the text is parsed as an object and its "home_ft"
                    // string is loaded. For example, {"home_ft": "a.jpg"} loads a.jpg.
                    if (!new Gson().toJson(mPresenterDetail.featuredImage).equalsIgnoreCase("false")) {
                        JSONObject obj = new JSONObject(new Gson().toJson(mPresenterDetail.featuredImage));
                        mImageLoader.loadImageRoundedCorner(imageView, obj.getString("home_ft"), R.dimen.view_padding);
                    } else {
                        mImageLoader.loadImageRoundedCorner(imageView, null, R.dimen.view_padding);
                    }
                } catch (Exception e) {
                    // A missing "home_ft" key or non-object JSON throws JSONException, which is
                    // caught and logged, leaving the image as it was.
                    e.printStackTrace();
                }
            }
            // These run whether or not the image step succeeded, and they need title and content
            // to be non-null.
            artistName.setText(mPresenterDetail.title.rendered);
            artistDetail.setText(JalvarelUtil.stripHtml(mPresenterDetail.content.rendered));

        }
    }

    @Override
    public void onError(String message, int apiType) {
        showMessage(message);
        hideLoading();
    }
}
