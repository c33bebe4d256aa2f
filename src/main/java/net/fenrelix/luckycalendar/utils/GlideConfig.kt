/*
 * Loads an image into an ImageView through Glide, decoding it as an animated GIF when the model is
 * a String whose URL extension is "gif", and as a bitmap or plain drawable otherwise. The public
 * display overloads return early on a null view or context and substitute the logo resource for an
 * empty url before reaching the private loader. One overload also sets placeholder and error
 * drawables. loadIntoUseFitWidth resizes the view's height to the image's aspect ratio once the
 * image arrives. The object keeps no state between calls.
 */
package net.fenrelix.luckycalendar.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R

object GlideConfig {

    /**
     * Passes LuckyApplication.application as the context and hands off to the overload that does
     * the null checks.
     */
    fun display(url: String, iv: ImageView?) {
        display(LuckyApplication.application, url, iv)
    }

    fun display(
        context: Context?,
        url: String,
        iv: ImageView?
    ) {
        if (iv == null) return;
        if (context == null) return
        // Fall back to the app logo when no url is given
        display(context, if (TextUtils.isEmpty(url)) R.mipmap.logo else url, iv)
    }

    /**
     * Only the public overloads call this, after the view has been checked for null; url here is
     * either a non-empty String or the logo resource id.
     */
    private fun display(context: Context?, url: Any, iv: ImageView) {
        if (context == null) return
        Glide.with(context).let {
            val asGif: Boolean =
                url is String && TextUtils.equals(
                    MimeTypeMap.getFileExtensionFromUrl(url.toString()).toLowerCase(), "gif"
                )
            if (!asGif) {
                it.asBitmap().load(url).into(iv)
            } else {
                it.asGif().load(url).into(iv)
            }
        }
    }

    /**
     * Unlike the other overloads, this one needs a non-null view and does not replace an empty url
     * with the logo.
     */
    fun display(
        context: Context?,
        url: Any,
        iv: ImageView,
        holderId: Int,
        errorId: Int
    ) {
        if (context == null) return
        Glide.with(context).let {
            val asGif: Boolean =
                url is String && TextUtils.equals(
                    MimeTypeMap.getFileExtensionFromUrl(url.toString()).toLowerCase(), "gif"
                )
            // Skipping the memory cache and using DiskCacheStrategy.NONE means every call fetches
            // and decodes the source again instead of reusing an earlier result.
            val requestOptions = RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            // An id of 0 or below means no placeholder is set, so callers can pass 0 to leave it
            // out; errorId follows the same rule below.
            if (holderId > 0) {
                requestOptions.placeholder(holderId)
            }
            if (errorId > 0) {
                requestOptions.error(errorId)
            }
            if (!asGif) {
                it.asBitmap().load(url)
                    .apply(requestOptions)
                    .into(iv)
            } else {
                it.asGif().load(url)
                    .apply(requestOptions)
                    .into(iv)
            }
        }

    }

    /**
     * Loads the image and resizes the view's height so the image fills its width.
     *
     * @param url 图片地址
     */
    fun loadIntoUseFitWidth(context: Context?,  url: String?, imageView: ImageView) {
        // The GIF check and the cache settings repeat those in display, so a null url is treated
        // as non-GIF and goes down the drawable branch.
        if (context == null) return
        Glide.with(context).let {
            val asGif: Boolean =
                url is String && TextUtils.equals(
                    MimeTypeMap.getFileExtensionFromUrl(url.toString()).toLowerCase(), "gif"
                )
            val requestOptions = RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            if (!asGif) {
                it.asDrawable().load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView ?: return false
                            // FIT_XY stretches the drawable to fill the view exactly, so the
                            // height set below decides the displayed proportions.
                            if (imageView.scaleType != ImageView.ScaleType.FIT_XY) {
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            val layoutParams = imageView.layoutParams
                            // Worked example: a view 1080 px wide with 20 px left and right
                            // padding gives vw = 1040. A 520 x 300 image then gives scale = 2.0.
                            // With 10 px top and bottom padding, the height becomes round(600) +
                            // 10 + 10 = 620.
                            val vw =
                                (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
                            val scale = vw / resource?.intrinsicWidth!!
                            layoutParams.height =
                                Math.round(resource?.intrinsicHeight!! * scale) + imageView.paddingTop + imageView.paddingBottom
                            // Assigning layoutParams back to the view requests a new layout, so
                            // the changed height takes effect.
                            imageView.layoutParams = layoutParams
                            // Returning false still lets Glide put the resource into the view,
                            // after the size has been adjusted.
                            return false
                        }
                    }).apply(requestOptions).into(imageView)
            } else {
                // The GIF branch repeats the same sizing logic using the GifDrawable's intrinsic
                // size.
                it.asGif().load(url)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView ?: return false
                            if (imageView.scaleType != ImageView.ScaleType.FIT_XY) {
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            val layoutParams = imageView.layoutParams
                            val vw =
                                (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
                            // Same calculation as the drawable branch: content width divided by
                            // the GIF's intrinsic width, with vertical padding added back to the
                            // height.
                            val scale = vw / resource?.intrinsicWidth!!
                            layoutParams.height =
                                Math.round(resource?.intrinsicHeight!! * scale) + imageView.paddingTop + imageView.paddingBottom
                            imageView.layoutParams = layoutParams
                            return false
                        }
                    }).apply(requestOptions).into(imageView)
            }
        }

    }
}
