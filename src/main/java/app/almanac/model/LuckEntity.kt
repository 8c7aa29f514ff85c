/*
 * Gson-mapped fortune record of twelve nullable strings. Only some fields have getters; the rest
 * show up only through equals, hashCode and toString, which cover every field.
 */
package app.almanac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LuckEntity : BaseEntity(), Serializable {

    /**
     * A field stays null when its JSON key is missing, so every getter can return null.
     */
    @SerializedName("date")
    private var date: String? = null

    @SerializedName("all")
    private var all: String? = null

    @SerializedName("love")
    private var love: String? = null

    @SerializedName("summary")
    private var summary: String? = null

    @SerializedName("number")
    private var number: String? = null

    @SerializedName("color")
    private var color: String? = null

    @SerializedName("money")
    private var money: String? = null

    @SerializedName("work")
    private var work: String? = null

    @SerializedName("health")
    private var health: String? = null

    /**
     * The JSON key QFriend differs in case from the field name; the annotation, not the field
     * name, decides the mapping.
     */
    @SerializedName("QFriend")
    private var qFriend: String? = null

    @SerializedName("rangTime")
    private var rangTime: String? = null

    @SerializedName("name")
    private var name: String? = null

    fun getNumber(): String? {
        return number
    }

    fun getAll(): String? {
        return all
    }

    fun getDate(): String? {
        return date
    }

    /**
     * Checks only date; the other eleven fields may still be null.
     */
    fun hasDate(): Boolean = date != null

    fun getColor(): String? {
        return color
    }

    fun getLove(): String? = love

    fun getMoney(): String? = money

    fun getWork(): String? = work

    /**
     * Compares field by field and returns false at the first mismatch. Two entities with all
     * fields null are equal, which matches hashCode giving 0 in that case.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckEntity) return false
        if (date != other.date) return false
        if (all != other.all) return false
        if (love != other.love) return false
        if (summary != other.summary) return false
        if (number != other.number) return false
        if (color != other.color) return false
        if (money != other.money) return false
        if (work != other.work) return false
        if (name != other.name) return false
        if (health != other.health) return false
        if (qFriend != other.qFriend) return false

        return rangTime == other.rangTime
    }

    /**
     * Folds the fields in the same order as equals, and each null counts as 0. E.g. with only date
     * set, the result is date.hashCode() times 31 to the eleventh power, overflowing as Int.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (all?.hashCode() ?: 0)
        result = 31 * result + (love?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (work?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (health?.hashCode() ?: 0)
        result = 31 * result + (qFriend?.hashCode() ?: 0)
        result = 31 * result + (rangTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LuckEntity(date=$date, all=$all, love=$love, summary=$summary, number=$number, color=$color, money=$money, work=$work, name=$name, health=$health, QFriend=$qFriend, rangTime=$rangTime)"
    }
}
