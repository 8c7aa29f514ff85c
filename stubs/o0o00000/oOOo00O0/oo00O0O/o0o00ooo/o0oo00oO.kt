// Stands in for the base library's loading dialog (o0o00000.oOOo00O0.oo00O0O.o0o00ooo.o0oo00oO) that the pages' base
// fragment keeps: a dialog showing a progress indicator.
package o0o00000.oOOo00O0.oo00O0O.o0o00ooo

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class o0oo00oO(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
