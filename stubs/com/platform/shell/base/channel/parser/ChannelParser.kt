// Stand-in for the shell SDK's channel parser (com.platform.shell.base.channel.parser.ChannelParser): the channel
// name from a raw channel string (its part before the first '_').
package com.platform.shell.base.channel.parser

class ChannelParser private constructor() {
    fun parse(raw: String?): String = raw.orEmpty().substringBefore('_')

    companion object {
        @JvmStatic
        val instance by lazy { ChannelParser() }
    }
}
