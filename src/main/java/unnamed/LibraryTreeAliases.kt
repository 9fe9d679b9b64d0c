// The names TypedHolder's library-tree role (kind 8) gives the app's database classes and members.
package unnamed

import com.belnemex.app.data.local.BelnemexDatabase

typealias ba4 = Track
typealias r13 = Playlist
typealias s4 = AlbumSummary
typealias gh = ArtistSummary
typealias g24 = TrackQueries
typealias pn = TrackDbOperation
typealias k8 = PlaylistQuery

fun BelnemexDatabase.u(): TrackDao = trackDao()

fun BelnemexDatabase.t(): PlaylistDao = playlistDao()

fun TrackDao.b(id: String): Track? = findById(id)

val Track.a: String get() = id
val Playlist.a: Long get() = id
val Playlist.b: String get() = name
val AlbumSummary.a: String get() = albumId
val AlbumSummary.b: String? get() = title
val AlbumSummary.c: String? get() = artist
val AlbumSummary.f: String? get() = artworkId
val ArtistSummary.a: String get() = artistId
val ArtistSummary.b: String? get() = name
val ArtistSummary.c: Int get() = trackCount
val ArtistSummary.e: String? get() = artworkId

/** The search pattern: the query normalized like the tracks' searchText. */
object i74 {
    @JvmStatic
    fun b(query: String): String = SearchText.normalize(query)
}
