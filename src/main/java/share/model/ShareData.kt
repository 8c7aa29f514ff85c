/*
 * Carries mutable share content as an object that is both Parcelable and Serializable. The content
 * includes type, text fields, links, tags and optional AppCredentials. Java serialization keeps
 * every field except sharedViews. The Parcel path writes only a marker int, so a copy rebuilt from
 * a Parcel has default values.
 */
package share.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import app.cache.model.Consumer

class ShareData() : Parcelable, Serializable {
    var type: Int = 0 // 分享类型
    var title: String? = null // 分享标题
    var description: String? = null // 分享简介
    var text: String? = null // 文本内容
    var imageUrl: String? = null // 分享封面
    var url: String? = null // 分享链接
    @Transient
    var sharedViews: Consumer<ShareViewEntry>? = null // 分享视图

    var caption: String? = null // 分享描述
    var sticky: Boolean = false
    var hashtag: String? = null // 分享标签
    var tags: List<String>? = null // 分享标签


    var author: String? = null
    var brandName: String? = null
    /**
     * AppCredentials is Serializable, so this field does not block Java serialization of the whole
     * object.
     */
    var credentials: AppCredentials? = null // 账号密钥
    var enabled: Boolean = false
    /**
     * Unlike the other String fields, this one starts with helper-returned text rather than null.
     */
    var defaultLabel: String = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 170)


    /**
     * 信息转换
     */
    override fun toString(): String {
        // Lists type, title, description, text, imageUrl, tags and hashtag only. url, caption,
        // credentials and the remaining fields do not appear.
        return o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 175) + type +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 162) + title +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 1) + description +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 241) + text +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 103) + imageUrl +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 19) + tags +
                o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 230) + hashtag + ")"
    }

    /**
     * 内容描述
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 序列化
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the int 1 and no field. createFromParcel reads and discards that int.
        dest.writeInt(1)
    }

    /**
     * 序列化读取
     */
    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            parcel.readInt()
            // Returns a new instance with every field at its declared default, whatever the
            // written object held.
            return ShareData()
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
