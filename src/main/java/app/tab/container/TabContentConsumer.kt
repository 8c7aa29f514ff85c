/*
 * Applies a tab's loaded Tagged result to the fragment's container views. When the value is an
 * ApkPopupEntry, it hides the content view and has ResultNotifier show the entry inside the tab
 * container. Otherwise it shows the content, hides the empty view and sets the title.
 */
package app.tab.container

import android.view.View
import app.binding2.TabContainerBinding
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.cleaner.ResultNotifier
import support.ui.fragment.ApkPopupEntry

class TabContentConsumer(private val fragment: BaseTabContainerFragment) : Consumer<Tagged<*>> {

    override fun accept(data: Tagged<*>) {
        // The cast is to a nullable type, so a missing value takes the title branch instead of
        // throwing.
        val entry = data.value as ApkPopupEntry?
        if (entry != null) {
            (fragment.binding() as TabContainerBinding).contentView.visibility = View.GONE
            // childFragmentManager and the tabContainer id keep the result nested inside this
            // fragment.
            ResultNotifier.showResult(fragment.childFragmentManager, entry, (fragment.binding() as TabContainerBinding).tabContainer.id, "")
        } else {
            // A null label clears the title to an empty string.
            fragment.showTabContent()
            (fragment.binding() as TabContainerBinding).emptyView.visibility = View.GONE
            (fragment.binding() as TabContainerBinding).titleText.setText(data.label ?: "")
        }
    }
}
