/*
 * Task posted by AdManager.ShowOpenAds that reads AdManager.videostatus inside a try block.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class VideoStatusLogger
        implements Runnable {
    final public void run() {
        try {
            boolean status = AdManager.videostatus;
        } catch (Exception e) {
        }
        return;
    }
}
