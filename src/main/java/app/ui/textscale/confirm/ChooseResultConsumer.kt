/*
 * Handles a Tagged result for BalanceFragment. It logs the result, then shows the Fragment it
 * carries inside the ad container, or falls back to the empty state and shows the label.
 */
package app.ui.textscale.confirm

import android.view.View
import androidx.fragment.app.Fragment
import app.security.strings.codec.bytes.ByteValueDecoder
import app.cache.model.Consumer
import app.cache.model.Tagged
import app.cleaner.LogHelper
import app.cleaner.ResultNotifier
import app.ui.feature.search.databinding.QuavilorDialogAdBinding

/**
 * 结果处理
 *
 * @property fragment BalanceFragment
 */
class ChooseResultConsumer<T>(
  private val fragment: BalanceFragment
) : Consumer {
  override fun accept(item: Any) {
    // Throws ClassCastException when item is not Tagged.
    val t = item as Tagged
    LogHelper.logError(
      ByteValueDecoder.decode(
        byteArrayOf(),
        42
      ), ByteValueDecoder.decode(
        byteArrayOf(),
        223
      ) + t
    )
    // A null value takes the empty branch; a non-Fragment value throws ClassCastException.
    val entry = t.value as Fragment?
    if (entry != null) {
      (fragment.mBinding as QuavilorDialogAdBinding).adView.visibility = View.GONE
      ResultNotifier.showResult(
        fragment.childFragmentManager,
        entry,
        (fragment.mBinding as QuavilorDialogAdBinding).adContainer.id,
        ""
      )
    } else {
      // After showEmptyState, emptyView is hidden again and labelView shows the label, or an empty
      // string when the label is null.
      fragment.showEmptyState();
      (fragment.mBinding as QuavilorDialogAdBinding).emptyView.visibility = View.GONE
      (fragment.mBinding as QuavilorDialogAdBinding).labelView.text =
        t.label ?: ""
    }
  }
}
