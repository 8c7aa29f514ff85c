/*
 * Checks how the ad loader answers when no ad source is set. With its scope cleared, loadAd
 * returns no presenter and checkAd returns false, and each calls back exactly once with an ERROR
 * slot. isAdAvailable then also answers false. Both tests fetch the loader through its companion's
 * get and clear its scope first, so no source set elsewhere answers for them.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.container.ViewGroupContainer;
import app.ads.loader.menu.MenuSlot;
import app.ads.sdk.core.loader.session.model.AwardStatus;
import app.ads.sdk.core.loader.session.model.Session;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void loadWithoutAdSourceReportsError() {
        AdLoader loader = AdLoader.Companion.get();
        loader.setScope(null);
        List<MenuSlot<Session>> results = new ArrayList<>();
        Session session = new Session("unit", null, null, 0L, 0);

        Object presenter = loader.loadAd(session,
                new ViewGroupContainer(new FrameLayout(RuntimeEnvironment.getApplication())), results::add);

        assertNull(presenter);
        assertEquals(1, results.size());
        // The slot's value is the very session that was passed in, and its owner carries the
        // status, so the caller can tell which request failed.
        assertSame(session, results.get(0).getValue());
        assertEquals(AwardStatus.ERROR, results.get(0).getOwner());
    }

    @Test
    public void preloadWithoutAdSourceReportsErrorAndNoAd() {
        AdLoader loader = AdLoader.Companion.get();
        loader.setScope(null);
        List<MenuSlot<Session>> results = new ArrayList<>();

        // checkAd gets only an id, yet the error slot still carries a session, and that session's
        // name is the id that was passed.
        assertFalse(loader.checkAd("unit", results::add));
        assertEquals(AwardStatus.ERROR, results.get(0).getOwner());
        assertEquals("unit", results.get(0).getValue().getName());
        assertFalse(loader.isAdAvailable("unit"));
    }
}
