package ValreTor;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * A date-time read from text.
 */
public class DateTimeValue {
	private final ZonedDateTime value;

	private DateTimeValue(ZonedDateTime value) {
		this.value = value;
	}

	/**
	 * Reads "yyyy-MM-dd[ |T]HH:mm:ss[.fraction][offset]" or "yyyy-MM-dd".
	 * @param text  the text
	 * @param local whether a time without an offset is local time, rather than UTC
	 * @param utc   whether to convert the value to UTC
	 */
	public static DateTimeValue parse(String text, boolean local, boolean utc) throws QueryException {
		// A space between date and time becomes the ISO 'T', so both forms parse alike.
		String iso = text.trim().replace(' ', 'T');
		ZoneId zone = local ? ZoneId.systemDefault() : ZoneOffset.UTC;
		ZonedDateTime value;
		try {
			// Ten characters is the bare date, taken at the start of that day in the chosen zone.
			if (iso.length() == 10)
				value = LocalDate.parse(iso).atStartOfDay(zone);
			else if (iso.endsWith("Z") || iso.matches(".*[+-]\\d\\d:?\\d\\d$"))
				value = OffsetDateTime.parse(iso).toZonedDateTime();
			else
				value = LocalDateTime.parse(iso).atZone(zone);
		} catch (DateTimeParseException e) {
			// The message shows the text as given, untrimmed; doubled quotes are MessageFormat's
			// literal quote.
			throw QueryExceptions.create(0, "''{0}'' is not a date-time.", new Object[] { text });
		}
		return new DateTimeValue(utc ? value.withZoneSameInstant(ZoneOffset.UTC) : value);
	}

	/**
	 * Writes the value: "f" digits write fractions of the second, "Z" the offset (Z for UTC).
	 */
	public String format(String format) {
		return value.format(DateTimeFormatter.ofPattern(format.replace('f', 'S').replace('Z', 'X')));
	}
}
