package app.game.push.ui

import app.codec.ByteValueDecoder
import o0o00000.oo00O0O.oO00o000
import o0o00000.oo00O0O.ooOO0O0o

class PageViewModelFactory : oO00o000.oOOo00O0 {
    override fun <T : ooOO0O0o> o0oo00oO(modelClass: Class<T>): T {
        val byteArray = byteArrayOf()
        if (!modelClass.isAssignableFrom(PageViewModel::class.java)) {
            throw IllegalArgumentException(ByteValueDecoder.decode(byteArray, 113))
        }
        return PageViewModel() as T
    }
}
