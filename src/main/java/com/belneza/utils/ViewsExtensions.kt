/*
 * Loads remote or local images with Glide into image views, and into the compound drawables or
 * image spans of text views. It also holds small helpers for visibility, the keyboard, HTML text,
 * tints, back-stack checks and RecyclerView scrolling. Most loader overloads resolve their
 * arguments and hand off to the fullest `loadImage` or `loadDrawable`, which builds a single Glide
 * request. Each option reassigns the builder before `into` starts the load. Text-view loads go
 * through a CustomTarget that passes its drawables to `setDrawable` or `setSpannableDrawable`.
 */
package com.belneza.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.belneza.R
import com.google.android.material.card.MaterialCardView
import java.io.File
import kotlin.math.roundToInt

/**
 * @Description: Load All Picture image, showing the placeholder view if loading fails
 */
fun ImageView.loadImageAllPicture(imageUrl: String, placeholderImageView: ImageView) {
    // The listener only swaps visibility between this view and the placeholder view. Both
    // callbacks return false, so Glide still runs its default handling, which includes setting the
    // loaded drawable into this view.
    GlideApp.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
        // Captured because `this` inside the anonymous listener refers to the listener, not the
        // ImageView.
        val imageView = this@loadImageAllPicture

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            UiUtils.showViews(placeholderImageView)
            UiUtils.hideViews(imageView)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            UiUtils.showViews(imageView)
            UiUtils.hideViews(placeholderImageView)
            return false
        }
    }).into(this)
}

/**
 * @Description: Load the image into a image view container
 */
fun ImageView.loadImage(
    context: Context,
    url: String?,
    placeholderId: Int = R.drawable.image_placeholder,
    isCircular: Boolean = false
) {
    // No error or fallback drawable is set, so Glide shows this placeholder for a failed load or a
    // null url as well.
    var glide = Glide.with(context).load(url).placeholder(placeholderId)
    if (isCircular) glide = glide.circleCrop()
    glide.into(this)
}

fun ImageView.loadImage(
    imageUrl: String?,
    placeholderDrawable: Drawable? = null,
    placeholderResId: Int = R.drawable.ic_player_placeholder,
    isCircular: Boolean = false,
    isFit: Boolean = false,
    roundedCornerRadius: Int? = null,
    width: Int? = null,
    height: Int? = null,
    grayScaled: Boolean = false
) {
    // Trimming keeps surrounding whitespace out of the url. A null url stays null and gets the
    // fallback drawable set below.
    var glide = GlideApp
        .with(context)
        .load(imageUrl?.trim())
    // Circular images skip Glide's transition animation.
    if (isCircular) glide = glide.circleCrop().dontAnimate()

    if (isFit) {
        glide = glide.optionalFitCenter()
    }
    if (roundedCornerRadius != null) {
        glide = glide.transform(RoundedCorners(roundedCornerRadius))
    }

    // The size override applies only when both values are given. For example, width 100 with a
    // null height leaves Glide to size the image to the view.
    if (width != null && height != null)
        glide = glide.apply(RequestOptions().override(width, height))

    // A supplied drawable wins over the resource id. Whichever is chosen serves as the placeholder
    // during the load, the error image on failure and the fallback for a null url.
    glide = if (placeholderDrawable == null)
        glide.placeholder(placeholderResId)
            .error(placeholderResId)
            .fallback(placeholderResId)
    else
        glide.placeholder(placeholderDrawable)
            .error(placeholderDrawable)
            .fallback(placeholderDrawable)

    // The filter is set on the view, not on the request, so it stays for later images. The
    // saturation 1 branch replaces any grayscale filter left by an earlier call.
    if (grayScaled) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        this.colorFilter = ColorMatrixColorFilter(matrix)
    } else {
        val matrix = ColorMatrix()
        matrix.setSaturation(1f)
        this.colorFilter = ColorMatrixColorFilter(matrix)
    }

    glide.into(this)
}

/**
 * Layouts may bind any subset of these attributes, and data binding passes each missing one as its
 * type's default, null or false. `isStretched` maps to fit-center.
 */
@BindingAdapter(
    requireAll = false,
    value = ["imageUrl", "placeholder", "isCircular", "isStretched", "grayScaled", "roundedCornerRadius"]
)
fun ImageView.loadImage(
    imageUrl: String?,
    placeholderDrawable: Drawable? = null,
    isCircular: Boolean = false,
    isStretched: Boolean = false,
    grayScaled: Boolean = false,
    roundedCornerRadius: Int? = null
) {
    // The resource id only matters when no drawable is bound. Width and height stay null, so no
    // size override is applied.
    loadImage(
        imageUrl = imageUrl,
        placeholderDrawable = placeholderDrawable,
        placeholderResId = R.drawable.ic_player_placeholder,
        isCircular = isCircular,
        isFit = isStretched,
        roundedCornerRadius = roundedCornerRadius,
        grayScaled = grayScaled)
}

fun ImageView.loadImage(
    imageUrl: String?,
    placeholderResId: Int,
    isCircular: Boolean = false,
    isFit: Boolean = false,
    widthResId: Int,
    heightResId: Int
) {
    // The placeholder and pixel sizes are resolved from resources first. `toInt` truncates the
    // dimension, so 47.5 becomes 47.
    val placeholderDrawable = UiUtils.getDrawable(context, placeholderResId)
    val width = UiUtils.getDimen(context, widthResId).toInt()
    val height = UiUtils.getDimen(context, heightResId).toInt()

    loadImage(imageUrl, placeholderDrawable, placeholderResId, isCircular, isFit, width = width, height = height)
}

/**
 * @Description: Load local file
 */
fun ImageView.loadImage(file: File, isCircular: Boolean = false, isCenterCrop: Boolean = true) {
    val glide = GlideApp.with(context).load(file)
    if (isCenterCrop) glide.centerCrop()
    if (isCircular) glide.circleCrop()
    glide.into(this)
}

fun ImageView.loadPostImageGif(
    imageGifUrl: String?,
    roundedCornerRadius: Int? = null
) {
    // A null url leaves the view untouched. A url containing ".gif" anywhere, such as "a.gif?v=2",
    // is decoded as an animated GIF, and only the non-GIF path applies the corner radius.
    imageGifUrl?.let { url ->
        if (url.trim().contains(".gif")) {
            GlideApp.with(context).asGif().placeholder(R.drawable.image_placeholder)
                .load(url.trim())
                .into(this)
        } else {
            var glide = GlideApp.with(context).load(url.trim())
            if (roundedCornerRadius != null) {
                glide = glide.transform(RoundedCorners(roundedCornerRadius))
            }
            glide.into(this)
        }
    }
}

/**
 * The relative setter takes its slots in the order start, top, end, bottom and sizes each drawable
 * to its intrinsic bounds. The new drawable goes into the slot named by gravity.
 */
fun TextView.setDrawable(drawable: Drawable?, gravity: DrawableGravity) {
    when (gravity) {
        DrawableGravity.TOP -> setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            drawable,
            compoundDrawables[2],
            compoundDrawables[3]
        )
        DrawableGravity.BOTTOM -> setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            compoundDrawables[2],
            drawable
        )
        DrawableGravity.START -> setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            compoundDrawables[1],
            null,
            compoundDrawables[3]
        )
        DrawableGravity.END -> setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            drawable,
            null
        )
    }
}

/**
 * The single bound size is used as both the width and the height.
 */
@BindingAdapter(requireAll = false, value = ["drawableUrl", "drawableSize", "drawableGravity"])
fun TextView.loadDrawable(
    drawableUrl: String?,
    size: Float,
    gravity: DrawableGravity = DrawableGravity.START
) {
    loadDrawable(drawableUrl, size, size, gravity)
}

fun TextView.loadDrawable(
    drawableUrl: String?,
    size: Float,
    gravity: DrawableGravity = DrawableGravity.START,
    placeholderDrawable: Drawable?,
    isCircular: Boolean = false
) {
    // The placeholder is placed right away, so the slot is filled before the remote image arrives.
    setDrawable(placeholderDrawable, gravity)
    loadDrawable(drawableUrl, size, size, gravity, isCircular = isCircular)
}

fun TextView.loadDrawable(
    drawableUrl: String?,
    sizeResId: Int,
    gravity: DrawableGravity,
    placeholderResId: Int? = null,
    isCircular: Boolean = false
) {
    // The dimension resource resolves to pixels and gives a square size.
    val size = UiUtils.getDimen(context, sizeResId)
    loadDrawable(drawableUrl, size, size, gravity, placeholderResId, isCircular)
}

fun TextView.loadDrawable(
    imageUrl: String?,
    width: Float,
    height: Float,
    gravity: DrawableGravity,
    placeholderResId: Int? = null,
    isCircular: Boolean = false,
    isCenterCrop: Boolean = false,
    loadImageSpan: Boolean = false,
    imageSpanStartPos: Int = 0,
    imageSpanEndPos: Int = 1
) {
    // A target stands in for a view, because the result goes into a compound drawable or into an
    // image span between the given positions. The cleared callback puts back the placeholder Glide
    // supplies.
    val target = object : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            if (!loadImageSpan)
                setDrawable(placeholder, gravity)
            else
                setSpannableDrawable(
                    imageSpanStartPos,
                    imageSpanEndPos,
                    placeholder,
                    width.toInt(),
                    height.toInt()
                )
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (!loadImageSpan)
                setDrawable(resource, gravity)
            else
                setSpannableDrawable(imageSpanStartPos, imageSpanEndPos, resource, width.toInt(), height.toInt())
        }
    }

    var glide = GlideApp.with(context).load(imageUrl).fitCenter()
    if (isCircular) glide = glide.circleCrop()
    if (isCenterCrop) glide = glide.centerCrop()

    // The error builder is a second request for the placeholder resource, and it runs only if the
    // main load fails.
    if (placeholderResId != null)
        glide = glide.placeholder(placeholderResId).error(
            Glide.with(this).load(placeholderResId)
        )

    // Glide rounds the decode size while the span bounds truncate. A width of 23.6 decodes at 24
    // but the span uses 23.
    glide.override(width.roundToInt(), height.roundToInt()).into(target)
}

/**
 * Copies the current text together with its spans and sets the drawable's bounds to width by
 * height. The ImageSpan then covers [startPos, endPos), so the defaults 0 and 1 replace the first
 * character. Positions outside the text make setSpan throw IndexOutOfBoundsException.
 */
fun TextView.setSpannableDrawable(startPos: Int, endPos: Int, drawable: Drawable?, width: Int, height: Int) {
    lateinit var spannable: SpannableString
    spannable = SpannableString(text)
    drawable?.setBounds(0, 0, width, height)
    val span: ImageSpan? = drawable?.let { ImageSpan(it) }
    spannable.setSpan(span, startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * GONE frees the layout space, while `showOrInvisible` below keeps it with INVISIBLE.
 */
fun View.show(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showOrInvisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Any visibility constant may be passed, such as View.INVISIBLE, and it is assigned unchanged.
 */
fun View.hide(visibility: Int = View.GONE) {
    this.visibility = visibility
}

val TextView.textValue: String
    get() = this.text.toString()

fun View.hideKeyboard() {
    // Hides the soft keyboard for the window identified by this view's window token, with no extra
    // flags.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

@BindingAdapter("htmlText")
fun TextView.formatHtmlText(htmlText: String?) {
    // Null or empty HTML leaves the text empty.
    var formattedText: CharSequence = ""
    if (!htmlText.isNullOrEmpty()) {
        // A tab after each `<li>` separates the bullet from the item text.
        formattedText = UiUtils.formatHtmlText(htmlText.replace("<li>", "<li>\t"))
    }
    // `trimEnd` drops the trailing blank lines the HTML conversion leaves after the last block,
    // and the spans on the remaining text are kept.
    formattedText = formattedText.trimEnd()
    text = formattedText
    // Links are found only after the final text is set; the movement method makes them clickable.
    // Linkify drops the links the HTML already has, so they are put back after it.
    val htmlLinks = (formattedText as? Spanned)?.let { html -> html.getSpans(0, html.length, URLSpan::class.java).map { Triple(it, html.getSpanStart(it), html.getSpanEnd(it)) } }
    Linkify.addLinks(this, Linkify.WEB_URLS)
    // Restores the recorded links only if the text is still a Spannable after Linkify.
    htmlLinks?.forEach { (link, start, end) -> (text as? Spannable)?.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("app:backgroundColor")
fun MaterialCardView.backgroundColor(colorResId: Int) {
    this.backgroundTintList = ColorStateList.valueOf(colorResId)
}

@BindingAdapter("app:tint")
fun ImageView.setImageTint(colorResId: Int) {
    this.setColorFilter(colorResId)
}

/**
 * Routes an Int bound to `android:src` through setImageResource, so it is treated as a resource
 * id.
 */
@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/*
* Returns whether a fragment exists in the back stack by its destination ID
* */
fun NavController.isFragmentExistsInBackStack(destinationId: Int): Boolean {
    // `getBackStackEntry` throws when the destination is not on the back stack. Any exception
    // counts as absent.
    return try {
        getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Turns off change animations so `notifyItemChanged` redraws the row in place without a crossfade.
 * Animators that are not SimpleItemAnimator are left as they are.
 */
fun RecyclerView.disableItemChangeAnimation() {
   (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * The same snap mode is used on both axes. SNAP_TO_START aligns the item's start with the list's
 * start.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // Does nothing when no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Wraps the callback in SafeClickListener and registers that as the view's only click listener,
 * replacing any earlier one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
