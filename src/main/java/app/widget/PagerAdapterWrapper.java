/*
 * Stands in for another PagerAdapter and hands every adapter call, observer registration included,
 * to the delegate. A DelegateObserver attached to the delegate in the constructor turns each
 * delegate change into the base-class notification on the wrapper, so anything listening on the
 * wrapper itself also refreshes. getDelegate hands the wrapped adapter back to package code.
 */
package app.widget;


import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Forwards every call to the wrapped adapter and notifies its own observers
 * whenever the wrapped adapter's data changes.
 */
public class PagerAdapterWrapper extends PagerAdapter {

    private final PagerAdapter delegate;

    /**
     * Listens on the delegate; both changed and invalidated events end in dispatchDataSetChanged
     * on the owning wrapper.
     */
    private static class DelegateObserver extends DataSetObserver {

        final PagerAdapterWrapper parent;

        @Override
        public void onChanged() {
            if (parent != null) {
                parent.dispatchDataSetChanged();
            }
        }

        @Override
        public void onInvalidated() {
            // Invalidation is treated like a change, so the wrapper gets the same refresh either
            // way.
            onChanged();
        }

        private DelegateObserver(PagerAdapterWrapper parent) {
            this.parent = parent;
        }
    }

    PagerAdapterWrapper(@NonNull final PagerAdapter delegate) {
        super();
        this.delegate = delegate;
        // Registered in the constructor so that delegate changes reach the wrapper from the moment
        // it exists; the observer is not kept in a field.
        delegate.registerDataSetObserver(new DelegateObserver(this));
    }

    private void dispatchDataSetChanged() {
        // The base version is needed here: this class's notifyDataSetChanged forwards to the
        // delegate, whose observers include this wrapper's DelegateObserver, so calling it would
        // recurse without end.
        super.notifyDataSetChanged();
    }

    @Override
    @Deprecated
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    @Deprecated
    public void finishUpdate(@NonNull View container) {
        delegate.finishUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    @Deprecated
    @NonNull
    public Object instantiateItem(@NonNull View container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // A change notified on the wrapper goes to the delegate first and comes back through
        // DelegateObserver, so the observers of both adapters are notified.
        delegate.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        // Observers are attached to the delegate, not the wrapper, which is why
        // unregisterDataSetObserver must also go to the delegate to find them.
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    @Deprecated
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    @Deprecated
    public void startUpdate(@NonNull View container) {
        delegate.startUpdate(container);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    PagerAdapter getDelegate() {
        return delegate;
    }

}
