/*
 * Small replacement for the PersianDate library (saman.zamani.persiandate), written for this
 * project. It holds only the members the app calls. Jalali (Solar Hijri) dates use the 33-year
 * arithmetic leap rule, counted from the anchor 1400/01/01 = 2021-03-21 (Gregorian).
 */
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianDate {
    private static final long DAY_MS = 86_400_000L;
    private static final int ANCHOR_YEAR = 1400;
    private static final long ANCHOR_DAY = epochDay(2021, 3, 21); // 1400/01/01

    /** Underlying instant; the Jalali fields below are its local-time date. */
    private long time;
    private int shYear, shMonth, shDay;

    /** The current moment. */
    public PersianDate() {
        setTime(System.currentTimeMillis());
    }

    /** Today at 00:00:00.000 local time. */
    public static PersianDate today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        PersianDate p = new PersianDate();
        p.setTime(c.getTimeInMillis());
        return p;
    }

    public int getShYear() { return shYear; }
    public int getShMonth() { return shMonth; }
    public int getShDay() { return shDay; }

    // Setters store the value as given (no range check) and recompute the time from the three
    // fields, keeping the time of day. Out-of-range values roll over in the time only.
    public void setShYear(int year) { shYear = year; updateTime(); }
    public void setShMonth(int month) { shMonth = month; updateTime(); }
    public void setShDay(int day) { shDay = day; updateTime(); }

    /** True when this date's time is earlier than d's. */
    public boolean after(PersianDate d) {
        return time < d.time;
    }

    /** Exactly !after(d): true when this date's time is the same as or later than d's. */
    public boolean before(PersianDate d) {
        return !after(d);
    }

    // ---- internals ----

    private void setTime(long millis) {
        time = millis;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int[] j = toJalali(epochDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)));
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
    }

    private void updateTime() {
        int[] g = fromEpochDay(toEpochDay(shYear, shMonth, shDay));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(g[0], g[1] - 1, g[2]); // time of day is kept
        time = c.getTimeInMillis();
    }

    static boolean isLeap(int y) {
        return Math.floorMod(25 * y + 11, 33) < 8;
    }

    private static int yearLength(int y) {
        return isLeap(y) ? 366 : 365;
    }

    /** Days since 1970-01-01 of Farvardin 1st of year y. */
    private static long yearStart(int y) {
        long e = ANCHOR_DAY;
        for (int i = ANCHOR_YEAR; i < y; i++) e += yearLength(i);
        for (int i = y; i < ANCHOR_YEAR; i++) e -= yearLength(i);
        return e;
    }

    /** Jalali date to days since 1970-01-01. Months 1-6 have 31 days, 7-11 have 30. */
    static long toEpochDay(int y, int m, int d) {
        y += Math.floorDiv(m - 1, 12);
        m = Math.floorMod(m - 1, 12) + 1;
        int beforeMonth = m <= 7 ? 31 * (m - 1) : 30 * (m - 1) + 6;
        return yearStart(y) + beforeMonth + (d - 1);
    }

    /** Days since 1970-01-01 to {year, month, day} in the Jalali calendar. */
    static int[] toJalali(long e) {
        int y = ANCHOR_YEAR + (int) Math.floor((e - ANCHOR_DAY) / 365.2422);
        long start = yearStart(y);
        while (start > e) { y--; start -= yearLength(y); }
        while (e >= start + yearLength(y)) { start += yearLength(y); y++; }
        int doy = (int) (e - start);
        if (doy < 186) return new int[] {y, doy / 31 + 1, doy % 31 + 1};
        doy -= 186;
        return new int[] {y, doy / 30 + 7, doy % 30 + 1};
    }

    /** Gregorian date to days since 1970-01-01. */
    static long epochDay(int y, int m, int d) {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(y, m - 1, d);
        return Math.floorDiv(c.getTimeInMillis(), DAY_MS);
    }

    /** Days since 1970-01-01 to Gregorian {year, month, day}. */
    static int[] fromEpochDay(long e) {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(e * DAY_MS);
        return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
