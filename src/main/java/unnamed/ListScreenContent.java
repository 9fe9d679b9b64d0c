/*
 * Runs one of 29 numbered bodies or a default, picked by the byte id fixed at construction. Ids 1
 * and 2 join values into text. Every other id treats the arguments as a composer and an int of
 * change flags and emits UI. Each UI body shares one guard: when shouldExecute refuses, it calls
 * skipToGroupEnd and emits nothing. Six vector icons are built on first use into static fields
 * held by CardIcons, EditKt, SearchFieldIcons, KeyboardArrowDownKt and SkipPreviousKt, so later
 * calls reuse the first build. The remaining icons come from helper getters.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ListScreenContent implements BinaryFunction {
   /**
    * Because the id is a byte, any value from -128 to 127 is accepted, but only 0 to 28 have their
    * own case. Every other value, such as 29 or -1, runs the default branch.
    */
   public final byte id;

   public ListScreenContent(byte id) {
      super();
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Fetched before the switch, but only cases 0, 20 and 21 read it, as the base for a spacer
      // or start-padding modifier.
      ModifierCompanion modifierCompanion = ModifierCompanion.instance;
      // Every branch returns this except 1 and 2, which return the joined string and the builder.
      Unit unit = Unit.INSTANCE;
      // Each id selects the body of one composable lambda; icons are built once and cached.
      switch (this.id) {
         // Emits one layout node holding an add icon, a spacer and a text, sized 64 and padded.
         // The node is filled between startReusableNode and endGroup(true).
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The first argument is the lowest bit of changed, and the second is false only when
            // the low two bits are exactly 2. So changed 2 gives (0, false), 3 gives (1, true) and
            // 0 gives (0, true).
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
               return unit;
            } else {
               Modifier rowModifier = LayoutUtils.padding(
                  SizeModifiers.size(SizeModifiers.baseModifier, 64.0F), 16.0F, 0.0F, 2
               );
               VerticalAlignment verticalAlignment = LayoutKeys.centerVertically;
               // Combines the default layout with vertical centering. The result is written into
               // the node through policyKey below.
               MeasurePolicy measurePolicy = LayoutFactory.layout(LayoutDefaults.defaultLayout, verticalAlignment, composer, 48);
               // Long.hashCode XORs the high and low 32-bit words. A key of 0x100000002 gives 1 ^
               // 2 = 3.
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               // Captured before the node is opened and written into it through
               // compositionLocalsKey.
               LocalMap localMap = composer.currentLocalMap();
               Modifier modifier = ModifierFactory.wrap(composer, rowModifier);
               ComposeConstants.instance.getClass();
               // The icon, spacer and text below are emitted after this call and before
               // endGroup(true), so they fall between the two.
               composer.startReusableNode();
               // While inserting, a new node is built from NodeFactories.CONSTRUCTOR; otherwise
               // useNode takes the existing one.
               if (composer.inserting) {
                  composer.createNode(NodeFactories.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // These setters write policy, composition locals, key hash and then the modifier into the node
               // opened above. The modifier is set only after startUpdate.
               DrawHelper.set(LayoutKeys.policyKey, composer, measurePolicy);
               DrawHelper.set(LayoutKeys.compositionLocalsKey, composer, localMap);
               DrawHelper.set(LayoutKeys.hashKey, composer, keyHash);
               DrawHelper.startUpdate(composer);
               DrawHelper.set(LayoutKeys.modifierKey, composer, modifier);
               ImageVector addIcon = CardIcons.addIcon;
               // Only a call that finds the cache null builds the path. Once it is stored, later
               // runs of this case skip straight to Icon.
               if (addIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  VectorPathBuilder path = new VectorPathBuilder((byte)1);
                  // Traces a plus. From (19,13) it goes left 6 to x 13, down 6 to y 19, left 2 to
                  // x 11, up 6 to y 13, across to x 5 and up 2 to y 11. It then goes right 6 to x
                  // 11, up to y 5, right 2 to x 13, down 6 to y 11, right 6 to x 19 and down 2 to
                  // y 13 before closing, so each arm is 2 units wide.
                  path.moveTo(19.0F, 13.0F);
                  path.horizontalLineToRelative(-6.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-6.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineTo(5.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  // Adds the path's node list with the solid fill; build then produces the vector
                  // that is cached just after.
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  addIcon = builder.build();
                  CardIcons.addIcon = addIcon;
               }
               // Passes null as the description, as case 10 does. Every other Icon call in this
               // class passes a label string there.
               IconComposables.Icon(addIcon, null, null, 0L, composer, 48, 12);
               // The spacer's modifier comes from SizeModifiers.padding on the companion with 16.
               RecomposeScopeImplKt.Spacer(composer, SizeModifiers.padding(modifierCompanion, 16.0F));
               // Only this Text passes a style, read from LocalTextStyle. Its last mask,
               // 131070, is 262142 minus 131072, so one default bit is cleared for that supplied
               // argument.
               TextComposables.Text
                  ("Nueva lista", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder)composer.consume(LocalTextStyle.key)).value, composer, 6, 0, 131070);
               // Ends the group begun at startReusableNode, after all three children have been
               // emitted.
               composer.endGroup(true);
               return unit;
            }
         }
         // Joins an accumulated string with one item. An empty accumulator returns the item's
         // string alone, otherwise a comma and space separate them. Applied to A, B and C starting
         // from an empty string, this gives A, B, C.
         case 1: {
            String text = (String)first;
            Item item = (Item)second;
            // getClass on each argument throws NullPointerException for null before any joining.
            text.getClass();
            item.getClass();
            return text.length() == 0 ? item.toString() : new StringBuilder(text).append(", ").append(item).toString();
         }
         // Appends one value to the given builder and returns that same builder. The separator
         // goes in only when the builder already holds more than one character: length 1 gets the
         // value directly, while length 3 gets a comma and space first.
         case 2: {
            StringBuilder builder = (StringBuilder)first;
            Value value = (Value)second;
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(value);
         }
         // Like cases 4 and 6, this body emits nothing. It only calls skipToGroupEnd when
         // shouldExecute refuses, and returns Unit either way.
         case 3: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same body as case 3.
         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Emits a single text label with no style argument.
         case 5: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               // The mask 262142 keeps set the bit that case 0 clears when it passes a style.
               TextComposables.Text
                  ("Buscar título, artista, álbum o género", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         // Same body as case 3.
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Back-arrow icon from ComposeUtils.getNavArrowBackIcon. Cases 26 and 28 repeat this body
         // exactly.
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(ComposeUtils.getNavArrowBackIcon(), "Volver", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Edit icon, built on first use into EditKt.editIcon.
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               ImageVector editIcon = EditKt.editIcon;
               if (editIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  VectorPathBuilder path = new VectorPathBuilder((byte)1);
                  // The path has three subpaths, begun by moveTo at (14.06,9.02), (17.66,3) and
                  // (14.06,6.19). Only the last two end with close.
                  path.moveTo(14.06F, 9.02F);
                  path.lineToRelative(0.92F, 0.92F);
                  path.lineTo(5.92F, 19.0F);
                  path.lineTo(5.0F, 19.0F);
                  path.verticalLineToRelative(-0.92F);
                  path.lineToRelative(9.06F, -9.06F);
                  path.moveTo(17.66F, 3.0F);
                  path.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                  path.lineToRelative(-1.83F, 1.83F);
                  path.lineToRelative(3.75F, 3.75F);
                  path.lineToRelative(1.83F, -1.83F);
                  path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                  path.lineToRelative(-2.34F, -2.34F);
                  path.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                  path.close();
                  path.moveTo(14.06F, 6.19F);
                  path.lineTo(3.0F, 17.25F);
                  path.lineTo(3.0F, 21.0F);
                  path.horizontalLineToRelative(3.75F);
                  path.lineTo(17.81F, 9.94F);
                  path.lineToRelative(-3.75F, -3.75F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  editIcon = builder.build();
                  EditKt.editIcon = editIcon;
               }
               IconComposables.Icon(editIcon, "Renombrar lista", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // The icon comes from DeleteIcons.delete() instead of a cache checked here.
         case 9: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(DeleteIcons.delete(), "Eliminar lista", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Search icon, cached in CardIcons.searchIcon, the same holder as case 0's add icon.
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
               return unit;
            } else {
               ImageVector searchIcon = CardIcons.searchIcon;
               if (searchIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  VectorPathBuilder path = new VectorPathBuilder((byte)1);
                  // Two subpaths: an outer outline from (15.5,14), and an inner loop of four
                  // curves around (9.5,9.5) at radius 4.5, passing (9.5,14), (5,9.5), (9.5,5) and
                  // (14,9.5).
                  path.moveTo(15.5F, 14.0F);
                  path.horizontalLineToRelative(-0.79F);
                  path.lineToRelative(-0.28F, -0.27F);
                  path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                  path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                  path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                  path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                  path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                  path.lineToRelative(0.27F, 0.28F);
                  path.verticalLineToRelative(0.79F);
                  path.lineToRelative(5.0F, 4.99F);
                  path.lineTo(20.49F, 19.0F);
                  path.lineToRelative(-4.99F, -5.0F);
                  path.close();
                  path.moveTo(9.5F, 14.0F);
                  path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                  path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                  path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                  path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  searchIcon = builder.build();
                  CardIcons.searchIcon = searchIcon;
               }
               IconComposables.Icon(searchIcon, null, null, 0L, composer, 48, 12);
               return unit;
            }
         }
         // Clear icon, cached in SearchFieldIcons.clearIcon.
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               ImageVector clearIcon = SearchFieldIcons.clearIcon;
               if (clearIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  VectorPathBuilder path = new VectorPathBuilder((byte)1);
                  // Twelve lineTo calls trace an X around (12,12). The last one returns to the
                  // start point (19,6.41) before close.
                  path.moveTo(19.0F, 6.41F);
                  path.lineTo(17.59F, 5.0F);
                  path.lineTo(12.0F, 10.59F);
                  path.lineTo(6.41F, 5.0F);
                  path.lineTo(5.0F, 6.41F);
                  path.lineTo(10.59F, 12.0F);
                  path.lineTo(5.0F, 17.59F);
                  path.lineTo(6.41F, 19.0F);
                  path.lineTo(12.0F, 13.41F);
                  path.lineTo(17.59F, 19.0F);
                  path.lineTo(19.0F, 17.59F);
                  path.lineTo(13.41F, 12.0F);
                  path.lineTo(19.0F, 6.41F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  clearIcon = builder.build();
                  SearchFieldIcons.clearIcon = clearIcon;
               }
               IconComposables.Icon(clearIcon, "Borrar búsqueda", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Same text pattern as case 5 with another label.
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Solo descargadas", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               // Delegates the body to CloseUtil.show with 0 and the composer.
               CloseUtil.show(0, composer);
            }

            return unit;
         }
         // Cases 14 to 17 each emit one label text in the same pattern as case 5.
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Dirección del servidor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("http://192.168.1.20:8787", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Código de emparejamiento", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("ABCD-EFGH", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         // Arrow-down icon cached in KeyboardArrowDownKt.arrowDownIcon. It is built from an
         // explicit node list rather than VectorPathBuilder.
         case 18: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               ImageVector arrowDownIcon = KeyboardArrowDownKt.arrowDownIcon;
               if (arrowDownIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  // Capacity 32 exceeds the eight nodes added, so the list never resizes.
                  ArrayList nodes = new ArrayList<>(32);
                  // From (7.41,8.59) it runs to (12,13.17), and relative (4.59,-4.58) reaches
                  // (16.59,8.59). It then goes to (18,10), back (-6,6) to (12,16), (-6,-6) to
                  // (6,10) and (1.41,-1.41) to the start, outlining a chevron.
                  nodes.add(new MoveToNode(7.41F, 8.59F));
                  nodes.add(new LineToNode(12.0F, 13.17F));
                  nodes.add(new RelativeLineToNode(4.59F, -4.58F));
                  nodes.add(new LineToNode(18.0F, 10.0F));
                  nodes.add(new RelativeLineToNode(-6.0F, 6.0F));
                  nodes.add(new RelativeLineToNode(-6.0F, -6.0F));
                  nodes.add(new RelativeLineToNode(1.41F, -1.41F));
                  nodes.add(CloseNode.instance);
                  ImageVectorBuilder.addPath(builder, nodes, fill);
                  arrowDownIcon = builder.build();
                  KeyboardArrowDownKt.arrowDownIcon = arrowDownIcon;
               }
               IconComposables.Icon(arrowDownIcon, "Cerrar reproductor", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Queue icon from QueueIcons.queue().
         case 19: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(QueueIcons.queue(), "Cola de reproducción", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Skip-previous icon cached in SkipPreviousKt.skipPreviousIcon.
         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               ImageVector skipPreviousIcon = SkipPreviousKt.skipPreviousIcon;
               if (skipPreviousIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.black);
                  VectorPathBuilder path = new VectorPathBuilder((byte)1);
                  // Two closed subpaths: a bar spanning x 6 to 8 and y 6 to 18, and a triangle
                  // with its tip at (9.5,12) and its base at x 18.
                  path.moveTo(6.0F, 6.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(12.0F);
                  path.lineTo(6.0F, 18.0F);
                  path.close();
                  path.moveTo(9.5F, 12.0F);
                  path.lineToRelative(8.5F, 6.0F);
                  path.lineTo(18.0F, 6.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  skipPreviousIcon = builder.build();
                  SkipPreviousKt.skipPreviousIcon = skipPreviousIcon;
               }
               // Passes a 36 start-padding modifier and ends with 432 and 8, where the plain calls
               // use 48 and 12. Case 21 pairs the same modifier with the same two numbers.
               IconComposables.Icon(
                  skipPreviousIcon, "Anterior", SizeModifiers.paddingStart(modifierCompanion, 36.0F), 0L, composer, 432, 8
               );
            }

            return unit;
         }
         // Skip-next icon from PlaybackIcons.skipNext(), padded like case 20. Case 24 shows the
         // same icon and label without the modifier.
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(
                  PlaybackIcons.skipNext(), "Siguiente", SizeModifiers.paddingStart(modifierCompanion, 36.0F), 0L, composer, 432, 8
               );
            }

            return unit;
         }
         // Casts the value read under LocalSnackbarDuration.key to SnackbarColors; any other type
         // throws ClassCastException.
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               // The iconColor fills the fourth slot, where the other calls pass 0L, and the last
               // argument is 4 instead of 12.
               IconComposables.Icon(
                  LayoutUtils.getCloseIcon(), "Cerrar aviso", null, ((SnackbarColors)composer.consume(LocalSnackbarDuration.key)).iconColor, composer, 48, 4
               );
            }

            return unit;
         }
         // Uses the same getCloseIcon as case 22, but with 0L and the usual 48 and 12.
         case 23: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(LayoutUtils.getCloseIcon(), "Quitar de la cola", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(PlaybackIcons.skipNext(), "Siguiente", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Cases 25 and 27 each emit one label text like case 5.
         case 25: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Ecualizador", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(ComposeUtils.getNavArrowBackIcon(), "Volver", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Información técnica de audio", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               IconComposables.Icon(ComposeUtils.getNavArrowBackIcon(), "Volver", null, 0L, composer, 48, 12);
            }

            return unit;
         }
         // Reached for any id outside 0 to 28, and emits one more label text.
         default: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               TextComposables.Text
                  ("Añadir a una lista", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }

            return unit;
         }
      }
   }
}
