/*
 * Shows a welcome dialog that cannot be cancelled. Its body text is passed through the
 * activity-scoped AgreementSpanFormatter and made link-clickable. Agreeing dispatches an event,
 * sets result -1, stores one timestamp in two stores, starts the startup initializer and
 * dismisses. Disagreeing dispatches an event, sets -2 and dismisses. The binding field is filled
 * during inflation and read in onActivityCreated, so inflation must come first.
 */
package app.agreement.text

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.lib.common.dialog.BaseDialogFragment
import app.core.lib.common.storage.kv.KeyValueStore
import app.base.core.common.ui.app.AppHolder
import app.open.main.R
import app.open.main.databinding.WelcomeDialogBinding
import app.prefs.PreferenceStore
import app.startup2.EventBroadcaster
import app.tools.common.launch.startup.StartupInitializer as EventTracker
import kotlin.math.roundToInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

class WelcomeDialog : BaseDialogFragment() {

    // Resolves the view model from the activity's store, creating it with the default factory when missing
    private val viewModel: AgreementSpanFormatter by lazy {
        val activity = requireActivity()
        val factory = ViewModelProvider.NewInstanceFactory()
        val viewModelStore = activity.viewModelStore
        val modelClass = AgreementSpanFormatter::class.java
        // The key follows ViewModelProvider's default key format, so this lookup shares the
        // instance with default-keyed lookups of the same class on this activity.
        val canonicalName = modelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var model = viewModelStore.get(key)
        if (modelClass.isInstance(model)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(model!!)
            }
        } else {
            // lifecycle 2.6 has no KeyedFactory: the factory creates by class
            model = factory.create(modelClass)
            // Storing the new instance lets later dialogs on the same activity reuse it instead of
            // creating another.
            viewModelStore.put(key, model)
        }
        model as AgreementSpanFormatter
    }

    lateinit var binding: WelcomeDialogBinding

    override fun getDialogHeight(): Int {
        // Eighty percent of the screen height, rounded; a 2000 px screen gives 1600.
        return (AppHolder.screenHeight() * 0.8f).roundToInt()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container, which leaves attachment to the caller.
        val b = ViewDataBinding.inflateInternal(
                inflater,
                R.layout.open__layout_welcome1_confirm,
                container,
                false,
                null
        ) as WelcomeDialogBinding
        // This must be set before onActivityCreated reads it, because reading the lateinit field
        // earlier throws.
        binding = b
        b.btnAgree.setOnClickListener {
            EventBroadcaster.dispatchWithParams(
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 229),
                    mapOf(
                            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 173) to oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 39)
                    )
            )
            setResult(-1)
            // One timestamp is taken so that both stores receive the identical value.
            val currentTimeMillis = System.currentTimeMillis()
            PreferenceStore.getInstance().putLongValue(currentTimeMillis)
            KeyValueStore.shared.putLong(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 201), currentTimeMillis)
            // Startup work begins only after the user agrees.
            EventTracker.instance.start()
            // This commits the dismissal even after the host's state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        b.btnDisagree.setOnClickListener {
            EventBroadcaster.dispatchWithParams(
                    o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 78),
                    mapOf(
                            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 90) to oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 15)
                    )
            )
            // Disagreeing records no timestamp and starts nothing.
            setResult(-2)
            dismissAllowingStateLoss()
        }

        return b
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvContent.let {
            // The text set from the layout is replaced with the formatter's output, and the
            // movement method lets links in it respond to taps.
            it.text = viewModel.format(it.text)
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        EventBroadcaster.dispatchWithParams(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 201),
                mapOf(
                        o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 93) to oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 27)
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

}
