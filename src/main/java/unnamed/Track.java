package unnamed;

/** A row of the tracks table (also called TrackEntity). The fields follow the table's column order. */
public final class Track {
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final String albumId;
    public final String artistId;
    public final String genre;
    public final Integer trackNo;
    public final Integer discNo;
    public final Integer year;
    public final Long durationMs;
    public final String container;
    public final String codec;
    public final String mimeType;
    public final Boolean lossless;
    public final Integer sampleRate;
    public final Integer bitsPerSample;
    public final Integer channels;
    public final Integer bitrate;
    public final long sizeBytes;
    public final String sha256;
    public final String artworkId;
    public final String originalName;
    public final String addedAt;
    public final long changeSeq;
    public final String searchText;

    public Track(String id, String title, String artist, String album, String albumArtist, String albumId, String artistId,
            String genre, Integer trackNo, Integer discNo, Integer year, Long durationMs, String container, String codec,
            String mimeType, Boolean lossless, Integer sampleRate, Integer bitsPerSample, Integer channels, Integer bitrate,
            long sizeBytes, String sha256, String artworkId, String originalName, String addedAt, long changeSeq,
            String searchText) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.albumId = albumId;
        this.artistId = artistId;
        this.genre = genre;
        this.trackNo = trackNo;
        this.discNo = discNo;
        this.year = year;
        this.durationMs = durationMs;
        this.container = container;
        this.codec = codec;
        this.mimeType = mimeType;
        this.lossless = lossless;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
        this.bitrate = bitrate;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.artworkId = artworkId;
        this.originalName = originalName;
        this.addedAt = addedAt;
        this.changeSeq = changeSeq;
        this.searchText = searchText;
    }

    /** The values in column order, as TrackDao.upsertAll binds them. */
    Object[] columnValues() {
        return new Object[]{id, title, artist, album, albumArtist, albumId, artistId, genre, trackNo, discNo, year, durationMs,
                container, codec, mimeType, lossless, sampleRate, bitsPerSample, channels, bitrate, sizeBytes, sha256, artworkId,
                originalName, addedAt, changeSeq, searchText};
    }

    /** Rows are equal when every column is (as the entity's data class), so a query that gives the same rows changes no state. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Track && java.util.Arrays.equals(columnValues(), ((Track) other).columnValues());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(columnValues());
    }

    /** The file's audio format (container, codec, lossless, bits, bitrate, sample rate). */
    public TrackFormat format() {
        return new TrackFormat(container, codec, lossless, bitsPerSample, bitrate, sampleRate);
    }

    /** The artist as the sort label reads it ("" when unknown, as the album's label). */
    public String artist() {
        return artist == null ? "" : artist;
    }

    /** The file size, as TrackEntity.size. */
    public long getSize() {
        return sizeBytes;
    }

    /** The cover's API path (the server's artwork endpoint), as TrackEntity.coverUrl; null without artwork. */
    public String getCoverUrl() {
        return artworkId == null ? null : "/api/v1/artwork/" + artworkId;
    }

    /** The SHA-256 of the file, as TrackEntity.checksum. */
    public String getChecksum() {
        return sha256;
    }
}
