/*
 * Static bridge between a Unity game and the Android ad and payment code. init stores the activity
 * and passes the pack settings and resource-id table to FileDown. SDK_init then starts the Xiaomi
 * login and ad setup, and the sp* methods forward display requests to XiaoMiDev. Results go back
 * to Unity through UnitySendMessage on the object Android_Unity_Ads: smsHandle for purchases and
 * VideoHandleAds for rewarded video. Every method that touches the shared static activity needs
 * init to have run first, and interstitial and native requests share one 60-second cooldown flag.
 */
package talravo.smsPack;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import cool.uuu.R;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {
    public static String GET_ID = "42";
    public static String SP_NAME = "xiaomi";
    /**
     * When true, XiaoMi.XiaoMiInit skips the account login; the value is also handed to
     * FileDown.init.
     */
    public static boolean WHITEPACK = false;
    public static String TD_Key = "YOUR_TALKINGDATA_KEY";
    static Activity instance;
    public static int mRawX;
    public static int mRawY;

    public static final int landscape = 0, portrait = 1;
    /**
     * Resource ids grouped into rows and passed whole to FileDown.init; row 0 holds a single 0,
     * and the other rows mix layouts, view ids and drawables and range from 2 to 8 entries.
     */
    public static int[][] res = {{0},
            {R.id.down, R.layout.closeview_oppo, R.drawable.full_bg_img_l, R.drawable.full_bg_img_p, R.drawable.two_img},
            {R.id.acc_yes, R.id.acc_no, R.layout.morygame_landscape, R.layout.morygame_portrait, R.layout.morygame2_landscape, R.layout.morygame2_portrait, R.layout.morygame3_landscape, R.layout.morygame3_portrait},
            {R.layout.native_portrait, R.layout.native_landscape, R.id.container, R.id.action_close},
            {R.layout.stimulate_ad_layout, R.id.vidio_close, R.id.container1, R.id.container2},
            {R.layout.activity_gdtnativead_demo2, R.id.jf_app_layout, R.layout.activity_splash2, R.id.image, R.id.skipView},
            {R.layout.template_ad_layout, R.id.template_container}};
    /**
     * Native ad ids for three slots, written by SDK_native, so only indexes 0 to 2 are valid.
     */
    public static String[] SP_Native_ID = {"0", "0", "0"};
    /**
     * Each purchase row is {label, amount, amount times 100, product id}, e.g. "0.1" pairs with
     * "10" and "30" with "3000". Row 0 and the second-to-last row are blank and hold three
     * entries, not four. Up to mi58 the row index is the product suffix plus one (mi0 is row 1),
     * but the blank row shifts mi59 to row 61.
     */
    public static String[][] smsInfo = {{"", "", ""},
            {"购买20000金币", "2", "200", "com.cszzzw.fktzd.mi0",},
            {"购买118888金币", "2", "200", "com.cszzzw.fktzd.mi1",},
            {"购买360000金币", "30", "3000", "com.cszzzw.fktzd.mi2",},
            {"购买200钻石", "2", "200", "com.cszzzw.fktzd.mi3",},
            {"购买660颗钻石", "1", "100", "com.cszzzw.fktzd.mi4",},
            {"购买2500钻石", "25", "2500", "com.cszzzw.fktzd.mi5",},
            {"购买8000金币", "6", "600", "com.cszzzw.fktzd.mi6",},
            {"购买12500金币", "8", "800", "com.cszzzw.fktzd.mi7",},


            {"全攻击提升50%", "8", "800", "com.cszzzw.fktzd.mi8",},
            {"耐久上限50%", "6", "600", "com.cszzzw.fktzd.mi9",},
            {"生命上限50%", "6", "600", "com.cszzzw.fktzd.mi10",},

            {"新手礼包", "1", "100", "com.cszzzw.fktzd.mi11",},
            {"超级礼包", "3", "300", "com.cszzzw.fktzd.mi12",},
            {"VIP套餐", "6", "600", "com.cszzzw.fktzd.mi13",},
            {"项目供应包", "4", "400", "com.cszzzw.fktzd.mi14",},


            {"购买7500金币", "5", "500", "com.fyzw.zzfx.mi15",},
            {"黄金重狙抢", "10", "1000", "com.cszzzw.fktzd.mi16",},
            {"火力喷射", "10", "1000", "com.cszzzw.fktzd.mi17",},
            {"大礼包", "10", "1000", "com.cszzzw.fktzd.mi18",},
            {"复活", "3", "300", "com.cszzzw.fktzd.mi19",},
            {"护盾", "2", "200", "com.cszzzw.fktzd.mi20",},
            {"购买8000金币", "6", "600", "com.cszzzw.fktzd.mi21",},
            {"购买12500金币", "8", "800", "com.cszzzw.fktzd.mi22",},

            {"购买230000金币", "20", "2000", "com.cszzzw.fktzd.mi23",},
            {"购买1875钻石", "15", "1500", "com.cszzzw.fktzd.mi24",},
            {"生命上限50%", "6", "600", "com.cszzzw.fktzd.mi25",},
            {"直接过关", "10", "1000", "com.cszzzw.fktzd.mi26",},
            {"特惠大礼包", "10", "1000", "com.cszzzw.fktzd.mi27",},
            {"角色升级", "10", "1000", "com.cszzzw.fktzd.mi28",},
            {"购买22500金币", "10", "1000","com.cszzzw.fktzd.mi29",},

            {"购买7500金币", "5", "500", "com.fyzw.zzfx.mi30",},
            {"价值包", "0.1", "10", "com.cszzzw.fktzd.mi31",},

            {"火力喷射", "10", "1000", "com.cszzzw.fktzd.mi32",},
            {"医疗包", "4", "400", "com.cszzzw.fktzd.mi33",},
            {"复活", "3", "300", "com.cszzzw.fktzd.mi34",},
            {"护盾", "2", "200", "com.cszzzw.fktzd.mi35",},
            {"购买8000金币", "6", "600", "com.cszzzw.fktzd.mi36",},
            {"购买12500金币", "8", "800", "com.cszzzw.fktzd.mi37",},
            {"全攻击提升50%", "8", "800", "com.cszzzw.fktzd.mi38",},
            {"耐久上限50%", "6", "600", "com.cszzzw.fktzd.mi39",},
            {"生命上限50%", "6", "600", "com.cszzzw.fktzd.mi40",},
            {"直接过关", "10", "1000", "com.cszzzw.fktzd.mi41",},
            {"精英礼包", "3", "300", "com.cszzzw.fktzd.mi42",},
            {"角色升级", "10", "1000", "com.cszzzw.fktzd.mi43",},
            {"购买22500金币", "10", "1000", "com.cszzzw.fktzd.mi44",},


            {"购买7500金币", "5", "500", "com.fyzw.zzfx.mi45",},


            {"黄金重狙抢", "10", "1000", "com.cszzzw.fktzd.mi46",},
            {"火力喷射", "10", "1000", "com.cszzzw.fktzd.mi47",},
            {"大礼包", "10", "1000", "com.cszzzw.fktzd.mi48",},
            {"复活", "3", "300", "com.cszzzw.fktzd.mi49",},
            {"护盾", "2", "200", "com.cszzzw.fktzd.mi50",},
            {"购买8000金币", "6", "600", "com.cszzzw.fktzd.mi51",},
            {"购买12500金币", "8", "800", "com.cszzzw.fktzd.mi52",},
            {"全攻击提升50%", "8", "800", "com.cszzzw.fktzd.mi53",},
            {"耐久上限50%", "6", "600", "com.cszzzw.fktzd.mi54",},
            {"生命上限50%", "6", "600", "com.cszzzw.fktzd.mi55",},
            {"直接过关", "10", "1000", "com.cszzzw.fktzd.mi56",},
            {"特惠大礼包", "10", "1000", "com.cszzzw.fktzd.mi57",},
            {"角色升级", "10", "1000", "com.cszzzw.fktzd.mi58",},
            {"", "", ""},
            {"购买22500金币", "10", "1000", "com.cszzzw.fktzd.mi59",},
    };

    //方法调用初始化分包参数

    public static void init(Activity activity) {

        // Must run before SDK_init and the ad methods, which all read instance, and instance stays
        // null until this line.
        SDKHelper.instance = activity;
        FileDown.init(instance, GET_ID, SP_NAME, res, WHITEPACK, false);
    }


    public static void spSplash() {
    }
    //---------------------充值状态代理---------------------


    public static void PayShow(int index) {
    }


    public static void PayFailure(int index) {
    }

    public static void PaySuccess(int index) {

        // Only success is reported to Unity: the index travels as a decimal string, so index 3
        // reaches smsHandle as "3".
        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "smsHandle", Integer.toString(index));
    }

    //------------------------------视频广告代理-----------------------------

    public static String Xiaomi_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public static String SP_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static String SP_Vidio_ID = "0";
    public static String SP_Inter_ID = "0";
    public static int vivo_vidio_id = 0;

    public static void spVidio() {
        XiaoMiDev.showVidio();
    }

    public static void getVidioSuccess(int index) {
        // Rewarded-video results use the same Unity object but the VideoHandleAds method, again
        // with the index as a string.
        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(index));
    }

    //-------------------------------插屏广告代理-----------------------------
    public static String SP_Splash_ID = "0";
    public static String SP_Banner_ID = "0";

    public static void spInters() {
        // A call while the flag is set shows a toast instead of an ad. For example, a call at
        // second 0 shows the ad, a second call at second 20 only toasts, and a call at second 61
        // shows again.
        if (!mSleeep) {

            mSleeep = true;
            // The timer fires once after 1000 * 60 = 60000 ms on its own thread and clears the
            // flag; each accepted call creates a new Timer.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {

                    mSleeep = false;
                }
            }, 1000 * 60);
            XiaoMiDev.show();
        } else {
            // Posted to the UI thread so the Toast is built there whichever thread called this
            // method.
            instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(instance, "广告调用频繁", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shared by spInters and spNative, so showing either kind of ad blocks both for the next
     * minute.
     */
    public static boolean mSleeep = false;


    public static void onExit() {
        FileDown.onExit();
    }


    public static void SDK_init(String inter, String vidio) {

        // Login starts before the ids are stored, and the interstitial id is also passed straight
        // to XiaoMiDevInit. A call before init hands both calls a null activity.
        XiaoMi.XiaoMiInit(instance);
        SP_Vidio_ID = vidio;
        SP_Inter_ID = inter;
        XiaoMiDev.XiaoMiDevInit(instance, inter);

    }

    public static String OPEN_App_ID = "0";

    public static void SDK_native(int index, String id) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        SP_Native_ID[index] = id;
    }//原生

    //Banner
    public static void spBanner(int type) {

        XiaoMiDev.BannerInit(type);
    }

    //控制Banner展示和隐藏
    public static void visableBanner(boolean show) {
        XiaoMiDev.setBannerVisable(show);
    }

    static public String APP_TOKEN = "YOUR_APP_TOKEN";
    public static String Vivo_APP_ID = "0", Vivo_APP_Key = "0", Vivo_Cp_ID = "0";
    public static String Oppo_appSecret = "0";

    public static void spNative() {

        // Same cooldown as spInters on the same flag, so an interstitial shown 30 seconds earlier
        // makes this call only show the toast.
        if (!mSleeep) {

            mSleeep = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {

                    mSleeep = false;
                }
            }, 1000 * 60);
            XiaoMiDev.showNative();
        } else {
            instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(instance, "广告调用频繁", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
