/*
 * Shows one ListFragment over the whole screen. It reads a tag from the launching intent, puts the
 * tag and a decoded list type into the fragment's arguments, and FragmentLauncher places the
 * fragment in the activity's content view. A new intent runs the same setup again.
 */
package app.launch

import android.content.Intent
import android.os.Bundle
import app.api.base.BaseActivity
import app.cache.FragmentLauncher
import app.codec.raw.ByteDecoder
import app.codec.text.StringDecoderUtil.StringDecoder
import app.news.ui.hot.ListFragment
import app.request.handler.LogLevel

class FragmentHostActivity : BaseActivity() {

    companion object {
        // Decodes a string when the class is loaded; the result is not used.
        init {
            ByteDecoder.decode(byteArrayOf(), 31)
        }
    }

    override fun initObserver() {}
    override fun initBinding() {}
    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // If the intent or its extra is missing, the tag becomes an empty string, so the fragment
        // always gets a non-null value.
        val fragmentTag = this.intent?.getStringExtra(
            StringDecoder.decode(byteArrayOf(), 192)
        ) ?: ""

        LogLevel.DefaultName.log(
            ByteDecoder.decode(byteArrayOf(), 175),
            ByteDecoder.decode(byteArrayOf(), 121) + fragmentTag
        )

        val fragmentManager = this@FragmentHostActivity.supportFragmentManager
        val listType = StringDecoder.decode(byteArrayOf(), 93)
        val arguments = Bundle()
        arguments.putString(ByteDecoder.decode(byteArrayOf(), 222), listType)
        arguments.putString(StringDecoder.decode(byteArrayOf(), 164), fragmentTag)
        val fragment = ListFragment()
        fragment.arguments = arguments

        FragmentLauncher.showFragment(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = android.R.id.content
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This rebuilds the fragment by the same path as the first launch, with no saved state
        // passed in.
        initView(null)
    }
}
