/*
 * Checks, under Robolectric, that Common and Utils read their settings from the same "init_params"
 * preference that store writes. From those settings they build the login and order URLs and show
 * toasts. Each test stores a string first and then calls the code under test. Tests whose result
 * depends on the static Common.EXTRA_PARAMS set it first.
 */
package com.solravik.SolravikAndroidPlayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lhcit.game.api.common.LHPayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void store(String params) {
        // commit() writes synchronously, so the value can be read on the next line. A null value
        // removes the key, which is how the null case reaches the defaults.
        activity.getSharedPreferences("init_params", Activity.MODE_PRIVATE).edit().putString("init_params", params).commit();
    }

    @Test
    public void initParamsStringLoadsWhatToParamsStringStores() {
        store("7|1|&x=1|&y=2");
        Common.initParamsString(activity);
        assertEquals("7|1|&x=1|&y=2", Common.toParamsString());
        assertEquals("https://localhost/s1/game_login.php", Common.CHECK_URL);
        assertEquals("https://localhost/s1/game_startorder.php", Common.PREPAY_URL);
    }

    @Test
    public void missingPartsFallBackToDefaults() {
        Common.EXTRA_PARAMS = "&x=1";
        store("7|1");
        Common.initParamsString(activity);
        // Two stored fields give four pipe-separated ones, and the missing two are empty even
        // though EXTRA_PARAMS was just set.
        assertEquals("7|1||", Common.toParamsString());
        store(null);
        Common.initParamsString(activity);
        assertEquals("0|0||", Common.toParamsString());
    }

    @Test
    public void checkUrlCarriesTheStoredSettingsOnTheFirstCall() {
        Common.EXTRA_PARAMS = "";
        store("42|1|&x=1");
        // There is no initParamsString call here, so checkUrl must load the stored "42|1|&x=1"
        // itself; the space in "a b" is form-encoded as +.
        assertEquals("https://localhost/s1/game_login.php?p=1001&k=a+b&appid=42&x=1", Utils.checkUrl(activity, "a b"));
    }

    @Test
    public void payUrlCarriesTheOrder() {
        store("42|1");
        Common.initParamsString(activity);
        assertEquals("https://localhost/s1/game_startorder.php?p=1001&uid=u1&appid=42&productId=p1&productName=a+b"
                + "&productPrice=6&productCount=2&orderDesc=d&ext=c",
                Utils.payUrl(activity, new LHPayInfo("p1", "a b", 6, 2, "d", "c"), "u1"));
    }

    @Test
    public void showMsgToastsUnlessTheActivityIsFinishing() {
        Utils.showMsg(activity, "hi");
        assertEquals("内容：hi", ShadowToast.getTextOfLatestToast());
        activity.finish();
        Utils.showMsg(activity, "again");
        // The count stays 1 because the message sent after finish() is not shown.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
