/*
 * Exercises the ad pool's filtering and choice on a single key, pool_card. Each test adds native
 * ad slots built by loaded, which backdates an item's load time and sets its priority. It then
 * asks countAvailable and findBest using the same descriptor.
 */
package app.ads.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.view.nativead.NativeAdSlot;
import app.ads.sdk.core.loader.session.model.Descriptor;
import app.sdk.ad.AdItem;
import app.sdk.splash.callback.AdRequest;

/** The pool's rules: expired ads are dropped and released, locked ones are not offered, the best priority is taken. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    private final AdCache pool = new AdCache();
    private final Descriptor feed = new Descriptor("pool_card", "msg", "pool_card");

    /**
     * Builds an item whose loadedAt lies ageMillis in the past, so an age beyond
     * AdRequest.EXPIRE_MILLIS makes it stale. The priority argument is what findBest compares.
     */
    private static AdItem loaded(long ageMillis, int priority) {
        AdItem item = new AdItem("pool_card", "msg", "kuaishou", "1");
        item.loadedAt = System.currentTimeMillis() - ageMillis;
        item.priority = priority;
        return item;
    }

    @Test
    public void expiredAdsAreDroppedAndReleased() {
        // EXPIRE_MILLIS plus one second puts this item just past expiry, while the second item is
        // one second old and stays fresh. Counting therefore leaves one entry under the key and
        // marks the stale item closed.
        AdItem old = loaded(AdRequest.EXPIRE_MILLIS + 1000, 1);
        pool.addEntry("pool_card", new NativeAdSlot(feed, old));
        pool.addEntry("pool_card", new NativeAdSlot(feed, loaded(1000, 1)));

        assertEquals(1, pool.countAvailable(feed));
        assertEquals(1, pool.entriesByKey.get("pool_card").size());
        assertTrue(old.closed);
    }

    @Test
    public void lockedAdsAreNotOfferedAndTheBestPriorityIsTaken() {
        // Priority 9 would win if locks were ignored. The lockStatus extra of "1" keeps this item
        // out, so of the priorities 2 and 5 that remain, the count is 2 and findBest returns the
        // item with 5.
        AdItem locked = loaded(0, 9);
        locked.putExtra("lockStatus", "1");
        AdItem best = loaded(0, 5);
        pool.addEntry("pool_card", new NativeAdSlot(feed, locked));
        pool.addEntry("pool_card", new NativeAdSlot(feed, loaded(0, 2)));
        pool.addEntry("pool_card", new NativeAdSlot(feed, best));

        assertEquals(2, pool.countAvailable(feed));
        assertSame(best, pool.findBest(feed).info);
    }
}
