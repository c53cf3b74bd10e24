/*
 * Small replacement for the PersianDate library's PersianDateFormat (saman.zamani.persiandate),
 * written for this project. It holds only the members the app calls.
 */
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {
    public PersianDateFormat() {
    }

    /** Formats as "Y/m/d" with zero-padded month and day, e.g. "1403/05/10". */
    public String format(PersianDate date) {
        return String.format(Locale.US, "%04d/%02d/%02d",
                date.getShYear(), date.getShMonth(), date.getShDay());
    }
}
