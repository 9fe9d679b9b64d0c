package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The songs tab's sort orders; TITLE, ARTIST and ALBUM sort by text, so the fast-scroll letters show for them. */
enum class SortField(@JvmField val label: String) {
    RECENT("Añadidas recientemente"), TITLE("Título"), ARTIST("Artista"), ALBUM("Álbum"), DURATION("Duración")
}

/** The songs tab's filter chips; a track shows when it matches every selected one. */
enum class SongFilter(@JvmField val label: String) {
    FAVORITES("Favoritas"), LOSSLESS("Sin pérdida"), HI_RES("Alta resolución");

    fun test(item: TrackWithState): Boolean = when (this) {
        FAVORITES -> item.favorite
        LOSSLESS -> AudioFormatUtil.qualityOf(item.track.format()) != AudioQuality.LOSSY
        HI_RES -> AudioFormatUtil.qualityOf(item.track.format()) == AudioQuality.HI_RES
    }

    companion object {
        @JvmField val ENTRIES = EntryList(arrayOf<Any>(*values()))
    }
}

/** The library's tabs, in the tab row's order. */
enum class LibraryTab(@JvmField val label: String) {
    SONGS("Canciones"), ALBUMS("Álbumes"), ARTISTS("Artistas"), GENRES("Géneros"), PLAYLISTS("Listas"),
    DOWNLOADS("Descargas"), FAVORITES("Favoritas");

    companion object {
        @JvmField val ENTRIES = EntryList(arrayOf<Any>(*values()))
    }
}

/** What the library shows: the search text, the selected filter chips, "Solo descargadas" and the sort order. */
data class LibraryFilterState(
    @JvmField val query: String = "",
    @JvmField val filters: Set<SongFilter> = emptySet(),
    @JvmField val toggled: Boolean = false,
    @JvmField val sortField: SortField = SortField.TITLE,
) : LibraryUiState(sortField) {
    /** No search and no filter, sorted by sortField. */
    constructor(sortField: SortField, defaults: Int) : this("", emptySet(), false, sortField)
}

/** The library's state as a track's sort label reads it (StateUpdater kind 2): sortOrder is the sort field. */
abstract class LibraryUiState(@JvmField val sortOrder: SortField)

/** A row of the Listas tab. Lists from the server (remoteId) are read-only. */
class PlaylistSummary(@JvmField val id: Long, @JvmField val name: String, @JvmField val trackCount: Int, @JvmField val remoteId: String?)

/** The library's text key for search and sort (the sync's search-text normalizer). */
object TextFns {
    @JvmStatic
    fun normalize(text: String): String = SearchText.normalize(text)
}

/**
 * The library screen's state: the database's lists as flows, narrowed by the search (every tab) and, for the songs
 * tab, by the filter chips and "Solo descargadas", and sorted; and the actions of the library's screens.
 */
class LibraryViewModel(@JvmField val app: AppContainer) : ViewModelBase() {
    @JvmField val scope = ViewModelKt.getViewModelScope(this)
    /** One-off notices of the track menu ("Sonará a continuación" ...). */
    @JvmField val messages = CallbackList()
    /** The container under the name the track menu uses (services.playback). */
    @JvmField val services = app
    @JvmField val filterState = MutableStateFlow(LibraryFilterState(SortField.TITLE, 7))
    private val dao = app.database.trackDao()
    /** Every track with its state; null until the first query has run. */
    private val all = db(dao.observeAll()).stateIn(scope, SharingStarted.WhileSubscribed(), null)
    @JvmField val loaded: StateFlow<Boolean> = all.map { it != null }.stateIn(scope, SharingStarted.WhileSubscribed(), false)
    @JvmField val trackCount: StateFlow<Int> = all.map { it?.size ?: 0 }.stateIn(scope, SharingStarted.WhileSubscribed(), 0)
    @JvmField val allTracks = live(all) { list, f -> list.orEmpty().filter { matches(it.track.searchText, f.query) } }
    @JvmField val tracks = live(all) { list, f ->
        sort(list.orEmpty().filter { item ->
            matches(item.track.searchText, f.query) && f.filters.all { it.test(item) } && (!f.toggled || item.isDownloaded)
        }, f.sortField)
    }
    @JvmField val favorites = live(db(dao.observeFavorites())) { list, f -> list.filter { matches(it.track.searchText, f.query) } }
    @JvmField val albums = live(db(dao.observeAlbums())) { list, f -> list.filter { matches(norm(it.title) + " " + norm(it.artist), f.query) } }
    @JvmField val artists = live(db(dao.observeArtists())) { list, f -> list.filter { matches(norm(it.name), f.query) } }
    @JvmField val genres = live(db(dao.observeGenres())) { list, f -> list.filter { matches(norm(it.name), f.query) } }
    /** Every list, unfiltered (the "Añadir a una lista" dialog offers the phone's own). */
    @JvmField val allPlaylists = db(app.database.playlistDao().observeSummaries()).stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())
    @JvmField val playlists = live(allPlaylists) { list, f -> list.filter { matches(norm(it.name), f.query) } }
    /** The tracks with a download, the latest first (TrackQueries 15); "Descargas en curso" shows the unfinished ones. */
    @JvmField val downloads = db(dao.observeDownloads()).stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())
    /** The tracks the track menu's "Añadir a una lista" is adding; null while its dialog is closed. */
    @JvmField val pendingAdd = MutableStateFlow<List<TrackWithState>?>(null)

    private fun <T> db(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

    private fun <T, R> live(flow: Flow<T>, narrow: (T, LibraryFilterState) -> List<R>): StateFlow<List<R>> =
        combine(flow, filterState, narrow).stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    private fun norm(text: String?) = TextFns.normalize(text ?: "")

    /** Every word of the query is in the (normalized) text. */
    private fun matches(text: String, query: String) = norm(query).split(' ').all { text.contains(it) }

    private fun sort(list: List<TrackWithState>, field: SortField): List<TrackWithState> = when (field) {
        SortField.RECENT -> list
        SortField.TITLE -> list.sortedBy { norm(it.track.title) }
        SortField.ARTIST -> list.sortedWith(compareBy({ norm(it.track.artist) }, { norm(it.track.album) }, { it.track.discNo }, { it.track.trackNo }))
        SortField.ALBUM -> list.sortedWith(compareBy({ norm(it.track.album) }, { it.track.discNo }, { it.track.trackNo }))
        SortField.DURATION -> list.sortedBy { it.track.durationMs ?: 0L }
    }

    fun setQuery(query: String) = filterState.update { it.copy(query = query) }

    /** Drops the search, the chips and "Solo descargadas"; the sort order stays. */
    fun clearFilters() = filterState.update { LibraryFilterState(it.sortField, 7) }

    fun toggleFilter(filter: SongFilter) = filterState.update { it.copy(filters = if (filter in it.filters) it.filters - filter else it.filters + filter) }

    fun toggleDownloadedOnly() = filterState.update { it.copy(toggled = !it.toggled) }

    fun setSort(field: SortField) = filterState.update { it.copy(sortField = field) }

    /** Plays list from start (shuffle: in random order) through the player. */
    fun play(list: List<*>, start: Int, shuffle: Boolean) {
        val tracks = list.map { (it as TrackWithState).track }.let { if (shuffle) it.shuffled() else it }
        if (tracks.isNotEmpty()) app.player.playTracks(tracks, if (shuffle) 0 else start)
    }

    /** "Descargar todas": downloads the tracks not downloaded yet. */
    fun download(list: List<TrackWithState>) = io { app.downloads.enqueueDownloads(list.filter { !it.isDownloaded }.map { it.track.id }) }

    fun addToPlaylist(list: List<*>) {
        pendingAdd.value = list.map { it as TrackWithState }
    }

    /** Adds the pending tracks to the list id, or to a new list of that name when id is null; closes the dialog. */
    fun addPending(id: Long?, name: String) {
        val ids = ArrayList(pendingAdd.value.orEmpty().map { it.track.id })
        pendingAdd.value = null
        io { if (id == null) app.sync.createList(name, ids) else app.sync.addTracksToList(id, ids) }
    }

    companion object {
        @JvmStatic
        fun playTracks(vm: LibraryViewModel, list: List<*>, start: Int, defaults: Int) = vm.play(list, if (defaults and 2 != 0) 0 else start, false)
    }

    fun toggleFavorite(item: TrackWithState) = io { app.sync.toggleFavorite(item.track.id) }

    fun createPlaylist(name: String) = io { app.sync.createList(name, ArrayList()) }

    fun renamePlaylist(id: Long, name: String) = io { app.sync.renameList(id, name) }

    fun removeFromPlaylist(id: Long, position: Int) = io { app.sync.removeTrackAt(id, position) }

    fun deletePlaylist(id: Long) = io { app.sync.deleteList(id) }

    private fun io(block: suspend () -> kotlin.Unit) {
        scope.launch(Dispatchers.IO) { block() }
    }
}

/** A track menu's job on one track (launched in the view model's scope): kind 1 toggles the favourite, 0 downloads it or removes its download. */
class TrackIdAction(private val vm: LibraryViewModel, private val trackId: String, continuation: Any?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = (scope as kotlinx.coroutines.CoroutineScope).launch(Dispatchers.IO) {
        val app = vm.app
        when {
            kind.toInt() == 1 -> app.sync.toggleFavorite(trackId)
            app.database.downloadDao().get(trackId)?.state == "DONE" -> app.downloads.removeDownload(trackId)
            else -> app.downloads.enqueueDownloads(listOf(trackId))
        }
    }
}
