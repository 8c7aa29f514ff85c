package app.service.page

import o0o00000.o0OOOO0O.OOOO000.O00O0oO_2

interface PageSupplier {
    @Throws(RuntimeException::class)
    fun fetch(): O00O0oO_2
}
