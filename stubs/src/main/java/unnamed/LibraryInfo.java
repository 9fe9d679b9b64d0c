// Stand-in for media3's MediaLibraryInfo (renamed LibraryInfo): the registered module names.
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class LibraryInfo {
    public static final HashSet registeredModules = new HashSet<>(List.of("media3.common", "media3.exoplayer", "media3.session"));
    public static String registeredModulesString = "media3.common, media3.exoplayer, media3.session";
}
