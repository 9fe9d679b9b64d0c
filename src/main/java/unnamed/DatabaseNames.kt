package unnamed

import com.belnemex.app.data.local.BelnemexDatabase

// The names the Kotlin files give the database's entities and DAOs.
typealias TrackEntity = Track
typealias DownloadEntity = Download
typealias FavoriteEntity = Favorite

/** A playlist row as the sync repository builds it: a new id, made now. */
fun PlaylistEntity(id: Long = 0, title: String, createdAt: Long = System.currentTimeMillis(), remoteId: String? = null) =
    Playlist(id, title, createdAt, remoteId)

val BelnemexDatabase.trackDao: TrackDao get() = trackDao()
val BelnemexDatabase.downloadDao: DownloadDao get() = downloadDao()
