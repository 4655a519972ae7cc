/*
 * Stand-in for Android Image Cropper's screen: it asks the system for an image and hands its Uri
 * back, or the error that kept it from getting one; a cancel is a cancel. It does not crop.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else if (data == null || data.getData() == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, new Exception("No image was picked")));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, data.getData()));
        }
        finish();
    }
}
