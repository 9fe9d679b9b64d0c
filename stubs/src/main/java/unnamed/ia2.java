// Stand-in for media3's MediaSession.ControllerInfo under its renamed name ia2.
package unnamed;

public class ia2 extends ControllerInfo {
    public ia2(String packageName, int uid) {
        super(packageName, uid);
    }
}
