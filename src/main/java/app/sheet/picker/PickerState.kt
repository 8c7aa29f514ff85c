/*
 * Holds every setting of one picker popup and carries it to its fragment as a Parcelable. Three
 * constructor values, mode, cancelable and key, fix its identity for equals, hashCode and
 * toString. All other fields are mutable and are set after construction. writeToParcel and the
 * private Parcel constructor handle every field in one shared order, so a field added to one must
 * be added to the other at the same place.
 */
package app.sheet.picker

import android.os.Parcel
import android.os.Parcelable
import app.core.data.user.session.SessionManager
import app.text.codec.bytes.value.ByteValueDecoder
import app.text.format.builder.BuilderDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

public class PickerState(public val mode: Int,
                   public val cancelable: Boolean,
                   public val key: String): Parcelable {

    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null

    var name: String? = null
    var selected: Boolean = false

    var extras: Map<String, String>? = null
    var position: Int = 0

    /**
     * This is evaluated at construction from the current session's grid. It falls back to 3
     * columns (and 5 rows below) when there is no session or config. A parcel read overwrites it.
     */
    public var columns: Int = SessionManager.currentSession()?.screenConfig()?.gridColumns() ?: 3

    public var rows: Int = SessionManager.currentSession()?.screenConfig()?.gridRows() ?: 5

    public var sortOrder: String = ""

    public var sourceName: String = ""

    /** The key the scene pages report their events under. */
    val sceneName: String
        get() = key

    /**
     * eventName, sceneName and configValue all return the key.
     */
    val eventName: String
        get() = key

    /** How long the result page stays before it closes. */
    var delaySeconds: Int = 0

    public var caption: String = ""
    public var hint: String = ""

    /** The popup host's steps: its scene page, its two reward ads, its guide and its buttons. */
    var showScene: Boolean = true
    var firstAdId: String? = null
    var secondAdId: String? = null
    var guideText: String? = null
    var adScene: String? = null
    var adExtra: String? = null
    var showButtons: Boolean = true

    /** The banner's ad unit. */
    var adUnitId: String = ""

    val configValue: String
        get() = key

    /**
     * The result is a copy, or a new empty map when extras is null, so extras itself is never
     * changed. sourceName is stored under one fixed key and replaces any entry already there.
     */
    public fun extrasWithSource(): Map<String, String> {
        val map = extras?.toMutableMap() ?: LinkedHashMap()
        map[o0oo00oO.oO0oooOo(byteArrayOf(), 55)] = sourceName
        return map
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        // Two states that differ only in their mutable fields, such as title or extras, compare
        // equal.
        return this === other || (other is PickerState && mode == other.mode && cancelable == other.cancelable && key == other.key)
    }

    override fun hashCode(): Int {
        // The hash mixes the same three fields with a factor of 31. For example, mode 25,
        // cancelable true and key hash h give (25·31+1)·31+h = 24056+h.
        var result = mode
        result = 31 * result + if (cancelable) 1 else 0
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oo00oO.oO0oooOo(byteArrayOf(), 106))
            .append(mode)
            .append(ByteValueDecoder.decode(byteArrayOf(), 222)).append(cancelable)
            .append(o0oo00oO.oO0oooOo(byteArrayOf(), 139)).append(key)
        return BuilderDecoder.finish(byteArrayOf(), 116, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(mode)
            // Booleans are written as ints 1 and 0, and the constructor reads any non-zero value
            // as true.
            writeInt(if (cancelable) 1 else 0)
            writeString(key)
            // the rest of the state too, so that a page made again from its saved arguments shows the same popup
            writeString(title)
            writeString(subtitle)
            writeString(icon)
            writeString(name)
            writeInt(if (selected) 1 else 0)
            val map = extras
            // A size of -1 marks null extras and 0 marks an empty map. Each entry follows as its
            // key, then its value.
            writeInt(map?.size ?: -1)
            map?.forEach { (k, v) -> writeString(k); writeString(v) }
            writeInt(position)
            writeInt(columns)
            writeInt(rows)
            writeString(sortOrder)
            writeString(sourceName)
            writeInt(delaySeconds)
            writeString(caption)
            writeString(hint)
            writeInt(if (showScene) 1 else 0)
            writeString(firstAdId)
            writeString(secondAdId)
            writeString(guideText)
            writeString(adScene)
            writeString(adExtra)
            writeInt(if (showButtons) 1 else 0)
            writeString(adUnitId)
        }
    }

    /**
     * The three identity values are read first, in the order they were written.
     */
    private constructor(from: Parcel): this(
	    from.readInt(),
	    from.readInt() != 0,
	    from.readString()!!
    ) {
        // Nullable fields are read plainly. Fields declared non-null are read with !!, which
        // throws if the parcel holds null there.
        title = from.readString()
        subtitle = from.readString()
        icon = from.readString()
        name = from.readString()
        selected = from.readInt() != 0
        val size = from.readInt()
        // A negative size restores null. Otherwise a LinkedHashMap keeps the entries in parcel
        // order.
        extras = if (size < 0) null else LinkedHashMap<String, String>().also { map ->
            repeat(size) { map[from.readString()!!] = from.readString()!! }
        }
        position = from.readInt()
        // These replace the session-derived defaults set during construction.
        columns = from.readInt()
        rows = from.readInt()
        sortOrder = from.readString()!!
        sourceName = from.readString()!!
        delaySeconds = from.readInt()
        caption = from.readString()!!
        hint = from.readString()!!
        showScene = from.readInt() != 0
        firstAdId = from.readString()
        secondAdId = from.readString()
        guideText = from.readString()
        adScene = from.readString()
        adExtra = from.readString()
        showButtons = from.readInt() != 0
        adUnitId = from.readString()!!
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PickerState> = object : Parcelable.Creator<PickerState> {

            override fun createFromParcel(from: Parcel): PickerState = PickerState(from)
            // The array comes back filled with nulls.
            override fun newArray(size: Int): Array<PickerState?> = arrayOfNulls(size)
        }
    }
}
