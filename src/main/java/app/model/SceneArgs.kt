package app.model

import android.os.Parcel
import android.os.Parcelable

/** What a scene animation page shows: the link of its animation, and the message it reports when left by back. */
class SceneArgs(val link: String, val errorMessage: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(errorMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneArgs> = object : Parcelable.Creator<SceneArgs> {
            override fun createFromParcel(from: Parcel): SceneArgs = SceneArgs(from.readString() ?: "", from.readString() ?: "")
            override fun newArray(size: Int): Array<SceneArgs?> = arrayOfNulls(size)
        }
    }
}
