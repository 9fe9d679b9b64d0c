/*
 * Menu callback for one TrackWithState on a LibraryViewModel; invoke runs the action chosen by
 * kind and returns Unit. Kinds 0 and 4 hand a one-item list to view-model methods. Kinds 1 and 2
 * turn the list into Track objects, queue a QueueEdit through runWhenReady and emit a Spanish
 * status message on viewModel.messages. Kind 3 and the default launch a TrackIdAction coroutine in
 * the view-model scope with the track's id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Track menu actions; {@code kind} selects which one runs. */
public final class PlaylistActions implements Function0<Object> {
    public final byte kind;
    public final LibraryViewModel viewModel;
    public final TrackWithState item;

    public PlaylistActions(LibraryViewModel viewModel, TrackWithState item, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit, since Function0 must produce an Object.
        Unit unit = Unit.INSTANCE;
        TrackWithState item = this.item;
        LibraryViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                LibraryViewModel.playTracks(viewModel, CollectionsKt.listOf(item), 0, 6);
                return unit;
            case 1:
                {
                    List list = CollectionsKt.listOf(item);
                    MediaPlaybackController playback = viewModel.services.playback;
                    // collectionSizeOrDefault gives the size of a Collection, or 10 for other
                    // iterables. Here it presizes the ArrayList to 1.
                    ArrayList tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        tracks.add(((TrackWithState) iterator.next()).track);
                    }
                    playback.getClass();
                    // QueueEdit gets byte 0 here and byte 1 in the next case. That byte is the
                    // only difference between the edits the two kinds hand to runWhenReady.
                    playback.runWhenReady(new QueueEdit(playback, tracks, (byte) 0));
                    CallbackList callbacks = viewModel.messages;
                    // The list is the one-item list built above, so the singular text is the
                    // message chosen.
                    String message = list.size() == 1 ? "Sonará a continuación"
                            : CanvasState.concat(list.size(), " canciones a continuación");
                    callbacks.getClass();
                    callbacks.sink.tryEmit(message);
                    return unit;
                }
            case 2:
                {
                    List list = CollectionsKt.listOf(item);
                    MediaPlaybackController playback = viewModel.services.playback;
                    ArrayList tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        tracks.add(((TrackWithState) iterator.next()).track);
                    }
                    playback.getClass();
                    playback.runWhenReady(new QueueEdit(playback, tracks, (byte) 1));
                    CallbackList callbacks = viewModel.messages;
                    // Same flow as kind 1, with different message text and edit byte.
                    String message = list.size() == 1 ? "Añadida a la cola"
                            : CanvasState.concat(list.size(), " canciones añadidas a la cola");
                    callbacks.getClass();
                    callbacks.sink.tryEmit(message);
                    return unit;
                }
            case 3:
                {
                    String mediaId = item.track.id;
                    // getClass throws NullPointerException on a null track id before any coroutine
                    // is launched.
                    mediaId.getClass();
                    // launch returns at once, and TrackIdAction runs later in the view-model
                    // scope, so it is cancelled if that scope is cancelled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackIdAction(viewModel, mediaId, null, (byte) 1));
                    return unit;
                }
            case 4:
                // addToPlaylist takes a list, so the single item is wrapped like in the other
                // cases.
                viewModel.addToPlaylist(CollectionsKt.listOf(item));
                return unit;
            default:
                {
                    String mediaId = item.track.id;
                    mediaId.getClass();
                    // Same launch as kind 3, except that TrackIdAction gets byte 0 instead of 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackIdAction(viewModel, mediaId, null, (byte) 0));
                    return unit;
                }
        }
    }
}
