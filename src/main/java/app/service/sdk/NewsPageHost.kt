package app.service.sdk

import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2
import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2
import o0o00000.oo00O0O.oOOoo00o_2

interface NewsPageHost {
    fun getPages(): oOOO_2<O00O0oO_2>
    fun bindPage(callback: oOOoo00o_2)
}
