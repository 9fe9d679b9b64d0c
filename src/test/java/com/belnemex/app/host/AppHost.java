package com.belnemex.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.belnemex.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeView;
import unnamed.UiNode;

/**
 * The host's part, as Android does it, for the start command and the tests: Robolectric has made
 * the Application from the manifest; this launches MainActivity, moves the clock and turns user
 * actions into calls of the handlers on the printed screen.
 */
public final class AppHost {
    public final ActivityController<MainActivity> controller;

    public AppHost() {
        unnamed.AndroidKeyStoreProvider.install();
        // A controller's bind creates the service, as Android does.
        androidx.media3.session.MediaLibraryService.hostCreator = type -> Robolectric.buildService(
                type.asSubclass(android.app.Service.class)).create().get();
        // The device's audio output: its built-in speaker, where media goes.
        android.media.AudioDeviceInfo speaker = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                .setType(android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).setProfiles(List.of(org.robolectric.shadows.AudioProfileBuilder
                .newBuilder().setFormat(android.media.AudioFormat.ENCODING_PCM_16BIT).setSamplingRates(new int[] {48000}).build())).build();
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(speaker, "mPort"), "mSamplingRates", new int[] {48000});
        org.robolectric.shadows.ShadowAudioManager audio = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.media.AudioManager.class));
        audio.setOutputDevices(List.of(speaker));
        audio.setAudioDevicesForAttributes(new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC).build(), com.google.common.collect.ImmutableList.of(speaker));
        // The device is on the home Wi-Fi (an unmetered network).
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public ComposeView view() {
        ViewGroup content = activity().getWindow().getDecorView().findViewById(android.R.id.content);
        return (ComposeView) content.getChildAt(0);
    }

    public String screen() {
        return view().dump();
    }

    /** The posted notifications as the status bar shows them: title, text, small icon and the activity a tap opens. */
    public List<String> notifications() {
        settle();
        List<String> lines = new ArrayList<>();
        for (android.app.Notification n : shadowOf(activity().getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            lines.add("notification title=\"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + "\" text=\""
                    + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\" icon=" + activity().getResources().getResourceEntryName(
                    n.getSmallIcon().getResId()) + " opens=" + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName());
        }
        return lines;
    }

    /**
     * Runs what the main thread has due until the screen has stayed the same for a while, so that
     * background work (network, database) has posted its results; ten seconds at the most.
     */
    public void settle() {
        long start = System.currentTimeMillis();
        long stableSince = start;
        String last = null;
        while (System.currentTimeMillis() - start < 10000) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen();
            long time = System.currentTimeMillis();
            if (!now.equals(last)) {
                last = now;
                stableSince = time;
            } else if (time - stableSince >= 700 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            sleep(20);
        }
    }

    public void waitSeconds(long seconds) {
        for (long s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
    }

    /** The home button, then a return after the given seconds: the Activity stops, the clock moves on, the Activity starts again. */
    public void home(long seconds) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.start().resume();
        settle();
    }

    /** The activities the app has started since the last call, one line each: action, data and type. */
    public List<String> opened() {
        List<String> lines = new ArrayList<>();
        for (android.content.Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            lines.add("opened: " + i.getAction() + " " + i.getData() + " " + i.getType());
        }
        return lines;
    }

    /** The first node, depth first, whose text, description or label is the given one. */
    public List<UiNode> pathTo(String label) {
        List<UiNode> path = new ArrayList<>();
        return find(view().root, label, path) ? path : null;
    }

    private static boolean find(UiNode node, String label, List<UiNode> path) {
        path.add(node);
        for (String key : new String[] {"text", "description", "label", "placeholder"}) {
            if (label.equals(node.get(key))) {
                return true;
            }
        }
        for (UiNode child : node.children) {
            if (find(child, label, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** Calls the handler of the nearest node on the path to label that has one. */
    private Object handler(String label, String name) {
        List<UiNode> path = pathTo(label);
        if (path == null) {
            throw new IllegalArgumentException("nothing on screen named \"" + label + "\"");
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            Object handler = path.get(i).get(name);
            if (handler != null) {
                if (Boolean.FALSE.equals(path.get(i).get("enabled"))) {
                    throw new IllegalStateException("\"" + label + "\" is disabled");
                }
                return handler;
            }
        }
        throw new IllegalArgumentException("\"" + label + "\" has no " + name);
    }

    @SuppressWarnings("unchecked")
    public void click(String label) {
        ((kotlin.jvm.functions.Function0<Object>) handler(label, "onClick")).invoke();
        settle();
    }

    @SuppressWarnings("unchecked")
    public void type(String field, String text) {
        ((kotlin.jvm.functions.Function1<Object, Object>) handler(field, "onValueChange")).invoke(text);
        settle();
    }

    @SuppressWarnings("unchecked")
    public void slide(String label, float value) {
        ((kotlin.jvm.functions.Function1<Object, Object>) handler(label, "onValueChange")).invoke(value);
        settle();
    }

    /** The system back: an open dialog, sheet or menu (a window of its own on Android) takes it first, else the Activity. */
    @SuppressWarnings("unchecked")
    public void back() {
        UiNode window = null;
        for (UiNode node : view().root.all()) {
            if (node.kind.equals("dialog") || node.kind.equals("sheet") || node.kind.equals("menu") && Boolean.TRUE.equals(node.get("expanded"))) {
                window = node;
            }
        }
        if (window != null && window.get("onDismiss") != null) {
            ((kotlin.jvm.functions.Function0<Object>) window.get("onDismiss")).invoke();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
