/*
 * Unity host activity that registers itself as the static JewelVis receiver and routes those
 * callbacks to an SDK object or to the app store. The SDK is built in onCreate and then driven
 * from the lifecycle methods; every SDK use is null-checked because a construction failure is
 * swallowed and leaves the field null.
 */
package jewel.lengend.classic.start.diamond;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.welsanor.comfo.JewelVis;
import com.welsanor.comfo.Vistati;
import com.core.libsdk12.CORESDK;
import com.unity3d.player.UnityPlayerActivity;

public class JewelActivity extends UnityPlayerActivity implements JewelVis {
    private CORESDK mCORESDK;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registration comes before the SDK is built, so a failure while constructing it still
            // leaves the callbacks reachable.
            Vistati.init( this );
            mCORESDK = new CORESDK(this);
        } catch ( Exception e ) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCORESDK != null) {
            mCORESDK.onDestroySDK();
        }

        // Clears the static receiver only if it is still this instance, so a newer activity's
        // registration survives.
        if (Vistati.newHome == this) {
            Vistati.newHome = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mCORESDK != null) {
            mCORESDK.onResumeSDK();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mCORESDK != null) {
            mCORESDK.onPauseSDK();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Counts newInter calls; every third call goes to newVideo and the rest go to newPause.
     */
    int countinter = 0;

    @Override
    public void newExit() {

    }

    @Override
    public void newRate() {
        try {
            // Tries the store-app scheme first; the web URL below is the fallback when no app
            // handles it.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void newMore() {
        newRate();
    }

    @Override
    public void newPause() {
        if(mCORESDK != null)
            mCORESDK.showPopup();
    }

    @Override
    public void newInter() {
        countinter++;
        // For example, calls 1 and 2 leave remainders 1 and 2 and take newPause, while call 3
        // leaves 0 and takes newVideo.
        if (countinter % 3 == 0){
            newVideo();
        }else{
            newPause();
        }
    }

    @Override
    public void newVideo() {
        if(mCORESDK != null)
            mCORESDK.showVideo();
    }

    @Override
    public void newShowAd(String message) {
        // Only messages containing that marker show a toast, and others are ignored; a null
        // message throws here.
        if (message.contains("notinternet")){
            try {
                // Posted to the UI thread because the toast may be requested from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(JewelActivity.this, "Check network", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception ex) {
            }
        }
    }
}
