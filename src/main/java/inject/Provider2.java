package inject;

/** Gives an instance on each call. */
public interface Provider2 {
    Object get();
}
