/*
 * Holds one untyped target object plus a byte kind and exposes many unrelated operations, each of
 * which casts the target to the one type it needs. The constructors pair each target with a kind.
 * Each method then works only when the holder was built with the matching target, and any other
 * target gives a ClassCastException. The roles cover audio output inspection and async device
 * preparation, media library browsing backed by the database, image request building, ID3 peeking,
 * and element callbacks for a Matroska/WebM reader. Those element callbacks share mutable state
 * through the reader object, so the order of the callbacks matters.
 */
package unnamed

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioMixerAttributes
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.media3.session.MediaLibraryService
import com.belnemex.app.BelnemexApp
import com.belnemex.app.data.local.BelnemexDatabase
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

open class TypedHolder {
    /**
     * Set once by the chosen constructor; it picks the target type in the kind-only constructor
     * and the output of toString, and never changes afterwards.
     */
    val kind: Byte        // selects which role this instance plays
    /**
     * Every method casts this to its own expected type, so the kind chosen at construction decides
     * which methods may be called.
     */
    var target: Any?      // the object the current role works on

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(database: BelnemexDatabase) {
        this.kind = 8
        this.target = database
    }

    constructor(app: BelnemexApp) {
        kind = 11
        // Kind 11 keeps the app's private SharedPreferences file rather than the app itself.
        target = app.getSharedPreferences("secure_store", Context.MODE_PRIVATE)
    }

    constructor(output: CodedOutputStream) {
        this.kind = 9
        this.target = output
        // Links the output back to this holder, so code working on the CodedOutputStream can reach the holder that
        // wraps it.
        output.wrapper = this
    }

    constructor(notification: Notification) {
        this.kind = 27
        this.target = notification
    }

    constructor(flag: Boolean) {
        this.kind = 3
        // Kind 3 wraps the flag in an AtomicBoolean, so the holder's state can be changed and read
        // across threads.
        this.target = AtomicBoolean(flag)
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
        target = null
    }

    constructor(context: Context, name: ComponentName, callback: ConnectionCallback, bundle: Bundle?) {
        kind = 0
        // Kind 0 builds its MediaBrowserImpl eagerly from all four arguments, so any failure in MediaBrowserImpl surfaces
        // from this constructor.
        target = MediaBrowserImpl(context, name, callback, bundle)
    }

    constructor(kind: Byte) {
        this.kind = kind

        // Only the kinds listed here get a dedicated target. Every other kind, including ones
        // already used by other constructors such as 8 or 27, falls to the else branch and gets a
        // vr0 built from t34.l.
        when (this.kind.toInt()) {
            // An async Handler on the main looper posts messages without waiting for vsync
            // barriers.
            14 -> target = Handler.createAsync(Looper.getMainLooper())
            15 -> target = TreeSet<Any>(TransitionConstants.DepthComparator)
            18 -> target = null
            // Kind 19 supplies the ParsableByteArray built with 10 that peekId3Tag later uses as its scratch
            // buffer.
            19 -> target = ParsableByteArray(10)
            20 -> target = xf1.j()
            21 -> {
                // Kind 21 wraps a fresh array of 16 null slots.
                target = MutableVector(arrayOfNulls<zr1>(16))
            }
            29 -> target = CopyOnWriteArrayList<Any>()
            else -> target = vr0(t34.l)
        }
    }

    override fun toString(): String = when (kind.toInt()) {
        // Only kind 15 delegates to its TreeSet target. All other kinds use the default Object string.
        15 -> (target as TreeSet<*>).toString()
        else -> super.toString()
    }

    /**
     * Inserts [node] into the sorted set.
     */
    fun addNode(node: LayoutNode) {
        // An unattached node is first reported through InlineClassHelper.throwIllegalStateException. The add below still runs whenever
        // that call returns normally.
        if (!node.isAttached()) {
            InlineClassHelper.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (target as TreeSet<Any>).add(node)
    }

    /**
     * Removes [node]; returns true if it was present.
     */
    fun removeNode(node: LayoutNode): Boolean {
        // The same attachment check as addNode, applied before removal. The result is whatever
        // TreeSet.remove reports.
        if (!node.isAttached()) {
            InlineClassHelper.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (target as TreeSet<Any>).remove(node)
    }

    fun writeByte2(value: Byte) { (target as Parcel).writeByte(value) }

    fun writeFloat2(value: Float) { (target as Parcel).writeFloat(value) }

    // Writes the unit type as a byte, followed by the value unless the type is unspecified
    fun writeTypedNumber(value: Long) {
        // The selector byte comes from comparing the packed type bits of value against three
        // constants. For example, bits equal to 0x100000000 give selector 1. Bits matching none of
        // the three also give selector 0.
        val bits = TextUnit.getType(value)
        val selector: Int = when {
            TextUnitType.equals(bits, 0L)          -> 0
            TextUnitType.equals(bits, 0x100000000L) -> 1
            TextUnitType.equals(bits, 0x200000000L) -> 2
            else                                    -> 0
        }
        writeByte2(selector.toByte())
        // The float follows only when the type bits are not zero. So a zero type writes a single
        // byte, while any other type writes the selector byte and then the float, including an
        // unmatched type that was given selector 0.
        if (!TextUnitType.equals(TextUnit.getType(value), 0L)) {
            writeFloat2(TextUnit.getValue(value))
        }
    }

    /**
     * Expects target to be the CodedOutputStream passed to its constructor. The order is fixed: writeTag
     * gets the tag and 2, writeUInt32NoTag gets the value message.getSerializedSize(schema) returns,
     * and then schema.writeTo writes the message back through this holder.
     */
    fun writeLengthDelimited(tag: Int, value: Any, schema: Schema) {
        val message = value as AbstractMessageLite
        val out = target as CodedOutputStream
        out.writeTag(tag, 2)
        out.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, this)
    }

    fun getAudioManager(): AudioManager =
        (target as BelnemexApp).getSystemService(AudioManager::class.java)

    /**
     * Returns at once with an already-completed ImmutableBool(true) when EmojiCompat reports state 1. Otherwise it
     * returns a pending mutable state result that the InitCallback listener fills in later.
     */
    fun prepareAudioDeviceAsync(): ReadableValue {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.getLoadState() == 1) {
            return ImmutableBool(true)
        }
        val result = States.mutable(false)
        val listener = InitCallback(result, this)
        emojiCompat.initLock.writeLock().lock()
        try {
            // States 1 and 2 are treated as finished. For example, in state 2 the listener is not
            // stored; a ListenerDispatcher carrying state 2 is posted on mainHandler instead.
            if (emojiCompat.loadState != 1 && emojiCompat.loadState != 2) {
                emojiCompat.initCallbacks.add(listener)
            } else {
                // Already finished: notify the listener on the handler right away
                emojiCompat.mainHandler.post(ListenerDispatcher(Arrays.asList(listener), emojiCompat.loadState, null))
            }
        } finally {
            emojiCompat.initLock.writeLock().unlock()
        }
        return result
    }

    fun getAudioOutputProfile(): AudioOutput {
        // ── Motor ────────────────────────────────────────────────────────────
        val sampleRate = getAudioManager().getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
            ?.toIntOrNull()
        val framesPerBuffer = getAudioManager().getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
            ?.toIntOrNull()

        // These attributes describe music playback. On API 33 and later they are used to ask which
        // device media is routed to.
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // ── Dispositivo de salida activo ──────────────────────────────────────
        // API 33+: ruta activa por atributos, buscada entre las salidas
        // Antes de 33: el altavoz integrado
        val primaryDevice: AudioDeviceInfo? = if (Build.VERSION.SDK_INT < 33) {
            // Below API 33 there is no routing query, so the built-in speaker is reported whether
            // or not it is the current route.
            getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS).firstOrNull { d ->
                d.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
            }
        } else {
            // Only the first routed device is used. It is then matched against the output list, so
            // the AudioDeviceInfo returned has the full output details.
            val routed = getAudioManager().getAudioDevicesForAttributes(attrs).firstOrNull()
            if (routed != null) {
                // The match tries type and address first and falls back to type alone. For
                // example, a routed Bluetooth device whose address differs from the listed one
                // still resolves to the first output of the same type.
                getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    .firstOrNull { it.type == routed.type && it.address == routed.address }
                    ?: getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                        .firstOrNull { it.type == routed.type }
            } else {
                null
            }
        }

        // ── Mixer de bit perfect (API 34+) ────────────────────────────────────
        val bitPerfect = if (Build.VERSION.SDK_INT >= 34 && primaryDevice != null) {
            // A failure while querying mixer attributes becomes false instead of propagating.
            // Devices below API 34, or no device found, also give false.
            runCatching {
                getAudioManager().getSupportedMixerAttributes(primaryDevice)
                    .any { it.mixerBehavior == AudioMixerAttributes.MIXER_BEHAVIOR_BIT_PERFECT }
            }.getOrDefault(false)
        } else false

        // ── Dispositivo activo ────────────────────────────────────────────────
        val activeDevice = primaryDevice?.let { d ->
            val type = d.type
            // Only built when a device was found. The product name becomes an empty string when it
            // is null.
            OutputDevice(
                d.productName?.toString() ?: "",
                when (type) {
                    // Type codes without a label here produce "Salida" followed by the raw number,
                    // for example "Salida 19".
                    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER        -> "Altavoz del teléfono"
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES       -> "Auriculares con cable"
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP         -> "Bluetooth (A2DP)"
                    AudioDeviceInfo.TYPE_HDMI                   -> "HDMI"
                    AudioDeviceInfo.TYPE_USB_DEVICE,
                    AudioDeviceInfo.TYPE_USB_ACCESSORY,
                    AudioDeviceInfo.TYPE_USB_HEADSET            -> "DAC / audio USB"
                    // The LE Audio types share one label. They are also counted in the wireless
                    // flag computed below, together with A2DP.
                    AudioDeviceInfo.TYPE_BLE_BROADCAST,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER            -> "Bluetooth LE Audio"
                    else                                        -> "Salida $type"
                },
                d.sampleRates.toList(),
                d.type in arrayOf(
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER,
                    AudioDeviceInfo.TYPE_BLE_BROADCAST
                ),
                d.type in arrayOf(
                    AudioDeviceInfo.TYPE_USB_DEVICE,
                    AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_USB_ACCESSORY
                )
            )
        }

        // ── Codecs MIME disponibles en el dispositivo ─────────────────────────
        val mimeTargets = listOf(
            "audio/flac", "audio/mpeg", "audio/mp4a-latm", "audio/alac",
            "audio/opus", "audio/vorbis", "audio/raw"
        )
        // REGULAR_CODECS limits the list to codecs suited to normal playback. The filter below
        // drops encoders, so only decoders are reported.
        val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        // Each decoder yields one entry for each listed MIME type it supports. For example, a
        // decoder handling FLAC and Opus adds two strings of the form "mime → decoder name".
        val supportedCodecs = codecList.codecInfos
            .filter { !it.isEncoder }
            .flatMap { info ->
                info.supportedTypes
                    .filter { mime -> mime in mimeTargets }
                    .map { mime -> "$mime → ${info.name}" }
            }
            .toList()

        return AudioOutput(
            sampleRate,
            framesPerBuffer,
            activeDevice,
            bitPerfect,
            supportedCodecs
        )
    }

    @Throws(ParserException::class)
    fun readIntegerElement(id: Int, value: Long) {
        // Expects the MatroskaExtractor reader target. Each id writes one reader field, and the ids that touch currentTrack
        // call assertInTrackEntry(id) first, because currentTrack holds the track entry that startElement id 174 created.
        val reader = target as MatroskaExtractor

        when (id) {
            136 -> {
                reader.assertInTrackEntry(id)
                // Stored as a boolean, so only the value 1 means true; 0, 2 or any other value
                // gives false.
                reader.currentTrack.flagDefault = value == 1L
            }
            137 -> reader.k(id).e = value
            145 -> reader.k(id).b = value
            146 -> reader.k(id).c = value
            240 -> {
                // Ids 240, 241, 179 and 247 are ignored while reader.C is set. Otherwise assertInCues(id)
                // runs before the write.
                if (!reader.C) {
                    reader.assertInCues(id)
                    // K keeps the first value seen after a reset. Id 183 in startElement puts it
                    // back to -1, so a second value inside the same group is dropped. J follows
                    // the same rule below.
                    if (reader.K == -1L) {
                        reader.K = value
                    }
                }
            }
            241 -> {
                if (!reader.C) {
                    reader.assertInCues(id)
                    if (reader.J == -1L) {
                        reader.J = value
                    }
                }
            }
            20529 -> {
                // These ids are checks, not stores. Any value other than the one accepted aborts
                // parsing with the message shown.
                if (value != 0L) { throw ParserException.createForMalformedContainer(null, "ContentEncodingOrder $value not supported") }
            }
            20530 -> {
                if (value != 1L) { throw ParserException.createForMalformedContainer(null, "ContentEncodingScope $value not supported") }
            }
            29636 -> reader.k(id).a = value
            29637 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.e = value
            }
            131 -> {
                reader.assertInTrackEntry(id)
                // Maps the stored code: 1 becomes 2, 2 becomes 1, 17 becomes 3, 33 becomes 5, and
                // every other value becomes -1.
                reader.currentTrack.type = when (value.toInt()) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }
            152 -> reader.k(id).d = value == 1L
            // Ids 155, 179 and 231 pass the raw value through reader.scaleTimecodeToUs before storing.
            // parseBlockElement converts block offsets the same way, so these fields share one
            // unit.
            155 -> reader.X = reader.scaleTimecodeToUs(value)
            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }
            179 -> {
                if (!reader.C) {
                    reader.assertInCues(id)
                    reader.H = reader.scaleTimecodeToUs(value)
                }
            }
            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }
            // T is the base time that parseBlockElement adds to each block's converted offset.
            231 -> reader.T = reader.scaleTimecodeToUs(value)
            // e0 is compared against 4 by parseBlockElement id 165.
            238 -> reader.e0 = value.toInt()
            247 -> {
                if (!reader.C) {
                    reader.assertInCues(id)
                    reader.I = value.toInt()
                }
            }
            // f0 is set here and cleared by startElement id 160. g0 is written by id 30114 and
            // reset to 0 by id 160 in the same way.
            251 -> reader.f0 = true
            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> {
                if (value != 3L) { throw ParserException.createForMalformedContainer(null, "ContentCompAlgo $value not supported") }
            }
            17029 -> {
                // Read versions 1 and 2 pass. 0 or 3 and above are rejected.
                if (value < 1L || value > 2L) { throw ParserException.createForMalformedContainer(null, "DocTypeReadVersion $value not supported") }
            }
            17143 -> {
                if (value != 1L) { throw ParserException.createForMalformedContainer(null, "EBMLReadVersion $value not supported") }
            }
            18401 -> {
                if (value != 5L) { throw ParserException.createForMalformedContainer(null, "ContentEncAlgo $value not supported") }
            }
            18408 -> {
                if (value != 1L) { throw ParserException.createForMalformedContainer(null, "AESSettingsCipherMode $value not supported") }
            }
            // The value is taken relative to u, the offset recorded when startElement saw the
            // first Segment. For example, with u = 48 a value of 1000 stores 1048.
            21420 -> reader.E = value + reader.u
            21432 -> {
                reader.assertInTrackEntry(id)
                // Only 0, 1, 3 and 15 are mapped (to 0, 2, 1 and 3). Any other value leaves currentTrack.stereoMode as
                // it was, and does not set it to -1.
                when (value.toInt()) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.bitsPerChannel = value.toInt()
            }
            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }
            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> reader.g0 = value
            30321 -> {
                reader.assertInTrackEntry(id)
                // Values 0 to 3 are copied unchanged. Larger values leave currentTrack.projectionType untouched.
                when (value.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> reader.v = value
            21945 -> {
                reader.assertInTrackEntry(id)
                // Swaps 1 and 2; other values leave currentTrack.colorRange unchanged.
                when (value.toInt()) {
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                reader.assertInTrackEntry(id)
                // ColorInfo.isoTransferCharacteristicsToColorTransfer returns -1 for values it does not map, and in that case currentTrack.colorTransfer keeps its
                // previous value. Id 21947 uses ColorInfo.isoColorPrimariesToColorSpace the same way.
                val mapped = ColorInfo.isoTransferCharacteristicsToColorTransfer(value.toInt())
                if (mapped != -1) { reader.currentTrack.colorTransfer = mapped }
            }
            21947 -> {
                reader.assertInTrackEntry(id)
                val mapped = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                if (mapped != -1) { reader.currentTrack.colorSpace = mapped }
            }
            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    @Throws(ParserException::class)
    fun startElement(id: Int, unsignedValue: Long, timeValue: Long) {
        // Expects the MatroskaExtractor reader. Called when an element starts, so the defaults set here are what
        // readIntegerElement and setStringElement later overwrite.
        val reader = target as MatroskaExtractor
        // Fails with a NullPointerException before any element is handled if q0 has not been set.
        reader.q0!!
        when (id) {
            128 -> {
                // Clears both string fields of the k(id) entry, so values from an earlier entry do
                // not carry into the new one.
                reader.k(id).h = null
                reader.k(id).i = null
            }
            160 -> {
                reader.f0 = false
                reader.g0 = 0L
            }
            174 -> {
                // Fresh track entry. -1 and -1.0f mark fields not yet read. The fixed numbers and
                // the language default "eng" stay in place unless a later element sets them.
                val entry = MatroskaTrack()
                entry.width = -1
                entry.height = -1
                entry.bitsPerChannel = -1
                entry.displayWidth = -1
                entry.displayHeight = -1
                entry.displayUnit = 0
                entry.projectionType = -1
                entry.v = 0.0f
                entry.w = 0.0f
                entry.x = 0.0f
                entry.projectionData = null
                entry.stereoMode = -1
                entry.colorSpace = -1
                entry.colorTransfer = -1
                entry.colorRange = -1
                entry.maxContentLuminance = 1000
                entry.maxFrameAverageLuminance = 200
                entry.F = -1.0f
                entry.G = -1.0f
                entry.H = -1.0f
                entry.I = -1.0f
                entry.J = -1.0f
                entry.K = -1.0f
                entry.L = -1.0f
                entry.M = -1.0f
                entry.N = -1.0f
                entry.O = -1.0f
                entry.channelCount = 1
                entry.audioBitDepth = -1
                entry.S = -1
                entry.T = 8000
                entry.codecDelayNs = 0L
                entry.seekPreRollNs = 0L
                entry.X = false
                entry.flagDefault = true
                entry.language = "eng"

                // Replaces the entry in progress. Any field that the element callbacks write
                // through currentTrack goes to this new entry from now on.
                reader.currentTrack = entry
                // Copies the DocType result, so the DocType string element must arrive before
                // track entries for them to get the right value.
                entry.a = reader.y
            }
            187 -> {
                if (!reader.C) {
                    reader.assertInCues(id)
                    // Long.MIN_VALUE + 1, the same value the cue fields below start with. It stays
                    // in H until id 179 stores a converted time.
                    reader.H = -9223372036854775807L
                }
            }
            19899 -> {
                reader.D = -1
                reader.E = -1L
            }
            20533 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasContentEncryption = true
            }
            408125543 -> {
                val segmentId = reader.u
                // u is -1 until the first Segment start. A repeat with the same value is accepted,
                // but a different value throws.
                if (segmentId != -1L && segmentId != unsignedValue) {
                    throw ParserException.createForMalformedContainer(null, "Multiple Segment elements not supported")
                }
                reader.u = unsignedValue
                reader.t = timeValue
            }
            475249515 -> {
                if (!reader.C) { reader.G = true }
            }
            524531317 -> {
                // Sets Q instead of calling m() only when P has been set (not -1) and S is false.
                if (reader.P != -1L && !reader.S) {
                    reader.Q = true
                } else {
                    reader.m()
                }
            }
            182 -> {
                val cue = h42()
                // Both cue times start at Long.MIN_VALUE + 1 before any cue fields are read.
                cue.b = -9223372036854775807L
                cue.c = -9223372036854775807L
                reader.A = cue
            }
            183 -> {
                // Resets the three fields that ids 247, 241 and 240 fill. This lets K and J accept
                // a first value again.
                if (!reader.C) {
                    reader.assertInCues(id)
                    reader.I = -1
                    reader.J = -1L
                    reader.K = -1L
                }
            }
        }
    }

    @Throws(ParserException::class)
    fun setStringElement(id: Int, value: String) {
        // Expects the MatroskaExtractor reader. Only these ids are handled; other ids are ignored without error.
        val reader = target as MatroskaExtractor
        when (id) {
            133 -> reader.k(id).h = value
            134 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecId = value
            }
            // DocType: "webm" or "matroska" – anything else is rejected
            17026 -> {
                if ("webm" != value && "matroska" != value) {
                    throw ParserException.createForMalformedContainer(null, "DocType $value not supported")
                }
                // y is true only for "webm". startElement id 174 copies it into every later track
                // entry.
                reader.y = value == "webm"
            }
            17276 -> reader.k(id).i = value
            21358 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.name = value
            }
            2274716 -> {
                reader.assertInTrackEntry(id)
                // Replaces the "eng" default that new track entries start with.
                reader.currentTrack.language = value
            }
        }
    }

    /**
     * Works with toMediaItemWithId: a composite id is split at the first "|". For example,
     * "album:5|abc" gives prefix "album:5" and track id "abc", and the returned item keeps the
     * full composite id.
     */
    suspend fun getMediaItem(id: String): MediaEntry? {
        if (id == "root") {
            return buildMediaItemWithFlags(0, 28, "root", "Belnemex")
        }
        // Ids look like "<parent>|<track id>"; without a separator the whole id is the track id
        val prefix = id.substringBefore("|", "")
        val dao = (target as BelnemexDatabase).trackDao()
        val trackId = id.substringAfter("|")
        // An unknown track id returns null instead of throwing.
        val track = dao.findById(trackId) ?: return null
        if (prefix.isEmpty()) {
            return TrackMediaItems.toMediaItem(track)
        }
        return toMediaItemWithId(prefix, track)
    }

    /**
     * Returns the raw query result, so callers must cast it. getChildren casts it to
     * Iterable<Track>.
     */
    suspend fun loadChildren(parentId: String): Any? {
        val db = target as BelnemexDatabase
        if (parentId == "downloads") {
            return SuspendHelpers.performSuspending(db.trackDao().database, true, false, TrackQueries(17.toByte()))
        } else if (parentId == "favorites") {
            return SuspendHelpers.performSuspending(db.trackDao().database, true, false, TrackQueries(18.toByte()))
        } else if (parentId == "recent") {
            return SuspendHelpers.performSuspending(db.trackDao().database, true, false, TrackQueries(19.toByte()))
        } else if (parentId.startsWith("playlist:")) {
            // A playlist id that is not a number gives an empty list before any query runs. A null
            // query result also becomes an empty list.
            val playlistId = parentId.removePrefix("playlist:").toLongOrNull() ?: return emptyList<Any>()
            val tracks = SuspendHelpers.performSuspending(db.playlistDao().database, true, false, PlaylistQuery(playlistId, 4.toByte())) as List<*>?
            return tracks ?: emptyList<Any>()
        } else if (parentId.startsWith("album:")) {
            val album = parentId.removePrefix("album:")
            return SuspendHelpers.performSuspending(db.trackDao().database, true, false, TrackDbOperation(album, 16.toByte()))
        } else if (parentId.startsWith("artist:")) {
            val artist = parentId.removePrefix("artist:")
            return SuspendHelpers.performSuspending(db.trackDao().database, true, false, TrackDbOperation(artist, 17.toByte()))
        }
        // Parent ids that match no known form give an empty list instead of null.
        return emptyList<Any>()
    }

    suspend fun searchItems(query: String): List<MediaEntry> {
        val dao = (target as BelnemexDatabase).trackDao()
        // The raw query is first turned into a pattern by SearchText.normalize, and that pattern is what the
        // track query receives.
        val pattern = SearchText.normalize(query)
        val tracks = SuspendHelpers.performSuspending(dao.database, true, false, TrackDbOperation(pattern, 21.toByte())) as Iterable<Track>
        return tracks.map { TrackMediaItems.toMediaItem(it) }
    }

    suspend fun getChildren(parentId: String, page: Int, pageSize: Int): List<MediaEntry> {
        val db = target as BelnemexDatabase
        // A zero-based page index. For example, page 2 with pageSize 20 skips 40 entries and takes
        // the next 20.
        val offset = page * pageSize
        when (parentId) {
            "playlists" -> {
                // Fetches every playlist and pages in memory, while albums and artists pass
                // pageSize and offset into their queries.
                val playlists = SuspendHelpers.performSuspending(db.playlistDao().database, true, false, AllPlaylistsQuery(15.toByte())) as Iterable<Playlist>
                return playlists.drop(offset).take(pageSize).map {
                    // Flags 12 keep type 13 and drop the offline subtitle. The id "playlist:<id>"
                    // is the form loadChildren parses back.
                    buildMediaItemWithFlags(13, 12, "playlist:${it.id}", it.name)
                }
            }
            "albums" -> {
                val albums = SuspendHelpers.performSuspending(db.trackDao().database, true, false, LibraryPageQuery(pageSize, offset, 0.toByte())) as Iterable<AlbumSummary>
                return albums.map { buildMediaItem(10, "album:${it.albumId}", it.title, it.artist, it.artworkId) }
            }
            "artists" -> {
                val artists = SuspendHelpers.performSuspending(db.trackDao().database, true, false, LibraryPageQuery(pageSize, offset, 1.toByte())) as Iterable<ArtistSummary>
                return artists.map { buildMediaItem(11, "artist:${it.artistId}", it.name, "${it.trackCount} canciones", it.artworkId) }
            }
            "root" -> {
                // Traced through buildMediaItemWithFlags: flags 24 set 0x10 but not 0x04, so
                // downloads get type 20 and the offline subtitle. Flags 28 give type 20 with no
                // subtitle. Flags 12 keep types 24, 21 and 22 with no subtitle.
                return listOf(
                    buildMediaItemWithFlags(0, 24, "downloads", "Descargadas"),
                    buildMediaItemWithFlags(0, 28, "favorites", "Favoritas"),
                    buildMediaItemWithFlags(0, 28, "recent", "Recién llegadas"),
                    buildMediaItemWithFlags(24, 12, "playlists", "Mis listas"),
                    buildMediaItemWithFlags(21, 12, "albums", "Álbumes"),
                    buildMediaItemWithFlags(22, 12, "artists", "Artistas"),
                ).drop(offset).take(pageSize)
            }
        }
        // Any other parent id reaches loadChildren. Each track id is prefixed with the parent, so
        // getMediaItem can later find the same track from this id.
        val tracks = loadChildren(parentId) as Iterable<Track>
        return tracks.drop(offset).take(pageSize).map { toMediaItemWithId(parentId, it) }
    }

    fun getLibraryResult(session: MediaSession): ListenableFuture<Any?> {
        // Only API 31 and 32 get special handling. Every other level returns immediateFuture(true) at once.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31 && sdk < 33) {
            // Off the main thread, hand the work to the service's handler
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The work is wrapped in a TrustedListenableFutureTask and posted on the service's mainHandler. The
                // caller receives that same future, which completes once the handler runs the
                // task.
                val task = PlayRequestedTask(this, session, 16.toByte())
                val handler = (target as MediaLibraryService).mainHandler
                // A null handler throws a NullPointerException here, before anything is posted.
                Objects.requireNonNull(handler)
                val future = TrustedListenableFutureTask()
                future.task = TrustedFutureInterruptibleAsyncTask(future, task)
                handler.post(future)
                return future
            }
            // On the main thread, onUpdateNotificationInternal(session, true) is called directly only when
            // getMediaNotificationManager(null).startedInForeground is false. Otherwise the immediateFuture(true)
            // result is returned.
            if (!(target as MediaLibraryService).getMediaNotificationManager(null).startedInForeground) {
                return (target as MediaLibraryService).onUpdateNotificationInternal(session, true)
            }
            return Futures.immediateFuture(true)
        }
        return Futures.immediateFuture(true)
    }

    fun onAudioSinkError(audioSinkError: Exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher = (target as MediaCodecAudioRenderer).eventDispatcher
        // When the dispatcher has no handler, the error is only logged and nobody is notified.
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(
                AudioEventTask(
                    eventDispatcher,
                    audioSinkError,
                    6.toByte()
                )
            )
        }
    }

    fun createOptions(request: ImageRequest, size: Size): Options {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageRequests.bitmapConfigKey
        // The same option keys are read repeatedly through ExtrasKt.getExtra, and the fallback logic compares
        // against the original value, not the adjusted config.
        var config = ExtrasKt.getExtra(request, configKey) as Bitmap.Config?
        val rgb565Key = ImageRequests.allowRgb565Key
        val allowRgb565Requested = ExtrasKt.getExtra(request, rgb565Key) as Boolean
        val transformationsKey = TransformationKeys.transformationsKey
        // The config must be usable by the transformations, and HARDWARE only where allowed
        val validForTransformations = (ExtrasKt.getExtra(request, transformationsKey) as List<*>).isEmpty() ||
            TransformationConfigs.VALID_TRANSFORMATION_CONFIGS.contains(ExtrasKt.getExtra(request, configKey) as Bitmap.Config?)
        val hardwareAllowed = (ExtrasKt.getExtra(request, configKey) as Bitmap.Config?) != Bitmap.Config.HARDWARE ||
            isHardwareConfigAllowed(request, ExtrasKt.getExtra(request, configKey) as Bitmap.Config?)
        // Either failure replaces the config with ARGB_8888. For example, HARDWARE requested while
        // option ImageRequests.allowHardwareKey is false becomes ARGB_8888.
        if (!validForTransformations || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // The allowRgb565 flag stays on only if it was allowed, there are no transformations and the
        // config is not ALPHA_8. Any of these failing turns it off.
        val allowRgb565 = allowRgb565Requested && (ExtrasKt.getExtra(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Map plus lets entries from request.extras replace same-key entries from request.defaults.extras.
        val extras = (request.defaults.extras.data + request.extras.data).toMutableMap()
        // Only values that changed are written back. A config that became null removes its key
        // instead of storing null.
        if (config != (ExtrasKt.getExtra(request, configKey) as Bitmap.Config?)) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (allowRgb565 != (ExtrasKt.getExtra(request, rgb565Key) as Boolean)) {
            extras[rgb565Key] = allowRgb565
        }
        return Options(
            context, size, scale, precision, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy,
            Extras(extras.toMap())
        )
    }

    @Throws(
        EOFException::class, InterruptedIOException::class, a80::class, ih::class,
        k73::class, qe4::class, rc1::class, ry0::class
    )
    fun peekId3Tag(
        input: ExtractorInput,
        decodingStrategy: Id3FramePredicate,
        expectedLength: Int,
    ): Metadata? {
        val inputLength = input.streamLength
        // Expects the ParsableByteArray scratch created by kind 19. peekedBytes counts the bytes of all tags
        // found so far.
        val scratch = target as ParsableByteArray
        var peekedBytes = 0
        var peekedId3Data: Metadata? = null

        while (true) {
            var attempt = 0
            while (true) {
                // start cycles 0 to 9 and the window is always [start, start + 10). The first
                // attempt reads 10 bytes, and each later attempt reads one byte into the window's
                // last slot.
                val start = attempt % 10
                val end = start + 10
                // Scan a 10-byte window one byte at a time, keeping the last 9 bytes when it wraps
                if (start == 0 && attempt != 0) {
                    val data = scratch.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                val readLength = if (attempt == 0) 10 else 1
                try {
                    input.peekFully(scratch.data, end - readLength, readLength, false)
                } catch (e: EOFException) {
                    // Every return after the scan began sets peekBufferPosition to 0 and passes peekedBytes to advancePeekPosition,
                    // so an EOF still hands back any tag already decoded.
                    input.peekBufferPosition = 0
                    input.advancePeekPosition(peekedBytes, false)
                    return peekedId3Data
                }
                scratch.setPosition(start)
                scratch.setLimit(end)
                if (scratch.bytesLeft() < 3) {
                    wy0.k(scratch.position, scratch.limit)
                    return null
                }
                val header = scratch.readUnsignedInt24()
                scratch.position -= 3
                // The first three window bytes are compared with the tag header constant. Versions
                // other than 2 to 4 fall through and the scan keeps sliding.
                if (header == 0x494433) {
                    scratch.skipBytes(3)
                    val version = scratch.readUnsignedByte()
                    if (version in 2..4) {
                        scratch.setPosition(start)
                        val tagStart = scratch.position
                        scratch.skipBytes(6)
                        val bodyLength = scratch.readSynchSafeInt()
                        // Adds the 10 header bytes. For example, a body of 1000 bytes gives
                        // tagLength 1010.
                        val tagLength = bodyLength + 10
                        // Only checked when the input length is known (not -1). A tag running past
                        // the end is logged and the scan stops with what it has.
                        if (inputLength != -1L && input.getPeekPosition() + bodyLength > inputLength) {
                            Log.w(
                                "Id3Peeker",
                                "Skipping ID3 tag with tagLength=$tagLength greater than input length=$inputLength",
                            )
                            input.peekBufferPosition = 0
                            input.advancePeekPosition(peekedBytes, false)
                            return peekedId3Data
                        }
                        // Only the first tag is decoded. Its 10 header bytes come from the window
                        // and its body is read straight after them. Later tags are skipped by body
                        // length but still counted in peekedBytes.
                        if (peekedId3Data == null) {
                            val id3Data = ByteArray(tagLength)
                            System.arraycopy(scratch.data, tagStart, id3Data, 0, 10)
                            input.peekFully(id3Data, 10, bodyLength, false)
                            peekedId3Data = Id3Decoder(decodingStrategy).decode(tagLength, id3Data)
                        } else {
                            input.advancePeekPosition(bodyLength, false)
                        }
                        peekedBytes += tagLength
                        // Leaves the inner loop so the outer loop restarts at attempt 0, looking
                        // for another tag right after this one.
                        break
                    }
                } else if (RectangleShapeKt.getFrameSize(scratch.readInt()) != -1) {
                    input.peekBufferPosition = 0
                    input.advancePeekPosition(peekedBytes, false)
                    return peekedId3Data
                }
                if (attempt == 0) {
                    // Runs once, after the first 10-byte read, so the buffer can hold the 20 bytes
                    // the wrapping window uses.
                    scratch.ensureCapacity(20)
                }
                // Limits the sliding search to expectedLength single-byte steps. Past that limit
                // the scan returns with what it has.
                if (++attempt > expectedLength) {
                    input.peekBufferPosition = 0
                    input.advancePeekPosition(peekedBytes, false)
                    return peekedId3Data
                }
            }
        }
    }

    @Throws(
        EOFException::class, InterruptedIOException::class, a80::class, ih::class, ParserException::class,
        k73::class, qe4::class, rc1::class, ry0::class
    )
    fun parseBlockElement(id: Int, headerSize: Int, input: ExtractorInput) {
        // Expects the MatroskaExtractor reader. For block ids, V records progress through the block: 0 reads the
        // track number, 1 reads timecode, flags and lacing, and 2 delivers frames. A call can
        // resume mid-block from the saved state.
        val reader = target as MatroskaExtractor
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val seekEntryIdBytes = reader.seekEntryIdBytes
        val scratch = reader.scratch

        if (id == 161 || id == 163) {

            if (reader.V == 0) {
                // c0 holds the byte length of the track-number varint, which is subtracted from
                // headerSize whenever the remaining sizes are worked out.
                reader.b0 = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.c0 = varintReader.length
                reader.X = -9223372036854775807L
                reader.V = 1
                scratch.reset(0)
            }

            val selectedTrack = tracks.get(reader.b0)
            if (selectedTrack == null) {
                // A block for a track that was never declared is skipped whole and the state
                // returns to 0.
                input.skipFully(headerSize - reader.c0, false)
                reader.V = 0
                return
            }
            selectedTrack.d0!!

            if (reader.V == 1) {
                reader.readScratch(input, 3)
                // Lacing comes from bits 1 and 2 of the flags byte. For example, flags 0x06 give 3
                // (EBML), 0x02 gives 1 (Xiph), and 0x00 means a single frame.
                val lacingValue = (scratch.data[2].toInt() and 6) shr 1
                if (lacingValue == 0) {
                    reader.Z = 1
                    var sizes: IntArray? = reader.a0
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // The sizes array grows to the larger of double its size and the frame
                        // count, and is reused between blocks.
                        sizes = IntArray(Math.max(sizes.size shl 1, 1))
                    }
                    reader.a0 = sizes
                    sizes[0] = headerSize - reader.c0 - 3
                } else {
                    reader.readScratch(input, 4)
                    // The fourth byte holds the frame count minus one, so a byte of 3 means 4
                    // frames.
                    val frameCount = (scratch.data[3].toInt() and 0xFF) + 1
                    reader.Z = frameCount
                    var sizes: IntArray? = reader.a0
                    if (sizes == null) {
                        sizes = IntArray(frameCount)
                    } else if (sizes.size < frameCount) {
                        sizes = IntArray(Math.max(sizes.size shl 1, frameCount))
                    }
                    reader.a0 = sizes
                    if (lacingValue == 2) {
                        // Fixed-size lacing
                        val frameSize = headerSize - reader.c0 - 4
                        val count = reader.Z
                        // Integer division. For example, headerSize 405 with c0 1 leaves 400
                        // bytes, so 4 frames get 100 each.
                        Arrays.fill(sizes, 0, count, frameSize / count)
                    } else if (lacingValue == 1) {
                        // Xiph lacing: each size is a run of 255s ended by a smaller byte
                        var frame = 0
                        var totalSize = 0
                        var lacingHeaderSize = 4
                        while (true) {
                            val lastFrame = reader.Z - 1
                            val frameSizes = reader.a0
                            if (frame >= lastFrame) {
                                // The last frame has no stored size. It takes whatever remains
                                // after the header bytes read so far and the other frames' sizes.
                                frameSizes[lastFrame] = headerSize - reader.c0 - lacingHeaderSize - totalSize
                                break
                            }
                            frameSizes[frame] = 0
                            while (true) {
                                val next = lacingHeaderSize + 1
                                reader.readScratch(input, next)
                                val byteValue = scratch.data[lacingHeaderSize].toInt() and 0xFF
                                reader.a0[frame] += byteValue
                                val frameSize = reader.a0[frame]
                                lacingHeaderSize = next
                                // For example, bytes 255, 255, 10 give 520. The loop stops at the
                                // first byte below 255.
                                if (byteValue != 255) {
                                    totalSize += frameSize
                                    frame++
                                    break
                                }
                            }
                        }
                    } else {
                        if (lacingValue != 3) {
                            throw ParserException.createForMalformedContainer(null, "Unexpected lacing value: $lacingValue")
                        }
                        // EBML lacing: first size is a varint, later ones are signed differences
                        var frame = 0
                        var totalSize = 0
                        var lacingHeaderSize = 4
                        while (true) {
                            val lastFrame = reader.Z - 1
                            val frameSizes = reader.a0
                            if (frame >= lastFrame) {
                                frameSizes[lastFrame] = headerSize - reader.c0 - lacingHeaderSize - totalSize
                                break
                            }
                            frameSizes[frame] = 0
                            var position = lacingHeaderSize + 1
                            reader.readScratch(input, position)
                            // A zero first byte has no length marker bit, so the varint cannot be
                            // read.
                            if (scratch.data[lacingHeaderSize].toInt() == 0) {
                                throw ParserException.createForMalformedContainer(null, "No valid varint length mask found")
                            }
                            var lengthBytes = 0
                            var end = position
                            var readValue = 0L
                            while (true) {
                                if (lengthBytes >= 8) {
                                    readValue = 0L
                                    end = position
                                    break
                                }
                                val mask = 1 shl (7 - lengthBytes)
                                if ((scratch.data[lacingHeaderSize].toInt() and mask) == 0) {
                                    lengthBytes++
                                    continue
                                }
                                // lengthBytes counts the zero bits before the marker, so the
                                // varint spans lengthBytes + 1 bytes. The marker bit is cleared
                                // and the following bytes are appended big-endian.
                                end = position + lengthBytes
                                reader.readScratch(input, end)
                                readValue = (scratch.data[lacingHeaderSize].toInt() and 0xFF and mask.inv()).toLong()
                                while (position < end) {
                                    readValue = (readValue shl 8) or (scratch.data[position].toInt() and 0xFF).toLong()
                                    position++
                                }
                                if (frame > 0) {
                                    // Later sizes are stored biased so they can be negative. For
                                    // example, the one-byte value 0x9F gives 31 - 63 = -32, which
                                    // means 32 bytes smaller than the previous frame.
                                    readValue -= (1L shl (lengthBytes * 7 + 6)) - 1L
                                }
                                break
                            }
                            // Rejects a decoded value outside the Int range before it is added to
                            // the previous size.
                            if (readValue < Int.MIN_VALUE.toLong() || readValue > Int.MAX_VALUE.toLong()) {
                                throw ParserException.createForMalformedContainer(null, "EBML lacing sample size out of range.")
                            }
                            var frameSize = readValue.toInt()
                            val laced = reader.a0
                            if (frame != 0) {
                                frameSize += laced[frame - 1]
                            }
                            laced[frame] = frameSize
                            totalSize += frameSize
                            frame++
                            lacingHeaderSize = end
                        }
                    }
                }

                val data = scratch.data
                // The first byte is sign-extended, so the offset is a signed 16-bit number. For
                // example, 0xFF 0xFE gives -2.
                val offset = (data[0].toInt() shl 8) or (data[1].toInt() and 0xFF)
                val clusterTime = reader.T
                // Converted with the same p used for cluster time T, so W is the block's absolute
                // time.
                reader.W = reader.scaleTimecodeToUs(offset.toLong()) + clusterTime
                reader.d0 =
                    if (selectedTrack.type == 1 || (id == 163 && (scratch.data[2].toInt() and 0x80) == 0x80)) 1 else 0
                reader.V = 2
                reader.Y = 0
            }

            if (id == 163) {
                while (reader.Y < reader.Z) {
                    val frameLength = reader.writeSampleData(input, selectedTrack, reader.a0[reader.Y], false)
                    // Each laced frame is spaced by the track's g divided by 1000. For example,
                    // with g = 20000 the third frame (Y = 2) lands 40 after W.
                    val playbackStartUs = reader.Y * selectedTrack.defaultSampleDurationNs / 1000 + reader.W
                    reader.commitSampleToOutput(
                        selectedTrack,
                        playbackStartUs,
                        reader.d0,
                        frameLength,
                        0
                    )
                    reader.Y++
                }
                // A SimpleBlock is finished here, so the state goes back to 0 for the next block.
                reader.V = 0
                return
            }

            while (reader.Y < reader.Z) {
                // For id 161 the sizes are replaced by what writeSampleData returns, and V stays at 2 so a
                // following element 165 can still act on this block.
                reader.a0[reader.Y] = reader.writeSampleData(input, selectedTrack, reader.a0[reader.Y], true)
                reader.Y++
            }
            return
        }

        when (id) {
            165 -> {
                if (reader.V == 2) {
                    val selectedTrack = tracks.get(reader.b0)
                    val blockAdditionalId = reader.e0
                    val additionalDataScratch = reader.blockAdditionalData
                    // Additional data is kept only for the codec id "V_VP9" and when e0, set by id
                    // 238, is 4. Everything else is skipped.
                    if (blockAdditionalId != 4 || "V_VP9" != selectedTrack!!.codecId) {
                        input.skipFully(headerSize, false)
                        return
                    }
                    additionalDataScratch.reset(headerSize)
                    input.readFully(additionalDataScratch.data, 0, headerSize, false)
                    if (!reader.f) {
                        val additionalData = additionalDataScratch.data
                        val signature = iz.d
                        // When f is false and the data starts with the iz.d signature, the scratch
                        // is reset to length 0. Otherwise the bytes read are left in blockAdditionalData.
                        if (headerSize >= signature.size) {
                            for (index in signature.indices) {
                                if (additionalData[index] != signature[index]) {
                                    return
                                }
                            }
                            additionalDataScratch.reset(0)
                            return
                        }
                    }
                }
            }
            16877 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                val codecTag = track.blockAddIdType
                // Only the two listed codec tags store this payload. Other tracks skip it.
                if (codecTag != 1685485123 && codecTag != 1685480259) {
                    input.skipFully(headerSize, false)
                    return
                }
                val bytes = ByteArray(headerSize)
                track.dolbyVisionConfigBytes = bytes
                input.readFully(bytes, 0, headerSize, false)
            }
            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(headerSize)
                reader.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, headerSize, false)
            }
            18402 -> {
                val encryptionKeyId = ByteArray(headerSize)
                input.readFully(encryptionKeyId, 0, headerSize, false)
                reader.assertInTrackEntry(id)
                // The bytes are read before assertInTrackEntry(id) runs, so they are consumed from the input even
                // if it throws.
                reader.currentTrack.cryptoData = CryptoData(1, 0, 0, encryptionKeyId)
            }
            21419 -> {
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                // Up to four bytes are right-aligned in a zeroed buffer. For example, a 2-byte id
                // fills indices 2 and 3, and index 0 is where the read starts.
                input.readFully(seekEntryIdBytes.data, 4 - headerSize, headerSize, false)
                seekEntryIdBytes.setPosition(0)
                reader.D = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(headerSize)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, headerSize, false)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(headerSize)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, headerSize, false)
            }
            else -> throw ParserException.createForMalformedContainer(null, "Unexpected id: $id")
        }
    }

    companion object {

        @JvmStatic
        fun findLifecycle(request: ImageRequest): Lifecycle? {
            // A null context is neither ex1 nor a ContextWrapper, so it returns null.
            var context: Context? = request.context
            // Unwrap context wrappers until the owner is found
            while (context !is ex1) {
                if (context !is ContextWrapper) {
                    return null
                }
                // Walks down the wrapper chain. The first ex1 found supplies the result through
                // getLifecycle().
                context = context.baseContext
            }
            return context.getLifecycle()
        }

        @JvmStatic
        fun buildMediaItem(
            creationFlags: Int,
            mediaId: String,
            title: String?,
            subtitle: String?,
            artworkBlobId: String?,
        ): MediaEntry {
            val clipping = ClippingConfigurationBuilder()
            val drm = DrmConfigurationBuilder()
            val live = LiveConfigurationBuilder()
            val metadata = MediaMetadataBuilder()
            metadata.title = title
            metadata.subtitle = subtitle
            metadata.isBrowsable = true
            metadata.isPlayable = false
            metadata.mediaType = creationFlags
            // An artwork URI is set only when a blob id exists. Otherwise the artwork stays null.
            metadata.artworkUri = artworkBlobId?.let { Uri.parse("belnemex://artwork/$it") }
            val builtMetadata = EntryMetadata(metadata)
            Assertions.checkState(drm.licenseUri == null || drm.scheme != null)
            return MediaEntry(mediaId, ClippingProperties(clipping), null, LiveConfiguration(live), builtMetadata, RequestMetadata.EMPTY)
        }

        // Bit 0x10 forces media type 20; bit 0x04 drops the offline subtitle
        @JvmStatic
        fun buildMediaItemWithFlags(
            mediaType: Int,
            flags: Int,
            mediaId: String,
            title: String?,
        ): MediaEntry {
            // flags 0x10 replaces any mediaType with 20, and 0x04 removes the offline subtitle.
            // For example, flags 12 keep the given type and drop the subtitle.
            return buildMediaItem(
                if ((flags and 0x10) != 0) 20 else mediaType,
                mediaId,
                title,
                if ((flags and 0x04) != 0) null else "Disponibles sin conexión",
                null
            )
        }

        @JvmStatic
        fun isHardwareConfigAllowed(request: ImageRequest, config: Bitmap.Config?): Boolean {
            // Any non-HARDWARE config, including null, is always allowed. HARDWARE also needs
            // option ImageRequests.allowHardwareKey to be true.
            if (config == Bitmap.Config.HARDWARE) {
                if (!(ExtrasKt.getExtra(request, ImageRequests.allowHardwareKey) as Boolean)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @Throws(
            IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
            NoSuchAlgorithmException::class, NoSuchProviderException::class,
            UnrecoverableEntryException::class, CertificateException::class
        )
        fun getOrCreateDeviceKey(): SecretKey {
            // Looking the key up first makes repeated calls return the same key instead of
            // replacing it.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getEntry("belnemex_device_token", null) as? KeyStore.SecretKeyEntry)?.let {
                return it.secretKey
            }
            val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The key is AES-256 for encrypt and decrypt in GCM mode with no padding, so callers
            // must use a matching cipher setup.
            keyGen.init(
                KeyGenParameterSpec.Builder(
                    "belnemex_device_token",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build(),
            )
            return keyGen.generateKey()
        }

        // Rebuilds the track's item with the id "<parent>|<track id>"
        @JvmStatic
        fun toMediaItemWithId(id: String, track: Track): MediaEntry {
            val builder = TrackMediaItems.toMediaItem(track).buildUpon()
            // For example, parent "favorites" and track id "42" give "favorites|42", which
            // getMediaItem splits back at the first "|".
            builder.mediaId = id + "|" + track.id
            return builder.build()
        }

        @JvmStatic
        fun imageCodecSupport(format: Format): Int {
            val mimeType = format.sampleMimeType
            // Only MIME types that pass MimeTypes.isImage are ranked. Null or rejected types return RendererCapabilities.create(0, 0,
            // 0, 0).
            if (mimeType != null && MimeTypes.isImage(mimeType)) {
                when (format.sampleMimeType) {
                    "image/avif" -> if (Build.VERSION.SDK_INT >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0)
                    }
                    "image/heic", "image/heif", "image/jpeg",
                    "image/webp", "image/bmp", "image/png" -> return RendererCapabilities.create(4, 0, 0, 0)
                }
                return RendererCapabilities.create(1, 0, 0, 0)
            }
            return RendererCapabilities.create(0, 0, 0, 0)
        }
    }
}
