/*
 * Picks a value at random, with each value's chance proportional to the integer weight it was
 * added with. add stores the weight on the item and keeps a running totalWeight. pickEntry draws a
 * number below that total and walks the items from the last added back to the first, subtracting
 * weights until the draw falls inside one. The Random is created lazily on first use and seeded
 * from the current time.
 */
package app.startup2

import android.content.res.Resources
import app.strings.builder.codec.ByteTextDecoder3
import app.strings.cipher.codec.ByteValueDecoder
import java.util.Random
import lib.text.strings.decoder.StringDecoderUtil

class WeightedPicker<T> {

    private val random by lazy { Random(System.currentTimeMillis()) }
    private val items = ArrayList<WeightedItem<T>>(8)
    var totalWeight = 0
        private set

    fun add(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        // Dropping non-positive weights keeps totalWeight above zero whenever items is non-empty,
        // which nextInt needs.
        if (weight <= 0) {
            return this
        }
        // Overwrites any weight the item already carried.
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    fun pick(): T {
        return pickEntry().value
    }

    fun pickEntry(): WeightedItem<T> {
        if (items.isNullOrEmpty()) {
            throw Resources.NotFoundException(ByteValueDecoder.decode(byteArrayOf(), 57))
        }

        // Example: A with weight 1, then B with weight 3, gives a total of 4. B is checked first
        // and takes draws 0 to 2. Draw 3 becomes 0 after subtracting 3, so it returns A.
        var randomValue = random.nextInt(totalWeight)
        for (index in items.lastIndex downTo 0) {
            val item = items[index]
            if (randomValue < item.weight) {
                return item
            }
            randomValue -= item.weight
        }
        // Reached only if the draw outruns the summed item weights, which cannot happen while
        // totalWeight equals that sum.
        return items.last()
    }

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        /**
         * Only value is compared, not weight, so items wrapping equal values are equal whatever
         * their weights, matching hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is WeightedItem<*> || value != other.value) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoderUtil.StringDecoder(byteArrayOf(), 151)).append(value)
            return ByteTextDecoder3.appendAndBuild(byteArrayOf(-100), 181, builder)
        }
    }
}
