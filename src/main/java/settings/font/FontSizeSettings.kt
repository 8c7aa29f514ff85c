package settings.font

/** The font size chosen for content pages: 0 regular, 1 large, 2 extra large. */
class FontSizeSettings private constructor() {
    private var current = FontSize(0)

    fun getCurrent(): FontSize = current

    class FontSize(private val size: Int) {
        fun getSize(): Int = size
    }

    companion object {
        val instance by lazy { FontSizeSettings() }
    }
}
