// Stand-in for media3 StreamVolumeManager's state (renamed VolumeState): the volume and mute of the music stream.
package unnamed;

public final class VolumeState {
    public final int volume;
    public final boolean muted;

    public VolumeState(int volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }
}
