/*
 * Shows a routed web fragment that applies a wallpaper through the shared WallpaperHelper and then
 * removes itself. It checks whether the helper is ready once the activity exists. If the helper is
 * not ready, it attaches it. If it is ready, it applies the wallpaper at once. Later resumes apply
 * it too, each through setWallpaper.
 */
package com.app.openlib.ui.wallpaper

import android.os.Bundle
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.feature.wallpaper.WallpaperHelper
import com.core.web.page.source.BaiduSource
import com.core.web.page.ui.fragment.WebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : WebFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val adapter by lazy {
        BaiduSource(this)
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    /**
     * Stays false until the first onResume finishes, so the first resume is told apart from later
     * ones.
     */
    private var firstResume = AtomicBoolean(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scope.launch(Dispatchers.Main) {
            // The readiness check runs on the IO dispatcher, but the result comes back on Main
            // because setWallpaper commits a fragment transaction.
            if (!withContext(Dispatchers.IO) { WallpaperHelper.instance.isReady }) {
                WallpaperHelper.instance.attach(
                    requireContext()
                )
            } else {
                setWallpaper()
            }
        }
    }

    fun setWallpaper() {
        adapter.position = -0x0002
        // parentFragmentManager throws if the fragment is no longer attached, so this call needs
        // the fragment still added.
        parentFragmentManager.commit {
            remove(this@WallPaperFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one applies the wallpaper result
        if (firstResume.compareAndSet(true, false)) {
            setWallpaper()
        }
        // Re-arms the flag after each resume, so the next resume finds true again.
        firstResume.set(true)
    }

    override fun initLayout() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
