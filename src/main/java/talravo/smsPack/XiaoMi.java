/*
 * Starts the Xiaomi game-center SDK. XiaoMiApplication registers the app id and key from SDKHelper
 * with MiCommplatform. XiaoMiInit, called from SDKHelper.SDK_init, stores the activity and starts
 * the account login on the UI thread unless WHITEPACK is set.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class XiaoMi extends Activity implements OnLoginProcessListener {

    public static void XiaoMiApplication(Application application) {
        // Takes the id and key as they stand in SDKHelper's static fields at the moment of the
        // call.
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(SDKHelper.SP_APP_ID);
        appInfo.setAppKey(SDKHelper.Xiaomi_APP_KEY);
        MiCommplatform.Init(application, appInfo);
    }

    public static void XiaoMiInit(Activity activity) {
        instance = activity;
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!SDKHelper.WHITEPACK) {
                    login();
                }
            }
        });
    }

    public static void login() {
        // The result goes to this anonymous listener, not to the finishLoginProcess method of this
        // class.
        MiCommplatform.getInstance().miLogin(instance, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code 0 touches the account info. Code -12 is dropped without logging, and
                // -18006, -102 and any other code only write a log line.
                switch (code) {
                    case 0:
                        Log.i("Demo", "Init successxzcxzcxzcxzcxzcxzcxzcxzcxzcx*************////////////*/*/*/*//*");
                        accountInfo.getSessionId();
                        break;
                    case -18006:
                        Log.i("Demo", "Init xzcx*************////////////*/*/*/*//*");
                        break;
                    case -102:
                        Log.i("Demo", "Init su*************////////////*/*/*/*//*");
                        break;
                    case -12:
                        break;
                    default:
                        Log.i("Demo", "Init su*************////////////*/*/*/*//*");
                }
            }
        });
    }

    /**
     * Set by XiaoMiInit; login reads it, so login only works after XiaoMiInit has run.
     */
    public static Activity instance;


    @Override
    public void finishLoginProcess(int i, MiAccountInfo miAccountInfo) {

    }

    public void finishPayProcess(int i) {

    }
}
