/*
 * Callback interface that receives one EventBatch per accept call.
 */
package unnamed;

public interface EventConsumer {
	void accept(EventBatch events);
}
