/*
 * Registers a tab container fragment under an e-commerce router path and gives it a tab key
 * decoded from a one-byte array.
 */
package app.tab.ecommerce

import app.tab.container.BaseTabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route
import shared.util.text.codec.StringCodec

@Route(path = "/open/tab/e_commerce")
class ECommerceTabFragment : BaseTabContainerFragment() {

    override fun getTabKey(): String = StringCodec.decode(byteArrayOf(74), 127);

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
