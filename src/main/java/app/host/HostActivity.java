/*
 * Hosts a single page object of type O0O_2 inside containerId and routes both the toolbar
 * navigation click and a registered back callback to navigateBack. onPrepare runs first: it looks
 * the page up in ObjectRegistry and, failing that, builds it by reflection from a class name in
 * this activity's manifest meta-data, logging the time taken. onCreate then adds the page only
 * when prepared is true and there is no saved state, and finishes the activity otherwise.
 */
package app.host;

import android.calendar.app.R;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Constructor;

import app.core.base.framework.log.impl.Logger;
import app.core.base.framework.page.activity.BaseActivity;
import app.core.base.framework.page.registry.ObjectRegistry;

import oO0O0oO0.o0OoOoO0.ooOO0oOO.O0O_2;
import oO0O0oO0.o0OoOoO0.ooOO0oOO.ooOO0oOO;
import oO0O0oO0.o0OoOoO0.ooOO0oOO.ooOOo0Oo;
import oO0O0oO0.ooOO0oOO.o0oo0OO_2;
import oO0O0oO0.ooOO0oOO.oOOOo0o;
import oO0O0oO0.oooO00.o0oo0oO0_2;

public class HostActivity extends BaseActivity {

    /**
     * Set by onPrepare and read by onCreate; stays null when neither the registry nor the
     * meta-data yields an O0O_2.
     */
    public O0O_2 fragment;
    /**
     * 窗口主体 id
     */
    public int containerId = android.R.id.content;

    static {
        // Runs once when the class is first loaded, before any instance exists; both return values
        // are discarded.
        o0oo0oO0_2.o00000oO(new byte[]{}, 100);
        o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO(new byte[]{}, 210);
    }

    public static final void navigateBack(HostActivity activity) {
        ooOOo0Oo fm = activity.oOO00o0o();
        // A positive count from oO0OO0OO makes back navigation go through o0oOoo on the same
        // object; only a count of zero or less closes the activity.
        if(fm.oO0OO0OO() > 0) {
            ooOOo0Oo fRest = activity.oOO00o0o();
            fRest.o0oOoo(fRest.new o0OoOoO0_2(null, -1, 0), false);
        }else{
            activity.finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        {
            Toolbar toolbar = findViewById(R.id.x53);
            if (toolbar != null) {
                    // The click listener is set only when the layout contains this toolbar id, so
                    // layouts without it skip this step.
                    toolbar.setNavigationOnClickListener(v -> navigateBack(this));
            }
        }

        o0oo0OO_2 dispatcher = this.oooo00_3;
        // Passing true to the constructor and overriding ooOO0oOO lets this callback call
        // navigateBack, so toolbar clicks and this callback take the same path.
        oOOOo0o callback = new oOOOo0o(true) {
            @Override
            public void ooOO0oOO() {
                navigateBack(HostActivity.this);
            }
        };
        dispatcher.O0O00O_3.add(callback);
        // The wrapper built from the dispatcher is stored in the callback's own O0O00O list,
        // linking the callback back to the dispatcher it was added to.
        o0oo0OO_2.O0O00O cancellable = dispatcher.new O0O00O(callback);
        callback.O0O00O.add(cancellable);
        if (prepared) {
            // The page is added only on a fresh create; when savedInstanceState is non-null this
            // step is skipped even if fragment is set.
            if (fragment != null && savedInstanceState == null) {
                ooOOo0Oo fm = oOO00o0o();
                    ooOO0oOO ft = new ooOO0oOO(fm);
                    // The page's class name is used as its tag, e.g. a page of class a.b.Page is
                    // added under "a.b.Page".
                    ft.o00o000o(containerId, fragment, fragment.getClass().getName());
                    // Nothing is added until ooO00ooO is called on the built object.
                    ft.ooO00ooO();
            }

        }else{
            finish();
        }

    }

    @Override
    public boolean onPrepare() {
        // The registry is created lazily with a null argument if no instance exists yet.
        if (ObjectRegistry.instance == null) {
            ObjectRegistry.instance = new ObjectRegistry(null);
        }
        // fragment
        {
            String key = o0oo0oO0_2.o00000oO(new byte[]{}, 25);
            if (ObjectRegistry.instance == null) {
                ObjectRegistry.instance = new ObjectRegistry(null);
            }
            Object object = ObjectRegistry.instance.get(key);
            // Anything in the registry that is not an O0O_2, including a missing entry, leaves
            // fragment null and triggers the meta-data fallback.
            fragment = (O0O_2) (object instanceof O0O_2 ? object : null);

            if (fragment == null) {
                String hint = o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO(new byte[]{}, 30);

                long timeStart = System.currentTimeMillis();

                String fragmentClassName = null;
                {
                    android.content.pm.PackageManager pkgManager = getPackageManager();
                    android.content.pm.ActivityInfo actInfo = null;
                    try {
                        // A lookup failure is swallowed, leaving actInfo null so the meta-data
                        // step yields no class name.
                        actInfo = pkgManager.getActivityInfo(
                                new android.content.ComponentName(this, this.getClass()),
                                android.content.pm.PackageManager.GET_META_DATA
                        );
                    } catch (Exception ignored) {}
                    Bundle metaData = actInfo != null ? actInfo.metaData : null;
                    fragmentClassName = metaData != null ? metaData.getString(o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO(new byte[]{}, 153)) : null;
                    if(fragmentClassName != null && fragmentClassName.length() != 0) {
                        try {
                            // The class must have a public no-argument constructor; otherwise
                            // getConstructor throws, the exception is swallowed and fragment stays
                            // null.
                            Constructor ctor = Class.forName(fragmentClassName).getConstructor();
                            Object from = ctor != null ? ctor.newInstance() : null;
                            fragment = (O0O_2)(from instanceof O0O_2 ? from : null);
                        } catch (Exception ignored) {}
                    }
                }

                // Elapsed wall-clock time of the fallback, e.g. start 1000 ms and end 1012 ms
                // gives 12, logged whether or not a page was built.
                long timeSpent = System.currentTimeMillis() - timeStart;
                Logger.withTag(o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO(new byte[]{}, 215))
                        .log("[" + hint + o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO(new byte[]{}, 218) + timeSpent + o0oo0oO0_2.o00000oO(new byte[]{}, 54));
            }
        }
        // False makes onCreate finish the activity.
        return fragment != null;
    }



    @Override
    public void initViews() {
    }

}
