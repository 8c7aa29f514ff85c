/*
 * Holds an app ID and secret pair as an immutable value that can pass through an Android Parcel or
 * Java serialization. Equality and hashing both use the two strings. The Parcel writer and CREATOR
 * handle them in the same order, appId first.
 */
package share.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Both properties are non-null, so any Parcel this class reads from must hold two non-null
 * strings.
 */
class AppCredentials(
    val appId: String, // 应用ID
    val secret: String // 授权密钥
) : Parcelable, Serializable {

    /**
     * 是否相等
     */
    override fun equals(other: Any?): Boolean {
        // 判断是否为同一个实例
        if (this === other) return true

        // 判断是否是同一类型
        if (other !is AppCredentials) return false
        // 判断是否为同一部分信息
        if (appId != other.appId) return false
        // Both fields must match, which keeps equals consistent with hashCode, since hashCode also
        // uses both.
        if (secret != other.secret) return false
        // 返回最终结果
        return true
    }

    /**
     * 哈希计算
     */
    override fun hashCode(): Int {
        // The result is 31 times the appId hash plus the secret hash, and Int overflow wraps. For
        // hashes 2 and 5 the result is 31 * 2 + 5 = 67.
        var result = appId.hashCode()
        result = 31 * result + secret.hashCode()
        return result
    }

    /**
     * 信息转换
     */
    override fun toString(): String {
        // Joins helper-returned text pieces with appId and secret, then closes with a parenthesis,
        // so the secret appears in the string.
        return oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 111) + appId +
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 29) + secret + ")"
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
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads strings back in this same order, so swapping these writes would
        // swap the two values.
        parcel.writeString(appId)
        parcel.writeString(secret)
    }

    /**
     * 序列化读取
     */
    companion object CREATOR : Parcelable.Creator<AppCredentials> {
        override fun createFromParcel(parcel: Parcel): AppCredentials {
            // The !! makes reading throw if either string in the Parcel is null.
            return AppCredentials(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
