// Stand-in for androidx.work.Data and workDataOf: a worker's input or progress, keys to values.
package androidx.work

open class Data(val keyValueMap: Map<String, Any?>) {
    protected constructor() : this(emptyMap())

    fun getString(key: String): String? = keyValueMap[key] as? String

    override fun toString() = "Data $keyValueMap"

    companion object {
        @JvmField
        val EMPTY = Data(emptyMap())
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(linkedMapOf(*pairs))
