/*
 * Route fragment provider that packs the current channel config and the owner's route values into
 * a PickerState and opens a BalanceFragment with it. createFragment reads the channel info from
 * ConfigStore, fills the state from a freshly built route, and puts it in the fragment's
 * arguments. onBackClicked sets fixed dialog layout values.
 */
package app.onboarding

public class ResultFragmentFactory(
    @JvmField val owner: app.route.factory.RouteFactory.Route2
) : app.route.factory.FragmentProvider {

    companion object {
        // Decodes an obfuscated constant when the class is loaded; the result is not used.
        init {
            val bytes = byteArrayOf()
            var index = 13
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 30).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    public override fun createFragment(
        rule: app.cache.pagekey.NewsConfig.ChannelRule,
        callback: app.route.service.ActionCallback
    ): core.ui.BaseDialogFragment? {
        var position: Int
        val bundle = android.os.Bundle()
        val newRoute = owner.build()
        val channelInfo = app.config.core.ConfigStore.getConfig()?.infoRef?.channelInfo()
        val intOrNull = channelInfo?.id?.toIntOrNull()
        // A missing or non-numeric channel id falls back to position 5, while an id of "12" gives
        // position 12.
        position = intOrNull ?: 5
        val label = channelInfo?.label ?: ""
        val desc = channelInfo?.desc ?: ""
        // Without a label, no fragment is made: an event is reported and null is returned.
        if (label.isEmpty()) {
            app.analytics.Analytics.getInstance().report(
                core.text.StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 160)
            )
            return null
        }
        val pickerState = app.sheet.picker.PickerState(
            100,
            rule.isCancelable(),
            owner.path
        )
        pickerState.rows = newRoute.valueAt(1)
        pickerState.columns = newRoute.valueAt(2)
        pickerState.mode = newRoute.valueAt(3)
        pickerState.title = newRoute.valueAt(4)
        pickerState.setSortOrder(newRoute.type)
        // parse() runs after type is read and before cacheKey and toMap are read, so keep this
        // order.
        newRoute.parse()
        pickerState.setSourceName(newRoute.cacheKey)
        pickerState.extras = newRoute.toMap()
        pickerState.selected = this.owner.enabled
        pickerState.caption = label
        pickerState.hint = desc
        pickerState.position = position
        // The state travels to BalanceFragment as a Parcelable argument under a decoded key.
        bundle.putParcelable(
            app.util.DecoderUtils.decode(byteArrayOf(), 183),
            pickerState
        )
        val fragment = BalanceFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    /**
     * Ignores any state and applies the same layout values to the given config on every call.
     */
    public override fun onBackClicked(dialogConfig: app.ui.screen.card.dialog.config.DialogConfig) {
        dialogConfig.owner = 17
        dialogConfig.setMargins(0, 0, 0, 0)
        dialogConfig.offset = 1
        dialogConfig.fullScreen = false
        dialogConfig.cancelable = true
    }
}
