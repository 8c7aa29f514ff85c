/*
 * Carries the mutable state of one named session: its lifecycle owner, renderer, timestamp,
 * priority, current state, counters and optional string properties. Only the five constructor
 * values take part in equals and hashCode, so the other fields can change without affecting
 * comparison.
 */
package app.ads.sdk.core.loader.session.model

import ads.nativead.renderer.NativeAdRenderer
import androidx.lifecycle.LifecycleOwner

class Session (
    val name: String,
    var handler: LifecycleOwner? = null,
    var owner: NativeAdRenderer? = null,
    var timestamp: Long = 0L,
    var priority: Int = 0,
) {
    var indent: Int = 0
    var state: ConsoleHost = ConsoleHost.INITIAL
    var retries = 0
    var revision = 0
    var parent: NativeAdRenderer? = null
    /**
     * Stays null until putPair first runs.
     */
    var properties: HashMap<String, String>? = null
    var origin = 0
    var theme = 0
    var limit = 0
    var adPageCount = 0

    /**
     * Stores first and second under two keys the helper supplies, creating the map on first use;
     * each later call overwrites the same two entries rather than adding more.
     */
    fun putPair(first: String, second: String) {
        if (properties == null) {
            properties = HashMap()
        }
        properties?.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(
            byteArrayOf(),
            125,
        ), first)
        properties?.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(
            byteArrayOf(),
            207,
        ), second)
    }


    /**
     * Shows handler and owner only as true or false for presence, along with name, timestamp,
     * priority, state and indent.
     */
    override fun toString(): String {
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                byteArrayOf(),
                217,
            ) +
                name +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(
                    byteArrayOf(),
                    38,
                ) +
                (handler != null) +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                    byteArrayOf(),
                    13,
                ) +
                (owner != null) +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                    byteArrayOf(),
                    147,
                ) +
                timestamp +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(
                    byteArrayOf(),
                    209,
                ) + priority + o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                byteArrayOf(),
                160,
            ) + state +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(
                    byteArrayOf(),
                    20,
                ) +
                indent +
                ')'
    }

    /**
     * Compares name, handler, owner, timestamp and priority; handler and owner use their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (name != other.name) return false
        if (handler != other.handler) return false
        if (owner != other.owner) return false
        if (timestamp != other.timestamp) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Mixes the same five fields that equals uses, so none of them may change while the session
     * sits in a hash set or serves as a map key, or lookups miss it.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + priority
        return result
    }
}
