/*
 * Runs a permission flow for a FragmentActivity in two parts. showRequestFragment shows a welcome
 * permission dialog; if it is not confirmed, a retain dialog either shows the welcome dialog again
 * or reports false. requestPermissions returns early on an empty list, or when StartupChecker is
 * ready and a stored KvStore flag is true. Otherwise it requests one specific permission on its
 * own first, then hands the remaining permissions to the private overload. That overload writes
 * the KvStore flag, sends EventBroadcaster events and reports the result through done.
 */
package app.lifecycle.view

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.core.util.log.xlog.Xlog
import app.cache.core.util.storage.kv.KvStore
import androidx.core.util.Consumer
import app.lifecycle.view.dialog.agreement.PermissionRetainDialog
import app.agreement.text.WelcomePermissionDialog
import app.permission.request.PermissionRequester
import app.startup2.EventBroadcaster
import app.startup.core.common.StartupChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList

object PermissionHelper {
    @JvmField
    var requestCount = 0

    /** 显示权限说明弹窗，未点确认时再显示第二个弹窗 */
    fun showRequestFragment(activity: FragmentActivity, callback: Consumer<Boolean>) {
        // The dialog result is observed on the main thread. A null value or any button other than
        // positive counts as not confirmed.
        WelcomePermissionDialog().apply {
            arguments = Bundle()
        }.show(activity.supportFragmentManager, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 163))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == null || it != DialogInterface.BUTTON_POSITIVE) {
                    // On positive, the method calls itself with the same callback, so the welcome
                    // dialog comes back. The code sets no limit on how many times this repeats.
                    // Any other result ends the flow with false.
                    PermissionRetainDialog().apply {
                        arguments = Bundle()
                    }.show(activity.supportFragmentManager, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 102))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { result ->
                            if (result == DialogInterface.BUTTON_POSITIVE) {
                                showRequestFragment(activity, callback)
                            } else {
                                callback.accept(false)
                            }
                        })
                } else {
                    callback.accept(true)
                }
            })
    }

    /** 获取本类的日志对象 */
    fun getRequestFragment(): Xlog.XlogRequest {
        // A new logger is created on every call and nothing is cached.
        val logger = Xlog.create(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 198))
        return logger
    }

    /** 请求权限 */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, status: Consumer<Boolean>, done: Consumer<Boolean>) {
        getRequestFragment().log(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 193))

        // An empty array reports true at once, with no dialog, request or event.
        if (permissions.size == 0) {
            done.accept(true)
            return
        }
        // The private overload sets this flag to true after a success and to false after an error.
        // While it is true and startup is ready, later calls skip every request. An unset flag
        // reads as false.
        if (StartupChecker.isReady() && KvStore.getBoolean(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 167), false)) {
            done.accept(true)
            return
        }
        val permissionRequester = PermissionRequester(activity)
        var hasPermissionExplainInfo = false
        val realRequestList = ArrayList<String>()
        // Every entry equal to the special permission is taken out and only marks the flag. For
        // example, with [A, X, B], where X matches, realPermissions becomes [A, B] and
        // hasPermissionExplainInfo becomes true.
        for (s in permissions) {
            if (o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 169) == s) {
                hasPermissionExplainInfo = true
                continue
            }
            realRequestList.add(s)
        }
        val realPermissions = realRequestList.toTypedArray()
        // This event is sent before any permission request starts.
        EventBroadcaster.send(
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 47),
            mapOf(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 148) to
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 148)
            )
        )
        // status is true whenever the special permission was requested on its own, whether that
        // request completes or fails. Its emitted values are ignored. The empty onError lets a
        // failure reach doOnError without being rethrown as unhandled.
        if (hasPermissionExplainInfo) {
            // 先单独请求这一项权限，结束或出错后再请求其他权限
            permissionRequester.request(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 169))
                .doOnComplete {
                    status.accept(true)
                    // 其他权限
                    requestPermissions(permissionRequester, realPermissions, done)
                }
                .doOnError {
                    status.accept(true)
                    // 其他权限
                    requestPermissions(permissionRequester, realPermissions, done)
                }
                .subscribeBy(onError = {})
        } else {
            // status is false when the input did not contain the special permission.
            status.accept(false)
            // 其他权限
            requestPermissions(permissionRequester, realPermissions, done)
        }
    }

    private fun requestPermissions(permissionRequester: PermissionRequester, permissions: Array<String>, done: Consumer<Boolean>) {
        // An empty remainder, as when only the special permission was passed, counts as success:
        // the flag is set to true and done receives true.
        if (permissions.size == 0) {
            EventBroadcaster.send(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 46),
                mapOf(
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 25) to
                        oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 235)
                )
            )
            KvStore.putBoolean(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 167), true)
            done.accept(true)
            return
        }
        // An error sets the flag to false and reports false. Each emitted value sets the flag to
        // true and passes that value to done, so done is called once per emission, and the flag is
        // true even when the emitted value is false.
        permissionRequester.request(*permissions).subscribeBy(onError = {
            EventBroadcaster.send(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 131),
                mapOf(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 61) to
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 71)
                )
            )
            KvStore.putBoolean(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 167), false)
            done.accept(false)
        }, onNext = {
            EventBroadcaster.send(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 35),
                mapOf(
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 30) to
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 23)
                )
            )
            KvStore.putBoolean(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 167), true)
            done.accept(it)
        })
    }

}
