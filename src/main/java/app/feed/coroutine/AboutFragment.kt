/*
 * Shows an about screen: the fragment inflates its layout, posts a tracking event, sets the
 * activity title and fills a vertical RecyclerView with four fixed rows, each holding a title, a
 * view type and a Runnable that is run on tap. A fifth row, whose subtitle comes from a stored
 * mode number, is bound straight into the fragment layout rather than the list. AboutAdapter reads
 * rows by position from o0oo00oO_4.o0oo0O0O and hands each one to an ItemViewHolder, which binds
 * it and runs its action on click. AboutItem equality and hashing use only itemId, title and type.
 */
package app.feed.coroutine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.binding.component.adapter.BaseBindingAdapter
import app.base.ui.binding.component.adapter.BaseBindingViewHolder
import app.base.ui.binding.component.fragment.BaseFragment
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.startup2.EventBroadcaster
import app.core.common.util.SummaryHolder
import app.core.common.util.action.ActivityAction
import android.mzctswc.yxectsapple.R
import app.cleaner.AssetDataSource
import app.feed.coroutine.databinding.OpenFragmentAboutBinding
import app.feed.coroutine.databinding.OpenItemAboutOpt2Binding
import app.feed.coroutine.preference.mode.EighthMode
import app.feed.coroutine.preference.mode.FifthMode
import app.feed.coroutine.preference.mode.FirstMode
import app.feed.coroutine.preference.mode.FourthMode
import app.feed.coroutine.preference.mode.NinthMode
import app.feed.coroutine.preference.mode.SecondMode
import app.feed.coroutine.preference.mode.SeventhMode
import app.feed.coroutine.preference.mode.SixthMode
import app.feed.coroutine.preference.mode.TenthMode
import app.feed.coroutine.preference.mode.ThirdMode
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import o0o00000.oO0oOoo0.OOOO000.oo00O00O_2

/**
 * ARouter registers this fragment under the given path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/open/fragment/about")
open class AboutFragment : BaseFragment() {

  /**
   * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
   */
  lateinit var aboutBinding: OpenFragmentAboutBinding

  /**
   * Inflates the layout without attaching it to container (attachToParent is false), stores the
   * binding and returns it to the base class.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewDataBinding = (ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_about, container, false, null) as OpenFragmentAboutBinding)
    .also { aboutBinding = it }

  /**
   * The order matters: the rows are built first, the RecyclerView gets its layout manager and
   * adapter, and only then is the row list handed over.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    EventBroadcaster.trackEvent(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 21))

    activity?.title = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 57)

    val items = arrayListOf(
      AboutItem(0, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 109), 2, ActivityAction(requireActivity())).apply {
        // Read once here, so later changes to the summary do not update the row; a null value
        // would show as the text null.
        subtitle = "${SummaryHolder.summary.value}"
      },
      AboutItem(1, oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 252), 1, Runnable { }),
      AboutItem(2, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 4), 1, Runnable { }),
      AboutItem(3, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 168), 1, ScopeLauncher(this))
    )

    // Stored mode, 1 when the value is missing or not a number
    val mode: Int = AssetDataSource.component.value
      .getString(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 86)).toIntOrNull() ?: 1

    // Any number that matches no mode id, including the fallback 1 when it matches none, takes the
    // else label.
    val modeLabel: String =
      when (mode) {
        FirstMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 49)
        }
        SecondMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 20)
        }
        ThirdMode.id -> {
          oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 227)
        }
        FourthMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 233)
        }
        FifthMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 214)
        }
        SixthMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 101)
        }
        SeventhMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 173)
        }
        EighthMode.id -> {
          o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 132)
        }
        NinthMode.id ->{
          oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 224)
        }
        TenthMode.id -> {
          oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 55)
        }
        else -> o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 156)
      }

    // The mode row is only shown when its label is not empty
    if (modeLabel.isNotEmpty()) {
      // Id 4 continues the list's ids 0 to 3, but this row is set on the fragment binding itself
      // and never enters the adapter.
      val modeItem =
        AboutItem(4, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 73), 2, Runnable { })
      modeItem.subtitle = modeLabel
      (requireBinding() as OpenFragmentAboutBinding).setItem(modeItem)
    }

    val adapter: oo00O00O_2 = AboutAdapter(requireContext())
    val recyclerView = (requireBinding() as OpenFragmentAboutBinding).recyclerView
    requireContext()
    // 1 is LinearLayoutManager.VERTICAL and false keeps the normal top-to-bottom order.
    recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), 1, false))
    (requireBinding() as OpenFragmentAboutBinding).recyclerView.adapter = adapter

    // The rows go into the same o0oo00oO_4 whose o0oo0O0O the adapter indexes in onBindViewHolder
    // and getItemViewType.
    adapter.o0oo00oO_4.oOOo00O0(items)
  }

  /**
   * Runs after super has torn down the view, and throws NullPointerException if the tracker has no
   * instance.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    Objects.requireNonNull(ActivityLifecycleTracker.getInstance())
  }

  inner class AboutAdapter(ctx: Context) :
    BaseBindingAdapter<AboutItem>(ctx) {

    /**
     * Inflates the same row layout for every viewType, so type 1 and type 2 rows look alike apart
     * from their bound data.
     */
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder =
      ItemViewHolder(
        ViewDataBinding.inflateInternal(inflater, R.layout.open_item_about_opt2, parent, false, null) as OpenItemAboutOpt2Binding
      )

    /**
     * A null entry at a position is skipped, so its holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewHolder = holder as BaseBindingViewHolder<AboutItem>
      val item = o0oo00oO_4.o0oo0O0O[position]
      if (item != null) {
        viewHolder.bind(item, position)
      }
    }

    /**
     * Returns the row's type field, 2 for the summary row and 1 for the others in this list.
     */
    override fun getItemViewType(position: Int): Int = (o0oo00oO_4.o0oo0O0O[position] as AboutItem).type
  }

  inner class ItemViewHolder(viewDataBinding: OpenItemAboutOpt2Binding) :
    BaseBindingViewHolder<AboutItem>(viewDataBinding),
    View.OnClickListener {

    /**
     * executePendingBindings applies the new item right away, so a recycled row never briefly
     * shows the previous item.
     */
    override fun bind(item: AboutItem, position: Int) {
      (binding as OpenItemAboutOpt2Binding).itemLayout.setOnClickListener(this)
      (binding as OpenItemAboutOpt2Binding).setItem(item)
      (binding as OpenItemAboutOpt2Binding).executePendingBindings()
    }

    /**
     * Reads the item back from the binding rather than caching it, so a click always runs the
     * action of the most recently bound row.
     */
    override fun onClick(view: View?) {
      val item = (binding as OpenItemAboutOpt2Binding).mItem
      item?.action?.run()
    }
  }

  /**
   * action and subtitle are mutable and left out of equals and hashCode, so two rows with the same
   * id, title and type are equal even if their actions differ.
   */
  class AboutItem(
    val itemId: Int,
    val title: CharSequence,
    val type: Int,
    var action: Runnable
  ) {
    var subtitle: String = ""

    override fun equals(o: Any?): Boolean {
      if (this === o) return true
      if (o !is AboutItem) return false
      return itemId == o.itemId &&
        title == o.title &&
        type == o.type
    }

    /**
     * For itemId 1, title hash h and type 1: 31*1 + h = 31 + h, then 31*(31 + h) + 1 = 962 + 31h.
     */
    override fun hashCode(): Int {
      var result = itemId
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + type
      return result
    }

    /**
     * Places itemId, title and type between fixed text pieces, then returns what ooOO0O0o produces
     * from the filled builder.
     */
    override fun toString(): String {
      val sb = StringBuilder()
      sb.append(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 197))
      sb.append(itemId)
      sb.append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 200))
      sb.append(title)
      sb.append(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 144))
      sb.append(type)
      return oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.ooOO0O0o(byteArrayOf(), 184, sb)
    }
  }

  companion object {

    const val defaultIndex = 0
  }
}
