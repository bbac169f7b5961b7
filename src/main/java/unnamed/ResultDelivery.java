/*
 * Runnable that hands one stored value to a consumer. CallbackTask posts it to a Handler, so
 * delivery happens on that handler's thread.
 */
package unnamed;

public final class ResultDelivery implements Runnable {
    public final ValueConsumer consumer;
    public final Object value;

    public ResultDelivery(ValueConsumer consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.consumer.accept(this.value);
    }
}
