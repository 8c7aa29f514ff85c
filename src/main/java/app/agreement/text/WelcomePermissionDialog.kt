/*
 * Shows a first-launch welcome dialog that cannot be cancelled, is 80% of the screen high, and is
 * bound to an activity-scoped WelcomeViewModel that supplies a version label and clickable
 * agreement text, plus a recycler list of permission rows. inflateBinding inflates the layout and
 * wires the two buttons. onActivityCreated runs after it and relies on binding being set; it logs
 * an event, fills the view model and builds the list. The start button stores the current time in
 * two stores, runs startup initialization and dismisses with RESULT_OK. The later button logs an
 * event and dismisses with result code -2.
 */
package app.agreement.text

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.core.common.dialog.BaseBindingDialog
import app.base.core.common.storage.kv.KeyValueStore
import app.base.core.common.ui.app.AppHolder
import app.base.core.common.ui.app.baseAppComponent
import app.base.core.common.ui.recycler.BaseBindingAdapter
import app.base.core.common.ui.recycler.BaseBindingViewHolder
import app.open.feature.R
import app.prefs.PreferenceStore
import app.open.feature.databinding.OpenItemPermissionsBinding
import app.open.feature.databinding.OpenLayoutWelcome1Binding
import app.tools.common.launch.startup.StartupInitializer
import app.startup2.EventBroadcaster as EventTracker
import app.tools.common.track.info.AppInfo

/**
 * 功能描述：首次启动Welcome页弹出的权限申请弹窗，显示将要获取的权限
 */
class WelcomePermissionDialog : BaseBindingDialog() {

    companion object

    /**
     * Keyed to the host activity, so any fragment asking the same activity for WelcomeViewModel
     * gets this same instance. It is created on first access in onActivityCreated, and
     * requireActivity throws if the dialog is not attached yet.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeViewModel::class.java]
    }

    // 弹窗高度为屏幕高度的 80%
    override fun getDialogHeight(): Int = (AppHolder.screenHeight() * 0.8f).roundToInt()

    /**
     * Assigned only in inflateBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenLayoutWelcome1Binding

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the root view is returned rather than added to parent; the
        // cast holds because this layout generates OpenLayoutWelcome1Binding.
        binding = ViewDataBinding.inflateInternal(
            inflater, R.layout.open__layout_welcome1,
            parent, false, DataBindingUtil.getDefaultComponent()
        ) as OpenLayoutWelcome1Binding

        // 立即开始
        binding.startButton.run {
            setOnClickListener {
                // The result code is set before dismissing so whoever reads it sees RESULT_OK (-1)
                // for acceptance.
                setResultCode(RESULT_OK)
                // 保存到本地
                val currentTime = System.currentTimeMillis()
                // The same currentTime value goes to both stores, so the two saved timestamps
                // always match.
                PreferenceStore.getHolder().putLongValue(currentTime)
                KeyValueStore.putLong(
                    oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 201),
                    currentTime
                )
                // Startup initialization runs only on this path, after the user accepts and before
                // the dialog closes.
                StartupInitializer.initialize()
                // Unlike dismiss, this does not throw IllegalStateException when the host state
                // has already been saved.
                dismissAllowingStateLoss()
            }
        }

        // 暂不使用
        binding.laterButton.run {
            setOnClickListener {
                // The event name, its single key and its value all come from the same helper with
                // different numbers, giving a one-entry attribute map.
                val event = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 211)
                val key = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 234)
                val value = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 104)
                EventTracker.onEvent(event, mapOf(key to value))
                // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
                // "not now" apart from both.
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }

        return binding
    }

    /**
     * Runs after inflateBinding, so binding is already assigned here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val event = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 104)
        val key = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 154)
        val value = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 74)
        EventTracker.onEvent(event, mapOf(key to value))

        binding.run {
            setViewModel(this@WelcomePermissionDialog.viewModel)
            val model = this@WelcomePermissionDialog.viewModel
            // The label is a prefix string followed by the app's version name.
            model.versionText.setValue(
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 193) + AppInfo.versionName()
            )

            // 处理协议
            val source = baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
            // The view model turns the plain resource text into spans, which are published through
            // agreementText for the layout to show.
            val builder: SpannableStringBuilder = model.buildAgreementText(source)
            model.agreementText.setValue(builder)
            // Without LinkMovementMethod, clickable spans would render but ignore taps.
            agreementTextView.movementMethod = LinkMovementMethod.getInstance()

            // 处理将要获取的权限
            val permissions = emptyArray<String>()
            // Turns each permission string into one PermissionItem, keeping the array order.
            mutableListOf<PermissionItem>().apply {
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val application = baseAppComponent.application()
                    this.add(
                        when (permission) {
                            // Each permission is matched by string equality against three keys,
                            // one each for the storage, device and location rows; anything else
                            // still gets a row, with icon id 0 and blank texts.
                            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 35) -> PermissionItem(
                                R.drawable.open__icon_cunchu,
                                application.getString(R.string.open_perm_name_cunchu),
                                application.getString(R.string.open_perm_desc_cunchu),
                                permission
                            )

                            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 78) -> PermissionItem(
                                R.drawable.open__icon_sheb,
                                application.getString(R.string.open_perm_name_shebei),
                                application.getString(R.string.open_perm_desc_shebei),
                                permission
                            )

                            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 124) -> PermissionItem(
                                R.drawable.open__icon_map,
                                application.getString(R.string.open_perm_name_weizhi),
                                application.getString(R.string.open_perm_desc_weizhi),
                                permission
                            )
                            else -> PermissionItem(
                                0,
                                "",
                                "",
                                permission
                            )
                        }
                    )
                }
            }.apply {
                requireContext()
                // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so
                // rows run top to bottom.
                permissionRecyclerView.layoutManager = LinearLayoutManager(
                    requireContext(), 1, false
                )
                // toList hands the adapter a read-only copy, so later changes to the mutable list
                // do not reach it.
                permissionRecyclerView.adapter =
                    PermissionAdapter(requireContext(), toList())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PermissionAdapter(
        context: Context,
        list: List<PermissionItem>
    ) :
        BaseBindingAdapter<PermissionViewHolder, PermissionItem>(
            context,
            list
        ) {

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as PermissionViewHolder).run {
                // When getItem returns null the holder is left unbound and keeps whatever it
                // showed before.
                this@PermissionAdapter.getItem(position)?.run {
                    bindPermission(this)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated without attaching, because RecyclerView adds row views itself.
            return PermissionViewHolder(
                ViewDataBinding.inflateInternal(
                    inflater,
                    R.layout.open__item_permissions,
                    parent,
                    false,
                    DataBindingUtil.getDefaultComponent()
                ) as OpenItemPermissionsBinding
            )
        }
    }

    class PermissionViewHolder(
        binding: OpenItemPermissionsBinding
    ) : BaseBindingViewHolder(binding) {
        /**
         * The generic bind path casts to PermissionItem, so any other item type throws
         * ClassCastException.
         */
        override fun bind(item: Any?, position: Int) {
            bindPermission(item as PermissionItem)
        }

        fun bindPermission(item: PermissionItem) {
            (this.binding as OpenItemPermissionsBinding).run {
                setItem(item)
                // Applies the binding now rather than on the next frame, so a recycled row never
                // briefly shows its previous item.
                executePendingBindings()
            }
        }
    }
}
