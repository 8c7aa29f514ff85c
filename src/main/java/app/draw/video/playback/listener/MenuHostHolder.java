/*
 * Stores the play page listener passed at construction for use as a menu host callback.
 */
package app.draw.video.playback.listener;

import app.draw.video.playback.view.pager.MenuHost;

public class MenuHostHolder implements MenuHost.Callback {

    public final PlayPageListener playPageListener;

    public MenuHostHolder(PlayPageListener playPageListener) {
        this.playPageListener = playPageListener;
    }

}
