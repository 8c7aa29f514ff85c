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
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return getContext().getAssets().open(ByteValueDecoder.decode(byteArrayOf(), 10))
    }

    override fun getRootTag(): String {
        return StringDecoder.decode(byteArrayOf(), 211)
    }
}
