/*
 * Opens the Umeng share panel offering WeChat, QQ and WeChat Moments, either for an image or for a
 * web link, each with the app logo as its thumbnail. Both share calls report through
 * umShareListener, which logs each event, shows a toast on failure or cancel and forwards to the
 * optional caller listener.
 */
package app.zalbeBex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import app.zalbeBex.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    Context context;
    /**
     * May be null; every callback checks it before forwarding.
     */
    onShareResultListener mListener;

    private static final String TAG = "ShareUtil";

    public ShareUtil(Context context, onShareResultListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    public void shareImage(String title, String imagePath) {
        Log.d(TAG, "shareImage: ");
        UMImage image = new UMImage(context, imagePath);
        image.setThumb(new UMImage(context, R.drawable.ic_logo));
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // The context is cast to Activity here, so the constructor must receive one; the title
        // goes as share text beside the image.
        new ShareAction((Activity) context).withText(title)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withMedia(image)
                .open();
    }

    public void shareWeb(String title, String summary, String webUrl) {
        // Unlike shareImage, the title and summary are set on the web media itself rather than as
        // share text.
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setThumb(new UMImage(context, R.drawable.ic_logo));
        web.setDescription(summary);
        new ShareAction((Activity) context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d(TAG, "onStart: ");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d(TAG, "onResult: ");
            if (mListener != null)
                mListener.onShareResult();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d(TAG, "onError: " + throwable.getMessage());
            Toast.makeText(context, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            // Errors are reported to the listener as a cancel, so callers cannot tell a failure
            // from a user cancellation.
            if (mListener != null)
                mListener.onShareCancel();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d(TAG, "onCancel: ");
            Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
            if (mListener != null)
                mListener.onShareCancel();
        }
    };

    /**
     * Implemented by the caller: onShareResult fires on success, and onShareCancel fires on both
     * cancel and error.
     */
    public interface onShareResultListener {
        void onShareResult();

        void onShareCancel();
    }
}
