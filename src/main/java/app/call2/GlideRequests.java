/*
 * Typed request manager: each public method calls the matching RequestManager method and casts the
 * result to GlideRequest or GlideRequests, so chained calls keep the app's typed builder. Each
 * short-named override (t, u, v, w, s, z, A, F_2, k and so on) calls one of these typed methods,
 * so both entry points give the same object. Options to store pass through W, which converts plain
 * RequestOptions into ImageLoadOptions first. The two synchronized option methods lock on this
 * manager.
 */
package app.call2;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  /**
   * Passes all four collaborators straight to RequestManager unchanged.
   */
  public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * At runtime the cast checks only the GlideRequest class; the Bitmap type argument is not
   * checked.
   */
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * Override under a short name that returns the same builder as asBitmap; the pairs below follow
   * this pattern, with one typed method behind each override.
   */
  @CheckResult
  @NonNull
  @Override
  public RequestBuilder t() {
    return asBitmap();
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder u() {
    return asDrawable();
  }

  @CheckResult
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder v() {
    return asFile();
  }

  @CheckResult
  @NonNull
  public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder w() {
    return asGif();
  }

  /**
   * Accepts any model; the returned request yields the downloaded File instead of a decoded image.
   */
  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnlyFor(@Nullable Object imageModel) {
    return (GlideRequest<File>) super.download(imageModel);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder z(@Nullable Object model) {
    return downloadOnlyFor(model);
  }

  /**
   * Creates the GlideRequest directly instead of calling super, passing this manager, the resource
   * class and the inherited a and b, so the result is a GlideRequest without a cast.
   */
  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> asResource(
      @NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<ResourceType>(a, /*requestManager=*/ this,
        resourceClass, b);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder s(@NonNull Class resourceClass) {
    return asResource(resourceClass);
  }

  /**
   * No-argument form: the model is supplied later, on the returned builder.
   */
  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnlyFor() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder A() {
    return downloadOnlyFor();
  }

  /**
   * Each load overload returns a Drawable-typed request for its model; the annotation allows a
   * null model.
   */
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder F_2(@Nullable Bitmap bitmap) {
    return loadBitmap(bitmap);
  }

  /**
   * Second override for the same Bitmap model, declared to return Object; k and F_2 both end in
   * loadBitmap, so either returns the same kind of request.
   */
  @CheckResult
  @NonNull
  @Override
  public Object k(@Nullable Bitmap bitmap) {
    return loadBitmap(bitmap);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder G_2(@Nullable Drawable drawable) {
    return loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public Object g(@Nullable Drawable drawable) {
    return loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder H_2(@Nullable Uri uri) {
    return loadUri(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public Object d(@Nullable Uri uri) {
    return loadUri(uri);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadFile(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder I_2(@Nullable File file) {
    return loadFile(file);
  }

  @CheckResult
  @NonNull
  @Override
  public Object f(@Nullable File file) {
    return loadFile(file);
  }

  /**
   * Integer rather than int so that null can be passed; the annotations restrict non-null values
   * to raw or drawable resource ids.
   */
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadResourceId(@Nullable @RawRes @DrawableRes Integer id) {
    return (GlideRequest<Drawable>) super.load(id);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder J_2(@Nullable @RawRes @DrawableRes Integer id) {
    return loadResourceId(id);
  }

  @CheckResult
  @NonNull
  @Override
  public Object o(@Nullable @RawRes @DrawableRes Integer id) {
    return loadResourceId(id);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadObject(@Nullable Object object) {
    return (GlideRequest<Drawable>) super.load(object);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder K_2(@Nullable Object object) {
    return loadObject(object);
  }

  @CheckResult
  @NonNull
  @Override
  public Object n(@Nullable Object object) {
    return loadObject(object);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadString(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder L_2(@Nullable String string) {
    return loadString(string);
  }

  /**
   * Overrides RequestManager.load(String) itself, so a plain load call on this manager also goes
   * through loadString. There is no recursion, because loadString calls super.load, which skips
   * this override.
   */
  @CheckResult
  @NonNull
  @Override
  public Object load(@Nullable String string) {
    return loadString(string);
  }

  /**
   * Deprecated together with its two overrides; URL models take the same Drawable path as the
   * other models.
   */
  @CheckResult
  @Deprecated
  public GlideRequest<Drawable> loadUrl(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Deprecated
  @Override
  public RequestBuilder M_2(@Nullable URL url) {
    return loadUrl(url);
  }

  @CheckResult
  @Deprecated
  @Override
  public Object b(@Nullable URL url) {
    return loadUrl(url);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadBytes(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder N_2(@Nullable byte[] bytes) {
    return loadBytes(bytes);
  }

  @CheckResult
  @NonNull
  @Override
  public Object e(@Nullable byte[] bytes) {
    return loadBytes(bytes);
  }

  /**
   * Locks this manager so that concurrent option changes cannot interleave; the superclass call
   * replaces the default options, and the cast keeps the fluent GlideRequests type.
   */
  @NonNull
  public synchronized GlideRequests applyDefaultOptions(
      @NonNull com.bumptech.glide.request.RequestOptions toApply) {
    return (GlideRequests) super.setDefaultRequestOptions(toApply);
  }

  @NonNull
  @Override
  public RequestManager U(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
    return applyDefaultOptions(toApply);
  }

  /**
   * An ImageLoadOptions argument is stored as it is. Any other RequestOptions is first applied
   * onto a new ImageLoadOptions, and only then does the result reach setRequestOptions.
   */
  @Override
  protected void W(@NonNull com.bumptech.glide.request.RequestOptions toSet) {
    final com.bumptech.glide.request.RequestOptions set;
    if (toSet instanceof ImageLoadOptions) {
      set = toSet;
    } else {
      set = new ImageLoadOptions().applyOptions(toSet);
    }
    super.setRequestOptions(set);
  }

  @NonNull
  @Override
  public RequestManager r(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
    return applyRequestOptions(toApply);
  }

  /**
   * Unlike applyDefaultOptions, this merges toApply into the existing defaults instead of
   * replacing them.
   */
  @NonNull
  public synchronized GlideRequests applyRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  /**
   * Adds a listener for the requests this manager starts; the raw-typed q override forwards any
   * listener here without a type check.
   */
  @NonNull
  public GlideRequests addListener(com.bumptech.glide.request.RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  @NonNull
  public RequestManager q(com.bumptech.glide.request.RequestListener requestListener) {
    return addListener(requestListener);
  }
}
