package com.brarimex.trackandtrace.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.brarimex.trackandtrace.data.date.DaysOfWeek;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class StringUtils {

    /**
     * Convert Country code to Country full name
     * @param countryCode : Country code to check
     * @return Country name
     */
    public static String getCountryNameFromCode(String countryCode) {
        // Returns null for null or empty codes. Java returns unknown codes unchanged.
        if (!TextUtils.isEmpty(countryCode)) {
            return new Locale("", countryCode).getDisplayCountry(new Locale("EN", "us"));
        }
        return null;
    }

    /**
     * Convert Country name to Country code
     * @param countryName : Country name
     * @return Country code
     */
    public static String getCountryCodeFromName(String countryName) {
        if (!TextUtils.isEmpty(countryName)) {
            // Rebuilds the English-name-to-ISO map on every call. The lookup is exact and
            // case-sensitive, so "united states" returns null.
            Locale locale = new Locale("EN", "us");
            Map<String, String> m = new HashMap<>();
            for (String iso : Locale.getISOCountries()) {
                Locale l = new Locale("en_US",iso);
                m.put(l.getDisplayCountry(locale), iso);
            }
            return m.get(countryName);
        }
        return null;
    }

    /**
     * The canonical identifier is fixed once per getUrl() call, but each subscription requests a
     * new short link.
     */
    public static Observable<String> getUrl(Context context, LinkProperties linkProperties) {
        final BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(UUID.randomUUID().toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                branchUniversalObject.generateShortUrl(context, linkProperties, ((url, error) -> {
                    if(error == null) {
                        subscriber.onNext(url);
                        subscriber.onCompleted();
                    } else {
                        // Only the error message is passed on, not the original error object.
                        subscriber.onError(new Throwable(error.getMessage()));
                    }
                }));
            }
        });
    }

    /**
     * Method that allow to set all matches bold given string
     * @param fullText TextView full text to show
     * @param stringToBeBolded Bolded string
     * @return text with every case-insensitive match set bold
     */
    public static SpannableStringBuilder makeTextMatchesBold(String fullText, String stringToBeBolded) {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        // Blank or whitespace-only search text leaves the text unstyled. Null search text throws.
        if(stringToBeBolded.length() > 0 && !stringToBeBolded.trim().equals("")) {

            //for counting start/end indexes
            String fullTextTemp = fullText.toLowerCase();
            // Indexes found in the lowercased copies are applied to the original text. This holds
            // only while lowercasing keeps the length.
            String stringToBeBoldedTemp = stringToBeBolded.toLowerCase();
            int startingIndex = 0;
            int endingIndex = 0;

            while( startingIndex != -1) {
                // The search resumes at the end of the last match, so matches never overlap: "aa"
                // in "aaa" bolds only the first two letters.
                startingIndex = fullTextTemp.indexOf(stringToBeBoldedTemp, endingIndex);

                if(startingIndex != -1) {
                    endingIndex = startingIndex + stringToBeBoldedTemp.length();
                    builder.setSpan(new StyleSpan(Typeface.BOLD), startingIndex, endingIndex, 0);
                    startingIndex = endingIndex;
                }

            }
        }
        return builder;
    }

    /**
     * Method that allow to set first letter bold
     * @param text TextView full text to show
     * @return text with its first character set bold
     */
    public static SpannableStringBuilder makeFirstCharacterBold(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Text must hold at least one character, or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, 0);

        return builder;
    }


    /**
     * Method that allow parsing opening and closing hours from a pickup location object
     * e.g: Monday 07:00 - 12:00 Wednesday 07:00 - 18:00
     */
    public static String parseOpeningClosingHours(String openingHours, String closingHours) {
        // Expects ';'-separated "Day HH:mm:ss" entries, such as "Monday 07:00:00;Wednesday
        // 07:00:00". An entry without a space throws ArrayIndexOutOfBoundsException. For a
        // repeated day, the last entry wins.
        HashMap<String, String> openingHoursDays = new HashMap<>();
        String[] openingDaysSplit = openingHours.split(";");
        for(String s : openingDaysSplit) {
            String[] dayHoursSplit = s.split(" ");
            openingHoursDays.put(dayHoursSplit[0], parseTimeWithoutSeconds(dayHoursSplit[1]));
        }

        HashMap<String, String> closingHoursDays = new HashMap<>();
        String[] closingDaysSplit = closingHours.split(";");
        for(String s : closingDaysSplit) {
            String[] dayHoursSplit = s.split(" ");
            closingHoursDays.put(dayHoursSplit[0], parseTimeWithoutSeconds(dayHoursSplit[1]));
        }

        String output = "";

        // Output follows DaysOfWeek order, keeps only days present in both strings, and ends each
        // line with "\n". Day keys must match getName() exactly.
        for (DaysOfWeek day: DaysOfWeek.values()) {
            if(openingHoursDays.get(day.getName()) != null && closingHoursDays.get(day.getName()) != null) {
                output += day.getName() + " " + openingHoursDays.get(day.getName()) + " - " +
                    closingHoursDays.get(day.getName()) + "\n";
            }
        }
        return output;
    }

    private static String parseTimeWithoutSeconds(String time) {
        // Drops everything from the last colon on, so "07:00:00" becomes "07:00". Input without a
        // colon throws StringIndexOutOfBoundsException.
        return time.substring(0, time.lastIndexOf(":"));
    }

    /**
     * Convert String to Date
     *
     * @param sourceFormat string format
     */
    public static Date convertStringToDate(String sourceFormat, String dateStr) {
        // Uses the default locale. Returns null when parsing fails.
        DateFormat formatter = new SimpleDateFormat(sourceFormat);
        Date convertedDate = null;
        try {
            convertedDate = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Convert Date to String with specific format
     *
     * @param destinationFormat string format destination
     */
    public static String convertDateObjectToString(String destinationFormat, Date date) {
        DateFormat formatter;
        formatter = new SimpleDateFormat(destinationFormat);
        return formatter.format(date);
    }

    public static String convertTimeFormat(String time) {
        SimpleDateFormat input = new SimpleDateFormat("HH:mm");
        SimpleDateFormat output = new SimpleDateFormat("HH:mm:ss");
        try {
            // Parses with the "HH:mm:ss" pattern and formats as "HH:mm", so "07:30:00" becomes
            // "07:30". Unparseable input such as "07:30" is returned unchanged.
            Date t = output.parse(time);
            return input.format(t);
        } catch (ParseException ignore) {
        }
        return time;
    }

    /**
     * Formatter
     * @param format pattern
     * @param number decimal to format
     * @return formatted decimal
     */
    public static String formatDecimal(String format, Double number) {
        // Uses default-locale separators and HALF_EVEN rounding, so "0.00" with 2.345 gives
        // "2.34".
        DecimalFormat formatter = new DecimalFormat(format);
        return formatter.format(number);
    }

}
