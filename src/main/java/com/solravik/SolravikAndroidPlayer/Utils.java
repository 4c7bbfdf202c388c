/*
 * Builds the login-check and prepay request URLs from the values in Common plus the channel id
 * from GameApi, and shows toast messages. checkUrl reloads Common's stored params first, so its
 * URL reflects the current preferences. payUrl uses whatever Common currently holds, so it depends
 * on an earlier initParamsString call to pick the right server and game id.
 */
package com.solravik.SolravikAndroidPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

import com.lhcit.game.api.GameApi;
import com.lhcit.game.api.common.LHPayInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Utils {

    public static String checkUrl(Activity activity, String sessionId) {
        try {
            Common.initParamsString(activity);
            String extraParams = "";
            if (Common.EXTRA_PARAMS != null && Common.EXTRA_PARAMS.length() > 0) {
                extraParams = Common.EXTRA_PARAMS;
            }
            // EXTRA_PARAMS is appended directly after the appid value with no separator. It
            // therefore has to carry its own leading "&": appid 7 with extras "&s=3" gives
            // "...&appid=7&s=3".
            return Common.CHECK_URL
                    + "?p=" + GameApi.getChannelInfo(activity).getChannelId()
                    + "&k=" + URLEncoder.encode(sessionId, "utf-8")
                    + "&appid=" + Common.GAME_ID
                    + extraParams;
        } catch (UnsupportedEncodingException e) {
            // Callers receive null instead of a URL when encoding fails.
            e.printStackTrace();
            return null;
        }
    }

    public static String encodeString(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On failure a single space is returned rather than null, so the string concatenation
            // in payUrl still gets a value.
            return " ";
        }
    }

    public static String payUrl(Activity activity, LHPayInfo payInfo, String uid) {
        try {
            // Only productName is URL-encoded; the other values are inserted as given. Any
            // exception thrown while building the string makes the method return null.
            return Common.PREPAY_URL +
                    "?p=" + GameApi.getChannelInfo(activity).getChannelId() +
                    "&uid=" + uid +
                    "&appid=" + Common.GAME_ID +
                    "&productId=" + payInfo.getProductId() +
                    "&productName=" + encodeString(payInfo.getProductName()) +
                    "&productPrice=" + payInfo.getProductPrice() +
                    "&productCount=" + payInfo.getProductCount() +
                    "&orderDesc=" + payInfo.getProductDes() +
                    "&ext=" + payInfo.getPayCustomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("NewApi")
    public static void showMsg(final Activity activity, final String msg) {
        try {
            // Skips the toast for an activity that is finishing or destroyed. Posting through
            // runOnUiThread lets callers use this from any thread.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The message is shown after a fixed prefix label for the long toast
                        // duration.
                        Toast.makeText(activity, "内容：" + msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
