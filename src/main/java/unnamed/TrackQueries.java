/*
 * Maps one untyped input to one result, with the branch fixed by a byte given at construction.
 * invoke casts the input to the type that branch expects, then either computes the result inline
 * or hands it to a private static helper. The branches build delete ranges measured from a text
 * field cursor, restore a scroll position from a two-element list, step SQLite statements, run
 * read queries over the tracks, downloads and favorites tables, update a transition's duration,
 * and wrap a number in AnimationVector1D. The only instance state is the final opcode, so nothing
 * carries over between calls, and any Throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.math.MathKt;

/**
 * One class serves many callbacks. invoke reads nothing but opcode and its argument, so two
 * instances with the same opcode behave identically.
 */
public final class TrackQueries implements Callback1 {
    /**
     * Selects the branch in invoke, and it cannot change after construction. Every value from 0 to
     * 28 has a case label, and 0, 9 to 13 and 27 give Unit. Negatives and 29 to 127 take the
     * default branch, which expects an Integer input.
     */
    public final byte opcode;

    /**
     * Any byte is accepted without a check. An opcode with no case label is not rejected here; it
     * is routed to the default branch when invoke runs.
     */
    public TrackQueries(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Dispatches on opcode and returns the branch result as Object. Callers must pass the type the
     * chosen branch casts to: TextFieldPreparedSelection for 2 to 7, List for 8, SQLiteConnection
     * for 14 to 23, SQLiteStatement for 24 and 26, SeekableTransitionState for 25, Float for 28
     * and Integer for the default. Branches that return Unit or a54.a never read the input, so it
     * may be null there.
     */
    @Override
    public final Object invoke(Object input) {
        // The whole switch sits in one try. This lets the checked exceptions declared by the query
        // helpers pass through the Callback1 signature, which invoke cannot widen. A
        // ClassCastException from an input of the wrong type goes the same way.
        try {
            // Shared by every branch that has no value of its own to return, including case 25
            // after its side effects.
            Unit unit = Unit.INSTANCE;
            switch (opcode) {
                // Opcodes 0 and 27 do no work and return Unit whatever the input is.
                case 0:
                case 27: {
                    return unit;
                }
                case 1: {
                    // Returns the static field as it stands; the input is not read.
                    return a54.a;
                }
                case 2: {
                    // Deletes backward by one boundary. The helper returns null when the cursor is
                    // at offset 0 or no previous boundary is found.
                    return previousBoundaryRange((TextFieldPreparedSelection) input);
                }
                case 3: {
                    // Forward counterpart of case 2. The helper returns null only when
                    // findFollowingBreak returns -1.
                    return nextBoundaryRange((TextFieldPreparedSelection) input);
                }
                // Range reaching backwards from the cursor to the offset from state.getPreviousWordOffset(). For
                // example, cursor 10 and target 4 give DeleteSurroundingTextCommand(6, 0). With no target the result is
                // null, not an empty range.
                case 4: {
                    TextFieldPreparedSelection state = (TextFieldPreparedSelection) input;
                    DeleteSurroundingTextCommand range = null;
                    Number target = state.getPreviousWordOffset();
                    if (target != null) {
                        int targetOffset = target.intValue();
                        // Masking with 0xffffffffL and casting to int keeps only the low 32 bits
                        // of selection as the cursor. For example, selection = 0x0000000700000003 gives cursor 3.
                        // The same cursor extraction is repeated wherever selection is read in this class.
                        range = new DeleteSurroundingTextCommand((int) (state.selection & 0xffffffffL) - targetOffset, 0);
                    }
                    return range;
                }
                // Range reaching forwards from the cursor to the offset from state.getNextWordOffset(). For
                // example, cursor 10 and target 15 give DeleteSurroundingTextCommand(0, 5). The first slot is always 0
                // here, while the backward cases keep the second slot at 0.
                case 5: {
                    TextFieldPreparedSelection state = (TextFieldPreparedSelection) input;
                    DeleteSurroundingTextCommand range = null;
                    Number target = state.getNextWordOffset();
                    if (target != null) {
                        int targetOffset = target.intValue();
                        range = new DeleteSurroundingTextCommand(0, targetOffset - (int) (state.selection & 0xffffffffL));
                    }
                    return range;
                }
                // Same backward shape as case 4, but the target comes from state.getLineStartByOffset().
                case 6: {
                    TextFieldPreparedSelection state = (TextFieldPreparedSelection) input;
                    DeleteSurroundingTextCommand range = null;
                    Number target = state.getLineStartByOffset();
                    if (target != null) {
                        int targetOffset = target.intValue();
                        range = new DeleteSurroundingTextCommand((int) (state.selection & 0xffffffffL) - targetOffset, 0);
                    }
                    return range;
                }
                // Same forward shape as case 5, but the target comes from state.getLineEndByOffset().
                case 7: {
                    TextFieldPreparedSelection state = (TextFieldPreparedSelection) input;
                    DeleteSurroundingTextCommand range = null;
                    Number target = state.getLineEndByOffset();
                    if (target != null) {
                        int targetOffset = target.intValue();
                        range = new DeleteSurroundingTextCommand(0, targetOffset - (int) (state.selection & 0xffffffffL));
                    }
                    return range;
                }
                case 8: {
                    // The raw List is cast without checking its elements. restoreScrollState reads
                    // the position at index 0 and the orientation flag at index 1.
                    return restoreScrollState((List) input);
                }
                case 9: {
                    return unit;
                }
                // Gives the same result as cases 0 and 9. Pairing 10 with 12 and 11 with 13
                // changes nothing in what is returned.
                case 10:
                case 12: {
                    return unit;
                }
                case 11:
                case 13: {
                    return unit;
                }
                case 14: {
                    // Each of cases 14 to 23 passes the connection to one query helper. The helper
                    // opens and closes its own statement but leaves the connection open for the
                    // caller.
                    return queryFavoriteTracksWithState((SQLiteConnection) input);
                }
                case 15: {
                    return queryDownloadedTracksWithState((SQLiteConnection) input);
                }
                case 16: {
                    return queryAllTracksWithState((SQLiteConnection) input);
                }
                case 17: {
                    return queryDownloadedTracks((SQLiteConnection) input);
                }
                case 18: {
                    return queryFavoriteTracks((SQLiteConnection) input);
                }
                case 19: {
                    return queryRecentTracks((SQLiteConnection) input);
                }
                case 20: {
                    return queryTrackIds((SQLiteConnection) input);
                }
                case 21: {
                    return queryArtists((SQLiteConnection) input);
                }
                case 22: {
                    return queryAlbums((SQLiteConnection) input);
                }
                case 23: {
                    return queryGenres((SQLiteConnection) input);
                }
                case 24: {
                    SQLiteStatement statement = (SQLiteStatement) input;
                    // Advances the caller's statement by one row and returns the boolean from step
                    // boxed as a Boolean. The statement is neither reset nor closed here, so
                    // repeated calls walk through the result set one row at a time.
                    return statement.step();
                }
                case 25: {
                    // updateAnimation returns nothing, so Unit is returned to give Callback1 a
                    // value.
                    updateAnimation((SeekableTransitionState) input);
                    return unit;
                }
                case 26: {
                    // The statement belongs to the caller. It is read to its end but not closed
                    // here.
                    return collectInts((SQLiteStatement) input);
                }
                case 28: {
                    // A null input throws NullPointerException when it is unboxed, before AnimationVector1D is
                    // built.
                    float value = (Float) input;
                    // The Float is unboxed and wrapped unchanged, so an input of 0.5f gives
                    // AnimationVector1D(0.5f).
                    return new AnimationVector1D(value);
                }
                default: {
                    // The int is widened to float, and values above 2^24 in magnitude can round:
                    // 16777217 becomes 16777216.0f. A null input throws NullPointerException on
                    // unboxing, and a Float input throws ClassCastException.
                    float value = ((Integer) input).intValue();
                    return new AnimationVector1D(value);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing the call as a throw lets the compiler
            // accept that invoke ends here without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Distance from the cursor back to the previous character boundary, or null at the start.
    private static DeleteSurroundingTextCommand previousBoundaryRange(TextFieldPreparedSelection state) {
        String text = state.annotatedString.text;
        int cursor = (int) (state.selection & 0xffffffffL);
        int previousOffset;
        // At offset 0 there is nothing before the cursor, so -1 is chosen without consulting
        // EmojiCompat.
        if (cursor > 0) {
            // getEmojiCompatIfLoaded may return null. In that case the emoji lookup is skipped and
            // the method steps back by code points instead.
            EmojiCompat breaker = StringHelpersAndroid.getEmojiCompatIfLoaded();
            if (breaker == null) {
                if (cursor > 0) {
                    // Steps back one code point, so a surrogate pair counts as one character. For
                    // example, text "a" followed by a two-unit emoji has length 3; cursor 3 gives
                    // previousOffset 1, and the result is DeleteSurroundingTextCommand(2, 0).
                    previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                } else {
                    previousOffset = -1;
                }
            } else {
                // The lookup starts at the character just before the cursor, an index that is
                // valid because cursor is positive here. A negative result sends control to the
                // same code-point step used when EmojiCompat is absent.
                previousOffset = breaker.getEmojiStart(text, cursor - 1);
                if (previousOffset < 0) {
                    if (cursor > 0) {
                        previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                    } else {
                        previousOffset = -1;
                    }
                }
            }
        } else {
            previousOffset = -1;
        }
        DeleteSurroundingTextCommand range = null;
        // The only "no boundary" value is -1. Any other result becomes a backward range, so cursor
        // 5 with a previous boundary at 3 gives DeleteSurroundingTextCommand(2, 0).
        if (previousOffset != -1) {
            // Re-reads the cursor from selection using the same low-32-bit extraction as cursor
            // above.
            int distance = (int) (state.selection & 0xffffffffL) - previousOffset;
            // As in the other backward ranges, the second slot stays 0.
            range = new DeleteSurroundingTextCommand(distance, 0);
        }
        return range;
    }

    // Distance from the cursor forward to the next character boundary, or null at the end.
    private static DeleteSurroundingTextCommand nextBoundaryRange(TextFieldPreparedSelection state) {
        // There is no cursor test here, unlike previousBoundaryRange. What happens at the end of
        // text depends entirely on the value findFollowingBreak returns.
        String text = state.annotatedString.text;
        int nextOffset = StringHelpersAndroid.findFollowingBreak((int) (state.selection & 0xffffffffL), text);
        DeleteSurroundingTextCommand range = null;
        // For example, cursor 3 with the next boundary at 5 gives DeleteSurroundingTextCommand(0, 2). Only -1 yields null,
        // so other negative values would still build a range.
        if (nextOffset != -1) {
            int distance = nextOffset - (int) (state.selection & 0xffffffffL);
            range = new DeleteSurroundingTextCommand(0, distance);
        }
        return range;
    }

    /**
     * Rebuilds a scroll position from a two-element list: element 0 is the Float position and
     * element 1 is the Boolean vertical flag. For example, [12.5f, true] gives
     * TextFieldScrollerPosition(Vertical, 12.5f). A shorter list throws IndexOutOfBoundsException,
     * a wrong element type throws ClassCastException, and a null element throws
     * NullPointerException on unboxing. invoke rethrows each of these.
     */
    private static TextFieldScrollerPosition restoreScrollState(List list) {
        Object vertical = list.get(1);
        // The Boolean allows only two outcomes: true maps to Vertical and false maps to
        // Horizontal.
        Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
        Object position = list.get(0);
        // Unboxes index 0 as a Float. An Integer stored there throws ClassCastException instead of
        // being converted.
        float value = (Float) position;
        return new TextFieldScrollerPosition(orientation, value);
    }

    /**
     * This only reacts when the listener call changes target.totalDurationNanos. If totalDurationNanos is the same before and after,
     * nothing else is touched.
     */
    private static void updateAnimation(SeekableTransitionState target) {
        // totalDurationNanos is captured before the listener runs, because the listener may rewrite it. Comparing
        // it afterwards is the only way this method detects a change.
        long previousValue = target.totalDurationNanos;
        SnapshotStateObserver listener = target.seekableStateObserver;
        // With no listener, totalDurationNanos cannot change inside this method, so the rest of the body does
        // nothing.
        if (listener != null) {
            // observeReads runs recalculateTotalDurationNanos at once and records the snapshot
            // state it reads, with target as the scope. The second argument is then called for
            // target when that state changes later.
            listener.observeReads(target, TransitionConstants.SeekableTransitionStateTotalDurationChanged, target.recalculateTotalDurationNanos);
        }
        // Read again after the listener has run, because the recalculation can write this field.
        long currentValue = target.totalDurationNanos;
        if (previousValue != currentValue) {
            // A running seek animation is adjusted in place. Without one, the method may seek
            // directly instead.
            SeekingAnimationState pending = target.currentAnimation;
            if (pending != null) {
                // When pending.a is greater than the new totalDurationNanos, the target's x() is called and the
                // pending object is left unchanged.
                if (pending.a > currentValue) {
                    target.x();
                } else {
                    // pending.animationSpecDuration is recomputed from the new totalDurationNanos only while pending.animationSpec is null.
                    // Otherwise pending.durationNanos is the only field updated.
                    pending.durationNanos = currentValue;
                    if (pending.animationSpec == null) {
                        // For example, start.get(0) = 0.25 and totalDurationNanos = 1000 pass 750.0 to roundToLong.
                        pending.animationSpecDuration = MathKt.roundToLong((1.0 - pending.start.get(0)) * target.totalDurationNanos);
                    }
                }
            } else if (currentValue != 0L) {
                // This branch runs when there is no running animation. A change to a nonzero total
                // calls seekToFraction; a change down to 0 does nothing further.
                target.seekToFraction();
            }
        }
    }

    /**
     * Drains the statement into a read-only set of ints. Duplicates collapse, so rows 5, 5 and 7
     * give a two-element set holding 5 and 7. The caller's statement is stepped until it is
     * exhausted but is not closed.
     */
    private static Object collectInts(SQLiteStatement statement) {
        Set<Object> values = SetsKt.createSetBuilder();
        // step is called until it returns false, and each row adds the value in column 0.
        while (statement.step()) {
            // Column 0 is read as a long and then truncated to int, so values outside the int
            // range wrap. No rows at all give build an empty set.
            values.add((int) statement.getLong(0));
        }
        // The builder is turned into the returned Set once, after the loop has finished.
        return SetsKt.build(values);
    }

    /**
     * Lists every favorited track with its download state, newest first by f.addedAt. Both joins
     * are LEFT JOIN, but the WHERE clause drops rows with no favorites match. Only favorited
     * tracks remain, and the favorite column is 1 for each of them. There is no LIMIT, so the list
     * grows with the favorites table.
     */
    private static List<TrackWithState> queryFavoriteTracksWithState(SQLiteConnection connection) throws Exception {
        // The statement is prepared before the try, so a failing prepare leaves nothing to close.
        // Once it is prepared, the finally block closes it whether mapping succeeds or throws.
        SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE f.trackId IS NOT NULL ORDER BY f.addedAt DESC");
        try {
            // Column positions are resolved by name once, before the first step, and each row then
            // reads by index. The lookup also covers the downloadState, bytesDone and favorite
            // aliases added beside t.*.
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            int downloadStateIndex = DbHelpers.getColumnIndexOrThrow(statement, "downloadState");
            int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
            int favoriteIndex = DbHelpers.getColumnIndexOrThrow(statement, "favorite");
            ArrayList<TrackWithState> list = new ArrayList<>();
            // Each step moves to the next row. The loop ends when step returns false after the
            // last row, or at once when there are no rows.
            while (statement.step()) {
                // Both download fields come from the LEFT JOIN, so they are null when the track
                // has no downloads row.
                String downloadState = statement.isNull(downloadStateIndex) ? null : statement.getText(downloadStateIndex);
                Long bytesDone = statement.isNull(bytesDoneIndex) ? null : Long.valueOf(statement.getLong(bytesDoneIndex));
                // The IS NOT NULL expression yields 0 or 1, and any nonzero value counts as true.
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                // id and title are read with no isNull check, unlike the nullable fields that
                // follow.
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                // SQLite integers are read as long and narrowed to int for the Integer fields.
                // durationMs, sizeBytes and changeSeq keep the full long.
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                // container is read without isNull, as are mimeType, sha256, addedAt and
                // searchText below.
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                // lossless has three states: NULL gives null, 0 gives false, and any other value,
                // such as 1, gives true.
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                // sizeBytes and changeSeq go into primitive longs, so neither has a null path.
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                // Arguments are positional and must follow the Track constructor order. The same
                // 27-field mapping is repeated in all six methods that build Track, so a new
                // column has to be added to each of them.
                Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
                list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
            }
            // When no rows match, the result is an empty list rather than null.
            return list;
        } finally {
            // close runs both on a normal return and on any exception from step or the getters.
            statement.close();
        }
    }

    /**
     * Lists every track that has a downloads row in any state, newest d.updatedAt first, with its
     * favorite flag. Unlike queryDownloadedTracks, rows are not limited to state 'DONE', and there
     * is no LIMIT.
     */
    private static List<TrackWithState> queryDownloadedTracksWithState(SQLiteConnection connection) throws Exception {
        // Uses the same projection as the favorites variant; only the WHERE and ORDER BY tail
        // differ, so the column lookups below match it.
        SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE d.trackId IS NOT NULL ORDER BY d.updatedAt DESC");
        try {
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            int downloadStateIndex = DbHelpers.getColumnIndexOrThrow(statement, "downloadState");
            int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
            int favoriteIndex = DbHelpers.getColumnIndexOrThrow(statement, "favorite");
            ArrayList<TrackWithState> list = new ArrayList<>();
            while (statement.step()) {
                // The WHERE clause requires a downloads row, yet state and bytesDone still go
                // through isNull, so a NULL in either column becomes null.
                String downloadState = statement.isNull(downloadStateIndex) ? null : statement.getText(downloadStateIndex);
                Long bytesDone = statement.isNull(bytesDoneIndex) ? null : Long.valueOf(statement.getLong(bytesDoneIndex));
                // Here favorite varies per row: it is 1 when a favorites row matches and 0
                // otherwise.
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
                list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the whole library with download and favorite state, newest t.addedAt first. Neither
     * join filters, so a track with no downloads or favorites row still appears, with null
     * download fields and favorite false.
     */
    private static List<TrackWithState> queryAllTracksWithState(SQLiteConnection connection) throws Exception {
        // Uses the same projection as the two filtered variants, with no WHERE clause.
        SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n ORDER BY t.addedAt DESC");
        try {
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            int downloadStateIndex = DbHelpers.getColumnIndexOrThrow(statement, "downloadState");
            int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
            int favoriteIndex = DbHelpers.getColumnIndexOrThrow(statement, "favorite");
            ArrayList<TrackWithState> list = new ArrayList<>();
            while (statement.step()) {
                // Either download field may be null here, for example for a track that has no
                // downloads row at all.
                String downloadState = statement.isNull(downloadStateIndex) ? null : statement.getText(downloadStateIndex);
                Long bytesDone = statement.isNull(bytesDoneIndex) ? null : Long.valueOf(statement.getLong(bytesDoneIndex));
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
                list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists up to 1000 tracks whose downloads row has state 'DONE'. They are sorted by artist and
     * then album, ignoring case, and then by disc and track number. The inner JOIN drops tracks
     * with no downloads row, and only t.* is selected, so plain Track objects come back with no
     * state.
     */
    private static List<Track> queryDownloadedTracks(SQLiteConnection connection) throws Exception {
        // NOCASE applies only to the artist and album comparisons; discNo and trackNo sort by
        // value. In SQLite's ascending order, NULL sorts before all other values.
        SQLiteStatement statement = connection.prepare("SELECT t.* FROM tracks t JOIN downloads d ON d.trackId = t.id WHERE d.state = 'DONE' ORDER BY t.artist COLLATE NOCASE, t.album COLLATE NOCASE, t.discNo, t.trackNo LIMIT ?");
        try {
            // Binds the LIMIT placeholder, where parameter index 1 is the first '?'. The bind
            // happens before the first step runs the query.
            statement.bindLong(1, 1000L);
            // Only t.* columns are looked up. The downloads columns are used as a filter but are
            // not selected.
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            ArrayList<Track> list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                // Adds a plain Track with no wrapper, unlike the three state queries.
                list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists up to 1000 favorited tracks, newest first by f.addedAt, as plain Track objects. The
     * favorite flag follows from the join and is not returned.
     */
    private static List<Track> queryFavoriteTracks(SQLiteConnection connection) throws Exception {
        // The inner JOIN keeps only tracks that have a favorites row.
        SQLiteStatement statement = connection.prepare("SELECT t.* FROM tracks t JOIN favorites f ON f.trackId = t.id ORDER BY f.addedAt DESC LIMIT ?");
        try {
            // Uses the same 1000 cap as queryDownloadedTracks; queryRecentTracks uses 100.
            statement.bindLong(1, 1000L);
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            ArrayList<Track> list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the most recently added tracks by addedAt, reading the tracks table alone with no
     * joins.
     */
    private static List<Track> queryRecentTracks(SQLiteConnection connection) throws Exception {
        SQLiteStatement statement = connection.prepare("SELECT * FROM tracks ORDER BY addedAt DESC LIMIT ?");
        try {
            // At most 100 rows are returned, and fewer stored tracks give a shorter list.
            statement.bindLong(1, 100L);
            int idIndex = DbHelpers.getColumnIndexOrThrow(statement, "id");
            int titleIndex = DbHelpers.getColumnIndexOrThrow(statement, "title");
            int artistIndex = DbHelpers.getColumnIndexOrThrow(statement, "artist");
            int albumIndex = DbHelpers.getColumnIndexOrThrow(statement, "album");
            int albumArtistIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumArtist");
            int albumIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "albumId");
            int artistIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artistId");
            int genreIndex = DbHelpers.getColumnIndexOrThrow(statement, "genre");
            int trackNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackNo");
            int discNoIndex = DbHelpers.getColumnIndexOrThrow(statement, "discNo");
            int yearIndex = DbHelpers.getColumnIndexOrThrow(statement, "year");
            int durationMsIndex = DbHelpers.getColumnIndexOrThrow(statement, "durationMs");
            int containerIndex = DbHelpers.getColumnIndexOrThrow(statement, "container");
            int codecIndex = DbHelpers.getColumnIndexOrThrow(statement, "codec");
            int mimeTypeIndex = DbHelpers.getColumnIndexOrThrow(statement, "mimeType");
            int losslessIndex = DbHelpers.getColumnIndexOrThrow(statement, "lossless");
            int sampleRateIndex = DbHelpers.getColumnIndexOrThrow(statement, "sampleRate");
            int bitsPerSampleIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitsPerSample");
            int channelsIndex = DbHelpers.getColumnIndexOrThrow(statement, "channels");
            int bitrateIndex = DbHelpers.getColumnIndexOrThrow(statement, "bitrate");
            int sizeBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "sizeBytes");
            int sha256Index = DbHelpers.getColumnIndexOrThrow(statement, "sha256");
            int artworkIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "artworkId");
            int originalNameIndex = DbHelpers.getColumnIndexOrThrow(statement, "originalName");
            int addedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "addedAt");
            int changeSeqIndex = DbHelpers.getColumnIndexOrThrow(statement, "changeSeq");
            int searchTextIndex = DbHelpers.getColumnIndexOrThrow(statement, "searchText");
            ArrayList<Track> list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getText(idIndex);
                String title = statement.getText(titleIndex);
                String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                Integer trackNo = statement.isNull(trackNoIndex) ? null : Integer.valueOf((int) statement.getLong(trackNoIndex));
                Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                String container = statement.getText(containerIndex);
                String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                String mimeType = statement.getText(mimeTypeIndex);
                Integer losslessValue = statement.isNull(losslessIndex) ? null : Integer.valueOf((int) statement.getLong(losslessIndex));
                Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
                Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
                Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.getText(sha256Index);
                String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                String addedAt = statement.getText(addedAtIndex);
                long changeSeq = statement.getLong(changeSeqIndex);
                String searchText = statement.getText(searchTextIndex);
                list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo,
                        year, durationMs, container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels,
                        bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every track id. There is no ORDER BY, so SQLite chooses the order and callers cannot
     * depend on it.
     */
    private static List<String> queryTrackIds(SQLiteConnection connection) throws Exception {
        SQLiteStatement statement = connection.prepare("SELECT id FROM tracks");
        try {
            ArrayList<String> list = new ArrayList<>();
            while (statement.step()) {
                // The select has one column, so the id is read at position 0 with no name lookup.
                list.add(statement.getText(0));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Summarises tracks per artistId, skipping tracks whose artistId is NULL, and sorts by name
     * ignoring case. MAX(artist) picks one artist string per group, and MAX(artworkId) picks one
     * artwork. COUNT(DISTINCT albumId) ignores NULL, so albumIds A, A and NULL give trackCount 3
     * and albumCount 1.
     */
    private static List<ArtistSummary> queryArtists(SQLiteConnection connection) throws Exception {
        SQLiteStatement statement = connection.prepare("SELECT artistId, MAX(artist) AS name, COUNT(*) AS trackCount, COUNT(DISTINCT albumId) AS albumCount,\n           MAX(artworkId) AS artworkId FROM tracks WHERE artistId IS NOT NULL GROUP BY artistId ORDER BY name COLLATE NOCASE");
        try {
            ArrayList<ArtistSummary> list = new ArrayList<>();
            while (statement.step()) {
                // Columns are read by position, so these indices must follow the SELECT order:
                // artistId, name, trackCount, albumCount, artworkId.
                String artistId = statement.getText(0);
                String name = statement.getText(1);
                // Both COUNT results are narrowed from long to int.
                int trackCount = (int) statement.getLong(2);
                int albumCount = (int) statement.getLong(3);
                // artworkId is null only when no track of the artist has one, because MAX skips
                // NULL.
                String artworkId = statement.isNull(4) ? null : statement.getText(4);
                // ArtistSummary takes the counts first, which is not the SELECT order, so each
                // argument is matched by variable rather than by column position.
                list.add(new ArtistSummary(trackCount, albumCount, artistId, name, artworkId));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Summarises tracks per albumId, skipping NULL albumIds, newest first by lastAdded, the
     * largest addedAt string in the group. Before MAX picks the artist, each track falls back from
     * albumArtist to artist. allLossless is MIN over lossless with NULL counted as 0. Values 1, 1
     * and NULL give 0 and false; values 1, 1 and 1 give 1 and true.
     */
    private static List<AlbumSummary> queryAlbums(SQLiteConnection connection) throws Exception {
        SQLiteStatement statement = connection.prepare("SELECT albumId, MAX(album) AS title, MAX(COALESCE(albumArtist, artist)) AS artist, MAX(year) AS year,\n           COUNT(*) AS trackCount, MAX(artworkId) AS artworkId, MAX(addedAt) AS lastAdded,\n           MAX(sampleRate) AS maxRate, MAX(bitsPerSample) AS maxBits, MIN(COALESCE(lossless, 0)) AS allLossless\n           FROM tracks WHERE albumId IS NOT NULL GROUP BY albumId ORDER BY lastAdded DESC");
        try {
            ArrayList<AlbumSummary> list = new ArrayList<>();
            while (statement.step()) {
                String albumId = statement.getText(0);
                String title = statement.getText(1);
                String artist = statement.isNull(2) ? null : statement.getText(2);
                // year is MAX over the group, so it is NULL only when no track in the album has a
                // year.
                Integer year = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                int trackCount = (int) statement.getLong(4);
                String artworkId = statement.isNull(5) ? null : statement.getText(5);
                // lastAdded is read without an isNull check. It holds MAX(addedAt) as text.
                String lastAdded = statement.getText(6);
                // maxRate and maxBits are the group maxima. Each is null only when no track in the
                // group has a value.
                Integer maxRate = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Integer maxBits = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                // 0 becomes false, and any other value becomes true.
                boolean allLossless = (int) statement.getLong(9) != 0;
                // Unlike ArtistSummary, the arguments here follow the SELECT column order.
                list.add(new AlbumSummary(albumId, title, artist, year, trackCount, artworkId, lastAdded, maxRate,
                        maxBits, allLossless));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Groups genres ignoring case, so "Rock" and "rock" merge into one row. Its name is whichever
     * spelling MAX picks, and its trackCount counts tracks with either spelling. Tracks with a
     * NULL genre are skipped, and rows are sorted by the chosen name ignoring case.
     */
    private static List<GenreSummary> queryGenres(SQLiteConnection connection) throws Exception {
        // Only two columns are selected, so they are read by position 0 and 1.
        SQLiteStatement statement = connection.prepare("SELECT MAX(genre) AS name, COUNT(*) AS trackCount FROM tracks WHERE genre IS NOT NULL GROUP BY genre COLLATE NOCASE ORDER BY name COLLATE NOCASE");
        try {
            ArrayList<GenreSummary> list = new ArrayList<>();
            while (statement.step()) {
                String name = statement.getText(0);
                int trackCount = (int) statement.getLong(1);
                // GenreSummary takes the count before the name, the reverse of the SELECT order.
                list.add(new GenreSummary(trackCount, name));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast does nothing at run time, and the original Throwable, checked
        // or not, is thrown as is. At the call in invoke, the compiler infers T as
        // RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
