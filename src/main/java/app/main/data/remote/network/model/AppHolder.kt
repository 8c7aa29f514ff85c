/*
 * Maps up to four tab settings from JSON. Each tab is a TabSetItem whose setters are private, so
 * values arrive only through deserialization. TabSetItem equality and hashing use type, sdkType,
 * sdkAppid and sdkCode but never promoteId. Two items that differ only in promoteId therefore
 * compare equal and hash alike. toString joins decoded labels with every field value, and the
 * companion runs decoder calls once at class load.
 */
package app.main.data.remote.network.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.util.common.text.OutlineHelper
import app.util.strings.codec.primary.PrimaryDecoder
import guard.strings.codec.secondary.SecondaryDecoder

class AppHolder {
    @field:JsonKey("tab1")
    var tab1: TabSetItem? = null
        private set
    @field:JsonKey("tab2")
    var tab2: TabSetItem? = null
        private set
    @field:JsonKey("tab3")
    var tab3: TabSetItem? = null
        private set
    @field:JsonKey("tab4")
    var tab4: TabSetItem? = null
        private set

    class TabSetItem {
        @field:JsonKey("type")
        var type: String = ""
            private set
        @field:JsonKey("sdkType")
        var sdkType: String = ""
            private set
        @field:JsonKey("sdkAppid")
        var sdkAppid: String = ""
            private set
        @field:JsonKey("sdkCode")
        var sdkCode: String = ""
            private set
        /**
         * The JSON key is matched exactly as written, which differs from the property name.
         */
        @field:JsonKey("promoteld")
        var promoteId: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            return if (other is TabSetItem) {
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else {
                // Any non-TabSetItem argument falls to the default identity check, which yields
                // false.
                super.equals(other)
            }
        }

        /**
         * Must keep using the same four fields as equals, so that equal items hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode() * 31
            result = OutlineHelper.hashStep(sdkType, result, 31)
            result = OutlineHelper.hashStep(sdkAppid, result, 31)
            return sdkCode.hashCode() + result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(PrimaryDecoder.decode(byteArrayOf(), 182)).append(type)
                .append(PrimaryDecoder.decode(byteArrayOf(), 208)).append(sdkType)
                .append(SecondaryDecoder.decode(byteArrayOf(), 50)).append(sdkAppid)
                .append(PrimaryDecoder.decode(byteArrayOf(), 2)).append(sdkCode)
                .append(SecondaryDecoder.decode(byteArrayOf(), 203)).append(promoteId)
            return OutlineHelper.appendDecodedAndBuild(byteArrayOf(), 224, builder)
        }

    }
    companion object{
        /**
         * The decoder results are discarded; only the calls at class load matter.
         */
        init {
            // 类加载时预先调用字符串解码
            SecondaryDecoder.decode(byteArrayOf(), 251)
            SecondaryDecoder.decode(byteArrayOf(), 224)
            SecondaryDecoder.decode(byteArrayOf(), 220)
            SecondaryDecoder.decode(byteArrayOf(), 211)
            PrimaryDecoder.decode(byteArrayOf(), 211)
            PrimaryDecoder.decode(byteArrayOf(), 235)
        }
    }
}
