// Stands in for the app's wallet back-end (the balance record server), which can't be had: a local server
// (app.backend.LocalBackend) that keeps what a run posts to a path and serves it back on a GET of the same path.
package app.backend.wallet

import app.backend.LocalBackend

class WalletBackend private constructor() : LocalBackend(SETTING) {
    override val keepsPosts: Boolean get() = true

    companion object {
        /** The system property the client reads its base URL from. */
        const val SETTING = "app.wallet.baseUrl"

        @JvmStatic
        fun start(): WalletBackend = WalletBackend().apply { serve() }
    }
}
