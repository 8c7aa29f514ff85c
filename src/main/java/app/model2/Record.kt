/*
 * Holds the metadata of one item and implements Parcelable by hand. writeToParcel and the CREATOR
 * companion write and read the ten fields in the same fixed order, so adding, removing or
 * reordering a field means changing both together. toString assembles the field values between
 * decoded text pieces.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.crypt.builder.codec.core.BuilderDecoder
import app.crypt.text.codec.core.ByteDecoder
import textguard.runtime.strings.codec.StringDecoder

data class Record(
    val id:Long?=0L,
    val title:String?="",
    val subtitle:String?="",
    val timestamp:Long?=0L,
    val url:String?="",
    val size:Long=0L,
    val path:String?="",
    val mimeType:String?="",
    val description:String?="",
    val label:String?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The order here is the parcel layout; id and timestamp use writeValue so that a null Long is
     * recorded and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(timestamp)
        parcel.writeString(url)
        // size is non-null, so a plain long is written, and readLong must read it at this same
        // position.
        parcel.writeLong(size)
        parcel.writeString(path)
        parcel.writeString(mimeType)
        parcel.writeString(description)
        parcel.writeString(label)
    }
    /**
     * Each field value is appended after a decoded text piece, and BuilderDecoder then produces
     * the returned string from that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 161)).append(id)
            .append(ByteDecoder.decode(byteArrayOf(), 22)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 146)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 178)).append(mimeType)
            .append(ByteDecoder.decode(byteArrayOf(), 5)).append(description)
            .append(ByteDecoder.decode(byteArrayOf(), 122)).append(label)
        return BuilderDecoder.decodeInto(byteArrayOf(-104), 177, builder)
    }
    companion object CREATOR: Parcelable.Creator<Record?> {
        override fun createFromParcel(parcel: Parcel): Record? {
            // Reads fields in writeToParcel's order; the as? cast yields null if the stored value
            // is not a Long.
            return Record(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Part of the Parcelable.Creator contract; every slot of the returned array starts as
         * null.
         */
        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
