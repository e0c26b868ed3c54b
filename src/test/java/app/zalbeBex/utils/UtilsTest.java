/*
 * Robolectric tests for MD5 hashing and ShareUtil's share flows. The test class is ShareUtil's
 * result listener and counts result and cancel callbacks. Each share test opens the chooser,
 * clicks a row of the latest alert dialog with pick, and then checks the intent that was launched,
 * the toasts shown and the counters.
 */
package app.zalbeBex.utils;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.zalbeBex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest implements ShareUtil.onShareResultListener {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity,
     * ShareUtil and zeroed counters.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);
    int results, cancels;
    ShareUtil share = new ShareUtil(activity, this);

    public void onShareResult() { results++; }

    public void onShareCancel() { cancels++; }

    /**
     * Clicks the given row of the most recent dialog and returns the activity that the click
     * started, or null if none was recorded.
     */
    Intent pick(int row) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void md5KeepsLeadingZeros() {
        // The expected digest starts with zero bytes, so this fails if the hex conversion drops
        // leading zeros and returns fewer than 32 characters.
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", MD5.getMD5Str("363"));
    }

    @Test
    public void sharesImage() {
        share.shareImage("T", "/a.png");
        Intent intent = pick(1);
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals("T", intent.getStringExtra(EXTRA_TEXT));
        assertEquals("/a.png", intent.getParcelableExtra(EXTRA_STREAM).toString());
        assertEquals(1, results);
    }

    @Test
    public void sharesWebLink() {
        share.shareWeb("T", "S", "u");
        Intent intent = pick(2);
        assertEquals("T", intent.getStringExtra(EXTRA_SUBJECT));
        // The description and URL are joined with a single space in the text extra.
        assertEquals("S u", intent.getStringExtra(EXTRA_TEXT));
        // The stream URI ends with the logo drawable's resource id, which shows that the web share
        // uses that drawable as its thumbnail.
        assertTrue(intent.getParcelableExtra(EXTRA_STREAM).toString().endsWith("/" + R.drawable.ic_logo));
    }

    @Test
    public void cancelAndFailureReportCancel() {
        // With activity checking on, startActivity throws when no app resolves the intent, so
        // picking row 0 takes the failure path.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The second ShareUtil has no listener: it must still show both toasts without crashing.
        // Only the first one adds to cancels, one for the failure and one for the dialog cancel,
        // which gives 2.
        for (ShareUtil util : new ShareUtil[]{share, new ShareUtil(activity, null)}) {
            util.shareImage("T", "/a.png");
            pick(0);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
            util.shareWeb("T", "S", "u");
            ShadowAlertDialog.getLatestAlertDialog().cancel();
            // The dialog's cancel callback is delivered through the main looper, so the looper
            // must be idled before the toast is read.
            ShadowLooper.idleMainLooper();
            assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, cancels);
        assertEquals(0, results);
    }
}
