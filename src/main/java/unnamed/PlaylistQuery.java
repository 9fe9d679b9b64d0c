/*
 * Runs one of several jobs chosen by kind when invoke is called, reading its single argument as a
 * database connection, a draw scope, a frame awaiter or a receiver. Each database kind prepares
 * one SQL statement and binds value as its only parameter. It then steps through the rows, mapping
 * columns found by name, and closes the statement in a finally block. Kinds 7 to 11 hand off to
 * private methods, and the rest are handled inline. Any Throwable, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;

/**
 * One handler that picks its job by kind. value is the single long it carries, read as a
 * playlist id, a packed color, a packed offset or a lower time bound depending on kind.
 */
public final class PlaylistQuery implements Handler2 {
    /**
     * Chooses the branch in invoke: kinds 0 to 11 have their own cases, and every other byte
     * value, including negative ones, falls to the default work-spec query.
     */
    public final byte kind;
    /**
     * Bound with bindLong as the only parameter of every database kind; the drawing, frame and
     * selection kinds pass it on without change.
     */
    public final long value;

    /**
     * Arguments come value first, then kind, the reverse of the field order.
     */
    public PlaylistQuery(long value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 7: returns the trackId strings of one playlist in position order as an ArrayList, which
     * is empty when the playlist has no rows.
     */
    private final Object queryTrackIds(Object connection) throws Exception {
        long playlistId = this.value;
        DbConnection db = (DbConnection) connection;
        // Dereferencing the connection makes a null argument fail with NullPointerException before
        // any statement is prepared; every database kind begins this way.
        db.getClass();
        DbStatement stmt = db.prepare("SELECT trackId FROM playlist_tracks WHERE playlistId = ? ORDER BY position");
        try {
            stmt.bindLong(1, playlistId);
            ArrayList result = new ArrayList();
            // step moves to the next row and returns false after the last one; column 0 is the
            // only selected column.
            while (stmt.step()) {
                result.add(stmt.getString(0));
            }
            return result;
        } finally {
            // Closing in finally releases the statement whether the rows were read fully or
            // stepping threw.
            stmt.close();
        }
    }

    /**
     * Kind 8: removes the playlists row with this id and returns Unit; an id with no row leaves
     * the table unchanged and still returns Unit.
     */
    private final Object deletePlaylist(Object connection) throws Exception {
        long playlistId = this.value;
        DbConnection db = (DbConnection) connection;
        db.getClass();
        DbStatement stmt = db.prepare("DELETE FROM playlists WHERE id = ?");
        try {
            stmt.bindLong(1, playlistId);
            // One step runs the delete; there is no result row to read, so the step result is
            // ignored.
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 9: returns, as a boxed Integer, the highest position stored for the playlist, or -1
     * when it has no tracks; for positions 0, 1 and 2 it gives 2, so the next free position is the
     * result plus one.
     */
    private final Object maxPosition(Object connection) throws Exception {
        long playlistId = this.value;
        DbConnection db = (DbConnection) connection;
        db.getClass();
        DbStatement stmt = db.prepare("SELECT COALESCE(MAX(position), -1) FROM playlist_tracks WHERE playlistId = ?");
        try {
            stmt.bindLong(1, playlistId);
            // An aggregate without GROUP BY yields exactly one row, so the 0 branch applies only
            // when step reports no row; the long is narrowed to int.
            return stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 10: reads one playlists row by id into a Playlist, or returns null when no row matches;
     * kind 6 runs the same lookup inline.
     */
    private final Object loadPlaylist(Object connection) throws Exception {
        long playlistId = this.value;
        DbConnection db = (DbConnection) connection;
        db.getClass();
        DbStatement stmt = db.prepare("SELECT * FROM playlists WHERE id = ?");
        try {
            stmt.bindLong(1, playlistId);
            // Indices are looked up by column name because SELECT * fixes no column order in the
            // code; they are resolved before the first step.
            int iId = CursorColumns.getColumnIndex(stmt, "id");
            int iName = CursorColumns.getColumnIndex(stmt, "name");
            int iCreatedAt = CursorColumns.getColumnIndex(stmt, "createdAt");
            int iRemoteId = CursorColumns.getColumnIndex(stmt, "remoteId");
            if (stmt.step()) {
                // Only remoteId is checked with isNull, so it alone can come back as Java null;
                // the other three columns are read directly.
                return new Playlist(stmt.getLong(iId), stmt.getString(iName), stmt.getLong(iCreatedAt), stmt.isNull(iRemoteId) ? null : stmt.getString(iRemoteId));
            }
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 11 draws a rounded border, taking value as a packed color.
     */
    private final Object drawBorder(Object scope) {
        // Kind 11 reads the argument as a DrawScope; every size below is in pixels after toPx.
        DrawScope drawScope = (DrawScope) scope;
        long packedColor = this.value;
        // The stroke is 4 dp converted to pixels, capped by the low 32 bits of the packed size
        // read as a float; at 2.5 px per dp that is 10 px, or 8 px if that dimension is only 8 px.
        float strokeWidth = Math.min(drawScope.toPx(4.0f), Float.intBitsToFloat((int) (drawScope.getSizePacked() & 4294967295L)));
        float cornerRadius = drawScope.toPx(6.0f);
        // inset is the room left on each side once the stroke is removed; with a 30 px dimension
        // and a 10 px stroke it is 10 px.
        float inset = (Float.intBitsToFloat((int) (drawScope.getSizePacked() & 4294967295L)) - strokeWidth) / 2.0f;
        // The 6 dp corner radius (15 px at 2.5 px per dp) is lowered to inset when it would not
        // fit, so the example above draws 10 px corners; the comparison is also false for NaN,
        // which then becomes the radius.
        if (!(inset > cornerRadius)) {
            cornerRadius = inset;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (layoutDirection == LayoutDirection.Rtl) {
            // mirror horizontally for right-to-left layouts
            long center = drawScope.getPivot();
            Canvas canvas = drawScope.getCanvas();
            // The canvas state is saved before the mirror transform and restored in the finally
            // block, so the flip does not carry over to later drawing even if the stroke throws.
            long sc = canvas.saveState();
            canvas.getDrawingState().beginLayer();
            try {
                ((Matrix) canvas.matrix).scale(-1.0f, 1.0f, center);
                // The stroke is drawn with the mirrored matrix in effect, using the clamped width
                // and radius.
                DrawHelper.drawBorderStroke(drawScope, packedColor, strokeWidth, cornerRadius);
            } finally {
                CanvasState.restore(canvas, sc);
            }
        } else {
            // Left-to-right layouts draw with the same arguments and no transform.
            DrawHelper.drawBorderStroke(drawScope, packedColor, strokeWidth, cornerRadius);
        }
        // Returns Unit in both directions; the drawing is the only effect.
        return Unit.INSTANCE;
    }

    /**
     * Switches on kind and casts obj to the type that branch expects, so a mismatched argument
     * fails with ClassCastException, which the catch at the end rethrows like any other Throwable.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                    long packedSize = cacheDrawScope.drawScope.getSizePacked();
                    // The high 32 bits of the packed size, read as a float, are halved into the
                    // radius: a 200 px value gives 100 px.
                    float radiusPx = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
                    // The placement obtained for that radius and a BlurSource built from value are
                    // captured in the draw operation registered with onDrawBehind, whose result is
                    // returned.
                    Placement blurPlacement = DrawHelper.obtainBlurBitmap(cacheDrawScope, radiusPx);
                    BlurSource source = new BlurSource(this.value, 5);
                    return cacheDrawScope.onDrawBehind(new BlurDrawOp(radiusPx, blurPlacement, source));
                }
                // Kind 1 does nothing and returns Unit when either the handler or the continuation is
                // missing.
                case 1: {
                    FrameAwaiter awaiter = (FrameAwaiter) obj;
                    Handler2 handler = awaiter.onFrame;
                    // Unit is returned whether or not the handler ran, and a failing handler does
                    // not make invoke throw.
                    Unit unit = Unit.INSTANCE;
                    if (handler != null) {
                        Continuation continuation = awaiter.continuation;
                        if (continuation != null) {
                            Object outcome;
                            try {
                                // The handler receives value boxed as a Long; any Throwable it
                                // throws is wrapped in a FailureResult, so the continuation is
                                // resumed once, with either the handler's result or the failure.
                                outcome = handler.invoke(Long.valueOf(this.value));
                            } catch (Throwable e) {
                                outcome = new FailureResult(e);
                            }
                            continuation.resumeWith(outcome);
                        }
                    }
                    return unit;
                }
                case 2: {
                    // The receiver gets a single SelectionHandleInfo under Keys.KEY, and only Unit
                    // is returned.
                    Receiver receiver = (Receiver) obj;
                    Key key = Keys.KEY;
                    Anchor anchor = Anchor.Middle;
                    Handle handle = Handle.Cursor;
                    // Here value carries a packed offset that is passed on unchanged.
                    long packedOffset = this.value;
                    // Handle, anchor and flag are fixed, so only the offset varies between
                    // calls.
                    receiver.receive(key, new SelectionHandleInfo(handle, packedOffset, anchor, true));
                    return Unit.INSTANCE;
                }
                // Kind 3: deletes every playlist_tracks row of the playlist and returns Unit; this
                // statement touches no other table, and zero matching rows is not an error.
                case 3: {
                    DbConnection connection = (DbConnection) obj;
                    long playlistId = this.value;
                    connection.getClass();
                    DbStatement deleteStmt = connection.prepare("DELETE FROM playlist_tracks WHERE playlistId = ?");
                    try {
                        deleteStmt.bindLong(1, playlistId);
                        deleteStmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        deleteStmt.close();
                    }
                }
                // Kind 4: lists the Track objects of a playlist in position order; the inner join
                // drops any playlist_tracks row whose trackId has no tracks row, and a playlist
                // with no rows gives an empty list.
                case 4: {
                    DbConnection connection = (DbConnection) obj;
                    long playlistId = this.value;
                    connection.getClass();
                    // Rows follow pt.position, the same ordering kind 7 uses for the bare ids.
                    DbStatement stmt = connection.prepare("SELECT t.* FROM playlist_tracks pt JOIN tracks t ON t.id = pt.trackId WHERE pt.playlistId = ? ORDER BY pt.position");
                    try {
                        stmt.bindLong(1, playlistId);
                        // Only t.* is selected, so each name such as id resolves to a tracks
                        // column; all 27 indices are found once, before the loop.
                        int iId = CursorColumns.getColumnIndex(stmt, "id");
                        int iTitle = CursorColumns.getColumnIndex(stmt, "title");
                        int iArtist = CursorColumns.getColumnIndex(stmt, "artist");
                        int iAlbum = CursorColumns.getColumnIndex(stmt, "album");
                        int iAlbumArtist = CursorColumns.getColumnIndex(stmt, "albumArtist");
                        int iAlbumId = CursorColumns.getColumnIndex(stmt, "albumId");
                        int iArtistId = CursorColumns.getColumnIndex(stmt, "artistId");
                        int iGenre = CursorColumns.getColumnIndex(stmt, "genre");
                        int iTrackNo = CursorColumns.getColumnIndex(stmt, "trackNo");
                        int iDiscNo = CursorColumns.getColumnIndex(stmt, "discNo");
                        int iYear = CursorColumns.getColumnIndex(stmt, "year");
                        int iDurationMs = CursorColumns.getColumnIndex(stmt, "durationMs");
                        int iContainer = CursorColumns.getColumnIndex(stmt, "container");
                        int iCodec = CursorColumns.getColumnIndex(stmt, "codec");
                        int iMimeType = CursorColumns.getColumnIndex(stmt, "mimeType");
                        int iLossless = CursorColumns.getColumnIndex(stmt, "lossless");
                        int iSampleRate = CursorColumns.getColumnIndex(stmt, "sampleRate");
                        int iBitsPerSample = CursorColumns.getColumnIndex(stmt, "bitsPerSample");
                        int iChannels = CursorColumns.getColumnIndex(stmt, "channels");
                        int iBitrate = CursorColumns.getColumnIndex(stmt, "bitrate");
                        int iSizeBytes = CursorColumns.getColumnIndex(stmt, "sizeBytes");
                        int iSha256 = CursorColumns.getColumnIndex(stmt, "sha256");
                        int iArtworkId = CursorColumns.getColumnIndex(stmt, "artworkId");
                        int iOriginalName = CursorColumns.getColumnIndex(stmt, "originalName");
                        int iAddedAt = CursorColumns.getColumnIndex(stmt, "addedAt");
                        int iChangeSeq = CursorColumns.getColumnIndex(stmt, "changeSeq");
                        int iSearchText = CursorColumns.getColumnIndex(stmt, "searchText");
                        ArrayList result = new ArrayList();
                        // Each step yields one playlist link, so a track linked twice appears
                        // twice in the list.
                        while (stmt.step()) {
                            // Columns read without an isNull check, such as id, title, container,
                            // mimeType, sizeBytes, sha256, addedAt, changeSeq and searchText, are
                            // treated as always present; the others map SQL NULL to Java null.
                            String trackId = stmt.getString(iId);
                            String title = stmt.getString(iTitle);
                            String artist = stmt.isNull(iArtist) ? null : stmt.getString(iArtist);
                            String album = stmt.isNull(iAlbum) ? null : stmt.getString(iAlbum);
                            String albumArtist = stmt.isNull(iAlbumArtist) ? null : stmt.getString(iAlbumArtist);
                            String albumId = stmt.isNull(iAlbumId) ? null : stmt.getString(iAlbumId);
                            String artistId = stmt.isNull(iArtistId) ? null : stmt.getString(iArtistId);
                            String genre = stmt.isNull(iGenre) ? null : stmt.getString(iGenre);
                            // Integer columns are read as long and narrowed with an int cast, so a
                            // stored value outside the int range wraps.
                            Integer trackNo = stmt.isNull(iTrackNo) ? null : Integer.valueOf((int) stmt.getLong(iTrackNo));
                            Integer discNo = stmt.isNull(iDiscNo) ? null : Integer.valueOf((int) stmt.getLong(iDiscNo));
                            Integer year = stmt.isNull(iYear) ? null : Integer.valueOf((int) stmt.getLong(iYear));
                            // durationMs is kept as a Long rather than narrowed, unlike the other
                            // numeric columns read as Integer.
                            Long durationMs = stmt.isNull(iDurationMs) ? null : Long.valueOf(stmt.getLong(iDurationMs));
                            String container = stmt.getString(iContainer);
                            String codec = stmt.isNull(iCodec) ? null : stmt.getString(iCodec);
                            String mimeType = stmt.getString(iMimeType);
                            Integer losslessFlag = stmt.isNull(iLossless) ? null : Integer.valueOf((int) stmt.getLong(iLossless));
                            // lossless keeps three states: NULL stays null, 0 becomes false and
                            // any other number, 1 or 2 alike, becomes true.
                            Boolean lossless = losslessFlag != null ? Boolean.valueOf(losslessFlag.intValue() != 0) : null;
                            Integer sampleRate = stmt.isNull(iSampleRate) ? null : Integer.valueOf((int) stmt.getLong(iSampleRate));
                            Integer bitsPerSample = stmt.isNull(iBitsPerSample) ? null : Integer.valueOf((int) stmt.getLong(iBitsPerSample));
                            Integer channels = stmt.isNull(iChannels) ? null : Integer.valueOf((int) stmt.getLong(iChannels));
                            Integer bitrate = stmt.isNull(iBitrate) ? null : Integer.valueOf((int) stmt.getLong(iBitrate));
                            long sizeBytes = stmt.getLong(iSizeBytes);
                            String sha256 = stmt.getString(iSha256);
                            String artworkId = stmt.isNull(iArtworkId) ? null : stmt.getString(iArtworkId);
                            String originalName = stmt.isNull(iOriginalName) ? null : stmt.getString(iOriginalName);
                            String addedAt = stmt.getString(iAddedAt);
                            long changeSeq = stmt.getLong(iChangeSeq);
                            String searchText = stmt.getString(iSearchText);
                            // Arguments are positional, so their order must match the Track
                            // constructor exactly.
                            result.add(new Track(trackId, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 5: like kind 4, but each Track is wrapped in a TrackWithState carrying its
                // download state, bytes done and favorite flag from the left-joined tables.
                case 5: {
                    DbConnection connection = (DbConnection) obj;
                    long playlistId = this.value;
                    connection.getClass();
                    // The left joins keep a track that has no downloads or favorites row; its
                    // downloadState and bytesDone then read as NULL, and favorite comes out as 0.
                    DbStatement stmt = connection.prepare("SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n           FROM playlist_tracks pt JOIN tracks t ON t.id = pt.trackId\n           LEFT JOIN downloads d ON d.trackId = t.id LEFT JOIN favorites f ON f.trackId = t.id\n           WHERE pt.playlistId = ? ORDER BY pt.position");
                    try {
                        stmt.bindLong(1, playlistId);
                        // Because d.state and d.bytesDone are aliased and only t.* is expanded,
                        // the name id still resolves to the tracks column.
                        int iId = CursorColumns.getColumnIndex(stmt, "id");
                        int iTitle = CursorColumns.getColumnIndex(stmt, "title");
                        int iArtist = CursorColumns.getColumnIndex(stmt, "artist");
                        int iAlbum = CursorColumns.getColumnIndex(stmt, "album");
                        int iAlbumArtist = CursorColumns.getColumnIndex(stmt, "albumArtist");
                        int iAlbumId = CursorColumns.getColumnIndex(stmt, "albumId");
                        int iArtistId = CursorColumns.getColumnIndex(stmt, "artistId");
                        int iGenre = CursorColumns.getColumnIndex(stmt, "genre");
                        int iTrackNo = CursorColumns.getColumnIndex(stmt, "trackNo");
                        int iDiscNo = CursorColumns.getColumnIndex(stmt, "discNo");
                        int iYear = CursorColumns.getColumnIndex(stmt, "year");
                        int iDurationMs = CursorColumns.getColumnIndex(stmt, "durationMs");
                        int iContainer = CursorColumns.getColumnIndex(stmt, "container");
                        int iCodec = CursorColumns.getColumnIndex(stmt, "codec");
                        int iMimeType = CursorColumns.getColumnIndex(stmt, "mimeType");
                        int iLossless = CursorColumns.getColumnIndex(stmt, "lossless");
                        int iSampleRate = CursorColumns.getColumnIndex(stmt, "sampleRate");
                        int iBitsPerSample = CursorColumns.getColumnIndex(stmt, "bitsPerSample");
                        int iChannels = CursorColumns.getColumnIndex(stmt, "channels");
                        int iBitrate = CursorColumns.getColumnIndex(stmt, "bitrate");
                        int iSizeBytes = CursorColumns.getColumnIndex(stmt, "sizeBytes");
                        int iSha256 = CursorColumns.getColumnIndex(stmt, "sha256");
                        int iArtworkId = CursorColumns.getColumnIndex(stmt, "artworkId");
                        int iOriginalName = CursorColumns.getColumnIndex(stmt, "originalName");
                        int iAddedAt = CursorColumns.getColumnIndex(stmt, "addedAt");
                        int iChangeSeq = CursorColumns.getColumnIndex(stmt, "changeSeq");
                        int iSearchText = CursorColumns.getColumnIndex(stmt, "searchText");
                        int iDownloadState = CursorColumns.getColumnIndex(stmt, "downloadState");
                        int iBytesDone = CursorColumns.getColumnIndex(stmt, "bytesDone");
                        int iFavorite = CursorColumns.getColumnIndex(stmt, "favorite");
                        ArrayList result = new ArrayList();
                        while (stmt.step()) {
                            // The three extra columns are read first; since every read goes by
                            // index, the order of these reads does not change the result.
                            String downloadState = stmt.isNull(iDownloadState) ? null : stmt.getString(iDownloadState);
                            Long bytesDone = stmt.isNull(iBytesDone) ? null : Long.valueOf(stmt.getLong(iBytesDone));
                            // favorite is never NULL because IS NOT NULL yields 0 or 1, so it is
                            // read without an isNull check: 1 gives true.
                            boolean favorite = (int) stmt.getLong(iFavorite) != 0;
                            String trackId = stmt.getString(iId);
                            String title = stmt.getString(iTitle);
                            String artist = stmt.isNull(iArtist) ? null : stmt.getString(iArtist);
                            String album = stmt.isNull(iAlbum) ? null : stmt.getString(iAlbum);
                            String albumArtist = stmt.isNull(iAlbumArtist) ? null : stmt.getString(iAlbumArtist);
                            String albumId = stmt.isNull(iAlbumId) ? null : stmt.getString(iAlbumId);
                            String artistId = stmt.isNull(iArtistId) ? null : stmt.getString(iArtistId);
                            String genre = stmt.isNull(iGenre) ? null : stmt.getString(iGenre);
                            Integer trackNo = stmt.isNull(iTrackNo) ? null : Integer.valueOf((int) stmt.getLong(iTrackNo));
                            Integer discNo = stmt.isNull(iDiscNo) ? null : Integer.valueOf((int) stmt.getLong(iDiscNo));
                            Integer year = stmt.isNull(iYear) ? null : Integer.valueOf((int) stmt.getLong(iYear));
                            Long durationMs = stmt.isNull(iDurationMs) ? null : Long.valueOf(stmt.getLong(iDurationMs));
                            String container = stmt.getString(iContainer);
                            String codec = stmt.isNull(iCodec) ? null : stmt.getString(iCodec);
                            String mimeType = stmt.getString(iMimeType);
                            Integer losslessFlag = stmt.isNull(iLossless) ? null : Integer.valueOf((int) stmt.getLong(iLossless));
                            Boolean lossless = losslessFlag != null ? Boolean.valueOf(losslessFlag.intValue() != 0) : null;
                            Integer sampleRate = stmt.isNull(iSampleRate) ? null : Integer.valueOf((int) stmt.getLong(iSampleRate));
                            Integer bitsPerSample = stmt.isNull(iBitsPerSample) ? null : Integer.valueOf((int) stmt.getLong(iBitsPerSample));
                            Integer channels = stmt.isNull(iChannels) ? null : Integer.valueOf((int) stmt.getLong(iChannels));
                            Integer bitrate = stmt.isNull(iBitrate) ? null : Integer.valueOf((int) stmt.getLong(iBitrate));
                            long sizeBytes = stmt.getLong(iSizeBytes);
                            String sha256 = stmt.getString(iSha256);
                            String artworkId = stmt.isNull(iArtworkId) ? null : stmt.getString(iArtworkId);
                            String originalName = stmt.isNull(iOriginalName) ? null : stmt.getString(iOriginalName);
                            String addedAt = stmt.getString(iAddedAt);
                            long changeSeq = stmt.getLong(iChangeSeq);
                            String searchText = stmt.getString(iSearchText);
                            // The Track is built the same way as in kind 4 and then paired with
                            // the extra columns.
                            Track track = new Track(trackId, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
                            result.add(new TrackWithState(track, downloadState, bytesDone, favorite));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 6: the same playlist lookup as loadPlaylist, returning a Playlist or null.
                case 6: {
                    DbConnection connection = (DbConnection) obj;
                    long playlistId = this.value;
                    connection.getClass();
                    DbStatement stmt = connection.prepare("SELECT * FROM playlists WHERE id = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        int iId = CursorColumns.getColumnIndex(stmt, "id");
                        int iName = CursorColumns.getColumnIndex(stmt, "name");
                        int iCreatedAt = CursorColumns.getColumnIndex(stmt, "createdAt");
                        int iRemoteId = CursorColumns.getColumnIndex(stmt, "remoteId");
                        if (stmt.step()) {
                            return new Playlist(stmt.getLong(iId), stmt.getString(iName), stmt.getLong(iCreatedAt), stmt.isNull(iRemoteId) ? null : stmt.getString(iRemoteId));
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                // Kinds 7 to 11 delegate to the private methods above, passing obj unchanged.
                case 7: {
                    return queryTrackIds(obj);
                }
                case 8: {
                    return deletePlaylist(obj);
                }
                case 9: {
                    return maxPosition(obj);
                }
                case 10: {
                    return loadPlaylist(obj);
                }
                case 11: {
                    return drawBorder(obj);
                }
                default: {
                    // The default case returns work specs enqueued at or after the time carried in
                    // value, newest first.
                    DbConnection connection = (DbConnection) obj;
                    long enqueuedSince = this.value;
                    connection.getClass();
                    // Only rows whose state is one of three stored codes and whose
                    // last_enqueue_time is at least value are returned.
                    DbStatement query = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        // The bound time is an inclusive lower bound: a spec enqueued exactly at
                        // value is included.
                        query.bindLong(1, enqueuedSince);
                        // As in the other queries, the 33 column indices are resolved by name
                        // once, before any row is read.
                        int id = CursorColumns.getColumnIndex(query, "id");
                        int state = CursorColumns.getColumnIndex(query, "state");
                        int workerClassName = CursorColumns.getColumnIndex(query, "worker_class_name");
                        int inputMergerClassName = CursorColumns.getColumnIndex(query, "input_merger_class_name");
                        int input = CursorColumns.getColumnIndex(query, "input");
                        int output = CursorColumns.getColumnIndex(query, "output");
                        int initialDelay = CursorColumns.getColumnIndex(query, "initial_delay");
                        int intervalDuration = CursorColumns.getColumnIndex(query, "interval_duration");
                        int flexDuration = CursorColumns.getColumnIndex(query, "flex_duration");
                        int runAttemptCount = CursorColumns.getColumnIndex(query, "run_attempt_count");
                        int backoffPolicy = CursorColumns.getColumnIndex(query, "backoff_policy");
                        int backoffDelayDuration = CursorColumns.getColumnIndex(query, "backoff_delay_duration");
                        int lastEnqueueTime = CursorColumns.getColumnIndex(query, "last_enqueue_time");
                        int minimumRetentionDuration = CursorColumns.getColumnIndex(query, "minimum_retention_duration");
                        int scheduleRequestedAt = CursorColumns.getColumnIndex(query, "schedule_requested_at");
                        int runInForeground = CursorColumns.getColumnIndex(query, "run_in_foreground");
                        int outOfQuotaPolicy = CursorColumns.getColumnIndex(query, "out_of_quota_policy");
                        int periodCount = CursorColumns.getColumnIndex(query, "period_count");
                        int generation = CursorColumns.getColumnIndex(query, "generation");
                        int nextScheduleTimeOverride = CursorColumns.getColumnIndex(query, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGeneration = CursorColumns.getColumnIndex(query, "next_schedule_time_override_generation");
                        int stopReason = CursorColumns.getColumnIndex(query, "stop_reason");
                        int traceTag = CursorColumns.getColumnIndex(query, "trace_tag");
                        int backoffOnSystemInterruptions = CursorColumns.getColumnIndex(query, "backoff_on_system_interruptions");
                        int requiredNetworkType = CursorColumns.getColumnIndex(query, "required_network_type");
                        int requiredNetworkRequest = CursorColumns.getColumnIndex(query, "required_network_request");
                        int requiresCharging = CursorColumns.getColumnIndex(query, "requires_charging");
                        int requiresDeviceIdle = CursorColumns.getColumnIndex(query, "requires_device_idle");
                        int requiresBatteryNotLow = CursorColumns.getColumnIndex(query, "requires_battery_not_low");
                        int requiresStorageNotLow = CursorColumns.getColumnIndex(query, "requires_storage_not_low");
                        int triggerContentUpdateDelay = CursorColumns.getColumnIndex(query, "trigger_content_update_delay");
                        int triggerMaxContentDelay = CursorColumns.getColumnIndex(query, "trigger_max_content_delay");
                        int contentUriTriggers = CursorColumns.getColumnIndex(query, "content_uri_triggers");
                        ArrayList result = new ArrayList();
                        // Each matching row becomes one WorkSpec, kept in the descending order of
                        // last_enqueue_time.
                        while (query.step()) {
                            String idValue = query.getString(id);
                            // Enumerated columns are stored as integers and turned into their
                            // types by the CursorColumns helpers.
                            int stateValue = (int) query.getLong(state);
                            WorkState stateObj = CursorColumns.toWorkState(stateValue);
                            String workerClassNameValue = query.getString(workerClassName);
                            String inputMergerClassNameValue = query.getString(inputMergerClassName);
                            // input and output are blobs decoded with Data.fromByteArray.
                            Data inputValue = Data.fromByteArray(query.getBlob(input));
                            Data outputValue = Data.fromByteArray(query.getBlob(output));
                            long initialDelayValue = query.getLong(initialDelay);
                            long intervalDurationValue = query.getLong(intervalDuration);
                            long flexDurationValue = query.getLong(flexDuration);
                            int runAttemptCountValue = (int) query.getLong(runAttemptCount);
                            int backoffPolicyValue = (int) query.getLong(backoffPolicy);
                            BackoffPolicy backoffPolicyObj = CursorColumns.toBackoffPolicy(backoffPolicyValue);
                            long backoffDelayDurationValue = query.getLong(backoffDelayDuration);
                            long lastEnqueueTimeValue = query.getLong(lastEnqueueTime);
                            long minimumRetentionDurationValue = query.getLong(minimumRetentionDuration);
                            long scheduleRequestedAtValue = query.getLong(scheduleRequestedAt);
                            // Boolean flags are stored as integers: 0 is false and any other value
                            // is true.
                            boolean runInForegroundValue = (int) query.getLong(runInForeground) != 0;
                            int outOfQuotaPolicyValue = (int) query.getLong(outOfQuotaPolicy);
                            OutOfQuotaPolicy outOfQuotaPolicyObj = CursorColumns.toOutOfQuotaPolicy(outOfQuotaPolicyValue);
                            int periodCountValue = (int) query.getLong(periodCount);
                            int generationValue = (int) query.getLong(generation);
                            long nextScheduleTimeOverrideValue = query.getLong(nextScheduleTimeOverride);
                            int nextScheduleTimeOverrideGenerationValue = (int) query.getLong(nextScheduleTimeOverrideGeneration);
                            int stopReasonValue = (int) query.getLong(stopReason);
                            // trace_tag is the only string column checked for NULL;
                            // backoff_on_system_interruptions keeps three states: NULL, false or
                            // true.
                            String traceTagValue = query.isNull(traceTag) ? null : query.getString(traceTag);
                            Integer backoffOnSystemInterruptionsInt = query.isNull(backoffOnSystemInterruptions) ? null : (int) query.getLong(backoffOnSystemInterruptions);
                            Boolean backoffOnSystemInterruptionsValue = backoffOnSystemInterruptionsInt != null ? backoffOnSystemInterruptionsInt.intValue() != 0 : null;
                            int requiredNetworkTypeValue = (int) query.getLong(requiredNetworkType);
                            NetworkType networkTypeObj = CursorColumns.toNetworkType(requiredNetworkTypeValue);
                            // The network request and the content URI triggers are blobs decoded
                            // by CursorColumns helpers; the triggers come back as a LinkedHashSet,
                            // which keeps insertion order.
                            NetworkRequest networkRequestValue = CursorColumns.toNetworkRequest(query.getBlob(requiredNetworkRequest));
                            boolean requiresChargingValue = (int) query.getLong(requiresCharging) != 0;
                            boolean requiresDeviceIdleValue = (int) query.getLong(requiresDeviceIdle) != 0;
                            boolean requiresBatteryNotLowValue = (int) query.getLong(requiresBatteryNotLow) != 0;
                            boolean requiresStorageNotLowValue = (int) query.getLong(requiresStorageNotLow) != 0;
                            long triggerContentUpdateDelayValue = query.getLong(triggerContentUpdateDelay);
                            long triggerMaxContentDelayValue = query.getLong(triggerMaxContentDelay);
                            LinkedHashSet contentUriTriggersValue = CursorColumns.toContentUriTriggers(query.getBlob(contentUriTriggers));
                            // The constraint columns are grouped into one Constraints object,
                            // which WorkSpec takes as a single argument between flexDuration and
                            // runAttemptCount.
                            Constraints constraintsValue = new Constraints(networkRequestValue, networkTypeObj, requiresChargingValue, requiresDeviceIdleValue, requiresBatteryNotLowValue, requiresStorageNotLowValue, triggerContentUpdateDelayValue, triggerMaxContentDelayValue, contentUriTriggersValue);
                            // Argument order matches the WorkSpec constructor positionally;
                            // traceTag and the nullable Boolean come last.
                            result.add(new WorkSpec(idValue, stateObj, workerClassNameValue, inputMergerClassNameValue, inputValue, outputValue, initialDelayValue, intervalDurationValue, flexDurationValue, constraintsValue, runAttemptCountValue, backoffPolicyObj, backoffDelayDurationValue, lastEnqueueTimeValue, minimumRetentionDurationValue, scheduleRequestedAtValue, runInForegroundValue, outOfQuotaPolicyObj, periodCountValue, generationValue, nextScheduleTimeOverrideValue, nextScheduleTimeOverrideGenerationValue, stopReasonValue, traceTagValue, backoffOnSystemInterruptionsValue));
                        }
                        // An empty list comes back when no spec matches.
                        return result;
                    } finally {
                        query.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones from the database helpers, is rethrown
            // as-is; writing throw here lets the compiler treat the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the database helpers unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the original throwable is
        // thrown and the method never returns.
        throw (T) thrown;
    }
}
