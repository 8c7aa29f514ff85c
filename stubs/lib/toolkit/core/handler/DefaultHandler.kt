// Stand-in for the toolkit library's default handler (lib.toolkit.core.handler.DefaultHandler): posts to the main
// thread.
package lib.toolkit.core.handler

import android.os.Handler
import android.os.Looper

open class DefaultHandler : Handler(Looper.getMainLooper())
