/*
 * Gson-mapped envelope of an integer code, a message and a typed payload. Callers read isSuccess
 * and hasData before getData. equals, hashCode and toString cover all three fields.
 */
package app.almanac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Response2<T : Any> : Serializable {
	@SerializedName("code")
	private var code = 0
	
	@SerializedName("message")
	private var message: String? = null
	
	@SerializedName("data")
	private var data: T? = null
	fun getData(): T? {
		return data
	}
	
	/**
	 * Only code 200 counts as success; a missing code key leaves the initial 0, which reads as
	 * failure. Success and the presence of data are checked independently.
	 */
	val isSuccess: Boolean
		get() = code == 200
	val hasData: Boolean
		get() = data != null
	
	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if (o !is Response2<*>) return false
		val that = o
		return (code == that.code
				&& if (message != null) message == that.message else that.message == null
				) && if (data != null) data == that.data else that.data == null
	}
	
	override fun hashCode(): Int {
		var result = code
		result = 31 * result + if (message != null) message.hashCode() else 0
		result = 31 * result + if (data != null) data.hashCode() else 0
		return result
	}
	
	override fun toString(): String {
		return "Response(code=$code, message=$message, data=$data)"
	}
}
