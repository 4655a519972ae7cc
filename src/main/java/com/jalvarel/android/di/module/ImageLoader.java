/*
 * Loads image URLs into ImageView instances through Glide. Each public method builds a
 * RequestOptions preset and hands it to the same load-apply-into chain on the stored Context. The
 * presets differ in their placeholder and error images and in their transforms: plain center crop,
 * no transform, or center crop followed by rounded corners whose radius comes from a dimension
 * resource. A helper also reads the platform's indeterminate progress drawable.
 */
package com.jalvarel.android.di.module;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalvarel.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    private Context mContext;

    public ImageLoader(Context context) {
        this.mContext = context;
    }

    public void loadImage(ImageView imageView, String url) {

        // Caches both source and transformed results on disk. The timeout is in milliseconds, so
        // 60000 waits one minute before the error image replaces the placeholder.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .transform(new CenterCrop())
                .timeout(60000);

        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as loadImage but with no transform, so the view's own scale type decides how the image
     * fits.
     */
    public void loadImageNoCrop(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .timeout(60000);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void loadImageSong(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .transforms(
                        new CenterCrop(),
                        new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.value5))
                )
                .timeout(60000);

        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    public void loadImageRoundedCorner(ImageView imageView, String url) {
        RequestOptions requestOptions = getRequestOptions(R.dimen.value1);

        Glide.with(mContext).load(url)
                .apply(requestOptions).into(imageView);
    }

    /**
     * dimen is a dimension resource ID, not a pixel count, because it is passed to getDimension.
     */
    public void loadImageRoundedCorner(ImageView imageView, String url, int dimen) {
        RequestOptions requestOptions = getRequestOptions(dimen);

        Glide.with(mContext).load(url)
                .apply(requestOptions).into(imageView);
    }


    private RequestOptions getRequestOptions(int dimen) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        requestOptions.transforms(new CenterCrop(),
                new RoundedCorners((int) mContext.getResources().getDimension(dimen)));
        return requestOptions;
    }


    /**
     * Index 0 matches the single attribute in attrs. recycle runs in finally, so the TypedArray is
     * released even if getDrawable throws.
     */
    Drawable getProgressBarIndeterminate() {
        final int[] attrs = {android.R.attr.indeterminateDrawable};
        final int resId = android.R.style.Widget_ProgressBar_Small;
        final TypedArray a = mContext.obtainStyledAttributes(resId, attrs);
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }
}
