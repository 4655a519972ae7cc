/*
 * Stand-in for Android Image Cropper's screen: it asks the system for an image, copies it into a
 * file in the app's cache as the cropper writes its result, and hands back that file's Uri, or the
 * error that kept it from doing so; a cancel is a cancel. It does not crop.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
            try {
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, Uri.fromFile(copy(data.getData()))));
            } catch (IOException e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
            }
        }
        finish();
    }

    /**
     * Copies the picked image into a new file in the app's cache.
     */
    private File copy(Uri picked) throws IOException {
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        // Copies the bytes as they are, so a PNG lands in a .jpg file; the cropper itself
        // re-encodes its output, as JPEG by default.
        try (InputStream in = getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
