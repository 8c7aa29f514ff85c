package app.award.dialog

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
import o000O0oO.o0oo00oO.o0oo00oO.o00Ooo00.o0oo0O0O
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oOOO_2

class WrongTipsDialogFragment :
    BindingDialogFragment<WrongTipsDialogBinding>() {
    var countdown: o000O0oO.o0oo00oO.o0oo00oO.oO0OoO00.o0oo00oO? = null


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
        if (countdown == null) {
            countdown = o000O0oO.o0oo00oO.o0oo00oO.oO0OoO00.o0oo00oO()
        }
        countdown?.run {
            oOOo00O0(
                oOOO_2.o0OOo0OO(0L, 1L, TimeUnit.SECONDS)
                    .ooOo0o00(4L)
                    .oo00O0O(o000O0oO.o0oo00oO.o0oo00oO.o0OOo0OO.o0oo00oO.oO0OoO00_3)
                    .o0o00000(o000O0oO.o0oo00oO.o0oo00oO.o0oo00oO.oO0OoO00.oOOo00O0.o0oo00oO())
                    .o0oo0O0O(onNext = CountdownTick(this@WrongTipsDialogFragment, 4L))
            )


        }
        EventBroadcaster.dispatch(
            ByteValueDecoder.decode(byteArrayOf(), 45),
            o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oO0oo000(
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

            onStatus = ActionHandler
        )

        getViewModel().closeButton.setOnClickListener {
            EventBroadcaster.dispatch(
                ByteValueDecoder.decode(byteArrayOf(), 233),
                o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oO0oo000(
                    Pair(
                        ByteValueDecoder.decode(byteArrayOf(), 122),
                        ByteValueDecoder.decode(byteArrayOf(), 128)
                    )
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()

        }
        getViewModel().actionButton.setOnClickListener {
            EventBroadcaster.dispatch(
                ByteValueDecoder.decode(byteArrayOf(), 161),
                o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oO0oo000(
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


    object ActionHandler : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            // Reports only the status with ordinal 3.
            when ((p1 as AwardStatus).ordinal) {
                3 -> {
                    EventBroadcaster.dispatch(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 151),
                        o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO.oO0oo000(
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

        countdown?.oO0OoO00()
        countdown = null

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.run {
            gravity = Gravity.TOP
        }

    }


}
