package app.sign

object QueryBuilder {

    @JvmStatic
    fun buildQueryString(params: List<Pair<String, String>>, isRelease: Boolean): String {
        val param = if (isRelease) {
            // drop pairs with an empty value and the debug flag
            params.filter { !it.second.isNullOrEmpty() }.filterNot { it.first == "isDebug" }
        } else {
            params
        }
        // Pairs are joined in list order, so [a=1, b=2] gives "a=1&b=2".
        return param.joinToString(separator = "&") { "${it.first}=${it.second}" }
    }
}
