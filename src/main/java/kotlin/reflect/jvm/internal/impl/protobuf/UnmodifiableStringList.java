/*
 * Read-only view over another LazyStringList: every read, including size, get, getByteString and
 * getUnderlyingElements, forwards to the wrapped list, so later changes to that list show through.
 * Mutation paths throw UnsupportedOperationException: add(ByteString) directly, the iterators'
 * remove, add and set, and the inherited AbstractList add, set and remove, which are not
 * overridden.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of LazyStringList that wraps another LazyStringList making it unmodifiable.
 */
public class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, LazyStringList {
    private final LazyStringList list;

    public UnmodifiableStringList(LazyStringList list) {
        this.list = list;
    }

    /**
     * Already unmodifiable, so it returns itself rather than wrapping again.
     */
    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public String get(int index) {
        return this.list.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        // Each call wraps a fresh iterator of the wrapped list, so iteration follows that list's
        // own iterator rather than AbstractList's index-based default.
        return new Iterator<String>() {
            Iterator<String> delegate = UnmodifiableStringList.this.list.iterator();

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            // The delegate takes index directly, so range checks and their exception come from the
            // wrapped list; for example, listIterator(2) on a three-element list gives one next
            // before hasNext turns false.
            ListIterator<String> delegate = UnmodifiableStringList.this.list.listIterator(index);

            @Override
            public void add(String obj) {
                throw new UnsupportedOperationException();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public String previous() {
                return this.delegate.previous();
            }

            @Override
            public void set(String obj) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Returns whatever the wrapped list returns, with no extra wrapper.
     */
    @Override
    public List<?> getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Index bounds are checked by the wrapped list.
     */
    @Override
    public ByteString getByteString(int index) {
        return this.list.getByteString(index);
    }
}
