/*
 * Callbacks a host implements so static forwarders can reach it.
 */
package com.welsanor.comfo;

public interface JewelVis {
    void newExit();
    void newRate();
    void newMore();
    void newPause();
    void newInter();
    void newVideo();
    void newShowAd(String message);
}
