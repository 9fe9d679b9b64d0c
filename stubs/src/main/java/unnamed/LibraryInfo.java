// Stand-in for media3's MediaLibraryInfo (renamed LibraryInfo): the registered module names.
package unnamed;

public final class LibraryInfo {
    public static String registeredModulesString = "media3.common, media3.exoplayer, media3.session";
}
