package base.remote

/** A back-end reply: its HTTP status and body. */
class BaiduSource(val code: Int, val body: String)
