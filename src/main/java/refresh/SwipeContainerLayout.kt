package refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The pull-to-refresh container the calendar page wraps its list in. */
open class SwipeContainerLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs)
