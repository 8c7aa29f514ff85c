package app.ad

/** A reward-ad request: the ad id with the scene and extra the popup config gives it. */
class dEav(val id: String) {

    /** The ad scene. */
    var OOOO000: String? = null

    /** The request's extra. */
    var oOO0O0o0_4: String? = null

    companion object {
        @JvmStatic
        fun oOOo00O0(id: String): dEav = dEav(id)
    }
}
