/*
 * Walks one session through the SDKHelper entry points in order: init, ad ids, banner,
 * interstitial, native, video reward, payment and exit. After each step it prints any new dialog's
 * text and any new toast. The fields toasts and dialog record what seen() has already printed, so
 * each step reports only what changed.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cool.uuu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part: calls SDKHelper as the game does and prints what Unity receives and what
 * the player sees. Run: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Toast count already printed; seen() prints only when the shadow count grows.
     */
    int toasts;
    /**
     * Last dialog printed, compared by identity so a step that opens no new dialog prints nothing.
     */
    Dialog dialog;

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SDKHelper.init(game);
        SDKHelper.SDK_init("inter-ad", "video-ad");
        SDKHelper.SDK_native(0, "native-ad");
        SDKHelper.SP_Banner_ID = "banner-ad";
        SDKHelper.spBanner(1);
        // The stub banner is one TextView holding its id, so this prints [banner-ad].
        System.out.println("banner: " + texts(XiaoMiDev.banner));
        SDKHelper.visableBanner(false);
        // Prints false, because the banner was just set to GONE.
        System.out.println("banner shown: " + XiaoMiDev.banner.isShown());
        SDKHelper.spInters();
        seen();
        SDKHelper.spNative();
        seen();
        SDKHelper.vivo_vidio_id = 2;
        SDKHelper.spVidio();
        // Clicking close is what sends the reward for index 2.
        seen().findViewById(R.id.vidio_close).performClick();
        SDKHelper.PaySuccess(5);
        SDKHelper.onExit();
        seen();
    }

    Dialog seen() {
        if (ShadowDialog.getLatestDialog() != dialog) {
            dialog = ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return dialog;
    }

    /**
     * Collects TextView texts depth-first, each in brackets; a layout holding texts A then B gives
     * [A][B], and other leaf views add nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        String texts = "";
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and yields
        // an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
