package app.config.sign

/**
 * 过滤 key 或 value 为空字符串的查询参数。
 */
object NonEmptyPairFilter : (Pair<String, String>) -> Boolean {
    override fun invoke(p: Pair<String, String>): Boolean = p.first.isNotEmpty() && p.second.isNotEmpty()
}
