// Stand-in for media3's MediaSession.ControllerInfo: the package and uid of a connecting controller.
package unnamed;

public class ControllerInfo {
    public final String packageName;
    public final int uid;

    public ControllerInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
