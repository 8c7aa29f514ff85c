/*
 * Shared XLog logger whose two helpers join a tag and message with one space, at info or error
 * level.
 */
package app.cleaner

import app.cache.xlog.XLog
import app.strings.BaiduSource

object AdEntry{val logger=XLog.getLogger(BaiduSource.ByteDecoder.decode(byteArrayOf(),19))
fun logInfo(tag:String,message:String){logger.info("$tag $message")}
fun logError(tag:String,message:String){logger.error("$tag $message")}}
