/*
 * Turns a Uri into a java.io.File. A file Uri maps straight to its path; any other scheme is
 * streamed into the app's cache directory under the Uri's last path segment, and the copy is
 * returned.
 */
package com.jalvarel.android.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * A file holding what the Uri points at: the file itself for a file Uri, else a copy in the
     * cache; null when it cannot be read.
     */
    public static File getFile(Context context, Uri uri) {
        // No copy is made here, so the caller gets the source file itself.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // A cached file with the same last segment is overwritten, e.g. two Uris both ending in
        // image.jpg share one cache file.
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
