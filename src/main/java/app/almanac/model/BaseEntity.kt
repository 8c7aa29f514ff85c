/*
 * Empty open Serializable base that LuckEntity and YellowCalendarEntity extend.
 */
package app.almanac.model

import java.io.Serializable

open class BaseEntity : Serializable
