/*
 * Exercises the playback stack with no activity: the application's container supplies the
 * PlayerController, and a loopback HttpServer serves the track streams. setUp pairs the container
 * with that server's address under token tok, fills the track table and installs a service creator
 * that keeps the ServiceController, so a test can reach PlaybackService and tearDown can destroy
 * it. Each test calls the controller or the session directly, then moves the main looper with
 * settle, wait or await before it reads the published PlaybackState, because results arrive
 * through posted work. tearDown destroys the service first, then clears the creator and stops the
 * server.
 */
package com.belnemex.app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Looper;

import androidx.media3.session.MediaLibraryService;

import com.belnemex.app.BelnemexApp;
import com.belnemex.app.MainActivity;
import com.belnemex.app.R;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import unnamed.AndroidKeyStoreProvider;
import unnamed.AppContainer;
import unnamed.LibrarySession;
import unnamed.MediaEntry;
import unnamed.PairingTokenResponse;
import unnamed.PlaybackState;
import unnamed.PlayerController;
import unnamed.Track;
import unnamed.ControllerInfo;

/** The player as the app joins it: MediaPlaybackController, PlaybackService, its session and the library tree. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private HttpServer server;
    private ServiceController<?> service;
    private AppContainer container;
    private PlayerController player;

    @Before
    public void setUp() throws Exception {
        // Installed first, as AppHost also does before the app starts.
        AndroidKeyStoreProvider.install();
        container = ((BelnemexApp) RuntimeEnvironment.getApplication()).container;
        player = container.player;
        // The server's stream: some bytes for a track, 404 for "gone", 401 without the device token.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tracks/", exchange -> {
            // The token is checked first, so a request without it gets 401 even for gone; a 200
            // always carries exactly 8192 zero bytes.
            int status = !"Bearer tok".equals(exchange.getRequestHeaders().getFirst("Authorization")) ? 401
                    : exchange.getRequestURI().getPath().equals("/api/v1/tracks/gone/stream") ? 404 : 200;
            // A length of -1 sends the headers with no body, which matches the empty write that
            // follows.
            exchange.sendResponseHeaders(status, status == 200 ? 8192 : -1);
            exchange.getResponseBody().write(new byte[status == 200 ? 8192 : 0]);
            exchange.close();
        });
        server.start();
        String address = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        // Pairs under token tok, the value the handler demands in the Authorization header.
        container.serverState.pair(address, new PairingTokenResponse("tok", "d1", "test", "s1", "Servidor"));
        // Album a1 holds t1 and t2, and a2 holds t3 and gone; the album browsing assertions depend
        // on this split.
        container.database.trackDao().upsertAll(List.of(track("t1", "Uno", "a1"), track("t2", "Dos", "a1"), track("t3", "Tres", "a2"),
                track("gone", "Perdida", "a2")));
        // The host's part: Android creates a bound service itself.
        MediaLibraryService.hostCreator = type -> (service = Robolectric.buildService((Class<? extends Service>) type).create()).get();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        MediaLibraryService.hostCreator = null;
        server.stop(0);
    }

    /**
     * Each track lasts 180 000 ms, is lossless at 96 000 Hz, and has a search text of the
     * lowercased title followed by artista.
     */
    private static Track track(String id, String title, String albumId) {
        return new Track(id, title, "Artista", "Álbum " + albumId, null, albumId, "ar1", null, 1, 1, 2020, 180_000L, "flac", "flac",
                "audio/flac", true, 96_000, 24, 2, null, 1000, "sha", "art" + id, id + ".flac", "2024-01-01", 1,
                (title + " artista").toLowerCase());
    }

    /**
     * Reads the rows back from the database in the order given, so the player gets the tracks
     * exactly as they were stored.
     */
    private List<Track> tracks(String... ids) {
        List<Track> tracks = new ArrayList<>();
        for (String id : ids) {
            tracks.add(container.database.trackDao().findById(id));
        }
        return tracks;
    }

    /**
     * Idles the main looper and sleeps 10 ms a round so other threads can post, and it stops after
     * three idle checks in a row or 300 rounds. A busy round resets the count: idle, busy, idle,
     * idle, idle ends on the fifth round.
     */
    private static void settle() {
        for (int i = 0, quiet = 0; i < 300 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    private static void wait(int seconds) {
        // Moves Robolectric's clock forward by the whole span, running the tasks that fall due
        // along the way, then settles whatever they post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    private PlaybackState state() {
        // Settling first lets posted updates land before the value is read.
        settle();
        return (PlaybackState) player.state.getValue();
    }

    /** The state once it meets the condition (the player opens sources on its own thread). */
    private PlaybackState await(Predicate<PlaybackState> condition) {
        // At most 250 polls, each one a full settle of at least 30 ms, before the test fails.
        for (int i = 0; i < 250; i++) {
            PlaybackState state = state();
            if (condition.test(state)) {
                return state;
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * getDone throws unless the future has already finished, so the settle before it lets the
     * session complete the future on the main looper.
     */
    private static Object done(ListenableFuture<?> future) throws Exception {
        settle();
        return Futures.getDone(future);
    }

    @Test
    public void playsAListAndTheControlsChangeThePublishedState() {
        player.playTracks(tracks("t1", "t2", "t3"), 0);
        PlaybackState state = await(s -> s.playing);
        assertTrue(state.connected);
        assertEquals("t1", state.mediaId);
        assertEquals("Uno", state.title);
        assertEquals(3, state.queue.size());
        // The stored format flac is published upper-cased.
        assertEquals("FLAC", state.format);
        assertEquals(Integer.valueOf(96_000), state.sampleRate);
        assertEquals(Boolean.TRUE, state.lossless);
        assertEquals(180_000L, state.duration);
        Notification notification = shadowOf(container.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(R.drawable.ic_stat_belnemex, notification.getSmallIcon().getResId());
        assertEquals("Uno", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Four clock seconds of playing put the position at 4000 ms or more.
        wait(4);
        assertTrue(state().position >= 4000);
        player.togglePlay();
        // While paused, three clock seconds leave the position where it stopped.
        long paused = state().position;
        wait(3);
        assertFalse(state().playing);
        assertEquals(paused, state().position);

        player.next();
        assertEquals("t2", state().mediaId);
        player.previous();
        assertEquals(0, state().queueIndex);
        // 179 000 is one second before the 180 000 ms end, so the two clock seconds below run past
        // the end of t1.
        player.seekTo(179_000);
        player.togglePlay();
        await(s -> s.playing);
        wait(2);
        // The end of an item moves on to the next.
        assertEquals("t2", await(s -> s.playing).mediaId);

        // One cycleRepeat takes repeatMode from 0 to 1; the two further calls below bring it back
        // to 0.
        player.toggleShuffle();
        player.cycleRepeat();
        player.setVolume(5);
        state = state();
        assertTrue(state.shuffle);
        assertEquals(1, state.repeatMode);
        assertEquals(5, state.volume);
        player.toggleShuffle();
        player.cycleRepeat();
        player.cycleRepeat();
        assertEquals(0, state().repeatMode);

        // Queue edits: t3 after the current item, t1 at the end; then one removed and a jump.
        player.playNext(tracks("t3"));
        // With t2 current at index 1, playNext puts t3 at index 2 and addToQueue puts t1 last,
        // giving t1, t2, t3, t3, t1.
        player.addToQueue(tracks("t1"));
        assertEquals(List.of("t1", "t2", "t3", "t3", "t1"), ids(state()));
        // Removing index 3 drops the second t3 and leaves four items; index 3 is then the last
        // one, so with shuffle and repeat off there is no next item.
        player.removeFromQueue(3);
        player.jumpTo(3);
        state = state();
        assertEquals(List.of("t1", "t2", "t3", "t1"), ids(state));
        assertEquals(3, state.queueIndex);
        assertFalse(state.hasNext);
    }

    private static List<String> ids(PlaybackState state) {
        List<String> ids = new ArrayList<>();
        state.queue.forEach(entry -> ids.add(entry.mediaId));
        return ids;
    }

    @Test
    public void aTrackTheServerDoesNotHaveShowsItsErrorAndPlaysOnceDownloaded() throws Exception {
        // The handler answers 404 for gone, and the player publishes the message and does not
        // play.
        player.playTracks(tracks("gone"), 0);
        PlaybackState state = await(s -> s.errorMessage != null);
        assertFalse(state.playing);
        assertEquals("El servidor rechazó la petición (¿sesión revocada o archivo ausente?).", state.errorMessage);

        // Writes a file at the path storage gives for the track's audio, with mkdirs first because
        // the folder may not exist yet; togglePlay then plays with no error message.
        File file = container.storage.audioFile(tracks("gone").get(0));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[1024]);
        player.togglePlay();
        assertNull(await(s -> s.playing).errorMessage);
    }

    @Test
    public void theSessionLetsInOnlyKnownControllersAndBrowsesTheLibrary() throws Exception {
        // connect binds the service, so the creator builds it and stores its controller, which
        // service.get() returns.
        player.connect();
        settle();
        PlaybackService playback = (PlaybackService) service.get();
        // A package that is not known gets no session; the car's package gets one.
        assertNull(playback.connect(new ControllerInfo("com.example.other", 10_123)));
        ControllerInfo car = new ControllerInfo("com.google.android.projection.gearhead", 10_200);
        LibrarySession session = playback.connect(car);
        assertNotNull(session);

        assertEquals("root", ((MediaEntry) done(session.getLibraryRoot(car))).mediaId);
        // The root's children are six fixed sections, in this order.
        assertEquals(List.of("Descargadas", "Favoritas", "Recién llegadas", "Mis listas", "Álbumes", "Artistas"),
                titles(done(session.getChildren(car, "root", 0, 10))));
        List<String> albums = titles(done(session.getChildren(car, "albums", 0, 10)));
        // The albums are sorted before comparing, so the assertion holds whatever order the
        // session returns them in.
        albums.sort(null);
        assertEquals(List.of("Álbum a1", "Álbum a2"), albums);
        List<MediaEntry> album = (List<MediaEntry>) done(session.getChildren(car, "album:a1", 0, 10));
        assertEquals(2, album.size());
        // Child ids join the album id and the track id with a bar; this pick works whichever order
        // the two entries come in.
        MediaEntry second = album.get(0).mediaId.equals("album:a1|t2") ? album.get(0) : album.get(1);
        // TRÉS still finds Tres, so the search matches regardless of case and accent.
        assertEquals(List.of("Tres"), titles(done(session.search(car, "TRÉS", 0, 10))));
        assertEquals("Dos", ((MediaEntry) done(session.getItem(car, "album:a1|t2"))).metadata.title);

        // The car sets an item by id; the session makes it playable.
        session.setMediaItems(car, List.of(new MediaEntry(second.mediaId, null, null)), true, 0, 0);
        // Only the id was passed to setMediaItems; run applies prepare and then play on behalf of
        // the car, and the published media id shows which item plays.
        session.run(car, () -> {
            session.getPlayer().prepare();
            session.getPlayer().play();
        });
        assertEquals("album:a1|t2", await(s -> s.playing).mediaId);

        // Destroying the service removes its notification; setting the field to null keeps
        // tearDown from destroying it a second time.
        service.destroy();
        service = null;
        assertTrue(shadowOf(container.app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /**
     * Casts a session result to a list of entries and keeps each entry's title as a String.
     */
    private static List<String> titles(Object items) {
        List<String> titles = new ArrayList<>();
        for (MediaEntry item : (List<MediaEntry>) items) {
            titles.add(item.metadata.title.toString());
        }
        return titles;
    }
}
