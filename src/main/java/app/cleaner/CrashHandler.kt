/*
 * Records uncaught exceptions to a crash file and then ends the process. ExceptionHandler calls
 * writeCrashLog, reports the throwable to XLog, and passes it to defaultHandler if one was saved.
 * writeCrashLog picks a directory, builds a date-based file name and appends getDeviceInfo's
 * header plus the stack trace. defaultHandler must be assigned before a crash for the exception to
 * be passed on.
 */
package app.cleaner

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.cache.xlog.XLog
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import common.text.strings.StringDecoderUtil
import app.strings.BaiduSource
import app.strings.TextDecoders
import app.cache.di.core.AppComponents

object CrashHandler{private val installed=StringDecoderUtil.StringDecoder.decode(byteArrayOf(),159)
var enabled=false
/**
 * When null, a crash is only written to file and XLog before the process ends.
 */
var defaultHandler:Thread.UncaughtExceptionHandler?=null
/**
 * An XLog failure is swallowed so the default handler still runs, but an Exception escaping
 * writeCrashLog skips both XLog and the default handler; after any Exception the process is still
 * killed.
 */
object ExceptionHandler:Thread.UncaughtExceptionHandler{override fun uncaughtException(thread:Thread,ex:Throwable){try{writeCrashLog(thread,ex)
try{XLog.record(ex,StringDecoderUtil.StringDecoder.decode(byteArrayOf(),206))}catch(ignored:Exception){}
defaultHandler?.uncaughtException(thread,ex)}catch(e:Exception){e.printStackTrace()}
// Always terminate the process after handling the crash
Process.killProcess(Process.myPid())
// Reached only if killProcess has not already ended the process.
kotlin.system.exitProcess(1)}}
/**
 * Returns true once the header, stack trace and trailing text are written, and false if opening or
 * writing throws; append mode makes crashes that resolve to the same name add to one file.
 */
private fun writeCrashLog(thread:Thread,ex:Throwable):Boolean{val externalStorageState=StringDecoderUtil.StringDecoder.decode(byteArrayOf(),252)==Environment.getExternalStorageState()
// Falls back to the internal files directory when the state check fails and external storage is removable
val root=if(!externalStorageState&&Environment.isExternalStorageRemovable()){File(AppComponents.baseAppComponent.context().filesDir,StringDecoderUtil.StringDecoder.decode(byteArrayOf(),210))}else{File(AppComponents.baseAppComponent.context().getExternalFilesDir(""),BaiduSource.ByteDecoder.decode(byteArrayOf(),135))}
// The mkdirs result is ignored; if it fails, the FileWriter below throws inside the try and the
// method returns false.
if(!root.exists()){root.mkdirs()}
val date=SimpleDateFormat(BaiduSource.ByteDecoder.decode(byteArrayOf(),6),Locale.getDefault()).format(Date())
val builder=StringBuilder()
TextDecoders.BuilderDecoder.appendDecoded(byteArrayOf(),195,builder,date)
// The name is built from the formatted current date, so it follows the clock at crash time.
val fileName=TextDecoders.BuilderDecoder.decode(byteArrayOf(),93,builder)
val crashFile=File(root,fileName)
AdEntry.logError(BaiduSource.ByteDecoder.decode(byteArrayOf(),118),BaiduSource.ByteDecoder.decode(byteArrayOf(),28)+crashFile)
var writer:PrintWriter?=null
var fileWriter:BufferedWriter?=null
return try{fileWriter=BufferedWriter(FileWriter(crashFile,true))
writer=PrintWriter(fileWriter)
writer.print(getDeviceInfo())
ex.printStackTrace(writer)
writer.write(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),205))
true}catch(e:Exception){e.printStackTrace()
// Closing the BufferedWriter first flushes its text to the file; the later PrintWriter close finds
// its target already closed.
false}finally{fileWriter?.close()
writer?.close()}}
/**
 * The suppression covers reading the deprecated versionCode.
 */
@Suppress("DEPRECATION")
fun getDeviceInfo():String{val packageManager=AppComponents.baseAppComponent.context().packageManager
val pi=packageManager.getPackageInfo(AppComponents.baseAppComponent.context().packageName,PackageManager.GET_ACTIVITIES)
val builder=StringBuilder()
.append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),119)).append(Build.MODEL).append(BaiduSource.ByteDecoder.decode(byteArrayOf(),76))
.append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),203)).append(Build.MANUFACTURER).append(BaiduSource.ByteDecoder.decode(byteArrayOf(),30))
.append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),97)).append(Build.VERSION.RELEASE).append(BaiduSource.ByteDecoder.decode(byteArrayOf(),129))
.append(Build.VERSION.SDK_INT).append(BaiduSource.ByteDecoder.decode(byteArrayOf(),2))
.append(BaiduSource.ByteDecoder.decode(byteArrayOf(),22)).append(pi.versionCode).append(BaiduSource.ByteDecoder.decode(byteArrayOf(),157))
.append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),34)).append(pi.versionName).append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),57))
.append(BaiduSource.ByteDecoder.decode(byteArrayOf(),221)).append(SimpleDateFormat(StringDecoderUtil.StringDecoder.decode(byteArrayOf(),109),Locale.getDefault()).format(Date()))
return TextDecoders.BuilderDecoder.decode(byteArrayOf(),13,builder)}}
