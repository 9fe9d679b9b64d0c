// Stand-in for Compose's DrawScope.drawRect / drawCircle (no job reaches them; nothing is drawn).
package unnamed;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawRect(DrawScopeImpl scope, long color, long topLeft, long size, float alpha, int defaults) {
    }

    public static void drawCircle(DrawScopeImpl scope, long color, float radius, long center, int defaults) {
    }
}
