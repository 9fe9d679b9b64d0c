// Stand-in for the Compose runtime's Composer as the renamed code calls it (also named Composer,
// a thin subtype of this class): every call hands on to the real runtime-desktop composer,
// which keeps the groups, the remembered values and the restart scopes.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public class UiComposer {
    private static final Map<androidx.compose.runtime.Composer, Composer> WRAPPERS = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    /** The real composer's slot writer and reader as LibraryScreens reads them (parent, isNode). */
    public final GroupWriter writer = new GroupWriter(this);
    public final GroupReader reader = new GroupReader(this);

    UiComposer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper of a real composer, so every caller sees the same object. */
    public static synchronized Composer of(androidx.compose.runtime.Composer real) {
        Composer composer = WRAPPERS.get(real);
        if (composer == null) {
            composer = new Composer(real);
            WRAPPERS.put(real, composer);
        }
        composer.sync();
        return composer;
    }

    final void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        compositeKeyHash = compoundKeyHash;
        writer.refresh();
        reader.refresh();
    }

    public UiComposer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope((composer, changed) -> {
            if (restart.updateBlock != null) {
                restart.updateBlock.invoke(of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void startKeyedGroup(int key, int kind, Object dataKey, Object data) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    /** Ends the innermost node when isNode, else the innermost group. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public boolean defaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedLong(long value) {
        return real.changed(value);
    }

    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerConstants.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public Object consume(Local local) {
        return real.consume(local.real);
    }

    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    public void endProviders() {
        real.endProviders();
        sync();
    }

    /** The composition locals here, as a layout node is given them. */
    public LocalMap currentLocalMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        real.createNode(factory);
    }

    public void useNode() {
        real.useNode();
    }

    /**
     * Emits one node of the tree: kind and properties, then the content inside it. Properties are
     * written to the node on every pass, so the tree shows the latest values.
     */
    public void emit(int key, String kind, Map<String, Object> props, Runnable content) {
        real.startReplaceGroup(key);
        real.startNode();
        if (real.getInserting()) {
            real.createNode(() -> new UiNode(kind));
        } else {
            real.useNode();
        }
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            String name = entry.getKey();
            real.<Object, UiNode>apply(entry.getValue(), (node, value) -> {
                node.set(name, value);
                return kotlin.Unit.INSTANCE;
            });
        }
        sync();
        if (content != null) {
            content.run();
        }
        real.endNode();
        real.endReplaceGroup();
        sync();
    }
}
