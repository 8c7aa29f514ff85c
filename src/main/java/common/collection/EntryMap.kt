package common.collection

/** The map of entries by key. */
class EntryMap<K, V> : HashMap<K, V>()
