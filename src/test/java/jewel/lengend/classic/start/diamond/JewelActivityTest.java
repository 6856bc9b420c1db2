/*
 * Robolectric tests for JewelActivity, plus static helpers that SpiderActivityTest reuses. launch
 * starts a launcher activity, takes the intent it fired and builds the game from that intent, so
 * the launcher wiring is tested too. launch also expects the game to register as Vistati.newHome.
 * Tests then call Vistati's static methods and check the resulting dialog title, toast or started
 * intent, and assertLifecycle checks the SDK log after pause and destroy.
 */
package jewel.lengend.classic.start.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.elnetec.trainspiderman2018.SpiderActivity;
import com.elnetec.trainspiderman2018.SubActivity;
import com.welsanor.comfo.Vistati;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JewelActivityTest {
    /**
     * Path shared by the market URI and the web fallback; its id equals this package's name.
     */
    static final String STORE = "details?id=jewel.lengend.classic.start.diamond";

    /** Taps the icon: HomeActivity starts, and the activity it starts is built from its intent. */
    public static ActivityController<?> launch(Class<? extends Activity> launcher, Class<? extends Activity> game) {
        // setup() runs create, start and resume, so the launcher has already called startActivity
        // and getNextStartedActivity can take that intent.
        Activity home = Robolectric.buildActivity(launcher).setup().get();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(game.getName(), started.getComponent().getClassName());
        ActivityController<?> controller = Robolectric.buildActivity(game, started).setup();
        // Later Vistati calls act on newHome, so the game must have set it during setup.
        assertSame(controller.get(), Vistati.newHome);
        return controller;
    }

    public static String latestDialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    public static void assertLifecycle(ActivityController<?> game) {
        // setup already resumed the game, so after pause and destroy the log must hold exactly one
        // resume, pause and destroy in that order. Any extra entry under the tag breaks the exact
        // string match.
        game.pause().destroy();
        assertNull(Vistati.newHome);
        assertEquals("[onResumeSDK, onPauseSDK, onDestroySDK]", ShadowLog.getLogsForTag("CORESDK").stream().map(l -> l.msg).toList().toString());
    }

    private JewelActivity start() {
        return (JewelActivity) launch(HomeActivity.class, JewelActivity.class).get();
    }

    @Test
    public void launch() {
        start();
    }

    @Test
    public void lifecycleReachesSdk() {
        assertLifecycle(launch(HomeActivity.class, JewelActivity.class));
    }

    @Test
    public void rateAndMoreOpenStorePage() {
        JewelActivity game = start();
        Vistati.newRate();
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Uri.parse("market://" + STORE), market.getData());
        // The store must open without history, as a new document in its own task; the test
        // compares the whole flag set, so any added flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());
        Vistati.newMore();
        // newMore must open the same store URI as newRate.
        assertEquals(market.getData(), shadowOf(game).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToWebStoreWithoutMarketApp() {
        JewelActivity game = start();
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(new ComponentName("web", "Browser"));
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(new ComponentName("web", "Browser"), web);
        shadowOf(game.getApplication()).checkActivities(true);
        Vistati.newRate();
        assertEquals(Uri.parse("http://play.google.com/store/apps/" + STORE), shadowOf(game).getNextStartedActivity().getData());
    }

    @Test
    public void pauseVideoAndEveryThirdInterShowVideo() {
        start();
        Vistati.newPause();
        assertEquals("Popup", latestDialog());
        Vistati.newVideo();
        assertEquals("Video", latestDialog());
        // Inter calls one to four yield Popup, Popup, Video, Popup, so the third inter shows
        // Video.
        for (String expected : new String[] {"Popup", "Popup", "Video", "Popup"}) {
            Vistati.newInter();
            assertEquals(expected, latestDialog());
        }
    }

    @Test
    public void showAdToastsOnlyWithoutNetwork() {
        start();
        Vistati.newShowAd("loaded");
        assertNull(ShadowToast.getLatestToast());
        // Only the no-internet error raises the "Check network" toast; the "loaded" status shows
        // none.
        Vistati.newShowAd("error:notinternet");
        assertEquals("Check network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vistatiDropsCallsBeforeInitAndFollowsLatestInit() {
        // With no game registered, the calls below must show neither a dialog nor a toast.
        Vistati.newHome = null;
        Vistati.newExit();
        Vistati.newPause();
        Vistati.newShowAd("notinternet");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
        // Spider is launched after Jewel, so it is the latest registration. Destroying the older
        // Jewel must not clear it, and newExit still reaches Spider.
        ActivityController<?> jewel = launch(HomeActivity.class, JewelActivity.class);
        launch(SubActivity.class, SpiderActivity.class);
        jewel.destroy();
        Vistati.newExit();
        assertEquals("Exit", latestDialog());
    }
}
