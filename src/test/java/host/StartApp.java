/*
 * Runs the app's start in Robolectric as one test. It prints the Application class and the
 * manifest's providers, installs HiddenRoutes, then launches the launcher activity and follows the
 * chain of activities it starts. Each screen is built by an ActivityController, and settle runs
 * the main looper forward. The decor view is then drawn to a PNG under target/screens, and the
 * text of its visible TextViews is printed. The next intent comes from the shadow application's
 * record of started activities; the loop ends when none was started or after MAX_SCREENS screens.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the Application comes from the manifest (Robolectric makes it, after the manifest's providers:
 * AppRunner), the launcher activity is launched, and every activity it starts is followed; each screen is written to
 * target/screens/ as a PNG and its visible text is printed.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Caps the chain so that activities which keep starting each other cannot loop forever;
     * screens are numbered 01 to 10.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        printProviders(app);
        // Installed before the first activity is built, so it is in place for every launch below.
        HiddenRoutes.install();
        Intent intent = launcherIntent(app);
        if (intent == null) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Controllers are only collected, never paused or destroyed, so each earlier activity
        // stays resumed while later ones launch.
        List<ActivityController<? extends Activity>> shown = new ArrayList<>();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // The component is set here: the launcher intent names one, and later implicit intents
            // are resolved to one at the end of each pass.
            String name0 = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name0).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the manifest names " + name0 + ", which is not in the build", e);
            }
            // setup() drives the activity through create, start, resume and visible, so the decor
            // view is attached and laid out before it is drawn.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            shown.add(controller);
            settle();
            Activity activity = controller.get();
            // The screen number is zero-padded for sorting, e.g. screen 3 of MainActivity gives
            // "03-MainActivity".
            String name = String.format("%02d-%s", screen, cls.getSimpleName());
            System.out.println("== screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            writePng(root, new File(dir, name + ".png"));
            for (String text : visibleText(root)) {
                System.out.println("  " + text);
            }
            // Takes the next intent recorded as started through the application; null ends the
            // loop.
            intent = shadowOf(app).getNextStartedActivity();
            // An implicit intent carries no component. It is resolved through the package manager
            // and given the matching class name, or it ends the loop when nothing matches.
            if (intent != null && intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                intent = info == null ? null : intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
    }

    /** The manifest's providers (as the package manager has them) and which of their initializers ran. */
    @SuppressWarnings("unchecked")
    static void printProviders(Application app) throws Exception {
        androidx.startup.AppInitializer startup = androidx.startup.AppInitializer.getInstance(app);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            System.out.println("Provider: " + provider.name);
            // Every meta-data key of every provider is loaded as a class, so a key that names no
            // class on the classpath fails the run with ClassNotFoundException.
            for (String name : provider.metaData == null
                    ? java.util.Collections.<String>emptySet() : provider.metaData.keySet()) {
                Class<? extends androidx.startup.Initializer<?>> initializer =
                        (Class<? extends androidx.startup.Initializer<?>>) Class.forName(name);
                // isEagerlyInitialized is true only for initializers that androidx.startup ran
                // when the provider started, not for ones created later on demand.
                System.out.println("  " + name + (startup.isEagerlyInitialized(initializer) ? " ran" : " did not run"));
            }
        }
    }

    static Intent launcherIntent(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs what the main looper has due, and what falls due within a few seconds (the splash's steps). */
    static void settle() {
        // Ten steps of 500 ms move the main looper's clock 5 seconds in all, running each posted
        // task as it falls due.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Uses the view's laid-out size. A view never laid out (size 0) is first measured and laid out
     * at exactly 1080×1920, because createBitmap rejects a zero dimension.
     */
    static void writePng(View root, File file) throws Exception {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            width = 1080;
            height = 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [" + file.getPath() + "]");
    }

    static List<String> visibleText(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Walks depth-first in child order. An invisible or gone view hides its whole subtree, any
     * TextView subclass such as Button counts, and empty texts are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
