/*
 * Checks DateUtils.isDifferentDay against timestamps built from the current Calendar. The helper
 * shifted adds an amount to one field of now and returns the result in milliseconds.
 */
package app.gold.lottery.animation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private static long shifted(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    // The daily counts reset when the stored day is not today: same day of another year counts as another day.
    @Test
    public void dayChangeComparesYearAndDayOfYear() {
        Calendar now = Calendar.getInstance();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // The min clamps the day, so day 366 of a leap year becomes day 365 in a 365-day year
        // instead of rolling into January.
        lastYear.set(Calendar.DAY_OF_YEAR, Math.min(now.get(Calendar.DAY_OF_YEAR), lastYear.getActualMaximum(Calendar.DAY_OF_YEAR)));
        assertTrue(DateUtils.INSTANCE.isDifferentDay(lastYear.getTimeInMillis()));
        assertTrue(DateUtils.INSTANCE.isDifferentDay(shifted(Calendar.DAY_OF_YEAR, -1)));
        assertFalse(DateUtils.INSTANCE.isDifferentDay(System.currentTimeMillis()));
        // A null stored time counts as the same day.
        assertFalse(DateUtils.INSTANCE.isDifferentDay(null));
    }
}
