/*
 * Builds one StoreFlow at construction. The data source is wrapped in a NullRunner, combined with
 * the shared transformer and the serializer in a DataTransformer, then shared in the given scope
 * under SharingPolicy.policy.
 */
package unnamed;

public final class DataStoreHolder {
    public final StoreFlow store;

    public DataStoreHolder(AppContext dataSource, DataSerializer serializer, wy5 scope) {
        DispatcherType dispatcher = DispatcherProvider.dispatcher;
        Transformer transformer = TransformerProvider.transformer;

        NullRunner nullRunner = new NullRunner(dataSource, (byte) 10);
        DataTransformer dataTransformer = new DataTransformer(nullRunner, transformer, serializer, (byte) 2);
        this.store = PlayEvent.toStoreFlow(dataTransformer, scope, SharingPolicy.policy, null);
    }
}
