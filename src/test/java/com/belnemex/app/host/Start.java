package com.belnemex.app.host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The README's start command: runs the app under Robolectric, prints the screen, then reads user
 * actions one a line (from the file named as the first argument, else standard input) and prints
 * the screen after each: click TEXT, type FIELD TEXT, slide LABEL VALUE, back, wait SECONDS, home SECONDS,
 * screen, notifications (the status bar's, printed before the screen), quit. FIELD and LABEL with spaces go in double quotes.
 * The activities the app started during an action print before the screen, as "opened: ACTION DATA TYPE".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // The test runs in Robolectric's own class loader: the file name goes by a property.
        if (args.length > 0) {
            System.setProperty("belnemex.actions", args[0]);
        }
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String actions = System.getProperty("belnemex.actions");
        AppHost host = new AppHost();
        System.out.println(host.screen());
        BufferedReader in = new BufferedReader(actions != null
                ? new FileReader(actions) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            try {
                act(host, line);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            host.opened().forEach(System.out::println);
            System.out.println(host.screen());
        }
    }

    private static void act(AppHost host, String line) {
        String[] words = split(line);
        switch (words[0]) {
            case "click": host.click(words[1]); break;
            case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
            case "slide": host.slide(words[1], Float.parseFloat(words[2])); break;
            case "back": host.back(); break;
            case "wait": host.waitSeconds(Long.parseLong(words[1])); break;
            case "home": host.home(Long.parseLong(words[1])); break;
            case "screen": host.settle(); break;
            case "notifications": host.notifications().forEach(System.out::println); break;
            default: throw new IllegalArgumentException("unknown action: " + words[0]);
        }
    }

    /** The verb, then the rest: a quoted first argument, or the first word, then the remainder. */
    static String[] split(String line) {
        String[] verb = line.split("\\s+", 2);
        if (verb.length < 2) {
            return verb;
        }
        String rest = verb[1];
        if (verb[0].equals("click")) {
            return new String[] {verb[0], rest};
        }
        String first;
        if (rest.startsWith("\"")) {
            int close = rest.indexOf('"', 1);
            first = rest.substring(1, close);
            rest = rest.substring(close + 1).trim();
        } else {
            String[] parts = rest.split("\\s+", 2);
            first = parts[0];
            rest = parts.length > 1 ? parts[1] : "";
        }
        return new String[] {verb[0], first, rest};
    }
}
