/*
 * Wraps Glide's RequestBuilder so that option and load calls return GlideRequest<TranscodeType>
 * instead of the base types, which lets calls chain without casts. Most operations appear twice:
 * an override of a base method, often under a short name, forwards to a typed method, and that
 * typed method calls the same operation on super and casts the result. The cast holds because the
 * base methods hand back this builder or a clone of it, and Object cloning keeps the runtime
 * class. Option calls and load calls only record state in the base builder; no image is fetched by
 * any method here. asFile is the one place a builder of another transcode type is made, by copying
 * this builder's state into a GlideRequest<File>.
 */
package app.call2;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

// Typed request builder: the untyped overrides delegate to the typed variants below.
public class GlideRequest<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Builds a fresh builder for transcodeClass; Glide, the request manager and the context go
     * straight to the base constructor, which holds them for the later load.
     */
    GlideRequest(@NonNull Glide glide,
            @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the state of other into a new builder that produces transcodeClass instead; asFile
     * uses this to turn a GlideRequest of any type into a GlideRequest<File> without changing the
     * original.
     */
    GlideRequest(@NonNull Class transcodeClass, @NonNull RequestBuilder other) {
        super(transcodeClass, other);
    }

    /**
     * Forwards to fallbackDrawable, so this override and the typed method share one path into the
     * base.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@Nullable Drawable drawable) {
        return fallbackDrawable(drawable);
    }

    /**
     * Width and height are given separately, in pixels; overrideSize(200, 200) asks for the same
     * size as overrideSquareSize(200).
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> overrideSize(int width, int height) {
        // Calls super rather than this: the untyped override(int, int) below forwards here, so a
        // call without super would bounce between the two methods until the stack overflows. Every
        // typed method here relies on the same rule.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B() {
        // Forwards to copyFitCenter.
        return copyFitCenter();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderResId(@DrawableRes int id) {
        return (GlideRequest) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat format) {
        // Shares its name with the base method, so this override is what a caller holding a plain
        // BaseRequestOptions reaches; it goes through decodeFormat, which then calls super.format.
        return decodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder D1(float sizeMultiplier) {
        // Forwards to thumbnailMultiplier; see there for how the multiplier scales the thumbnail.
        return thumbnailMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> withPriority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange(from = 0L) long value) {
        // Forwards to frameTime, which passes the value unchanged to super.frame.
        return frameTime(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object y) {
        // The raw Option and Object drop the link between the option's type and the value's type,
        // so a mismatched value is not caught by the compiler here; setOption keeps that link
        // through Y.
        return setOption(option, y);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder E1(@Nullable RequestBuilder builder) {
        // The raw builder is not checked against TranscodeType here; thumbnailBuilder requires a
        // RequestBuilder<TranscodeType>.
        return thumbnailBuilder(builder);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> setOption(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest) super.set(option, y);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key key) {
        return signatureKey(key);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable List list) {
        // Forwards the list unchanged to thumbnailBuilderList.
        return thumbnailBuilderList(list);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signatureKey(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions G0(@FloatRange(from = 0.0, to = 1.0) float value) {
        // Forwards to withSizeMultiplier; the annotation repeats its 0 to 1 range.
        return withSizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] builders) {
        // The raw RequestBuilder elements are not checked against TranscodeType at this entry.
        // An array given to a varargs parameter is passed as the array itself. A null array
        // arrives in thumbnailBuilders as null, not as an array holding one null.
        return thumbnailBuilders(builders);
    }

    /**
     * Scales the target size before decoding: with an 800x600 target and a value of 0.5 the
     * resource is loaded at 400x300. The annotation marks 0 to 1 as the allowed range.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequest) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H0(boolean skip) {
        // Forwards to the typed skipMemoryCache below.
        return skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder transition(@NonNull TransitionOptions options) {
        // The raw TransitionOptions is unchecked here; transformOptions bounds it to options for
        // TranscodeType or a supertype.
        return transformOptions(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // Same name and parameter as the base method with a narrower return type, so this
        // overrides it; the call has to go to super, or the method would call itself.
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        // Forwards to applyTheme.
        return applyTheme(theme);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addRequestListener(
            @Nullable RequestListener<TranscodeType> listener) {
        // addListener appends to the listeners already set, while setRequestListener goes through
        // listener, which replaces them.
        return (GlideRequest) super.addListener(listener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyTheme(@Nullable Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions J0(@IntRange(from = 0L) int value) {
        // Forwards to timeoutValue.
        return timeoutValue(value);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder's options; both a and U0_2 forward here.
        return (GlideRequest) super.apply(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnailMultiplier(float sizeMultiplier) {
        // Starts a thumbnail load at a fraction of the target size: with a 1000x500 target and 0.1
        // the thumbnail is decoded at 100x50.
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions K0(@NonNull Transformation transformation) {
        // Forwards to bitmapTransform, so the raw Transformation is treated as a
        // Transformation<Bitmap>.
        return bitmapTransform(transformation);
    }

    @NonNull
    public GlideRequest<TranscodeType> autoCloneOptions() {
        // After this, later option calls in the base work on a copy rather than on this object;
        // unlike most methods here it carries no @CheckResult.
        return (GlideRequest) super.autoClone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnailBuilder(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // The given builder runs as the thumbnail request for this one.
        return (GlideRequest) super.thumbnail(builder);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyCenterCrop() {
        // Despite the prefix, this returns whatever super.centerCrop returns, which is this
        // builder unless auto-cloning has been turned on.
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnailBuilderList(
            @Nullable List<RequestBuilder<TranscodeType>> list) {
        return (GlideRequest) super.thumbnail(list);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyCenterInside() {
        return (GlideRequest) super.centerInside();
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnailBuilders(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest) super.thumbnail(builders);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions N0(@NonNull Class clazz, @NonNull Transformation transformation) {
        // The raw pair drops the link between the class and the transformation's type; transformAs
        // keeps it through Y.
        return transformAs(clazz, transformation);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyCircleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeoutValue(@IntRange(from = 0L) int value) {
        // The value is the timeout in milliseconds and must be zero or more, per the annotation.
        return (GlideRequest) super.timeout(value);
    }

    @CheckResult
    public GlideRequest<TranscodeType> cloneBase() {
        // Single route to super.clone for the three overrides clone, Y0_2 and m_4.
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions P0(@NonNull Transformation[] transformations) {
        // Forwards the array to the varargs bitmapTransforms, which receives it as the array
        // itself.
        return bitmapTransforms(transformations);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> resultClass(@NonNull Class<?> clazz) {
        // super.decode sets the resource class to decode into; the untyped decode override below
        // also comes here.
        return (GlideRequest) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transformAs(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.transform(clazz, transformation);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions Q0(@NonNull Transformation[] transformations) {
        // Forwards to legacyBitmapTransforms, which calls super.transforms, not super.transform.
        return legacyBitmapTransforms(transformations);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> noHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> bitmapTransforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // With several transformations the base combines them and applies them in the order given.
        return (GlideRequest) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions R0(boolean flag) {
        return animationPool(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> withDiskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        // The untyped diskCacheStrategy override below forwards here.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> legacyBitmapTransforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions S0(boolean flag) {
        return unlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> noAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transformOptions(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Despite its name, this sets the transition used to show the result, not a
        // transformation.
        return (GlideRequest) super.transition(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder T0(@Nullable RequestListener listener) {
        // Adds the listener rather than replacing existing ones; n1 is the replacing path.
        return addRequestListener(listener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> noTransform() {
        // Removes the transformations set so far, such as a crop chosen earlier in the chain.
        return (GlideRequest) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> animationPool(boolean flag) {
        return (GlideRequest) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder U0_2(@NonNull BaseRequestOptions options) {
        // Same target as a; both exist because the base declares both.
        return applyOptions(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> unlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> compressFormat(
            @NonNull Bitmap.CompressFormat format) {
        // The format used when the decoded bitmap is encoded.
        return (GlideRequest) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> compressQuality(@IntRange(from = 0L, to = 100L) int value) {
        // Quality from 0 to 100, per the annotation, used with compressFormat, for example 90 for
        // a JPEG.
        return (GlideRequest) super.encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> errorResId(@DrawableRes int id) {
        return (GlideRequest) super.error(id);
    }

    @Override
    @CheckResult
    public RequestBuilder Y0_2() {
        // Forwards to cloneBase, like clone and m_4.
        return cloneBase();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> errorDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @NonNull
    public GlideRequest<TranscodeType> errorBuilder(@Nullable RequestBuilder<TranscodeType> builder) {
        // Runs the given builder if this request fails; unlike most methods here it carries no
        // @CheckResult.
        return (GlideRequest) super.error(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        return applyOptions(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> errorModel(Object o) {
        // Loads model o as the error request when this one fails, instead of taking a ready-made
        // builder.
        return (GlideRequest) super.error(o);
    }

    @Override
    @Deprecated
    @CheckResult
    public Object b(@Nullable URL url) {
        // Declared as returning Object, so callers need loadUrl directly to get the typed builder.
        return loadUrl(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallbackResId(@DrawableRes int id) {
        // The fallback is shown when the model given to a load call is null; errorResId covers a
        // failed load instead.
        return (GlideRequest) super.fallback(id);
    }

    @Override
    @NonNull
    public BaseRequestOptions c() {
        return autoCloneOptions();
    }

    @Override
    @NonNull
    public RequestBuilder c1(@Nullable RequestBuilder builder) {
        // Forwards to errorBuilder.
        return errorBuilder(builder);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallbackDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Declares CloneNotSupportedException, but cloneBase has no throws clause, so no checked
        // exception can come from this path.
        return cloneBase();
    }

    @Override
    @CheckResult
    @NonNull
    public Object d(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder d1(Object o) {
        return errorModel(o);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyFitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public Object e(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    protected RequestBuilder e1() {
        // Protected like asFile, which it forwards to.
        return asFile();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decodeFormat(@NonNull DecodeFormat format) {
        return (GlideRequest) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public Object f(@Nullable File file) {
        return loadFile(file);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frameTime(@IntRange(from = 0L) long value) {
        return (GlideRequest) super.frame(value);
    }

    @Override
    @CheckResult
    @NonNull
    public Object g(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @CheckResult
    @NonNull
    protected GlideRequest<File> asFile() {
        // Builds on a copy, so this builder keeps its own transcode type and options; the copy
        // then takes the base's download-only options and yields a GlideRequest<File> whatever
        // TranscodeType is.
        return new GlideRequest<File>(File.class, this).applyOptions(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h() {
        return copyCenterCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setRequestListener(
            @Nullable RequestListener<TranscodeType> listener) {
        // Replaces any listeners added earlier with this one.
        return (GlideRequest) super.listener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i() {
        return copyCenterInside();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        // Glide does not write a Bitmap given as the model to the disk cache.
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        return copyCircleCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public Object k(@Nullable Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadUri(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @NonNull
    public BaseRequestOptions l0() {
        return lockRequest();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadFile(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable String string) {
        // Shares the base's name, so this override handles load(String) for any caller; loadString
        // gives the typed result.
        return loadString(string);
    }

    @Override
    @CheckResult
    public BaseRequestOptions m_4() {
        // Third override routed to cloneBase.
        return cloneBase();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions m0(boolean flag) {
        // Forwards to onlyIfCached.
        return onlyIfCached(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadResourceId(@Nullable @RawRes @DrawableRes Integer id) {
        // Accepts a nullable Integer; a null id reaches super.load as null and leads to the
        // fallback.
        return (GlideRequest) super.load(id);
    }

    @Override
    @CheckResult
    @NonNull
    public Object n(@Nullable Object o) {
        return loadGeneric(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n0() {
        return copyOptionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder n1(@Nullable RequestListener listener) {
        return setRequestListener(listener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadGeneric(@Nullable Object o) {
        // Takes any model type; it relies on the base to find a loader for that model's class.
        return (GlideRequest) super.load(o);
    }

    @Override
    @CheckResult
    @NonNull
    public Object o(@Nullable @RawRes @DrawableRes Integer id) {
        // Forwards to loadResourceId.
        return loadResourceId(id);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o0() {
        return copyOptionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder o1_3(@Nullable Bitmap bitmap) {
        return loadBitmap(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadString(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class clazz) {
        // Forwards to resultClass, the typed path to super.decode.
        return resultClass(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p0() {
        return copyOptionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder p1_3(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> loadUrl(@Nullable URL url) {
        // Routes a URL model to super.load; both b and v1_3 forward here.
        return (GlideRequest) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q() {
        return noHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q0() {
        return copyOptionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder q1_3(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBytes(@Nullable byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return withDiskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder r1_3(@Nullable File file) {
        return loadFile(file);
    }

    @NonNull
    public GlideRequest<TranscodeType> lockRequest() {
        // Calls super.lock; it carries no @CheckResult, so it can be called for its effect alone.
        return (GlideRequest) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s() {
        return noAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s0(@NonNull Transformation transformation) {
        // Forwards to optionalBitmapTransform.
        return optionalBitmapTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder s1_3(@Nullable @RawRes @DrawableRes Integer id) {
        return loadResourceId(id);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyIfCached(boolean flag) {
        // When true, the request fails instead of fetching from the source if the resource is not
        // already cached.
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t() {
        return noTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder t1_3(@Nullable Object o) {
        return loadGeneric(o);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyOptionalCenterCrop() {
        // The optional variants skip resource types that have no matching transformation, where
        // the required ones do not.
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return downsampleStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u0(@NonNull Class clazz, @NonNull Transformation transformation) {
        // Forwards to optionalTransformAs, which keeps the type link through Y.
        return optionalTransformAs(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder u1_3(@Nullable String string) {
        return loadString(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyOptionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Forwards to compressFormat.
        return compressFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v0(int size) {
        // Forwards to overrideSquareSize, so v0(64) asks for a 64x64 target.
        return overrideSquareSize(size);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder v1_3(@Nullable URL url) {
        return loadUrl(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyOptionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@IntRange(from = 0L, to = 100L) int value) {
        return compressQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        // Shares the base's name and forwards to overrideSize, which has to call super to avoid a
        // loop.
        return overrideSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder w1_3(@Nullable byte[] bytes) {
        return loadBytes(bytes);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> copyOptionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x(@DrawableRes int id) {
        // Forwards to errorResId.
        return errorResId(id);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x0(@DrawableRes int id) {
        // Forwards to placeholderResId.
        return placeholderResId(id);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(@Nullable Drawable drawable) {
        // Forwards to errorDrawable.
        return errorDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y0(@Nullable Drawable drawable) {
        // Forwards to placeholderDrawable.
        return placeholderDrawable(drawable);
    }

    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> optionalTransformAs(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(@DrawableRes int id) {
        // Forwards to fallbackResId.
        return fallbackResId(id);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        // Forwards to withPriority, which calls super.priority.
        return withPriority(priority);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> overrideSquareSize(int size) {
        // One value sets both width and height, so 150 gives a 150x150 target.
        return (GlideRequest) super.override(size);
    }
}
