/*
 * Robolectric tests that drive the app's ad wrapper VIVOADSDK through its static entry points and
 * check both the views it places on screen and the scripts it sends to the game. The ad classes
 * answer each request at once on the calling thread, so a test can assert straight after a call.
 * Interstitial and video ads open as dialogs, and dismissing the latest dialog plays the part of
 * the user closing the ad. What the game was told is read back from the log that the bridge writes
 * under its own tag. Some tests blank a static position id to force a failed request, so both ids
 * are saved before each test and put back after it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * The exact script that Jsni.js_chaping sends, matched against the logged messages.
     */
    private static final String CHAPING = "Jsni.js_chaping()";
    /**
     * The exact script that Jsni.java2JsEvent builds for the event playADSuccess.
     */
    private static final String REWARD = "Jsni.java2JsEvent(\"playADSuccess\")";
    private String nativeInterstitialPosid;
    private String videoPosid;
    private ViewGroup content;

    /**
     * These ids are static and outlive a single test, so any test that blanks one would otherwise
     * leave later tests with a failing request.
     */
    @Before
    public void keepPosids() {
        nativeInterstitialPosid = VIVOADSDK.yuansheng_cp_posid;
        videoPosid = VIVOADSDK.video_posid;
    }

    @After
    public void restorePosids() {
        VIVOADSDK.yuansheng_cp_posid = nativeInterstitialPosid;
        VIVOADSDK.video_posid = videoPosid;
    }

    /** Starts the app as the launcher does: the activity that the package's launch intent names. */
    private void launch() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
        // the next line would then throw a NullPointerException.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so AppActivity.onCreate has
        // built the ad wrapper before the test body runs.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // android.R.id.content is the frame that addContentView adds to, so the ad roots and the
        // float icon show up as its children.
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Each entry is one script, in the order the bridge was given them.
     */
    private static List<String> toldGame() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge"))
            scripts.add(item.msg);
        return scripts;
    }

    /**
     * Throws a NullPointerException if no dialog was ever shown, and fails if the latest one is
     * already closed.
     */
    private static void dismissLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Dialog delivers its dismiss listener through a message on the main looper, so the looper
        // has to idle before the ad's close callback runs.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startLaysOutTheAdRootsAndShowsTheFloatIcon() throws Exception {
        launch();
        // The expected order is the banner root, the interstitial container and then the float
        // icon, which is added last.
        assertEquals(3, content.getChildCount());
        assertSame(VIVOADSDK.view_root_banner, content.getChildAt(0));
        assertSame(VIVOADSDK.container, content.getChildAt(1));
        int bottomCentre = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        assertEquals(bottomCentre, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).gravity);
        assertEquals(bottomCentre, ((FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams()).gravity);
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams();
        // 200 and 200 are the x and y the float icon was shown at, which the icon's showAd turns
        // into left and top margins.
        assertEquals(200, icon.leftMargin);
        assertEquals(200, icon.topMargin);
    }

    @Test
    public void showBannerKeepsOneBannerAndCloseBannerEmptiesTheRoot() throws Exception {
        launch();
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        View first = VIVOADSDK.bannerView;
        // A second banner must replace the first: the root still holds one child, and the first
        // banner has been detached.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNull(first.getParent());
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void closeIconTakesTheFloatIconOffTheScreen() throws Exception {
        launch();
        View icon = content.getChildAt(2);
        VIVOADSDK.CloseIcon();
        assertNull(icon.getParent());
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void showChaPingShowsTheNativeTemplateAndItsCloseTellsTheGame() throws Exception {
        launch();
        VIVOADSDK.showChaPing();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        VivoNativeExpressView ad = (VivoNativeExpressView) VIVOADSDK.container.getChildAt(0);
        assertEquals(0, toldGame().size());
        // The close button is found by its type, because the native view does not expose it in any
        // other way.
        for (int i = 0; i < ad.getChildCount(); i++)
            if (ad.getChildAt(i) instanceof Button)
                ad.getChildAt(i).performClick();
        assertEquals(List.of(CHAPING), toldGame());
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void showChaPingFallsBackToTheImageInterstitialWhenTheNativeTemplateFails() throws Exception {
        launch();
        // An empty position id makes the native template request fail at once, which is expected
        // to bring up the image interstitial in its place.
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.showChaPing();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        dismissLatestDialog();
        assertEquals(List.of(CHAPING), toldGame());
    }

    @Test
    public void showChaPing2OpensTheVideoInterstitialAndItsCloseTellsTheGame() throws Exception {
        launch();
        VIVOADSDK.showChaPing2();
        assertEquals(0, toldGame().size());
        dismissLatestDialog();
        assertEquals(List.of(CHAPING), toldGame());
    }

    @Test
    public void showChaPing2FallsBackToTheImageInterstitialWithoutANativeInterstitialId() throws Exception {
        // Blanked before launch here, so the empty id is already set while the activity starts.
        VIVOADSDK.yuansheng_cp_posid = "";
        launch();
        VIVOADSDK.showChaPing2();
        dismissLatestDialog();
        assertEquals(List.of(CHAPING), toldGame());
    }

    @Test
    public void showVideoRewardsTheGameOnceWatched() throws Exception {
        launch();
        VIVOADSDK.ShowVideo();
        Dialog first = ShadowDialog.getLatestDialog();
        // Asked again while the first ad is still open, the first ad stays the one in charge.
        VIVOADSDK.ShowVideo();
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(0, toldGame().size());
        dismissLatestDialog();
        // Dismissing the dialog sends the reward script just once, and the wrapper then drops its
        // reference to the video ad.
        assertEquals(List.of(REWARD), toldGame());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void showVideoSendsNothingWhenTheRequestFails() throws Exception {
        // An empty id makes the reward video request fail, so no dialog opens and nothing is sent
        // to the game.
        VIVOADSDK.video_posid = "";
        launch();
        VIVOADSDK.ShowVideo();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, toldGame().size());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }
}
