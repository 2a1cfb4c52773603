/*
 * A PagerAdapter that forwards every call and every observer registration to another adapter. When
 * the wrapped adapter reports a change, its observer calls back into this wrapper and runs the
 * base PagerAdapter notification on the wrapper itself. That way, anything listening on the
 * wrapper through the base class also hears about changes. The constructor and getWrappedAdapter
 * are package-private, so only this package can build or unwrap one.
 */
package com.km.colorful_cat.weight;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Forwards every call to the wrapped PagerAdapter.
 */

public class PagerAdapterWrapper extends PagerAdapter {

    private final PagerAdapter wrapped;

    /**
     * Registers the bridge observer at construction time, so changes in the wrapped adapter
     * propagate from the moment the wrapper exists.
     */
    PagerAdapterWrapper(@NonNull PagerAdapter adapter) {
        wrapped = adapter;
        wrapped.registerDataSetObserver(new WrappedDataSetObserver(this));
    }

    /**
     * Calls super instead of the override. The override forwards to wrapped.notifyDataSetChanged,
     * whose observer comes straight back here, so calling the override would recurse without end.
     */
    private void dispatchDataSetChanged() {
        super.notifyDataSetChanged();
    }

    PagerAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    @Deprecated
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        wrapped.destroyItem(container, position, object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        wrapped.destroyItem(container, position, object);
    }

    @Override
    @Deprecated
    public void finishUpdate(@NonNull View container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return wrapped.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wrapped.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return wrapped.getPageWidth(position);
    }

    @NonNull
    @Override
    @Deprecated
    public Object instantiateItem(@NonNull View container, int position) {
        return wrapped.instantiateItem(container, position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return wrapped.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return wrapped.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Starts the chain: the wrapped adapter notifies its observers, WrappedDataSetObserver
        // then runs dispatchDataSetChanged, and that notifies the base class on this wrapper.
        wrapped.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        // Observers go to the wrapped adapter's list, not the wrapper's, so they fire directly on
        // the wrapped adapter's changes.
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        wrapped.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    @Deprecated
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
        wrapped.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        wrapped.setPrimaryItem(container, position, object);
    }

    @Override
    @Deprecated
    public void startUpdate(@NonNull View container) {
        wrapped.startUpdate(container);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    /**
     * Static, so it holds the wrapper only through the explicit owner field.
     */
    private static class WrappedDataSetObserver extends DataSetObserver {
        final PagerAdapterWrapper owner;

        private WrappedDataSetObserver(PagerAdapterWrapper owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged() {
            if (owner != null) {
                owner.dispatchDataSetChanged();
            }
        }

        @Override
        public void onInvalidated() {
            // Invalidation is treated the same as a change, so the wrapper is renotified in both
            // cases.
            this.onChanged();
        }
    }
}
