/*
 * A fixed view resource id sits in holder classes that cannot be instantiated.
 */
package app.viewids;

public final class ResourceIds {

    public static final class ViewIds {
        public static final int view_tree_lifecycle_owner = 0x7F0A086D;

        private ViewIds() {}
    }

    private ResourceIds() {}
}
