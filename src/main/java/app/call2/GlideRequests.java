package app.call2;

import app.runtime.RuntimeState;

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
  public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder t() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return asBitmap();
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder u() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return asDrawable();
  }

  @CheckResult
  @NonNull
  public GlideRequest<File> asFile() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder v() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return asFile();
  }

  @CheckResult
  @NonNull
  public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder w() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return asGif();
  }

  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnlyFor(@Nullable Object imageModel) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<File>) super.download(imageModel);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder z(@Nullable Object model) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return downloadOnlyFor(model);
  }

  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> asResource(
      @NonNull Class<ResourceType> resourceClass) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new GlideRequest<ResourceType>(a, /*requestManager=*/ this,
        resourceClass, b);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder s(@NonNull Class resourceClass) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return asResource(resourceClass);
  }

  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnlyFor() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<File>) super.downloadOnly();
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder A() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return downloadOnlyFor();
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder F_2(@Nullable Bitmap bitmap) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadBitmap(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public Object k(@Nullable Bitmap bitmap) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadBitmap(bitmap);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder G_2(@Nullable Drawable drawable) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public Object g(@Nullable Drawable drawable) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadDrawable(drawable);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder H_2(@Nullable Uri uri) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadUri(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public Object d(@Nullable Uri uri) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadUri(uri);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadFile(@Nullable File file) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder I_2(@Nullable File file) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadFile(file);
  }

  @CheckResult
  @NonNull
  @Override
  public Object f(@Nullable File file) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadFile(file);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadResourceId(@Nullable @RawRes @DrawableRes Integer id) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(id);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder J_2(@Nullable @RawRes @DrawableRes Integer id) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadResourceId(id);
  }

  @CheckResult
  @NonNull
  @Override
  public Object o(@Nullable @RawRes @DrawableRes Integer id) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadResourceId(id);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadObject(@Nullable Object object) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(object);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder K_2(@Nullable Object object) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadObject(object);
  }

  @CheckResult
  @NonNull
  @Override
  public Object n(@Nullable Object object) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadObject(object);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadString(@Nullable String string) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder L_2(@Nullable String string) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadString(string);
  }

  @CheckResult
  @NonNull
  @Override
  public Object load(@Nullable String string) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadString(string);
  }

  @CheckResult
  @Deprecated
  public GlideRequest<Drawable> loadUrl(@Nullable URL url) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Deprecated
  @Override
  public RequestBuilder M_2(@Nullable URL url) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadUrl(url);
  }

  @CheckResult
  @Deprecated
  @Override
  public Object b(@Nullable URL url) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadUrl(url);
  }

  @CheckResult
  @NonNull
  public GlideRequest<Drawable> loadBytes(@Nullable byte[] model) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder N_2(@Nullable byte[] bytes) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadBytes(bytes);
  }

  @CheckResult
  @NonNull
  @Override
  public Object e(@Nullable byte[] bytes) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return loadBytes(bytes);
  }

  @NonNull
  public synchronized GlideRequests applyDefaultOptions(
      @NonNull com.bumptech.glide.request.RequestOptions toApply) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequests) super.setDefaultRequestOptions(toApply);
  }

  @NonNull
  @Override
  public RequestManager U(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return applyDefaultOptions(toApply);
  }

  @Override
  protected void W(@NonNull com.bumptech.glide.request.RequestOptions toSet) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return applyRequestOptions(toApply);
  }

  @NonNull
  public synchronized GlideRequests applyRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions toApply) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  @NonNull
  public GlideRequests addListener(com.bumptech.glide.request.RequestListener<Object> requestListener) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  @NonNull
  public RequestManager q(com.bumptech.glide.request.RequestListener requestListener) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return addListener(requestListener);
  }
}
