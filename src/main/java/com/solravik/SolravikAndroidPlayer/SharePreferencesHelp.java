/*
 * Reads one string from the private "init_params" preferences file, where Common's parameter
 * string is kept.
 */
package com.solravik.SolravikAndroidPlayer;

import android.content.Context;

public class SharePreferencesHelp {

    // The stored Common.toParamsString(), or null
    public static String fetchInitParams(Context context) {
        return context.getSharedPreferences("init_params", Context.MODE_PRIVATE).getString("init_params", null);
    }
}
