// Stands in for the route table of the feature modules (platform.feature.module.route.table), which is not in the
// tree: one entry per module, found by its key. No module of that table is in this app, so it has no entries.
package platform.feature.module.route.table

enum class BalanceFragment(val key: String)
