/*
 * Hosts one content fragment, taken from a shared FragmentCache under the tag "Contain:Fragment"
 * or built from the class named under that key in the activity's manifest meta-data. Toolbar
 * navigation and system back presses both go through handleBack. When fragmentMode is set,
 * onCreate's fragment branch relies on contentFragment having been set by ensureFragment.
 */
package app.container2

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.core.lib.ViewIds
import com.common.base.core.lib.cache.FragmentCache
import com.common.base.core.lib.ui.AppComponent
import com.common.base.core.log.xlog.XLog

@Route(
    path = "/base/page/container"
)
/**
 * Open so subclasses can reuse the hosting and back handling; containerId starts as the window
 * content view and can be reassigned before onCreate adds the fragment.
 */
open class ContainerActivity : AppComponent() {
    var containerId: Int= android.R.id.content

    var contentFragment: Fragment? = null

   /**
    * Returns true only when a fragment was found or built. A cache hit skips the lookup and
    * timing. On a miss, any of these leaves contentFragment null and the result false: no activity
    * info, no meta-data, an empty class name, no public no-arg constructor, or a class that is not
    * a Fragment.
    */
   override fun ensureFragment(): Boolean {
      if (FragmentCache.instance == null) {
         FragmentCache.instance = FragmentCache()
      }

      val cache = FragmentCache.instance!!
      val tag = "Contain:Fragment"
      val camupgrade = cache.find(tag) as? Fragment
      this.contentFragment = camupgrade
      if (camupgrade == null) {
         val start = System.currentTimeMillis()

         val packageManager = this.getPackageManager()
         var info: ActivityInfo?
         try {
            // Flag 128 is GET_META_DATA; without it metaData would be null and no class name could
            // be read.
            info = packageManager.getActivityInfo(
               ComponentName(this, this.javaClass),
               128
            )
         } catch (e: Exception) {
            info = null
         }

         val metaData = if (info != null) info.metaData else null
         val className = if (info != null && metaData != null)
            metaData.getString("Contain:Fragment")
         else
            null
         if (className != null && (className?.isNotEmpty() as Boolean)) {
            try {
               val clazz = Class.forName(className)
               val ctor = clazz.getConstructor()
               val instance = if (ctor != null) ctor.newInstance() else null
               this.contentFragment = instance as? Fragment
            } catch (e: Exception) {
               this.contentFragment = null
            }
         }

         val end = System.currentTimeMillis()
         // Logged only on a cache miss, and covers both the manifest lookup and the reflection.
         XLog.tag("timeUsage").log("[CreateFragment] cost: " + (end - start))
      }

      return if (this.contentFragment == null) false else true
   }

   override fun initialize() {
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

       val toolbar: Toolbar? = findViewById(ViewIds.action_bar)
      if (toolbar !== null) {
         toolbar.setNavigationOnClickListener(object: View.OnClickListener {
             override fun onClick(view: View?) {
                 ContainerActivity.Companion.handleBack(this@ContainerActivity)
             }
         })
      }

      val callback = object: OnBackPressedCallback(true) {
         public override fun handleOnBackPressed() {
             ContainerActivity.Companion.handleBack(this@ContainerActivity)
         }
      }

      // register the back callback directly with the dispatcher
      var dispatcher: OnBackPressedDispatcher = this.onBackPressedDispatcher
      dispatcher.addCallback(callback)
      if (!this.fragmentMode) {
         this.loadFragment()
      } else {
         val content = this.contentFragment
         // Skipped on recreation because the fragment manager restores fragments it already added;
         // adding again would stack a duplicate.
         if (content != null && savedInstanceState == null) {
            val fragmentManager = this.getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this.containerId, content, content.javaClass.getName())
            transaction.commit()
         }
      }
   }

   companion object {
      @JvmStatic
      fun handleBack(activity: ContainerActivity) {
         val fm = activity.getSupportFragmentManager()
         if (fm.backStackEntryCount > 0) {
            activity.getSupportFragmentManager().popBackStack()
         } else {
            activity.finish()
         }
      }
   }
}
