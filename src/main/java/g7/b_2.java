package g7;

/**
 * Adds f(int) to the e_2 contract; implementers must provide both.
 */
public interface b_2<T> extends e_2<T> {
    int f(int value);
}
