package app.cache

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.strings.decoder.bytes.core.ByteDecoder
import lib.crypto.strings.util.StringDecoderUtil

/**
 * Helper to show fragments consistently.
 * Handles add vs. show existing fragment cases.
 */
object FragmentLauncher {
    init {
        ByteDecoder.decode(byteArrayOf(), 49)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
    ) {
        PreferenceKeys.log(ByteDecoder.decode(byteArrayOf(), 46), StringDecoderUtil.decode(byteArrayOf(), 148) + fragment + ByteDecoder.decode(byteArrayOf(), 23) + containerId)
        PreferenceKeys.log(StringDecoderUtil.decode(byteArrayOf(), 81), StringDecoderUtil.decode(byteArrayOf(), 218) + fragment + StringDecoderUtil.decode(byteArrayOf(), 2) + containerId)
        val transaction = fragmentManager.beginTransaction()
        
        if (fragment.isAdded()) {
            // If the fragment is already added, show it
            transaction.show(fragment)
        } else {
            // Otherwise add it, with the tag only when one is given
            if (tag.isEmpty())
                transaction.add(containerId, fragment, null)
            else
                transaction.add(containerId, fragment, tag)
        }
        
        transaction.commit()
    }
}
