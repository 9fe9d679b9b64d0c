/*
 * Runs one single-argument operation chosen at construction by the byte dbType, feeding the stored
 * string argument into it, and serves as a Handler2 whose execute takes an untyped input. Most
 * codes treat the input as a SQLiteConnection: they prepare one statement, bind the argument, step
 * through the rows, map them to Track, TrackWithState, Download, WorkIdAndState, strings, booleans
 * or counts, and close the statement in a finally block. Other codes treat the input as a
 * SemanticsReceiver and set text-based semantics properties, and code 14 treats it as a String and
 * folds it into the argument. Codes 18 to 23 hand off to private methods that read every tracks
 * column by name, four of them joining download and favorite state. Both fields are final, so an
 * instance behaves the same on every call, and any throwable from a branch leaves execute
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class TrackDbOperation implements Handler2 {
   /**
    * The branch selector read by execute's switch. Codes 0 to 28 each have a case; every other
    * byte, negative ones included, falls to the default branch, which updates workspec rather than
    * failing.
    */
   public final byte dbType;
   /**
    * The only operand every branch uses: bound as the first SQL parameter in the database
    * branches, handed to the semantics setters as text, or used as the starting text in code 14.
    * The field itself is never reassigned; execute and each private query method work from a local
    * copy.
    */
   public final String argument;

   /**
    * Takes the argument first and the code second, the reverse of the field order. Nothing is
    * checked here: any byte and any string, null included, are stored as given, and their effect
    * shows only when execute runs.
    */
   public TrackDbOperation(String argument, byte dbType) {
      this.dbType = dbType;
      this.argument = argument;
   }

   /**
    * Returns an ArrayList of TrackWithState for tracks whose artistId equals the argument, plus
    * every track on any album where at least one track has that artistId, so an album shared with
    * other artists comes back whole. Rows are sorted by album name ignoring case, then discNo,
    * then trackNo. Input must be a SQLiteConnection; the statement is closed before returning, and
    * an empty list comes back when nothing matches.
    */
   private final Object findTracksByArtistOrAlbum(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // t.* supplies every tracks column, and the LEFT JOINs add download state and the favorite
      // flag without dropping tracks that lack such rows; for those tracks downloadState and
      // bytesDone arrive as NULL and favorite as 0. The subquery collects albumIds from tracks by
      // this artist, which is what widens the match to whole albums.
      SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE t.artistId = ? OR t.albumId IN (SELECT albumId FROM tracks WHERE artistId = ?) ORDER BY t.album COLLATE NOCASE, t.discNo, t.trackNo");
      ArrayList list;
      try {
         // SQL parameters count from 1: slot 1 is the outer artistId test and slot 2 is the
         // subquery's, so both must receive the same value for the album widening to refer to this
         // artist.
         statement.bindText(1, argument);
         statement.bindText(2, argument);
         // Every column position is resolved once, before the first step, and the loop then reads
         // by index. Because lookups go by name, a change to a tracks column name or to one of the
         // aliases in the SELECT has to be matched in these strings.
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
         // These three names are the aliases given in the SELECT, not tracks columns, so they
         // exist only because of the joins; searchTracks and findTrackById, which query tracks
         // alone, do not look them up.
         int downloadStateIndex = DbHelpers.getColumnIndexOrThrow(statement, "downloadState");
         int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
         int favoriteIndex = DbHelpers.getColumnIndexOrThrow(statement, "favorite");
         // Allocated only after every lookup has returned; if a lookup throws, the finally block
         // still closes the statement and the exception leaves the method with no list.
         list = new ArrayList<>();
         // Each step moves to the next result row and returns false after the last one, so the
         // loop adds one entry per row in the query's sort order; with no matching rows the body
         // never runs.
         while (statement.step()) {
            boolean downloadStateNull = statement.isNull(downloadStateIndex);
            String originalName = null;
            String downloadState;
            // A NULL here means the LEFT JOIN found no downloads row for this track, and the null
            // is passed on to TrackWithState unchanged rather than replaced with a default state.
            if (downloadStateNull) {
               downloadState = null;
            } else {
               downloadState = statement.getText(downloadStateIndex);
            }
            Long bytesDone;
            // bytesDone is boxed so that a track with no downloads row (null) stays distinct from
            // a row that reports zero bytes.
            if (statement.isNull(bytesDoneIndex)) {
               bytesDone = null;
            } else {
               bytesDone = statement.getLong(bytesDoneIndex);
            }
            // The favorite expression is IS NOT NULL, which SQLite evaluates to 1 or 0 and never
            // NULL, so no isNull check is needed: a favorites row gives 1 and true, no row gives 0
            // and false.
            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
            // id and title are read with no NULL check, as are container, mimeType, sizeBytes,
            // sha256, addedAt, changeSeq and searchText further down; the mapping relies on those
            // columns being filled in every row, while every other column goes through isNull
            // first.
            String id = statement.getText(idIndex);
            String title = statement.getText(titleIndex);
            String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
            String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
            String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
            String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
            String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
            String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
            Integer trackNo;
            if (statement.isNull(trackNoIndex)) {
               trackNo = null;
            } else {
               // The cast keeps only the low 32 bits of the stored 64-bit integer: 4294967297
               // would become 1 and 2147483648 would become -2147483648. discNo, year, sampleRate,
               // bitsPerSample, channels and bitrate are narrowed the same way.
               trackNo = (int) statement.getLong(trackNoIndex);
            }
            Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
            Integer year;
            if (statement.isNull(yearIndex)) {
               year = null;
            } else {
               year = (int) statement.getLong(yearIndex);
            }
            // durationMs stays a 64-bit Long with no narrowing, unlike the integer fields around
            // it.
            Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
            String container = statement.getText(containerIndex);
            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
            String mimeType = statement.getText(mimeTypeIndex);
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               // The stored flag is narrowed to int and then turned into a three-valued Boolean:
               // NULL gives null, 0 gives FALSE, and any nonzero value such as 1 or 2 gives TRUE.
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
            Integer sampleRate;
            if (statement.isNull(sampleRateIndex)) {
               sampleRate = null;
            } else {
               sampleRate = (int) statement.getLong(sampleRateIndex);
            }
            Integer bitsPerSample;
            if (statement.isNull(bitsPerSampleIndex)) {
               bitsPerSample = null;
            } else {
               bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
            }
            Integer channels;
            if (statement.isNull(channelsIndex)) {
               channels = null;
            } else {
               channels = (int) statement.getLong(channelsIndex);
            }
            Integer bitrate;
            if (statement.isNull(bitrateIndex)) {
               bitrate = null;
            } else {
               bitrate = (int) statement.getLong(bitrateIndex);
            }
            // sizeBytes is a primitive long, so it has no null state; changeSeq below is handled
            // the same way.
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            // originalName was preset to null at the top of the iteration and is replaced only
            // when the column holds a value, which gives the same result as the ternaries used for
            // the other optional text columns.
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            // Arguments are positional and several neighbours share a type, for example the String
            // run artist through genre and the Integer run sampleRate through bitrate, so swapping
            // two of them would still compile; every Track built in this class passes them in this
            // same order.
            Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless,
                    sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
            // The track is wrapped together with the joined download state and favorite flag, one
            // wrapper per result row.
            list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
         }
      } finally {
         // Runs whether the loop finished or threw, so the prepared statement is released on every
         // path; the list returned afterwards holds only Java values already read from the rows.
         statement.close();
      }
      return list;
   }

   /**
    * Returns an ArrayList of TrackWithState for tracks whose genre matches the argument ignoring
    * letter case, sorted by artist and album name (both ignoring case) and then trackNo. Input
    * must be a SQLiteConnection, and an empty list is returned when no genre matches.
    */
   private final Object findTracksByGenre(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // COLLATE NOCASE on the comparison makes "rock" match "Rock" and "ROCK"; SQLite's NOCASE
      // folds only ASCII letters. A track with a NULL genre never equals the argument and so never
      // appears. discNo is not among the sort keys, so rows sharing artist, album and trackNo come
      // back in whatever order SQLite produces.
      SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE t.genre = ? COLLATE NOCASE ORDER BY t.artist COLLATE NOCASE, t.album COLLATE NOCASE, t.trackNo");
      ArrayList list;
      try {
         // This query has a single parameter, so only slot 1 is bound.
         statement.bindText(1, argument);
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
         // The joined aliases are resolved the same way as the tracks columns, by the names given
         // in the SELECT.
         int downloadStateIndex = DbHelpers.getColumnIndexOrThrow(statement, "downloadState");
         int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
         int favoriteIndex = DbHelpers.getColumnIndexOrThrow(statement, "favorite");
         // The row mapping from here on matches findTracksByArtistOrAlbum field for field; only
         // the query text and its single bound parameter differ.
         list = new ArrayList<>();
         while (statement.step()) {
            boolean downloadStateNull = statement.isNull(downloadStateIndex);
            String originalName = null;
            String downloadState;
            if (downloadStateNull) {
               downloadState = null;
            } else {
               downloadState = statement.getText(downloadStateIndex);
            }
            Long bytesDone;
            if (statement.isNull(bytesDoneIndex)) {
               bytesDone = null;
            } else {
               bytesDone = statement.getLong(bytesDoneIndex);
            }
            // A favorites row for the track gives 1 and true; no row gives 0 and false.
            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
            String id = statement.getText(idIndex);
            String title = statement.getText(titleIndex);
            String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
            String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
            String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
            String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
            String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
            // The genre is read back as stored, so the returned value keeps its own letter case
            // even though the match ignored case: searching "rock" can return tracks whose genre
            // reads "Rock".
            String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
            Integer trackNo;
            if (statement.isNull(trackNoIndex)) {
               trackNo = null;
            } else {
               trackNo = (int) statement.getLong(trackNoIndex);
            }
            Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
            Integer year;
            if (statement.isNull(yearIndex)) {
               year = null;
            } else {
               year = (int) statement.getLong(yearIndex);
            }
            Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
            String container = statement.getText(containerIndex);
            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
            String mimeType = statement.getText(mimeTypeIndex);
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
            Integer sampleRate;
            if (statement.isNull(sampleRateIndex)) {
               sampleRate = null;
            } else {
               sampleRate = (int) statement.getLong(sampleRateIndex);
            }
            Integer bitsPerSample;
            if (statement.isNull(bitsPerSampleIndex)) {
               bitsPerSample = null;
            } else {
               bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
            }
            Integer channels;
            if (statement.isNull(channelsIndex)) {
               channels = null;
            } else {
               channels = (int) statement.getLong(channelsIndex);
            }
            Integer bitrate;
            if (statement.isNull(bitrateIndex)) {
               bitrate = null;
            } else {
               bitrate = (int) statement.getLong(bitrateIndex);
            }
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless,
                    sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
            list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
         }
      } finally {
         // Closing here ends the statement before the list is handed back; nothing in the list
         // refers to it.
         statement.close();
      }
      return list;
   }

   /**
    * Returns an ArrayList of TrackWithState for every track whose albumId equals the argument,
    * ordered by discNo, then trackNo, then title ignoring case. Input must be a SQLiteConnection;
    * an unknown albumId yields an empty list.
    */
   private final Object findTracksByAlbum(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // SQLite sorts NULL before any number in ascending order, so tracks with no discNo come
      // ahead of disc 1, and within one disc tracks with no trackNo come first. Title breaks the
      // remaining ties: two tracks on disc 1 both lacking trackNo, titled "b" and "A", come back
      // "A" then "b".
      SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE t.albumId = ? ORDER BY t.discNo, t.trackNo, t.title COLLATE NOCASE");
      ArrayList list;
      try {
         // The albumId is compared with the default binary collation, so it must match exactly,
         // case included, unlike the genre query.
         statement.bindText(1, argument);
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
         list = new ArrayList<>();
         while (statement.step()) {
            boolean downloadStateNull = statement.isNull(downloadStateIndex);
            String originalName = null;
            String downloadState;
            if (downloadStateNull) {
               downloadState = null;
            } else {
               downloadState = statement.getText(downloadStateIndex);
            }
            Long bytesDone;
            if (statement.isNull(bytesDoneIndex)) {
               bytesDone = null;
            } else {
               bytesDone = statement.getLong(bytesDoneIndex);
            }
            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
            String id = statement.getText(idIndex);
            String title = statement.getText(titleIndex);
            String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
            String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
            String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
            String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
            String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
            String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
            Integer trackNo;
            if (statement.isNull(trackNoIndex)) {
               trackNo = null;
            } else {
               trackNo = (int) statement.getLong(trackNoIndex);
            }
            Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
            Integer year;
            if (statement.isNull(yearIndex)) {
               year = null;
            } else {
               year = (int) statement.getLong(yearIndex);
            }
            Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
            String container = statement.getText(containerIndex);
            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
            String mimeType = statement.getText(mimeTypeIndex);
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
            Integer sampleRate;
            if (statement.isNull(sampleRateIndex)) {
               sampleRate = null;
            } else {
               sampleRate = (int) statement.getLong(sampleRateIndex);
            }
            Integer bitsPerSample;
            if (statement.isNull(bitsPerSampleIndex)) {
               bitsPerSample = null;
            } else {
               bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
            }
            Integer channels;
            if (statement.isNull(channelsIndex)) {
               channels = null;
            } else {
               channels = (int) statement.getLong(channelsIndex);
            }
            Integer bitrate;
            if (statement.isNull(bitrateIndex)) {
               bitrate = null;
            } else {
               bitrate = (int) statement.getLong(bitrateIndex);
            }
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless,
                    sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
            // List order follows the SQL ORDER BY, so callers receive disc and track order without
            // sorting again.
            list.add(new TrackWithState(track, downloadState, bytesDone, favorite));
         }
      } finally {
         statement.close();
      }
      return list;
   }

   /**
    * Returns up to 100 plain Track objects whose searchText contains the argument as a substring,
    * sorted by title ignoring case. It does not join downloads or favorites, so the results carry
    * no download state or favorite flag. Input must be a SQLiteConnection.
    */
   private final Object searchTracks(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // The argument is concatenated into a LIKE pattern, so % and _ inside it act as wildcards
      // rather than literal characters: "a_c" matches "abc" and "a%c" matches "a-long-c". SQLite's
      // LIKE ignores case for ASCII letters by default, so "ABC" finds "abc". LIMIT 100 is applied
      // after the ORDER BY, so the result is the first 100 titles alphabetically among all
      // matches, with no ranking by how well they match.
      SQLiteStatement statement = connection.prepare("SELECT * FROM tracks WHERE searchText LIKE '%' || ? || '%' ORDER BY title COLLATE NOCASE LIMIT 100");
      ArrayList list;
      try {
         // The value is bound as a parameter rather than spliced into the SQL text; only the LIKE
         // wildcards inside it carry special meaning.
         statement.bindText(1, argument);
         // Only tracks columns are looked up here, since this SELECT defines no aliases.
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
         list = new ArrayList<>();
         // At most 100 iterations because of the LIMIT; with no match the list stays empty.
         while (statement.step()) {
            String id = statement.getText(idIndex);
            String title = statement.getText(titleIndex);
            boolean artistNull = statement.isNull(artistIndex);
            // Preset to null for each row and replaced further down only when the column is
            // non-NULL.
            String originalName = null;
            String artist = artistNull ? null : statement.getText(artistIndex);
            String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
            String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
            String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
            String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
            String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
            Integer trackNo;
            if (statement.isNull(trackNoIndex)) {
               trackNo = null;
            } else {
               trackNo = (int) statement.getLong(trackNoIndex);
            }
            Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
            Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
            String container = statement.getText(containerIndex);
            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
            String mimeType = statement.getText(mimeTypeIndex);
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
            Integer sampleRate;
            if (statement.isNull(sampleRateIndex)) {
               sampleRate = null;
            } else {
               sampleRate = (int) statement.getLong(sampleRateIndex);
            }
            Integer bitsPerSample;
            if (statement.isNull(bitsPerSampleIndex)) {
               bitsPerSample = null;
            } else {
               bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
            }
            Integer channels;
            if (statement.isNull(channelsIndex)) {
               channels = null;
            } else {
               channels = (int) statement.getLong(channelsIndex);
            }
            Integer bitrate;
            if (statement.isNull(bitrateIndex)) {
               bitrate = null;
            } else {
               bitrate = (int) statement.getLong(bitrateIndex);
            }
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            // Plain Track objects go straight into the list, with no state wrapper.
            list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless,
                    sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText));
         }
      } finally {
         statement.close();
      }
      return list;
   }

   /**
    * Returns one TrackWithState for the track whose id equals the argument, with its download
    * state and favorite flag, or null when no track has that id. Input must be a SQLiteConnection.
    */
   private final Object findTrackDetailById(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // The same joined SELECT as the list queries, filtered on the track id and with no ORDER BY,
      // since only the first row is read.
      SQLiteStatement statement = connection.prepare("\n    SELECT t.*, d.state AS downloadState, d.bytesDone AS bytesDone, (f.trackId IS NOT NULL) AS favorite\n    FROM tracks t\n    LEFT JOIN downloads d ON d.trackId = t.id\n    LEFT JOIN favorites f ON f.trackId = t.id\n WHERE t.id = ?");
      Object result;
      try {
         statement.bindText(1, argument);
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
         // step runs once: true means a first row exists and is read; false leaves result null.
         // Any further rows with the same id would not be read.
         boolean found = statement.step();
         String originalName = null;
         // Starting from null is what makes the method return null when the id is unknown.
         result = null;
         if (found) {
            String downloadState = statement.isNull(downloadStateIndex) ? null : statement.getText(downloadStateIndex);
            Long bytesDone = statement.isNull(bytesDoneIndex) ? null : Long.valueOf(statement.getLong(bytesDoneIndex));
            int favoriteValue = (int) statement.getLong(favoriteIndex);
            // Fixed at false; it is the value chosen below when the lossless column holds 0, so
            // the three outcomes match the other mappings: NULL gives null, 0 gives FALSE, nonzero
            // gives TRUE.
            boolean losslessFallback = false;
            // Any nonzero favorite value counts as true; the IS NOT NULL expression yields only 0
            // or 1.
            boolean favorite = favoriteValue != 0;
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
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            // A stored 1 takes the first branch and gives TRUE; a stored 0 takes the fallback and
            // gives FALSE.
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0 ? true : losslessFallback) : null;
            Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
            Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
            Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
            Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
               result = originalName;
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            Track track = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless,
                    sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
            // The wrapper is assigned last, so when a row is found the method returns it
            // regardless of what result held earlier in this block.
            result = new TrackWithState(track, downloadState, bytesDone, favorite);
         }
      } finally {
         // Closes the statement on every path, including a lookup failure, before result is
         // returned.
         statement.close();
      }
      return result;
   }

   /**
    * Returns the plain Track whose id equals the argument, or null when none does; it reads the
    * tracks table alone, so no download state or favorite flag is attached. Input must be a
    * SQLiteConnection.
    */
   private final Object findTrackById(Object input) throws Exception {
      String argument = this.argument;
      SQLiteConnection connection = (SQLiteConnection) input;
      // No join here, hence no alias lookups below.
      SQLiteStatement statement = connection.prepare("SELECT * FROM tracks WHERE id = ?");
      Object result;
      try {
         statement.bindText(1, argument);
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
         // One step only: true means the first row is mapped, false keeps result null.
         boolean found = statement.step();
         String originalName = null;
         result = null;
         if (found) {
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
            Number losslessValue;
            if (statement.isNull(losslessIndex)) {
               losslessValue = null;
            } else {
               losslessValue = (int) statement.getLong(losslessIndex);
            }
            // NULL gives null, 0 gives FALSE, and any other stored value gives TRUE.
            Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
            Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
            Integer bitsPerSample = statement.isNull(bitsPerSampleIndex) ? null : Integer.valueOf((int) statement.getLong(bitsPerSampleIndex));
            Integer channels = statement.isNull(channelsIndex) ? null : Integer.valueOf((int) statement.getLong(channelsIndex));
            Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
            long sizeBytes = statement.getLong(sizeBytesIndex);
            String sha256 = statement.getText(sha256Index);
            String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
            if (!statement.isNull(originalNameIndex)) {
               originalName = statement.getText(originalNameIndex);
               result = originalName;
            }
            String addedAt = statement.getText(addedAtIndex);
            long changeSeq = statement.getLong(changeSeqIndex);
            String searchText = statement.getText(searchTextIndex);
            // As in the detail query, the Track assigned here is what the method returns whenever
            // a row was found.
            result = new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container, codec, mimeType, lossless, sampleRate,
                    bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq, searchText);
         }
      } finally {
         statement.close();
      }
      return result;
   }

   /**
    * Dispatches on dbType and returns the chosen branch's result as an Object: Unit for branches
    * that only act, a List, Boolean, Integer, Long or model object for the queries, a String for
    * code 14, and null where a lookup finds nothing. The caller must pass an input of the type the
    * branch casts to; a wrong type throws ClassCastException, which the catch block rethrows
    * unchanged.
    */
   @Override
   public final Object execute(Object input) {
      try {
         // Stays null unless case 7 or case 26 finds a value; case 12 also returns it as its
         // no-value result.
         Object result = null;
         // Returned by every branch that only performs an action, so those branches never hand
         // back null.
         Unit unit = Unit.INSTANCE;
         // A local copy, so case 14 can reassign it without touching the field.
         String argument = this.argument;
         // Every case ends in a return, so no case falls through into the next.
         switch (this.dbType) {
            // Input must be a SemanticsReceiver; it receives two properties, the live-region value
            // 1 and the argument as its state description.
            case 0:
               {
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  SemanticsSetters.setLiveRegion(receiver, 1);
                  SemanticsSetters.setStateDescription(receiver, argument);
                  return unit;
               }
            // Codes 1 and 13 run the same single call, so either code gives the same result.
            case 1:
               SemanticsSetters.setContentDescription((SemanticsReceiver) input, argument);
               return unit;
            // Sets only the state description; code 0 sets the same text plus a live region, and
            // code 11 the same text plus a traversal index.
            case 2:
               SemanticsSetters.setStateDescription((SemanticsReceiver) input, argument);
               return unit;
            // Returns an ArrayList of the work_spec_id strings from dependency rows whose
            // prerequisite_id equals the argument, in the order SQLite yields them since the query
            // has no ORDER BY; the list is empty when there are none.
            case 3:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                  ArrayList list;
                  try {
                     statement.bindText(1, argument);
                     list = new ArrayList<>();
                     // getText(0) reads the first and only selected column; result columns are
                     // numbered from 0 while bind parameters start at 1.
                     while (statement.step()) {
                        list.add(statement.getText(0));
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
            // Answers whether any dependency row names the argument as its prerequisite_id.
            case 4:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // COUNT(*) without GROUP BY yields exactly one row, so step is true here and the
                  // value is 1 or 0: three matching rows give 3 > 0, which is 1 and returns true;
                  // none gives 0 and false.
                  SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                  boolean value;
                  try {
                     statement.bindText(1, argument);
                     // The step() test comes first so that getLong is reached only when a row
                     // exists.
                     if (statement.step() && (int) statement.getLong(0) != 0) {
                        value = true;
                     } else {
                        value = false;
                     }
                  } finally {
                     statement.close();
                  }
                  return value;
               }
            // Returns true when the work_spec_id given by the argument has no dependency whose
            // prerequisite is a workspec row in a state other than 2. Two prerequisites both in
            // state 2 give a count of 0 and true; one prerequisite in state 1 gives a count of 1
            // and false. A spec with no dependency rows, or whose prerequisite_id has no workspec
            // row, also counts 0 and gives true.
            case 5:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                  boolean value;
                  try {
                     statement.bindText(1, argument);
                     if (statement.step() && (int) statement.getLong(0) != 0) {
                        value = true;
                     } else {
                        value = false;
                     }
                  } finally {
                     statement.close();
                  }
                  return value;
               }
            // Deletes the downloads rows for the trackId given by the argument and returns Unit;
            // no row count is read, and an id with no rows changes nothing and raises no error.
            case 6:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("DELETE FROM downloads WHERE trackId = ?");
                  try {
                     statement.bindText(1, argument);
                     // A DELETE produces no result rows, so a single step executes it completely.
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            // Returns the first downloads row for the trackId as a Download, or null when there is
            // none, through the shared result variable. error and verifiedSha256 may be NULL;
            // trackId, state, bytesDone, totalBytes and updatedAt are read without a NULL check.
            case 7:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT * FROM downloads WHERE trackId = ?");
                  try {
                     statement.bindText(1, argument);
                     // SELECT * leaves column order to the table definition, so positions are
                     // looked up by name rather than assumed.
                     int trackIdIndex = DbHelpers.getColumnIndexOrThrow(statement, "trackId");
                     int stateIndex = DbHelpers.getColumnIndexOrThrow(statement, "state");
                     int bytesDoneIndex = DbHelpers.getColumnIndexOrThrow(statement, "bytesDone");
                     int totalBytesIndex = DbHelpers.getColumnIndexOrThrow(statement, "totalBytes");
                     int errorIndex = DbHelpers.getColumnIndexOrThrow(statement, "error");
                     int verifiedSha256Index = DbHelpers.getColumnIndexOrThrow(statement, "verifiedSha256");
                     int updatedAtIndex = DbHelpers.getColumnIndexOrThrow(statement, "updatedAt");
                     // An if rather than a loop: only the first matching row is mapped.
                     if (statement.step()) {
                        String trackId = statement.getText(trackIdIndex);
                        String state = statement.getText(stateIndex);
                        long bytesDone = statement.getLong(bytesDoneIndex);
                        long totalBytes = statement.getLong(totalBytesIndex);
                        String error = statement.isNull(errorIndex) ? null : statement.getText(errorIndex);
                        String verifiedSha256 = null;
                        if (!statement.isNull(verifiedSha256Index)) {
                           verifiedSha256 = statement.getText(verifiedSha256Index);
                        }
                        long updatedAt = statement.getLong(updatedAtIndex);
                        result = new Download(trackId, state, bytesDone, totalBytes, error, verifiedSha256, updatedAt);
                     }
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            // Answers whether the track given by the argument has a favorites row.
            case 8:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // EXISTS evaluates to 1 or 0 and the outer SELECT returns exactly one row, so
                  // the result is true for one or more favorites rows and false for none.
                  SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE trackId = ?)");
                  boolean value;
                  try {
                     statement.bindText(1, argument);
                     if (statement.step() && (int) statement.getLong(0) != 0) {
                        value = true;
                     } else {
                        value = false;
                     }
                  } finally {
                     statement.close();
                  }
                  return value;
               }
            // Removes the favorites rows for the trackId; as with code 6, a missing row is not an
            // error and Unit is returned.
            case 9:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("DELETE FROM favorites WHERE trackId = ?");
                  try {
                     statement.bindText(1, argument);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            // Sets the argument as content description and the role property to 5 on the
            // SemanticsReceiver input.
            case 10:
               {
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  SemanticsSetters.setContentDescription(receiver, argument);
                  SemanticsSetters.setRole(receiver, 5);
                  return unit;
               }
            // Sets the state description and then writes 0.0F under the traversalIndex key through
            // the receiver's generic set method rather than a SemanticsSetters call.
            case 11:
               {
                  SemanticsReceiver receiver = (SemanticsReceiver) input;
                  SemanticsSetters.setStateDescription(receiver, argument);
                  SemanticsKey key = SemanticsKeys.traversalIndex;
                  receiver.set(key, 0.0F);
                  return unit;
               }
            // Returns the long_value stored in Preference for the key given by the argument as a
            // Long, or null when no row exists or the stored value is NULL.
            case 12:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // Backticks quote key so SQLite reads it as a column name.
                  SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                  try {
                     statement.bindText(1, argument);
                     // The return expression, including building the Long, is fully evaluated
                     // before the finally block closes the statement, so the value is read while
                     // the row is still current; && binds tighter than ?:, so both tests gate the
                     // read.
                     return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : result;
                  } finally {
                     statement.close();
                  }
               }
            // Identical to code 1.
            case 13:
               SemanticsSetters.setContentDescription((SemanticsReceiver) input, argument);
               return unit;
            case 14:
               {
                  // Fold step: argument is the text accumulated so far and input is the next line.
                  // Only the local copy changes, never this.argument, so every call starts from
                  // the value given to the constructor and the caller must carry the returned
                  // string forward.
                  String line = (String) input;
                  // blank lines keep the longer of the two; others are appended
                  if (StringHelpers.isBlank(line)) {
                     // Ties go to the line: with argument "ab", a blank line of length 2 or 3 is
                     // returned in its place, while one of length 1 leaves "ab" unchanged.
                     if (line.length() >= argument.length()) {
                        argument = line;
                     }
                  } else {
                     // A non-blank line is appended with no separator: "ab" followed by "cd" gives
                     // "abcd".
                     argument = argument.concat(line);
                  }
                  // The result is one of three values: the starting text unchanged, the blank line
                  // that replaced it, or the two joined.
                  return argument;
               }
            // Deletes SystemIdInfo rows whose work_spec_id equals the argument and returns Unit;
            // no count of deleted rows is reported.
            case 15:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                  try {
                     statement.bindText(1, argument);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            // Returns plain Track objects for the albumId given by the argument in the same disc,
            // track and title order as code 20, but without download or favorite state and with no
            // row limit.
            case 16:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // NULL discNo and trackNo values sort first here too, ahead of any numbered disc
                  // or track.
                  SQLiteStatement statement = connection.prepare("SELECT * FROM tracks WHERE albumId = ? ORDER BY discNo, trackNo, title COLLATE NOCASE");
                  ArrayList list;
                  try {
                     statement.bindText(1, argument);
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
                     // Created after all column lookups, so a failed lookup leaves no partial list
                     // behind.
                     list = new ArrayList<>();
                     while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String title = statement.getText(titleIndex);
                        String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                        String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                        String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                        String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                        String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                        String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                        Integer trackNo;
                        if (statement.isNull(trackNoIndex)) {
                           trackNo = null;
                        } else {
                           trackNo = (int) statement.getLong(trackNoIndex);
                        }
                        Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                        Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                        Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                        String container = statement.getText(containerIndex);
                        String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                        String mimeType = statement.getText(mimeTypeIndex);
                        Number losslessValue;
                        if (statement.isNull(losslessIndex)) {
                           losslessValue = null;
                        } else {
                           losslessValue = (int) statement.getLong(losslessIndex);
                        }
                        Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                        Integer sampleRate;
                        if (statement.isNull(sampleRateIndex)) {
                           sampleRate = null;
                        } else {
                           sampleRate = (int) statement.getLong(sampleRateIndex);
                        }
                        Integer bitsPerSample;
                        if (statement.isNull(bitsPerSampleIndex)) {
                           bitsPerSample = null;
                        } else {
                           bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
                        }
                        Integer channels;
                        if (statement.isNull(channelsIndex)) {
                           channels = null;
                        } else {
                           channels = (int) statement.getLong(channelsIndex);
                        }
                        Integer bitrate;
                        if (statement.isNull(bitrateIndex)) {
                           bitrate = null;
                        } else {
                           bitrate = (int) statement.getLong(bitrateIndex);
                        }
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String sha256 = statement.getText(sha256Index);
                        String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                        // Uses a ternary for originalName; the value matches the
                        // preset-then-assign form in the private methods.
                        String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                        String addedAt = statement.getText(addedAtIndex);
                        long changeSeq = statement.getLong(changeSeqIndex);
                        String searchText = statement.getText(searchTextIndex);
                        // Plain Track objects are added directly, in the query's sort order.
                        list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container,
                                codec, mimeType, lossless, sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq,
                                searchText));
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
            // Returns up to 1000 plain Track objects whose artistId equals the argument, sorted by
            // album name ignoring case, then discNo and trackNo. Unlike code 18 it does not pull
            // in other artists' tracks from shared albums, and it attaches no download or favorite
            // state.
            case 17:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // LIMIT 1000 applies after sorting, so for an artist with more than 1000 tracks
                  // the rows cut off are those on albums whose names sort last.
                  SQLiteStatement statement = connection.prepare("SELECT * FROM tracks WHERE artistId = ? ORDER BY album COLLATE NOCASE, discNo, trackNo LIMIT 1000");
                  ArrayList list;
                  try {
                     statement.bindText(1, argument);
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
                     // An empty list is returned for an artistId with no tracks.
                     list = new ArrayList<>();
                     while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String title = statement.getText(titleIndex);
                        String artist = statement.isNull(artistIndex) ? null : statement.getText(artistIndex);
                        String album = statement.isNull(albumIndex) ? null : statement.getText(albumIndex);
                        String albumArtist = statement.isNull(albumArtistIndex) ? null : statement.getText(albumArtistIndex);
                        String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                        String artistId = statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex);
                        String genre = statement.isNull(genreIndex) ? null : statement.getText(genreIndex);
                        Integer trackNo;
                        if (statement.isNull(trackNoIndex)) {
                           trackNo = null;
                        } else {
                           trackNo = (int) statement.getLong(trackNoIndex);
                        }
                        Integer discNo = statement.isNull(discNoIndex) ? null : Integer.valueOf((int) statement.getLong(discNoIndex));
                        Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                        Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                        String container = statement.getText(containerIndex);
                        String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                        String mimeType = statement.getText(mimeTypeIndex);
                        Number losslessValue;
                        if (statement.isNull(losslessIndex)) {
                           losslessValue = null;
                        } else {
                           losslessValue = (int) statement.getLong(losslessIndex);
                        }
                        Boolean lossless = losslessValue != null ? Boolean.valueOf(losslessValue.intValue() != 0) : null;
                        Integer sampleRate;
                        if (statement.isNull(sampleRateIndex)) {
                           sampleRate = null;
                        } else {
                           sampleRate = (int) statement.getLong(sampleRateIndex);
                        }
                        Integer bitsPerSample;
                        if (statement.isNull(bitsPerSampleIndex)) {
                           bitsPerSample = null;
                        } else {
                           bitsPerSample = (int) statement.getLong(bitsPerSampleIndex);
                        }
                        Integer channels;
                        if (statement.isNull(channelsIndex)) {
                           channels = null;
                        } else {
                           channels = (int) statement.getLong(channelsIndex);
                        }
                        Integer bitrate;
                        if (statement.isNull(bitrateIndex)) {
                           bitrate = null;
                        } else {
                           bitrate = (int) statement.getLong(bitrateIndex);
                        }
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String sha256 = statement.getText(sha256Index);
                        String artworkId = statement.isNull(artworkIdIndex) ? null : statement.getText(artworkIdIndex);
                        String originalName = statement.isNull(originalNameIndex) ? null : statement.getText(originalNameIndex);
                        String addedAt = statement.getText(addedAtIndex);
                        long changeSeq = statement.getLong(changeSeqIndex);
                        String searchText = statement.getText(searchTextIndex);
                        list.add(new Track(id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs, container,
                                codec, mimeType, lossless, sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId, originalName, addedAt, changeSeq,
                                searchText));
                     }
                  } finally {
                     statement.close();
                  }
                  // The statement is already closed when the list is returned.
                  return list;
               }
            // Codes 18 to 23 delegate with the same input; each private method casts it to
            // SQLiteConnection itself and reads this.argument on its own.
            case 18:
               return findTracksByArtistOrAlbum(input);
            case 19:
               return findTracksByGenre(input);
            case 20:
               return findTracksByAlbum(input);
            case 21:
               return searchTracks(input);
            case 22:
               return findTrackDetailById(input);
            case 23:
               return findTrackById(input);
            // Returns an ArrayList of the name values from workname rows for the work_spec_id
            // given by the argument, unsorted; empty when there are none.
            case 24:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                  ArrayList list;
                  try {
                     statement.bindText(1, argument);
                     list = new ArrayList<>();
                     while (statement.step()) {
                        // Column 0 is the only selected column, name.
                        list.add(statement.getText(0));
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
            // Deletes WorkProgress rows for the work_spec_id and returns Unit.
            case 25:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                  try {
                     statement.bindText(1, argument);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            // Looks up the state of the workspec row whose id is the argument and returns
            // DbHelpers.intToState of it, or null when no row exists or its state is NULL.
            case 26:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                  try {
                     statement.bindText(1, argument);
                     if (statement.step()) {
                        Integer stateValue;
                        if (statement.isNull(0)) {
                           stateValue = null;
                        } else {
                           // Narrowed from long to int, keeping only the low 32 bits.
                           stateValue = (int) statement.getLong(0);
                        }
                        // The conversion runs only for a non-null value, so intToState never
                        // receives a missing state from this branch.
                        if (stateValue != null) {
                           result = DbHelpers.intToState(stateValue);
                        }
                     }
                  } finally {
                     statement.close();
                  }
                  return result;
               }
            // Deletes only the workspec row with this id and returns Unit; the other tables used
            // in this switch, such as workname and dependency, are not touched here.
            case 27:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                  try {
                     statement.bindText(1, argument);
                     statement.step();
                  } finally {
                     statement.close();
                  }
                  return unit;
               }
            // Returns an ArrayList of WorkIdAndState, one per workspec row whose id appears in
            // workname under the name given by the argument; a name with no rows gives an empty
            // list.
            case 28:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  SQLiteStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                  ArrayList list;
                  try {
                     statement.bindText(1, argument);
                     list = new ArrayList<>();
                     while (statement.step()) {
                        String id = statement.getText(0);
                        // Columns are read by position, 0 for id and 1 for state, matching the
                        // SELECT list; state is read without a NULL check and narrowed to int
                        // before intToState.
                        WorkState state = DbHelpers.intToState((int) statement.getLong(1));
                        // Built with the no-argument constructor and then filled field by field.
                        WorkIdAndState idAndState = new WorkIdAndState();
                        idAndState.id = id;
                        idAndState.state = state;
                        list.add(idAndState);
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
            // Every code not matched above, including any negative byte, lands here: it updates
            // the workspec row whose id is the argument and returns the int from
            // getTotalChangedRows.
            default:
               {
                  SQLiteConnection connection = (SQLiteConnection) input;
                  // SQLite evaluates every SET expression against the row as it was before the
                  // update, so the CASE sees the old state: a row in state 1 gets stop_reason 1, a
                  // row in state 3 gets -256, and both end in state 5. An id with no row changes
                  // nothing.
                  SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                  int changedRows;
                  try {
                     statement.bindText(1, argument);
                     statement.step();
                     // Read right after step and before the statement is closed; the count is
                     // taken from the connection rather than the statement.
                     changedRows = ConnectionHelpers.getTotalChangedRows(connection);
                  } finally {
                     statement.close();
                  }
                  return changedRows;
               }
         }
      } catch (Throwable thrown) {
         // Catches everything any branch throws, checked or not, and rethrows the same object;
         // since sneakyThrow itself throws, the throw keyword here never receives a value and only
         // marks that control cannot leave the catch block normally.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred at the call site as RuntimeException, and generic casts are erased at run
      // time, so this cast performs no check and the original throwable propagates with its own
      // type and stack trace while execute declares no throws clause.
      throw (T) thrown;
   }
}
