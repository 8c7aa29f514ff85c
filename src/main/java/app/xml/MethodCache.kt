package app.xml

import java.lang.reflect.Method

/** Holds a method found by reflection, once found. */
class MethodCache {
    var method: Method? = null
}
