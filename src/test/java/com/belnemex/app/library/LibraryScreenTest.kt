package com.belnemex.app.library

import com.belnemex.app.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainScreenModel
import unnamed.ProcessLifecycle
import unnamed.SearchText
import unnamed.Track
import unnamed.Utils

/** Job 4 through the library screen's own code: the list, search, filters, sort, an album's screen and back. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    private val host = AppHost()

    @After
    fun resetProcess() = ProcessLifecycle.INSTANCE.reset()

    private fun track(id: Int, title: String, artist: String, album: String, trackNo: Int, lossless: Boolean) = Track(
        "t$id", title, artist, album, null, "al-$album", "ar-$artist", "Rock", trackNo, 1, 2020, 1000L, "flac", null, "audio/flac",
        lossless, 44100, 16, 2, 900, 100L, "sha$id", null, null, "2024-01-0$id", id.toLong(), SearchText.normalize("$title $artist $album"),
    )

    /** Three synced tracks, on the library route (as after pairing). */
    private fun library(): AppHost {
        val container = Utils.appContainer(host.activity())
        container.database.trackDao().upsertAll(listOf(
            track(1, "Zafiro", "Bruma", "Costas", 2, true), track(2, "Alba", "Cenit", "Dunas", 1, false),
            track(3, "Marea", "Bruma", "Costas", 1, false),
        ))
        (container.screens.main as MainScreenModel).navigator.reset("library")
        host.settle()
        return host
    }

    /** The titles of the listed tracks, in the order shown. */
    private fun titles() = host.view().root.all().filter { it.kind == "listitem" }.map { row -> row.all().first { it.kind == "text" }.get("text") }

    @Test
    fun listsSearchesFiltersAndSorts() {
        library()
        assertNotNull(host.pathTo("3 canciones"))
        assertEquals(listOf("Alba", "Marea", "Zafiro"), titles())

        host.type("Buscar título, artista, álbum o género", "brúma")
        assertEquals(listOf("Marea", "Zafiro"), titles())
        host.click("Borrar búsqueda")
        assertEquals(3, titles().size)

        host.click("Sin pérdida")
        assertEquals(listOf("Zafiro"), titles())
        host.click("Sin pérdida")
        host.click("Ordenar")
        host.click("Artista")
        assertEquals(listOf("Marea", "Zafiro", "Alba"), titles())
        host.click("Ordenar")
        host.click("Añadidas recientemente")
        assertEquals(listOf("Marea", "Alba", "Zafiro"), titles())

        // Nothing downloaded: no result, and "Quitar filtros" brings the list back.
        host.click("Solo descargadas")
        assertNotNull(host.pathTo("Sin resultados"))
        host.click("Quitar filtros")
        assertEquals(3, titles().size)

        // More than 60 tracks in a text sort get the fast-scroll letters.
        Utils.appContainer(host.activity()).database.trackDao().upsertAll((4..61).map { track(it, "Tema $it", "Cenit", "Dunas", it, false) })
        host.settle()
        assertEquals(null, host.pathTo("Índice alfabético"))
        host.click("Ordenar")
        host.click("Título")
        assertNotNull(host.pathTo("Índice alfabético"))
    }

    @Test
    fun anAlbumAndAnArtistOpenAndBackReturns() {
        library()
        host.type("Buscar título, artista, álbum o género", "costas")
        host.click("Álbumes")
        assertNotNull(host.pathTo("Costas"))
        assertEquals(null, host.pathTo("Dunas"))
        host.click("Costas")
        assertNotNull(host.pathTo("Volver"))
        assertEquals(listOf("Marea", "Zafiro"), titles())
        host.back()
        assertNotNull(host.pathTo("Biblioteca"))
        assertEquals(null, host.pathTo("Volver"))

        // An artist's screen shows the artist's albums; back returns to the tab it was opened from.
        host.click("Borrar búsqueda")
        host.click("Artistas")
        host.click("Bruma")
        assertNotNull(host.pathTo("Costas"))
        host.back()
        assertEquals(true, host.pathTo("Artistas")!!.any { it.get("selected") == true })
    }
}
