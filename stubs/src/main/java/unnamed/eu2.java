// Stand-in for the output device of the audio-output profile (renamed eu2).
package unnamed;

public class eu2 {
    public final String name;
    public final String typeLabel;
    public final java.util.List<Integer> sampleRates;
    public final boolean bluetooth;
    public final boolean usb;

    public eu2(String name, String typeLabel, java.util.List<Integer> sampleRates, boolean bluetooth, boolean usb) {
        this.name = name;
        this.typeLabel = typeLabel;
        this.sampleRates = sampleRates;
        this.bluetooth = bluetooth;
        this.usb = usb;
    }
}
