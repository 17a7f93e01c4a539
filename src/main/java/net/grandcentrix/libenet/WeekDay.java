/*
 * Days of the week starting on Monday, so MONDAY has ordinal 0 and SUNDAY 6.
 */
package net.grandcentrix.libenet;

public enum WeekDay {
	MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
