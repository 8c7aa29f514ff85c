package app.settings.provider

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.util.text.codec.StringDecoderUtil

class ContentFlagStore : FlagStore {
    override fun isEnabled(context: Context): Boolean {
        val uri = Uri.parse(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 233))
        val cursor: Cursor = context.contentResolver.query(uri, null, context.packageName, null, null) ?: return false
        val extras = cursor.getExtras()
        val disabled = extras?.getBoolean(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 159)) ?: false
        cursor.close()
        return !disabled
    }

    override fun setEnabled(context: Context, enable: Boolean): Boolean {
        val uri = Uri.parse(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 11))
        val values = ContentValues()
        values.put(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 86), context.packageName)
        values.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 217), !enable)
        val count = context.contentResolver.update(uri, values, null, null)
        return count >= 0
    }

    companion object {
        init {
            // The decoded values are discarded.
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 57)
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 180)
            StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 103)
        }
    }
}
