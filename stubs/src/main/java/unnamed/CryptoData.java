// Stand-in for media3's TrackOutput.CryptoData.
package unnamed;

public class CryptoData {
    public CryptoData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
    }
}
