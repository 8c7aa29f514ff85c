/*
 * An ARouter service that takes a context and credentials and returns a supplier for a
 * content-page fragment.
 */
package app.service.page

import android.content.Context
import app.service.Credentials
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(ctx: Context, cred: Credentials): PageSupplier
}
