/*
 * Holds two shared regexes: runs of digits, and a digit followed by optional dots and digits.
 */
package app.invite.shimmer;

import java.util.regex.Pattern;

public class ShimmerPatterns {

	public static final Pattern LOGIC_DIGITS = Pattern.compile("\\d+");
	public static final Pattern LOGIC_DECIMAL = Pattern.compile("\\d\\.*\\d*");
}
