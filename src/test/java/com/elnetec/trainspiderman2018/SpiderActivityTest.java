/*
 * Robolectric tests that start SpiderActivity through SubActivity with JewelActivityTest's shared
 * helpers, then drive it through Vistati's static calls. Each test starts the game fresh. Dialogs
 * are checked by the title of the latest alert.
 */
package com.elnetec.trainspiderman2018;

import static jewel.lengend.classic.start.diamond.JewelActivityTest.assertLifecycle;
import static jewel.lengend.classic.start.diamond.JewelActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.welsanor.comfo.Vistati;

import jewel.lengend.classic.start.diamond.JewelActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SpiderActivityTest {
    private ActivityController<?> start() {
        return JewelActivityTest.launch(SubActivity.class, SpiderActivity.class);
    }

    @Test
    public void launch() {
        start();
    }

    @Test
    public void lifecycleReachesSdk() {
        assertLifecycle(start());
    }

    @Test
    public void exitDialogFinishesGame() {
        SpiderActivity game = (SpiderActivity) start().get();
        Vistati.newExit();
        assertEquals("Exit", latestDialog());
        // The positive button's listener calls finish().
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click left pending, so isFinishing() is read
        // after finish() has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseAndInterShowPopup() {
        start();
        Vistati.newPause();
        assertEquals("Popup", latestDialog());
        // Without this reset, the Popup from newPause would still pass the next check even if
        // newInter showed nothing.
        ShadowAlertDialog.reset();
        Vistati.newInter();
        assertEquals("Popup", latestDialog());
    }
}
