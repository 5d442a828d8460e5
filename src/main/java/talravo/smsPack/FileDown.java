/*
 * Holds the game activity and a table of resource ids, and uses them to show an exit dialog whose
 * layout follows the screen orientation. init must run before onExit or orientation, because both
 * read the static fields it sets. Its other arguments are ignored.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;

public class FileDown {
    static Activity activity;
    /**
     * Row 2 describes the exit dialog: [0] is the ending button, [1] the continuing button, and [2
     * + orientation] the layout.
     */
    static int[][] res;

    public static void init(Activity activity, String getId, String spName, int[][] res, boolean whitePack, boolean debug) {
        FileDown.activity = activity;
        FileDown.res = res;
    }

    /**
     * Returns one of SDKHelper's two orientation values, which callers use as an offset into a res
     * row.
     */
    static int orientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? SDKHelper.landscape : SDKHelper.portrait;
    }

    //退出对话框: acc_yes 结束游戏, acc_no 继续游戏
    public static void onExit() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(activity);
                // The layout index is 2 plus the SDKHelper orientation value, so those constants
                // must keep it inside row 2.
                dialog.setContentView(res[2][2 + orientation(activity)]);
                dialog.findViewById(res[2][0]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Dismissing before finish closes the dialog's window before its activity
                        // goes away.
                        activity.finish();
                    }
                });
                dialog.findViewById(res[2][1]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }
}
