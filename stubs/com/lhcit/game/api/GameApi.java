// Stand-in for the LH game SDK, which no registry serves: called members only.
package com.lhcit.game.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class GameApi {

    public interface ChannelInfo {
        String getChannelId();
    }

    // The channel id is the manifest's <meta-data> LH_CHANNEL_ID
    public static ChannelInfo getChannelInfo(Context context) {
        try {
            Object id = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("LH_CHANNEL_ID");
            return () -> String.valueOf(id);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
