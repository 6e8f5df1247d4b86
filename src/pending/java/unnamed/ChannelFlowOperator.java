/*
 * A channel-backed flow that runs in one of two modes chosen by kind. With kind 0 it runs a stored
 * two-argument block against the producer channel. Otherwise it launches one coroutine per flow in
 * a stored collection, each emitting into one shared collector over the same channel. create
 * rebuilds the same mode and payload with a new context, capacity and overflow policy. produceImpl
 * gives the multi-flow mode its own producer coroutine, while the block mode uses the inherited
 * one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ChannelFlowOperator extends ChannelFlowBase {
    public final byte kind;
    public final Object payload;

    // kind 0 holds a Function2 block, any other kind an Iterable of flows
    public ChannelFlowOperator(Object payload, CoroutineContext context, int channelCapacity, BufferOverflow onBufferOverflow, byte kind) {
        super(context, channelCapacity, onBufferOverflow);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object collectTo(ProducerScope channel, ContinuationBase complete) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Object invoke = ((Function2) payload).invoke(channel, complete);
                // A suspension marker from the block is passed up unchanged so the caller
                // suspends; any other result counts as completion and becomes Unit.
                return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
            }
            default: {
                SafeCollector safeCollector = new SafeCollector(channel);
                // Each flow is launched as a separate child of the channel scope, so the flows are
                // collected concurrently and this method returns without waiting for them.
                for (ContentFlow flow : (Iterable<ContentFlow>) payload) {
                    Builders.launch(channel, null, new CoroutineBlock(flow, safeCollector, null, (byte) 29), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public ChannelFlowBase create(CoroutineContext p, int capacity, BufferOverflow onBufferOverflow) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new ChannelFlowOperator((Function2) payload, p, capacity, onBufferOverflow, (byte) 0);
            default:
                // Any nonzero kind is normalized to 1 here, which is the value produceImpl tests
                // for.
                return new ChannelFlowOperator((Iterable) payload, p, capacity, onBufferOverflow, (byte) 1);
        }
    }

    @Override
    public ReceiveChannel produceImpl(CoroutineScope scope) {
        switch (kind) {
            case 1: {
                CoroutineBlock coroutineBlock = new CoroutineBlock((byte) 27, null, this);
                BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
                CoroutineStart start = CoroutineStart.DEFAULT;
                Channel channel = ComposeUtilsKt.createChannel(capacity, 4, onBufferOverflow);
                CoroutineContext producerContext = CoroutineContextHelper.newCoroutineContext(scope, context);
                ProducerCoroutine producer = new ProducerCoroutine(producerContext, channel);
                producer.start(start, producer, coroutineBlock);
                return producer;
            }
            default:
                return super.produceImpl(scope);
        }
    }

    @Override
    public String toString() {
        String asBlock = "";
        switch (kind) {
            case 0:
                asBlock = "block[" + ((Function2) payload) + "] -> " + super.toString();
                break;
            default:
                asBlock = super.toString();
        }
        return asBlock;
    }
}
