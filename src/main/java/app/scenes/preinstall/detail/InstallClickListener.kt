/*
 * Handles a tap on the action button: copies the scene's popup parameters with one added entry,
 * builds the event name, broadcasts both, then reports true to the pending callback and clears it.
 */
package app.scenes.preinstall.detail

import android.view.View

import app.common.text.ByteValueDecoder
import app.startup2.EventBroadcaster

/**
 * 预安装场景中安装按钮的点击监听器。
 *
 * @param fragment 包含预安装场景布局的 Fragment。
 */
class InstallClickListener(private val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 复制场景参数并追加一项后上报事件
        val params = fragment.sceneModel.popupParams.toMutableMap().apply {
            put(ByteValueDecoder.decode(byteArrayOf(), 87), ByteValueDecoder.decode(byteArrayOf(), 106))
        }
        // 原地解码混淆字符串
        val nameBytes = byteArrayOf()
        // Runs from the top index down, so each byte is XORed with its predecessor's unchanged
        // value; only indices up to 16 change.
        for (index in minOf(16, nameBytes.size - 1) downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        if (nameBytes.isNotEmpty()) nameBytes[0] = (nameBytes[0].toInt() xor 243).toByte()
        EventBroadcaster.dispatchWithParams(String(nameBytes, Charsets.UTF_8), params)
        fragment.pendingCallback?.onResult(fragment, true)
        // Cleared so the same callback is not reported twice.
        fragment.pendingCallback = null
    }
}
