package app.util3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Looks up an added fragment by its class.
 */
public final class FragmentFinder {

    private FragmentFinder() {
    }

    /** The first added fragment of type cls, here or in an added fragment's children, or null. */
    public static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            // A page of a navigation host sits in the host's child fragment manager.
            T child = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
