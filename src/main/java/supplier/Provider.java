package supplier;

/**
 * Supplies a value of type {@code T}.
 * @param <T> - type of the supplied object
 */
public interface Provider<T> {
    T get();
}
