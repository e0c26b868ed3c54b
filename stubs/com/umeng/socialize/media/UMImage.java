// Umeng share SDK stand-in.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Keeps only a parsed Uri and a thumb, loading no image.
 */
public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;
    public Uri uri;
    UMImage thumb;

    public UMImage(Context context, String imagePath) {
        uri = Uri.parse(imagePath);
    }

    public UMImage(Context context, int resId) {
        uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
