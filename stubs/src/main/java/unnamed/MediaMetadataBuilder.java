// Stand-in for media3's MediaMetadata.Builder: title, subtitle, isBrowsable, isPlayable, mediaType, artworkUri.
package unnamed;

public class MediaMetadataBuilder {
    public CharSequence title, subtitle;
    public Boolean isBrowsable, isPlayable;
    public Integer mediaType;
    public android.net.Uri artworkUri;
}
