/*
 * Provides a null-safe equality check and a builder that renders an object as its simple class
 * name followed by name=value pairs in braces. ToStringHelper turns each pair into text when add
 * is called, so later changes to a value do not show up; toString joins the stored pairs in
 * insertion order.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

public final class Objects {

    public static Objects.ToStringHelper toStringHelper(Object o) {
        return new ToStringHelper(o);
    }

    public static boolean equal(Object object, Object object2) {
        // True for the same reference, including two nulls; otherwise the first argument's equals
        // decides, so a null first argument with a non-null second gives false.
        return object == object2 || object != null && object.equals(object2);
    }

    public static final class ToStringHelper {
        private List<String> values;
        private Object owner;

        public ToStringHelper(Object o) {
            if (o == null) {
                throw new NullPointerException("null reference");
            }
            this.owner = o;
            this.values = new ArrayList();
        }

        public final Objects.ToStringHelper add(String name, Object value) {
            // A null name or value is rendered as the text null, e.g. add("id", null) stores
            // "id=null".
            this.values.add(Preconditions.checkNotEmpty(name + "=" + value));
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.owner.getClass().getSimpleName());
            sb.append('{');
            int count = this.values.size();

            for (int i = 0; i < count; ++i) {
                sb.append(this.values.get(i));
                // The separator goes only between entries, so one pair gives "Foo{a=1}" and none
                // gives "Foo{}".
                if (i < count - 1) {
                    sb.append(", ");
                }
            }

            sb.append('}');
            return sb.toString();
        }
    }

}
