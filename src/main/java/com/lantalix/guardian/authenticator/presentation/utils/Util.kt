/*
 * Top-level helpers for the presentation layer: a colored, centered Snackbar, locale lookups,
 * guarded navigation, blocking touch on an activity window, coroutine launchers on a ViewModel's
 * scope, and sizing of dialogs as fractions of the screen. Further helpers build a clickable
 * underlined span, turn UTC date text into local time, mask emails and phone numbers, and check
 * for night mode. The functions share no state and can be called in any order. Where an extension
 * and a plain function would compile to the same JVM signature, the plain twin gets its own
 * @JvmName.
 */
package com.lantalix.guardian.authenticator.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.provider.ResourcesProvider
import com.google.android.material.snackbar.Snackbar

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Maps each type to a background color and builds a slide-in Snackbar with white text. The when
 * has no else, so adding a SnackBarTypes value stops this from compiling until it is mapped here.
 */
fun showSnackBar(context: Context, layout: View, type: Constants.SnackBarTypes, message: String) {

    val setColorType = when (type) {
        Constants.SnackBarTypes.Success -> ContextCompat.getColor(context, R.color.colorPrimary)
        Constants.SnackBarTypes.Warn -> ContextCompat.getColor(context, R.color.colorSecondaryButton)
        Constants.SnackBarTypes.Failed -> ContextCompat.getColor(context, R.color.colorFailed)
    }

    val snackBar = message
        .let {
            // A plain int duration is read as milliseconds, so the bar stays for three seconds
            // instead of using a LENGTH constant.
            Snackbar.make(
                layout,
                it,
                3000
            ).setTextColor(
                ContextCompat.getColor(context, R.color.white)
            ).setBackgroundTint(setColorType)
                .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
        }

    val snackBarLayout = snackBar.view
    // snackbar_text is the message view inside the Material Snackbar layout, and it is looked up
    // only to center the text.
    val textView: TextView =
        snackBarLayout.findViewById(R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    snackBar.show()
}

/**
 * Without its own JVM name, this extension would clash with the plain showSnackBar above, since
 * both compile to showSnackBar(Context, View, type, String).
 */
@JvmName("showSnackBarOn")
fun Context.showSnackBar(view: View, type: Constants.SnackBarTypes, message: String) = showSnackBar(this, view, type, message)

/**
 * Reads the first configured locale: API 24+ has a locale list, while older versions have a single
 * locale. Country "KR" maps to KR and every other country, including an empty one, maps to EN; for
 * example, country "US" returns EN's code.
 */
fun getLocalType(context: Context) =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        context.resources.configuration.locale
    }).run {
        val localType = when (this.country) {
            Constants.LocaleTypes.KR.name -> Constants.LocaleTypes.KR
            else -> Constants.LocaleTypes.EN
        }
        localType.code
    }

@JvmName("getLocalTypeOf")
fun Context.getLocalType(): String = getLocalType(this)

/**
 * Looks for the action on the current destination first, then among the graph's global actions. If
 * neither has it, nothing happens; if the action leads to the destination already shown, it is
 * skipped, so a repeated call does not push a second copy. A null current destination never equals
 * the target, so it navigates.
 */
fun NavController.navigateSafe(
    navAction: NavDirections
) {
    val action =
        currentDestination?.getAction(navAction.actionId)
            ?: graph.getAction(navAction.actionId)
    action?.run {
        if (currentDestination?.id != destinationId) {
            navigate(
                navAction.actionId,
                navAction.arguments,
                null,
                null
            )
        }
    }
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, navAction: NavDirections) = navController.navigateSafe(navAction)

/**
 * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until a later call with false clears
 * it.
 */
fun FragmentActivity.setDisableScreenTouch(value: Boolean) {

    Timber.d("setDisableScreenTouch value %s", value)

    if (value) {
        this.window.setFlags(
            FLAG_NOT_TOUCHABLE,
            FLAG_NOT_TOUCHABLE
        )
    } else {
        this.window.clearFlags(FLAG_NOT_TOUCHABLE)
    }
}

@JvmName("setDisableScreenTouchOf")
fun setDisableScreenTouch(activity: FragmentActivity, value: Boolean) = activity.setDisableScreenTouch(value)

/**
 * Launches on viewModelScope's own dispatcher, which is the main thread, and is cancelled when the
 * ViewModel is cleared; the returned Job lets callers cancel or join it.
 */
fun ViewModel.onMain(body: suspend CoroutineScope.() -> Unit): Job {
    return this.viewModelScope.launch(
        block = body
    )
}

fun ViewModel.onIO(body: suspend CoroutineScope.() -> Unit): Job {
    return this.viewModelScope.launch(
        Dispatchers.IO,
        block = body
    )
}

fun ViewModel.onDefault(body: suspend CoroutineScope.() -> Unit): Job {
    return this.viewModelScope.launch(
        context = Dispatchers.Default,
        block = body
    )
}

/**
 * Sets the dialog width to a fraction of the screen width and keeps its current height; for
 * example, 1080 px times 0.9 gives 972 px. Before the dialog exists, dialog is null and the call
 * does nothing.
 */
fun Context.dialogFragmentWidth(
    dialogFragment: DialogFragment,
    width: Float
) {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Below API 30 the screen size comes from the default display; from API 30 on it comes from
    // the current window metrics bounds.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) //30
    {
        val display: Display = wm.defaultDisplay //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.
        val size = Point()
        display.getSize(size) //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.

        val window = dialogFragment.dialog?.window
        val metrics = (size.x * width).toInt()

        window?.setLayout(
            metrics,
            window.attributes.height
        )
    } else {
        val bounds = wm.currentWindowMetrics.bounds
        val window = dialogFragment.dialog?.window
        val metrics = (bounds.width() * width).toInt()
        window?.setLayout(
            metrics, window.attributes.height
        )
    }
}

@JvmName("dialogFragmentWidthOf")
fun dialogFragmentWidth(context: Context, dialogFragment: DialogFragment, width: Float) = context.dialogFragmentWidth(dialogFragment, width)

/**
 * Both values are fractions of the screen. On a 1080 by 2340 screen, 0.8 and 0.5 give 864 by 1170,
 * and toInt truncates any fraction of a pixel.
 */
fun Context.dialogFragmentResize(
    dialogFragment: DialogFragment,
    width: Float,
    height: Float
) {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) //30
    {
        val display: Display = wm.defaultDisplay //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.

        val size = Point()

        display.getSize(size) //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.

        val newWidth = (size.x * width).toInt()
        val newHeight = (size.y * height).toInt()

        dialogFragment.dialog?.window?.setLayout(
            newWidth,
            newHeight
        )
    } else {
        val bounds = wm.currentWindowMetrics.bounds
        val newWidth = (bounds.width() * width).toInt()
        val newHeight = (bounds.height() * height).toInt()
        dialogFragment.dialog?.window?.setLayout(
            newWidth,
            newHeight
        )
    }
}

/**
 * Same sizing as dialogFragmentResize, but for an AlertDialog's own window, which is null until
 * the dialog has been created.
 */
fun Context.alertDialogResize(
    alertDialog: AlertDialog,
    width: Float,
    height: Float
) {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) //30
    {
        val display: Display = wm.defaultDisplay //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.
        val size = Point()
        display.getSize(size) //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.

        val window = alertDialog.window
        val newWidth = (size.x * width).toInt()
        val newHeight = (size.y * height).toInt()

        window?.setLayout(newWidth, newHeight)
    } else {
        val bounds = wm.currentWindowMetrics.bounds

        val window = alertDialog.window
        val newWidth = (bounds.width() * width).toInt()
        val newHeight = (bounds.height() * height).toInt()

        window?.setLayout(
            newWidth,
            newHeight
        )
    }
}

/**
 * Keeps the window's current height. The window must already exist, since the !! on its attributes
 * throws when it is null.
 */
fun Context.alertDialogWidth(
    alertDialog: AlertDialog,
    width: Float
) {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val window = alertDialog.window

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) //30
    {
        val display: Display = wm.defaultDisplay //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.
        val size = Point()
        display.getSize(size) //올바르지 않은 버전에 대해 사용되지 않는 것으로 표시합니다.

        val newWidth = (size.x * width).toInt()

        alertDialog.window?.setLayout(
            newWidth,
            window?.attributes!!.height
        )
    } else {
        val bounds = wm.currentWindowMetrics.bounds
        val newWidth = (bounds.width() * width).toInt()
        alertDialog.window?.setLayout(
            newWidth,
            window?.attributes!!.height
        )
    }
}

/**
 * Applies a click handler, an underline and a color to the characters from startIndex up to, but
 * not including, endIndex. The indices must lie within message with start not after end, or
 * setSpan throws. A TextView needs a movement method such as LinkMovementMethod for the click to
 * fire.
 */
fun setSpannableString(
    resourcesProvider: ResourcesProvider,
    message: String,
    startIndex: Int,
    endIndex: Int,
    extClickableSpan: ClickableSpan
): SpannableString {
    val clickableSpan by lazy {
        extClickableSpan
    }

    return SpannableString(message).apply {
        setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(
                resourcesProvider.getColor(R.color.colorAgreeActiveText)
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * One formatter does both steps, so the order matters: its zone is UTC while parsing, then the
 * device default while formatting with the same pattern. Input ending in 15:30:00 on a UTC+9
 * device becomes 00:30:00 of the next day. Text that does not fit the pattern throws
 * ParseException.
 */
fun String.utcDateToLocaleDate(): String =
    SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    ).run {
        this.timeZone = TimeZone.getTimeZone("UTC")
        val date = this.parse(this@utcDateToLocaleDate) as Date
        this.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        this.format(date)
    }

@JvmName("utcDateToLocaleDateOf")
fun utcDateToLocaleDate(date: String): String = date.utcDateToLocaleDate()

fun convertEmailMasking(email: String): String {
    val regex =
        if (email.indexOf("@") > 2) {
            Regex("^([^@]{2})([^@]+)([^@]{0}@)([^@]{4})")
        } else {
            Regex("^([^@])([^@])([^@]{0}@)([^@]{4})")
        }
    return regex.replace(email) {
        it.groupValues[1] + "*".repeat(it.groupValues[2].length) +
                it.groupValues[3] + "*".repeat(it.groupValues[4].length)
    }
}

/**
 * Keeps the first five characters and stars the rest, so "12345678901" becomes "12345******". Text
 * of five characters or fewer has no match and comes back unchanged.
 */
fun convertPhoneNumberMasking(phoneNumber: String): String {
    val regex = Regex("([^@]{5})([^@]+)")
    return regex.replace(phoneNumber) {
        it.groupValues[1] + "*".repeat(it.groupValues[2].length)
    }
}

/**
 * Returns the application label resolved through the PackageManager, so a label given as a
 * resource comes back as its localized text.
 */
fun Context.getAppName(): String {
    val ai = applicationInfo
    val pm = packageManager
    return ai.loadLabel(pm).toString()
}

/**
 * Formats the current moment in the JVM default time zone, using the configuration locale for the
 * pattern's symbols.
 */
fun currentLocalTime(context: Context): String {
    val currentTime = System.currentTimeMillis()
    val currentTimeDate = Date(currentTime)
    val pattern = "yyyy.MM.dd. HH:mm:ss"
    val sdf = SimpleDateFormat(pattern, getCurrentLocale(context))
    return sdf.format(currentTimeDate)
}

/**
 * Returns the same first locale that getLocalType reads, but as a Locale instead of a code.
 */
fun getCurrentLocale(
    context: Context
): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    context.resources.configuration.locales.get(0)
} else {
    context.resources.configuration.locale
}

/**
 * An explicit MODE_NIGHT_NO or MODE_NIGHT_YES decides directly. Follow-system and auto-battery
 * defer to the night bits of the provider's current uiMode. Any other mode, such as unspecified,
 * gives false.
 */
val ResourcesProvider.isNightMode: Boolean
    get() {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> {
                return when (this.resources.configuration.uiMode.and(
                    Configuration.UI_MODE_NIGHT_MASK
                )) {
                    Configuration.UI_MODE_NIGHT_YES -> true
                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                    else -> false
                }
            }
            else -> false
        }
    }

/**
 * The property getter and these two functions would all compile to isNightMode(ResourcesProvider),
 * so each function gets a distinct JVM name.
 */
@JvmName("isNightModeOf")
fun ResourcesProvider.isNightMode(): Boolean = isNightMode

@JvmName("isNightModeFor")
fun isNightMode(resourcesProvider: ResourcesProvider): Boolean = resourcesProvider.isNightMode
