/*
 * An AtomicInteger that starts at -1 and holds a TaskOwner, with byte and short reads truncating
 * the current value.
 */
package app.startup2

import app.main.core.task.TaskOwner
import java.util.concurrent.atomic.AtomicInteger

class RetryCounter(
    private val owner: TaskOwner
) : AtomicInteger(-1) {

    /**
     * Narrowing keeps only the low bits, so a value of 300 reads back as the byte 44.
     */
    override fun toByte(): Byte {
        return super.get().toByte()
    }

    override fun toShort(): Short {
        return super.get().toShort()
    }
}
