/*
 * Packs many small composable and layout blocks into a single Function3 whose invoke picks one by
 * opcode. The composable branches receive a scope, a Composer and a boxed change mask, test the
 * mask through composer.shouldExecute, and either skip the group or emit text, icons, spacers,
 * headers or empty states before returning Unit. Branches 1 to 3 instead receive a MeasureScope, a
 * Measurable and LayoutConstraints and return whatever scope.layout produces. Apart from the
 * opcode, the only state invoke touches is the static field Inventory2Kt.inventory2, which branch
 * 20 fills on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * Several content blocks share this one class. The opcode is fixed at construction and picks which
 * branch of invoke runs. Any byte outside 0 to 28, including a negative one, runs the default branch.
 */
public final class ComposeSwitchLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Final, so an instance always runs the same branch for its whole life.
     */
    public final byte opcode;

    public ComposeSwitchLambda(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerOrMeasurable, Object changedOrConstraints) {
        // rulers is the empty map passed to layout in cases 1 and 2. modifier is the empty base of
        // each modifier chain, and result is the Unit every composable branch returns.
        Map<Object, Object> rulers = MapsKt.emptyMap();
        int unchangedFlag = 2;
        UiModifier modifier = EmptyModifier.INSTANCE;
        Unit result = Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                // This is the only branch that reads its first argument: item supplies the
                // background color item.c and is the value passed to composer.changed below.
                o80 item = (o80) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                // Mask 6 covers bits 2 and 4. When both are clear, the branch sets 4 if
                // composer.changed(item) is true and 2 otherwise. A value that already carries either
                // bit is kept as given.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : unchangedFlag;
                }
                // Mask 19 keeps bits 16, 2 and 1, so the second argument is false only when that
                // masked value is exactly 18. For example, changed 18 or 22 gives false, while 19
                // or 20 gives true. When shouldExecute returns false, skipToGroupEnd runs and
                // nothing else is emitted.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier chain, innermost first, is paddingSymmetric on the empty
                    // modifier with 0.0f and q80.g, then FILL_WIDTH, then height q80.f, then a
                    // background of item.c with RectangleShape. The chain goes to BoxKt.Box
                    // together with the composer and 0.
                    BoxKt.Box(BackgroundKt.background(Sizing.height(LayoutModifiers.paddingSymmetric(modifier, 0.0f, q80.g, 1).then(Sizing.FILL_WIDTH), q80.f), item.c, RectangleShapeKt.RectangleShape), composer, 0);
                }
                return result;
            }
            case 1: {
                MeasureScope scope = (MeasureScope) receiver;
                Measurable measurable = (Measurable) composerOrMeasurable;
                LayoutConstraints constraints = (LayoutConstraints) changedOrConstraints;
                // Twice spacing goes to ConstraintsKt.offset as its first argument, with 0 as the second. The
                // same amount is then taken off placeable.width when reporting to layout, while height is
                // passed unchanged. For example, spacing 12 gives 24 in both places.
                int spacing = scope.roundToPx(10.0f);
                // value is the packed long form of the constraints, which both
                // ConstraintsKt.offset and measure take.
                long constraintsValue = constraints.value;
                long offsetConstraints = ConstraintsKt.offset(spacing << 1, 0, constraintsValue);
                Placeable placeable = measurable.measure(offsetConstraints);
                int height = placeable.height;
                // f3 gets the placeable, spacing and byte 1. Case 2 passes the same placeable and
                // spacing with byte 0, and layout runs the f3 as its placement block.
                return scope.layout(placeable.width - (spacing << 1), height, rulers, new f3(placeable, spacing, (byte) 1));
            }
            case 2: {
                MeasureScope scope = (MeasureScope) receiver;
                Measurable measurable = (Measurable) composerOrMeasurable;
                LayoutConstraints constraints = (LayoutConstraints) changedOrConstraints;
                int spacing = scope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                // This mirrors case 1: twice spacing goes in the second position with 0 in the
                // first. It is subtracted from height instead of placeable.width, so spacing 12 takes
                // 24 off the height.
                long offsetConstraints = ConstraintsKt.offset(0, spacing << 1, constraintsValue);
                Placeable placeable = measurable.measure(offsetConstraints);
                int height = placeable.height;
                return scope.layout(placeable.width, height - (spacing << 1), rulers, new f3(placeable, spacing, (byte) 0));
            }
            case 3: {
                MeasureScope scope = (MeasureScope) receiver;
                // Measures with the incoming constraints unchanged and reports the placeable's own
                // width and height, so this branch adds no size of its own.
                Placeable placeable = ((Measurable) composerOrMeasurable).measure(((LayoutConstraints) changedOrConstraints).value);
                int width = placeable.width;
                int height = placeable.height;
                b2 alignmentLinesOwner = new b2((byte) 20);
                PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 2);
                // Uses the five-argument layout overload, with the b2 built from byte 20 ahead of
                // the PlacementBlock built from the placeable and byte 2. A fresh empty map is
                // passed here rather than rulers.
                return scope.layout(width, height, MapsKt.emptyMap(), alignmentLinesOwner, placementBlock);
            }
            case 4: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                // Mask 17 keeps bits 16 and 1, so the second argument is false only when bit 16 is
                // set and bit 1 is clear. For example, 16 or 18 gives false and 17 gives true.
                // Every later branch uses this same check, running skipToGroupEnd instead of its
                // content on false.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is the only argument that varies among cases 4, 5, 15 to 19, 23,
                    // 24, 27 and 28; every other argument, including 6, 0 and 262142, is identical
                    // across them.
                    TextViews.text("Actualizar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 5: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Cambiar servidor", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 6: {
                // Casts its scope to sk2 and unboxes the mask, but never calls shouldExecute,
                // skipToGroupEnd or any emitter, so it always returns Unit with no output. A null
                // or non-Integer third argument still throws during the cast or unboxing.
                sk2 scope = (sk2) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                ((Integer) changedOrConstraints).intValue();
                return result;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // All content comes from AnimationSpecKt.a, called with 0, 1, the composer and
                    // false; the item scope is not passed on.
                    AnimationSpecKt.a(0, 1, composer, false);
                }
                return result;
            }
            case 8: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The same composition local is consumed twice: first its format is applied to
                    // the title, then its headline style is read for the same text.
                    Local themeLocal = AppTypeLocals.LOCAL;
                    String title = ((AppTypography) composer.consume(themeLocal)).format("Tu música");
                    TypeStyle style = ((AppTypography) composer.consume(themeLocal)).headline;
                    // The padding comes from paddingEach with 16.0f, 20.0f, 16.0f, 0.0f and 8. The
                    // call passes 0 in the position where case 26 passes its color, uses the
                    // headline style and uses flags 0 and 131068 instead of the 6 and 262142 of
                    // the plain labels.
                    TextViews.text(title, LayoutModifiers.paddingEach(EmptyModifier.INSTANCE, 16.0f, 20.0f, 16.0f, 0.0f, 8), 0, 0, null, 0, null, 0, 0, false, 0, 0, style, composer, 0, 0, 131068);
                }
                return result;
            }
            case 9: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The order is icon, then a spacer sized 6 through Sizing.width, then the label.
                    // Cases 9, 11, 12, 13 and 14 share this layout and differ only in icon and
                    // text.
                    IconViews.icon(ShuffleKt.getShuffle(), null, null, 0, composer, 48, 12);
                    Spacers.spacer(composer, Sizing.width(modifier, 6.0f));
                    TextViews.text("Aleatorio", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The empty state gets the getPlaylistPlay icon, a title and a body string,
                    // then three nulls. Its flags 432 and 56 match the empty state in case 20.
                    CommonUi.emptyState(PlaylistPlayKt.getPlaylistPlay(), "Tus listas aparecerán aquí", "Cada teléfono tiene sus propias listas. Crea una o añade canciones desde su menú ⋮.", null, null, null, composer, 432, 56);
                }
                return result;
            }
            case 11: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from case 9 only in the playArrow icon and its label; the spacer is
                    // the same.
                    IconViews.icon(StringHelpersAndroid.playArrow(), null, null, 0, composer, 48, 12);
                    Spacers.spacer(composer, Sizing.width(modifier, 6.0f));
                    TextViews.text("Reproducir", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 12: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 9, so opcodes 9 and 12 produce the same icon, spacer and
                    // label.
                    IconViews.icon(ShuffleKt.getShuffle(), null, null, 0, composer, 48, 12);
                    Spacers.spacer(composer, Sizing.width(modifier, 6.0f));
                    TextViews.text("Aleatorio", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 13: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the download icon from CommonUi, with the same spacer and text
                    // arguments as case 9.
                    IconViews.icon(CommonUi.downloadIcon(), null, null, 0, composer, 48, 12);
                    Spacers.spacer(composer, Sizing.width(modifier, 6.0f));
                    TextViews.text("Descargar todas", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 14: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 11, so opcodes 11 and 14 render the same content.
                    IconViews.icon(StringHelpersAndroid.playArrow(), null, null, 0, composer, 48, 12);
                    Spacers.spacer(composer, Sizing.width(modifier, 6.0f));
                    TextViews.text("Reproducir", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 15: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Restablecer a plano", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Crear y añadir", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 17: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Cancelar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 18: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Cancelar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 19: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Cancelar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 20: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Lazily builds and caches the "Outlined.Inventory2" vector icon
                    VectorIcon icon = Inventory2Kt.inventory2;
                    // The built icon is kept in the static field Inventory2Kt.inventory2. The path below runs
                    // only while that field is null; later calls reuse the same VectorIcon.
                    if (icon == null) {
                        // All four size arguments are 24, and every coordinate drawn below lies
                        // between 2 and 22 on both axes.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Inventory2", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        // The same color value is used for both fills, the one built here and
                        // secondFill.
                        long color = Colors.black;
                        SolidFill fill = new SolidFill(color);
                        VectorPathBuilder path = new VectorPathBuilder((byte) 1);
                        // The first subpath runs from (20,2): left to (4,2), a curve to (2,4),
                        // down to y 7.01, a curve to (3,8.7), down to y 20, a relative curve to
                        // (5,22), right to (19,22), a relative curve to (21,20), up to 8.7, a
                        // relative curve to (22,7.01), up to y 4, and a curve back to (20,2).
                        path.moveTo(20.0f, 2.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
                        path.verticalLineToRelative(3.01f);
                        path.curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f);
                        path.verticalLineTo(20.0f);
                        path.curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(8.7f);
                        path.curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f);
                        path.verticalLineTo(4.0f);
                        path.curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f);
                        path.close();
                        // The second subpath is the rectangle spanning x 5 to 19 and y 9 to 20.
                        path.moveTo(19.0f, 20.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(20.0f);
                        path.close();
                        // The third subpath is the rectangle spanning x 4 to 20 and y 4 to 7.
                        path.moveTo(20.0f, 7.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineTo(7.0f);
                        path.close();
                        // The three closed subpaths go into one group with the first fill. The
                        // short bar after it becomes a second group with its own SolidFill of the same
                        // color.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        SolidFill secondFill = new SolidFill(color);
                        ArrayList nodes = new ArrayList(32);
                        // Starting at (9,12), the relative steps +6 across, +2 down and -6 back
                        // give the rectangle spanning x 9 to 15 and y 12 to 14.
                        nodes.add(new MoveToNode(9.0f, 12.0f));
                        nodes.add(new RelativeHorizontalToNode(6.0f));
                        nodes.add(new RelativeVerticalToNode(2.0f));
                        nodes.add(new RelativeHorizontalToNode(-6.0f));
                        nodes.add(CloseNode.instance);
                        ImageVectorBuilder.addPath(builder, nodes, secondFill);
                        icon = builder.build();
                        // The field is assigned only after build() returns. If building throws, the
                        // field stays null and the next call builds again.
                        Inventory2Kt.inventory2 = icon;
                    }
                    // The cached or newly built icon goes to the same emptyState call as in case
                    // 10, with three nulls and flags 432 and 56.
                    CommonUi.emptyState(icon, "Aún no hay envíos", "Envía una canción como archivo de audio o documento a tu bot de Telegram. Aparecerá aquí mientras se verifica e importa.", null, null, null, composer, 432, 56);
                }
                return result;
            }
            case 21: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // The section headers in cases 21, 25 and the default branch share flags 6 and
                    // 14 and differ only in their title.
                    CommonUi.sectionHeader("Historial de errores", null, null, null, composer, 6, 14);
                }
                return result;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits only a spacer 24 units tall, built on the empty modifier.
                    Spacers.spacer(composer, Sizing.height(modifier, 24.0f));
                }
                return result;
            }
            case 23: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Reintentar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 24: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Emparejar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    CommonUi.sectionHeader("Descargas en curso", null, null, null, composer, 6, 14);
                }
                return result;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other labels, this one reads its style and color through
                    // composer.consume and passes both explicitly.
                    TypeStyle style = ((TypeScale) composer.consume(TypeLocals.LOCAL)).bodySmall;
                    long color = ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant;
                    // The padding is symmetric with 16.0f and 0.0f and mask 2. Flags 54 and 131064
                    // are used here instead of the 6 and 262142 of the plain labels.
                    TextViews.text("Solo se descarga con Wi‑Fi (cámbialo en Ajustes).", LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2), color, 0, null, 0, null, 0, 0, false, 0, 0, style, composer, 54, 0, 131064);
                }
                return result;
            }
            case 27: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Reintentar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            case 28: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text("Cancelar", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return result;
            }
            default: {
                // Casts its scope to LazyItemScope, so this branch expects the same argument types
                // as the section-header cases 21 and 25.
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerOrMeasurable;
                int changed = (Integer) changedOrConstraints;
                if (!(composer.shouldExecute(changed & 1, (changed & 17) != 16))) {
                    composer.skipToGroupEnd();
                } else {
                    CommonUi.sectionHeader("Recibidas por Telegram", null, null, null, composer, 6, 14);
                }
                return result;
            }
        }
    }
}
