package app.cleaner

import app.codec.text.encoded.bytes.ByteValueDecoder
import app.xml.XmlConfigReader
import java.io.IOException
import java.io.InputStream
import support.security.text.codec.StringDecoder

class AssetDataSource : XmlConfigReader() {

    companion object {
        // Created and loaded on first access.
        private val instanceHolder = lazy { AssetDataSource().apply { load() } }

        init {
            StringDecoder.decode(byteArrayOf(), 86)
        }

        fun getInstance(): AssetDataSource {
            return instanceHolder.value
        }

        // The reader the about page asks; its entries are loaded on the first read.
        val component: Lazy<AssetDataSource> = lazy { AssetDataSource() }
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.getAssets().open(ByteValueDecoder.decode(byteArrayOf(), 10))
    }

    override val rootTag: String
        get() = StringDecoder.decode(byteArrayOf(), 211)

    /** The value stored under [name], "" when the config has none or can't be read. */
    fun getString(name: String): String {
        getEntries()
        return getValue(name)
    }
}
