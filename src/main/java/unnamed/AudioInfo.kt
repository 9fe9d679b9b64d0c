package unnamed

/** A track's audio format as stored (AudioFormatUtil's labels read it). */
open class AudioInfo(
    @JvmField val container: String?, @JvmField val codec: String?, @JvmField val lossless: Boolean?,
    @JvmField val bitDepth: Int?, @JvmField val bitrate: Int?, @JvmField val sampleRate: Int?,
)

/** AudioInfo under the name the audio information sheet uses (Track.format()). */
class TrackFormat(container: String?, codec: String?, lossless: Boolean?, bitDepth: Int?, bitrate: Int?, sampleRate: Int?) :
    AudioInfo(container, codec, lossless, bitDepth, bitrate, sampleRate)

enum class AudioQuality { LOSSY, LOSSLESS, HI_RES }

/** The audio output as Android reports it (TypedHolder.getAudioOutputProfile builds it). */
class AudioOutput(
    @JvmField val mixerSampleRate: Int?, @JvmField val framesPerBuffer: Int?, @JvmField val device: OutputDevice?,
    @JvmField val bitPerfectAvailable: Boolean, @JvmField val codecs: List<String>,
)

/** The active output device: product name, type label, sample rates, Bluetooth, USB. */
class OutputDevice(
    @JvmField val model: String, @JvmField val name: String, @JvmField val rates: List<Int>,
    @JvmField val bluetooth: Boolean, @JvmField val usb: Boolean,
)

/** AudioFormatUtil's labels under the names the screens use. */
object Formats {
    @JvmStatic fun describe(format: AudioInfo): String = AudioFormatUtil.describe(format)

    @JvmStatic fun hz(rate: Int): String = AudioFormatUtil.formatSampleRate(rate)

    @JvmStatic fun duration(ms: Long?): String = AudioFormatUtil.formatDuration(ms)

    @JvmStatic fun bitDepth(bits: Int) = "$bits bit"
}
