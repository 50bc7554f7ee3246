/*
 * Updates the wallpaper detail screen from each value passed to invoke, and the mode fixed at
 * construction decides how that value is read. In mode 0 the value is a nullable pair of a success
 * flag and a bitmap. On success it shows the bitmap and the apply button, then builds a tinted
 * "photo by" line from the selected category. There, tapping the provider opens the view model's
 * provider link through WallpaperLazyProvider, and tapping the attribution opens the category's
 * profile. On failure it sets the image-load error instead. In every other mode the value only
 * shows or hides the loader.
 */
package detail

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.color
import errors.ErrorType
import app.search3.ViewUtils as ViewVisibility
import app.hotwords.viewmodel.ClickableLinkSpan

// Mode 0 observes the image load result, any other mode the loading state.
internal class CategoryObserver(private val fragment: WallpaperDetailFragment, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = p1 as Pair<Boolean, Bitmap>?
                pair?.let {
                    if (it.first) {
                        fragment.binding.imageView.setImageBitmap(it.second)
                        ViewVisibility.show(fragment.binding.apply)
                        val category = fragment.viewModel.selectedCategory
                        when {
                            // All three values must be present; if any is null, the photo-by group
                            // is hidden and no attribution text is built.
                            category != null && category.provider != null && category.attribution != null -> {
                                // These locals copy the values checked just above, so the code
                                // below works with non-null strings.
                                val attribution = category.attribution!!
                                val provider = category.provider!!

                                // With no context, for example when the fragment is detached, the
                                // text is not rebuilt, but the group is still shown at the end of
                                // this branch.
                                fragment.context?.let { context ->
                                    val tintColor = ContextCompat.getColor(
                                        context,
                                        com.lorrovia.app.android.wallpaper.R.color.colorAccent
                                    )
                                    val photoBy = fragment.getString(com.lorrovia.app.android.wallpaper.R.string.atom_wallpaper_photo_by)
                                    val sign = fragment.getString(com.lorrovia.app.android.wallpaper.R.string.atom_wallpaper_on)
                                    // The text is photoBy, then provider, then sign, then
                                    // attribution, and only the provider and attribution are
                                    // tinted; with "Photo by ", "Ann", " on " and "Site", the text
                                    // is "Photo by Ann on Site".
                                    val colorizedString = SpannableStringBuilder()
                                        .append(photoBy)
                                        .color(tintColor) { append(provider) }
                                        .append(sign)
                                        .color(tintColor) {
                                            append(
                                                attribution
                                            )
                                        }

                                    // indexOf returns the first match in the whole text, so in the
                                    // example the span covers 9 to 12; if photoBy itself contained
                                    // the provider text, the span would land on that earlier
                                    // match.
                                    val providerStart = colorizedString.toString().indexOf(provider)
                                    val providerEnd = providerStart + provider.length
                                    colorizedString.setSpan(
                                        ClickableLinkSpan(WallpaperLazyProvider(fragment, 0)),
                                        providerStart,
                                        providerEnd,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // The attribution is only clickable when the category has a
                                    // profile; otherwise it stays tinted plain text.
                                    category.profile?.let { profile ->
                                        val attributionStart = colorizedString.toString().indexOf(attribution)
                                        val attributionEnd = attributionStart + attribution.length
                                        colorizedString.setSpan(
                                            ClickableLinkSpan {
                                                fragment.openCustomTab(profile)
                                            },
                                            attributionStart,
                                            attributionEnd,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    fragment.binding.attributionText.apply {
                                        // LinkMovementMethod is what passes taps to the
                                        // ClickableLinkSpan ranges; without it the spans are drawn
                                        // but do nothing when tapped.
                                        movementMethod = LinkMovementMethod.getInstance()
                                        setText(colorizedString, TextView.BufferType.SPANNABLE)
                                    }
                                }
                                ViewVisibility.show(fragment.binding.groupPhotoBy)
                            }
                            else -> ViewVisibility.hide(fragment.binding.groupPhotoBy)
                        }
                    } else {
                        val errorType = WallpaperDetailFragment.defaultIndex
                        // A failed load changes only the error view, so the apply button and
                        // photo-by group keep whatever state they already had.
                        fragment.binding.errorView.setErrorType(ErrorType.IMAGE_LOAD)
                    }
                    // This runs for both success and failure, once a non-null pair arrives.
                    ViewVisibility.hide(fragment.binding.loader)
                }
            }

            else -> if (p1 == true) {
                // Only a Boolean true shows the loader; false, null or any other value hides it.
                ViewVisibility.show(fragment.binding.loader)
            } else {
                ViewVisibility.hide(fragment.binding.loader)
            }
        }
    }

}
