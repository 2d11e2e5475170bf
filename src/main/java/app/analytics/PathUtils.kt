/*
 * Joins the GlobalStrings path parts with "-", using stringOne alone when stringTwo is empty.
 */
package app.analytics

import android.text.TextUtils

object PathUtils {
	fun joinPaths(paths: List<String>): String {
		// Each part gets a trailing "-", so ["a","b"] builds "a-b-" before the last character is
		// cut; an empty list makes substring throw.
		val builder = StringBuilder()
		for (path in paths) {
			builder.append(path).append("-")
		}
		// drop the trailing separator
		return builder.toString().substring(0, builder.length - 1)
	}

	fun getJoinedPaths(): String {
		return if (TextUtils.isEmpty(GlobalStrings.stringTwo)) {
			GlobalStrings.stringOne
		} else joinPaths(
			listOf(GlobalStrings.stringOne, GlobalStrings.stringTwo)
		)
	}

	fun getFirstNonEmptyPath(): String? {
		return if (TextUtils.isEmpty(GlobalStrings.stringOne)) null else GlobalStrings.stringThree
	}
}
