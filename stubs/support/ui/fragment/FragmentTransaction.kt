// Stands in for the obfuscated copy of androidx's fragment transaction (support.ui.fragment.FragmentTransaction):
// a transaction begun on the served androidx FragmentManager; replace puts the fragment in a container.
package support.ui.fragment

class FragmentTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun replace(containerViewId: Int, fragment: ApkPopupEntry, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
