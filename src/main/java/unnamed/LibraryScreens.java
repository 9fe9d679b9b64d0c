/*
 * Draws the music library, its detail screens and the now-playing player, and holds small color,
 * matrix, array, text-input and TLS helpers used by those screens and by other code. Every screen
 * method follows one compose protocol: open a restart group under a fixed key, fold the caller's
 * changed bits and its own comparisons into a dirty mask, run or skip the body, then close the
 * group and register a restart object that calls the method again with the same arguments. Bodies
 * emit layout nodes inline and keep callbacks and state in composer slots, rebuilding a remembered
 * value only when dirty bits or an extra changed() check show an input moved. libraryScreen picks
 * one of songsTab, albumsTab, artistsTab, genresTab, playlistsTab or trackList; nowPlayingScreen
 * opens queueSheet and audioInfoSheet, and the latter reaches audioPathInfo and infoStage. Static
 * fields act as shared caches: icons built on first use and composable blocks made once at class
 * load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryScreens {
    public static VectorIcon firstIconCache;
    /**
     * Holds the CheckCircle icon once checkCircle() has built it; null until that first call,
     * after which every call returns this same instance instead of rebuilding the paths.
     */
    public static VectorIcon checkCircleIcon;
    public static VectorIcon secondIconCache;
    public static VectorIcon thirdIconCache;
    /**
     * Zero-length result that collectionToArray returns for an empty collection or one whose
     * iterator yields nothing, so those cases allocate no new array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * These ready-made composable blocks are each built once in the static block below from a
     * fixed group key and a lambda holder, and are then shared by every composition that uses
     * them.
     */
    public static final ComposableBlock EMPTY_CONTENT;
    public static final ComposableBlock EMPTY_ICON;
    public static final ComposableBlock EMPTY_LABEL;
    public static final ComposableBlock EMPTY_PLACEHOLDER;
    public static final ComposableBlock EMPTY_LEADING;
    public static final ComposableBlock EMPTY_TRAILING;
    /**
     * Density whose two factors are both 1.0, created once at class load.
     */
    public static final FixedDensity UNIT_DENSITY;
    public static final int[] KEY_CODES;
    /**
     * Pair of NaN floats created once; NaN compares unequal to every float, itself included, so ==
     * tests against its fields are always false and only NaN checks can recognise it.
     */
    public static final FloatPair UNSPECIFIED_PAIR;
    public static final PairedLambdas PAIRED_LAMBDAS;
    public static final ValueHolder DEFAULT_HOLDER;
    /**
     * Shared zero-length stack trace, created once at class load so callers need not allocate
     * their own.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Per-instance handler that apply() forwards its four arguments to; it is the only instance
     * state this class has.
     */
    public final SlotHandler slotHandler = new SlotHandler();

    static {
        // Each lambda holder is created from its byte tag and wrapped in a ComposableBlock under
        // its own key; the keys all differ, so no two of these blocks share a group.
        EMPTY_CONTENT = new ComposableBlock(1499613789, false, new StaticLambdas((byte) 16));
        EMPTY_ICON = new ComposableBlock(1788433179, false, new StaticLambdas((byte) 17));
        EMPTY_LABEL = new ComposableBlock(-1366938506, false, new ExtraLambdas((byte) 29));
        EMPTY_PLACEHOLDER = new ComposableBlock(1118797893, false, new NodeSetter((byte) 0));
        EMPTY_LEADING = new ComposableBlock(565484057, false, new StaticLambdas((byte) 18));
        EMPTY_TRAILING = new ComposableBlock(1035012778, false, new StaticLambdas((byte) 19));
        UNIT_DENSITY = new FixedDensity(1.0F, 1.0F);
        KEY_CODES = new int[]{13, 15, 14};
        UNSPECIFIED_PAIR = new FloatPair(Float.NaN, Float.NaN);
        PAIRED_LAMBDAS = new PairedLambdas(new UtilLambdas((byte) 14), new UtilLambdas((byte) 15));
        DEFAULT_HOLDER = new ValueHolder(new PackedValue(4333543705419175690L));
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    /**
     * Places one text-selection handle in a popup next to the selection, with accessibility
     * semantics and drawn content supplied by HandleContent.
     */
    public static final void selectionHandle(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedDirection direction,
            boolean handlesCrossed, long touchSize, float handleWidth, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-466280168);
        // Dirty mask built from three-bit slots per parameter, 2 meaning unchanged and 4 changed:
        // offsetProvider uses 2/4, direction 128/256, handlesCrossed 1024/2048, modifier
        // 524288/1048576. The constant 0x2000 always reports the touchSize slot as unchanged;
        // isStartHandle and handleWidth are not compared here and contribute only what the caller
        // put into changed.
        int dirty = changed | (composer.changed(offsetProvider) ? 4 : 2) | (composer.changedInt(direction.ordinal()) ? 256 : 128)
                | (composer.changedBoolean(handlesCrossed) ? 2048 : 1024) | 0x2000
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 0x82493 keeps bit 0 and the unchanged bit of the tested slots; the second argument is
        // false only when the masked value equals 533650, meaning all those slots read unchanged
        // and bit 0 is clear, which lets the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            // Both branches clear the touchSize slot bits (0xe000), so code after the defaults
            // block never treats touchSize as changed.
            int resolvedDirty;
            // When the caller sets bit 0 and the composer reports its stored defaults still valid,
            // the defaults block is skipped and the touchSize passed in is kept.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                // Otherwise touchSize is replaced with a fixed packed default, ignoring the
                // caller's value; this replaced value is also what the restart object stores
                // below.
                touchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean isLeft;
            // A start handle counts as left for Ltr text whose handles have not crossed, or for
            // Rtl text whose handles have crossed. Example: Ltr with handlesCrossed false gives
            // true.
            if (isStartHandle) {
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                // An end handle is the mirror case: true for Ltr when crossed or for Rtl when not
                // crossed. Ltr and not crossed gives (false || false) and so false; Rtl and not
                // crossed gives true && true.
                isLeft = (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed);
            }
            // A left handle is aligned with END and a right one with START; handlePopup uses this
            // alignment together with the offset provider to place the popup.
            HandleAlignment alignment = isLeft ? AlignmentDefaults.END : AlignmentDefaults.START;
            // Keeps only the offsetProvider slot; 4 in it means the provider changed since the
            // last composition.
            int providerDirty = resolvedDirty & 0xe;
            // The semantics object is rebuilt when the provider slot reads 4 or isLeft differs
            // from the value stored last time; a change of isStartHandle alone keeps the cached
            // object.
            boolean invalid = (providerDirty == 4) | composer.changedBoolean(isLeft);
            Object cached = composer.rememberedValue();
            // rememberedValue() returns ComposerConstants.EMPTY the first time this slot is
            // reached, so the object is always created once and afterwards only when invalid is
            // true; the same remember pattern recurs throughout this class.
            if (invalid || cached == ComposerConstants.EMPTY) {
                cached = new HandleSemantics(offsetProvider, isStartHandle, isLeft);
                composer.updateRememberedValue(cached);
            }
            UiModifier semanticsModifier = Semantics.semantics(modifier, false, (Callback1) cached);
            // The view configuration comes from a composition local and is handed to HandleContent
            // with the touch size, side, semantics modifier and provider.
            ViewSettings viewSettings = (ViewSettings) composer.consume(Locals.VIEW_CONFIGURATION);
            // 0x180 sets both flag bits of handlePopup's content slot so it never compares the
            // freshly created block; the provider slot is forwarded from this call's dirty mask.
            handlePopup(offsetProvider, alignment,
                    ComposableFactory.create(1365123137, new HandleContent(viewSettings, touchSize, isLeft, semanticsModifier, offsetProvider), composer),
                    composer, providerDirty | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope stores an
        // object that calls selectionHandle again with these arguments, including the possibly
        // defaulted touchSize and the caller's original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, touchSize, handleWidth, modifier, changed);
        }
    }

    /**
     * Draws the selection-handle icon as a 25 by 25 spacer whose drawing is delegated to
     * HandleDrawing, which receives the visibility callback and the handle side.
     */
    public static final void handleIcon(UiModifier modifier, Callback0 iconVisible, boolean isLeft, UiComposer composer, int changed) {
        composer.startRestartGroup(2111672474);
        // The modifier is compared only when the caller left its two flag bits (6) clear;
        // iconVisible is compared by instance and isLeft as a boolean.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        // 0x93 masks bit 0 and the unchanged bit of the three slots; 146 equals 2 | 16 | 128, all
        // three unchanged with bit 0 clear, which lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Spacers.spacer(composer, UiKit.drawWith(Sizing.size(modifier, 25.0F, 25.0F), new HandleDrawing((byte) 0, iconVisible, isLeft)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleIconRestart(modifier, iconVisible, isLeft, changed);
        }
    }

    /**
     * Shows the Songs tab: filter chips and a sort menu in a header row, a toggle chip and
     * optional scroll letter bubble below, then play-all and shuffle buttons with the track list
     * and an optional alphabet bar, or an empty state when no track is listed.
     */
    public static final void songsTab(LibraryViewModel viewModel, Navigator navigator, Insets contentPadding, UiComposer composer, int changed) {
        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
        NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
        VerticalAlign top = UiDefaults.TOP;
        VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
        composer.startRestartGroup(1101653938);
        // Records where this function's group sits before anything else opens: the writer's parent
        // negated while inserting, else the reader's parent. The early-return path uses the sign
        // to choose which side to unwind and the magnitude as its stop point.
        int groupStart = composer.inserting ? -composer.writer.parent : composer.reader.parent;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's flags requests comparison of the view model by instance
            // instead of by equality; libraryScreen sets it when calling this tab.
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // tracks, filterState and loaded follow the view model's flows, so each new emitted
            // value recomposes the tab.
            MutableValue tracks = StateFlows.collect(viewModel.tracks, composer);
            MutableValue filterState = StateFlows.collect(viewModel.filterState, composer);
            ReadableValue loaded = StateFlows.collect(viewModel.loaded, composer);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                // Whether the sort dropdown is open; starts false and is kept in this slot across
                // recompositions.
                cached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableValue sortMenuOpen = (MutableValue) cached;
            // One scroll state shared by the lazy list, the letter bubble and the alphabet index,
            // so dragging the index scrolls the same list the bubble reads.
            ListState listState = ListStates.remember(0, 3, composer);
            int sortedByText;
            // sortedByText becomes 1 only when the sort field is TITLE, ARTIST or ALBUM; any other
            // sort field hides both the letter bubble and the alphabet bar.
            if (((LibraryFilterState) filterState.getValue()).sortField != SortField.TITLE
                    && ((LibraryFilterState) filterState.getValue()).sortField != SortField.ARTIST
                    && ((LibraryFilterState) filterState.getValue()).sortField != SortField.ALBUM) {
                sortedByText = 0;
            } else {
                sortedByText = 1;
            }
            boolean filterChanged = composer.changed(filterState);
            Object labelCached = composer.rememberedValue();
            if (filterChanged || labelCached == empty) {
                // sortLabel maps a track to its sort text using filterState; it is rebuilt
                // whenever the filterState object changes.
                labelCached = new StateUpdater(filterState, (byte) 2);
                composer.updateRememberedValue(labelCached);
            }
            Callback1 sortLabel = (Callback1) labelCached;
            ColumnPolicy column = ColumnLayouts.policy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = UiKit.materialize(composer, emptyModifier);
            // Emits the outer column node: while inserting a new node is created, otherwise the
            // node already at this position is reused; measure policy, composition locals, key
            // hash and modifier are then set, and the node stays open until its matching
            // end(true).
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, column);
            NodeUpdates.set(setLocalMap, composer, localMap);
            Helpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnModifier);
            composer.startReplaceGroup(88693783);
            // Header row: full width with 8 horizontal padding, holding the chip row and the sort
            // button box.
            UiModifier rowModifier = LayoutModifiers.paddingSymmetric(Sizing.FILL_WIDTH, 8.0F, 0.0F, 2);
            HorizontalArrangement start = Arrangements.START;
            RowPolicy row = RowLayouts.policy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = UiKit.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, row);
            NodeUpdates.set(setLocalMap, composer, rowLocalMap);
            Helpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            // The chip row takes all remaining width (weight 1) with 8 start padding and 6 spacing
            // between chips.
            UiModifier chipsModifier = LayoutModifiers.paddingEach(new WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            RowPolicy chipsRow = RowLayouts.policy(new SpacedArrangement(6.0F, new MiscLambdas((byte) 4)), top, composer, 6);
            int chipsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipsLocalMap = composer.currentLocalMap();
            UiModifier chipsMaterialized = UiKit.materialize(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, chipsRow);
            NodeUpdates.set(setLocalMap, composer, chipsLocalMap);
            Helpers.applyKeyHash(chipsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, chipsMaterialized);
            // One chip per SongFilter entry, in declaration order; each loop pass uses the next
            // slots, so the entry order must stay stable between compositions.
            composer.startReplaceGroup(1560333917);
            EntryIterator filterIterator = new EntryIterator(SongFilter.ENTRIES, (byte) 0);
            while (filterIterator.hasNext()) {
                SongFilter filter = (SongFilter) filterIterator.next();
                // A chip reads as selected when the current filter set contains its filter.
                boolean selected = ((LibraryFilterState) filterState.getValue()).filters.contains(filter);
                // The click callback is rebuilt when the view model changed (4, or by instance
                // when bit 8 is set) or when this pass's filter ordinal differs from the one
                // stored in its slot.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInt(filter.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ClickLambdas(viewModel, filter, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                FilterChips.chip(selected, (Callback0) onClick, ComposableFactory.create(1657538637, new ChipLambdas(filter, (byte) 17), composer), null, false, null, null, null,
                        null, composer, 384);
            }
            // Closes the chip loop group first and then the chip row node; the order must mirror
            // the opening order.
            composer.end(false);
            composer.end(true);
            BoxAlign topStart = UiDefaults.TOP_START;
            BoxPolicy box = BoxLayouts.policy(topStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, box);
            NodeUpdates.set(setLocalMap, composer, boxLocalMap);
            Helpers.applyKeyHash(boxHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, boxMaterialized);
            // The open and close callbacks only touch sortMenuOpen, which never changes identity,
            // so each is remembered once and never rebuilt.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new ToggleLambdas(sortMenuOpen, (byte) 7);
                composer.updateRememberedValue(openMenu);
            }
            Widgets.iconButton((Callback0) openMenu, null, false, null, null,
                    ComposableFactory.create(-1930881744, new IconLambdas(filterState, (byte) 2), composer), composer, 1572870, 62);
            boolean menuExpanded = (Boolean) sortMenuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new ToggleLambdas(sortMenuOpen, (byte) 8);
                composer.updateRememberedValue(closeMenu);
            }
            // The dropdown is anchored inside this box; its content receives the view model and
            // sortMenuOpen.
            Menus.dropdown(menuExpanded, (Callback0) closeMenu, null, null, null, null, 0L, 0.0F,
                    ComposableFactory.create(-2017791689, new SortMenuContent(viewModel, sortMenuOpen, (byte) 0), composer), composer, 48);
            // Closes the sort box node and then the header row node.
            composer.end(true);
            composer.end(true);
            UiModifier toolbarModifier = LayoutModifiers.paddingSymmetric(Sizing.FILL_WIDTH, 16.0F, 0.0F, 2);
            RowPolicy toolbarRow = RowLayouts.policy(start, centerVertically, composer, 48);
            int toolbarHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap toolbarLocalMap = composer.currentLocalMap();
            UiModifier toolbarMaterialized = UiKit.materialize(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, toolbarRow);
            NodeUpdates.set(setLocalMap, composer, toolbarLocalMap);
            Helpers.applyKeyHash(toolbarHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, toolbarMaterialized);
            // The toggle chip shows the toggled flag of the filter state; its callback is rebuilt
            // when the view model or the filterState object changes.
            boolean toggleSelected = ((LibraryFilterState) filterState.getValue()).toggled;
            int viewModelDirty = dirty & 0xe;
            boolean toggleInvalid = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(filterState);
            Object onToggle = composer.rememberedValue();
            if (toggleInvalid || onToggle == empty) {
                onToggle = new ListActionLambdas(viewModel, filterState, (byte) 9);
                composer.updateRememberedValue(onToggle);
            }
            FilterChips.chip(toggleSelected, (Callback0) onToggle, UiKit.TOGGLE_CHIP_LABEL, null, false, null, null, null, null, composer, 384);
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // The letter bubble appears only for text sorts with more than 30 tracks; otherwise an
            // empty replace group with another key keeps the group structure balanced. Example: 31
            // tracks sorted by artist shows it, 30 do not.
            if (sortedByText != 0 && ((List) tracks.getValue()).size() > 30) {
                composer.startReplaceGroup(448975078);
                scrollLetterBubble(listState, (List) tracks.getValue(), sortLabel, composer, 0);
            } else {
                composer.startReplaceGroup(1033359167);
            }
            composer.end(false);
            composer.end(true);
            // With no tracks the tab shows an empty state and returns early, without the buttons
            // and list.
            if (((List) tracks.getValue()).isEmpty()) {
                composer.startReplaceGroup(89920049);
                // The current filter state is compared with one built from the same sort field and
                // 7; when they differ, the empty list is attributed to the search or filters and
                // the no-results state with a clear-filters button is shown.
                if (!Intrinsics.areEqual((LibraryFilterState) filterState.getValue(), new LibraryFilterState(((LibraryFilterState) filterState.getValue()).sortField, 7))) {
                    composer.startReplaceGroup(89991473);
                    // The SearchOff icon is built once from path data and stored in
                    // Remembers.searchOffIcon, so later compositions reuse the same icon.
                    VectorIcon searchOff = Remembers.searchOffIcon;
                    if (searchOff == null) {
                        IconBuilder builder = new IconBuilder("Outlined.SearchOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long black = Colors.BLACK;
                        SolidFill fill = new SolidFill(black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(15.5F, 14.0F);
                        path.horizontalLineToRelative(-0.79F);
                        path.lineToRelative(-0.28F, -0.27F);
                        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.curveTo(6.08F, 3.0F, 3.28F, 5.64F, 3.03F, 9.0F);
                        path.horizontalLineToRelative(2.02F);
                        path.curveTo(5.3F, 6.75F, 7.18F, 5.0F, 9.5F, 5.0F);
                        path.curveTo(11.99F, 5.0F, 14.0F, 7.01F, 14.0F, 9.5F);
                        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        path.curveToRelative(-0.17F, 0.0F, -0.33F, -0.03F, -0.5F, -0.05F);
                        path.verticalLineToRelative(2.02F);
                        path.curveTo(9.17F, 15.99F, 9.33F, 16.0F, 9.5F, 16.0F);
                        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.lineTo(14.0F, 14.71F);
                        path.verticalLineToRelative(0.79F);
                        path.lineToRelative(5.0F, 4.99F);
                        path.lineTo(20.49F, 19.0F);
                        path.lineTo(15.5F, 14.0F);
                        path.close();
                        IconBuilder.addPath(builder, path.nodes, fill);
                        SolidFill crossFill = new SolidFill(black);
                        PathBuilder cross = new PathBuilder((byte) 1);
                        cross.moveTo(6.47F, 10.82F);
                        cross.lineToRelative(-2.47F, 2.47F);
                        cross.lineToRelative(-2.47F, -2.47F);
                        cross.lineToRelative(-0.71F, 0.71F);
                        cross.lineToRelative(2.47F, 2.47F);
                        cross.lineToRelative(-2.47F, 2.47F);
                        cross.lineToRelative(0.71F, 0.71F);
                        cross.lineToRelative(2.47F, -2.47F);
                        cross.lineToRelative(2.47F, 2.47F);
                        cross.lineToRelative(0.71F, -0.71F);
                        cross.lineToRelative(-2.47F, -2.47F);
                        cross.lineToRelative(2.47F, -2.47F);
                        cross.close();
                        IconBuilder.addPath(builder, cross.nodes, crossFill);
                        searchOff = builder.build();
                        Remembers.searchOffIcon = searchOff;
                    }
                    // The clear-filters method reference depends only on the view model and is
                    // rebuilt only when it changed.
                    int clearInvalid = viewModelDirty != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                    Object clearFilters = composer.rememberedValue();
                    if (clearInvalid != 0 || clearFilters == empty) {
                        clearFilters = new MethodRef0(0, viewModel, LibraryViewModel.class, "clearFilters", "clearFilters()V", 0, (byte) 4);
                        composer.updateRememberedValue(clearFilters);
                    }
                    CommonUi.emptyState(searchOff, "Sin resultados", "Ninguna canci\u00f3n coincide con la b\u00fasqueda o los filtros.",
                            null, "Quitar filtros", (Callback0) clearFilters, composer, 25008, 8);
                    composer.end(false);
                } else if ((Boolean) loaded.getValue()) {
                    composer.startReplaceGroup(90208411);
                    CommonUi.emptyState(PlayerUi.libraryIcon(), "La biblioteca est\u00e1 vac\u00eda",
                            "Env\u00eda canciones a tu bot de Telegram; aparecer\u00e1n aqu\u00ed en cuanto el servidor las importe.",
                            null, null, null, composer, 432, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(90391962);
                    composer.end(false);
                }
                // Close every group opened since this function started before returning early.
                if (groupStart < 0) {
                    // While inserting, groupStart was stored negated; groups are ended on the
                    // writer until its parent is back at or below that index, each ended as a node
                    // group when the writer marks it as one.
                    int targetParent = -groupStart;
                    GroupWriter writer = composer.writer;
                    while (true) {
                        int parent = writer.parent;
                        if (parent <= targetParent) {
                            break;
                        }
                        composer.end(writer.isNode(parent));
                    }
                } else {
                    // When not inserting at the start, any insertion opened since is closed first
                    // on the writer, and then groups are ended on the reader until its parent
                    // returns to groupStart.
                    if (composer.inserting) {
                        GroupWriter writer = composer.writer;
                        while (composer.inserting) {
                            composer.end(writer.isNode(writer.parent));
                        }
                    }
                    GroupReader reader = composer.reader;
                    while (true) {
                        int parent = reader.parent;
                        if (parent <= groupStart) {
                            break;
                        }
                        composer.end(reader.isNode(parent));
                    }
                }
                // The restart object tagged 2 is registered here because this path returns before
                // the common tail that registers the one tagged 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, changed, (byte) 2);
                    return;
                }
                return;
            }
            // Non-empty case: an empty replace group under a third key keeps the structure aligned
            // with the empty-state branches.
            composer.startReplaceGroup(90420730);
            composer.end(false);
            // The play-all and shuffle buttons sit in a row with 16 horizontal and 4 vertical
            // padding and 8 spacing.
            UiModifier buttonsModifier = LayoutModifiers.padding(emptyModifier, 16.0F, 4.0F);
            RowPolicy buttonsRow = RowLayouts.policy(new SpacedArrangement(8.0F, new MiscLambdas((byte) 4)), top, composer, 6);
            int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonsLocalMap = composer.currentLocalMap();
            UiModifier buttonsMaterialized = UiKit.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, buttonsRow);
            NodeUpdates.set(setLocalMap, composer, buttonsLocalMap);
            Helpers.applyKeyHash(buttonsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, buttonsMaterialized);
            // Both button callbacks capture the current track list, so they are rebuilt when
            // tracks changes as well as when the view model does.
            boolean playInvalid = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(tracks);
            Object onPlayAll = composer.rememberedValue();
            if (playInvalid || onPlayAll == empty) {
                onPlayAll = new ListActionLambdas(viewModel, tracks, (byte) 10);
                composer.updateRememberedValue(onPlayAll);
            }
            ButtonKt.filledButton((Callback0) onPlayAll, null, false, null, null, null, null, UiKit.PLAY_ALL_LABEL, composer, 805306368);
            boolean shuffleInvalid = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(tracks);
            Object onShuffle = composer.rememberedValue();
            if (shuffleInvalid || onShuffle == empty) {
                onShuffle = new ListActionLambdas(viewModel, tracks, (byte) 7);
                composer.updateRememberedValue(onShuffle);
            }
            ButtonKt.outlinedButton((Callback0) onShuffle, null, false, null, null, null, null, UiKit.SHUFFLE_LABEL, composer, 805306368);
            composer.end(true);
            FillModifier fillSize = Sizing.FILL_SIZE;
            BoxPolicy listBox = BoxLayouts.policy(topStart, false);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocalMap = composer.currentLocalMap();
            UiModifier listMaterialized = UiKit.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, listBox);
            NodeUpdates.set(setLocalMap, composer, listLocalMap);
            Helpers.applyKeyHash(listHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, listMaterialized);
            // The list content is rebuilt when tracks, the view model or the navigator changes; 32
            // in the navigator slot (0x70) means the navigator changed.
            boolean contentInvalid = composer.changed(tracks) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | (dirty & 0x70) == 32;
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                listContent = new SongListContent(tracks, viewModel, navigator);
                composer.updateRememberedValue(listContent);
            }
            // dirty & 0x380 forwards the contentPadding slot into lazyColumn's third slot, and 6
            // sets both flag bits of its first slot for the constant fillSize modifier.
            UiKit.lazyColumn(fillSize, listState, contentPadding, null, null, null, false, null, (Callback1) listContent, composer, dirty & 0x380 | 6, 504);
            // The alphabet bar is added for text sorts with more than 60 tracks, aligned to the
            // center end of the box that holds the list.
            if (sortedByText != 0 && ((List) tracks.getValue()).size() > 60) {
                composer.startReplaceGroup(471729496);
                alphabetIndex((List) tracks.getValue(), sortLabel, listState, UiDefaults.BOX_SCOPE.align(emptyModifier, UiDefaults.CENTER_END), composer, 0);
            } else {
                composer.startReplaceGroup(1738783604);
            }
            // Closing order: the conditional group, the list box node, the outer replace group,
            // then the column node.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal end: the tab reruns with its original arguments and changed bits when its scope
        // is invalidated.
        scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, changed, (byte) 1);
    }

    /**
     * Shows a list of tracks, or an empty state with the given title and message when the list is
     * empty; libraryScreen uses it for the downloads and favorites tabs.
     */
    public static final void trackList(LibraryViewModel viewModel, List tracks, Navigator navigator, Insets contentPadding, String emptyTitle,
            String emptyMessage, UiComposer composer, int changed) {
        composer.startRestartGroup(-320043046);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // tracks is compared by instance only when the caller sets 0x40 in its slot, by
            // equality otherwise.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(tracks) : composer.changedInstance(tracks)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(navigator) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(emptyTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(emptyMessage) ? 131072 : 65536;
        }
        RestartScope scope;
        // 0x12493 covers bit 0 and the unchanged bit of all six slots; 74898 means all six read
        // unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (tracks.isEmpty()) {
                composer.startReplaceGroup(425184577);
                // dirty >> 9 & 0x3f0 moves the emptyTitle and emptyMessage slots (bits 13-18) into
                // emptyState's second and third slots (bits 4-9), so emptyState can skip comparing
                // the strings when they are unchanged.
                CommonUi.emptyState(Widgets.emptyIcon(), emptyTitle, emptyMessage, null, null, null, composer, dirty >> 9 & 0x3f0, 56);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new TrackListRestart(viewModel, tracks, navigator, contentPadding, emptyTitle, emptyMessage, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(425252808);
            composer.end(false);
            // The content lambda is rebuilt when the view model, the track list or the navigator
            // changed; for the first two, bit 8 or 0x40 lets an instance check decide instead.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(tracks)) ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new ItemListLambdas(tracks, viewModel, navigator, (byte) 10);
                composer.updateRememberedValue(content);
            }
            // dirty >> 3 & 0x380 moves the contentPadding slot (bits 10-12) into lazyColumn's
            // third slot (bits 7-9).
            UiKit.lazyColumn(null, null, contentPadding, null, null, null, false, null, (Callback1) content, composer, dirty >> 3 & 0x380, 507);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new TrackListRestart(viewModel, tracks, navigator, contentPadding, emptyTitle, emptyMessage, changed, (byte) 1);
    }

    /**
     * Re-expresses an RGB color space against CommonUi.REFERENCE_WHITE when its white point
     * differs; any other model, or a white within 0.001 of the reference, is returned as the same
     * object.
     */
    public static ColorSpace adaptWhitePoint(ColorSpace colorSpace) {
        WhitePoint reference = CommonUi.REFERENCE_WHITE;
        // Only spaces whose model matches this packed constant are cast to RgbSpace; the cast
        // depends on that match.
        if (CoreFns.modelEquals(colorSpace.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) colorSpace;
            WhitePoint whitePoint = rgb.whitePoint;
            if (!whitePointsEqual(whitePoint, reference)) {
                float[] referenceXyz = reference.toXyz();
                // The Bradford adaptation from the space's white to the reference white multiplies
                // the space's own transform from the left, so the new transform lands in the
                // reference white's coordinates.
                float[] transform = multiply3x3(chromaticAdaptation(Adaptations.BRADFORD.matrix, whitePoint.toXyz(), referenceXyz), rgb.transform);
                // Name, primaries, transfer functions, range and parameters are carried over; only
                // the white point and the transform change.
                return new RgbSpace(rgb.name, rgb.primaries, reference, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParams, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Wraps cause in a new IOException whose message adds the canonical path and free space; if
     * the canonical path cannot be resolved, a fixed note replaces those details and cause is
     * still attached.
     */
    public static IOException withFileMetadata(File file, IOException cause) {
        StringBuilder builder = new StringBuilder("Inoperable file:");
        try {
            builder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException ignored) {
            builder.append(" failed to attach additional metadata");
        }
        return new IOException(builder.toString(), cause);
    }

    /**
     * Builds the exception for a failed file operation by probing the parent directory's
     * existence, type and permissions; every probe path returns withFileMetadata(file, cause), so
     * the result always carries the original cause.
     */
    public static IOException fileError(File file, IOException cause) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return withFileMetadata(file, cause);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return withFileMetadata(file, cause);
                    }
                    return withFileMetadata(file, cause);
                }
                if (parentFile.canWrite()) {
                    return withFileMetadata(file, cause);
                }
                return withFileMetadata(file, cause);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return withFileMetadata(file, cause);
                }
                return withFileMetadata(file, cause);
            }
            if (parentFile.canWrite()) {
                return withFileMetadata(file, cause);
            }
            return withFileMetadata(file, cause);
        }
        return withFileMetadata(file, cause);
    }

    /**
     * Accepts any level of 1 or more; 0 or a negative value is reported through
     * MiscLambdas.illegalArgument, with the value appended to the message, for example 'got 0'.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        MiscLambdas.illegalArgument(Helpers.concatInt("Expected positive parallelism level, but got ", parallelism));
    }

    /**
     * Builds the 3x3 matrix that adapts colors from sourceWhite to destinationWhite as M^-1 ·
     * diag(destination/source) · M in column-major order. multiplyVector writes in place, so both
     * white arrays passed in are overwritten with their transformed values.
     */
    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        multiplyVector(matrix, sourceWhite);
        multiplyVector(matrix, destinationWhite);
        // Per-channel ratio of the transformed whites; source (0.9, 1.0, 1.1) and destination
        // (1.0, 1.0, 1.0) give (1.11, 1.0, 0.91). A zero source component yields an infinite
        // ratio.
        float[] ratio = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
        float[] inverse = invert3x3(matrix);
        float rx = ratio[0];
        float m0 = matrix[0] * rx;
        float ry = ratio[1];
        float m1 = matrix[1] * ry;
        float rz = ratio[2];
        // Each row i of the matrix is scaled by ratio i (indices 0, 3, 6 by rx; 1, 4, 7 by ry; 2,
        // 5, 8 by rz), which is diag(ratio) · M in column-major layout; the inverse then
        // multiplies from the left.
        return multiply3x3(inverse,
                new float[]{m0, m1, matrix[2] * rz, matrix[3] * rx, matrix[4] * ry, matrix[5] * rz, rx * matrix[6], ry * matrix[7], rz * matrix[8]});
    }

    /**
     * Returns a boolean state, initially false, and launches an effect keyed on source that feeds
     * it through InteractionCollector; a new source restarts the effect with the same state
     * object.
     */
    public static final MutableValue collectInteractionState(InteractionSrc source, UiComposer composer, int changed) {
        Object cached = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (cached == empty) {
            cached = States.mutable(Boolean.FALSE);
            composer.updateRememberedValue(cached);
        }
        MutableValue state = (MutableValue) cached;
        // A slot of exactly 4 forces a rebuild; when the slot is 0 or has bit 8,
        // composer.changed(source) decides; 2 or 6 keep the cached collector. Example: changed = 0
        // gives 0 ^ 6 = 6, which exceeds 4, so the composer is asked.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.rememberedValue();
        if (invalid != 0 || effect == empty) {
            effect = new InteractionCollector(source, state, null, (byte) 19);
            composer.updateRememberedValue(effect);
        }
        ButtonKt.launchedEffect((Callback2) effect, composer, source);
        return state;
    }

    /**
     * The same object is equal at once; otherwise both chromaticity coordinates must differ by
     * less than 0.001, so (0.5000, 0.4000) and (0.5005, 0.4000) count as equal.
     */
    public static final boolean whitePointsEqual(WhitePoint first, WhitePoint second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    /**
     * Appends a CallbackElement wrapping callback after the given modifier chain, so the existing
     * elements keep their place ahead of it.
     */
    public static final UiModifier withCallbackElement(UiModifier modifier, ModifierCallback callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Chooses the conversion between two color spaces: an identity connector for the very same
     * object, an RGB-to-RGB connector when both models match the constant, and the generic
     * connector otherwise. Equal but distinct objects still take a non-identity path.
     */
    public static final Connector connector(ColorSpace source, ColorSpace destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (CoreFns.modelEquals(source.model, 12884901888L) && CoreFns.modelEquals(destination.model, 12884901888L)) {
            return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
        }
        return new Connector(source, destination, 0);
    }

    /**
     * Renders the handle shape into a shared bitmap and returns it: the draw area is filled with
     * Colors.BLACK, then a radius-sized square at the origin and a circle of that radius centred
     * at (radius, radius) are drawn.
     */
    public static final ImageBitmapWrapper handleBitmap(HostDensity density, float radius) {
        // Side length is twice the rounded-up radius; the int cast binds before the shift, so
        // radius 10.3 gives ceil 11 and size 22.
        int size = (int) Math.ceil(radius) << 1;
        ImageBitmapWrapper image = CoreFns.cachedImage;
        CanvasWrapper canvas = CoreFns.cachedCanvas;
        DrawScopeImpl drawScope = CoreFns.cachedDrawScope;
        // The cached bitmap and canvas are reused when both exist and the bitmap is at least size
        // in each dimension; otherwise a new size by size bitmap and canvas replace them in
        // CoreFns. A larger cached bitmap is kept, so the returned image may exceed size.
        reuse: {
            if (image != null && canvas != null) {
                Bitmap bitmap = image.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            image = Factories.createBitmap(size, size, 1);
            CoreFns.cachedImage = image;
            canvas = new CanvasWrapper();
            canvas.canvas = new Canvas(CommonFns.asAndroidBitmap(image));
            CoreFns.cachedCanvas = canvas;
        }
        // The draw scope is created once and kept in CoreFns for later calls.
        if (drawScope == null) {
            drawScope = new DrawScopeImpl();
            CoreFns.cachedDrawScope = drawScope;
        }
        DrawParams params = drawScope.drawParams;
        LayoutDir layoutDirection = density.owner.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs the bitmap's full width and height as float bit patterns, width in the high half,
        // so the whole bitmap rather than only size is the drawing area.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The shared draw scope's parameters are saved here and restored after drawing, so a
        // caller that had set them finds them unchanged.
        ScreenDensity previousDensity = params.density;
        LayoutDir previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = density;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        canvas.save();
        DrawOps.drawRect(drawScope, Colors.BLACK, 0L, drawScope.size(), 0.0F, 58);
        long opaqueBlack = Widgets.color(4278190080L);
        long radiusBits = Float.floatToRawIntBits(radius);
        // Rectangle of size radius by radius at offset 0, with radius packed into both halves of
        // the size.
        DrawOps.drawRect(drawScope, opaqueBlack, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 0.0F, 120);
        // The circle's center is packed as (radius, radius), so its top-left quarter overlaps the
        // rectangle drawn just before.
        DrawOps.drawCircle(drawScope, Widgets.color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return image;
    }

    /**
     * Builds a TlsHandshake from an established SSLSession: TLS version, cipher suite, local
     * certificates and a supplier of peer certificates. A missing or NULL cipher suite and a
     * missing or NONE protocol are reported through the error helpers; if those return, the method
     * returns null.
     */
    public static TlsHandshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            // Both NULL-with-NULL suite names describe a session without a negotiated cipher, so
            // they are rejected like a missing suite.
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuiteInfo suite = CipherSuiteInfo.REGISTRY.forJavaName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        TlsVersionInfo tlsVersion = TlsVersions.forName(protocol);
                        List peerCertificates;
                        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was
                        // not verified; that case becomes an empty list instead of failing the
                        // whole handshake object.
                        try {
                            peerCertificates = Certs.toList(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException ignored) {
                            peerCertificates = EmptyList.INSTANCE;
                        }
                        return new TlsHandshake(tlsVersion, suite, Certs.toList(session.getLocalCertificates()), new PeerCertsSupplier(peerCertificates, (byte) 0));
                    }
                    StateErrors.illegalState("tlsVersion == NONE");
                    return null;
                }
                MiscLambdas.nullValue("tlsVersion == null");
                return null;
            }
            StateErrors.illegalState("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        MiscLambdas.nullValue("cipherSuite == null");
        return null;
    }

    /**
     * Returns the CheckCircle icon, building it on first call from three closed paths (outer
     * circle, inner circle, check mark) and storing it in checkCircleIcon for later calls.
     */
    public static final VectorIcon checkCircle() {
        VectorIcon cached = LibraryScreens.checkCircleIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
        path.close();
        path.moveTo(16.59F, 7.58F);
        path.lineTo(10.0F, 14.17F);
        path.lineToRelative(-2.59F, -2.58F);
        path.lineTo(6.0F, 13.0F);
        path.lineToRelative(4.0F, 4.0F);
        path.lineToRelative(8.0F, -8.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        return LibraryScreens.checkCircleIcon = builder.build();
    }

    /**
     * Copies the items of a NameSet into a new String array; any other NameCollection
     * implementation fails the cast with ClassCastException.
     */
    public static final String[] toStringArray(NameCollection names) {
        return ((NameSet) names).items.toArray(new String[0]);
    }

    /**
     * Converts the platform key code through Factories.keyCode into the packed key value used by
     * the UI code.
     */
    public static final long keyOf(KeyEvent event) {
        return Factories.keyCode(event.getKeyCode());
    }

    /**
     * Maps KeyEvent actions to a small code: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and
     * anything else, such as ACTION_MULTIPLE, gives 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN) {
            if (action != KeyEvent.ACTION_UP) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Appends a TargetElement wrapping target after the given modifier chain.
     */
    public static UiModifier withTargetElement(UiModifier modifier, ElementTarget target) {
        return modifier.then(new TargetElement(target));
    }

    /**
     * Inverts a column-major 3x3 matrix as adjugate divided by determinant; a, b, c are the first
     * row (indices 0, 3, 6). A singular matrix gives determinant 0, and float division then yields
     * infinities or NaN without any exception.
     */
    public static final float[] invert3x3(float[] matrix) {
        float a = matrix[0];
        float b = matrix[3];
        float c = matrix[6];
        float d = matrix[1];
        float e = matrix[4];
        float f = matrix[7];
        float g = matrix[2];
        float h = matrix[5];
        float i = matrix[8];
        float cofactor0 = e * i - f * h;
        float cofactor1 = f * g - d * i;
        float cofactor2 = d * h - e * g;
        // Determinant by expansion along the first row: a·(ei − fh) + b·(fg − di) + c·(dh − eg),
        // reusing the three cofactors; the identity gives 1·1 + 0 + 0 = 1.
        float determinant = c * cofactor2 + (b * cofactor1 + a * cofactor0);
        // The result has the input's length: extra entries past index 8 stay zero, and an array
        // shorter than nine already failed reading matrix[8].
        float[] inverse = new float[matrix.length];
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        inverse[3] = (c * h - b * i) / determinant;
        inverse[4] = (i * a - c * g) / determinant;
        inverse[5] = (g * b - h * a) / determinant;
        inverse[6] = (b * f - c * e) / determinant;
        inverse[7] = (c * d - f * a) / determinant;
        inverse[8] = (a * e - b * d) / determinant;
        return inverse;
    }

    /**
     * Returns lhs · rhs for column-major 3x3 matrices, where index 3c + r is row r, column c; if
     * either array has fewer than nine entries the all-zero matrix is returned rather than an
     * exception.
     */
    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length >= 9 && rhs.length >= 9) {
            float p00 = lhs[0] * rhs[0];
            float l3 = lhs[3];
            float r1 = rhs[1];
            float l6 = lhs[6];
            float r2 = rhs[2];
            // result[0] = lhs0·rhs0 + lhs3·rhs1 + lhs6·rhs2, row 0 of lhs times column 0 of rhs;
            // with lhs the identity this is just rhs0.
            result[0] = l6 * r2 + (l3 * r1 + p00);
            float l1 = lhs[1];
            float r0 = rhs[0];
            float l4 = lhs[4];
            float l7 = lhs[7];
            result[1] = l7 * r2 + (r1 * l4 + l1 * r0);
            float p20 = lhs[2] * r0;
            float l5 = lhs[5];
            float partial = rhs[1] * l5 + p20;
            float l8 = lhs[8];
            result[2] = r2 * l8 + partial;
            float l0 = lhs[0];
            float p03 = rhs[3] * l0;
            float r4 = rhs[4];
            float r5 = rhs[5];
            result[3] = l6 * r5 + (l3 * r4 + p03);
            float r3 = rhs[3];
            result[4] = l7 * r5 + (l4 * r4 + l1 * r3);
            float l2 = lhs[2];
            result[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2);
            float p06 = l0 * rhs[6];
            float r7 = rhs[7];
            float r8 = rhs[8];
            result[6] = l6 * r8 + (l3 * r7 + p06);
            float r6 = rhs[6];
            result[7] = l7 * r8 + (lhs[4] * r7 + l1 * r6);
            result[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6);
            return result;
        }
        return result;
    }

    /**
     * Multiplies a column-major matrix by a 3-vector and writes the product back into vector,
     * returning the same array; with a short matrix or vector the input is returned untouched.
     * Identity times (1, 2, 3) stays (1, 2, 3).
     */
    public static final float[] multiplyVector(float[] matrix, float[] vector) {
        if (matrix.length >= 9 && vector.length >= 3) {
            // x, y and z are read first because vector[0] and vector[1] are overwritten before the
            // later rows still need the original values.
            float x = vector[0];
            float y = vector[1];
            float z = vector[2];
            float x0 = matrix[0] * x;
            float x1 = matrix[3] * y + x0;
            vector[0] = matrix[6] * z + x1;
            float y0 = matrix[1] * x;
            float y1 = matrix[4] * y + y0;
            vector[1] = matrix[7] * z + y1;
            float z0 = matrix[2] * x;
            float z1 = matrix[5] * y + z0;
            vector[2] = matrix[8] * z + z1;
            return vector;
        }
        return vector;
    }

    /**
     * Appends a LambdaElement wrapping callback after the given modifier chain.
     */
    public static final UiModifier withLambdaElement(UiModifier modifier, Callback1 callback) {
        return modifier.then(new LambdaElement(callback));
    }

    /**
     * Adds an integer offset to a float offset; each long holds x in the high 32 bits and y in the
     * low 32 bits, as float bits in offset and as ints in intOffset. Example: (1.5, 2.0) plus (3,
     * −1) gives (4.5, 1.0).
     */
    public static final long offsetPlus(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // Masking y with 0xffffffffL before the OR keeps its sign bits from spilling into the x
        // half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Clickable album tile whose click goes to a ClickLambdas bound to navigator and album; bit 4
     * of defaults marks width as not supplied, and it then becomes null inside the body.
     */
    public static final void albumCard(AlbumItem album, Navigator navigator, DpValue width, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1695098235);
        int dirty = (composer.changed(album) ? 4 : 2) | changed | (composer.changed(navigator) ? 32 : 16);
        int widthDefault = defaults & 4;
        DpValue cardWidth;
        if (widthDefault != 0) {
            // A defaulted width gets 0x180 in its slot, both flag bits, so it is never compared.
            dirty |= 0x180;
            cardWidth = width;
        } else if ((changed & 0x180) == 0) {
            cardWidth = width;
            dirty |= composer.changed(width) ? 256 : 128;
        } else {
            cardWidth = width;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (widthDefault != 0) {
                // The restart object below receives this null together with the original defaults
                // bits, so a rerun takes the same defaulted path.
                cardWidth = null;
            }
            // The click callback is rebuilt when navigator (32) or album (4) changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == ComposerConstants.EMPTY) {
                onClick = new ClickLambdas(navigator, album);
                composer.updateRememberedValue(onClick);
            }
            Surfaces.clickable((Callback0) onClick, null, false, null, Colors.TRANSPARENT, 0L, 0.0F, null, null,
                    ComposableFactory.create(-291753978, new ContentLambdas(cardWidth, album, (byte) 21), composer), composer, 24576, 1006);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AlbumCardRestart(album, navigator, cardWidth, changed, defaults);
        }
    }

    /**
     * Remembers a DirectionalHandler built from onTrigger, enabled, the layout direction and the
     * current indication, rebuilding it when any of these changes.
     */
    public static final DirectionalHandler rememberDirectionalHandler(boolean enabled, Callback0 onTrigger, UiComposer composer, int changed) {
        IndicationValue indication = (IndicationValue) composer.consume(IndicationLocals.LOCAL);
        LayoutDir layoutDirection = (LayoutDir) composer.consume(Locals.LAYOUT_DIRECTION);
        // For onTrigger and enabled, a slot of exactly 'changed' forces a rebuild and an unknown
        // or flagged slot asks the composer; the layout direction ordinal and the indication are
        // always compared directly.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onTrigger) || (changed & 0x180) == 256)
                | ((changed & 0xe ^ 6) > 4 && composer.changedBoolean(false) || (changed & 6) == 4) | composer.changedInt(layoutDirection.ordinal()) | composer.changed(indication)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedBoolean(enabled) || (changed & 0x30) == 32);
        Object cached = composer.rememberedValue();
        if (invalid || cached == ComposerConstants.EMPTY) {
            cached = new DirectionalHandler(onTrigger, layoutDirection, enabled, indication);
            composer.updateRememberedValue(cached);
        }
        return (DirectionalHandler) cached;
    }

    /**
     * Albums tab: an adaptive grid of albums, or an empty state whose wording depends on whether a
     * search is active.
     */
    public static final void albumsTab(List albums, Navigator navigator, Insets contentPadding, boolean searching, UiComposer composer, int changed) {
        composer.startRestartGroup(-1029382231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(albums) : composer.changedInstance(albums)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(searching) ? 2048 : 1024;
        }
        RestartScope scope;
        // 0x493 checks bit 0 and the unchanged bits of the four slots; 1170 equals 2 | 16 | 128 |
        // 1024, which lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (albums.isEmpty()) {
                composer.startReplaceGroup(-259408392);
                VectorIcon icon = PlayerUi.libraryIcon();
                String title;
                String message;
                // searching picks the no-results wording; otherwise the message explains that
                // albums come from the album tag.
                if (searching) {
                    title = "Sin resultados";
                    message = "Ning\u00fan \u00e1lbum coincide con la b\u00fasqueda.";
                } else {
                    title = "Sin \u00e1lbumes";
                    message = "Los \u00e1lbumes aparecen cuando las canciones tienen la etiqueta de \u00e1lbum.";
                }
                CommonUi.emptyState(icon, title, message, null, null, null, composer, 0, 56);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new AlbumsRestart(albums, navigator, contentPadding, searching, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-259161415);
            composer.end(false);
            AdaptiveCells cells = new AdaptiveCells();
            // Guards that the adaptive grid's minimum cell width of 156 is positive, as the grid
            // requires.
            if (DpValue.compare(156.0F, 0.0F) <= 0) {
                Requirements.fail("Provided min size should be larger than zero.");
            }
            // Grid padding is 16 at the sides, 8 at the top, and the caller's bottom plus 8; a
            // bottom of 80 gives 88.
            float bottom = contentPadding.bottom + 8.0F;
            Insets gridPadding = new Insets(16.0F, 8.0F, 16.0F, bottom);
            // 12 between columns and 16 between rows.
            SpacedArrangement horizontalSpacing = new SpacedArrangement(12.0F, new MiscLambdas((byte) 4));
            SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, new MiscLambdas((byte) 4));
            // Grid content is rebuilt when albums changed (4, or by instance with bit 8) or
            // navigator changed (32); contentPadding feeds only gridPadding, which is rebuilt on
            // every run.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(albums)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new GridLambdas(albums, navigator, (byte) 2);
                composer.updateRememberedValue(content);
            }
            Grids.verticalGrid(cells, null, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, (Callback1) content, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new AlbumsRestart(albums, navigator, contentPadding, searching, changed, (byte) 1);
    }

    /**
     * Rounds both float halves of a packed offset to ints and repacks them, x high and y low;
     * (2.5, −1.6) becomes (3, −2), since Math.round rounds halves up.
     */
    public static final long roundOffset(long offset) {
        return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL;
    }

    /**
     * Album screen: observes the album's tracks and shows them in detailScaffold, titled with the
     * album name.
     */
    public static final void albumDetail(LibraryViewModel viewModel, String albumKey, Navigator navigator, Insets contentPadding, Callback0 onBack,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1551461715);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(albumKey) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128)
                | (composer.changed(contentPadding) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TrackDao dao = viewModel.app.database.trackDao();
            // Observing the tracks, downloads and favorites tables makes the query run again
            // whenever any of them changes; the state starts as an empty list.
            MutableValue tracks = StateFlows.collectWithInitial(CoreFns.observeTables(dao.database, new String[]{"tracks", "downloads", "favorites"}, new TrackDbOperation(albumKey, (byte) 20)),
                    EmptyList.INSTANCE, composer, 48, 2);
            // The title comes from the first track's album; with no tracks, or a null album, it is
            // 'Álbum'.
            TrackWithState first = (TrackWithState) CollectionFns.firstOrNull((List) tracks.getValue());
            Track track = first != null ? first.track : null;
            String title;
            if (track == null || (title = track.album) == null) {
                title = "\u00c1lbum";
            }
            // dirty >> 9 & 0x70 moves the onBack slot (bits 13-15) into detailScaffold's second
            // slot, and 0xc00 reports its content slot as unchanged; the computed title is
            // compared by detailScaffold itself.
            detailScaffold(title, onBack, null, ComposableFactory.create(1308131725, new AlbumDetailContent(contentPadding, tracks, track, navigator, viewModel), composer),
                    composer, dirty >> 9 & 0x70 | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailRestart(viewModel, albumKey, navigator, contentPadding, onBack, changed, (byte) 2);
        }
    }

    /**
     * Runs block as a coroutine on the calling thread and blocks until it completes, returning its
     * result or rethrowing its failure. Without an interceptor in context, the thread's event loop
     * is added as dispatcher and driven here; with one, an existing loop of this thread, if any,
     * is only driven.
     */
    public static final Object runBlocking(CoroutineContextLike context, Callback2 block) {
        try {
            UiDefaults interceptorKey = UiDefaults.INTERCEPTOR_KEY;
            Interceptor interceptor = (Interceptor) context.get(interceptorKey);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContextLike combined;
            if (interceptor == null) {
                eventLoop = ThreadLocalLoops.current();
                // No interceptor given: the event loop is added to the context, and
                // DispatcherHolder.DEFAULT is added too if the combined context still lacks an
                // interceptor.
                combined = SharedTokens.combineContexts(emptyContext, context.plus(eventLoop), true);
                DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (combined != dispatcher && combined.get(interceptorKey) == null) {
                    combined = combined.plus(dispatcher);
                }
            } else {
                eventLoop = ThreadLocalLoops.LOCAL.get();
                combined = SharedTokens.combineContexts(emptyContext, context, true);
                DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (combined != dispatcher && combined.get(interceptorKey) == null) {
                    combined = combined.plus(dispatcher);
                }
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(combined, Thread.currentThread(), eventLoop);
            coroutine.start(StartMode.DEFAULT, coroutine, block);
            EventLoop loop = coroutine.eventLoop;
            if (loop != null) {
                // The use count keeps the loop registered while this call drives its events; the
                // finally block decrements it even when the loop below throws.
                loop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent returns how long to park before the next event; without a
                    // loop the thread parks with no time limit until the coroutine unparks it.
                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    if (!(coroutine.state() instanceof IncompleteState)) {
                        break;
                    }
                    // Parking with the coroutine as blocker lets its completion wake this thread;
                    // an interrupt cancels the coroutine with InterruptedException and the loop
                    // keeps waiting until it reaches a final state.
                    LockSupport.parkNanos(coroutine, parkNanos);
                    if (Thread.interrupted()) {
                        coroutine.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false);
                }
            }
            // A completed-exceptionally state rethrows its cause; any other final state is
            // returned as the result.
            Object result = LayoutModifiers.unboxState(coroutine.state());
            CompletedExceptionally failure;
            if (result instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged through sneakyThrow instead of being wrapped in a
            // runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Vertical letter bar beside the song list: maps each first letter to the first track index,
     * draws the letters, and scrolls the list as the user drags over the bar.
     */
    public static final void alphabetIndex(List tracks, Callback1 sortLabel, ListState listState, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1140139505);
        int dirty = changed | (composer.changed(tracks) ? 4 : 2) | (composer.changedInstance(sortLabel) ? 32 : 16) | (composer.changed(listState) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = ButtonKt.rememberScope(composer);
                composer.updateRememberedValue(cached);
            }
            Scope coroutineScope = (Scope) cached;
            // The letter map is recomputed only when tracks changed; a new sortLabel alone keeps
            // the old map.
            int tracksInvalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object indexCached = composer.rememberedValue();
            if (tracksInvalid != 0 || indexCached == empty) {
                LinkedHashMap firstIndexByLetter = new LinkedHashMap<>();
                indexCached = firstIndexByLetter;
                Iterator iterator = tracks.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    Character firstChar = null;
                    // index goes negative only if the count passes Integer.MAX_VALUE, which is
                    // reported as an index overflow.
                    if (index < 0) {
                        CommonFns.throwIndexOverflow();
                        throw null;
                    }
                    // Labels are normalized before the first character is taken; an empty label
                    // gets '#'.
                    String label = TextFns.normalize((String) sortLabel.invoke((TrackWithState) item));
                    if (label.length() != 0) {
                        firstChar = label.charAt(0);
                    }
                    char letter;
                    if (firstChar != null) {
                        letter = Character.toUpperCase(firstChar.charValue());
                    } else {
                        letter = '#';
                    }
                    // Letters outside A..Z after upper-casing ('[' is the character after 'Z')
                    // fall under '#'. Labels 'abba', 'Beatles', '2Pac', 'Bee' give A→0, B→1, #→2:
                    // putIfAbsent keeps the first index, and the LinkedHashMap keeps first-seen
                    // order, not alphabetic order.
                    if ('A' > letter || letter >= '[') {
                        letter = '#';
                    }
                    firstIndexByLetter.putIfAbsent(letter, index);
                    index = nextIndex;
                }
                composer.updateRememberedValue(indexCached);
            }
            LinkedHashMap firstIndexByLetter = (LinkedHashMap) indexCached;
            boolean mapChanged = composer.changed(firstIndexByLetter);
            Object lettersCached = composer.rememberedValue();
            if (mapChanged || lettersCached == empty) {
                lettersCached = CollectionFns.toList(firstIndexByLetter.keySet());
                composer.updateRememberedValue(lettersCached);
            }
            List letters = (List) lettersCached;
            // With fewer than three distinct letters nothing is drawn; the restart scope is still
            // registered before the early return.
            if (letters.size() < 3) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new AlphabetRestart(tracks, sortLabel, listState, modifier, changed, (byte) 0);
                    return;
                }
                return;
            }
            Object heightCached = composer.rememberedValue();
            if (heightCached == empty) {
                // Bar height starts at 1 so scrollToLetter never divides by zero before the size
                // callback has stored the measured height.
                heightCached = new IntState(1);
                composer.updateRememberedValue(heightCached);
            }
            IntState barHeight = (IntState) heightCached;
            // The bar is 28 wide and 80% of the available height, with 8 vertical padding.
            UiModifier barModifier = LayoutModifiers.paddingSymmetric(Sizing.width(Sizing.fillMaxHeight(modifier, 0.8F), 28.0F), 0.0F, 8.0F, 1);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new SizeLambdas(barHeight, (byte) 0);
                composer.updateRememberedValue(sizeCallback);
            }
            UiModifier sizedModifier = ButtonKt.onSizeChanged(barModifier, (Callback1) sizeCallback);
            // The drag handler is rebuilt when letters, the map, the coroutine scope or listState
            // change; pointerInput is keyed on letters, so a new letter set restarts gesture
            // handling.
            boolean dragInvalid = composer.changedInstance(letters) | composer.changedInstance(firstIndexByLetter) | composer.changedInstance(coroutineScope) | (dirty & 0x380) == 256;
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new AlphabetDragHandler(letters, firstIndexByLetter, barHeight, coroutineScope, listState);
                composer.updateRememberedValue(dragHandler);
            }
            UiModifier pointerModifier = PointerInput.pointerInput(sizedModifier, letters, (PointerInputEventHandler) dragHandler);
            Object semanticsCallback = composer.rememberedValue();
            if (semanticsCallback == empty) {
                semanticsCallback = new SemanticLambdas((byte) 17);
                composer.updateRememberedValue(semanticsCallback);
            }
            UiModifier barSemantics = Semantics.semantics(pointerModifier, false, (Callback1) semanticsCallback);
            ColumnPolicy column = ColumnLayouts.policy(Arrangements.CENTER, UiDefaults.CENTER_HORIZONTALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, barSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiDefaults.SET_MEASURE_POLICY, composer, column);
            NodeUpdates.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            NodeUpdates.set(UiDefaults.SET_COMPOSITE_KEY, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeUpdates.set(UiDefaults.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(826634885);
            // One small centered label per letter, in map order.
            Iterator letterIterator = letters.iterator();
            while (letterIterator.hasNext()) {
                String letter = String.valueOf(((Character) letterIterator.next()).charValue());
                TypeStyle style = ((TypeScale) composer.consume(TypeLocals.LOCAL)).labelSmall;
                TextViews.text(letter, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new AlphabetRestart(tracks, sortLabel, listState, modifier, changed, (byte) 1);
    }

    /**
     * Stores the text around the cursor for the input method: on SDK 30 and later through the
     * platform method, otherwise in the extras, trimmed to at most 2048 characters around the
     * selection; password-like input types store nothing.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, text);
            return;
        }
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, text);
            return;
        }
        // Values are swapped when needed so selectionLow ≤ selectionHigh; a reversed selection
        // 7..3 becomes 3..7.
        int selectionHigh = info.initialSelStart;
        int selectionLow = info.initialSelEnd;
        if (selectionHigh <= selectionLow) {
            int swap = selectionLow;
            selectionLow = selectionHigh;
            selectionHigh = swap;
        }
        int length = text.length();
        // A selection outside 0..length stores null text with head and end 0.
        if (selectionLow >= 0 && selectionHigh <= length) {
            int variation = info.inputType & 0xfff;
            // Password inputs never expose their surrounding text.
            if (variation != 129 && variation != 225 && variation != 18) {
                // Text of 2048 characters or fewer is stored whole, with the selection as given.
                if (length <= 2048) {
                    setSurroundingText(info, text, selectionLow, selectionHigh);
                    return;
                }
                int selectionLength = selectionHigh - selectionLow;
                int keptSelection;
                // A selection longer than 1024 characters is left out of the stored text; the
                // parts before and after are joined and the selection collapses to one point.
                if (selectionLength > 1024) {
                    keptSelection = 0;
                } else {
                    keptSelection = selectionLength;
                }
                int afterLength = text.length() - selectionHigh;
                int budget = 2048 - keptSelection;
                // The budget (2048 minus the kept selection) gives at most 80% to the text before,
                // the rest after, and unused after-room flows back before. Length 5000, selection
                // 3000..3010: budget 2038, afterCount min(1990, 2038 − 1630) = 408, beforeCount
                // min(3000, 1630) = 1630, beforeStart 1370.
                int afterCount = Math.min(afterLength, budget - Math.min(selectionLow, (int) (budget * 0.8)));
                int beforeCount = Math.min(selectionLow, budget - afterCount);
                int beforeStart = selectionLow - beforeCount;
                // Trimming never starts on the second half of a surrogate pair or ends on the
                // first half; one character at that edge is dropped instead.
                if (Character.isLowSurrogate(text.charAt(beforeStart))) {
                    beforeStart++;
                    beforeCount--;
                }
                if (Character.isHighSurrogate(text.charAt(selectionHigh + afterCount - 1))) {
                    afterCount--;
                }
                // Head and end are relative to the trimmed text; in the example they are 1630 and
                // 1640, total 2048, and the stored text is text[1370, 3418).
                int selectionEnd = beforeCount + keptSelection;
                int total = selectionEnd + afterCount;
                setSurroundingText(info, keptSelection != selectionLength
                        ? TextUtils.concat(text.subSequence(beforeStart, beforeStart + beforeCount),
                        text.subSequence(selectionHigh, afterCount + selectionHigh))
                        : text.subSequence(beforeStart, total + beforeStart), beforeCount, selectionEnd);
                return;
            }
            setSurroundingText(info, null, 0, 0);
            return;
        }
        setSurroundingText(info, null, 0, 0);
    }

    /**
     * Maps a drag offset to a letter and scrolls to that letter's first track: offsetY / barHeight
     * × letter count, truncated and clamped. Height 400, 10 letters and offsetY 130 give 3.25, so
     * letter index 3; drags above or below the bar clamp to the first or last letter.
     */
    public static final void scrollToLetter(List letters, LinkedHashMap firstIndexByLetter, IntState barHeight, Scope scope, ListState listState, float offsetY) {
        Integer index = (Integer) firstIndexByLetter.get(letters.get(Utils.coerceIn((int) (offsetY / barHeight.getInt() * letters.size()), 0, letters.size() - 1)));
        // A missing map entry leaves the list where it is; the scroll is launched in scope, so the
        // gesture callback returns at once.
        if (index != null) {
            int target = index.intValue();
            CoreFns.launch(scope, null, null, new ScrollToItem(listState, target, null, (byte) 1), 3);
        }
    }

    /**
     * Writes the surrounding text and selection into EditorInfo extras under the androidx
     * EditorInfoCompat keys, creating the Bundle when absent; the text is copied into a
     * SpannableStringBuilder, and null text stores null under the text key.
     */
    public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Public entry for animated content: compares its six arguments, supplies
     * DefaultTransforms.DEFAULT as the size transform and hands everything to animatedContentImpl.
     */
    public static final void animatedContent(TransitionState transition, UiModifier modifier, Callback1 transitionSpec, BoxAlign contentAlignment, Callback1 contentKey,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(511725103);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The default size transform is remembered once so the same instance is passed on
            // every recomposition.
            Object cached = composer.rememberedValue();
            if (cached == ComposerConstants.EMPTY) {
                cached = DefaultTransforms.DEFAULT;
                composer.updateRememberedValue(cached);
            }
            // The first five slots are copied, 0x30000 reports the inserted sizeTransform slot as
            // unchanged, and content's slot moves from bits 16-18 to 19-21 (dirty << 3 & 0x380000)
            // because content becomes the seventh argument.
            animatedContentImpl(transition, modifier, transitionSpec, contentAlignment, contentKey, (Callback1) cached, content, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedContentRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
        }
    }

    /**
     * Copies a collection into a new Object array sized by size() while tolerating an iterator
     * that yields a different count: more elements grow the array by about 1.5 times, fewer trim
     * it. An empty collection returns the shared EMPTY_ARRAY.
     */
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int index = 0;
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth is (next·3 + 1) >>> 1, so 4 becomes 6 and 10 becomes 15; a result
                        // not larger than next (overflow) is capped at 2147483645, and an array
                        // already that large throws OutOfMemoryError.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // The iterator ended early, so only the filled prefix is returned, for
                        // example 3 elements out of a declared 5.
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Keeps a list of states still on screen during a transition and composes each one's content
     * in its own keyed group, inside a layout whose size can animate. currentStates lists the
     * shown states and contentMap holds the composable built for each; both live in composer slots
     * tied to transition.
     */
    public static final void animatedContentImpl(TransitionState transition, UiModifier modifier, Callback1 transitionSpec, BoxAlign contentAlignment, Callback1 contentKey,
            Callback1 sizeTransform, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(sizeTransform) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.consume(Locals.LAYOUT_DIRECTION);
            int transitionDirty = dirty & 0xe;
            int scopeInvalid = transitionDirty == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The content scope is recreated only when the transition changed (slot value 4); the
            // states list below follows the same rule.
            if (scopeInvalid != 0 || cached == empty) {
                cached = new ContentScope(transition, contentAlignment);
                composer.updateRememberedValue(cached);
            }
            ContentScope contentScope = (ContentScope) cached;
            int listInvalid = transitionDirty == 4 ? 1 : 0;
            Object listCached = composer.rememberedValue();
            if (listInvalid != 0 || listCached == empty) {
                // A new list starts with just the transition's current state.
                Object[] initial = {transition.current.get()};
                SnapshotList states = new SnapshotList();
                listCached = states;
                states.addAll(ArrayFns.asList(initial));
                composer.updateRememberedValue(listCached);
            }
            SnapshotList currentStates = (SnapshotList) listCached;
            ObservableValue seekingTarget = transition.seekingTarget;
            ObservableValue targetState = transition.target;
            StateHolder current = transition.current;
            // contentMap is recreated when the transition or the seeking target changes, which
            // forces fresh content blocks further down.
            boolean mapInvalid = transitionDirty == 4 | composer.changed(seekingTarget.getValue());
            Object mapCached = composer.rememberedValue();
            if (mapInvalid || mapCached == empty) {
                mapCached = new ContentMap();
                composer.updateRememberedValue(mapCached);
            }
            ContentMap contentMap = (ContentMap) mapCached;
            // If the current state is no longer listed, the list restarts from it alone.
            if (!currentStates.contains(current.get())) {
                currentStates.clear();
                currentStates.add(current.get());
            }
            // At rest and not seeking, only the current state stays listed, and the map is cleared
            // unless it holds exactly one entry that is not the current state.
            if (Intrinsics.areEqual(current.get(), targetState.getValue()) && seekingTarget.getValue() == null) {
                if (currentStates.size() != 1 || !Intrinsics.areEqual(currentStates.get(0), current.get())) {
                    currentStates.clear();
                    currentStates.add(current.get());
                }
                if (contentMap.size != 1 || contentMap.contains(current.get())) {
                    contentMap.clear();
                }
                contentScope.contentAlignment = contentAlignment;
            }
            Object seeking = seekingTarget.getValue();
            // While seeking toward another state, the seeking value replaces the listed state with
            // the same contentKey, or is appended when none matches.
            if (seeking != null && !seeking.equals(current.get())) {
                ListIterator iterator = currentStates.listIterator();
                int matchIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    // States are matched by contentKey, not by equality, so states sharing a key
                    // occupy one place in the list.
                    if (Intrinsics.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(seeking))) {
                        break;
                    }
                    matchIndex++;
                }
                if (matchIndex == -1) {
                    currentStates.add(seeking);
                } else if (!Intrinsics.areEqual(currentStates.get(matchIndex), seeking)) {
                    currentStates.set(matchIndex, seeking);
                }
            }
            // When the target differs from current, the target must end up last: a key match that
            // is unequal or not last is removed and the target appended, while an equal match
            // already at the end stays.
            if (!Intrinsics.areEqual(current.get(), targetState.getValue())) {
                ListIterator iterator = currentStates.listIterator();
                int matchIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    matchIndex++;
                }
                if (matchIndex == -1) {
                    currentStates.add(targetState.getValue());
                } else if (!Intrinsics.areEqual(currentStates.get(matchIndex), targetState.getValue()) || matchIndex != currentStates.size() - 1) {
                    Intrinsics.areEqual(targetState.getValue(), currentStates.get(matchIndex));
                    currentStates.remove(matchIndex);
                    currentStates.add(targetState.getValue());
                }
            }
            Object seekingValue = seekingTarget.getValue();
            boolean seekingChanged = composer.changed(seekingValue);
            Object keysCached = composer.rememberedValue();
            // TransitionKeys pairs the scope with the target and the seeking value; with no
            // seeking value the remembered value is null.
            if (seekingChanged || keysCached == empty) {
                if (seekingValue != null) {
                    keysCached = new TransitionKeys(contentScope, targetState.getValue(), seekingValue);
                } else {
                    keysCached = null;
                }
                composer.updateRememberedValue(keysCached);
            }
            TransitionKeys transitionKeys = (TransitionKeys) keysCached;
            boolean sizeInvalid = composer.changed(transitionKeys) | (dirty & 0x70000) == 131072;
            Object sizeCached = composer.rememberedValue();
            if (sizeInvalid || sizeCached == empty) {
                if (transitionKeys != null && sizeTransform.invoke(transitionKeys) != null) {
                    Failures.unsupported();
                    return;
                }
                sizeCached = null;
                composer.updateRememberedValue(null);
            }
            if (sizeCached != null) {
                Failures.unsupported();
                return;
            }
            // If the map already holds content for the target, the current state and any seeking
            // value, it is reused; otherwise it is cleared and refilled with one block per listed
            // state.
            if (contentMap.containsKey(targetState.getValue()) && contentMap.containsKey(current.get()) && (seekingValue == null || contentMap.containsKey(seekingValue))) {
                composer.startReplaceGroup(-297322234);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-302069574);
                contentMap.clear();
                int size = currentStates.size();
                int index = 0;
                while (index < size) {
                    Object state = currentStates.get(index);
                    contentMap.set(state, ComposableFactory.create(427839334, new ContentItemLambda(state, transition, transitionKeys, transitionSpec, contentScope, currentStates, content), composer));
                    index++;
                }
                composer.end(false);
            }
            Segment segment = transition.segment();
            Object seekingForTransform = seekingTarget.getValue();
            // The ContentTransform is taken again from transitionSpec when the scope, the
            // transition segment or the seeking value changes.
            boolean transformInvalid = composer.changed(contentScope) | composer.changed(segment) | composer.changed(seekingForTransform);
            Object transformCached = composer.rememberedValue();
            if (transformInvalid || transformCached == empty) {
                transformCached = (ContentTransform) transitionSpec.invoke(contentScope);
                composer.updateRememberedValue(transformCached);
            }
            ContentTransform transform = (ContentTransform) transformCached;
            TransitionState scopeTransition = contentScope.transition;
            boolean scopeChanged = composer.changed(contentScope);
            Object animatingCached = composer.rememberedValue();
            if (scopeChanged || animatingCached == empty) {
                animatingCached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(animatingCached);
            }
            MutableValue sizeAnimating = (MutableValue) animatingCached;
            MutableValue sizeSpec = States.rememberUpdated(transform.sizeTransform, composer);
            // sizeAnimating becomes false when the scope's transition is at rest, and true while
            // it moves if the transform supplies a size transform; otherwise it keeps its last
            // value.
            if (Intrinsics.areEqual(scopeTransition.current.get(), scopeTransition.target.getValue())) {
                sizeAnimating.setValue(Boolean.FALSE);
            } else if (sizeSpec.getValue() != null) {
                sizeAnimating.setValue(Boolean.TRUE);
            }
            boolean animating = (Boolean) sizeAnimating.getValue();
            UiModifier sizeModifier = EmptyModifier.INSTANCE;
            TransitionAnimation sizeAnimation;
            if (animating) {
                composer.startReplaceGroup(1353077497);
                // While animating, the size modifier becomes Modifiers.clipped over the empty
                // modifier, recomputed whenever the animation object changes.
                sizeAnimation = UiKit.animatedTransition(contentScope.transition, PlayerUi.FADE_SPEC, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object clipCached = composer.rememberedValue();
                if (animationChanged || clipCached == empty) {
                    sizeSpec.getValue();
                    clipCached = Modifiers.clipped(sizeModifier);
                    composer.updateRememberedValue(clipCached);
                }
                sizeModifier = (UiModifier) clipCached;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.end(false);
                sizeAnimation = null;
            }
            // SizeElement receives the animation (null when not animating), the size spec state
            // and the scope, placed after the caller's modifier and the optional clip.
            UiModifier layoutModifier = modifier.then(sizeModifier.then(new SizeElement<>(sizeAnimation, sizeSpec, contentScope)));
            Object policyCached = composer.rememberedValue();
            if (policyCached == empty) {
                policyCached = new ContentMeasurePolicy(contentScope);
                composer.updateRememberedValue(policyCached);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) policyCached;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, layoutModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            NodeUpdates.setKeyHash(composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeUpdates.set(UiDefaults.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(758586195);
            int size = currentStates.size();
            // Each listed state gets a group keyed by contentKey, so a state keeps its composed
            // content and remembered values when the list order changes; a state with no built
            // content gets an empty replace group.
            for (int index = 0; index < size; index++) {
                Object state = currentStates.get(index);
                composer.startKeyedGroup(1420119555, 0, contentKey.invoke(state), null);
                Callback2 stateContent = (Callback2) contentMap.get(state);
                if (stateContent == null) {
                    composer.startReplaceGroup(1074069702);
                } else {
                    composer.startReplaceGroup(1420120731);
                    stateContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedContentImplRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, sizeTransform, content, changed);
        }
    }

    /**
     * Follows the toArray(T[]) contract: fills the given array when it is large enough and writes
     * null right after the last element when room remains, otherwise allocates one of the same
     * component type. An empty collection writes null at index 0 of a non-empty array and returns
     * it.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Array.newInstance keeps the runtime component type of the caller's array, so
                    // a String[] argument yields a String[].
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was used and room remains, null marks the end
                        // after the last element written.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        // An allocated array that ended early is trimmed to the count actually
                        // read.
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Artists tab: a lazy list of artists, or an empty state when there are none.
     */
    public static final void artistsTab(List artists, Navigator navigator, Insets contentPadding, UiComposer composer, int changed) {
        composer.startRestartGroup(-117484871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(artists) : composer.changedInstance(artists)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (artists.isEmpty()) {
                composer.startReplaceGroup(406667462);
                CommonUi.emptyState(PlayerUi.libraryIcon(), "Sin artistas", "A\u00fan no hay canciones con artista.", null, null, null, composer, 432, 56);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ArtistsRestart(artists, navigator, contentPadding, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(406762601);
            composer.end(false);
            // Rebuilt when artists changed (4, or by instance with bit 8) or navigator changed
            // (32).
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(artists)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerConstants.EMPTY) {
                content = new GridLambdas(artists, navigator, (byte) 1);
                composer.updateRememberedValue(content);
            }
            UiKit.lazyColumn(null, null, contentPadding, null, null, null, false, null, (Callback1) content, composer, dirty & 0x380, 507);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ArtistsRestart(artists, navigator, contentPadding, changed, (byte) 1);
    }

    /**
     * Limits text to 5000 characters; text at or under the limit is returned as the same object.
     */
    public static final CharSequence trimLongText(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return Strings.take(text, 4999);
        }
        return Strings.take(text, 5000);
    }

    /**
     * Artist screen: observes the artist's tracks, picks a title, selects that artist's albums
     * from all albums and shows both in detailScaffold.
     */
    public static final void artistDetail(LibraryViewModel viewModel, String artistKey, Navigator navigator, Insets contentPadding, Callback0 onBack,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2005876295);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(artistKey) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128)
                | (composer.changed(contentPadding) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TrackDao dao = viewModel.app.database.trackDao();
            MutableValue tracks = StateFlows.collectWithInitial(CoreFns.observeTables(dao.database, new String[]{"tracks", "downloads", "favorites"}, new TrackDbOperation(artistKey, (byte) 18)),
                    EmptyList.INSTANCE, composer, 48, 2);
            ReadableValue albums = StateFlows.collect(viewModel.albums, composer);
            Iterator iterator = ((List) tracks.getValue()).iterator();
            String title;
            Object match;
            // Linear search for the first track whose artistId equals artistKey; match ends as
            // null when none does.
            do {
                boolean hasNext = iterator.hasNext();
                title = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((TrackWithState) match).track.artistId, artistKey));
            TrackWithState matching = (TrackWithState) match;
            String artistName;
            // Title fallback: the matching track's artist, else the first track's artist, else
            // 'Artista'.
            if (matching == null || (artistName = matching.track.artist) == null) {
                TrackWithState first = (TrackWithState) CollectionFns.firstOrNull((List) tracks.getValue());
                if (first != null) {
                    title = first.track.artist;
                }
                if (title == null) {
                    title = "Artista";
                }
            } else {
                title = artistName;
            }
            List trackList = (List) tracks.getValue();
            List albumList = (List) albums.getValue();
            // The album selection is recomputed when the track list or the album list changes.
            boolean invalid = composer.changed(trackList) | composer.changed(albumList);
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.EMPTY) {
                Iterable artistTracks = (List) tracks.getValue();
                ArrayList albumIds = new ArrayList<>();
                for (TrackWithState item : (Iterable<TrackWithState>) artistTracks) {
                    String albumId = item.track.albumId;
                    if (albumId != null) {
                        albumIds.add(albumId);
                    }
                }
                // Album ids of the artist's tracks go into a set so each album is tested in
                // constant time; tracks without an album id are skipped, and the result keeps the
                // order of the full album list.
                Set albumIdSet = CollectionFns.toSet(albumIds);
                Iterable allAlbums = (List) albums.getValue();
                ArrayList artistAlbums = new ArrayList<>();
                cached = artistAlbums;
                for (Object album : allAlbums) {
                    if (albumIdSet.contains(((AlbumItem) album).id)) {
                        artistAlbums.add(album);
                    }
                }
                composer.updateRememberedValue(cached);
            }
            List artistAlbums = (List) cached;
            detailScaffold(title, onBack, null, ComposableFactory.create(-1242386099, new ArtistDetailContent(contentPadding, title, viewModel, tracks, artistAlbums, navigator), composer),
                    composer, dirty >> 9 & 0x70 | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailRestart(viewModel, artistKey, navigator, contentPadding, onBack, changed, (byte) 0);
        }
    }

    /**
     * Prepares a Bundle from another process: sets this class's loader and forces unparceling
     * through isEmpty(); corrupt content is logged and gives null, and a null bundle also gives
     * null.
     */
    public static Bundle unparcelWithClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(LibraryScreens.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException ignored) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Describes the audio path in four numbered stages (source file, decoding, player output,
     * Android system) followed by bullet notes; any missing value is shown as an em dash.
     */
    public static final void audioPathInfo(TrackWithState track, PlaybackFormat format, AudioOutput output, UiComposer composer, int changed) {
        boolean offload = format.offload;
        Integer encoding = format.encoding;
        composer.startRestartGroup(-562427651);
        int dirty = changed | (composer.changed(track) ? 4 : 2) | (composer.changed(format) ? 32 : 16) | (composer.changed(output) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TrackFormat trackFormat;
            if (track != null) {
                trackFormat = track.track.format();
            } else {
                trackFormat = null;
            }
            String formatText = trackFormat != null ? Formats.describe(trackFormat) : "\u2014";
            LabelPair formatPair = new LabelPair("Formato", formatText);
            // Origin reads as a verified local copy only for a downloaded track; a null or
            // streamed track shows streaming from the server.
            String origin = track != null && track.isDownloaded() ? "Copia local verificada" : "Streaming desde el servidor";
            infoStage("1", "Archivo original", CommonFns.listOf(new LabelPair[]{formatPair, new LabelPair("Origen", origin)}), composer);
            Widgets.divider(null, 0.0F, 0L, composer, 0, 7);
            String decoderName = format.decoder;
            String decoder = decoderName == null ? "\u2014" : decoderName;
            LabelPair decoderPair = new LabelPair("Decodificador", decoder);
            String mimeType = format.mimeType;
            Integer inputRate = format.inputSampleRate;
            String inputRateText = inputRate != null ? Helpers.intWithSuffix(inputRate.intValue(), " Hz") : null;
            Integer inputBits = format.inputBitDepth;
            String inputBitsText;
            if (inputBits != null) {
                inputBitsText = Formats.bitDepth(inputBits.intValue());
            } else {
                inputBitsText = null;
            }
            // Only non-null parts are joined with ' · '; if all three are null the joined string
            // is empty and a dash is shown.
            String inputJoined = CollectionFns.joinToString(ArrayFns.filterNotNull(new String[]{mimeType, inputRateText, inputBitsText}), " \u00b7 ", null, null, null, 62);
            String inputText = inputJoined.length() == 0 ? "\u2014" : inputJoined;
            infoStage("2", "Decodificaci\u00f3n", CommonFns.listOf(new LabelPair[]{decoderPair, new LabelPair("Entrada", inputText)}), composer);
            Widgets.divider(null, 0.0F, 0L, composer, 0, 7);
            String sampleText;
            encodingLabel: {
                // Each PCM encoding maps to its label; ENCODING_INVALID or null give a dash, and
                // any other code is shown with its number as direct/offload.
                if (encoding != null && encoding.intValue() == AudioFormat.ENCODING_PCM_16BIT) {
                    sampleText = "PCM 16 bit";
                } else if (encoding != null && encoding.intValue() == AudioFormat.ENCODING_PCM_24BIT_PACKED) {
                    sampleText = "PCM 24 bit";
                } else {
                    if (encoding != null) {
                        if (encoding.intValue() == AudioFormat.ENCODING_PCM_32BIT) {
                            sampleText = "PCM 32 bit entero";
                            break encodingLabel;
                        }
                        if (encoding.intValue() == AudioFormat.ENCODING_PCM_FLOAT) {
                            sampleText = "PCM coma flotante 32 bit";
                            break encodingLabel;
                        }
                    }
                    if (encoding != null) {
                        if (encoding.intValue() == AudioFormat.ENCODING_PCM_8BIT) {
                            sampleText = "PCM 8 bit";
                        } else if (encoding.intValue() != AudioFormat.ENCODING_INVALID) {
                            sampleText = "Codificaci\u00f3n " + encoding + " (directa/offload)";
                        } else {
                            sampleText = "\u2014";
                        }
                    } else {
                        sampleText = "\u2014";
                    }
                }
            }
            LabelPair samplesPair = new LabelPair("Muestras", sampleText);
            Integer outputRate = format.outputSampleRate;
            String outputRateText = outputRate != null ? Helpers.intWithSuffix(outputRate.intValue(), " Hz") : "\u2014";
            LabelPair ratePair = new LabelPair("Frecuencia", outputRateText);
            String modeText = offload ? "Descarga al hardware (offload)" : "PCM hacia el mezclador";
            infoStage("3", "Salida del reproductor (AudioTrack)", CommonFns.listOf(new LabelPair[]{samplesPair, ratePair, new LabelPair("Modo", modeText)}), composer);
            Widgets.divider(null, 0.0F, 0L, composer, 0, 7);
            Integer mixerRate;
            OutputDevice device;
            if (output != null) {
                mixerRate = output.mixerSampleRate;
                device = output.device;
            } else {
                mixerRate = null;
                device = null;
            }
            String deviceText;
            if (device != null) {
                deviceText = device.name;
                String model = device.model;
                // The model is appended only when it is not blank and differs from this device's
                // Build.MODEL.
                if (!Strings.isBlank(model) && !model.equals(Build.MODEL)) {
                    deviceText = Helpers.concat3(deviceText, " \u00b7 ", model);
                }
            } else {
                deviceText = "\u2014";
            }
            LabelPair devicePair = new LabelPair("Salida", deviceText);
            String mixerText = mixerRate != null ? Helpers.intWithSuffix(mixerRate.intValue(), " Hz") : "\u2014";
            // The bit-perfect row is present only when the output reports it available;
            // filterNotNull drops the null entry otherwise.
            infoStage("4", "Sistema Android",
                    ArrayFns.filterNotNull(new LabelPair[]{devicePair, new LabelPair("Mezclador", mixerText),
                    output != null && output.bitPerfectAvailable ? new LabelPair("Bit-perfect", "Disponible en este DAC USB (Android 14+), no activado")
                    : null}), composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, Sizing.height(emptyModifier, 8.0F));
            Integer fileRate;
            if (trackFormat != null) {
                fileRate = trackFormat.sampleRate;
            } else {
                fileRate = null;
            }
            ListBuilder notes = CommonFns.createListBuilder();
            // Notes are added for float encoding, for a file rate that differs from the mixer
            // rate without offload (for example 44100 against 48000 Hz), and for a Bluetooth
            // device; the last note is always added.
            if (encoding != null && encoding.intValue() == AudioFormat.ENCODING_PCM_FLOAT) {
                notes.add("Las muestras de m\u00e1s de 16 bit viajan en coma flotante: no se truncan a 16 bit dentro de la app.");
            }
            if (fileRate != null && mixerRate != null && !fileRate.equals(mixerRate) && !offload) {
                notes.add(Concat.of5("Android remuestrea de ", Formats.hz(fileRate.intValue()), " a ", Formats.hz(mixerRate.intValue()),
                        " en su mezclador. La frecuencia del archivo no es la frecuencia de salida."));
            }
            if (device != null && device.bluetooth) {
                notes.add("Por Bluetooth el audio se vuelve a comprimir con el c\u00f3dec del enlace (SBC, AAC, LDAC\u2026): no llega sin p\u00e9rdida a los auriculares.");
            }
            notes.add("Android no ofrece una forma p\u00fablica de medir la frecuencia final del convertidor; los datos de la etapa 4 son los que declara el sistema.");
            ListIterator iterator = CommonFns.buildList(notes).listIterator(0);
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // Each note gets a bullet prefix and is drawn with 3 vertical padding.
                String line = Concat.of2("\u2022 ", (String) iterator.next());
                TypeStyle style = ((TypeScale) composer.consume(TypeLocals.LOCAL)).bodySmall;
                long color = ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant;
                TextViews.text(line, LayoutModifiers.paddingSymmetric(emptyModifier, 0.0F, 3.0F, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambdas(track, format, output, changed, (byte) 12);
        }
    }

    public static final UiModifier withHandlerElement(UiModifier modifier, ElementHandler handler) {
        return modifier.then(new HandlerElement(handler));
    }

    /**
     * Draws one stage: a row with the stage number in a 28-wide accent column, then a column
     * holding the title and one label/value row per pair.
     */
    public static final void infoStage(String number, String title, List rows, UiComposer composer) {
        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
        NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
        NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UiModifier rowModifier = LayoutModifiers.paddingSymmetric(emptyModifier, 0.0F, 8.0F, 1);
        VerticalAlign top = UiDefaults.TOP;
        HorizontalArrangement start = Arrangements.START;
        RowPolicy row = RowLayouts.policy(start, top, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        UiModifier rowMaterialized = UiKit.materialize(composer, rowModifier);
        composer.startReusableNode();
        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(setPolicy, composer, row);
        NodeUpdates.set(setLocalMap, composer, localMap);
        NodeUpdates.set(setKeyHash, composer, hashCode);
        NodeUpdates.finishKey(composer);
        NodeUpdates.set(setModifier, composer, rowMaterialized);
        Local typographyLocal = AppTypeLocals.LOCAL;
        TypeStyle numberStyle = ((AppTypography) composer.consume(typographyLocal)).body;
        long numberColor = ((AppTypography) composer.consume(typographyLocal)).accentColor;
        TextViews.text(number, Sizing.width(emptyModifier, 28.0F), numberColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 54, 0, 131064);
        ColumnPolicy column = ColumnLayouts.policy(Arrangements.TOP, UiDefaults.START, composer, 0);
        int columnHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap columnLocalMap = composer.currentLocalMap();
        UiModifier columnMaterialized = UiKit.materialize(composer, emptyModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(setPolicy, composer, column);
        NodeUpdates.set(setLocalMap, composer, columnLocalMap);
        NodeUpdates.set(setKeyHash, composer, columnHash);
        NodeUpdates.finishKey(composer);
        NodeUpdates.set(setModifier, composer, columnMaterialized);
        TextViews.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeLocals.LOCAL)).titleMedium, composer, 6, 0, 131070);
        composer.startReplaceGroup(1789969464);
        for (LabelPair pair : (List<LabelPair>) rows) {
            String label = (String) pair.first;
            String value = (String) pair.second;
            RowPolicy pairRow = RowLayouts.policy(start, top, composer, 0);
            int pairHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap pairLocalMap = composer.currentLocalMap();
            UiModifier pairMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, pairRow);
            NodeUpdates.set(setLocalMap, composer, pairLocalMap);
            NodeUpdates.set(setKeyHash, composer, pairHash);
            NodeUpdates.finishKey(composer);
            NodeUpdates.set(setModifier, composer, pairMaterialized);
            // Two spaces separate the label from its value in the same row.
            String labelText = label + "  ";
            TypeStyle labelStyle = ((TypeScale) composer.consume(TypeLocals.LOCAL)).bodySmall;
            TextViews.text(labelText, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            TextViews.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(AppTypeLocals.LOCAL)).body, composer, 0, 0, 131070);
            composer.end(true);
        }
        // Closing order: the loop group, the title column node, then the outer row node.
        composer.end(false);
        composer.end(true);
        composer.end(true);
    }

    /**
     * Modal sheet describing the audio path for the current track; format data comes from the app
     * container's flow and output details are loaded by an effect.
     */
    public static final void audioInfoSheet(PlayerState playerState, TrackWithState track, Callback0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(108317063);
        int dirty = changed | (composer.changedInstance(playerState) ? 4 : 2) | (composer.changed(track) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppContainer app = Utils.appContainer((Context) composer.consume(AndroidLocals.CONTEXT));
            FlowState formatFlow = (FlowState) app.audioInfo.state;
            // The flow's current value seeds the state, so the first frame already shows format
            // data.
            MutableValue format = StateFlows.collectWithInitial(formatFlow, formatFlow.getValue(), composer, 0, 0);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = States.mutable(null);
                composer.updateRememberedValue(cached);
            }
            MutableValue output = (MutableValue) cached;
            String mediaId = playerState.mediaId;
            boolean appChanged = composer.changedInstance(app);
            Object effect = composer.rememberedValue();
            if (appChanged || effect == empty) {
                effect = new AudioInfoLoader(app, output, null, (byte) 19);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on mediaId, so each new media item loads output info into output
            // again; the effect object itself is rebuilt when the app container instance changes.
            ButtonKt.launchedEffect((Callback2) effect, composer, mediaId);
            Sheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableFactory.create(1261922277, new SheetContent(track, format, output), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambdas(playerState, track, onDismiss, changed, (byte) 11);
        }
    }

    /**
     * Wraps a one-element immutable set holding name; Collections.singleton never returns null, so
     * requireNonNull always passes.
     */
    public static final NameSet singletonStringSet(String name) {
        return new NameSet(Objects.requireNonNull(Collections.singleton(name)));
    }

    /**
     * Column with a top bar (title, back action, actions) followed by content, which is invoked
     * with zero insets; bit 4 of defaults means actions was not given and UiKit.DEFAULT_ACTIONS is
     * used.
     */
    public static final void detailScaffold(String title, Callback0 onBack, ComposableBlock actions, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-88283150);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        int actionsDefault = defaults & 4;
        ComposableBlock topActions;
        if (actionsDefault != 0) {
            // A defaulted actions slot gets both flag bits (0x180) and is never compared.
            dirty |= 0x180;
            topActions = actions;
        } else if ((changed & 0x180) == 0) {
            topActions = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            topActions = actions;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (actionsDefault != 0) {
                topActions = UiKit.DEFAULT_ACTIONS;
            }
            ColumnPolicy column = ColumnLayouts.policy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, Sizing.FILL_SIZE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiDefaults.SET_MEASURE_POLICY, composer, column);
            NodeUpdates.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            NodeUpdates.set(UiDefaults.SET_COMPOSITE_KEY, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeUpdates.set(UiDefaults.SET_MODIFIER, composer, materialized);
            AppBars.topBar(ComposableFactory.create(1178003712, new TitleLambdas(title, (byte) 0), composer), null, ComposableFactory.create(-96919934, new BackLambdas(onBack, (byte) 0), composer),
                    ComposableFactory.create(-1975631125, new ActionsLambdas(topActions, (byte) 4), composer), 0.0F, null, null, composer, 3462, 242);
            // 54 sets both flag bits of content's first two slots, so content never compares the
            // zero insets.
            content.invoke(new Insets(0.0F, 0.0F, 0.0F, 0.0F), composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScaffoldRestart(title, onBack, topActions, content, changed, defaults);
        }
    }

    /**
     * Genres tab: a lazy list of genres, or an empty state when no track has a genre tag.
     */
    public static final void genresTab(LibraryViewModel viewModel, Navigator navigator, Insets contentPadding, UiComposer composer, int changed) {
        composer.startRestartGroup(262667268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableValue genres = StateFlows.collect(viewModel.genres, composer);
            if (((List) genres.getValue()).isEmpty()) {
                composer.startReplaceGroup(-309680081);
                CommonUi.emptyState(PlayerUi.libraryIcon(), "Sin g\u00e9neros", "Las canciones no tienen la etiqueta de g\u00e9nero.", null, null,
                        null, composer, 432, 56);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, changed, (byte) 4);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-309573410);
            composer.end(false);
            // genres is compared as the state object rather than its list, together with the
            // navigator slot.
            boolean invalid = composer.changed(genres) | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerConstants.EMPTY) {
                content = new GenreItems(genres, navigator, (byte) 1);
                composer.updateRememberedValue(content);
            }
            UiKit.lazyColumn(null, null, contentPadding, null, null, null, false, null, (Callback1) content, composer, dirty & 0x380, 507);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, changed, (byte) 5);
    }

    /**
     * Genre screen: observes the genre's tracks and shows them in detailScaffold, with the genre
     * string itself as title.
     */
    public static final void genreDetail(LibraryViewModel viewModel, String genre, Navigator navigator, Insets contentPadding, Callback0 onBack,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1617846887);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(genre) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128)
                | (composer.changed(contentPadding) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TrackDao dao = viewModel.app.database.trackDao();
            MutableValue tracks = StateFlows.collectWithInitial(CoreFns.observeTables(dao.database, new String[]{"tracks", "downloads", "favorites"}, new TrackDbOperation(genre, (byte) 19)),
                    EmptyList.INSTANCE, composer, 48, 2);
            // dirty >> 3 & 0xe moves the genre slot into detailScaffold's title slot; onBack and
            // the content slot are mapped as in albumDetail.
            detailScaffold(genre, onBack, null, ComposableFactory.create(1374516897, new GenreDetailContent(contentPadding, viewModel, tracks, navigator, (byte) 5), composer), composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty >> 9 & 0x70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailRestart(viewModel, genre, navigator, contentPadding, onBack, changed, (byte) 1);
        }
    }

    /**
     * Text showing the letter for the list's current position, held as derived state from
     * listState, tracks and sortLabel.
     */
    public static final void scrollLetterBubble(ListState listState, List tracks, Callback1 sortLabel, UiComposer composer, int changed) {
        composer.startRestartGroup(1076957660);
        int dirty = changed | (composer.changed(listState) ? 4 : 2) | (composer.changed(tracks) ? 32 : 16) | (composer.changedInstance(sortLabel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The derived state is recreated only when tracks changed (32); a new sortLabel alone
            // keeps the existing one.
            int invalid = (dirty & 0x70) != 32 ? 0 : 1;
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid != 0 || cached == empty) {
                cached = Derived.of(new BubbleLambda(listState, tracks, sortLabel, (byte) 10));
                composer.updateRememberedValue(cached);
            }
            ReadableValue letter = (ReadableValue) cached;
            // The letter is read through the derived state, so this scope recomposes when the
            // computed letter changes rather than on every scroll step.
            String value = (String) letter.getValue();
            TypeStyle style = ((AppTypography) composer.consume(AppTypeLocals.LOCAL)).body;
            long color = ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant;
            boolean letterChanged = composer.changed(letter);
            Object semantics = composer.rememberedValue();
            if (letterChanged || semantics == empty) {
                semantics = new BubbleSemantics(letter, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            TextViews.text(value, Semantics.semantics(EmptyModifier.INSTANCE, false, (Callback1) semantics), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambdas(listState, tracks, sortLabel, changed, (byte) 8);
        }
    }

    /**
     * Shows content in a popup placed by a PopupPositioner built from alignment and
     * offsetProvider.
     */
    public static final void handlePopup(OffsetProvider offsetProvider, HandleAlignment alignment, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The positioner is rebuilt when alignment changed (32) or the provider changed (4, or
            // by a changed() check when bit 8 is set).
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : 1);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == ComposerConstants.EMPTY) {
                cached = new PopupPositioner(alignment, offsetProvider);
                composer.updateRememberedValue(cached);
            }
            // dirty << 3 & 0x1c00 moves content's slot (bits 7-9) into popup's fourth slot (bits
            // 10-12), and 0x180 marks the PopupProps slot as unchanged.
            Popups.popup((PopupPositioner) cached, null, new PopupProps(0, false, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PopupRestart(offsetProvider, alignment, content, changed, (byte) 0);
        }
    }

    /**
     * Library root: header with title and track count, search field, scrollable tab row, and the
     * selected tab's content; the tab index is held through rememberSaveable and starts at
     * initialTab.
     */
    public static final void libraryScreen(LibraryViewModel viewModel, Navigator navigator, Insets contentPadding, int initialTab, UiComposer composer, int changed) {
        composer.startRestartGroup(144620539);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(navigator) ? 32 : 16) | (composer.changed(contentPadding) ? 256 : 128)
                | (composer.changedInt(initialTab) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] saveKeys = new Object[0];
            // The initializer is rebuilt when initialTab changed (2048 in its slot) and passed to
            // rememberSaveable with an empty key array.
            int tabInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (tabInvalid != 0 || cached == empty) {
                cached = new InitialTab(initialTab, (byte) 1);
                composer.updateRememberedValue(cached);
            }
            IntState selectedTab = (IntState) Remembers.rememberSaveable(saveKeys, (Callback0) cached, composer, 0);
            MutableValue filterState = StateFlows.collect(viewModel.filterState, composer);
            ReadableValue trackCount = StateFlows.collect(viewModel.trackCount, composer);
            // Only the top content padding is applied to the screen column; the bottom padding
            // goes to the tab content.
            UiModifier screenModifier = LayoutModifiers.paddingEach(Sizing.FILL_SIZE, 0.0F, contentPadding.top, 0.0F, 0.0F, 13);
            ColumnPolicy column = ColumnLayouts.policy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, screenModifier);
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, column);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeUpdates.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            UiModifier headerModifier = LayoutModifiers.paddingEach(CommonUi.statusBarsPadding(fillWidth), 16.0F, 12.0F, 16.0F, 0.0F, 8);
            RowPolicy headerRow = RowLayouts.policy(Arrangements.START, UiDefaults.BOTTOM, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = UiKit.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, headerRow);
            NodeUpdates.set(setLocalMap, composer, headerLocalMap);
            Helpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, headerMaterialized);
            Local typographyLocal = AppTypeLocals.LOCAL;
            String heading = ((AppTypography) composer.consume(typographyLocal)).format("Biblioteca");
            TypeStyle headingStyle = ((AppTypography) composer.consume(typographyLocal)).headline;
            TextViews.text(heading, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131068);
            String countText = Helpers.intWithSuffix(((Number) trackCount.getValue()).intValue(), " canciones");
            TypeStyle countStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            long countColor = ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurfaceVariant;
            TextViews.text(countText, LayoutModifiers.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 6.0F, 7), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0,
                    131064);
            composer.end(true);
            String query = ((LibraryFilterState) filterState.getValue()).query;
            int viewModelDirty = dirty & 0xe;
            // setQuery is remembered as a method reference on the view model and rebuilt when the
            // view model changed or is a different instance.
            int queryInvalid = viewModelDirty != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object queryCached = composer.rememberedValue();
            if (queryInvalid != 0 || queryCached == empty) {
                queryCached = new MethodRef1(1, viewModel, LibraryViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(queryCached);
            }
            KeyboardOpts keyboardOptions = new KeyboardOpts(0, 3, 119);
            UiModifier fieldModifier = LayoutModifiers.padding(fillWidth, 16.0F, 8.0F);
            ComposableBlock trailingIcon = ComposableFactory.create(448490798, new ContentLambdas(viewModel, filterState, (byte) 22), composer);
            TextFields.field(query, (Callback1) queryCached, fieldModifier, false, null, null, UiKit.SEARCH_ICON, UiKit.SEARCH_PLACEHOLDER, trailingIcon, null, keyboardOptions, null, true, 0, 0, null, null, composer, 918552960,
                    12779520, 8223864);
            Tabs.scrollableRow(8.0F, 0.0F, selectedTab.getInt(), 805502976, 0L, 0L, null, null, ComposableFactory.create(-1234477077, new ChipLambdas(selectedTab, (byte) 16), composer), composer,
                    null, null);
            // Tab content gets only the caller's bottom inset as padding.
            Insets listPadding = LayoutModifiers.bottomPadding(contentPadding.bottom);
            // The tab comes from LibraryTab.ENTRIES at the selected index; each case opens its own
            // replace group so switching tabs swaps the whole subtree.
            switch (((LibraryTab) LibraryTab.ENTRIES.get(selectedTab.getInt())).ordinal()) {
                case 0:
                    composer.startReplaceGroup(-266194818);
                    // 8 asks songsTab to compare the view model by instance; the view model and
                    // navigator slots sit in the same positions and are forwarded as they are.
                    songsTab(viewModel, navigator, listPadding, composer, 8 | viewModelDirty | dirty & 0x70);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-266192860);
                    // searching is true when the query is non-empty; only the navigator slot is
                    // forwarded, so albumsTab compares the rest itself.
                    albumsTab((List) StateFlows.collect(viewModel.albums, composer).getValue(), navigator, listPadding, ((LibraryFilterState) filterState.getValue()).query.length() > 0, composer, dirty & 0x70);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-266188737);
                    artistsTab((List) StateFlows.collect(viewModel.artists, composer).getValue(), navigator, listPadding, composer, dirty & 0x70);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-266185825);
                    genresTab(viewModel, navigator, listPadding, composer, 8 | viewModelDirty | dirty & 0x70);
                    composer.end(false);
                    break;
                case 4:
                    composer.startReplaceGroup(-266183806);
                    playlistsTab(viewModel, navigator, listPadding, composer, 8 | viewModelDirty | dirty & 0x70);
                    composer.end(false);
                    break;
                case 5:
                    {
                        composer.startReplaceGroup(-266181471);
                        // Downloads are filtered from all tracks on every run into a new list;
                        // trackList compares it by equality, since 0x40 is not set.
                        Iterable allTracks = (Iterable) StateFlows.collect(viewModel.allTracks, composer).getValue();
                        ArrayList downloaded = new ArrayList<>();
                        for (Object item : allTracks) {
                            if (((TrackWithState) item).isDownloaded()) {
                                downloaded.add(item);
                            }
                        }
                        // 0x36008 sets bit 8 for the view model and both flag bits of the
                        // emptyTitle and emptyMessage slots, so the literals are never compared;
                        // dirty << 3 & 0x380 moves navigator from slot 1 to slot 2.
                        trackList(viewModel, downloaded, navigator, listPadding, "Nada descargado todav\u00eda",
                                "Toca \u22ee en una canci\u00f3n, \u00e1lbum o lista y elige \u00abDescargar\u00bb para escucharla sin conexi\u00f3n.",
                                composer, 0x36008 | viewModelDirty | dirty << 3 & 0x380);
                        composer.end(false);
                        break;
                    }
                case 6:
                    composer.startReplaceGroup(-266172282);
                    trackList(viewModel, (List) StateFlows.collect(viewModel.favorites, composer).getValue(), navigator, listPadding, "Sin favoritas",
                            "Marca canciones como favoritas desde el reproductor o su men\u00fa.", composer,
                            0x36008 | viewModelDirty | dirty << 3 & 0x380);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(-266195956);
                    composer.end(false);
                    // An ordinal beyond 6 ends its group and is reported through
                    // MiscLambdas.noWhenBranch before returning.
                    MiscLambdas.noWhenBranch();
                    return;
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, initialTab, changed);
        }
    }

    /**
     * Column of action buttons: primary and secondary side by side in a row, and the extra action
     * on its own line when not null.
     */
    public static final void actionButtonsRow(Callback0 primaryAction, Callback0 secondaryAction, Callback0 extraAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1388885185);
        int dirty = (composer.changedInstance(primaryAction) ? 4 : 2) | changed | (composer.changedInstance(secondaryAction) ? 32 : 16) | (composer.changedInstance(extraAction) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = LayoutModifiers.padding(emptyModifier, 16.0F, 8.0F);
            ColumnPolicy column = ColumnLayouts.policy(new SpacedArrangement(8.0F, new MiscLambdas((byte) 4)), UiDefaults.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, columnModifier);
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, column);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeUpdates.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            RowPolicy row = RowLayouts.policy(new SpacedArrangement(8.0F, new MiscLambdas((byte) 4)), UiDefaults.CENTER_VERTICALLY, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, row);
            NodeUpdates.set(setLocalMap, composer, rowLocalMap);
            Helpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            // Each button's callback slot is moved into the button's first slot: as is for
            // primary, dirty >> 3 for secondary and dirty >> 6 for extra.
            ButtonKt.filledButton(primaryAction, null, false, null, null, null, null, UiKit.PRIMARY_ACTION_LABEL, composer, dirty & 0xe | 0x30000000);
            ButtonKt.outlinedButton(secondaryAction, null, false, null, null, null, null, UiKit.SECONDARY_ACTION_LABEL, composer, dirty >> 3 & 0xe | 0x30000000);
            composer.end(true);
            if (extraAction != null) {
                composer.startReplaceGroup(-1295854674);
                ButtonKt.outlinedButton(extraAction, null, false, null, null, null, null, UiKit.EXTRA_ACTION_LABEL, composer, dirty >> 6 & 0xe | 0x30000000);
            } else {
                composer.startReplaceGroup(-1516663337);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambdas(primaryAction, secondaryAction, extraAction, changed);
        }
    }

    /**
     * Full-screen player: header with collapse and info buttons, artwork, title and artist with a
     * favorite button, a badge, the seek bar, transport and volume controls, an optional error
     * box, and two sheets opened by remembered flags.
     */
    public static final void nowPlayingScreen(TrackWithState track, Callback0 onCollapse, Callback1 onFavorite, UiComposer composer, int changed) {
        composer.startRestartGroup(-405199189);
        int dirty = changed | (composer.changed(track) ? 4 : 2) | (composer.changedInstance(onFavorite) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppContainer app = Utils.appContainer((Context) composer.consume(AndroidLocals.CONTEXT));
            PlayerController player = app.player;
            MutableValue playerState = StateFlows.collect(player.state, composer);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            // Two flags kept across recompositions control whether the queue sheet and the audio
            // info sheet are shown.
            MutableValue queueVisible = (MutableValue) cached;
            Object infoCached = composer.rememberedValue();
            if (infoCached == empty) {
                infoCached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(infoCached);
            }
            MutableValue infoVisible = (MutableValue) infoCached;
            // The whole screen scrolls vertically inside status bar and navigation bar padding.
            UiModifier screenModifier = CommonFns.verticalScroll(CommonUi.navigationBarsPadding(CommonUi.statusBarsPadding(Sizing.FILL_SIZE)), CommonFns.rememberScrollState(composer), true);
            VerticalArrangement topArrangement = Arrangements.TOP;
            ColumnPolicy column = ColumnLayouts.policy(topArrangement, UiDefaults.CENTER_HORIZONTALLY, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, screenModifier);
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, column);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeUpdates.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            UiModifier topBarModifier = LayoutModifiers.paddingSymmetric(fillWidth, 4.0F, 0.0F, 2);
            VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy topBarRow = RowLayouts.policy(start, centerVertically, composer, 48);
            int topBarHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topBarLocalMap = composer.currentLocalMap();
            UiModifier topBarMaterialized = UiKit.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, topBarRow);
            NodeUpdates.set(setLocalMap, composer, topBarLocalMap);
            Helpers.applyKeyHash(topBarHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, topBarMaterialized);
            Widgets.iconButton(onCollapse, null, false, null, null, PlayerUi.COLLAPSE_ICON, composer, 1572870, 62);
            String source = ((PlayerState) playerState.getValue()).sourceName;
            // Header text is the source name, or 'Reproduciendo' when there is none.
            String sourceText = source == null ? "Reproduciendo" : source;
            TypeStyle sourceStyle = AppTheme.typography(composer).titleSmall;
            long sourceColor = AppTheme.colors(composer).onSurfaceVariant;
            TextViews.text(sourceText, new WeightModifier(1.0F, true), sourceColor, 0L, null, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, sourceStyle, composer, 0, 24960, 109560);
            // The header's icon button is bound to queueVisible, which shows the queue sheet
            // further down.
            Object showQueue = composer.rememberedValue();
            if (showQueue == empty) {
                showQueue = new ToggleLambdas(queueVisible, (byte) 17);
                composer.updateRememberedValue(showQueue);
            }
            Widgets.iconButton((Callback0) showQueue, null, false, null, null, PlayerUi.QUEUE_ICON, composer, 1572870, 62);
            composer.end(true);
            PlayerUi.artBox(LayoutModifiers.padding(fillWidth, 28.0F, 12.0F), UiDefaults.CENTER, false, ComposableFactory.create(1007450207, new ArtLambdas(playerState, (byte) 4), composer), composer, 3126, 4);
            UiModifier controlsModifier = LayoutModifiers.paddingSymmetric(fillWidth, 24.0F, 0.0F, 2);
            HorizontalAlign startAlign = UiDefaults.START;
            ColumnPolicy controlsColumn = ColumnLayouts.policy(topArrangement, startAlign, composer, 0);
            int controlsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap controlsLocalMap = composer.currentLocalMap();
            UiModifier controlsMaterialized = UiKit.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, controlsColumn);
            NodeUpdates.set(setLocalMap, composer, controlsLocalMap);
            Helpers.applyKeyHash(controlsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, controlsMaterialized);
            RowPolicy titleRow = RowLayouts.policy(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocalMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier titleRowMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, titleRow);
            NodeUpdates.set(setLocalMap, composer, titleRowLocalMap);
            Helpers.applyKeyHash(titleRowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, titleRowMaterialized);
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            ColumnPolicy titleColumn = ColumnLayouts.policy(topArrangement, startAlign, composer, 0);
            int titleColumnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleColumnLocalMap = composer.currentLocalMap();
            UiModifier titleColumnMaterialized = UiKit.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, titleColumn);
            NodeUpdates.set(setLocalMap, composer, titleColumnLocalMap);
            Helpers.applyKeyHash(titleColumnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, titleColumnMaterialized);
            String title = ((PlayerState) playerState.getValue()).title;
            // An empty title shows 'Nada en reproducción'; a null artist shows as empty text.
            TextViews.text(title.length() == 0 ? "Nada en reproducci\u00f3n" : title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    ((AppTypography) composer.consume(AppTypeLocals.LOCAL)).title, composer, 0, 24960, 110590);
            String artist = ((PlayerState) playerState.getValue()).artist;
            String artistText = artist == null ? "" : artist;
            TypeStyle artistStyle = AppTheme.typography(composer).bodyMedium;
            TextViews.text(artistText, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, artistStyle, composer, 0, 24960, 110586);
            composer.end(true);
            // The favorite button appears only with a track; its callback is rebuilt when
            // onFavorite (256) or track (4) changed.
            if (track != null) {
                composer.startReplaceGroup(937114325);
                int favoriteInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                Object onFavoriteClick = composer.rememberedValue();
                if (favoriteInvalid != 0 || onFavoriteClick == empty) {
                    onFavoriteClick = new ClickLambdas(onFavorite, track, (byte) 8);
                    composer.updateRememberedValue(onFavoriteClick);
                }
                Widgets.iconButton((Callback0) onFavoriteClick, null, false, null, null, ComposableFactory.create(1611652162, new FavoriteIcon(track), composer), composer, 1572864, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(937408391);
                composer.end(false);
            }
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(emptyModifier, 12.0F));
            long transparent = Colors.TRANSPARENT;
            RoundedShape badgeShape = Shapes.rounded(4.0F);
            // The clickable badge under the title is bound to infoVisible, which shows the audio
            // info sheet.
            Object openInfo = composer.rememberedValue();
            if (openInfo == empty) {
                openInfo = new ToggleLambdas(infoVisible, (byte) 18);
                composer.updateRememberedValue(openInfo);
            }
            Surfaces.clickable((Callback0) openInfo, null, false, badgeShape, transparent, 0L, 0.0F, null, null, ComposableFactory.create(871101524, new ContentLambdas(track, playerState, (byte) 28), composer),
                    composer, 24582, 998);
            PlayerState state = (PlayerState) playerState.getValue();
            // The seekTo reference is rebuilt only when the player controller instance changes;
            // shuffle, previous, play, next and repeat follow the same rule.
            boolean seekChanged = composer.changedInstance(player);
            Object seekCached = composer.rememberedValue();
            if (seekChanged || seekCached == empty) {
                seekCached = new MethodRef1(1, player, PlayerController.class, "seekTo", "seekTo(J)V", 0, (byte) 6);
                composer.updateRememberedValue(seekCached);
            }
            progressBar(state, (Callback1) seekCached, composer, 8);
            UiModifier buttonsModifier = LayoutModifiers.paddingSymmetric(fillWidth, 0.0F, 8.0F, 1);
            RowPolicy buttonsRow = RowLayouts.policy(Arrangements.SPACE_EVENLY, centerVertically, composer, 54);
            int buttonsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonsLocalMap = composer.currentLocalMap();
            UiModifier buttonsMaterialized = UiKit.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, buttonsRow);
            NodeUpdates.set(setLocalMap, composer, buttonsLocalMap);
            Helpers.applyKeyHash(buttonsHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, buttonsMaterialized);
            boolean shuffleChanged = composer.changedInstance(player);
            Object shuffleCached = composer.rememberedValue();
            if (shuffleChanged || shuffleCached == empty) {
                shuffleCached = new MethodRef0(0, player, PlayerController.class, "toggleShuffle", "toggleShuffle()V", 0, (byte) 5);
                composer.updateRememberedValue(shuffleCached);
            }
            boolean stateChanged = composer.changed(playerState);
            Object shuffleSemantics = composer.rememberedValue();
            if (stateChanged || shuffleSemantics == empty) {
                shuffleSemantics = new StateUpdater(playerState, (byte) 4);
                composer.updateRememberedValue(shuffleSemantics);
            }
            Widgets.iconButton((Callback0) shuffleCached, Semantics.semantics(emptyModifier, false, (Callback1) shuffleSemantics), false, null, null, ComposableFactory.create(109752230, new IconLambdas(playerState, (byte) 3), composer), composer,
                    1572864, 60);
            boolean previousChanged = composer.changedInstance(player);
            Object previousCached = composer.rememberedValue();
            if (previousChanged || previousCached == empty) {
                previousCached = new MethodRef0(0, player, PlayerController.class, "previous", "previous()V", 0, (byte) 6);
                composer.updateRememberedValue(previousCached);
            }
            // Previous and play are enabled only with a current item, while next follows hasNext.
            boolean hasMedia = ((PlayerState) playerState.getValue()).currentItem != null;
            UiModifier previousModifier = Sizing.squareSize(emptyModifier, 56.0F);
            Widgets.iconButton((Callback0) previousCached, previousModifier, hasMedia, null, null, PlayerUi.PREVIOUS_ICON, composer, 1572912, 56);
            boolean playChanged = composer.changedInstance(player);
            Object playCached = composer.rememberedValue();
            if (playChanged || playCached == empty) {
                playCached = new MethodRef0(0, player, PlayerController.class, "togglePlay", "togglePlay()V", 0, (byte) 7);
                composer.updateRememberedValue(playCached);
            }
            boolean playEnabled;
            if (((PlayerState) playerState.getValue()).currentItem != null) {
                playEnabled = true;
            } else {
                playEnabled = false;
            }
            UiModifier playModifier = Sizing.squareSize(emptyModifier, 76.0F);
            long primary = AppTheme.colors(composer).primary;
            long onPrimary = AppTheme.colors(composer).onPrimary;
            long unspecified = Colors.UNSPECIFIED;
            Palette palette = (Palette) composer.consume(PaletteLocals.LOCAL);
            // Default filled icon button tints are built once from palette tokens and cached on
            // the palette; the play button copies them with primary and onPrimary as container and
            // content and the disabled colors left unspecified.
            ButtonTints defaultTints = palette.filledIconButtonTints;
            if (defaultTints == null) {
                long container = PaletteLocals.fromToken(palette, SharedTokens.CONTAINER);
                long content = PaletteLocals.fromToken(palette, SharedTokens.CONTENT);
                long disabledContainerBase = PaletteLocals.fromToken(palette, SharedTokens.DISABLED_CONTAINER);
                long disabledContainer = Colors.copyAlpha(SharedTokens.DISABLED_CONTAINER_ALPHA, disabledContainerBase);
                long disabledContentBase = PaletteLocals.fromToken(palette, SharedTokens.DISABLED_CONTENT);
                long disabledContent = Colors.copyAlpha(SharedTokens.DISABLED_CONTENT_ALPHA, disabledContentBase);
                defaultTints = new ButtonTints(container, content, disabledContainer, disabledContent);
                palette.filledIconButtonTints = defaultTints;
            }
            ButtonTints playTints = defaultTints.copy(primary, onPrimary, unspecified, unspecified);
            Widgets.filledIconButton((Callback0) playCached, playModifier, playEnabled, Shapes.CIRCLE, playTints, ComposableFactory.create(-220691996, new IconLambdas(playerState, (byte) 4), composer), composer, 1572912);
            boolean nextChanged = composer.changedInstance(player);
            Object nextCached = composer.rememberedValue();
            if (nextChanged || nextCached == empty) {
                nextCached = new MethodRef0(0, player, PlayerController.class, "next", "next()V", 0, (byte) 8);
                composer.updateRememberedValue(nextCached);
            }
            boolean hasNext = ((PlayerState) playerState.getValue()).hasNext;
            UiModifier nextModifier = Sizing.squareSize(emptyModifier, 56.0F);
            Widgets.iconButton((Callback0) nextCached, nextModifier, hasNext, null, null, PlayerUi.NEXT_ICON, composer, 1572912, 56);
            boolean repeatChanged = composer.changedInstance(player);
            Object repeatCached = composer.rememberedValue();
            if (repeatChanged || repeatCached == empty) {
                repeatCached = new MethodRef0(0, player, PlayerController.class, "cycleRepeat", "cycleRepeat()V", 0, (byte) 9);
                composer.updateRememberedValue(repeatCached);
            }
            Widgets.iconButton((Callback0) repeatCached, null, false, null, null, ComposableFactory.create(-1113744243, new IconLambdas(playerState, (byte) 5), composer), composer, 1572864, 62);
            composer.end(true);
            RowPolicy volumeRow = RowLayouts.policy(start, centerVertically, composer, 48);
            int volumeHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap volumeLocalMap = composer.currentLocalMap();
            UiModifier volumeMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, volumeRow);
            NodeUpdates.set(setLocalMap, composer, volumeLocalMap);
            Helpers.applyKeyHash(volumeHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, volumeMaterialized);
            // The VolumeDown icon is built once from path data and kept in a static cache.
            VectorIcon volumeDown = StateFlows.volumeDownIcon;
            if (volumeDown == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.VolumeDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(16.0F, 7.97F);
                path.verticalLineToRelative(8.05F);
                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.close();
                path.moveTo(5.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.lineTo(14.0F, 4.0F);
                path.lineTo(9.0F, 9.0F);
                path.lineTo(5.0F, 9.0F);
                path.close();
                path.moveTo(12.0F, 8.83F);
                path.verticalLineToRelative(6.34F);
                path.lineTo(9.83F, 13.0F);
                path.lineTo(7.0F, 13.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.83F);
                path.lineTo(12.0F, 8.83F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                volumeDown = builder.build();
                StateFlows.volumeDownIcon = volumeDown;
            }
            IconViews.icon(volumeDown, null, null, AppTheme.colors(composer).onSurfaceVariant, composer, 48, 4);
            float volume = ((PlayerState) playerState.getValue()).volume;
            float maxVolume = ((PlayerState) playerState.getValue()).maxVolume;
            FloatRange volumeRange = new FloatRange(0.0F, maxVolume);
            // The slider covers 0..maxVolume with maxVolume − 1 steps, never negative: maxVolume
            // 15 gives 14 steps, and 0 gives 0.
            int stepCount = ((PlayerState) playerState.getValue()).maxVolume - 1;
            int steps = stepCount < 0 ? 0 : stepCount;
            WeightModifier sliderWeight = new WeightModifier(1.0F, true);
            Object volumeSemantics = composer.rememberedValue();
            if (volumeSemantics == empty) {
                volumeSemantics = new SliderSemantics((byte) 14);
                composer.updateRememberedValue(volumeSemantics);
            }
            UiModifier volumeModifier = Semantics.semantics(sliderWeight, false, (Callback1) volumeSemantics);
            SliderTints volumeTints = SliderStyle.colors(AppTheme.colors(composer).primary, AppTheme.colors(composer).onSurfaceVariant, transparent, 0L, transparent, 0L, 0L, 0L, composer, 1000);
            boolean appChanged = composer.changedInstance(app);
            Object onVolume = composer.rememberedValue();
            if (appChanged || onVolume == empty) {
                // Volume changes go through VolumeLambdas bound to the app container, rebuilt when
                // that instance changes.
                onVolume = new VolumeLambdas(app, (byte) 14);
                composer.updateRememberedValue(onVolume);
            }
            Sliders.slider(volume, (Callback1) onVolume, volumeModifier, false, volumeRange, steps, null, volumeTints, null, composer, 0, 328);
            VectorIcon volumeUp = States.volumeUpIcon;
            if (volumeUp == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(3.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.lineTo(12.0F, 4.0F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(3.0F, 9.0F);
                path.close();
                path.moveTo(10.0F, 8.83F);
                path.verticalLineToRelative(6.34F);
                path.lineTo(7.83F, 13.0F);
                path.lineTo(5.0F, 13.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.83F);
                path.lineTo(10.0F, 8.83F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineToRelative(8.05F);
                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(14.0F, 3.23F);
                path.verticalLineToRelative(2.06F);
                path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.reflectiveCurveToRelative(-2.11F, 5.85F, -5.0F, 6.71F);
                path.verticalLineToRelative(2.06F);
                path.curveToRelative(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                volumeUp = builder.build();
                States.volumeUpIcon = volumeUp;
            }
            IconViews.icon(volumeUp, null, null, AppTheme.colors(composer).onSurfaceVariant, composer, 48, 4);
            composer.end(true);
            // A non-null error message shows an error-colored surface with the message; null emits
            // an empty group.
            String errorText = ((PlayerState) playerState.getValue()).errorMessage;
            if (errorText == null) {
                composer.startReplaceGroup(1413571906);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1413571907);
                long errorContainer = AppTheme.colors(composer).errorContainer;
                RoundedShape errorShape = Shapes.rounded(6.0F);
                Surfaces.surface(LayoutModifiers.paddingSymmetric(fillWidth, 0.0F, 8.0F, 1), errorShape, errorContainer, 0L, 0.0F, 0.0F, ComposableFactory.create(76797912, new QueueLambdas(errorText, app, (byte) 1), composer),
                        composer, 12582918, 120);
                composer.end(false);
            }
            Spacers.spacer(composer, Sizing.height(emptyModifier, 24.0F));
            composer.end(true);
            composer.end(true);
            // The sheets are composed after the scroll column closes, each with a dismiss callback
            // remembered once for its flag.
            if ((Boolean) queueVisible.getValue()) {
                composer.startReplaceGroup(1445840699);
                PlayerState sheetState = (PlayerState) playerState.getValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ToggleLambdas(queueVisible, (byte) 19);
                    composer.updateRememberedValue(dismiss);
                }
                queueSheet(sheetState, (Callback0) dismiss, composer, 56);
            } else {
                composer.startReplaceGroup(1871434839);
            }
            composer.end(false);
            if ((Boolean) infoVisible.getValue()) {
                composer.startReplaceGroup(1445842855);
                PlayerState sheetState = (PlayerState) playerState.getValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ToggleLambdas(infoVisible, (byte) 20);
                    composer.updateRememberedValue(dismiss);
                }
                // 0x188 sets bit 8 and both flag bits of the third slot, and dirty << 3 & 0x70
                // moves the track slot from bits 1-3 into audioInfoSheet's second slot.
                audioInfoSheet(sheetState, track, (Callback0) dismiss, composer, 0x188 | dirty << 3 & 0x70);
            } else {
                composer.startReplaceGroup(1871513207);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleLambdas(track, onCollapse, onFavorite, changed, (byte) 13);
        }
    }

    /**
     * Playlists tab: a lazy list built by ItemListLambdas with a create-dialog flag, plus a 'Nueva
     * lista' name dialog while that flag is true.
     */
    public static final void playlistsTab(LibraryViewModel viewModel, Navigator navigator, Insets contentPadding, UiComposer composer, int changed) {
        composer.startRestartGroup(158047609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableValue playlists = StateFlows.collect(viewModel.playlists, composer);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableValue createDialogVisible = (MutableValue) cached;
            // List content is rebuilt when the playlists state object or the navigator changed.
            boolean invalid = composer.changed(playlists) | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new ItemListLambdas(createDialogVisible, playlists, navigator, (byte) 11);
                composer.updateRememberedValue(content);
            }
            UiKit.lazyColumn(null, null, contentPadding, null, null, null, false, null, (Callback1) content, composer, dirty & 0x380, 507);
            if ((Boolean) createDialogVisible.getValue()) {
                composer.startReplaceGroup(1559930028);
                // The create callback is rebuilt when the view model changed; it receives the
                // dialog flag along with the view model.
                int createInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object onCreate = composer.rememberedValue();
                if (createInvalid != 0 || onCreate == empty) {
                    onCreate = new PlaylistCreate(viewModel, createDialogVisible, (byte) 23);
                    composer.updateRememberedValue(onCreate);
                }
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ToggleLambdas(createDialogVisible, (byte) 11);
                    composer.updateRememberedValue(dismiss);
                }
                Utils.textInputDialog("Nueva lista", "Nombre", "", "Crear", (Callback1) onCreate, (Callback0) dismiss, composer, 200118);
            } else {
                composer.startReplaceGroup(1113301129);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabRestart(viewModel, navigator, contentPadding, changed, (byte) 3);
        }
    }

    public static final void playlistCard(PlaylistSummary playlist, Callback0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1905409720);
        int dirty = changed | (composer.changed(playlist) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 and 18 are the two-slot form of the skip test: bit 0 plus the unchanged bits of
        // playlist and onClick.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // onClick's slot moves into clickable's first slot, and 0x6000 marks the content slot
            // as unchanged.
            Surfaces.clickable(onClick, null, false, null, Colors.TRANSPARENT, 0L, 0.0F, null, null, ComposableFactory.create(107124125, new ChipLambdas(playlist, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x6000, 1006);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambdas((byte) 23, changed, playlist, onClick);
        }
    }

    /**
     * Playlist screen: observes the playlist row and its tracks, shows them in detailScaffold with
     * rename and delete actions, and shows each dialog when its flag is true.
     */
    public static final void playlistDetail(LibraryViewModel viewModel, long playlistId, Navigator navigator, Insets contentPadding, Callback0 onBack,
            UiComposer composer, int changed) {
        AppContainer app = viewModel.app;
        composer.startRestartGroup(2032409021);
        int partialDirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedLong(playlistId) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128)
                | (composer.changed(contentPadding) ? 2048 : 1024);
        int dirty = (composer.changedInstance(onBack) ? 16384 : 8192) | partialDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The playlist state starts null, so the title is 'Lista' until the row loads, or if
            // it no longer exists.
            MutableValue playlist = StateFlows.collectWithInitial(CoreFns.observeTables(app.database.playlistDao().database, new String[]{"playlists"}, new PlaylistQuery(playlistId, (byte) 6)), null, composer, 48, 2);
            // Tracks are queried again on changes to playlist_tracks, tracks, downloads or
            // favorites.
            MutableValue tracks = StateFlows.collectWithInitial(CoreFns.observeTables(app.database.playlistDao().database, new String[]{"playlist_tracks", "tracks", "downloads", "favorites"},
                    new PlaylistQuery(playlistId, (byte) 5)), EmptyList.INSTANCE, composer, 48, 2);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableValue renameVisible = (MutableValue) cached;
            Object deleteCached = composer.rememberedValue();
            if (deleteCached == empty) {
                deleteCached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(deleteCached);
            }
            MutableValue deleteVisible = (MutableValue) deleteCached;
            Playlist value = (Playlist) playlist.getValue();
            String title;
            if (value == null || (title = value.name) == null) {
                title = "Lista";
            }
            ComposableBlock actions = ComposableFactory.create(1001368583, new TripleLambdas(playlist, renameVisible, deleteVisible, (byte) 6), composer);
            PlaylistDetailContent content = new PlaylistDetailContent(contentPadding, playlist, tracks, viewModel, navigator, playlistId);
            // defaults 0 means actions is supplied; 0xd80 marks both the actions and content slots
            // unchanged, and dirty >> 9 & 0x70 forwards onBack.
            detailScaffold(title, onBack, actions, ComposableFactory.create(-1215853373, content, composer), composer, dirty >> 9 & 0x70 | 0xd80, 0);
            if ((Boolean) renameVisible.getValue()) {
                composer.startReplaceGroup(-1064989292);
                Playlist current = (Playlist) playlist.getValue();
                String currentName;
                if (current == null || (currentName = current.name) == null) {
                    currentName = "";
                }
                // The rename callback is rebuilt when the view model or playlistId changed; it
                // receives renameVisible along with both.
                int renameInvalid = ((dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object onRename = composer.rememberedValue();
                if (renameInvalid != 0 || onRename == empty) {
                    onRename = new PlaylistRename(viewModel, playlistId, renameVisible);
                    composer.updateRememberedValue(onRename);
                }
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ToggleLambdas(renameVisible, (byte) 9);
                    composer.updateRememberedValue(dismiss);
                }
                Utils.textInputDialog("Renombrar lista", "Nombre", currentName, "Guardar", (Callback1) onRename, (Callback0) dismiss, composer, 199734);
            } else {
                composer.startReplaceGroup(1345215429);
            }
            composer.end(false);
            if ((Boolean) deleteVisible.getValue()) {
                composer.startReplaceGroup(-1064983877);
                // The delete callback also depends on onBack (16384 in its slot), which it
                // receives with the view model and id.
                int deleteInvalid = ((dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object onDelete = composer.rememberedValue();
                if (deleteInvalid != 0 || onDelete == empty) {
                    onDelete = new PlaylistDelete(viewModel, playlistId, onBack);
                    composer.updateRememberedValue(onDelete);
                }
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ToggleLambdas(deleteVisible, (byte) 10);
                    composer.updateRememberedValue(dismiss);
                }
                Utils.confirmDialog("\u00bfEliminar la lista?",
                        "Se borra la lista de este tel\u00e9fono. Las canciones siguen en la biblioteca.", "Eliminar",
                        (Callback0) onDelete, (Callback0) dismiss, composer, 25014);
            } else {
                composer.startReplaceGroup(1345420773);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlaylistDetailRestart(viewModel, playlistId, navigator, contentPadding, onBack, changed);
        }
    }

    /**
     * Modal queue sheet whose list starts two items above the playing index, clamped at 0:
     * queueIndex 5 starts at 3, and 1 starts at 0.
     */
    public static final void queueSheet(PlayerState playerState, Callback0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1729905360);
        int dirty = changed | (composer.changedInstance(playerState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppContainer app = Utils.appContainer((Context) composer.consume(AndroidLocals.CONTEXT));
            int firstVisible = playerState.queueIndex - 2;
            ListState listState = ListStates.remember(firstVisible < 0 ? 0 : firstVisible, 2, composer);
            Sheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableFactory.create(-1918296558, new SheetContent(playerState, listState, app), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QueueLambdas((byte) 0, changed, playerState, onDismiss);
        }
    }

    /**
     * Seek bar with buffered progress, a slider and elapsed/total times; while dragging, the
     * slider and elapsed text follow dragFraction instead of the player's position.
     */
    public static final void progressBar(PlayerState playerState, Callback1 onSeek, UiComposer composer, int changed) {
        composer.startRestartGroup(335512934);
        int dirty = changed | (composer.changedInstance(playerState) ? 4 : 2) | (composer.changedInstance(onSeek) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableValue dragging = (MutableValue) cached;
            Object fractionCached = composer.rememberedValue();
            if (fractionCached == empty) {
                fractionCached = new FloatState(0.0F);
                composer.updateRememberedValue(fractionCached);
            }
            FloatState dragFraction = (FloatState) fractionCached;
            long safeDuration = playerState.duration;
            long position = playerState.position;
            long duration;
            // safeDuration is at least 1 so the divisions stay finite, while duration keeps the
            // real value for enabling the slider and for the total text; duration 0 and position 0
            // give fraction 0 / 1 = 0 and a disabled slider.
            if (safeDuration < 1L) {
                duration = safeDuration;
                safeDuration = 1L;
            } else {
                duration = safeDuration;
            }
            // Example: position 30000 of 120000 gives 0.25.
            float fraction = ((Boolean) dragging.getValue()).booleanValue() ? dragFraction.getFloat() : (float) position / safeDuration;
            ColumnPolicy column = ColumnLayouts.policy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, column);
            NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeUpdates.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, hashCode);
            NodeUpdates.finishKey(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            BoxPolicy box = BoxLayouts.policy(UiDefaults.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxMaterialized = UiKit.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, box);
            NodeUpdates.set(setLocalMap, composer, boxLocalMap);
            Helpers.applyKeyHash(boxHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, boxMaterialized);
            float buffered = playerState.bufferedPosition;
            float durationFloat = safeDuration;
            // The buffered fraction is bufferedPosition / safeDuration, on the same scale as
            // fraction.
            CommonUi.bufferedProgress(fraction, LayoutModifiers.paddingSymmetric(emptyModifier, 2.0F, 0.0F, 2), 6.0F, buffered / durationFloat, composer, 432, 0);
            // The slider value is clamped to 0..1, while the buffered bar receives the raw
            // fraction.
            float sliderValue = Utils.coerceInFloat(fraction, 0.0F, 1.0F);
            boolean enabled = playerState.currentItem != null && duration > 0L;
            Local paletteLocal = PaletteLocals.LOCAL;
            long primary = ((Palette) composer.consume(paletteLocal)).primary;
            long transparent = Colors.TRANSPARENT;
            SliderTints tints = SliderStyle.colors(primary, transparent, 0L, transparent, 0L, transparent, transparent, transparent, composer, 660);
            Object semanticsCached = composer.rememberedValue();
            if (semanticsCached == empty) {
                semanticsCached = new SliderSemantics((byte) 13);
                composer.updateRememberedValue(semanticsCached);
            }
            UiModifier sliderModifier = Semantics.semantics(emptyModifier, false, (Callback1) semanticsCached);
            Object onDrag = composer.rememberedValue();
            if (onDrag == empty) {
                // The value-change callback captures dragging and dragFraction once; the finish
                // callback is rebuilt when onSeek or safeDuration changes and receives both
                // states.
                onDrag = new SeekStartLambda(dragging, dragFraction, (byte) 4);
                composer.updateRememberedValue(onDrag);
            }
            boolean finishInvalid = (dirty & 0x70) == 32 | composer.changedLong(safeDuration);
            Object onFinish = composer.rememberedValue();
            if (finishInvalid || onFinish == empty) {
                onFinish = new SeekFinish(onSeek, safeDuration, dragFraction, dragging);
                composer.updateRememberedValue(onFinish);
            }
            Sliders.slider(sliderValue, (Callback1) onDrag, sliderModifier, enabled, null, 0, (Callback0) onFinish, tints, null, composer, 48, 304);
            composer.end(true);
            RowPolicy row = RowLayouts.policy(Arrangements.START, UiDefaults.TOP, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = UiKit.materialize(composer, Sizing.FILL_WIDTH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, row);
            NodeUpdates.set(setLocalMap, composer, rowLocalMap);
            Helpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            // While dragging, elapsed is dragFraction × duration: 0.5 of 240000 shows the time for
            // 120000.
            String positionText = Formats.duration(((Boolean) dragging.getValue()).booleanValue() ? (long) (dragFraction.getFloat() * durationFloat) : position);
            Local typographyLocal = AppTypeLocals.LOCAL;
            TypeStyle positionStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            TextViews.text(positionText, null, ((Palette) composer.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            if (playerState.loading) {
                composer.startReplaceGroup(1970214786);
                TypeStyle loadingStyle = ((TypeScale) composer.consume(TypeLocals.LOCAL)).labelSmall;
                TextViews.text("Cargando\u2026  ", null, ((Palette) composer.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 6, 0,
                        131066);
            } else {
                composer.startReplaceGroup(1970326262);
            }
            composer.end(false);
            // A duration of 0 or less passes null to Formats.duration instead of the number.
            String durationText = Formats.duration(duration <= 0L ? null : duration);
            TypeStyle durationStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            TextViews.text(durationText, null, ((Palette) composer.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0, 131066);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambdas((byte) 29, changed, playerState, onSeek);
        }
    }

    /**
     * Forwards all four arguments to slotHandler and returns nothing of its own.
     */
    public final void apply(NodeApplier applier, GroupWriter writer, RememberTracker tracker, ErrorContext context) {
        slotHandler.handle(applier, writer, tracker, context);
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked or not, propagates
     * unchanged; the method never returns normally, which is why callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
