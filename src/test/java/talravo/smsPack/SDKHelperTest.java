/*
 * Checks SDKHelper's Unity-facing behaviour under Robolectric by reading logs under the Demo and
 * Unity tags, shadow dialogs and toasts. Before each test mSleeep is set false, then a fresh
 * activity is created, SDKHelper is initialised and the interstitial and video ids are set.
 * SDKHelper's static fields outlive a single test, so the test that changes WHITEPACK restores it
 * in a finally block.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cool.uuu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {
    Activity game;

    @Before
    public void start() {
        SDKHelper.mSleeep = false;
        game = Robolectric.buildActivity(Activity.class).setup().get();
        SDKHelper.init(game);
        SDKHelper.SDK_init("inter-ad", "video-ad");
    }

    /**
     * Returns the first message under the tag, or null if none, so assertions see the earliest
     * event.
     */
    static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).isEmpty() ? null : ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    /**
     * The stub ad is a TextView holding its ad id, so the first child's text names the ad that was
     * shown.
     */
    static String adIn(Dialog dialog, int container) {
        return ((TextView) ((ViewGroup) dialog.findViewById(container)).getChildAt(0)).getText().toString();
    }

    @Test
    public void appStartAndSdkInitLogIn() {
        // The login during setup is expected to log a message beginning with Init success.
        assertTrue(log("Demo").startsWith("Init success"));
    }

    @Test
    public void whitePackSkipsLogin() {
        // Clearing drops setup's logs so only the re-init is checked.
        ShadowLog.clear();
        SDKHelper.WHITEPACK = true;
        try {
            SDKHelper.SDK_init("inter-ad", "video-ad");
        } finally {
            SDKHelper.WHITEPACK = false;
        }
        // With WHITEPACK set, init logs nothing under Demo.
        assertNull(log("Demo"));
    }

    @Test
    public void paySuccessTellsUnity() {
        SDKHelper.PaySuccess(5);
        // UnitySendMessage's object, method and message are logged joined by spaces.
        assertEquals("Android_Unity_Ads smsHandle 5", log("Unity"));
    }

    @Test
    public void exitDialogGoesOnOrEndsTheGame() {
        SDKHelper.onExit();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.acc_no).performClick();
        assertFalse(dialog.isShowing());
        // The continuing button only closes the dialog and leaves the activity running.
        assertFalse(game.isFinishing());

        SDKHelper.onExit();
        ShadowDialog.getLatestDialog().findViewById(R.id.acc_yes).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void intersShowsOnceAMinuteAndHoldsBackNative() {
        SDKHelper.spInters();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("inter-ad", adIn(ad, R.id.template_container));

        // Repeating the interstitial and then asking for a native ad opens no new dialog, and each
        // refused call raises a toast, giving 2.
        SDKHelper.spInters();
        SDKHelper.spNative();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("广告调用频繁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingVideoRewardsTheIndex() {
        SDKHelper.vivo_vidio_id = 3;
        SDKHelper.spVidio();
        Dialog video = ShadowDialog.getLatestDialog();
        assertEquals("video-ad", adIn(video, R.id.container1));
        // No reward reaches Unity while the video dialog is still open.
        assertNull(log("Unity"));
        video.findViewById(R.id.vidio_close).performClick();
        assertFalse(video.isShowing());
        assertEquals("Android_Unity_Ads VideoHandleAds 3", log("Unity"));
    }

    @Test
    public void nativeShowsTheStoredId() {
        SDKHelper.SDK_native(0, "native-ad");
        SDKHelper.spNative();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("native-ad", adIn(ad, R.id.container));
        ad.findViewById(R.id.action_close).performClick();
        assertFalse(ad.isShowing());
    }

    @Test
    public void bannerSitsOnTopAndHides() {
        // Hiding before any banner exists must not fail.
        SDKHelper.visableBanner(false);
        SDKHelper.SP_Banner_ID = "banner-ad";
        SDKHelper.spBanner(0);
        View banner = XiaoMiDev.banner;
        // addContentView places the banner under android.R.id.content.
        assertSame(game.findViewById(android.R.id.content), banner.getParent());
        // Type 0 puts the banner at the top; any other type puts it at the bottom.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        SDKHelper.visableBanner(false);
        assertEquals(View.GONE, banner.getVisibility());
        SDKHelper.visableBanner(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void emptyIdsShowNothing() {
        // Empty ids make the stub loader fail, so no ad shows and nothing is sent to Unity.
        SDKHelper.SDK_init("", "");
        SDKHelper.spInters();
        SDKHelper.spVidio();
        // Null means no dialog was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(log("Unity"));
    }
}
