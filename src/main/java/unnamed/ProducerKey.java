package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProducerKey implements pq0 {
    public final int width;
    public final int height;
    public final fr0 format;

    @Override
    public final eh4 a(bd4 input) {
        int height = this.height;
        fr0 format = this.format;
        int width = this.width;
        return new oq2(width, height, format);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ProducerKey) {
            ProducerKey other2 = (ProducerKey) other;
            if (other2.width == this.width && other2.height == this.height && Intrinsics.areEqual(other2.format, this.format)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public ProducerKey(int width, int height, fr0 format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final int hashCode() {
        // The hash is (width*31 + format hash)*31 + height. For example, width 2, format hash 5
        // and height 3 give 67*31 + 3 = 2080. The format must be non-null here.
        int seed = this.width * 31;
        return (this.format.hashCode() + seed) * 31 + this.height;
    }
}
