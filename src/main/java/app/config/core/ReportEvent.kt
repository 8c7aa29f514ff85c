/*
 * Gson-mapped event record with two string counters, a timestamp and an action type. Default
 * values and comparison strings come from the decoders, at construction time or at call time.
 * equals, hashCode and toString all use the same four fields, so equal events hash alike and print
 * alike.
 */
package app.config.core

import app.util.strings.codec.bytes.ByteValueDecoder
import app.util.text.codec.bytes.BuilderDecoder
import com.google.gson.annotations.SerializedName
import runtime.strings.codec.support.StringDecoder

// 事件数据
class ReportEvent {
	@SerializedName("atCtr")
	var atCounter: String? = null

	@SerializedName("atTime")
	var atTime: Long = 0

	@SerializedName("reportCtr")
	var reportCounter: String? = StringDecoder.decode(byteArrayOf(), 173)

	@SerializedName("actType")
	var actType: String = ByteValueDecoder.decode(byteArrayOf(), 148)


	fun hasAtCounter(): Boolean {
		// A null atCounter never matches a non-null decoded value, so in that case this returns
		// false.
		return atCounter == StringDecoder.decode(byteArrayOf(), 178)
	}
	
	// 读取操作类型 如果未知则返回0
	fun parseActType(): Int {
		return try {
			// An empty or non-numeric actType such as "abc" throws NumberFormatException and
			// yields 0, while "12" yields 12.
			actType.toInt()
		} catch (e: Exception) {
			0
		}
	}
	
	fun hasReportCounter(): Boolean {
		return reportCounter == ByteValueDecoder.decode(byteArrayOf(), 130)
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ReportEvent) return false
		
		// Compares the same four fields that hashCode combines, which keeps equal events in the
		// same hash bucket.
		return atCounter == other.atCounter &&
				atTime == other.atTime && 
				reportCounter == other.reportCounter && 
				actType == other.actType
	}
	
	override fun hashCode(): Int {
		var result = atCounter?.hashCode() ?: 0
		// Uses the usual multiply-by-31 combination; null counters contribute 0, so events with
		// null fields still hash without errors.
		result = 31 * result +atTime.hashCode()
		result = 31 * result + (reportCounter?.hashCode() ?: 0)
		result = 31 * result + actType.hashCode()
		return result
	}
	
	override fun toString(): String {
		val builder = StringBuilder().apply {
			append(ByteValueDecoder.decode(byteArrayOf(), 227))
				append(atCounter)
			append(ByteValueDecoder.decode(byteArrayOf(), 104))
				append(atTime)
			append(ByteValueDecoder.decode(byteArrayOf(), 198))
				append(reportCounter)
			append(ByteValueDecoder.decode(byteArrayOf(), 241))
				append(actType)
		}
		// The labelled field text is passed to BuilderDecoder together with a further byte array
		// and number, and its return value is the final string.
		return BuilderDecoder.appendAndBuild(byteArrayOf(-106), 191, builder)
	}
}
