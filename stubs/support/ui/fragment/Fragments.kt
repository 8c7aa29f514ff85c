// Stands in for the obfuscated copy of androidx Fragment that the code names support.ui.fragment.*: the names
// hand on to the served androidx.fragment library.
package support.ui.fragment

typealias ApkPopupEntry = androidx.fragment.app.Fragment
typealias FragmentManager = androidx.fragment.app.FragmentManager

/** A fragment transaction of [manager]: show adds the fragment to a container, remove takes it out. */
class ResultDialogTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun show(containerViewId: Int, fragment: ApkPopupEntry, tag: String?) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun remove(fragment: ApkPopupEntry) {
        transaction.remove(fragment)
    }

    fun commit(): Int = transaction.commit()
}
