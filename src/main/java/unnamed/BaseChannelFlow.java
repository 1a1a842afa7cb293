/*
 * Base for channel-backed flows that start with an empty coroutine context, a rendezvous channel,
 * and suspension on buffer overflow.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class BaseChannelFlow<T> extends ChannelFlow<T> {

    protected BaseChannelFlow() {
        super(EmptyCoroutineContext.INSTANCE, Channel.RENDEZVOUS, BufferOverflow.SUSPEND);
    }

}
