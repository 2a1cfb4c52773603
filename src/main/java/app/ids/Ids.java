/*
 * Non-instantiable holder for one integer binding id constant.
 */
package app.ids;

public final class Ids {

    private Ids() {
    }

    public static final class BindingIds {
        
        public static final int dataBinding=2131362178;

        private BindingIds() {
        }
    }
}
