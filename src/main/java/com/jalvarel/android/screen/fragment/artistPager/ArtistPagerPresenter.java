/*
 * Artist page presenter with only the base presenter's behavior; the injected context is accepted
 * but not stored.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import android.content.Context;

import com.jalvarel.android.screen.base.JalvarelPresenter;

import javax.inject.Inject;

public class ArtistPagerPresenter extends JalvarelPresenter<ArtistPagerContract.ArtistView> implements ArtistPagerContract.ArtistPresenter {

    @Inject
    ArtistPagerPresenter(Context context) {
    }
}
