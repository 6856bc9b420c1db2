/*
 * Hosts a Unity player screen and forwards its lifecycle and the JewelVis callbacks to a CORESDK
 * instance built at creation. onResume, onPause and onDestroy call the superclass first, then the
 * matching SDK method. newExit and newInter show the SDK's exit or popup screens, and newPause
 * reuses newInter. newRate, newMore, newVideo and newShowAd have empty bodies.
 */
package com.elnetec.trainspiderman2018;

import android.os.Bundle;

import com.core.libsdk12.CORESDK;
import com.welsanor.comfo.JewelVis;
import com.welsanor.comfo.Vistati;
import com.unity3d.player.UnityPlayerActivity;

public class SpiderActivity extends UnityPlayerActivity implements JewelVis {
    /**
     * Stays null if Vistati.init or the constructor throws in onCreate, so every later use checks
     * for null first.
     */
    private CORESDK mCORESDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //入口
        try {
            // Vistati.init runs before the SDK object is built; if it throws, construction is
            // skipped.
            Vistati.init(this);
            mCORESDK = new CORESDK(this);
        } catch (Exception exception) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCORESDK) {
            mCORESDK.onDestroySDK();
        }
        // Clears the static Vistati.newHome only when it holds this activity, leaving any other
        // value in place.
        if (this == Vistati.newHome) {
            Vistati.newHome = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mCORESDK) {
            mCORESDK.onResumeSDK();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mCORESDK) {
            mCORESDK.onPauseSDK();
        }
    }

    @Override
    public void newExit() {
        if (null != mCORESDK) {
            mCORESDK.showExit();
        }
    }

    @Override
    public void newRate() {

    }

    @Override
    public void newMore() {

    }

    @Override
    public void newPause() {
        // Pause shows the same popup as an interstitial request.
        newInter();
    }

    @Override
    public void newInter() {
        if (null != mCORESDK) {
            mCORESDK.showPopup();
        }
    }

    @Override
    public void newVideo() {

    }

    @Override
    public void newShowAd(String message) {

    }
}
