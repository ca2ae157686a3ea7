package g7;

/**
 * Adds requestFusion(int) to the e_2 contract; implementers must provide both.
 */
public interface b_2<T> extends e_2<T> {
    int requestFusion(int value);
}
