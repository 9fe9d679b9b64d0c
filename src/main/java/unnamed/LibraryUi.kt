// The library screens' own pieces that LibraryScreens names: the content lambdas of its lists, chips, menus and detail
// screens, the actions they bind, and the restart objects that run a screen again with the same arguments. Each class
// is the one object the code builds under that name; a kind byte picks its job where the code passes one.
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.launch

private val UNIT = kotlin.Unit
private val BACK = ComposableBlock(0x4C01, false, ListScreenContent(7))
private val CLEAR_SEARCH = ComposableBlock(0x4C02, false, ListScreenContent(11))
private val RENAME = ComposableBlock(0x4C03, false, ListScreenContent(8))
private val DELETE = ComposableBlock(0x4C04, false, ListScreenContent(9))
private val NEW_LIST_ROW = ComposableBlock(0x4C05, false, ListScreenContent(0))
private val CANCEL = ComposableBlock(0x4C06, false, ComposeSwitchLambda(17))
private val SORT_ICON = ImageVectorBuilder("Outlined.Sort", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()

internal fun txt(text: String, c: UiComposer, style: Any? = null) =
    TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131070)

/** A composable block without receiver (an icon button's or chip's content, a title). */
internal fun block(key: Int, body: (UiComposer) -> kotlin.Unit) = ComposableBlock(key, true, { c: Any?, _: Any? -> body(c as UiComposer); UNIT })

/** A composable block with a receiver (a button's, menu's or sheet's content). */
internal fun scoped(key: Int, body: (UiComposer) -> kotlin.Unit) = ComposableBlock(key, true, { _: Any?, c: Any?, _: Any? -> body(c as UiComposer); UNIT })

internal fun label(key: Int, text: String) = scoped(key) { txt(text, it) }

internal fun group(c: UiComposer, key: Int, body: () -> kotlin.Unit) {
    c.startReplaceGroup(key)
    body()
    c.end(false)
}

internal fun <T> remember(c: UiComposer, init: () -> T): T {
    var value = c.rememberedValue()
    if (value === ComposerConstants.EMPTY) {
        value = init()
        c.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

internal fun clickable(onClick: () -> kotlin.Unit): UiModifier = Modifiers.clickable(EmptyModifier.INSTANCE, Callback0 { onClick(); UNIT })

/** A list row: headline, supporting text and trailing content; a click runs onClick. */
internal fun row(c: UiComposer, title: String, subtitle: String?, onClick: () -> kotlin.Unit, trailing: ComposableBlock? = null) =
    ListItems.item(block(0x4C10) { txt(title, it) }, clickable(onClick), null, subtitle?.let { s -> block(0x4C11) { txt(s, it) } },
        null, trailing, c, 0, 0)

/** A lazy list's items, one composable block per index, keyed by key. */
internal fun LazyScope.each(count: Int, key: (Int) -> Any, body: (Int, UiComposer) -> kotlin.Unit) =
    items(count, Callback1 { key(it as Int) }, null,
        ComposableBlock(0x4C12, true, { _: Any?, i: Any?, c: Any?, _: Any? -> body(i as Int, c as UiComposer); UNIT }))

internal fun count(n: Int, one: String, many: String) = if (n == 1) "1 $one" else "$n $many"

private val MORE = block(0x4C13) { IconComposables.Icon(ImageVectorBuilder.named("Filled.MoreVert"), "Más opciones", null, 0L, it, 0, 0) }
private val MENU = arrayOf("Reproducir", "Reproducir a continuación", "Añadir a la cola", "", "Añadir a una lista", "")

/** A track row of any list: a tap plays the list from it; its menu (PlaylistActions) acts on the track. */
internal fun trackRow(vm: LibraryViewModel, list: List<TrackWithState>, index: Int, c: UiComposer, extra: ComposableBlock? = null) {
    val item = list[index]
    row(c, item.track.title, listOfNotNull(item.track.artist, item.track.album).joinToString(" · ").ifEmpty { null }, { vm.play(list, index, false) },
        block(0x4C14) { cc ->
            val open = remember(cc) { States.mutable(false) }
            Widgets.iconButton(ToggleLambdas(open, 7), null, true, null, null, MORE, cc, 0, 0)
            Menus.dropdown(open.value as Boolean, ToggleLambdas(open, 8), null, null, null, null, 0L, 0f, scoped(0x4C15) { m ->
                for (kind in 0..5) {
                    val text = if (kind == 3) (if (item.favorite) "Quitar de favoritas" else "Añadir a favoritas")
                        else if (kind == 5) (if (item.isDownloaded) "Quitar descarga" else "Descargar") else MENU[kind]
                    Menus.item(block(0x4C16 + kind) { txt(text, it) }, Callback0 { open.value = false; PlaylistActions(vm, item, kind.toByte()).invoke() },
                        null, null, null, true, m, 0, 0)
                }
            }, cc, 0)
            extra?.invoke(cc, 0)
        })
}

/** Tracks under a header (detail screens): "Reproducir", "Aleatorio", "Descargar todas", then the rows. */
internal fun trackColumn(pad: Insets, vm: LibraryViewModel, tracks: MutableValue, c: UiComposer, trailing: ((Int) -> ComposableBlock)? = null,
    header: LazyScope.() -> kotlin.Unit = {}) {
    @Suppress("UNCHECKED_CAST")
    val list = tracks.value as List<TrackWithState>
    UiKit.lazyColumn(null, null, pad, null, null, null, false, null, Callback1 { scope ->
        scope as LazyScope
        if (list.isNotEmpty()) {
            scope.item("actions", null, { _: Any?, cc: Any?, _: Any? ->
                LibraryScreens.actionButtonsRow(Callback0 { vm.play(list, 0, false); UNIT }, Callback0 { vm.play(list, 0, true); UNIT },
                    Callback0 { vm.download(list); UNIT }, cc as UiComposer, 0)
                UNIT
            })
        }
        scope.header()
        scope.each(list.size, { if (trailing == null) list[it].track.id else it }) { i, cc -> trackRow(vm, list, i, cc, trailing?.invoke(i)) }
        UNIT
    }, c, 0, 0)
}

/** Callbacks: kind 1 toggles a filter chip, 2 opens an album (navigator, album), 8 hands a track to onFavorite. */
class ClickLambdas(private val a: Any?, private val b: Any?, private val kind: Byte) : Callback0 {
    constructor(navigator: Navigator, album: AlbumItem) : this(navigator, album, 2)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> (a as LibraryViewModel).toggleFilter(b as SongFilter)
            2 -> (a as Navigator).open("album:" + (b as AlbumItem).id)
            else -> (a as Callback1).invoke(b)
        }
        return UNIT
    }
}

/** Sets a flag: kinds 7, 17 and 18 open (true), the others close (false). */
class ToggleLambdas(private val flag: MutableValue, private val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        flag.value = kind.toInt() == 7 || kind.toInt() == 17 || kind.toInt() == 18
        return UNIT
    }
}

/** Songs tab actions: 9 "Solo descargadas", 10 play the list, 7 play it shuffled. */
class ListActionLambdas(private val vm: LibraryViewModel, private val state: MutableValue, private val kind: Byte) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind.toInt() == 9) vm.toggleDownloadedOnly() else vm.play(state.value as List<TrackWithState>, 0, kind.toInt() == 7)
        return UNIT
    }
}

/** Content without receiver: 17 a filter chip's label, 16 the library's tabs, 0 a playlist card. */
class ChipLambdas(private val value: Any?, private val kind: Byte) : Callback2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        when (kind.toInt()) {
            17 -> txt((value as SongFilter).label, c)
            16 -> {
                val selected = value as IntState
                LibraryTab.values().forEach { tab ->
                    Tabs.tab(selected.getInt() == tab.ordinal, Callback0 { selected.setInt(tab.ordinal); UNIT }, null, true,
                        block(0x4C20 + tab.ordinal) { txt(tab.label, it) }, null, c, 0, 0)
                }
            }
            else -> {
                val list = value as PlaylistSummary
                txt(list.name, c)
                txt(count(list.trackCount, "canción", "canciones") + if (list.remoteId != null) " · del servidor" else "", c)
            }
        }
        return UNIT
    }
}

/** Icons: 2 the sort button's; on the player 3 shuffle, 4 play or pause, 5 the repeat mode. */
class IconLambdas(private val state: MutableValue, private val kind: Byte) : Callback2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val player = state.value as? PlayerState
        val name = when (kind.toInt()) {
            2 -> "Ordenar"
            3 -> "Aleatorio"
            4 -> if (player!!.playing) "Pausar" else "Reproducir"
            else -> arrayOf("Repetir", "Repetir una", "Repetir todas")[player!!.repeatMode]
        }
        IconComposables.Icon(if (kind.toInt() == 2) SORT_ICON else PlayerUi.libraryIcon(), name, null, 0L, composer as UiComposer, 0, 0)
        return UNIT
    }
}

/** The sort menu: one item a sort order (the current one marked); a choice sorts and closes the menu. */
class SortMenuContent(private val vm: LibraryViewModel, private val open: MutableValue, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = vm.filterState.value.sortField
        SortField.values().forEach { field ->
            Menus.item(block(0x4C30 + field.ordinal) { txt((if (field == current) "✓ " else "") + field.label, it) },
                Callback0 { vm.setSort(field); open.value = false; UNIT }, null, null, null, true, composer as UiComposer, 0, 0)
        }
        return UNIT
    }
}

/** The songs tab's list. */
class SongListContent(private val tracks: MutableValue, private val vm: LibraryViewModel, private val navigator: Navigator) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = tracks.value as List<TrackWithState>
        (scope as LazyScope).each(list.size, { list[it].track.id }) { i, c -> trackRow(vm, list, i, c) }
        return UNIT
    }
}

/** Lists: 10 the tracks of a track list (tracks, view model, navigator); 11 the Listas tab ("Nueva lista", then the lists). */
class ItemListLambdas(private val a: Any?, private val b: Any?, private val navigator: Navigator, private val kind: Byte) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        scope as LazyScope
        if (kind.toInt() == 10) {
            val list = a as List<TrackWithState>
            scope.each(list.size, { list[it].track.id }) { i, c -> trackRow(b as LibraryViewModel, list, i, c) }
        } else {
            val lists = (b as MutableValue).value as List<PlaylistSummary>
            scope.item("new", null, { _: Any?, c: Any?, _: Any? ->
                Surfaces.clickable(Callback0 { (a as MutableValue).value = true; UNIT }, null, true, null, 0L, 0L, 0f, null, null,
                    NEW_LIST_ROW, c as UiComposer, 0, 0)
                UNIT
            })
            scope.each(lists.size, { lists[it].id }) { i, c ->
                LibraryScreens.playlistCard(lists[i], Callback0 { navigator.open("playlist:" + lists[i].id); UNIT }, c, 0)
            }
        }
        return UNIT
    }
}

/** Grids and lists of the tabs: 2 the album cards, 1 the artist rows. */
class GridLambdas(private val items: List<*>, private val navigator: Navigator, private val kind: Byte) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        if (kind.toInt() == 2) {
            (scope as LazyScope).each(items.size, { (items[it] as AlbumItem).id }) { i, c ->
                LibraryScreens.albumCard(items[i] as AlbumItem, navigator, null, c, 0, 4)
            }
        } else {
            (scope as LazyScope).each(items.size, { (items[it] as ArtistSummary).artistId }) { i, c ->
                val artist = items[i] as ArtistSummary
                row(c, artist.name ?: "Artista", count(artist.trackCount, "canción", "canciones") + " · " + count(artist.albumCount, "álbum", "álbumes"),
                    { navigator.open("artist:" + artist.artistId) })
            }
        }
        return UNIT
    }
}

/** The Géneros tab's rows; a row opens its genre. */
class GenreItems(private val genres: MutableValue, private val navigator: Navigator, private val kind: Byte) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = genres.value as List<GenreSummary>
        (scope as LazyScope).each(list.size, { list[it].name }) { i, c ->
            row(c, list[i].name, count(list[i].trackCount, "canción", "canciones"), { navigator.open("genre:" + list[i].name) })
        }
        return UNIT
    }
}

/**
 * Content without receiver by kind: 21 an album card's face (width, album), 22 the search field's clear icon
 * (view model, filter state); 23 and 29 (kind, changed, ...) run playlistCard and progressBar again.
 */
class ContentLambdas private constructor(private val a: Any?, private val b: Any?, private val kind: Byte, private val changed: Int) : Callback2 {
    constructor(a: Any?, b: Any?, kind: Byte) : this(a, b, kind, 0)
    constructor(kind: Byte, changed: Int, a: Any?, b: Any?) : this(a, b, kind, changed)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as UiComposer
        val again = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            21 -> {
                val album = b as AlbumSummary
                txt(album.title ?: "Álbum", c)
                txt(listOfNotNull(album.artist, album.year?.toString(), count(album.trackCount, "canción", "canciones")).joinToString(" · "), c)
            }
            22 -> if ((b as MutableValue).value.let { (it as LibraryFilterState).query.isNotEmpty() }) {
                Widgets.iconButton(Callback0 { (a as LibraryViewModel).setQuery(""); UNIT }, null, true, null, null, CLEAR_SEARCH, c, 0, 0)
            }
            23 -> LibraryScreens.playlistCard(a as PlaylistSummary, b as Callback0, c, again)
            28 -> txt((a as TrackWithState?)?.let { Formats.describe(it.track.format()) } ?: "Información técnica de audio", c)
            29 -> LibraryScreens.progressBar(a as PlayerState, b as Callback1, c, again)
        }
        return UNIT
    }
}

/**
 * Restarts (a, b, c, changed[, kind]): actionButtonsRow, 8 scrollLetterBubble; kind 6 without changed is the
 * playlist screen's top-bar actions (playlist, rename flag, delete flag): rename and delete, for the phone's own lists.
 */
class TripleLambdas private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Int) :
    Callback2, Function3<Any?, Any?, Any?, Any?> {
    constructor(a: Any?, b: Any?, c: Any?, changed: Int) : this(a, b, c, changed, -1)
    constructor(a: Any?, b: Any?, c: Any?, changed: Int, kind: Byte) : this(a, b, c, changed, kind.toInt())
    constructor(a: Any?, b: Any?, c: Any?, kind: Byte) : this(a, b, c, 0, kind.toInt())

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val k = composer as UiComposer
        val again = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (kind) {
            -1 -> LibraryScreens.actionButtonsRow(a as Callback0?, b as Callback0?, c as Callback0?, k, again)
            8 -> LibraryScreens.scrollLetterBubble(a as ListState, b as List<*>, c as Callback1, k, again)
            11 -> LibraryScreens.audioInfoSheet(a as PlayerState, b as TrackWithState?, c as Callback0, k, again)
            12 -> LibraryScreens.audioPathInfo(a as TrackWithState?, b as PlaybackFormat, c as AudioOutput?, k, again)
            13 -> LibraryScreens.nowPlayingScreen(a as TrackWithState?, b as Callback0, c as Callback1, k, again)
        }
        return UNIT
    }

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val playlist = (a as MutableValue).value as Playlist?
        if (playlist != null && playlist.remoteId == null) {
            Widgets.iconButton(ToggleLambdas(b as MutableValue, 17), null, true, null, null, RENAME, composer as UiComposer, 0, 0)
            Widgets.iconButton(ToggleLambdas(c as MutableValue, 18), null, true, null, null, DELETE, composer, 0, 0)
        }
        return UNIT
    }
}

/** Base of the restart objects: runs the composable again with the changed flags it was called with. */
abstract class Restart(private val changed: Int) : Callback2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        run(composer as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return UNIT
    }

    abstract fun run(c: UiComposer, changed: Int)
}

/** Runs a tab again: 1 and 2 songsTab, 3 playlistsTab, 4 and 5 genresTab; with initialTab, libraryScreen. */
class TabRestart private constructor(val vm: LibraryViewModel, val nav: Navigator, val pad: Insets, changed: Int, val kind: Int, val tab: Int) : Restart(changed) {
    constructor(vm: LibraryViewModel, nav: Navigator, pad: Insets, changed: Int, kind: Byte) : this(vm, nav, pad, changed, kind.toInt(), 0)
    constructor(vm: LibraryViewModel, nav: Navigator, pad: Insets, initialTab: Int, changed: Int) : this(vm, nav, pad, changed, 0, initialTab)

    override fun run(c: UiComposer, changed: Int) = when (kind) {
        0 -> LibraryScreens.libraryScreen(vm, nav, pad, tab, c, changed)
        1, 2 -> LibraryScreens.songsTab(vm, nav, pad, c, changed)
        3 -> LibraryScreens.playlistsTab(vm, nav, pad, c, changed)
        else -> LibraryScreens.genresTab(vm, nav, pad, c, changed)
    }
}

class TrackListRestart(val vm: LibraryViewModel, val tracks: List<*>, val nav: Navigator, val pad: Insets, val title: String, val message: String,
    changed: Int, kind: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.trackList(vm, tracks, nav, pad, title, message, c, changed)
}

class AlbumsRestart(val albums: List<*>, val nav: Navigator, val pad: Insets, val searching: Boolean, changed: Int, kind: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.albumsTab(albums, nav, pad, searching, c, changed)
}

class ArtistsRestart(val artists: List<*>, val nav: Navigator, val pad: Insets, changed: Int, kind: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.artistsTab(artists, nav, pad, c, changed)
}

class AlphabetRestart(val tracks: List<*>, val label: Callback1, val state: ListState, val modifier: UiModifier, changed: Int, kind: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.alphabetIndex(tracks, label, state, modifier, c, changed)
}

class AlbumCardRestart(val album: AlbumItem, val nav: Navigator, val width: DpValue?, changed: Int, val defaults: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.albumCard(album, nav, width, c, changed, defaults)
}

/** Runs a detail screen again: 0 artist, 1 genre, 2 album. */
class DetailRestart(val vm: LibraryViewModel, val key: String, val nav: Navigator, val pad: Insets, val onBack: Callback0, changed: Int, val kind: Byte) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = when (kind.toInt()) {
        0 -> LibraryScreens.artistDetail(vm, key, nav, pad, onBack, c, changed)
        1 -> LibraryScreens.genreDetail(vm, key, nav, pad, onBack, c, changed)
        else -> LibraryScreens.albumDetail(vm, key, nav, pad, onBack, c, changed)
    }
}

class ScaffoldRestart(val title: String, val onBack: Callback0, val actions: ComposableBlock?, val content: ComposableBlock, changed: Int, val defaults: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.detailScaffold(title, onBack, actions, content, c, changed, defaults)
}

class PlaylistDetailRestart(val vm: LibraryViewModel, val id: Long, val nav: Navigator, val pad: Insets, val onBack: Callback0, changed: Int) : Restart(changed) {
    override fun run(c: UiComposer, changed: Int) = LibraryScreens.playlistDetail(vm, id, nav, pad, onBack, c, changed)
}

/** The detail screen's top bar: its title (kind 0). */
class TitleLambdas(private val title: String, private val kind: Byte) : Callback2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        txt(title, c, (c.consume(AppTypeLocals.LOCAL) as AppTypography).title)
        return UNIT
    }
}

/** The detail screen's top bar: "Volver" (kind 0). */
class BackLambdas(private val onBack: Callback0, private val kind: Byte) : Callback2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.iconButton(onBack, null, true, null, null, BACK, composer as UiComposer, 0, 0)
        return UNIT
    }
}

/** The detail screen's top bar: its actions, in the bar's row (kind 4). */
class ActionsLambdas(private val actions: ComposableBlock, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = actions.invoke(scope, composer, 0)
}

/** The album screen: its tracks. */
class AlbumDetailContent(val pad: Insets, val tracks: MutableValue, val first: Track?, val nav: Navigator, val vm: LibraryViewModel) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        val line = listOfNotNull(first?.albumArtist ?: first?.artist, first?.year?.toString()).joinToString(" · ")
        trackColumn(pad, vm, tracks, composer as UiComposer) {
            if (line.isNotEmpty()) item("about", null, { _: Any?, c: Any?, _: Any? -> txt(line, c as UiComposer); UNIT })
        }
        return UNIT
    }
}

/** The artist screen: the artist's albums, then the tracks. */
class ArtistDetailContent(val pad: Insets, val title: String, val vm: LibraryViewModel, val tracks: MutableValue, val albums: List<*>, val nav: Navigator) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        trackColumn(pad, vm, tracks, composer as UiComposer) {
            if (albums.isNotEmpty()) item("albums", null, { _: Any?, c: Any?, _: Any? -> txt("Álbumes", c as UiComposer); UNIT })
            each(albums.size, { (albums[it] as AlbumItem).id }) { i, c -> LibraryScreens.albumCard(albums[i] as AlbumItem, nav, null, c, 0, 4) }
            item("songs", null, { _: Any?, c: Any?, _: Any? -> txt("Canciones", c as UiComposer); UNIT })
        }
        return UNIT
    }
}

/** The genre screen: its tracks (kind 5). */
class GenreDetailContent(val pad: Insets, val vm: LibraryViewModel, val tracks: MutableValue, val nav: Navigator, val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        trackColumn(pad, vm, tracks, composer as UiComposer)
        return UNIT
    }
}

/** The alphabet bar's measured height (kind 0), which maps a drag to a letter. */
class SizeLambdas(private val height: IntState, private val kind: Byte) : Callback1 {
    override fun invoke(size: Any?): Any? {
        height.setInt(((size as Long) and 0xffffffffL).toInt())
        return UNIT
    }
}

/** The alphabet bar's description (kind 17). */
class SemanticLambdas(private val kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?): Any? {
        SemanticsSetters.setContentDescription(receiver as SemanticsReceiver, "Índice alfabético")
        return UNIT
    }
}

/** Dragging over the alphabet bar scrolls the list to the letter under the finger (pointer events drive it). */
class AlphabetDragHandler(val letters: List<*>, val firstIndex: java.util.LinkedHashMap<*, *>, val height: IntState, val scope: Scope, val state: ListState) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    fun drag(y: Float) = LibraryScreens.scrollToLetter(letters, firstIndex, height, scope, state, y)

    override suspend fun invoke(scope: Any?) {
    }
}

/** The letter of the list's first visible track, by the sort's label (kind 10). */
class BubbleLambda(val state: ListState, val tracks: List<*>, val label: Callback1, val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        val item = tracks.getOrNull(state.getFirstVisibleItemIndex()) ?: return ""
        val first = TextFns.normalize(label.invoke(item) as String).firstOrNull()?.uppercaseChar() ?: '#'
        return (if (first in 'A'..'Z') first else '#').toString()
    }
}

/** The letter bubble's description (kind 1). */
class BubbleSemantics(val letter: ReadableValue, val kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?): Any? {
        SemanticsSetters.setContentDescription(receiver as SemanticsReceiver, "Letra " + letter.value)
        return UNIT
    }
}

/** The tab the library starts on, as saveable state (kind 1). */
class InitialTab(val tab: Int, val kind: Byte) : Callback0 {
    override fun invoke(): Any? = IntState(tab)
}

/** "Crear" of "Nueva lista" (kind 23): makes the list and closes the dialog. */
class PlaylistCreate(val vm: LibraryViewModel, val visible: MutableValue, val kind: Byte) : Callback1 {
    override fun invoke(name: Any?): Any? {
        vm.createPlaylist(name as String)
        visible.value = false
        return UNIT
    }
}

/** "Guardar" of "Renombrar lista". */
class PlaylistRename(val vm: LibraryViewModel, val id: Long, val visible: MutableValue) : Callback1 {
    override fun invoke(name: Any?): Any? {
        vm.renamePlaylist(id, name as String)
        visible.value = false
        return UNIT
    }
}

/** "Eliminar" of "¿Eliminar la lista?": deletes the list and leaves its screen. */
class PlaylistDelete(val vm: LibraryViewModel, val id: Long, val onBack: Callback0) : Callback0 {
    override fun invoke(): Any? {
        vm.deletePlaylist(id)
        return onBack.invoke()
    }
}

/** The app's dialogs (Utils.textInputDialog, Utils.confirmDialog). */
object LibraryDialogs {
    @JvmStatic
    fun textInput(title: String, fieldLabel: String, initial: String, confirm: String, onConfirm: Callback1, onDismiss: Callback0, c: UiComposer) {
        val text = remember(c) { States.mutable(initial) }
        Dialogs.alert(onDismiss, block(0x4C40) { ButtonKt.filledButton({ onConfirm.invoke(text.value) }, null, true, null, null, null, null, label(0x4C41, confirm), it, 0) },
            null, block(0x4C42) { ButtonKt.outlinedButton(onDismiss, null, true, null, null, null, null, CANCEL, it, 0) }, null,
            block(0x4C43) { txt(title, it) },
            block(0x4C44) {
                TextFields.field(text.value as String, { s: String -> text.value = s }, null, false, null, block(0x4C45) { c2 -> txt(fieldLabel, c2) },
                    null, null, null, null, null, null, true, 1, 1, null, null, it, 0, 0, 0)
            }, c, 0, 0)
    }

    @JvmStatic
    fun confirm(title: String, message: String, confirm: String, onConfirm: Callback0, onDismiss: Callback0, c: UiComposer) =
        Dialogs.alert(onDismiss, block(0x4C46) { ButtonKt.filledButton(onConfirm, null, true, null, null, null, null, label(0x4C47, confirm), it, 0) },
            null, block(0x4C48) { ButtonKt.outlinedButton(onDismiss, null, true, null, null, null, null, CANCEL, it, 0) }, null,
            block(0x4C49) { txt(title, it) }, block(0x4C4A) { txt(message, it) }, c, 0, 0)
}

/** The playlist screen: its tracks; in the phone's own lists each row can leave the list. */
class PlaylistDetailContent(val pad: Insets, val playlist: MutableValue, val tracks: MutableValue, val vm: LibraryViewModel, val nav: Navigator,
    val id: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(insets: Any?, composer: Any?, changed: Any?): Any? {
        val own = (playlist.value as Playlist?)?.remoteId == null
        trackColumn(pad, vm, tracks, composer as UiComposer, if (own) { position -> REMOVE_FROM_LIST(Callback0 { vm.removeFromPlaylist(id, position); UNIT }) } else null)
        return UNIT
    }
}

private val REMOVE_FROM_LIST = { onClick: Callback0 ->
    block(0x4C50) { Widgets.iconButton(onClick, null, true, null, null, block(0x4C51) { c -> IconComposables.Icon(LayoutUtils.getCloseIcon(), "Quitar de la lista", null, 0L, c, 0, 0) }, it, 0, 0) }
}

/** The seek bar's (13) and the volume slider's (14) descriptions. */
class SliderSemantics(private val kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?): Any? {
        SemanticsSetters.setContentDescription(receiver as SemanticsReceiver, if (kind.toInt() == 13) "Posición" else "Volumen")
        return UNIT
    }
}

/** A seek-bar drag (kind 4): the bar follows the finger until the drag ends. */
class SeekStartLambda(private val dragging: MutableValue, private val fraction: FloatState, private val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        dragging.value = true
        fraction.setFloat(value as Float)
        return UNIT
    }
}

/** The end of a seek-bar drag: seeks to the fraction of the duration. */
class SeekFinish(private val onSeek: Callback1, private val duration: Long, private val fraction: FloatState, private val dragging: MutableValue) : Callback0 {
    override fun invoke(): Any? {
        onSeek.invoke((fraction.getFloat() * duration).toLong())
        dragging.value = false
        return UNIT
    }
}

private val ERROR_CLOSE = ComposableBlock(0x4C70, false, ListScreenContent(22))
private val QUEUE_REMOVE = ComposableBlock(0x4C71, false, ListScreenContent(23))
private val AUDIO_INFO_TITLE = ComposableBlock(0x4C72, false, ListScreenContent(27))

/** The player's artwork (kind 4). */
class ArtLambdas(private val state: MutableValue, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        IconComposables.Icon(PlayerUi.libraryIcon(), "Carátula", null, 0L, composer as UiComposer, 0, 0)
        return UNIT
    }
}

/** The player's favourite button icon. */
class FavoriteIcon(private val track: TrackWithState) : Callback2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconComposables.Icon(PlayerUi.libraryIcon(), if (track.favorite) "Quitar de favoritas" else "Añadir a favoritas", null, 0L, composer as UiComposer, 0, 0)
        return UNIT
    }
}

/** The volume slider (kind 14): the device volume. */
class VolumeLambdas(private val app: AppContainer, private val kind: Byte) : Callback1 {
    override fun invoke(volume: Any?): Any? {
        app.player.setVolume(Math.round(volume as Float))
        return UNIT
    }
}

/** Kind 1: the player's error box (text, app): the error and "Cerrar aviso", which makes the player ready again; (0, changed, ...) runs queueSheet again. */
class QueueLambdas private constructor(private val a: Any?, private val b: Any?, private val kind: Byte, private val changed: Int) : Callback2 {
    constructor(a: Any?, b: Any?, kind: Byte) : this(a, b, kind, 0)
    constructor(kind: Byte, changed: Int, a: Any?, b: Any?) : this(a, b, kind, changed)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as UiComposer
        if (kind.toInt() == 0) return LibraryScreens.queueSheet(a as PlayerState, b as Callback0, c, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        txt(a as String, c)
        Widgets.iconButton(Callback0 {
            (b as AppContainer).player.runWhenReady(object : Handler2 {
                override fun invoke(player: Any?): Any? = (player as SessionController).prepare()
            })
            UNIT
        }, null, true, null, null, ERROR_CLOSE, c, 0, 0)
        return UNIT
    }
}

/** Sheets: (player state, list state, app) the queue, where a row plays its item and "Quitar de la cola" removes it; (track, format, output) the audio information. */
class SheetContent(private val a: Any?, private val b: Any?, private val c: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val k = composer as UiComposer
        if (b is ListState) {
            val queue = (a as PlayerState).queue
            val player = (c as AppContainer).player
            txt("Cola de reproducción", k)
            UiKit.lazyColumn(null, b, null, null, null, null, false, null, Callback1 { lazy ->
                (lazy as LazyScope).each(queue.size, { it }) { i, cc ->
                    row(cc, (if (i == a.queueIndex) "▶ " else "") + queue[i].title, queue[i].artist, { player.jumpTo(i) },
                        block(0x4C73) { Widgets.iconButton(Callback0 { player.removeFromQueue(i); UNIT }, null, true, null, null, QUEUE_REMOVE, it, 0, 0) })
                }
                UNIT
            }, k, 0, 0)
        } else {
            AUDIO_INFO_TITLE.invoke(k, 0)
            LibraryScreens.audioPathInfo(a as TrackWithState?, (b as MutableValue).value as PlaybackFormat, (c as MutableValue).value as AudioOutput?, k, 0)
        }
        return UNIT
    }
}

/** Loads the audio output's profile (TypedHolder's audio-output role on the app) into the sheet's output state (kind 19). */
class AudioInfoLoader(private val app: AppContainer, private val output: MutableValue, continuation: Any?, private val kind: Byte) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            output.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { TypedHolder(app.app, 1).getAudioOutputProfile() }
        }
        return UNIT
    }
}

/** The root's player parts: the mini player under the library, the "nowplaying" route, and the track menu's list dialog. */
object PlayerScreens {
    private val NEXT = ComposableBlock(0x4C80, false, ListScreenContent(24))

    /** "Reproduciendo": the playing track with "Siguiente"; a tap opens the player. Then the track menu's latest notice. */
    @JvmStatic
    fun miniPlayer(model: MainScreenModel, c: UiComposer) {
        val state = StateFlows.collect(model.container.player.state, c).value as PlayerState
        val notice = StateFlows.collectWithInitial(model.library.messages.sink, null, c, 0, 0).value as String?
        val item = state.currentItem
        group(c, if (item == null) 0x4C82 else 0x4C83) {
            if (item != null) ListItems.item(block(0x4C85) { txt(item.title, it) }, clickable { model.navigator.open("nowplaying") },
                block(0x4C86) { txt("Reproduciendo", it) }, block(0x4C87) { txt(item.artist ?: "", it) }, null,
                block(0x4C84) { Widgets.iconButton(Callback0 { model.container.player.next(); UNIT }, null, state.hasNext, null, null, NEXT, it, 0, 0) }, c, 0, 0)
        }
        if (notice != null) txt(notice, c)
    }

    private val ADD_TITLE = ComposableBlock(0x4C90, false, ListScreenContent(29))
    private val CREATE_AND_ADD = ComposableBlock(0x4C91, false, ComposeSwitchLambda(16))

    /** "Añadir a una lista" (track menu): the phone's own lists, where a tap adds the tracks, or a name and "Crear y añadir". */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addToPlaylistDialog(model: MainScreenModel, c: UiComposer) {
        val vm = model.library
        val open = StateFlows.collect(vm.pendingAdd, c).value != null
        val lists = (StateFlows.collect(vm.allPlaylists, c).value as List<PlaylistSummary>).filter { it.remoteId == null }
        group(c, if (open) 0x4C92 else 0x4C93) {
            if (open) {
                val name = remember(c) { States.mutable("") }
                val close = Callback0 { vm.pendingAdd.value = null; UNIT }
                Dialogs.alert(close, block(0x4C94) { ButtonKt.filledButton({ vm.addPending(null, name.value as String) }, null, true, null, null, null, null, CREATE_AND_ADD, it, 0) },
                    null, block(0x4C95) { ButtonKt.outlinedButton(close, null, true, null, null, null, null, CANCEL, it, 0) }, null, ADD_TITLE,
                    block(0x4C96) { k ->
                        lists.forEach { list -> row(k, list.name, count(list.trackCount, "canción", "canciones"), { vm.addPending(list.id, "") }) }
                        TextFields.field(name.value as String, { s: String -> name.value = s }, null, false, null, block(0x4C97) { txt("Nombre", it) },
                            null, null, null, null, null, null, true, 1, 1, null, null, k, 0, 0, 0)
                    }, c, 0, 0)
            }
        }
    }

    /** The player screen of the playing track; its favourite button toggles the track's favourite. */
    @JvmStatic
    fun nowPlaying(model: MainScreenModel, c: UiComposer) {
        val id = (StateFlows.collect(model.container.player.state, c).value as PlayerState).mediaId ?: ""
        val changed = c.changed(id)
        var flow = c.rememberedValue()
        if (changed || flow === ComposerConstants.EMPTY) {
            flow = model.container.database.trackDao().observeDetail(id)
            c.updateRememberedValue(flow)
        }
        @Suppress("UNCHECKED_CAST")
        val track = StateFlows.collectWithInitial(flow as kotlinx.coroutines.flow.Flow<*>, null, c, 0, 0).value as TrackWithState?
        LibraryScreens.nowPlayingScreen(track, model.navigator.onBack, Callback1 { model.library.toggleFavorite(it as TrackWithState); UNIT }, c, 0)
    }
}
