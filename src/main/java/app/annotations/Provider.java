package app.annotations;

/**
 * Supplies instances of {@code T}.
 *
 * @param <T> The type of the object to provide.
 */
public interface Provider<T> {

  /**
   * The factories here call this once for each instance they build.
   */
  T get();
}
