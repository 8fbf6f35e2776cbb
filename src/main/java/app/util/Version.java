/*
 * A version fixed at 1.8.20, with its three parts packed into one int code. Comparison, equality
 * and hashing use only that code, and toString prints the parts separated by dots. CURRENT is the
 * shared instance built when the class loads.
 */
package app.util;

public final class Version implements Comparable {
    public final int minor;
    public final int major;
    public final int code;
    public final int patch;
    public static final Version CURRENT;

    @Override
    public final int compareTo(Object other) {
        // The sign of the difference gives the order; codes use at most 24 bits, so the
        // subtraction cannot overflow.
        return this.code - ((Version) other).code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Version)) {
            return false;
        } else {
            return this.code == ((Version) obj).code;
        }
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public Version() {
        super();
        this.major = 1;
        this.minor = 8;
        this.patch = 20;
        // Each component has to fit into one byte of the packed code.
        if (!(1 <= (new wj.c_2(0, 255)).m && this.minor <= (new wj.c_2(0, 255)).m && patch <= (new wj.c_2(0, 255)).m)) {
            throw new IllegalArgumentException(("Version components are out of range: " + this.major + "." + this.minor + "." + this.patch).toString());
        } else {
            // Major goes in bits 16 and up, minor in bits 8 to 15 and patch in bits 0 to 7; for
            // 1.8.20 that is 65536 + 2048 + 20 = 67604.
            this.code = (major << 16) + (minor << 8) + this.patch;
        }
    }

    static {
        CURRENT = new Version();
    }
}
