/*
 * Turns audio metadata into Spanish display strings: channel counts, codec names, durations,
 * sample rates, file sizes and a one-line summary, plus a quality tier. describe assembles the
 * summary from codecName, either bit depth or bitrate, and formatSampleRate. All number formatting
 * uses the fixed Spanish LOCALE, so decimals use a comma, as in "44,1 kHz".
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class AudioFormatUtil {
    /**
     * A fixed locale makes the output the same whatever the device language is.
     */
    public static final Locale LOCALE = Locale.forLanguageTag("es");

    public static final String formatChannels(Integer channels) {
        // null gives a dash, 1 and 2 get names, and any other count is spelled out, as in 6 giving
        // "6 canales" or 0 giving "0 canales".
        return channels == null ? "—" : channels.intValue() == 1 ? "Mono" : channels.intValue() == 2 ? "Estéreo" : channels + " canales";
    }

    public static final String codecName(AudioInfo audioInfo) {
        String container = audioInfo.container;
        String codec = audioInfo.codec;
        // ALAC is detected only inside an m4a container, by a case-insensitive match on the codec
        // text. Any other m4a falls through to "AAC".
        if (Equality.areEqual(container, "m4a") && codec != null && TextSearch.contains(codec, "alac", true)) {
            return "ALAC";
        }
        if (!Equality.areEqual(container, "m4a")) {
            if (!Equality.areEqual(container, "aac")) {
                if (Equality.areEqual(container, "opus")) {
                    return "Opus";
                }
                if (Equality.areEqual(container, "ogg")) {
                    // An ogg file is shown as Opus only when its codec text mentions opus;
                    // otherwise it is Vorbis.
                    return (codec == null || !TextSearch.contains(codec, "opus", true)) ? "Vorbis" : "Opus";
                }
                if (Equality.areEqual(container, "wav")) {
                    return "WAV";
                }
                Locale locale = LOCALE;
                locale.getClass();
                // Unknown containers are shown uppercased, as in "flac" giving "FLAC".
                String upperCase = container.toUpperCase(locale);
                upperCase.getClass();
                return upperCase;
            }
        }
        return "AAC";
    }

    public static final String formatDuration(Long durationMs) {
        if (durationMs == null || durationMs.longValue() < 0) {
            return "--:--";
        }
        // Integer division drops partial seconds. For example, 3725999 ms becomes 3725 s, which is
        // 1 h 2 min 5 s and shows as "1:02:05"; 65000 ms shows as "1:05".
        long totalSeconds = durationMs.longValue() / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(LOCALE, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format(LOCALE, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    public static final String formatSampleRate(int sampleRate) {
        double kHz = sampleRate / 1000.0d;
        // A whole number of kHz drops the decimal, so 48000 gives "48 kHz"; 44100 gives "44,1
        // kHz".
        return kHz % 1.0d == 0.0d ? CanvasState.concatNumber((int) kHz, " kHz") : String.format(LOCALE, "%.1f kHz", Arrays.copyOf(new Object[]{Double.valueOf(kHz)}, 1));
    }

    public static final String describe(AudioInfo audioInfo) {
        BuildableList parts = ListBuilders.create();
        parts.add(codecName(audioInfo));
        // Lossless audio shows its bit depth, and anything else shows its bitrate.
        if (Equality.areEqual(audioInfo.lossless, Boolean.TRUE)) {
            Number bitDepth = audioInfo.bitDepth;
            if (bitDepth != null) {
                parts.add(bitDepth.intValue() + " bit");
            }
        } else {
            Number bitrate = audioInfo.bitrate;
            if (bitrate != null) {
                // Adding 500 before dividing rounds to the nearest thousand, so 319600 becomes
                // "320 kbps".
                parts.add(((bitrate.intValue() + 500) / 1000) + " kbps");
            }
        }
        Number sampleRate = audioInfo.sampleRate;
        if (sampleRate != null) {
            parts.add(formatSampleRate(sampleRate.intValue()));
        }
        // Parts are joined with " · ", as in "FLAC · 24 bit · 96 kHz"; missing fields simply leave
        // their part out.
        return TextJoin.joinToString(ListBuilders.build(parts), " · ", null, null, null, 62);
    }

    public static final String formatFileSize(long bytes) {
        // The thresholds are binary (1024³ and 1024²). Below 1 MiB the size is shown in KB with a
        // floor of 1, so 500 bytes gives "1 KB" and 1572864 bytes gives "1,5 MB".
        return bytes >= 1073741824 ? String.format(LOCALE, "%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1)) : bytes >= 1048576 ? String.format(LOCALE, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1)) : String.format(LOCALE, "%d KB", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(1L, bytes / 1024))}, 1));
    }

    public static final AudioQuality qualityOf(AudioInfo audioInfo) {
        // A lossless value of false or null counts as lossy.
        if (!Equality.areEqual(audioInfo.lossless, Boolean.TRUE)) {
            return AudioQuality.LOSSY;
        }
        // Missing values are assumed to be 16 bit and 44100 Hz. So 24 bit at 44100 Hz is HI_RES,
        // while 16 bit at 48000 Hz is LOSSLESS.
        int bitDepth = audioInfo.bitDepth != null ? audioInfo.bitDepth : 16;
        int sampleRate = audioInfo.sampleRate != null ? audioInfo.sampleRate : 44100;
        return (bitDepth > 16 || sampleRate > 48000) ? AudioQuality.HI_RES : AudioQuality.LOSSLESS;
    }
}
