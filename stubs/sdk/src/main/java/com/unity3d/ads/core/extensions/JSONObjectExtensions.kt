// Stand-in for Unity Ads (not served by any registry): only the members this app calls.
package com.unity3d.ads.core.extensions

import org.json.JSONArray
import org.json.JSONObject

/** Nested objects become maps, arrays become lists and JSON null becomes null. */
fun JSONObject.toMap(): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in keys()) {
        map[key] = toPlainValue(get(key))
    }
    return map
}

private fun toPlainValue(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { toPlainValue(value.get(it)) }
    else -> value
}
