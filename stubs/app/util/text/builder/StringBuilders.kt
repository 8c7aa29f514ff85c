// Stands in for the util library's string-builder factory (app.util.text.builder.StringBuilders).
package app.util.text.builder

object StringBuilders {
    @JvmStatic
    fun newBuilder(start: CharSequence): StringBuilder = StringBuilder(start)
}
