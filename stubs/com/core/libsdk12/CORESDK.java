// Stand-in for the ad SDK: each ad is a plain dialog titled after its kind, and the lifecycle
// calls are logged under the tag "CORESDK".
package com.core.libsdk12;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class CORESDK {
    private final Activity activity;

    public CORESDK(Activity activity) {
        this.activity = activity;
    }

    public void showPopup() {
        new AlertDialog.Builder(activity).setTitle("Popup").show();
    }

    public void showVideo() {
        new AlertDialog.Builder(activity).setTitle("Video").show();
    }

    public void showExit() {
        new AlertDialog.Builder(activity).setTitle("Exit")
                .setPositiveButton("Exit", (dialog, which) -> activity.finish()).show();
    }

    public void onResumeSDK() {
        Log.i("CORESDK", "onResumeSDK");
    }

    public void onPauseSDK() {
        Log.i("CORESDK", "onPauseSDK");
    }

    public void onDestroySDK() {
        Log.i("CORESDK", "onDestroySDK");
    }
}
