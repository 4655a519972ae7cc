/*
 * Stand-in for Android Image Cropper, which is not served here: only the members the app calls.
 * Its screen, CropImageActivity, lets the user pick an image (it does not crop), copies it into a
 * file in the app's cache and hands back that file's Uri, or the error that kept it from doing so.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_URI = "uri";
    static final String EXTRA_ERROR = "error";

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static class ActivityBuilder {

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(new Intent(context, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
