package app.config.sign

/**
 * 把 Pair 转换为 <key=value> 拼接时使用的字符序列。
 */
object KeyValueFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(p: Pair<String, String>): CharSequence = p.first + "=" + p.second
}
