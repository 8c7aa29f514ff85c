/*
 * Composite view that inflates a layout holding a switch and a text view, reads the exchange count
 * and auto flag from XML attributes, and mirrors both properties onto those children. The setters
 * reach the children only through safe calls, so the constructor first reads the attributes, then
 * looks up the children, then reassigns each property to itself so the stored values finally show.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.lottery.binder.dial.LotteryIds
import app.lottery.binder.dial.LotteryLayouts
import app.lottery.binder.dial.LotteryStyleables
import lib.strings.crypt.decode.StringDecoder

/**
 * 余数控件
 */
class ResidueDegreeView : ConstraintLayout {

    /**
     * Null until the constructor finds the children; until then the property setters only store
     * their values.
     */
    var switchView: SwitchCompat? = null
    var degreeText: AppCompatTextView? = null

    /** 兑换的抽奖次数，小于 0 时不更新文本 */
    var autoNum = 50
        set(num) {
            field = num
            // A negative count is still stored, but the text keeps whatever it showed before.
            if (num >= 0) {
                degreeText?.text = StringDecoder.decode(byteArrayOf(), 67) + num
            }
        }

    /** 是否自动*/
    var autoLottery = true
        set(autoLottery) {
            field = autoLottery
            // Changing the checked state notifies any listener set through setSwitchListener, so
            // programmatic updates reach it too.
            switchView?.isChecked = autoLottery
        }

    constructor(context: Context) : this(context, null, 0)

    fun setSwitchListener(func: CompoundButton.OnCheckedChangeListener?) {
        switchView?.setOnCheckedChangeListener(func)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, LotteryLayouts.lottery_view_residue_degree, this)
        val typeArr = context.obtainStyledAttributes(attrs, LotteryStyleables.ResidueDegreeView)
        // Falls back to 50 when the layout gives no value; at this point degreeText is still null,
        // so no text is set yet.
        autoNum = typeArr.getInt(LotteryStyleables.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = typeArr.getBoolean(LotteryStyleables.ResidueDegreeView_isAuto, true)
        typeArr.recycle()
        switchView = view.findViewById<View>(LotteryIds.residue_degree_sv) as SwitchCompat
        degreeText = view.findViewById<View>(LotteryIds.residue_degree_tv) as AppCompatTextView
        // Self-assignment reruns the setter now that degreeText exists; for an attribute value of
        // 30 the text becomes the decoded prefix followed by 30.
        autoNum = autoNum
        autoLottery = autoLottery
    }
}
