/*
 * Holds one process-wide JewelVis in a static field and forwards each static call to it, silently
 * dropping the call when no receiver is registered. init must run before calls take effect, and a
 * later init replaces the earlier receiver.
 */
package com.welsanor.comfo;

public class Vistati{
    private static final String TAG = "DEGBUG_TEST";
    private static final boolean DEBUG = false;
    /**
     * Public so the receiver can clear it on teardown; while null, every forwarder does nothing.
     */
    public static JewelVis newHome= null;
    public static void init( JewelVis home){
        newHome = home;
    }

    public static void newExit(){
        if(newHome != null)
            newHome.newExit();
    }

    public static void newRate(){
        if(newHome != null)
            newHome.newRate();
    }

    public static void newMore(){
        if(newHome != null)
            newHome.newMore();
    }

    public static void newPause(){
        if(newHome != null)
            newHome.newPause();
    }

    public static void newInter(){
        if(newHome != null)
            newHome.newInter();
    }

    public static void newVideo(){
        if(newHome != null)
            newHome.newVideo();
    }

    public static void newShowAd(String message){
        if(newHome != null) {
            newHome.newShowAd(message);
        }
    }
}
