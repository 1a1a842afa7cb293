package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class BaseChannelFlow<T> extends ChannelFlow<T> {

    protected BaseChannelFlow() {
        super(EmptyCoroutineContext.INSTANCE, 0, BufferOverflow.SUSPEND);
    }

}
