// Stand-in for Xiaomi's ad SDK, which no registry serves: an ad is a solid block showing its ad id.
package com.xiaomi.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdLoader {
    public interface Listener {
        void onAdLoaded(View ad);

        void onAdFailed(String error);
    }

    public static void load(Context context, String adId, Listener listener) {
        if (adId == null || adId.isEmpty()) {
            listener.onAdFailed("empty ad id");
            return;
        }
        TextView ad = new TextView(context);
        ad.setText(adId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(200, 80, 0));
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(150);
        listener.onAdLoaded(ad);
    }
}
