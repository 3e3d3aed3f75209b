/*
 * Holds view helpers that act directly on the receiving view or context and keep no state of their
 * own. Click debouncing is handed to SafeClickListener. The snackbar and highlight helpers restyle
 * or respan their views in place.
 */
package com.galladex.app.ekplight.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap
import com.galladex.app.ekplight.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.io.File

/**
 * Returns the same layout so calls can chain. The defaults clear the error and disable the error
 * area.
 */
fun TextInputLayout.provideError(isError : Boolean = false , messageError : String? = null) : TextInputLayout {
    apply {
        isErrorEnabled = isError
        error = messageError
    }
    return this
}
/**
 * The default true hides the view as GONE, which frees its layout space. INVISIBLE in the next
 * helper keeps that space.
 */
fun View.toGoneByCondition(condition : Boolean = true) {
    visibility = if(condition) View.GONE else View.VISIBLE
}

fun View.toInvisibleByCondition(condition : Boolean = true) {
    visibility = if(condition) View.INVISIBLE else View.VISIBLE
}

/** The call form the activity's helpers use: showSnackBar(view, R.string.x). */
fun showSnackBar(view: View, resId: Int): Snackbar = view.showSnackBar(resId)

fun View.showSnackBar(resId: Int, action: (() -> Unit)? = null) : Snackbar {
    // The retry text is appended directly to the message with no separator, and only when an
    // action is given; the button then runs the action before it dismisses.
    val msg = "${context.getString(resId)}${if(action != null) context.getString(R.string.try_again) else ""}"
    val snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)

    // The OK action is always attached, even without a callback, so the button can still dismiss
    // the snackbar.
    snackbar.setAction(snackbar.context.getString(R.string.feedback_ok)) {
        action?.invoke()
        snackbar.dismiss()
    }
    snackbar.setActionTextColor(snackbar.context.getColor(R.color.black))
    snackbar.setBackgroundTint(snackbar.context.getColor(R.color.primary_color))

    val view = snackbar.view
    // Finds Material's snackbar_text view inside the snackbar to set its colour and its 13sp text
    // size.
    val textView = view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
    textView.setTextColor(textView.context.getColor(R.color.black))

    textView.textSize = 13f

    snackbar.show()
    return snackbar
}

/**
 * Returns the resource id the attribute resolves to, not a colour value. An attribute holding a
 * literal colour leaves resourceId at 0.
 */
fun Context.getColorFromAttr(@AttrRes attrColor: Int,): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.resourceId
}

fun View.hideKeyboard(){
    val inputManager = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // A detached view has no window token, so there is no window to hide the keyboard from.
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showKeyboard() {
    val inputManager = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputManager.showSoftInput(this, 0 )
}

fun Context.getBitmap(file: File?): Bitmap {
    // A null or missing file yields the fallback icon. An existing file that BitmapFactory cannot
    // decode throws at the non-null assertion.
    val defaultBitmap = AppCompatResources.getDrawable(this, R.drawable.ic_icon_not_founded)!!.toBitmap()

    return file?.run {
        if (!this.exists()) return defaultBitmap
        BitmapFactory.decodeFile(file.absolutePath)!!
    } ?: defaultBitmap
}


fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/**
 * The colour is passed straight to BackgroundColorSpan, so it must be a colour int, not a resource
 * id.
 */
@SuppressLint("ResourceAsColor")
fun AppCompatTextView.setColouredSpan(query: String, color: Int) {

    // Each space-separated word of the query is highlighted separately.
    val queryTrim = query.trim()
    val arrayString: MutableList<String> = arrayListOf()
    if (queryTrim.contains(" ")) {
        arrayString.addAll(queryTrim.split(" "))
    } else {
        arrayString.add(queryTrim)
    }
    // Spans accumulate on one Spannable built from the current text, and setText is called again
    // after each word.
    val spannable: Spannable = SpannableString(this.text)

    for (tag in arrayString) {
        val textToLoop: String = this.text.toString()
        // Only the first case-insensitive match of each word is marked. For text "Hello World" and
        // query "world", the span runs from 6 to 11. A missing word gives -1, which makes setSpan
        // throw; the exception is caught and printed, and the later words still run.
        val startPos: Int = textToLoop.indexOf(tag, 0, true)
        val endPos = startPos + tag.length

        try {
            spannable.setSpan(
                BackgroundColorSpan(
                    color
                ), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setText(spannable)
        } catch (e: IndexOutOfBoundsException) {
            println("'${query}' was not not found in TextView text")
        }
    }
}
