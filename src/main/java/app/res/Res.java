package app.res;

/**
 * This class holds required resources
 */
public final class Res {

    /**
     * The private constructors keep this holder and its nested class from being instantiated.
     */
    private Res() {
    }

    /**
     * This class holds accessible resource ids
     */
    public static final class StringRes {

        private StringRes() {
        }

        /**
         * The application name resource
         */
        public static final int app_name = 2131951929;
    }
}
