/*
 * Shows a dialog with its close button hidden at first, runs a four-tick countdown, dispatches an
 * event on creation and hosts a panel with ActionHandler as its callback. The close and action
 * buttons each dispatch their own event, set result -2 and dismiss. The countdown subscription
 * lives in countdown, which onActivityCreated creates and onDestroyView disposes and clears.
 */
package app.award.dialog

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.startup2.EventBroadcaster
import app.reward.dialog.action.PanelHost
import app.award.databinding.WrongTipsDialogBinding
import app.common.security.text.codec.ByteValueDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Flowable

class WrongTipsDialogFragment :
    BindingDialogFragment<WrongTipsDialogBinding>() {
    /**
     * Holds the countdown subscription; it is null before onActivityCreated and after
     * onDestroyView.
     */
    var countdown: CompositeDisposable? = null


    companion object {
        init {
            // Decoded once on class initialisation; the result is not used.
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 163)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): WrongTipsDialogBinding {
        return WrongTipsDialogBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewModel().closeButton.visibility = View.GONE
        // A disposed CompositeDisposable disposes anything added to it later, so a new one is
        // needed after onDestroyView clears this field.
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        countdown?.run {
            // Emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then completes; observeOn delivers
            // each tick to CountdownTick on the main thread.
            add(
                Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownTick(this@WrongTipsDialogFragment, 4L))
            )


        }
        // Dispatched on every onActivityCreated call, with a single-entry map.
        EventBroadcaster.dispatch(
            ByteValueDecoder.decode(byteArrayOf(), 45),
            mapOf(
                Pair(
                    ByteValueDecoder.decode(byteArrayOf(), 107),
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 156)
                )
            )
        )

        PanelHost.show(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 145),
            getViewModel().container,
            this,

            callback = ActionHandler
        )

        getViewModel().closeButton.setOnClickListener {
            EventBroadcaster.dispatch(
                ByteValueDecoder.decode(byteArrayOf(), 233),
                mapOf(
                    Pair(
                        ByteValueDecoder.decode(byteArrayOf(), 122),
                        ByteValueDecoder.decode(byteArrayOf(), 128)
                    )
                )
            )
            // Gives the same -2 result as the action button, so the result alone does not tell the
            // two buttons apart.
            setResult(-2)
            dismissAllowingStateLoss()

        }
        getViewModel().actionButton.setOnClickListener {
            EventBroadcaster.dispatch(
                ByteValueDecoder.decode(byteArrayOf(), 161),
                mapOf(
                    Pair(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 232),
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 70)
                    )
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }


    /**
     * The cast to AwardStatus throws if PanelHost passes null or another type. Matching on ordinal
     * ties the reported case to the enum's declaration order, so reordering AwardStatus changes
     * which status is reported.
     */
    object ActionHandler : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            // Reports only the status with ordinal 3.
            when ((p1 as AwardStatus).ordinal) {
                3 -> {
                    EventBroadcaster.dispatch(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 151),
                        mapOf(
                            Pair(
                                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 184),
                                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 105)
                            )
                        )
                    )
                }

                else -> {}

            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing stops further interval ticks, and clearing the field lets a later
        // onActivityCreated build a fresh container.
        countdown?.dispose()
        countdown = null

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and sets gravity TOP on the window's layout attributes; the ?. chain
        // skips this when the dialog or its window is absent.
        dialog?.window?.attributes?.run {
            gravity = Gravity.TOP
        }

    }


}
