// Stand-in for androidx.activity's edge-to-edge implementation from API 35: the API 30 calls serve (bar colours are ignored there).
package unnamed;

public class EdgeStrategyApi35 extends EdgeStrategyApi30 {
}
