package app.core2;

/** Takes the items it is handed. */
public interface ItemConsumer {
    void accept(Object item);
}
