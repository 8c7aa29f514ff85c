package app.action

import com.alibaba.android.arouter.facade.template.IProvider

/** What a page does once its reader has scrolled far enough (a service found by its route). */
interface NextAction : IProvider {
    fun doThings(url: String)
}
