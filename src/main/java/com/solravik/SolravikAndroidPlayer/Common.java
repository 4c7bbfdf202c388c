/*
 * Holds the game id, the selected server index, the extra query strings and the two server URLs as
 * mutable static fields shared across the app. initParamsString reads a pipe-separated string from
 * SharePreferencesHelp, splits it into those fields and takes CHECK_URL and PREPAY_URL from two
 * string-array resources at the same index. toParamsString joins the fields back in the same
 * order. Until initParamsString runs, the values from the field initializers apply.
 */
package com.solravik.SolravikAndroidPlayer;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.solravik.MH.tc.R;

public class Common {

    public static String GAME_ID = "0";
    public static String CHECK_URL = "https://game-server.example/gs_demo_test/game_login.php";
    public static String INDEX_SELECTED = "0";
    public static String EXTRA_PARAMS = "";
    public static String PREPAY_URL = "https://203.0.113.10/server/gs_demo_test/game_startorder.php";
    public static String PAY_EXTRA_PARAMS = "";

    // Stored params have the form GAME_ID|INDEX_SELECTED|EXTRA_PARAMS|PAY_EXTRA_PARAMS
    public static void initParamsString(Context context) {
        String params = SharePreferencesHelp.fetchInitParams(context);
        Resources res = context.getResources();
        String[] urls = res.getStringArray(R.array.tsi_checklogin_value);
        String[] prepayUrls = res.getStringArray(R.array.tsi_preorder_value);
        // When nothing is stored, the ids and extras are reset but CHECK_URL and PREPAY_URL keep
        // their current values.
        if (params == null) {
            GAME_ID = "0";
            INDEX_SELECTED = "0";
            EXTRA_PARAMS = "";
            PAY_EXTRA_PARAMS = "";
        } else {
            Log.e("Common", " params " + params);
            String[] splits = params.split("\\|");
            // The first two fields are required, since fewer throws
            // ArrayIndexOutOfBoundsException. split drops trailing empty strings, so "7|2||"
            // yields only two elements, which is why the later fields are length-checked.
            GAME_ID = splits[0];
            INDEX_SELECTED = splits[1];
            if (splits.length >= 3 && splits[2] != null) {
                EXTRA_PARAMS = splits[2];
            } else {
                EXTRA_PARAMS = "";
            }
            if (splits.length >= 4 && splits[3] != null) {
                PAY_EXTRA_PARAMS = splits[3];
            } else {
                PAY_EXTRA_PARAMS = "";
            }
            // A non-numeric index throws NumberFormatException. For "7|1", position 1 is used in
            // both arrays.
            int index = Integer.parseInt(INDEX_SELECTED);
            CHECK_URL = urls[index];
            PREPAY_URL = prepayUrls[index];
        }
    }

    public static String toParamsString() {
        // Empty extras produce "7|1||", which initParamsString reads back as empty extras.
        return GAME_ID + "|" + INDEX_SELECTED + "|" + EXTRA_PARAMS + "|" + PAY_EXTRA_PARAMS;
    }
}
