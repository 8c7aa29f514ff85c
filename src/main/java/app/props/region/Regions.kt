package app.props.region

import java.util.Locale

/** The region the device is set to. */
object Regions {
    fun current(): String = Locale.getDefault().country
}
