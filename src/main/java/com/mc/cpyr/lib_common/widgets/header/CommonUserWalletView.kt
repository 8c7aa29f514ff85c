/*
 * Shows the user's gold balance on a rounded, colored background. Construction hides the whole
 * view when AppStarter reports the SDK enabled, reads the wallet color from the XML attributes,
 * and builds a GradientDrawable with 16dp corners for the inflated walletLayout. setUserGold
 * animates from the number currently shown in goldText to the new value over one second, and
 * passes each frame to WalletBalanceUpdater.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.common.drawable.builder.AppHolder
import com.common.drawable.builder.DrawableProperties
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonViewUserWalletBinding
import app.startup2.AppStarter
import ui.header.WalletBalanceUpdater

class CommonUserWalletView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  val binding: LibcommonViewUserWalletBinding =
    DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true
    )
  /**
   * Color string read from the common_wallet_color attribute; below it becomes the solid fill, or
   * 0 when it is empty or cannot be parsed.
   */
  private var walletColor: String

  init {
    if (AppStarter.isSdkEnabled()) {
      this.visibility = View.GONE
    } else {
      this.visibility = View.VISIBLE
    }
    var typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
    walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
      ?: oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 104)

    // Rounded rectangle background tinted with the configured wallet color
    val properties = DrawableProperties()
    properties.shape = GradientDrawable.RECTANGLE
    val colorString = walletColor
    // A string parseColor rejects, such as "#12", throws; the exception is printed and the fill
    // becomes 0 (fully transparent), so construction still completes.
    properties.solidColor = if (colorString.isNotEmpty()) {
      try {
        Color.parseColor(colorString.trim())
      } catch (e: Exception) {
        e.printStackTrace()
        0
      }
    } else {
      0
    }

    // Falls back to reflection when no application has been registered yet
    var application = AppHolder.application
    if (application == null) {
      Log.w("DrawableBuilder", "reflectContext called")
      // Tries ActivityThread.currentApplication first and AppGlobals.getInitialApplication second;
      // if both throw, construction fails with IllegalStateException. A found application is
      // stored in AppHolder, so later views skip this lookup.
      application = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
      } catch (e: Exception) {
        e.printStackTrace()
        try {
          Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
        } catch (e1: Exception) {
          e1.printStackTrace()
          throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
        }
      }
      AppHolder.application = application
    }
    val resources = application.resources
    // 16dp converted to pixels, e.g. density 3.0 gives a 48px radius.
    properties.cornerRadius = 16.0f * resources.displayMetrics.density

    val drawable = GradientDrawable()
    drawable.setColor(properties.solidColor)
    val cornerRadius = properties.cornerRadius
    if (cornerRadius != 0.0f) {
      drawable.cornerRadius = cornerRadius
    }
    drawable.shape = properties.shape
    binding.walletLayout.background = drawable

    typedArray.recycle()
  }

  fun setUserGold(value:Float){
    // The start value is parsed from the displayed text; empty text or text that is not a plain
    // float, such as "1,200", starts the animation from 0.
    val oldGoldValue = binding.goldText
      .text
      .toString()
      .toFloatOrNull() ?: 0.0f

    val anim = ValueAnimator.ofFloat(oldGoldValue, value)
    anim.duration =  1000
    // Each call builds its own animator, and every frame of it goes to WalletBalanceUpdater
    // together with this view.
    anim.addUpdateListener(WalletBalanceUpdater(this))

    anim.start()
  }
}
