/*
 * Wraps Glide's RequestOptions so that every configuration call returns this subclass rather than
 * the base type, which lets callers chain calls without casting. Static with* factories each build
 * a fresh instance and apply one setting. Each shared* accessor builds one preset on first use,
 * freezes it with autoClone and keeps it in a static field. Each named setter forwards to a super
 * method, and the overrides at the end send base-class entry points back through those setters, so
 * a call made through a BaseRequestOptions reference reaches the same super method. The casts hold
 * because the super methods return either this object or a clone of it, and a clone keeps the
 * runtime class.
 */
package app.call2;


import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoadOptions extends RequestOptions implements Cloneable {

    /**
     * Presets built lazily by the shared* accessors below. Once a field is assigned it is not
     * reassigned, so every later call returns the same auto-cloning object.
     */
    private static ImageLoadOptions cachedFlagOptionsW;
    private static ImageLoadOptions cachedFlagOptionsY;
    private static ImageLoadOptions cachedOptionsI;
    private static ImageLoadOptions cachedOptionsJ;
    private static ImageLoadOptions cachedCopyOptions;
    private static ImageLoadOptions cachedCloneOptions;

    /**
     * Returns the shared centerInside preset, since copyAnimated forwards to centerInside.
     * lockSelf enables auto-cloning, so a caller that chains a setter on the result gets a new
     * copy and the cached preset stays unchanged.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedOptionsY() {
        if (cachedFlagOptionsY == null) {
            cachedFlagOptionsY = new ImageLoadOptions().copyAnimated().lockSelf();
        }
        return cachedFlagOptionsY;
    }

    /**
     * Returns the shared preset with animation disabled. copyNoTransform forwards to dontAnimate,
     * not to a transformation call.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedNoTransformOptions() {
        if (cachedOptionsI == null) {
            cachedOptionsI = new ImageLoadOptions().copyNoTransform().lockSelf();
        }
        return cachedOptionsI;
    }

    /**
     * Returns the shared preset built with dontTransform, which removes any transformations from
     * the fresh instance.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedOptionsJ() {
        if (cachedOptionsJ == null) {
            cachedOptionsJ = new ImageLoadOptions().copyOptionsJ().lockSelf();
        }
        return cachedOptionsJ;
    }

    /**
     * Returns the shared fitCenter preset, which is created through copyWithFallback on the first
     * call.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedCloneOptions() {
        if (cachedCloneOptions == null) {
            cachedCloneOptions = new ImageLoadOptions().copyWithFallback().lockSelf();
        }
        return cachedCloneOptions;
    }

    /**
     * Returns the shared centerCrop preset. This class's circleCrop method forwards to
     * super.centerCrop, so the cached object crops to fill the target rather than to a circle.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedOptionsW() {
        if (cachedFlagOptionsW == null) {
            cachedFlagOptionsW = new ImageLoadOptions().circleCrop().lockSelf();
        }
        return cachedFlagOptionsW;
    }

    /**
     * Returns the shared circle-crop preset, because copyOptions is the method that reaches
     * super.circleCrop.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions sharedCopyOptions() {
        if (cachedCopyOptions == null) {
            cachedCopyOptions = new ImageLoadOptions().copyOptions().lockSelf();
        }
        return cachedCopyOptions;
    }

    /**
     * Unlike the shared presets, each with* factory returns a new, unlocked instance, so the
     * caller may keep modifying it in place.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new ImageLoadOptions().setTransformation(transformation);
    }

    /**
     * setPlaceholderDrawable forwards to super.error, so the given drawable becomes the error
     * image of the new options.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageLoadOptions().setPlaceholderDrawable(drawable);
    }

    /**
     * The value reaches super.frame, Glide's video frame time in microseconds; for example,
     * 1000000 selects the frame at one second.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withLongValue(@IntRange(from = 0L) long value) {
        return new ImageLoadOptions().setLongValue(value);
    }

    /**
     * The generic T ties the value type to the option's type, so a value of the wrong type fails
     * to compile rather than failing at load time.
     */
    @CheckResult
    @NonNull
    public static <T> ImageLoadOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return new ImageLoadOptions().setOption(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageLoadOptions().setCompressFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new ImageLoadOptions().setDownsampleStrategy(strategy);
    }

    /**
     * Forwards through setIntValue to super.timeout, so the value is a timeout in milliseconds.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withIntValue(@IntRange(from = 0L) int value) {
        return new ImageLoadOptions().setIntValue(value);
    }

    /**
     * setPlaceholderId forwards to super.error(int), so the resource id becomes the error image.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withPlaceholderId(@DrawableRes int id) {
        return new ImageLoadOptions().setPlaceholderId(id);
    }

    /**
     * setFallbackDrawable forwards to super.placeholder, so this drawable is the one shown while
     * the load is running.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new ImageLoadOptions().setFallbackDrawable(drawable);
    }

    /**
     * The value goes to override(size), which uses it for both width and height; for example, 200
     * gives a 200 by 200 target.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withOverrideSize(int size) {
        return new ImageLoadOptions().setOverrideSize(size);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withEncodeFormat(@NonNull DecodeFormat format) {
        return new ImageLoadOptions().setEncodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withOverrideDimensions(int width, int height) {
        return new ImageLoadOptions().setOverrideDimensions(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new ImageLoadOptions().setDiskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withCompressQuality(@IntRange(from = 0L, to = 100L) int value) {
        return new ImageLoadOptions().setCompressQuality(value);
    }

    /**
     * setFallbackId forwards to super.placeholder(int), so the id is used as the loading
     * placeholder.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withErrorId(@DrawableRes int id) {
        return new ImageLoadOptions().setFallbackId(id);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withSignature(@NonNull com.bumptech.glide.load.Key key) {
        return new ImageLoadOptions().setSignature(key);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withResourceClass(@NonNull Class<?> clazz) {
        return new ImageLoadOptions().setResourceClass(clazz);
    }

    /**
     * super.sizeMultiplier throws IllegalArgumentException for values outside 0 to 1. A value of
     * 0.5 loads at half the target's width and height.
     */
    @CheckResult
    @NonNull
    public static ImageLoadOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new ImageLoadOptions().setSizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withPriority(@NonNull Priority priority) {
        return new ImageLoadOptions().setPriority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new ImageLoadOptions().setSkipMemoryCache(skipMemoryCache);
    }

    /**
     * Applies the bitmap transformation as a required one. A decoded resource type that has no
     * matching transformation makes the load fail instead of being passed through.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setTransformation(@NonNull Transformation<Bitmap> transformation) {
        return (ImageLoadOptions) super.transform(transformation);
    }

    /**
     * The optional form leaves resource types without a matching transformation untransformed
     * instead of failing the load.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setTransformationOverride(@NonNull Transformation<Bitmap> transformation) {
        return (ImageLoadOptions) super.optionalTransform(transformation);
    }

    /**
     * Forwards to super.transforms, which wraps the arguments in a MultiTransformation even when
     * there is only one.
     */
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageLoadOptions setTransformationsLegacy(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageLoadOptions) super.transforms(transformations);
    }

    /**
     * With two or more arguments, the varargs super.transform combines them into one
     * MultiTransformation applied in order. A single argument is applied on its own, and an empty
     * array leaves the options unchanged.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageLoadOptions setTransformations(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageLoadOptions) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    public <Y> ImageLoadOptions setTransformationForType(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageLoadOptions) super.transform(clazz, transformation);
    }

    /**
     * Optional per-class form: resources of other classes are left untransformed rather than
     * failing the load.
     */
    @CheckResult
    @NonNull
    public <Y> ImageLoadOptions setTransformationForClass(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageLoadOptions) super.optionalTransform(clazz, transformation);
    }

    /**
     * setErrorDrawable forwards to super.fallback, the image used when the load model is null.
     * Setting the drawable clears a fallback id set earlier, and setErrorId clears the drawable in
     * the same way.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setErrorDrawable(@Nullable Drawable drawable) {
        return (ImageLoadOptions) super.fallback(drawable);
    }

    /**
     * Goes to super.placeholder. The placeholder drawable and setFallbackId replace each other,
     * because Glide keeps only the most recent of the two.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setFallbackDrawable(@Nullable Drawable drawable) {
        return (ImageLoadOptions) super.placeholder(drawable);
    }

    /**
     * Goes to super.error, so this method and setPlaceholderId both configure the error image, and
     * the later call wins.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setPlaceholderDrawable(@Nullable Drawable drawable) {
        return (ImageLoadOptions) super.error(drawable);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setErrorId(@DrawableRes int id) {
        return (ImageLoadOptions) super.fallback(id);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setFallbackId(@DrawableRes int id) {
        return (ImageLoadOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setPlaceholderId(@DrawableRes int id) {
        return (ImageLoadOptions) super.error(id);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setSignature(@NonNull com.bumptech.glide.load.Key key) {
        return (ImageLoadOptions) super.signature(key);
    }

    /**
     * One value is used for both dimensions; setOverrideDimensions sets them separately.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setOverrideSize(int size) {
        return (ImageLoadOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setOverrideDimensions(int width, int height) {
        return (ImageLoadOptions) super.override(width, height);
    }

    /**
     * skipMemoryCache(true) bypasses only the in-memory cache; disk caching is controlled
     * separately by setDiskCacheStrategy.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setSkipMemoryCache(boolean skip) {
        return (ImageLoadOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setBooleanFlagW(boolean flag) {
        return (ImageLoadOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setBooleanFlagY(boolean flag) {
        return (ImageLoadOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Forwards to onlyRetrieveFromCache. When the flag is true, a request whose result is not
     * cached fails instead of fetching from its source.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions setBooleanFlagB(boolean flag) {
        return (ImageLoadOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setPriority(@NonNull Priority priority) {
        return (ImageLoadOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageLoadOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (ImageLoadOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setIntValue(@IntRange(from = 0L) int value) {
        return (ImageLoadOptions) super.timeout(value);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setLongValue(@IntRange(from = 0L) long value) {
        return (ImageLoadOptions) super.frame(value);
    }

    /**
     * Stores the value under the option key and replaces any earlier value for the same option.
     */
    @CheckResult
    @NonNull
    public <Y> ImageLoadOptions setOption(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageLoadOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setResourceClass(@NonNull Class<?> clazz) {
        return (ImageLoadOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (ImageLoadOptions) super.sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setEncodeFormat(@NonNull DecodeFormat format) {
        return (ImageLoadOptions) super.format(format);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setCompressQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (ImageLoadOptions) super.encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageLoadOptions) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions setTheme(@Nullable Resources.Theme theme) {
        return (ImageLoadOptions) super.theme(theme);
    }

    /**
     * super.clone returns an unlocked copy with its own option and transformation maps, so changes
     * to the copy do not reach this object. clone and m_4 below both come here.
     */
    @CheckResult
    public ImageLoadOptions cloneOptions() {
        return (ImageLoadOptions) super.clone();
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions copyNoTransform() {
        return (ImageLoadOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions copyAnimated() {
        return (ImageLoadOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions copyOptions() {
        return (ImageLoadOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions copyOptionsJ() {
        return (ImageLoadOptions) super.dontTransform();
    }

    /**
     * copyFlagged calls lock. It marks this object, not a copy, and afterwards every setter throws
     * IllegalStateException, so call clone first when changes are still needed.
     */
    @NonNull
    public ImageLoadOptions copyFlagged() {
        return (ImageLoadOptions) super.lock();
    }

    /**
     * Forwards to disallowHardwareConfig, which stops Glide from decoding into hardware bitmaps
     * for this request.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions copyWithMask() {
        return (ImageLoadOptions) super.disallowHardwareConfig();
    }

    /**
     * Optional centerInside, which is skipped for resource types it cannot handle, unlike
     * copyAnimated.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions copyOpaque() {
        return (ImageLoadOptions) super.optionalCenterInside();
    }

    /**
     * Forwards to super.centerCrop, which scales the image to fill the target and crops what
     * overflows. The h override and sharedOptionsW both depend on this mapping.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions circleCrop() {
        return (ImageLoadOptions) super.centerCrop();
    }

    /**
     * Optional fitCenter, the counterpart of copyWithFallback.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions copyDeferred() {
        return (ImageLoadOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public ImageLoadOptions copyWithFallback() {
        return (ImageLoadOptions) super.fitCenter();
    }

    /**
     * Optional circle crop, the counterpart of copyOptions.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions copyBlocking() {
        return (ImageLoadOptions) super.optionalCircleCrop();
    }

    /**
     * Optional centerCrop, the counterpart of this class's circleCrop method.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions copyNullable() {
        return (ImageLoadOptions) super.optionalCenterCrop();
    }

    /**
     * Forwards to autoClone, which locks this object but makes later setters return a modified
     * clone instead of throwing. This is what lets the shared presets be handed out and still be
     * chained.
     */
    @NonNull
    public ImageLoadOptions lockSelf() {
        return (ImageLoadOptions) super.autoClone();
    }

    /**
     * super.apply copies into this object only the settings that were explicitly made on the
     * argument; settings left unset there keep this object's values.
     */
    @CheckResult
    @NonNull
    public ImageLoadOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (ImageLoadOptions) super.apply(options);
    }

    /**
     * Each override below routes a base-class call through the matching named setter. The setters
     * must call super rather than the overridden method, or the two would call each other until
     * the stack overflows; for example, sizeMultiplier goes to setSizeMultiplier, which goes to
     * super.sizeMultiplier.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return this.setSizeMultiplier(value);
    }

    /**
     * H0 is routed to setSkipMemoryCache.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H0(boolean skip) {
        return this.setSkipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        return this.setTheme(theme);
    }

    /**
     * J0 is routed to setIntValue, which ends in super.timeout.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions J0(@IntRange(from = 0L) int value) {
        return this.setIntValue(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions K0(@NonNull Transformation transformation) {
        return this.setTransformation(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions N0(@NonNull Class clazz, @NonNull Transformation transformation) {
        return this.setTransformationForType(clazz, transformation);
    }

    /**
     * The cast of the raw array cannot fail at runtime because generic array types erase to
     * Transformation[]. The elements are not checked to be bitmap transformations.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions P0(@NonNull Transformation[] transformations) {
        return this.setTransformations((Transformation<Bitmap>[])transformations);
    }

    @Deprecated
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions Q0(@NonNull Transformation[] transformations) {
        return this.setTransformationsLegacy((Transformation<Bitmap>[])transformations);
    }

    /**
     * R0 goes to setBooleanFlagW and so to useAnimationPool; S0 below reaches
     * useUnlimitedSourceGeneratorsPool.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions R0(boolean flag) {
        return this.setBooleanFlagW(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions S0(boolean flag) {
        return this.setBooleanFlagY(flag);
    }

    /**
     * Routes to applyOptions, which calls super.apply, so this entry point also returns the
     * subclass.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions options) {
        return this.applyOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u0(@NonNull Class clazz, @NonNull Transformation transformation) {
        return this.setTransformationForClass(clazz, transformation);
    }

    /**
     * A is routed to setErrorDrawable, which ends in super.fallback.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@Nullable Drawable drawable) {
        return this.setErrorDrawable(drawable);
    }

    /**
     * B returns the fitCenter result of copyWithFallback.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B() {
        return this.copyWithFallback();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat format) {
        return this.setEncodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange(from = 0L) long value) {
        return this.setLongValue(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return this.setOption(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        return this.setSignature(key);
    }

    /**
     * c is routed to lockSelf, so it turns on auto-cloning rather than the plain lock that l0
     * applies.
     */
    @Override
    @NonNull
    public BaseRequestOptions c() {
        return this.lockSelf();
    }

    /**
     * Narrows the return type to ImageLoadOptions, so clone can be chained without a cast.
     */
    @Override
    @CheckResult
    public ImageLoadOptions clone() {
        return this.cloneOptions();
    }

    /**
     * m0 ends in onlyRetrieveFromCache through setBooleanFlagB.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions m0(boolean flag) {
        return this.setBooleanFlagB(flag);
    }

    /**
     * h ends in super.centerCrop, because this class's circleCrop method forwards there.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h() {
        return this.circleCrop();
    }

    /**
     * i ends in centerInside through copyAnimated, and j below ends in the real circle crop
     * through copyOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i() {
        return this.copyAnimated();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        return this.copyOptions();
    }

    @Override
    @CheckResult
    public BaseRequestOptions m_4() {
        return this.cloneOptions();
    }

    /**
     * l0 goes to copyFlagged, the plain lock, after which setters throw.
     */
    @Override
    @NonNull
    public BaseRequestOptions l0() {
        return this.copyFlagged();
    }

    /**
     * n0, o0, p0 and q0 reach the optional centerCrop, centerInside, circle crop and fitCenter
     * transformations.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n0() {
        return this.copyNullable();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o0() {
        return this.copyOpaque();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class clazz) {
        return this.setResourceClass(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p0() {
        return this.copyBlocking();
    }

    /**
     * q ends in disallowHardwareConfig through copyWithMask.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q() {
        return this.copyWithMask();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q0() {
        return this.copyDeferred();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return this.setDiskCacheStrategy(strategy);
    }

    /**
     * s ends in dontAnimate and t ends in dontTransform, following the forwarding of
     * copyNoTransform and copyOptionsJ.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s() {
        return this.copyNoTransform();
    }

    /**
     * s0 is routed to setTransformationOverride, the optional bitmap transformation.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s0(@NonNull Transformation transformation) {
        return this.setTransformationOverride(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t() {
        return this.copyOptionsJ();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return this.setDownsampleStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return this.setCompressFormat(compressFormat);
    }

    /**
     * v0 goes through setOverrideSize, so one value becomes both width and height.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v0(int size) {
        return this.setOverrideSize(size);
    }

    /**
     * w is routed to setCompressQuality, which ends in super.encodeQuality.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@IntRange(from = 0L, to = 100L) int value) {
        return this.setCompressQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return this.setOverrideDimensions(width, height);
    }

    /**
     * x ends in super.error(int) through setPlaceholderId.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x(@DrawableRes int id) {
        return this.setPlaceholderId(id);
    }

    /**
     * x0 ends in super.placeholder(int) through setFallbackId.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x0(@DrawableRes int id) {
        return this.setFallbackId(id);
    }

    /**
     * y ends in super.error through setPlaceholderDrawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(@Nullable Drawable drawable) {
        return this.setPlaceholderDrawable(drawable);
    }

    /**
     * y0 ends in super.placeholder through setFallbackDrawable.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y0(@Nullable Drawable drawable) {
        return this.setFallbackDrawable(drawable);
    }

    /**
     * z ends in super.fallback(int) through setErrorId.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(@DrawableRes int id) {
        return this.setErrorId(id);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return this.setPriority(priority);
    }
}
