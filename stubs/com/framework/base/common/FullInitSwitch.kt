// Stand-in for the shell SDK's switch between full and pre initialisation (com.framework.base.common.FullInitSwitch).
package com.framework.base.common

class FullInitSwitch private constructor() {
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    companion object {
        private val shared by lazy { FullInitSwitch() }

        @JvmStatic
        fun getInstance(): FullInitSwitch = shared
    }
}
