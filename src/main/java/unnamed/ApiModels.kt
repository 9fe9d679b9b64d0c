package unnamed

import java.io.IOException
import kotlinx.serialization.Serializable

/*
 * The server API's JSON models (BelnemexApiClient decodes them with HttpSupport.json). Field names are the ones the
 * app's code reads; where it reads none, the server's.
 */

/** A failed API call: the HTTP status (0 when no request was made), the server's error code and its message. */
class ApiException(@JvmField val status: Int, @JvmField val code: String, @JvmField val detail: String) : IOException(detail)

@Serializable
data class ApiError(val code: String? = null, val message: String? = null)

@Serializable
data class ApiErrorEnvelope(val error: ApiError? = null)

@Serializable
data class HealthResponse(val status: String, val name: String, val version: String)

@Serializable
data class PairingRequest(val setupToken: String, val deviceName: String)

@Serializable
data class PairingTokenResponse(
    val token: String,
    val deviceId: String,
    val deviceName: String,
    val serverId: String,
    val serverName: String,
)

@Serializable
data class ServerStatusResponse(
    val name: String,
    val version: String,
    val serverId: String,
    val uptimeSeconds: Long,
    val trackCount: Int,
    val totalBytes: Long,
    val currentCursor: Long,
    val pairedDevices: Int,
    val pendingImports: Int,
    val failedImports: Int,
    val lastScanAt: String?,
)

@Serializable
data class EventLogEntry(val id: Long, val time: String?, val level: String, val source: String?, val message: String)

@Serializable
data class EventLogResponse(val events: List<EventLogEntry>)

@Serializable
data class ImportJob(
    val id: Long,
    val fileName: String?,
    val status: String?,
    val error: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val trackId: String?,
)

@Serializable
data class ImportJobsResponse(val jobs: List<ImportJob>)

@Serializable
data class RemotePlaylist(val id: String, val name: String, val trackIds: List<String>)

@Serializable
data class PlaylistsResponse(val lists: List<RemotePlaylist>)

@Serializable
data class TrackDetails(
    val composer: String?,
    val codec: String?,
    val mimeType: String,
    val lossless: Boolean?,
    val bitRate: Int?,
    val sampleRate: Int?,
    val channels: Int?,
    val bitDepth: Int?,
)

/** A track of the change feed; a deleted one carries its last data with deleted = true. */
@Serializable
data class RemoteTrack(
    val id: String,
    val deleted: Boolean,
    val title: String,
    val artist: String?,
    val album: String?,
    val albumArtist: String?,
    val albumId: String?,
    val artistId: String?,
    val genre: String?,
    val trackNumber: Int?,
    val discNumber: Int?,
    val year: Int?,
    val durationMs: Long?,
    val size: Long,
    val path: String?,
    val format: String,
    val coverArtId: String?,
    val checksum: String,
    val updatedAt: String,
    val changeSeq: Long,
    val details: TrackDetails,
)

@Serializable
data class SyncChangesResponse(val items: List<RemoteTrack>, val currentCursor: Long, val nextCursor: Long, val hasMore: Boolean)

/** The published app release (versionCode, name, APK size and SHA-256, and the server addresses to remember). */
@Serializable
data class LatestReleaseInfo(val code: Int, val version: String, val size: Long, val sha256: String, val updates: List<String>)

/** The release info under the name DownloadApkLambda gives it. */
typealias UpdateInfo = LatestReleaseInfo

/** The release and, when the paired server answered instead of the update host, that server's address. */
class LatestRelease(@JvmField val info: LatestReleaseInfo, @JvmField val baseUrl: String?)

/** A response of the update host (baseUrl null) or of the paired server's fallback path (baseUrl its address). */
class FallbackResponse(@JvmField val response: HttpResponse, @JvmField val baseUrl: String?)
