// Umeng share SDK stand-in.
package com.umeng.socialize;

import static android.content.Intent.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
    Activity activity;
    Intent intent = new Intent(ACTION_SEND);
    SHARE_MEDIA[] platforms;
    UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        intent.putExtra(EXTRA_TEXT, text);
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        intent.setType("image/*").putExtra(EXTRA_STREAM, image.uri);
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        intent.setType("text/plain").putExtra(EXTRA_SUBJECT, web.title)
                .putExtra(EXTRA_TEXT, web.description + " " + web.url)
                .putExtra(EXTRA_STREAM, web.thumb.uri);
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Umeng's open() shows its own share board and shares through each platform's SDK. This stub
     * lists the enum names in an AlertDialog and sends a plain ACTION_SEND intent to the chosen
     * package.
     */
    public void open() {
        String[] names = Arrays.stream(platforms).map(Enum::name).toArray(String[]::new);
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            SHARE_MEDIA platform = platforms[which];
            listener.onStart(platform);
            try {
                activity.startActivity(intent.setPackage(platform.packageName));
                listener.onResult(platform);
            } catch (ActivityNotFoundException e) {
                listener.onError(platform, e);
            }
        }).setOnCancelListener(dialog -> listener.onCancel(null)).show();
    }
}
