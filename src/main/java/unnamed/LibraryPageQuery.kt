package unnamed

/** A page of the album (kind 0) or artist (kind 1) list, as the library tree shows them: TrackQueries 22 / 21, paged. */
class LibraryPageQuery(private val limit: Int, private val offset: Int, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? =
        (TrackQueries((if (kind.toInt() == 0) 22 else 21).toByte()).invoke(connection) as List<*>).drop(offset).take(limit)
}
