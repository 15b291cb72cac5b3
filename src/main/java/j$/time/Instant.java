/*
 * Models an immutable point on the time line as whole seconds from the epoch plus a
 * nanosecond-of-second part. Every factory ends in create, which returns the shared EPOCH for zero
 * and rejects seconds outside a fixed minimum and maximum. Arithmetic passes through
 * ofEpochSecond(long, long), which keeps the stored nanos non-negative. Field reads and writes map
 * ChronoField ordinals onto seconds or nanos. Other fields, units, adjusters and queries are
 * handed to those objects, and text goes both ways through DateTimeFormatter.ISO_INSTANT.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.time.temporal._$$Lambda$TemporalQueries$3N6L9QvDdFAqwaVrn_aaS7xD5Pc;
import j$.time.temporal._$$Lambda$TemporalQueries$70UJ_gKZVmUJD0zn63N5L4figc0;
import j$.time.temporal._$$Lambda$TemporalQueries$C5r2E2W4dAl2dfY1EtDAB20mNJc;
import j$.time.temporal._$$Lambda$TemporalQueries$Owblv93rHZCWhOjHyr3l9wRyV6M;
import j$.time.temporal._$$Lambda$TemporalQueries$Xf4hY1_wLoub8KCr5BIDpbvPr7Q;
import j$.time.temporal._$$Lambda$TemporalQueries$j5Q0_wjZRU0R6ytKRwFaU7380LE;
import j$.time.temporal._$$Lambda$TemporalQueries$s5GMqm6CjvOiDejJfmcnVWjHElY;

import java.io.Serializable;
import java.util.Objects;

public final class Instant implements TemporalAccessor, Temporal, TemporalAdjuster, Comparable, Serializable {
    /**
     * seconds may be negative, but the factories keep nanos in 0 to 999,999,999. So half a second
     * before the epoch is stored as seconds -1 and nanos 500,000,000.
     */
    private final long seconds;
    private final int nanos;

    /**
     * create returns this object for seconds 0 and nanos 0, so a zero instant made by the
     * factories is always this same object.
     */
    public static final Instant EPOCH = new Instant(0, 0);

    static {
        ofEpochSecond(-31557014167219200L, 0);
        ofEpochSecond(31556889864403199L, 999999999);
    }

    private Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    private static Instant create(long seconds, int nanoOfSecond) {
        if ((seconds | nanoOfSecond) == 0) {
            return EPOCH;
        }
        // Only seconds are range-checked here. Callers pass nanos already reduced by floorMod, a
        // constant 0, or a value checked with checkValidValue.
        if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoOfSecond);
    }

    public static Instant from(TemporalAccessor temporal) {
        // The instanceof test runs before the null check, and null fails it, so a null argument
        // still reaches requireNonNull.
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        Objects.requireNonNull(temporal, "temporal");
        try {
            // Any accessor that supplies both the instant-seconds and nano-of-second fields can be
            // converted. A failure is rethrown with the accessor and its class name in the
            // message.
            return ofEpochSecond(temporal.getLong(ChronoField.INSTANT_SECONDS),
                    temporal.get(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException ex) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " +
                    temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    public static Instant ofEpochMilli(long epochMilli) {
        // Floor division keeps the nanos non-negative: -1 ms gives seconds -1 and 999 ms, that is
        // 999,000,000 nanos.
        return create(Math.floorDiv(epochMilli, 1000L), (int) Math.floorMod(epochMilli, 1000L) * 1000000);
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return create(epochSecond, 0);
    }

    public static Instant parse(CharSequence text) {
        return (Instant) DateTimeFormatter.ISO_INSTANT.parse(text, Instant::from);
    }

    @Override // j$.time.temporal.TemporalAdjuster
    public Temporal adjustInto(Temporal temporal) {
        return temporal.with(ChronoField.INSTANT_SECONDS, this.seconds).with(ChronoField.NANO_OF_SECOND, this.nanos);
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return ZonedDateTime.ofInstant(this, zone);
    }

    /**
     * Comparable is implemented raw, so this overload takes Object and casts. It throws
     * ClassCastException for a non-Instant and otherwise orders like compareTo(Instant).
     */
    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        Instant otherInstant = (Instant) other;
        int cmp = Long.compare(this.seconds, otherInstant.seconds);
        return cmp == 0 ? this.nanos - otherInstant.nanos : cmp;
    }

    public int compareTo(Instant otherInstant) {
        int cmp = Long.compare(this.seconds, otherInstant.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // Both nanos lie in 0 to 999,999,999, so this difference cannot overflow an int.
        return this.nanos - otherInstant.nanos;
    }

    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (otherInstant instanceof Instant) {
            Instant other = (Instant) otherInstant;
            if (this.seconds == other.seconds) {
                if (this.nanos == other.nanos) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // j$.time.temporal.TemporalAccessor, j$.time.temporal.Temporal
    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            // Ordinal 0 returns the raw nanos, and ordinals 2 and 4 divide them by 1,000 and
            // 1,000,000. Ordinal 28 only checks that seconds fit that field's int range, throwing
            // if not, then falls to the unsupported-field exception, so get never returns seconds.
            switch (((ChronoField) field).ordinal()) {
                case 0: return nanos;
                case 2: return nanos / 1000;
                case 4: return nanos / 1000_000;
                case 28: ChronoField.INSTANT_SECONDS.checkValidIntValue(seconds); break;
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return range(field).checkValidIntValue(field.getFrom(this), field);
    }

    public long getEpochSecond() {
        return this.seconds;
    }

    @Override // j$.time.temporal.TemporalAccessor, j$.time.temporal.Temporal
    public long getLong(TemporalField field) {
        int num;
        if (field instanceof ChronoField) {
            switch (((ChronoField) field).ordinal()) {
                case 0: num = nanos; break;
                case 2: num = nanos / 1000; break;
                case 4: num = nanos / 1000_000; break;
                case 28: return seconds;
                default: throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
            return num;
        }
        return field.getFrom(this);
    }

    public int getNano() {
        return this.nanos;
    }

    public int hashCode() {
        // Folds the 64-bit seconds into 32 bits by XOR of its two halves, then adds nanos times
        // 51.
        return (this.nanos * 51) + ((int) (seconds ^ (seconds >>> 32)));
    }

    @Override // j$.time.temporal.TemporalAccessor
    public boolean isSupported(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override // j$.time.temporal.Temporal
    public Temporal plus(long amountToAdd, TemporalUnit unit) {
        Instant result;
        if (unit instanceof ChronoUnit) {
            // Ordinals 0 to 3 split the amount into whole seconds and a nano remainder. For
            // ordinal 1, 2,500,000 gives 2 seconds and 500,000 * 1000 = 500,000,000 nanos.
            // Ordinals 4 to 7 scale by 60, 3600, 43200 or 86400 with multiplyExact, which throws
            // ArithmeticException on overflow.
            switch (((ChronoUnit) unit).ordinal()) {
                case 0: result = plus(0, amountToAdd); break;
                case 1: result = plus(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000); break;
                case 2: result = plus(amountToAdd / 1000, (amountToAdd % 1000) * 1000000); break;
                case 3: result = plus(amountToAdd, 0); break;
                case 4: result = plusSeconds(Math.multiplyExact(amountToAdd, 60)); break;
                case 5: result = plusSeconds(Math.multiplyExact(amountToAdd, 3600)); break;
                case 6: result = plusSeconds(Math.multiplyExact(amountToAdd, 43200)); break;
                case 7: result = plusSeconds(Math.multiplyExact(amountToAdd, 86400)); break;
                default: throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
            }
        } else {
            result = (Instant) unit.addTo(this, amountToAdd);
        }
        return result;
    }

    public Instant plusSeconds(long secondsToAdd) {
        return plus(secondsToAdd, 0);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public Object query(TemporalQuery temporalQuery) {
        // Queries are matched by identity against shared instances. The first yields
        // ChronoUnit.NANOS and the six in the next test yield null. Any other query computes its
        // own answer from this instant.
        if (temporalQuery == _$$Lambda$TemporalQueries$Xf4hY1_wLoub8KCr5BIDpbvPr7Q.INSTANCE) {
            return ChronoUnit.NANOS;
        }
        if (temporalQuery == _$$Lambda$TemporalQueries$70UJ_gKZVmUJD0zn63N5L4figc0.INSTANCE || temporalQuery == _$$Lambda$TemporalQueries$Owblv93rHZCWhOjHyr3l9wRyV6M.INSTANCE || temporalQuery == _$$Lambda$TemporalQueries$s5GMqm6CjvOiDejJfmcnVWjHElY.INSTANCE || temporalQuery == _$$Lambda$TemporalQueries$C5r2E2W4dAl2dfY1EtDAB20mNJc.INSTANCE || temporalQuery == _$$Lambda$TemporalQueries$3N6L9QvDdFAqwaVrn_aaS7xD5Pc.INSTANCE || temporalQuery == _$$Lambda$TemporalQueries$j5Q0_wjZRU0R6ytKRwFaU7380LE.INSTANCE) {
            return null;
        }
        return temporalQuery.queryFrom(this);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public ValueRange range(TemporalField field) {
        return TemporalAccessor.super.range(field);
    }

    public long toEpochMilli() {
        // Non-negative seconds, or zero nanos, convert directly: 2 s and 500,000,000 ns give 2,500
        // ms.
        if (seconds >= 0 || this.nanos <= 0) {
            return Math.addExact(Math.multiplyExact(seconds, 1000L), this.nanos / 1000000);
        }
        // Negative seconds with a fraction are computed from seconds + 1 and a negative milli
        // part, which keeps the product one second nearer zero. So seconds -1 and 500,000,000 ns
        // give 0 + (500 - 1000) = -500 ms. The exact methods throw if the result does not fit a
        // long.
        return Math.addExact(Math.multiplyExact(seconds + 1, 1000L), (this.nanos / 1000000) - 1000);
    }

    public String toString() {
        return DateTimeFormatter.ISO_INSTANT.format(this);
    }

    @Override // j$.time.temporal.Temporal
    public Temporal with(TemporalAdjuster adjuster) {
        return (Instant) adjuster.adjustInto(this);
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        // floorDiv and floorMod move whole seconds out of the adjustment and leave a non-negative
        // remainder: ofEpochSecond(5, -1) gives 4 s and 999,999,999 ns.
        return create(Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L)), (int) Math.floorMod(nanoAdjustment, 1000000000L));
    }

    @Override // j$.time.temporal.Temporal
    public Temporal with(TemporalField field, long newValue) {
        Instant result;
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            f.checkValidValue(newValue);
            switch (f.ordinal()) {
                // Each case returns this when the value is unchanged. Ordinals 2 and 4 replace the
                // whole nano part and drop finer digits: setting ordinal 2 to 123,456 on nanos
                // 123,456,789 gives 123,456,000.
                case 0: result = newValue != nanos ? create(seconds, (int) newValue) : this; break;
                case 2: result = newValue * 1000 != nanos ? create(seconds, ((int) newValue) * 1000) : this; break;
                case 4: result = newValue * 1000_000 != nanos ? create(seconds, ((int) newValue) * 1000_000) : this; break;
                case 28: result = newValue != seconds ? create(newValue, nanos) : this; break;
                default: throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
        } else {
            result = (Instant) field.adjustInto(this, newValue);
        }
        return result;
    }

    private Instant plus(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        // The summed nano part can range from -999,999,999 to 1,999,999,998, and ofEpochSecond
        // renormalises it. For example, 10 s and 900,000,000 ns plus 200,000,000 ns give 11 s and
        // 100,000,000 ns.
        return ofEpochSecond(Math.addExact(Math.addExact(this.seconds, secondsToAdd), nanosToAdd / 1000000000), this.nanos + (nanosToAdd % 1000000000));
    }
}
