// Stand-in for MatroskaExtractor.Track: the fields the element callbacks set.
package unnamed;

public class MatroskaTrack {
    public boolean a, j, X, a0, b0;
    public String b, c, c0;
    public int d, f, g, h, i, o, p, q, r, s, t, u, z, A, B, C, D, E, Q, R, S, T;
    public long e, U, V;
    public float v, w, x, F, G, H, I, J, K, L, M, N, O;
    public byte[] k, m, y, P;
    public CryptoData l;
    public Object d0;
}
