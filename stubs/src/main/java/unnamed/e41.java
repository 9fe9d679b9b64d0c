// Stand-in for media3's Format as the image renderer reads it (renamed e41; p is sampleMimeType).
package unnamed;

public class e41 {
    public String p;
}
