package thaibuddhist;

import java.io.DataInput;
import java.io.DataOutput;

import lombok.SneakyThrows;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import org.threeten.bp.chrono.ThaiBuddhistChronology;
import org.threeten.bp.chrono.ThaiBuddhistEra;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAmount;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

/**
 * A date in the Thai Buddhist calendar system.
 *
 * <p>
 * This date operates using the {@linkplain ThaiBuddhistChronology Thai Buddhist calendar}.
 * Dates are aligned such that {@code 2556-01-01 (Thai Buddhist)} is
 * {@code 2013-01-01 (ISO)}.
 *
 * @implSpec
 * This class is immutable and thread-safe.
 */
public final class ThaiBuddhistDate
        extends ChronoDateImpl<ThaiBuddhistDate> {

    /**
     * The underlying date.
     */
    private final LocalDate date;

    //-----------------------------------------------------------------------
    /**
     * Creates an instance from an internal date.
     *
     * @param date  the underlying date, not null
     */
    ThaiBuddhistDate(LocalDate date) {
        // Rejecting null here lets every other method use date without a check.
        Jdk8Methods.requireNonNull(date, "date");
        this.date = date;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the chronology of this date, which is the Thai Buddhist calendar system.
     * <p>
     * The {@code Chronology} represents the calendar system in use.
     * The era and other fields in {@link ChronoField} are defined by the chronology.
     *
     * @return the Thai Buddhist chronology, not null
     */
    @Override
    public ThaiBuddhistChronology getChronology() {
        return ThaiBuddhistChronology.INSTANCE;
    }

    /**
     * Gets the era applicable at this date.
     * <p>
     * The era is defined by the {@link ThaiBuddhistChronology chronology}.
     *
     * @return the {@link ThaiBuddhistEra Thai Buddhist era} applicable at this date, not null
     */
    @Override
    public ThaiBuddhistEra getEra() {
        return (ThaiBuddhistEra) super.getEra();
    }

    //-----------------------------------------------------------------------
    @Override  // for covariant return type
    @SuppressWarnings("unchecked")
    public ThaiBuddhistDate plus(long amount, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.plus(amount, unit);
    }

    @Override  // for covariant return type
    @SuppressWarnings("unchecked")
    public ThaiBuddhistDate minus(long amount, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.minus(amount, unit);
    }

    @Override  // override for Javadoc and covariant return type
    @SuppressWarnings("unchecked")
    public ThaiBuddhistDate with(TemporalAdjuster adjuster) {
        return (ThaiBuddhistDate) super.with(adjuster);
    }

    //-----------------------------------------------------------------------
    @Override  // override for Javadoc and covariant return type
    @SuppressWarnings("unchecked")
    ThaiBuddhistDate plusYears(long years) {
        return withDate(date.plusYears(years));
    }

    @Override
    ThaiBuddhistDate plusMonths(long months) {
        return withDate(date.plusMonths(months));
    }

    @Override
    ThaiBuddhistDate plusDays(long days) {
        return withDate(date.plusDays(days));
    }

    @Override  // override for Javadoc and covariant return type
    @SuppressWarnings("unchecked")
    public ThaiBuddhistDate adjust(TemporalAmount adjuster) {
        return (ThaiBuddhistDate) super.adjust(adjuster);
    }
    
    @Override  // override for Javadoc and covariant return type
    @SuppressWarnings("unchecked")
    public ThaiBuddhistDate with(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // An unchanged value returns this same instance and skips the range checks below.
            if (getLong(f) == newValue) {
                return this;
            }
            switch (f) {
                case YEAR_OF_ERA:
                case YEAR:
                case ERA: {
                    // Out-of-range values throw here, before any conversion to an ISO year.
                    int nvalue = getChronology().range(f).checkValidIntValue(newValue, f);
                    switch (f) {
                        case YEAR_OF_ERA:
                            // Before the Buddhist era, year-of-era counts backwards, so the
                            // Buddhist year is 1 - nvalue. Subtracting 543 gives the ISO year,
                            // e.g. year-of-era 2556 becomes ISO 2013.
                            return withDate(date.withYear((buddhistYear() < 1 ? 1 - nvalue : nvalue) - 543));
                        case YEAR:
                            return withDate(date.withYear(nvalue - 543));
                        case ERA:
                            // Equal values have already returned, so a valid different era means
                            // the other era. Keeping year-of-era maps Buddhist year y to 1 - y,
                            // e.g. 2556 becomes -2555.
                            return withDate(date.withYear((1 - buddhistYear()) - 543));
                    }
                    break;
                }
                case PROLEPTIC_MONTH: {
                    getChronology().range(f).checkValidValue(newValue, f);
                    // Moves by the month difference, so the day-of-month is adjusted by plusMonths
                    // when the target month is shorter.
                    return plusMonths(newValue - prolepticMonth());
                }
            }
            return withDate(date.with(field, newValue));
        }
        return field.adjustInto(this, newValue);
    }

    //-------------------------------------------------------------------------
    private long prolepticMonth() {
        // Months counted from Buddhist year 0, e.g. 2556-01 gives 2556 * 12 + 1 - 1 = 30672.
        return buddhistYear() * 12L + date.getMonthValue() - 1;
    }

    private int buddhistYear() {
        // A fixed offset, e.g. ISO 2013 is Buddhist 2556.
        return date.getYear() + 543;
    }

    private ThaiBuddhistDate withDate(LocalDate newDate) {
        // Reuses this when nothing changed; equals compares only the underlying date, so callers
        // cannot tell the difference.
        return (newDate.equals(date) ? this : new ThaiBuddhistDate(newDate));
    }

    //-----------------------------------------------------------------------
    /**
     * Writes the object using a dedicated serialized form.
     * @serialData
     * <pre>
     *  out.writeByte(7);                  // identifies this as a ThaiBuddhistDate
     *  out.writeInt(get(YEAR));
     *  out.writeByte(get(MONTH_OF_YEAR));
     *  out.writeByte(get(DAY_OF_MONTH));
     * </pre>
     *
     * @return the instance of {@code ChronoSerialForm}, not null
     */
    private Object writeReplace() {
        // Type tag 7 selects readDate when deserializing. The field order in writeDate must match
        // readDate.
        return new ChronoSerialForm((byte) 7, this);
    }

    @SneakyThrows
    void writeDate(DataOutput out) {
        // Writes the Buddhist YEAR, not the ISO year, and readDate passes it back through the Thai
        // Buddhist chronology.
        out.writeInt(get(ChronoField.YEAR));
        out.writeByte(get(ChronoField.MONTH_OF_YEAR));
        out.writeByte(get(ChronoField.DAY_OF_MONTH));
    }

    @SneakyThrows
    static ChronoLocalDate readDate(DataInput in) {
        int year = in.readInt();
        // readByte is signed, which is enough for months 1-12 and days 1-31.
        int month = in.readByte();
        int dayOfMonth = in.readByte();
        return ThaiBuddhistChronology.INSTANCE.date(year, month, dayOfMonth);
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThaiBuddhistDate) {
            ThaiBuddhistDate otherDate = (ThaiBuddhistDate) obj;
            return this.date.equals(otherDate.date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixing in the chronology id keeps the hash apart from that of a plain LocalDate. It
        // still agrees with equals, which compares only date.
        return getChronology().getId().hashCode() ^ date.hashCode();
    }

    @Override
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case PROLEPTIC_MONTH:
                    return prolepticMonth(); 
                case YEAR_OF_ERA: {
                    int year = buddhistYear();
                    // Before the era, years count back from 1, e.g. Buddhist year 0 gives 1 and -1
                    // gives 2.
                    return (year >= 1 ? year : 1 - year);
                }
                case YEAR:
                    return buddhistYear();
                case ERA: {
                    // 1 for the Buddhist era, 0 for the era before it.
                    return (buddhistYear() >= 1 ? 1 : 0);
                }
                default:
                    return date.getLong(field);
            }
        }
        return field.getFrom(this);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                ChronoField f = (ChronoField) field;
                switch (f) {
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        // These depend on the actual month and year length, so the ISO date gives
                        // the range.
                        return date.range(field);
                    case YEAR_OF_ERA: {
                        ValueRange range = ChronoField.YEAR.range();
                        // With ISO YEAR limits of ±999,999,999, the maximum is 999,999,457 before
                        // the era and 1,000,000,542 within it.
                        long max = (buddhistYear() <= 0 ? -(range.getMinimum() + 543L) + 1 : 543L + range.getMaximum());
                        return ValueRange.of(1, max);
                    }
                }
                return getChronology().range(f);
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public long toEpochDay() {
        return date.toEpochDay();
    }

    @Override
    public final ChronoLocalDateTime<ThaiBuddhistDate> atStartOfDay(LocalTime time) {
        return (ChronoLocalDateTime<ThaiBuddhistDate>) super.atStartOfDay(time);
    }
}
