// Stand-in for media3's MediaMetadata.Builder (renamed m92): a title, f subtitle, r browsable, s playable, I media type, n artwork uri.
package unnamed;

public class m92 {
    public CharSequence a, f;
    public Boolean r, s;
    public Integer I;
    public android.net.Uri n;
}
