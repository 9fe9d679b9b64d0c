// Stand-in for media3's MediaSession.ControllerInfo: the package and uid of a connecting controller (ia2 is the same type under its renamed name).
package unnamed;

public class ControllerInfo {
    public final String packageName;
    public final int uid;

    public ControllerInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
