// Stands in for the byte-tools library's constant tables (bytekit.tables.ByteConstants): the hex digit table that
// CacheHelper reads.
package bytekit.tables

object ByteConstants {
    @JvmField
    val TABLE = "0123456789abcdef".toCharArray()
}
