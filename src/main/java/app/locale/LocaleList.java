/*
 * Holds the fixed, ordered list of locales shown in the main screen's list, filled once when the
 * class loads. It starts with plain Spanish with no country, then adds Spanish for each region
 * code in the order listed. MainActivity passes this shared static list straight to LocaleAdapter.
 */
package app.locale;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.Locale;

public class LocaleList {

    /**
     * Public and mutable; the adapter is built on this same list object, so changes to it change
     * the rows shown.
     */
    public static ArrayList<Locale> locales = new ArrayList<Locale>();

    static {
        
        locales.add(new Locale("es"));

        // Each call adds new Locale("es", code) through Helpers.addLocale, and every code,
        // including the numeric one, is passed to Locale unchanged.
        Helpers.addLocale("es", "419", locales);
        Helpers.addLocale("es", "AR", locales);
        Helpers.addLocale("es", "BO", locales);
        Helpers.addLocale("es", "CL", locales);
        Helpers.addLocale("es", "CO", locales);
        Helpers.addLocale("es", "CR", locales);
        Helpers.addLocale("es", "CU", locales);
        Helpers.addLocale("es", "DO", locales);
        Helpers.addLocale("es", "EA", locales);
        Helpers.addLocale("es", "EC", locales);
        Helpers.addLocale("es", "ES", locales);
        Helpers.addLocale("es", "GQ", locales);
        Helpers.addLocale("es", "GT", locales);
        Helpers.addLocale("es", "HN", locales);
        Helpers.addLocale("es", "IC", locales);
        Helpers.addLocale("es", "MX", locales);
        Helpers.addLocale("es", "NI", locales);
        Helpers.addLocale("es", "PA", locales);
        Helpers.addLocale("es", "PE", locales);
        Helpers.addLocale("es", "PH", locales);
        Helpers.addLocale("es", "PR", locales);
        Helpers.addLocale("es", "PY", locales);
        Helpers.addLocale("es", "SV", locales);
        Helpers.addLocale("es", "US", locales);
        Helpers.addLocale("es", "UY", locales);
        Helpers.addLocale("es", "VE", locales);

    }

}
