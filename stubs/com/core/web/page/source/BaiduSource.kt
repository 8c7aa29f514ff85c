// Stands in for the base library's page source (com.core.web.page.source.BaiduSource) of a web page fragment: the
// page it belongs to and the position the page sets.
package com.core.web.page.source

import androidx.fragment.app.Fragment

class BaiduSource(val page: Fragment) {
    var position: Int = 0
}
