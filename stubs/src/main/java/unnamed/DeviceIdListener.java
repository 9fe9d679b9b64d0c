// Stand-in for the virtual-device-id listener media3's DeviceIdTracker registers (android's IntConsumer).
package unnamed;

public interface DeviceIdListener extends java.util.function.IntConsumer {
}
