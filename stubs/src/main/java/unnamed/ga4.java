// Stand-in for media3's TrackOutput.CryptoData (renamed ga4).
package unnamed;

public class ga4 {
    public ga4(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
    }
}
