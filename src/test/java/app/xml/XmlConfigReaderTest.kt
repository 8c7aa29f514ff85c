package app.xml

import android.util.Xml
import java.io.InputStream
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config file's rule: each element under the root is an entry named by its tag, holding its text. */
@RunWith(RobolectricTestRunner::class)
class XmlConfigReaderTest {

    @Test
    fun anEntryWithANestedElementKeepsItsNameAndText() {
        val reader = object : XmlConfigReader() {
            override val rootTag = "config"
            override fun openStream(): InputStream = throw UnsupportedOperationException()
        }
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("<config><mode>2<note/></mode><channel>web</channel></config>"))
        parser.nextTag()

        assertEquals(
            listOf(XmlConfigReader.XmlEntry("mode", "2"), XmlConfigReader.XmlEntry("channel", "web")),
            reader.parseEntries(parser)
        )
    }
}
