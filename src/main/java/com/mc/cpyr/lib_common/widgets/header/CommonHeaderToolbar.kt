/*
 * Inflates a data-bound toolbar, styles it from XML attributes and wires back and wallet clicks to
 * listener objects that receive this toolbar. The theme attribute decides which of the back and
 * wallet views stay visible, and the background drawable is applied to the binding's container.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.lib.base.common.R
import app.lib.base.common.databinding.ToolbarBinding
import ui.header.ToolbarActionClickListener
import ui.header.ToolbarClickListener

class CommonHeaderToolbar : ConstraintLayout {

    /**
     * Assigned as the constructor's first step, before any attribute handling touches its views.
     */
    private lateinit var binding: ToolbarBinding
    private var toolbarTheme = 0
    var toolbarBackground: Drawable

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_view_toolbar, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // An unset attribute yields null, so the container falls back to a plain white
        // ColorDrawable.
        toolbarBackground = typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        // Defaults to 0. Theme 0 hides the wallet and keeps back, theme 1 keeps back and leaves
        // the wallet as the layout set it, and theme 2 hides back.
        toolbarTheme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // The wallet shows for any non-zero theme unless the wallet hid itself; the back button hides only for theme 2
        binding.walletView.isVisible = toolbarTheme != 0 && binding.walletView.isVisible
        binding.backView.isVisible = toolbarTheme != 2
        binding.container.background = toolbarBackground
        typedArray.recycle()

        binding.backView.setOnClickListener(ToolbarActionClickListener(this))
        binding.walletView.setOnClickListener(ToolbarClickListener(this))
    }

    val walletView: CommonUserWalletView get() = binding.walletView

    /**
     * Null until a caller assigns it.
     */
    var toolbarListener: ToolbarListener? = null

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

    fun setWalletBalance(num: Float) {
        binding.walletView.setUserGold(num)
    }
}
