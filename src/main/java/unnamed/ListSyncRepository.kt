/*
 * Keeps a local Room database of tracks, playlists and favorites in step with a remote server. It
 * also holds placement bookkeeping for lazy-layout items that enter or leave view, and a set of
 * observable visual state for one element. Sync runs under one mutex and pages through changes
 * from a stored cursor. It upserts or removes tracks along with their audio and artwork files,
 * saves the cursor after each page, and after a full pass prunes local tracks the server never
 * listed and replaces the server-owned playlists. Local playlist edits only touch lists that have
 * no remote id.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import com.belnemex.app.data.local.BelnemexDatabase
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ListSyncRepository(
    private val database: BelnemexDatabase,
    private val remoteApi: BelnemexApiClient,
    private val settings: ServerState,
    private val syncPreferences: SyncPreferences,
    private val trackFiles: TrackFileStore,
) {
    /**
     * Serializes sync runs so two passes never interleave cursor writes; a second caller waits for
     * the first rather than skipping.
     */
    private val syncMutex = Mutex()
    /**
     * The initial value comes from the config at construction, and only sync() changes it
     * afterwards.
     */
    private val _syncState = MutableStateFlow<SyncState>(
        if (settings.config.isConfigured) SyncState.Idle else SyncState.NotConfigured
    )
    val syncState: StateFlow<SyncState> = _syncState.asStateFlow()

    // Only lists that exist locally (no remote id) are modified here.
    suspend fun addTracksToList(playlistId: Long, trackIds: ArrayList<String>) {
        // A playlist id that is not found also yields a null remote id, so addTracks is still
        // called for it.
        if (database.playlistDao().getById(playlistId)?.remoteId == null) {
            database.playlistDao().addTracks(playlistId, trackIds)
        }
    }

    /**
     * Splits a page into tombstones and live tracks, upserts the live ones, then deletes files and
     * rows for the tombstones; empty input returns before any database call.
     */
    suspend fun applyRemoteTracks(tracks: List<RemoteTrack>) {
        if (tracks.isEmpty()) return
        val deleted = ArrayList<RemoteTrack>()
        val present = ArrayList<RemoteTrack>()
        for (track in tracks) {
            if (track.deleted) {
                deleted.add(track)
                continue
            }
            present.add(track)
        }
        if (present.isNotEmpty()) {
            val trackDao = database.trackDao()
            val entities = present.map { track ->
                val details = track.details
                // Joins the non-null fields with spaces before normalizing, e.g. title "Song",
                // artist null and album "LP" give the joined text "Song LP".
                val searchText = SearchText.normalize(
                    listOfNotNull(
                        track.title,
                        track.artist,
                        track.album,
                        track.albumArtist,
                        track.genre,
                        details.composer
                    ).joinToString(" ")
                )
                // Arguments are positional, so their order must match TrackEntity's constructor
                // parameters exactly.
                TrackEntity(
                    track.id, track.title, track.artist, track.album, track.albumArtist, track.albumId,
                    track.artistId, track.genre, track.trackNumber, track.discNumber, track.year,
                    track.durationMs, track.format, details.codec, details.mimeType, details.lossless,
                    details.sampleRate, details.bitDepth, details.channels, details.bitRate, track.size,
                    track.checksum, track.coverArtId, track.path, track.updatedAt, track.changeSeq, searchText
                )
            }
            trackDao.upsertAll(entities)
        }
        if (deleted.isEmpty()) return
        val deletedIds = deleted.map { it.id }
        // Files are found through rows still stored, so an id the database never had removes
        // nothing on disk and only reaches deleteByIds.
        for (track in database.trackDao().getByIds(deletedIds)) {
            trackFiles.audioFile(track).delete()
            trackFiles.artworkFile(track).delete()
        }
        database.trackDao().deleteByIds(deletedIds)
    }

    suspend fun createList(name: String, trackIds: ArrayList<String>): Long {
        // A blank or whitespace-only name falls back to the default title.
        val title = name.trim().ifEmpty { "Nueva lista" }
        // The id returned by insert is used both to attach tracks and as the result.
        val playlistId = database.playlistDao().insert(PlaylistEntity(title = title))
        if (trackIds.isNotEmpty()) {
            database.playlistDao().addTracks(playlistId, trackIds)
        }
        return playlistId
    }

    suspend fun deleteList(playlistId: Long) {
        // As with adding tracks, an id that is not found passes this check and still reaches
        // delete.
        if (database.playlistDao().getById(playlistId)?.remoteId == null) {
            database.playlistDao().delete(playlistId)
        }
    }

    suspend fun removeTrackAt(playlistId: Long, position: Int) {
        // A missing playlist passes this check and continues with whatever getTrackIds returns for
        // it.
        if (database.playlistDao().getById(playlistId)?.remoteId != null) return
        val trackIds = database.playlistDao().getTrackIds(playlistId).toMutableList()
        // Negative or too-large positions leave the list unchanged; a valid one rewrites the whole
        // ordering, e.g. removing position 1 from [a, b, c] stores [a, c].
        if (position >= 0 && position < trackIds.size) {
            trackIds.removeAt(position)
            database.playlistDao().replaceTracks(playlistId, trackIds)
        }
    }

    // Removes every stored track whose id is not in [ids], together with its files.
    suspend fun deleteEntries(ids: Set<String>): Int {
        // Every stored id is compared to the set, then handled in batches of 100, so 250 stale
        // tracks take queries of 100, 100 and 50 ids. The result is the total count found stale.
        val toDelete = database.trackDao().getAllIds().filter { it !in ids }
        toDelete.chunked(100).forEach { batch ->
            for (track in database.trackDao().getByIds(batch)) {
                trackFiles.audioFile(track).delete()
                trackFiles.artworkFile(track).delete()
            }
            database.trackDao().deleteByIds(batch)
        }
        return toDelete.size
    }

    suspend fun renameList(playlistId: Long, newTitle: String) {
        if (database.playlistDao().getById(playlistId)?.remoteId == null) {
            // The title is trimmed, but unlike createList a blank title gets no default.
            database.playlistDao().rename(playlistId, newTitle.trim())
        }
    }

    suspend fun sync(limit: Int = 0, fullSync: Boolean = false): Int {
        if (!settings.config.isConfigured) {
            // In this branch the state always becomes NotConfigured, and no request is made.
            _syncState.value =
                if (!settings.config.isConfigured) SyncState.NotConfigured else SyncState.Unauthorized
            return 0
        }
        return syncMutex.withLock {
            try {
                // A since of 0 means the pass starts from the beginning; fullSync forces that even
                // when a cursor is stored.
                var since = if (fullSync) 0L else syncPreferences.settings.first().lastCursor
                var syncedCount = 0
                // Only a full sync knows every remote id, so only then can stale local tracks be removed.
                var seenIds: HashSet<String>? = if (since == 0L) HashSet() else null
                var firstPage = true
                while (true) {
                    // The caller's limit applies to the first page only; later pages pass 0.
                    val page = remoteApi.fetchChanges(since, if (firstPage) limit else 0)
                    firstPage = false
                    if (page.currentCursor < since) {
                        // The server no longer knows the stored cursor: start over with a full sync.
                        val now = System.currentTimeMillis()
                        syncPreferences.app.syncDataStore.edit { prefs ->
                            prefs[SyncPreferences.CURSOR_KEY] = 0L
                            prefs[SyncPreferences.LAST_SYNC_KEY] = now
                        }
                        // Resetting the set makes the restarted pass prune stale tracks at its
                        // end, even when the sync began as an incremental one.
                        seenIds = HashSet()
                        since = 0L
                        continue
                    }
                    applyRemoteTracks(page.items)
                    // Only live ids count as seen; tombstoned tracks were already removed by
                    // applyRemoteTracks.
                    seenIds?.addAll(page.items.filter { !it.deleted }.map { it.id })
                    // The count includes deletions as well as upserts.
                    syncedCount += page.items.size
                    val cursor = page.nextCursor
                    val now = System.currentTimeMillis()
                    // The cursor is saved after every applied page, so a failure partway through
                    // resumes from the last completed page on the next run.
                    syncPreferences.app.syncDataStore.edit { prefs ->
                        prefs[SyncPreferences.CURSOR_KEY] = cursor
                        prefs[SyncPreferences.LAST_SYNC_KEY] = now
                    }
                    if (!page.hasMore) break
                    since = cursor
                }
                if (seenIds != null) {
                    // Pruned tracks are added to the count returned to the caller.
                    syncedCount += deleteEntries(seenIds)
                }
                // List refresh swallows connection errors, so a failed list fetch does not turn a
                // completed track sync into an Error state.
                refreshRemoteLists()
                _syncState.value = SyncState.Synced(System.currentTimeMillis())
                syncedCount
            } catch (e: ApiException) {
                // A 401 maps to Unauthorized and any other status to an error with the server's
                // detail; both handlers rethrow after publishing the state.
                _syncState.value = if (e.status == 401) SyncState.Unauthorized else SyncState.Error(e.detail)
                throw e
            } catch (e: IOException) {
                _syncState.value = SyncState.Error(e.message ?: "Sin conexión con el servidor")
                throw e
            }
        }
    }

    suspend fun refreshRemoteLists() {
        // An IOException leaves the stored remote lists untouched; other exceptions propagate to
        // the caller.
        val lists = try {
            remoteApi.fetchPlaylists().lists
        } catch (e: IOException) {
            return
        }
        // Running the replacement in a transaction keeps readers from seeing a half-replaced set
        // of remote lists.
        database.withTransaction {
            database.playlistDao().replaceRemoteLists(lists)
        }
    }

    suspend fun toggleFavorite(trackId: String) {
        val favoriteDao = database.favoriteDao()
        // Toggles by reading the current flag first: a favorite is removed, anything else is
        // inserted.
        if (favoriteDao.isFavorite(trackId)) {
            favoriteDao.remove(trackId)
        } else {
            favoriteDao.insert(FavoriteEntity(trackId))
        }
    }
}

class ItemPlacementAnimator {
    private val itemInfoByKey = MutableScatterMap<Any, Any>()
    private var keyIndexMap: KeyIndexMap? = null
    private val movingAwayKeys = MutableScatterSet<Any>()
    private val incomingFromStart = ArrayList<MeasuredLazyItem>()
    private val incomingFromEnd = ArrayList<MeasuredLazyItem>()
    private val outgoingToStart = ArrayList<MeasuredLazyItem>()
    private val outgoingToEnd = ArrayList<MeasuredLazyItem>()
    private val disappearingItems = ArrayList<Any>()

    fun checkItemAnimation(index: Int, key: Any) {
        checkItemInfo(itemInfoByKey[key])
    }

    fun disappearingItemsSize(): Long {
        if (disappearingItems.size > 0) {
            checkItemInfo(disappearingItems[0])
            throw NullPointerException()
        }
        return 0L
    }

    fun onMeasured(
        consumedScroll: Int,
        layoutWidth: Int,
        positionedItems: ArrayList<MeasuredLazyItem>,
        newKeyIndexMap: KeyIndexMap,
        animationScope: ItemAnimationScope,
        isVertical: Boolean,
        isLookingAhead: Boolean,
        laneCount: Int,
        hasLookaheadOccurred: Boolean,
        minOffset: Int,
        maxOffset: Int,
    ) {
        // The previous map is kept so items entering the viewport can be ordered by where they
        // were before this pass.
        val previousKeyIndexMap = keyIndexMap
        keyIndexMap = newKeyIndexMap
        for (i in 0 until positionedItems.size) {
            val item = positionedItems[i]
            for (j in 0 until item.placeables.size) {
                item.placeables[j].parentData
            }
        }
        // With no tracked item info, the remaining state is cleared and the positioned items are
        // left exactly as measured.
        if (itemInfoByKey.isEmpty()) {
            reset()
            return
        }
        positionedItems.firstOrNull()?.index
        // Entering items are only set up on a lookahead pass, or on the main pass when no
        // lookahead has run.
        val shouldSetupAnimations = isLookingAhead || !hasLookaheadOccurred
        // Every tracked key starts out as moving away, and keys of items positioned now are
        // removed again, leaving only keys that are no longer laid out.
        itemInfoByKey.forEachKey { movingAwayKeys.add(it) }
        for (i in 0 until positionedItems.size) {
            val item = positionedItems[i]
            movingAwayKeys.remove(item.key)
            for (j in 0 until item.placeables.size) {
                item.placeables[j].parentData
            }
            checkItemInfo(itemInfoByKey.remove(item.key))
        }
        // Holds one running main-axis total per lane, so items in the same lane stack one after
        // another.
        val laneSizes = IntArray(laneCount)
        if (shouldSetupAnimations && previousKeyIndexMap != null) {
            if (incomingFromStart.isNotEmpty()) {
                if (incomingFromStart.size > 1) {
                    // Items entering from the start are ordered by descending previous index, and
                    // items entering from the end by ascending previous index.
                    incomingFromStart.sortWith(compareByDescending { previousKeyIndexMap.getIndex(it.key) })
                }
                if (incomingFromStart.size > 0) {
                    val item = incomingFromStart[0]
                    updateLaneSizes(laneSizes, item, isVertical)
                    checkItemInfo(itemInfoByKey[item.key]!!)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                // Lane totals are cleared between groups so each group stacks from zero.
                laneSizes.fill(0, 0, laneCount)
            }
            if (incomingFromEnd.isNotEmpty()) {
                if (incomingFromEnd.size > 1) {
                    incomingFromEnd.sortWith(compareBy { previousKeyIndexMap.getIndex(it.key) })
                }
                if (incomingFromEnd.size > 0) {
                    val item = incomingFromEnd[0]
                    updateLaneSizes(laneSizes, item, isVertical)
                    mainAxisSizeOf(item, isVertical)
                    checkItemInfo(itemInfoByKey[item.key]!!)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                laneSizes.fill(0, 0, laneCount)
            }
        }
        movingAwayKeys.forEach { key -> checkItemInfo(itemInfoByKey[key]) }
        if (outgoingToStart.isNotEmpty()) {
            if (outgoingToStart.size > 1) {
                // Outgoing items are ordered by their index in the new map, descending toward the
                // start and ascending toward the end.
                outgoingToStart.sortWith(compareByDescending { newKeyIndexMap.getIndex(it.key) })
            }
            if (outgoingToStart.size > 0) {
                val item = outgoingToStart[0]
                checkItemInfo(itemInfoByKey[item.key]!!)
                updateLaneSizes(laneSizes, item, isVertical)
                if (isLookingAhead) {
                    positionedItems.first().offsetAt(0)
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            laneSizes.fill(0, 0, laneCount)
        }
        if (outgoingToEnd.isNotEmpty()) {
            if (outgoingToEnd.size > 1) {
                outgoingToEnd.sortWith(compareBy { newKeyIndexMap.getIndex(it.key) })
            }
            if (outgoingToEnd.size > 0) {
                val item = outgoingToEnd[0]
                checkItemInfo(itemInfoByKey[item.key]!!)
                updateLaneSizes(laneSizes, item, isVertical)
                throw NullPointerException()
            }
        }
        // After the descending sort, reversing puts items leaving toward the start in ascending
        // index order before they are prepended ahead of the positioned items.
        outgoingToStart.reverse()
        positionedItems.addAll(0, outgoingToStart)
        positionedItems.addAll(outgoingToEnd)
        // The scratch lists are emptied so the next measure pass starts with no leftover items.
        incomingFromStart.clear()
        incomingFromEnd.clear()
        outgoingToStart.clear()
        outgoingToEnd.clear()
        movingAwayKeys.clear()
    }

    fun reset() {
        if (itemInfoByKey.isNotEmpty()) {
            itemInfoByKey.forEachValue {
                checkItemInfo(it)
                throw NullPointerException()
            }
            itemInfoByKey.clear()
        }
    }

    companion object {
        // Adds the item's main-axis size to every lane it spans and returns the largest lane total.
        @JvmStatic
        fun updateLaneSizes(laneSizes: IntArray, item: MeasuredLazyItem, isVertical: Boolean): Int {
            // Example: lane 1 and span 2 with size 30 turn laneSizes [0, 10, 20] into [0, 40, 50]
            // and return 50.
            var lane = item.lane
            val end = item.span + lane
            var max = 0
            while (lane < end) {
                val size = laneSizes[lane]
                laneSizes[lane] = mainAxisSizeOf(item, isVertical) + size
                max = maxOf(max, laneSizes[lane])
                lane++
            }
            return max
        }
    }
}

/**
 * Each value is a separate state object, so changing one only affects readers of that value. By
 * default the element is hidden, fully opaque, unscaled, at zero offset and has an unspecified
 * tint.
 */
class ElementVisualState {
    val isVisible = mutableStateOf(false)
    val alpha = mutableFloatStateOf(1f)
    val isSelected = mutableStateOf(false)
    val scale = mutableFloatStateOf(1f)
    val isPressed = mutableStateOf(false)
    val offset = mutableStateOf(IntOffset(IntOffset.Zero))
    val isHighlighted = mutableStateOf(false)
    val tint = mutableStateOf(ComposeColor(Colors.UNSPECIFIED))
}
