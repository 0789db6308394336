/*
 * Date-string helpers that parse and reformat with the same pattern, which normalizes the input,
 * plus a reader for the current second.
 */
package com.lantalix.guardian.authenticator.domain.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun fullDateToDate(str: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
    val outputFormat = SimpleDateFormat("yyyy-MM-dd") //2021-06-06
    // Parsing is lenient by default, so "2021-13-01" rolls over and comes back as "2022-01-01";
    // unparseable text throws ParseException.
    val date = inputFormat.parse(str)
    return outputFormat.format(date)
}

/**
 * JvmName keeps this extension from clashing with the top-level function's identical JVM
 * signature.
 */
@JvmName("fullDateToDateOf")
fun String.fullDateToDate(): String = fullDateToDate(this)

@Throws(ParseException::class)
fun fullDateToDateTime(str: String?): String {
    // Null input returns an empty string instead of throwing.
    if (str == null) return ""
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //2021-06-06 20:30:34
    val date = inputFormat.parse(str!!)
    return outputFormat.format(date)
}

@JvmName("fullDateToDateTimeOf")
fun String?.fullDateToDateTime(): String = fullDateToDateTime(this)

fun getNowTimeSecond(): String {
    // Only the seconds field is kept, as two digits; 20:30:34 gives "34".
    val now = System.currentTimeMillis()
    val date = Date(now)
    // 포맷팅 정의
    val dateFormatSecond = SimpleDateFormat("ss")

    // 포메팅 적용
    return dateFormatSecond.format(date)
}
