/*
 * Gson-mapped almanac day of nine nullable strings under pinyin JSON keys. Only the lunar date,
 * suitable and avoid fields have getters, and a month-day part is cut from the lunar date.
 * Equality and hashing compare all nine fields in one fixed order.
 */
package app.almanac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class YellowCalendarEntity : BaseEntity(), Serializable {
	/**
	 * Field names differ from the JSON keys, and toString prints the JSON keys rather than these
	 * names.
	 */
	@SerializedName("yi")
	private var suitable: String? = null
	
	@SerializedName("yinli")
	private var lunarDate: String? = null
	
	@SerializedName("wuxing")
	private var fiveElements: String? = null
	
	@SerializedName("jishen")
	private var luckyStars: String? = null
	
	@SerializedName("yangli")
	private var solarDate: String? = null
	
	@SerializedName("baiji")
	private var taboos: String? = null
	
	@SerializedName("chongsha")
	private var clashes: String? = null
	
	@SerializedName("xiongshen")
	private var inauspiciousStars: String? = null
	
	@SerializedName("ji")
	private var avoid: String? = null
	
	fun getLunarDate(): String? {
		return lunarDate
	}
	
	/**
	 * Returns the text between the first and second 年, e.g. "A年B" gives "B", and an empty string
	 * for null or empty input. A lunarDate without 年 has no index 1, so the call throws.
	 */
	fun getLunarMonthDay(): String {
		return if (lunarDate.isNullOrEmpty()) "" else lunarDate!!.split("年")[1]
	}
	
	fun getSuitable(): String? {
		return suitable
	}
	
	/**
	 * True when either suitable or lunarDate is present; the other seven fields do not count.
	 */
	val hasAlmanacData: Boolean
		get() = suitable != null || lunarDate != null
	
	fun getAvoid(): String? {
		return avoid
	}
	
	/**
	 * Each nested branch returns false at the first field, in declaration order, whose null state
	 * or value differs; reaching the end means all nine fields match.
	 */
	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if (o !is YellowCalendarEntity) return false
		return if (if (suitable != null) suitable != o.suitable else o.suitable != null
		) false else if (if (lunarDate != null) lunarDate != o.lunarDate else o.lunarDate != null
		) false else if (if (fiveElements != null) fiveElements != o.fiveElements else o.fiveElements != null
		) false else if (if (luckyStars != null) luckyStars != o.luckyStars else o.luckyStars != null
		) false else if (if (solarDate != null) solarDate != o.solarDate else o.solarDate != null
		) false else if (if (taboos != null) taboos != o.taboos else o.taboos != null
		) false else if (if (clashes != null) clashes != o.clashes else o.clashes != null
		) false else if (if (inauspiciousStars != null) inauspiciousStars != o.inauspiciousStars else o.inauspiciousStars != null
		) false else if (if (avoid != null) avoid != o.avoid else o.avoid != null
		) false else true
	}
	
	/**
	 * Uses the same field order as equals with null as 0, so equal entities hash alike and an
	 * all-null entity gives 0.
	 */
	override fun hashCode(): Int {
		var result = if (suitable != null) suitable.hashCode() else 0
		result = 31 * result + if (lunarDate != null) lunarDate.hashCode() else 0
		result = 31 * result + if (fiveElements != null) fiveElements.hashCode() else 0
		result = 31 * result + if (luckyStars != null) luckyStars.hashCode() else 0
		result = 31 * result + if (solarDate != null) solarDate.hashCode() else 0
		result = 31 * result + if (taboos != null) taboos.hashCode() else 0
		result = 31 * result + if (clashes != null) clashes.hashCode() else 0
		result = 31 * result + if (inauspiciousStars != null) inauspiciousStars.hashCode() else 0
		result = 31 * result + if (avoid != null) avoid.hashCode() else 0
		return result
	}
	
	override fun toString(): String {
		return "YellowCalendarEntity(yi=$suitable, yinli=$lunarDate, wuxing=$fiveElements, jishen=$luckyStars, yangli=$solarDate, baiji=$taboos, chongsha=$clashes, xiongshen=$inauspiciousStars, ji=$avoid)"
	}
}
