package com.belnemex.app.host;

import android.media.audiofx.Equalizer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * The device's equalizer as the host gives it (robolectric.properties): five bands from 60 Hz to 14 kHz of ±15 dB, as
 * Android's default equalizer reports them. Robolectric's own shadow has the five bands but no frequencies or range.
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    private static final int[] CENTRES_MILLIHERTZ = {60_000, 230_000, 910_000, 3_600_000, 14_000_000};

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        ByteBuffer value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
        switch (key.getInt(0)) {
            case 1: // PARAM_LEVEL_RANGE, in millibels
                return Optional.of(value.putShort(0, (short) -1500).putShort(2, (short) 1500));
            case 3: // PARAM_CENTER_FREQ of a band
                return Optional.of(value.putInt(0, CENTRES_MILLIHERTZ[key.getInt(4)]));
            default:
                return super.getDefaultParameter(parameter);
        }
    }
}
