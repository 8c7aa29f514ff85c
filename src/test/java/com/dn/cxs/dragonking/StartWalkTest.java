package com.dn.cxs.dragonking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.backend.calendar.CalendarBackend;
import com.google.android.material.tabs.TabLayout;
import host.AppRunner;
import host.HiddenRoutes;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in by touch from the start on a 360 x 740 dp phone: from the launcher's splash to the main screen, each
 * bottom tab touched in turn, and on each page every control and every text that shows something has a size and lies
 * on the screen, a text uncovered and a control what a touch at its middle reaches; then each control is touched, and
 * the screen or dialog it opens is checked the same way.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    @Test
    public void everyControlFromTheStartHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        HiddenRoutes.install();
        CalendarBackend backend = CalendarBackend.start();
        try {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            backend.put("/calendar/yellow?date=" + today, "{\"code\":200,\"data\":{\"yinli\":\"甲辰年冬月十六\",\"yi\":\"祭祀\",\"ji\":\"动土\"}}");
            backend.put("/calendar/luck", "{\"code\":200,\"data\":{\"all\":\"80\",\"love\":\"60\",\"money\":\"40\",\"work\":\"100\",\"number\":\"7\",\"color\":\"红色\"}}");
            backend.put("/calendar/knowledge", "{\"code\":200,\"data\":{\"tips\":[\"冬至饺子夏至面\"]}}");
            walk();
        } finally {
            backend.stop();
        }
    }

    private void walk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.getTabLayout();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            touch(tabs.getTabAt(i).view);
            settle(main.getWindow().getDecorView());
            assertEquals(i, tabs.getSelectedTabPosition());
            List<View> controls = new ArrayList<>();
            check(main.getWindow().getDecorView(), controls);
            for (View control : controls) {
                if (control.isShown() && !isIn(control, tabs)) {
                    touch(control);
                    settle(main.getWindow().getDecorView());
                    opened(app);
                }
            }
        }
    }

    /** The screen or dialog that a touch opened shows its controls as the page does; it is left again. */
    private static void opened(Application app) throws Exception {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            settle(activity.getWindow().getDecorView());
            if (!activity.isFinishing()) {
                check(activity.getWindow().getDecorView(), new ArrayList<>());
            }
            activity.finish();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(dialog.getWindow().getDecorView(), new ArrayList<>());
            dialog.dismiss();
        }
    }

    /** Lets the page's requests to the local back-end come back, and the window draw its frames (a pager scrolls so). */
    private static void settle(View window) throws InterruptedException {
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            window.draw(frame);
            Thread.sleep(30);
        }
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean isIn(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Each shown control and text under view has a size and lies on the screen; a control takes a touch. */
    private static void check(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || text) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            Rect shown = new Rect();
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            Rect screen = new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
            Rect at = onScreen(view);
            assertTrue(name + " is off the screen at " + at, view.getGlobalVisibleRect(shown)
                    && at.left >= screen.left && at.right <= screen.right && shown.height() > 0);
            if (text) {
                View top = drawnOnTop(view.getRootView(), shown.centerX(), shown.centerY());
                assertTrue(name + " is covered by " + top, top != null && isIn(top, view));
            }
            if (view.isClickable()) {
                View reached = hit(view.getRootView(), shown.centerX(), shown.centerY());
                assertTrue(name + " is not reached by a touch (" + reached + " takes it)",
                        reached != null && isIn(reached, view));
                controls.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // of a pager's pages, only the one that shows
                if (!(view instanceof ViewPager) || group.getChildAt(i).getLeft() == view.getScrollX()) {
                    check(group.getChildAt(i), controls);
                }
            }
        }
    }

    /** The view that a touch at x, y (on the screen) goes to: the topmost clickable view there. */
    private static View hit(View view, int x, int y) {
        return topmost(view, x, y, View::isClickable);
    }

    /** The view drawn last at x, y (on the screen): the topmost that has a background, or draws itself. */
    private static View drawnOnTop(View view, int x, int y) {
        return topmost(view, x, y, v -> v.getBackground() != null || !(v instanceof ViewGroup));
    }

    /** The last-drawn shown view at x, y (on the screen) under view that is one of those asked for. */
    private static View topmost(View view, int x, int y, Predicate<View> asked) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View top = topmost(group.getChildAt(i), x, y, asked);
                if (top != null) {
                    return top;
                }
            }
        }
        return asked.test(view) ? view : null;
    }

    /** A touch (down and up) at the middle of the view's shown part, through its window. */
    private static void touch(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.centerX(), shown.centerY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
