/*
 * Holds a mutable title, subtitle, count (defaulting to 1) and an optional list of ShareData
 * items.
 */
package app.image.config

import share.model.ShareData

class ImageConfig {
    var title : String = ""
    var subtitle : String = ""
    var count : Int = 1
    var items : List<ShareData>? = null
}
