/*
 * Shows interstitial, rewarded-video, native and banner ads for the activity stored by
 * XiaoMiDevInit, which must run before any other method. Each public show method posts its work to
 * the UI thread. The interstitial is preloaded and reloaded after each showing, while video,
 * native and banner ads are loaded on each request. Ads go into dialogs built from rows of
 * SDKHelper.res, or over the activity's content for the banner, and closing a video dialog reports
 * the reward through SDKHelper.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.AdLoader;

public class XiaoMiDev {
    static Activity instance;
    /**
     * Interstitial ad id kept from init so loadInter can reuse it for every reload.
     */
    static String interId;
    /**
     * inter is the next ready interstitial, or null while loading or after a failure; banner is
     * the last banner added, read by setBannerVisable.
     */
    static View inter, banner;

    /**
     * A failed load is only logged: nothing shows and nothing reaches Unity.
     */
    abstract static class Loaded implements AdLoader.Listener {
        @Override
        public void onAdFailed(String error) {
            Log.i("XiaoMiDev", "ad failed: " + error);
        }
    }

    //在 UI 线程加载广告
    static void load(final String id, final Loaded loaded) {
        // The listeners below create dialogs and add views from their callback, so the load is
        // started from the UI thread.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdLoader.load(instance, id, loaded);
            }
        });
    }

    /**
     * Returns the shown dialog so the caller can wire its close button; the ad view must have no
     * parent yet, or addView throws.
     */
    static Dialog dialog(int layout, int container, View ad) {
        Dialog dialog = new Dialog(instance);
        dialog.setContentView(layout);
        ((ViewGroup) dialog.findViewById(container)).addView(ad);
        dialog.show();
        return dialog;
    }

    /**
     * Stores the activity and interstitial id, then starts the first interstitial load so show()
     * has one ready.
     */
    public static void XiaoMiDevInit(Activity activity, String inter) {
        instance = activity;
        interId = inter;
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadInter();
            }
        });
    }

    static void loadInter() {
        // Clearing first means show() finds nothing while the next load is pending or after it
        // fails, rather than reusing a view already placed in a dialog.
        inter = null;
        AdLoader.load(instance, interId, new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                inter = ad;
            }
        });
    }

    //插屏: 展示已加载的广告, 再加载下一个
    public static void show() {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With an empty id the load fails and inter stays null, so this returns without
                // showing anything.
                if (inter == null) {
                    Log.i("XiaoMiDev", "no interstitial loaded");
                    return;
                }
                // Row 6 of SDKHelper.res gives the layout [0] and the container [1].
                dialog(SDKHelper.res[6][0], SDKHelper.res[6][1], inter);
                // Reloading right away gives the next call a fresh view, while the view just shown
                // stays in its dialog.
                loadInter();
            }
        });
    }

    //激励视频: 关闭后通知 Unity 发放奖励
    public static void showVidio() {
        load(SDKHelper.SP_Vidio_ID, new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                // Row 4 gives the layout [0], the close button [1] and the ad container [2].
                final Dialog dialog = dialog(SDKHelper.res[4][0], SDKHelper.res[4][2], ad);
                dialog.findViewById(SDKHelper.res[4][1]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The reward is sent only from the close button, so a dialog dismissed
                        // another way, such as with the back key, grants nothing.
                        SDKHelper.getVidioSuccess(SDKHelper.vivo_vidio_id);
                    }
                });
            }
        });
    }

    //原生
    public static void showNative() {
        load(SDKHelper.SP_Native_ID[0], new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                int[] row = SDKHelper.res[3];
                // Row 3 gives the portrait layout [0], the landscape layout [1], the container [2]
                // and the close button [3]; only SP_Native_ID[0] is loaded.
                final Dialog dialog = dialog(row[FileDown.orientation(instance) == SDKHelper.landscape ? 1 : 0], row[2], ad);
                dialog.findViewById(row[3]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    //Banner: type 0 在顶部, 其他在底部
    public static void BannerInit(final int type) {
        load(SDKHelper.SP_Banner_ID, new Loaded() {
            @Override
            public void onAdLoaded(View ad) {
                // Each call adds another view over the content, and banner keeps only the latest,
                // so setBannerVisable reaches just that one.
                banner = ad;
                instance.addContentView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, type == 0 ? Gravity.TOP : Gravity.BOTTOM));
            }
        });
    }

    public static void setBannerVisable(final boolean show) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Before any banner has loaded this does nothing, and the request is not kept for
                // a later banner.
                if (banner != null) {
                    banner.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
