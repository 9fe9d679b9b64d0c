// Stand-in for media3's DeviceInfo (renamed DeviceVolumeInfo): the device volume range.
package unnamed;

public final class DeviceVolumeInfo {
    public static final DeviceVolumeInfo UNKNOWN = new DeviceVolumeInfo(0);
    public final int maxVolume;

    public DeviceVolumeInfo(int maxVolume) {
        this.maxVolume = maxVolume;
    }
}
