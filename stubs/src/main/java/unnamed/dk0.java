// Stand-in for the audio-output profile (renamed dk0): mixer rate, frames per buffer, device, bit-perfect, decoders.
package unnamed;

public class dk0 {
    public final Integer mixerSampleRate;
    public final Integer framesPerBuffer;
    public final eu2 device;
    public final boolean bitPerfectAvailable;
    public final java.util.List<String> decoders;

    public dk0(Integer mixerSampleRate, Integer framesPerBuffer, eu2 device, boolean bitPerfectAvailable, java.util.List<String> decoders) {
        this.mixerSampleRate = mixerSampleRate;
        this.framesPerBuffer = framesPerBuffer;
        this.device = device;
        this.bitPerfectAvailable = bitPerfectAvailable;
        this.decoders = decoders;
    }
}
